/*
 * Runs as a background job that reads the signed-in user's own profile through
 * DesiMatrimonyDataBase and stores it in the PetMatrimonyApplication object, which also recomputes
 * the notification count from it. It does this only when a login credential is stored. A failed
 * read is only logged, and the job always reports success, so the scheduler never retries it.
 */
package com.melledex.petmatrimony.service;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.melledex.petmatrimony.PetMatrimonyApplication;
import com.melledex.petmatrimony.api.OnDatabaseOperationListener;
import com.melledex.petmatrimony.database.DesiMatrimonyDataBase;
import com.melledex.petmatrimony.ui.myprofilescreen.model.MyProfileModel;
import com.melledex.petmatrimony.ui.util.Util;

public class RefreshMyProfileWorker extends Worker {
    private final static String WORK_RESULT = "work_result";

    public RefreshMyProfileWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        Log.d("Tag","Poling Notification");
        Context applicationContext = getApplicationContext();
        // An empty or missing credential means nobody is signed in, so the profile read is skipped
        // entirely.
        if (!TextUtils.isEmpty(Util.getLoginCredential(applicationContext))) {
             DesiMatrimonyDataBase.getInstance(applicationContext).getMyProfileData(new OnDatabaseOperationListener() {
                @Override
                public void onComplete(Object result) {
                    Log.d("Tag","Poling onComplete");
                    if (result != null) {
                        // The listener delivers an untyped Object, so this cast relies on
                        // getMyProfileData passing a MyProfileModel. The application context must
                        // be a PetMatrimonyApplication for the two casts that follow.
                        MyProfileModel myProfileModel = (MyProfileModel) result;
                        ((PetMatrimonyApplication)getApplicationContext()).setMyProfileModel(myProfileModel);
                        ((PetMatrimonyApplication)getApplicationContext()).setNotificationCount(myProfileModel);
                    }
                }

                @Override
                public void onError(String error) {
                    Log.d("Tag","Poling onError "+error);
                }
            });
        }
        // Reported whatever the listener's outcome, so this job never enters a retry or failure
        // state.
        return Result.success();
    }
}
