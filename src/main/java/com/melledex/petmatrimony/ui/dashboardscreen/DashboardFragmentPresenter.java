/*
 * Presenter that turns the current user's id-keyed relationship maps (sent invites, ignored and
 * accepted matches, incoming and rejected invites, visitors) into UserProfile maps for display.
 * Each profile's details come from the database singleton's cached map of retrieved profiles. Ids
 * missing from that cache are dropped, and every list except rejected invites also drops ids the
 * user rejected or blocked. It also forwards saves, per-profile fetches and profile-change
 * subscriptions to the database, adapting its callbacks to OnDatabaseOperationListener.
 */
package com.melledex.petmatrimony.ui.dashboardscreen;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.melledex.petmatrimony.api.MyProfileChangeListener;
import com.melledex.petmatrimony.api.OnDatabaseOperationListener;
import com.melledex.petmatrimony.database.DesiMatrimonyDataBase;
import com.melledex.petmatrimony.ui.homescreen.model.UserProfile;
import com.melledex.petmatrimony.ui.myprofilescreen.model.MyProfileModel;
import com.melledex.petmatrimony.ui.myprofilescreen.model.ProfileVisitorModel;
import com.melledex.petmatrimony.ui.shortlistedscreen.ShortlistedFragmentPresenter;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class DashboardFragmentPresenter implements
        DashboardFragmentContract.presenter {

    public static final String TAG = ShortlistedFragmentPresenter.class.getName();
    private DashboardFragmentContract.view view;
    /**
     * Obtained once in the constructor; every lookup and write goes through this singleton.
     */
    private final DesiMatrimonyDataBase desiMatrimonyDataBase;

    public DashboardFragmentPresenter(Context context, DashboardFragmentContract.view view) {
        this.view = view;
        desiMatrimonyDataBase = DesiMatrimonyDataBase.getInstance(context);
    }

    @Override
    public Map<String, UserProfile> getListOfLikedProfiles(MyProfileModel myProfileModel) {
        // The getter must return a non-null map whose runtime type is HashMap, or the cast below
        // throws ClassCastException.
        if (myProfileModel != null && !myProfileModel.getLisOfSentInvite().isEmpty()) {
            return processProfile((HashMap<String, String>) myProfileModel.getLisOfSentInvite());
        }
        // Returns a fresh empty map when the model is null or has no sent invites.
        return new HashMap<>();
    }

    @Override
    public Map<String, UserProfile> getListOfIgnoredProfiles(MyProfileModel myProfileModel) {
        if (myProfileModel != null && !myProfileModel.getLisOfIgnoredMatches().isEmpty()) {
            return processProfile((HashMap<String, String>) myProfileModel.getLisOfIgnoredMatches());
        }
        return new HashMap<>();
    }

    @Override
    public Map<String, UserProfile> getListOfAcceptedProfiles(MyProfileModel myProfileModel) {
        if (myProfileModel != null && !myProfileModel.getLisOfAcceptedMatches().isEmpty()) {
            return processProfile((HashMap<String, String>) myProfileModel.getLisOfAcceptedMatches());
        }
        return new HashMap<>();
    }

    @Override
    public void saveUser(MyProfileModel myProfileModel, OnDatabaseOperationListener onDatabaseOperationListener) {
        if (myProfileModel != null) {
            // Nothing is reported to the listener when myProfileModel is null.
            desiMatrimonyDataBase.saveUser(myProfileModel, new OnCompleteListener() {
                @Override
                public void onComplete(@NonNull Task task) {
                    if (task.isSuccessful()) {
                        onDatabaseOperationListener.onComplete(task);
                    } else {
                        // On failure the task exception's message is passed on; on success the
                        // task itself goes to onComplete.
                        onDatabaseOperationListener.onError(task.getException().getMessage());
                    }
                }
            });
        }
    }

    private Map<String, UserProfile> processProfile(HashMap<String, String> listOfProfileIds) {
        // Needs view.getMyProfile() to be non-null whenever both maps are non-empty, because its
        // rejected and blocked maps are read for each entry.
        MyProfileModel myProfileModel = view.getMyProfile();
        // A new map each call, so every list holds only its own profiles.
        Map<String, UserProfile> userProfileMap = new LinkedHashMap<>();
        Map<String, MyProfileModel> listOfMapRetrieved = desiMatrimonyDataBase.getListOfMapRetrieved();
        // Only the keys of the input map are used; its values are ignored.
        if (!listOfProfileIds.isEmpty() && !listOfMapRetrieved.isEmpty()) {
            for (Map.Entry<String, String> entry : listOfProfileIds.entrySet()) {
                String mobileNumber = entry.getKey();
                // Example: with cached ids A and B, input A, B, C, and B in the rejected list,
                // only A is added; C is skipped because it is not cached.
                if (listOfMapRetrieved.containsKey(mobileNumber) && !myProfileModel.getLisOfRejectedInvite().containsKey(mobileNumber)
                        && !myProfileModel.getLisOfBlockedContacts().containsKey(mobileNumber)) {
                    MyProfileModel profileModel = listOfMapRetrieved.get(mobileNumber);
                    // Keyed by the cached profile's login mobile rather than the input key, and
                    // likeCount is the size of its like list.
                    userProfileMap.put(profileModel.getLoginMobile(), new UserProfile.UserBuilder().id(profileModel.getLoginMobile()).name(profileModel.getPetName())
                            .dob(profileModel.getAge()).profilePicture(profileModel.getBioProfileImage()).city(profileModel.getCityLiving()).gender(profileModel.getGender())
                            .subCategory(profileModel.getPetSubCategory()).likeCount(profileModel.getListOfLike().size())
                            .likeList(profileModel.getListOfLike()).build());
                }
            }
        }
        return userProfileMap;
    }

    private Map<String, UserProfile> processRejectedProfile(HashMap<String, String> listOfProfileIds) {
        MyProfileModel myProfileModel = view.getMyProfile();
        // Unlike processProfile, this skips only blocked ids, since the input here is the rejected
        // list itself.
        Map<String, UserProfile> rejectedProfiles = new LinkedHashMap<>();
        Map<String, MyProfileModel> listOfMapRetrieved = desiMatrimonyDataBase.getListOfMapRetrieved();
        if (!listOfProfileIds.isEmpty() && !listOfMapRetrieved.isEmpty()) {
            for (Map.Entry<String, String> entry : listOfProfileIds.entrySet()) {
                String mobileNumber = entry.getKey();
                if (listOfMapRetrieved.containsKey(mobileNumber) && !myProfileModel.getLisOfBlockedContacts().containsKey(mobileNumber)) {
                    MyProfileModel profileModel = listOfMapRetrieved.get(mobileNumber);
                    rejectedProfiles.put(profileModel.getLoginMobile(), new UserProfile.UserBuilder().id(profileModel.getLoginMobile()).name(profileModel.getPetName())
                            .dob(profileModel.getAge()).profilePicture(profileModel.getBioProfileImage()).city(profileModel.getCityLiving()).gender(profileModel.getGender())
                            .subCategory(profileModel.getPetSubCategory()).likeCount(profileModel.getListOfLike().size())
                            .likeList(profileModel.getListOfLike()).build());
                }
            }
        }
        return rejectedProfiles;
    }

    @Override
    public void getProfileModelForAction(UserProfile profile, OnDatabaseOperationListener onDatabaseOperationListener) {
        if (profile != null) {
            // Fetches by profile id and relays both outcomes to the caller's listener unchanged; a
            // null profile gets no callback.
            desiMatrimonyDataBase.getProfileDataForAction(profile.getId(), new OnDatabaseOperationListener() {
                @Override
                public void onComplete(@NonNull Object item) {
                    onDatabaseOperationListener.onComplete(item);
                }

                @Override
                public void onError(@NonNull String message) {
                    onDatabaseOperationListener.onError(message);
                }
            });
        }
    }

    @Override
    public void subscribeForMyProfileChangeListener(MyProfileChangeListener myProfileChangeListener) {
        // The subscription is held by the database singleton, not by this presenter.
        desiMatrimonyDataBase.subscribeForMyProfileChangeListener(myProfileChangeListener);
    }

    @Override
    public void unSubscribeForMyProfileChangeListener(MyProfileChangeListener myProfileChangeListener) {
        desiMatrimonyDataBase.unSubscribeForMyProfileChangeListener(myProfileChangeListener);
    }

    @Override
    public Map<String, UserProfile> getLisOfIncomingInvite(MyProfileModel myProfileModel) {
        if (myProfileModel != null && !myProfileModel.getLisOfIncomingInvite().isEmpty()) {
            return processProfile((HashMap<String, String>) myProfileModel.getLisOfIncomingInvite());
        }
        return new HashMap<>();
    }

    @Override
    public Map<String, UserProfile> getLisOfRejectedInvite(MyProfileModel myProfileModel) {
        if (myProfileModel != null && !myProfileModel.getLisOfRejectedInvite().isEmpty()) {
            return processRejectedProfile((HashMap<String, String>) myProfileModel.getLisOfRejectedInvite());
        }
        return new HashMap<>();
    }

    @Override
    public Map<String, UserProfile> getLisOfProfileVisitors(MyProfileModel myProfileModel) {
        if (myProfileModel != null && !myProfileModel.getLisOfProfileVisitors().isEmpty()) {
            return processProfileVisitor((HashMap<String, ProfileVisitorModel>) myProfileModel.getLisOfProfileVisitors());
        }
        return new HashMap<>();
    }

    private Map<String, UserProfile> processProfileVisitor(HashMap<String, ProfileVisitorModel> lisOfProfileVisitors) {
        // Rebuilds a map keyed by each visitor's mobile number with a placeholder value, since
        // processProfile reads only keys; duplicate numbers collapse to one entry.
        HashMap<String, String> visitorHashMap = new HashMap<>();
        if (lisOfProfileVisitors != null && !lisOfProfileVisitors.isEmpty()) {
            for (Map.Entry<String, ProfileVisitorModel> profileVisitorModelEntry : lisOfProfileVisitors.entrySet()) {
                ProfileVisitorModel profileVisitorModel = profileVisitorModelEntry.getValue();
                visitorHashMap.put(profileVisitorModel.getMobileNumber(), "Visited");
            }
        }
        // Called with an empty map when there are no visitors; processProfile then returns an
        // empty map.
        return processProfile(visitorHashMap);
    }


}
