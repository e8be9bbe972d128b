/*
 * Presenter of the profile detail screen. It saves a viewed profile (with the visitor and
 * notification entries the screen added) through the DesiMatrimonyDataBase singleton and reports
 * the outcome to the caller's listener: the saved profile's login mobile on success, the
 * exception message on failure.
 */
package com.melledex.petmatrimony.ui.profiledetailscreen;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.melledex.petmatrimony.api.OnDatabaseOperationListener;
import com.melledex.petmatrimony.database.DesiMatrimonyDataBase;
import com.melledex.petmatrimony.ui.myprofilescreen.model.MyProfileModel;

public class ProfileDetailPresenter implements ProfileDetailContract.presenter {

    private final DesiMatrimonyDataBase desiMatrimonyDataBase;

    public ProfileDetailPresenter(Context context) {
        desiMatrimonyDataBase = DesiMatrimonyDataBase.getInstance(context);
    }

    /**
     * The screen listens with a String listener, so success passes the saved record's key (the
     * login mobile). A null model makes no call and the listener is never invoked.
     */
    @Override
    public void saveUser(final MyProfileModel myProfileModel,
                         final OnDatabaseOperationListener onDatabaseOperationListener) {
        if (myProfileModel != null) {
            desiMatrimonyDataBase.saveUser(myProfileModel, new OnCompleteListener() {
                @Override
                public void onComplete(@NonNull Task task) {
                    if (task.isSuccessful()) {
                        onDatabaseOperationListener.onComplete(myProfileModel.getLoginMobile());
                    } else {
                        onDatabaseOperationListener.onError(task.getException().getMessage());
                    }
                }
            });
        }
    }
}
