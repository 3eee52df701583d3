/*
 * Fetches notification data through the service locator's HTTP interface and turns the responses
 * into view items for the notifications screen. countUnread wraps the unread-count stream and
 * records whether any unread notification exists; fetchNotifications sends that flag in its
 * request, so its value depends on the last count seen before the call. markRead posts a read
 * request and pairs the server's success flag with the requested notification id. Network calls
 * are subscribed on the io scheduler, and the mapping helpers split a list into today and older
 * groups.
 */
package app.databinding;

import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11.Model.MarkNotificationReadRequest;
import com.app.dream11.Model.MarkNotificationReadResponse;
import com.app.dream11.Model.MarkNotificationResponseViewItem;
import com.app.dream11.Model.NotificationCount;
import com.app.dream11.Model.NotificationDetail;
import com.app.dream11.Model.NotificationList;
import com.app.dream11.Model.NotificationListRequest;
import com.app.dream11.Model.NotificationListViewItem;
import com.app.dream11.Model.NotificationViewItem;
import com.google.firebase.auth.FirebaseUser;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class NotificationRepository extends AppSession {


  private NotificationCountProvider notificationCountProvider;
  private ServiceLocator apiService;

  /**
   * Set by countUnread and read by fetchNotifications; stays false until a count has been
   * received.
   */
  private boolean hasUnread = false;

  public NotificationRepository(ServiceProvider serviceProvider, IAppDataProvider dataProvider,
      RequestBroker requestBroker) {
    super(dataProvider, serviceProvider, requestBroker);
    // Both collaborators are taken from the service provider once, at construction.
    notificationCountProvider = serviceProvider.getNotificationCountProvider();
    apiService = serviceProvider.getServiceLocator();
  }

  public Observable<NotificationCount> countUnread(FirebaseUser user, int newCount) {
    return notificationCountProvider.getNotificationCount(user, newCount)
        .doOnNext(new Consumer() {
          @Override public void accept(Object notificationCount) throws Exception {
            updateUnread((NotificationCount) notificationCount);
          }

          public void updateUnread(NotificationCount notificationCount) throws Exception {
            hasUnread = notificationCount.getCount() > 0;
          }
        });
  }

  public Observable<NotificationListViewItem> fetchNotifications() {
    return apiService.getHttpInterface()
        .getUserNotifications(
            new NotificationListRequest(hasUnread, dataProvider.getDevice(), dataProvider.getEventData()))
        .subscribeOn(Schedulers.io())
        .map(new Function() {
          @Override public Object apply(Object notificationList) throws Exception {
            return toListViewItem((NotificationList) notificationList);
          }

          public NotificationListViewItem toListViewItem(NotificationList notificationList)
              throws Exception {
            return NotificationRepository.this.toListViewItem(notificationList);
          }
        });
  }

  public Observable<MarkNotificationResponseViewItem> markRead(
      final MarkNotificationReadRequest request) {
    return apiService.getHttpInterface()
        .markNotificationRead(request)
        .map(new Function() {
          @Override public Object apply(Object markNotificationResponse) throws Exception {
            return toResponseItem((MarkNotificationReadResponse) markNotificationResponse);
          }

          public MarkNotificationResponseViewItem toResponseItem(
              MarkNotificationReadResponse response) throws Exception {
            MarkNotificationResponseViewItem markNotificationResponseViewItem =
                new MarkNotificationResponseViewItem();
            // The id comes from the request captured by the closure, since only the success flag
            // is taken from the response.
            markNotificationResponseViewItem.setNotificationId(request.getNotificationId());
            markNotificationResponseViewItem.setSuccess(response.getSuccess());
            return markNotificationResponseViewItem;
          }
        })
        .subscribeOn(Schedulers.io());
  }

  /**
   * Older notifications are all marked as not today and today's as today. If today's list is
   * empty, one placeholder entry takes its place, so 0 today and 3 older give one placeholder and
   * three older items.
   */
  public NotificationListViewItem toListViewItem(NotificationList notificationList) {
    NotificationListViewItem notificationListViewItem = new NotificationListViewItem();

    List<NotificationViewItem> oldList = new ArrayList<>();
    for (NotificationDetail detail : notificationList.getOlder()) {
      oldList.add(toViewItem(detail, false));
    }

    List<NotificationViewItem> todayList = new ArrayList<>();
    if(notificationList != null && notificationList.getToday().size() > 0){
      for (NotificationDetail detail : notificationList.getToday()) {
        todayList.add(toViewItem(detail, true));
      }
    } else {
      todayList.add(emptyTodayItem());
    }

    notificationListViewItem.setOlder(oldList);
    notificationListViewItem.setToday(todayList);

    return notificationListViewItem;
  }

  public NotificationViewItem toViewItem(NotificationDetail detail, boolean isToday) {
    NotificationViewItem item = new NotificationViewItem();
    item.setIconUrl(detail.getMobImage());
    item.setNotificationText(detail.getText());
    // Any non-zero read value counts as read; 0 means unread.
    item.setRead(detail.getRead() == 0 ? false : true);
    item.setId(detail.getId());
    // The timestamp is formatted with a day, full month name and year pattern.
    item.setDate(
        DateUtils2.formatMillis("dd MMMM ,yyyy", detail.getTimestamp()));
    item.setToday(isToday);
    item.setNotificationType(detail.getType());
    item.setDeepLinkingUrl(detail.getMobUrl());
    return item;
  }

  /**
   * Placeholder row for an empty today section: marked read and as today, with a fixed text and
   * icon name and empty id, date and deep link.
   */
  private NotificationViewItem emptyTodayItem() {
    NotificationViewItem item = new NotificationViewItem();
    item.setNotificationText("No notifications for today");
    item.setRead(true);
    item.setIconUrl("welcome_icon");
    item.setId("");
    item.setDate("");
    item.setToday(true);
    item.setDeepLinkingUrl("");
    return item;
  }
}
