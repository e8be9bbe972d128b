/*
 * The application object: it holds the signed-in user's own profile for the screens and the
 * background refresh job, keeps the unread notification count that the toolbar badge shows, and
 * on start schedules RefreshMyProfileWorker as one periodic job (kept if already scheduled).
 * WorkManager is configured on demand through Configuration.Provider.
 */
package com.melledex.petmatrimony;

import android.app.Application;

import androidx.work.Configuration;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.melledex.petmatrimony.service.RefreshMyProfileWorker;
import com.melledex.petmatrimony.ui.myprofilescreen.model.MyProfileModel;
import com.melledex.petmatrimony.ui.notificationscreen.model.NotificationModel;
import com.melledex.petmatrimony.ui.util.Util;

import io.branch.referral.Branch;

import java.util.concurrent.TimeUnit;

public class PetMatrimonyApplication extends Application implements Configuration.Provider {

    private static final String REFRESH_WORK_NAME = "refresh_my_profile";

    /**
     * Null until a profile has been loaded in this process.
     */
    private MyProfileModel myProfileModel;

    @Override
    public void onCreate() {
        super.onCreate();
        // Registers Branch's activity observer before the launcher starts its session
        Branch.getAutoInstance(this);
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(REFRESH_WORK_NAME, ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(RefreshMyProfileWorker.class, 15, TimeUnit.MINUTES).build());
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    public MyProfileModel getMyProfileModel() {
        return myProfileModel;
    }

    public void setMyProfileModel(MyProfileModel myProfileModel) {
        this.myProfileModel = myProfileModel;
    }

    /**
     * Stores the number of unread notifications of the given profile as the badge count.
     */
    public void setNotificationCount(MyProfileModel myProfileModel) {
        int count = 0;
        for (NotificationModel notificationModel : myProfileModel.getListOfNotifications().values()) {
            if (!notificationModel.isRead()) {
                count++;
            }
        }
        Util.setNotificationCount(this, count);
    }
}
