/*
 * Lists notifications from NotificationRepository2 in a RecyclerView and marks them read through
 * the same repository. onViewCreated subscribes an observer; each emission replaces the adapter's
 * list. A click on an unread item sends a mark-read request, and its result sets the item's read
 * flag. Both subscriptions go into one CompositeDisposable that is cleared when the view is
 * destroyed.
 */
package com.app.dream11.NewHome;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Model.MarkNotificationReadRequest;
import com.app.dream11.Model.NotificationListViewItem;
import com.app.dream11.Model.NotificationViewItem;
import com.app.dream11Pro.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.NotificationItemListener;
import app.databinding.NotificationRepository2;
import app.databinding.NotificationsAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

/**
 * The notifications list (NOTIFICATIONS): today's notifications, then the older ones; a click on an
 * unread one marks it read.
 */
public class NotificationsFragment extends BaseFragment implements NotificationItemListener {
    private final NotificationRepository2 notificationRepository = new NotificationRepository2();
    /**
     * Lives as long as the fragment, not the view, and is attached again to each new RecyclerView.
     */
    private final NotificationsAdapter notificationsAdapter = new NotificationsAdapter();
    /**
     * Holds the list observer and every mark-read call until onDestroyView.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        notificationsAdapter.setViewHolderFactory(DreamApplication.getInstance().getViewHolderFactory());
        notificationsAdapter.setFooter(this);
        list.setAdapter(notificationsAdapter);
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DisposableObserver<NotificationListViewItem> observer = new DisposableObserver<NotificationListViewItem>() {
            @Override
            public void onNext(NotificationListViewItem notifications) {
                // Copied into a new list so adding the older items never changes the list getToday
                // returned. Example: 2 today and 5 older give 7 rows, with today's two first.
                List<NotificationViewItem> items = new ArrayList<>(notifications.getToday());
                items.addAll(notifications.getOlder());
                notificationsAdapter.setNotifications(items);
            }

            @Override
            public void onError(Throwable error) {
                showError(getView(), error);
            }

            @Override
            public void onComplete() {
            }
        };
        // Added before subscribing, so clearing the composite also ends this observer.
        disposables.add(observer);
        notificationRepository.subscribeToNotifications(observer);
    }

    /** Its own title, the side menu's word. */
    @Override
    public void onResume() {
        super.onResume();
        setTitle(getString(R.string.side_menu_notifications));
    }

    @Override
    public void onNotificationClicked(NotificationViewItem notification) {
        // An item already read sends no request.
        if (notification.isRead().get()) {
            return;
        }
        // The result is applied on the main thread, since setRead changes a bound item. A response
        // whose isSuccess is false sets the flag to false, so the item stays unread.
        disposables.add(notificationRepository.markAsRead(new MarkNotificationReadRequest(provider.getDevice(), provider.getEventData(), notification.getId()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> notification.setRead(result.isSuccess()), error -> showError(getView(), error)));
    }

    @Override
    public void onDestroyView() {
        // clear, unlike dispose, keeps the composite usable, so a view created again can add new
        // subscriptions to it.
        disposables.clear();
        super.onDestroyView();
    }
}
