/*
 * Pairs the notification screen's view and presenter. The presenter turns the profile's
 * notification map into a list for showNotificationList, and the view also receives like, dislike
 * and contact actions from rows.
 */
package com.melledex.petmatrimony.ui.notificationscreen;

import android.widget.ImageView;

import com.melledex.petmatrimony.api.BaseViewContract;
import com.melledex.petmatrimony.ui.notificationscreen.model.NotificationModel;

import java.util.List;
import java.util.Map;

public interface NotificationContract {

    interface view extends BaseViewContract {

        void showNotificationList(final List<NotificationModel> notifications);
        void onProfileDisliked(NotificationModel profile);

        void onProfileLiked(NotificationModel profile);

        void onViewContact(NotificationModel profile, ImageView contact);
    }

    interface presenter {

        void loadNotificationList(Map<String, NotificationModel> notificationModels);
    }
}
