/*
 * Shows the user's saved cards, lets them delete one after a confirmation dialog, and opens the
 * add-card flow when the main layout is tapped. loadCards subscribes to the repository's
 * saved-card stream on an io thread and delivers each list on the main thread to the consumer from
 * createCardsConsumer. On the first result that consumer builds the adapter tree; on later results
 * it either drops the deleted row or replaces every row. The delete listener stores the tapped
 * position in deletePosition, and the consumer reads it back when the reload that follows a delete
 * arrives. onResume reloads when the repository's card-added flag is set, and onDestroy disposes
 * both pending subscriptions.
 */
package com.app.dream11.Payment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.dream11.R;
import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.Integration.EventTracker;
import com.app.dream11.Model.DeleteCardResponse;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Model.SaveCardDetails;
import com.app.dream11.UI.DeleteCardDialog;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11.core.layoutmanagers.MGridLayoutManager;

import java.util.List;

import app.databinding.AdapterGroup;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import app.databinding.LoadingDialog;
import app.databinding.PagedRecyclerView;
import app.databinding.PaymentCallbacks;
import app.databinding.PaymentManager;
import app.databinding.RelativeTimeTextView;
import app.databinding.SaveCardAdapter;
import io.reactivex.schedulers.Schedulers;
import app.databinding.SectionAdapter;

public class SaveCardListFragment extends BaseFragment {


    @BindView(R.id.cardlist)
    PagedRecyclerView list;
    /**
     * Cached after the first inflate, so a later onCreateView hands back the same view, bindings,
     * adapters and loaded list without loading again.
     */
    View rootView;

