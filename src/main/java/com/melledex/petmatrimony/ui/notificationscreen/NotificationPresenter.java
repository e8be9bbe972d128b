/*
 * Turns the profile's notification map into a display list and gives every entry a message, chosen
 * by type, from string resources before handing the list to the view. A null or empty map is
 * reported as null, which the view shows as no notifications. The list follows the map's iteration
 * order. The messages are written onto the same NotificationModel objects the map holds.
 */
package com.melledex.petmatrimony.ui.notificationscreen;

import android.content.Context;

import com.melledex.petmatrimony.R;
import com.melledex.petmatrimony.ui.notificationscreen.model.NotificationModel;
import com.melledex.petmatrimony.ui.notificationscreen.model.NotificationType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NotificationPresenter implements NotificationContract.presenter {

    Context context;
    NotificationContract.view view;

    public NotificationPresenter(Context context,
                                 NotificationContract.view view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void loadNotificationList(Map<String, NotificationModel> notificationModels) {
        List<NotificationModel> notificationModelList = new ArrayList<>();
        // Null and empty maps both end in showNotificationList(null).
        if (null != notificationModels
                && !notificationModels.isEmpty()) {
            for (Map.Entry<String, NotificationModel> entry : notificationModels.entrySet()) {
                NotificationModel notificationModel = entry.getValue();
                notificationModelList.add(notificationModel);
            }
            processNotification(notificationModelList);
        } else {
            view.showNotificationList(null);
        }
    }

    private void processNotification(List<NotificationModel> notificationList) {
        List<NotificationModel> processedList = new ArrayList<>();
        for (NotificationModel notification : notificationList) {
            // Types other than these four keep their existing message but are still shown.
            if (notification.getNotificationType() == NotificationType.PROFILE_VISITED) {
                notification.setMessage(context.getString(R.string.viewed_your_profile));
            } else if (notification.getNotificationType() == NotificationType.INVITE_RECEIVED) {
                notification.setMessage(context.getString(R.string.sent_you_request));
            } else if (notification.getNotificationType() == NotificationType.INVITE_REJECTED) {
                notification.setMessage(context.getString(R.string.declined_your_request));
            } else if (notification.getNotificationType() == NotificationType.INVITE_ACCEPTED) {
                notification.setMessage(context.getString(R.string.accepted_your_request));
            }
            processedList.add(notification);
        }
        // Every input entry reaches the view, in the same order, whether or not its message was
        // set.
        view.showNotificationList(processedList);
    }
}
