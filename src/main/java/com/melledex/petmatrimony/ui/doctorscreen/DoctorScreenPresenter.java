/*
 * Loads profiles from the DesiMatrimonyDataBase singleton in pages of NUMBER_OF_PROFILE and hands
 * them to the view. It also wraps the save and profile-lookup calls. In getListOfProfiles, each
 * database reply updates msgEndReached, and that flag decides whether the view gets the batch or
 * another page is requested. reset must be called before a fresh start, because once the flag is
 * set no request leaves the presenter. Database callbacks are turned into
 * OnDatabaseOperationListener calls for the caller.
 */
package com.melledex.petmatrimony.ui.doctorscreen;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.melledex.petmatrimony.api.OnDatabaseOperationListener;
import com.melledex.petmatrimony.database.DesiMatrimonyDataBase;
import com.melledex.petmatrimony.ui.homescreen.HomeScreenPresenter;
import com.melledex.petmatrimony.ui.homescreen.model.ProfileStatus;
import com.melledex.petmatrimony.ui.homescreen.model.UserProfile;
import com.melledex.petmatrimony.ui.myprofilescreen.model.MyProfileModel;
import com.melledex.petmatrimony.ui.myprofilescreen.model.ProfileType;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class DoctorScreenPresenter implements DoctorScreenContract.presenter {

    private final String Tag = HomeScreenPresenter.class.getName();

    private final DesiMatrimonyDataBase desiMatrimonyDataBase;
    private DoctorScreenContract.view view;
    private MyProfileModel myProfile;
    /**
     * Page size sent with each request and compared against the size of each reply.
     */
    private final int NUMBER_OF_PROFILE = 200;
    private String lastProfile;
    /**
     * Set when a reply comes back shorter than a full page; while it is true, getListOfProfiles
     * does nothing until reset or a later reply clears it.
     */
    private boolean msgEndReached = false;

    public DoctorScreenPresenter(Context context, MyProfileModel myProfile,
                                 DoctorScreenContract.view view) {
        this.view = view;
        this.myProfile = myProfile;
        this.desiMatrimonyDataBase = DesiMatrimonyDataBase.getInstance(context);
    }

    @Override
    public void reset() {
        setMsgEndReached(false);
    }

    @Override
    public void getListOfProfiles(final UserProfile afterUserProfile) {
        // Get list of profiles
        Log.d(Tag, "getListOfProfiles " + afterUserProfile);
        // The check happens before the request, so scroll-triggered calls after the end make no
        // database call.
        if (!isMsgEndReached()) {
            desiMatrimonyDataBase.getListOfProfiles(new OnDatabaseOperationListener() {
                        @Override
                        public void onComplete(Object result) {
                            HashMap<String, MyProfileModel> map = (HashMap<String, MyProfileModel>) result;
                            Log.d(Tag, "getListOfProfiles map" + map);
                            if (map != null && !map.isEmpty()) {
                                // A reply of 150 entries is below 200, so the list counts as
                                // finished; exactly 200 means more may remain.
                                if (map.size() < NUMBER_OF_PROFILE) {
                                    // End of list is reached, stop requesting more items
                                    setMsgEndReached(true);
                                } else {
                                    setMsgEndReached(false);
                                }
                                // process
                                Map<String, UserProfile> mapOfUserProfile = processProfile(map);
                                // The batch goes straight to the view when it holds more than a
                                // full page or the end is reached; otherwise the next page is
                                // requested first and what has been gathered is shown if it is
                                // non-empty.
                                if (mapOfUserProfile.size() > NUMBER_OF_PROFILE || isMsgEndReached()) {
                                    view.showProfiles(mapOfUserProfile);
                                } else {
                                    // get next list of items
                                    getListOfProfiles(getUserProfile(map.get(lastProfile)));
                                    if (!mapOfUserProfile.isEmpty()) {
                                        // showProfile will display the items received so far
                                        view.showProfiles(mapOfUserProfile);
                                    }
                                }
                            } else {
                                // A null or empty reply clears the flag and shows nothing, so a
                                // later scroll can try again.
                                setMsgEndReached(false);
                            }
                        }

                        @Override
                        public void onError(String error) {
                            // Errors go to the view, which toasts them and switches to the
                            // empty-state layout.
                            view.showErrorToast(error);
                        }
                    },
                    afterUserProfile,
                    NUMBER_OF_PROFILE);
        }
    }

    /**
     * Bridges the database's Task callback to the listener, passing the Task itself on success and
     * its exception message on failure; a null model makes no call, and the listener is never
     * invoked.
     */
    @Override
    public void saveUser(final MyProfileModel myProfileModel,
                         final OnDatabaseOperationListener onDatabaseOperationListener) {
        if (myProfileModel != null) {
            desiMatrimonyDataBase.saveUser(myProfileModel, new OnCompleteListener() {
                @Override
                public void onComplete(@NonNull Task task) {
                    if (task.isSuccessful()) {
                        onDatabaseOperationListener.onComplete(task);
                    } else {
                        onDatabaseOperationListener.onError(task.getException().getMessage());
                    }
                }
            });
        }
    }

    /**
     * Forwards the lookup by item id and relays both outcomes unchanged; with a null item the
     * listener is never called.
     */
    @Override
    public void getProfileModelForAction(UserProfile item,
                                         final OnDatabaseOperationListener onDatabaseOperationListener) {
        if (item != null) {
            desiMatrimonyDataBase.getProfileDataForAction(item.getId(), new OnDatabaseOperationListener() {
                @Override
                public void onComplete(Object result) {
                    onDatabaseOperationListener.onComplete(result);
                }

                @Override
                public void onError(String error) {
                    onDatabaseOperationListener.onError(error);
                }
            });
        }
    }

    /**
     * A null or empty login mobile becomes an empty id, and likeCount is the size of the like
     * list, so that list must not be null.
     */
    private UserProfile getUserProfile(MyProfileModel myProfileModel) {
        return new UserProfile.UserBuilder()
                .id(TextUtils.isEmpty(myProfileModel.getLoginMobile()) ? "" : myProfileModel.getLoginMobile())
                .name(myProfileModel.getPetName())
                .dob(myProfileModel.getAge())
                .profilePicture(myProfileModel.getBioProfileImage())
                .city(myProfileModel.getCityLiving())
                .gender(myProfileModel.getGender())
                .subCategory(myProfileModel.getPetSubCategory())
                .likeCount(myProfileModel.getListOfLike().size())
                .likeList(myProfileModel.getListOfLike())
                .build();
    }

    public boolean isMsgEndReached() {
        return msgEndReached;
    }

    public void setMsgEndReached(boolean msgEndReached) {
        this.msgEndReached = msgEndReached;
    }

    private Map<String, UserProfile> processProfile(HashMap<String, MyProfileModel> map) {
        Map<String, UserProfile> userProfileMap = new LinkedHashMap<>();
        for (Map.Entry<String, MyProfileModel> entry : map.entrySet()) {
            lastProfile = entry.getKey();
            // Pet Doctor profiles, less the user's own, those the user blocked and denied ones
            if (ProfileType.DOCTOR.getProfileType().equalsIgnoreCase(entry.getValue().getProfileCreatedFor())
                    && (myProfile == null || !myProfile.getLoginMobile().equals(entry.getKey())
                    && !myProfile.getLisOfBlockedContacts().containsKey(entry.getKey()))
                    && !ProfileStatus.PROFILE_DENIED.getStatus().equalsIgnoreCase(entry.getValue().getProfileGrantStatus())) {
                userProfileMap.put(entry.getKey(), getUserProfile(entry.getValue()));
            }
        }
        return userProfileMap;
    }
}