    @BindView(R.id.pBar)
    ProgressBar pBar;
    @BindView(R.id.error_image)
    RelativeTimeTextView desc;
    @BindView(R.id.no_saved_card)
    LinearLayout noSaveCard;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.saveCardLayout)
    RelativeLayout mainView;

    /**
     * Kept so onDestroy can dispose the load that is running; each call to loadCards overwrites
     * it.
     */
    Disposable loadDisposable;
    /**
     * Root adapter set on the recycler view; it gets one SectionAdapter on the first successful
     * load.
     */
    AdapterGroup adapter = new AdapterGroup();
    LoadingDialog loader;
    PaymentManager cardRepository;
    /**
     * Null until the first list arrives; createCardsConsumer uses this to tell the first load from
     * a reload.
     */
    AdapterGroup cardsSection = null;
    SaveCardAdapter cardAdapter = null;
    Disposable deleteDisposable;
    /**
     * Written by the delete listener when a card is tapped, and read by the consumer when the
     * reload after that delete arrives, so removeCardAt drops the right row.
     */
    private int deletePosition;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // A returning fragment keeps its old view, so only the title is set again.
        if (rootView != null) {
            setTitle(getString(R.string.title_remove_card));
            return rootView;
        }
        rootView = inflater.inflate(R.layout.fragment_card_list, container, false);
        ButterKnife.bind(this, rootView);

        cardRepository = new PaymentManager();

        // The spinner stays up until the first list or an error arrives; both paths hide it.
        pBar.setVisibility(View.VISIBLE);

        // Swipe is off; setRefreshing(true) turns it on only to show the indicator, and
        // setRefreshing(false) turns it off again.
        refreshLayout.setEnabled(false);
        setTitle(getString(R.string.title_remove_card));

        loader = new LoadingDialog(getContext());
        list.setLayoutManager(new MGridLayoutManager(getContext(), 1));
        loadCards(false, false);

        mainView.setOnClickListener(b -> {
            openAddCard();

        });

        mainView.setPadding(0, 10, 0, 10);
        desc.setVisibility(View.GONE);


        return rootView;

    }


    private void loadCards(boolean showRefresh, boolean afterDelete) {

        // A reload after a delete already has the loading dialog up, so the swipe indicator is
        // skipped: onDeleteSuccess calls loadCards(true, true) and shows no indicator, while
        // onResume calls loadCards(true, false) and does show it.
        if (!afterDelete) {
            if (showRefresh) {
                setRefreshing(true);
            }
        }

        // doOnComplete clears the indicator only when the stream completes; an error goes to
        // onLoadError, which clears it instead.
        loadDisposable = cardRepository.loadSavedCards()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> setRefreshing(false))
                .subscribe(createCardsConsumer(afterDelete), e -> onLoadError(e));


    }

    @NonNull
    private Consumer<List<SaveCardDetails>> createCardsConsumer(boolean afterDelete) {
        // The lambda parameter hides the field of the same name, which is why the recycler view is
        // reached as this.list below.
        return list -> {
            pBar.setVisibility(View.GONE);

            // First result: the card adapter goes inside cardsSection, cardsSection is wrapped in
            // a SectionAdapter, and that section is added to the root adapter, which is attached
            // to the recycler view once.
            if (cardsSection == null) {
                cardsSection = new AdapterGroup();
                SectionAdapter sectionAdapter = new SectionAdapter(cardsSection);

                cardAdapter = new SaveCardAdapter(getActivity(), list, PaymentType.Cards.toString(), createDeleteListener());

                cardsSection.add(cardAdapter);
                adapter.add(sectionAdapter);

                this.list.setAdapter(adapter);

                updateEmptyState(list);
            } else {
                updateEmptyState(list);
                // Hides the dialog that the delete confirmation showed before the reload started.
                loader.hide();
                // After a delete, the fresh list and the stored position go to removeCardAt; any
                // other reload replaces all rows.
                if (afterDelete) {
                    cardAdapter.removeCardAt(list, deletePosition);
                } else {
                    cardAdapter.updateCards(list);
                }
            }


        };


    }

    private void updateEmptyState(List<SaveCardDetails> list) {
        // A null or empty list shows the no-saved-card placeholder.
        if (list != null && list.size() > 0) {
            noSaveCard.setVisibility(View.GONE);
        } else {
            noSaveCard.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    private PaymentCallbacks.SaveCardCallback createDeleteListener() {
        return new PaymentCallbacks.SaveCardCallback() {
            @Override
            public void onCardClicked(SaveCardDetails card, int position) {


                /** Delete Is happening on call confirmation  */
                appController.trackEvent(new NewEvents("Card Delete Initiated", EventCategory.$UNKNOWN), new EventTracker[]{});

                // The position is stored before the dialog opens, because the confirmation and the
                // reload that follows happen later in other callbacks.
                deletePosition = position;

                DeleteCardDialog dialog = new DeleteCardDialog(getBaseActivity());
                dialog.setCardNumber(card.getCard_number());
                dialog.setType(DeleteCardDialog.TYPE.DELETE_PREV);
                dialog.setListener(new DeleteCardDialog.ButtonClickListener() {
                    @Override
                    public void onButtonClick(View v) {
                        // The dialog stays up through the delete and the reload; it is hidden by
                        // the consumer once the reload arrives, or by onDeleteError.
                        loader.show();
                        dialog.dismiss();
                        deleteDisposable = cardRepository.deleteCard(card)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(response -> onDeleteSuccess(response), e -> onDeleteError(e));
                    }

                    private void onDeleteError(Throwable e) {
                        loader.hide();
                        showError(getView(), e);
                    }

                    private void onDeleteSuccess(DeleteCardResponse response) {
                        appController.trackEvent(new NewEvents("Card Deleted", EventCategory.$UNKNOWN), new EventTracker[]{});
                        // The success message is shown at once, without waiting for the reload to
                        // finish.
                        loadCards(true, true);
                        showSnackBar(getView(), "", response.getMessage(), true);
                    }
                });
                dialog.show();


            }
        };
    }


    /**
     * Tracks the tap, then hands an ADDCARD flow state to the host activity.
     */
    private void openAddCard() {

        appController.trackEvent(new NewEvents("Add Card Tapped", EventCategory.$UNKNOWN).
                addProperty("placement", "add-remove-cards"), new EventTracker[]{});

        FlowState flowState = new FlowState(FlowStates.ADDCARD);
        flowState.putExtra("flow", PaymentLandingFragment.ADDCARDFLOW.ADDCARD);
        getBaseActivity().performFlowOperation(flowState);

    }

    /**
     * A failed load clears both the swipe indicator and the first-load spinner before showing the
     * error.
     */
    private void onLoadError(Throwable e) {

        setRefreshing(false);
        pBar.setVisibility(View.GONE);
        showError(getView(), e);


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();


    }


    @Override
    public void onResume() {
        super.onResume();

        // The list reloads on resume only after a card was added, and the flag is cleared at the
        // same point.
        if (cardRepository.isCardAdded()) {
            loadCards(true, false);

            cardRepository.setCardAdded(false);

        }
    }


    /**
     * True enables swipe and shows the indicator; false acts only when refreshLayout exists and is
     * spinning, and otherwise does nothing.
     */
    public void setRefreshing(boolean refreshState) {
        if (refreshState) {
            refreshLayout.setEnabled(refreshState);
            refreshLayout.setRefreshing(refreshState);
        } else if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setEnabled(refreshState);
            refreshLayout.setRefreshing(refreshState);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Each subscription is disposed only if one was started.
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }

        if (deleteDisposable != null) {
            deleteDisposable.dispose();
        }
    }

}
