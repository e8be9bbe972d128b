/*
 * Turns the viewer's relationship maps (sent invites, ignored, accepted, incoming, rejected
 * invites and profile visitors) into maps of display-ready UserProfile objects for the shortlisted
 * screen. It also relays save, profile lookup and profile-change subscription calls to the
 * DesiMatrimonyDataBase singleton. Each public list method returns an empty map for a null model
 * or an empty source. Otherwise it casts the source to HashMap and hands it to processProfile or a
 * variant. That step matches ids against the database's retrieved profiles and leaves out anyone
 * the viewer has blocked and, except in the rejected list, anyone the viewer has rejected.
 */
package com.melledex.petmatrimony.ui.shortlistedscreen;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.melledex.petmatrimony.api.MyProfileChangeListener;
import com.melledex.petmatrimony.api.OnDatabaseOperationListener;
import com.melledex.petmatrimony.database.DesiMatrimonyDataBase;
import com.melledex.petmatrimony.ui.homescreen.model.UserProfile;
import com.melledex.petmatrimony.ui.myprofilescreen.model.MyProfileModel;
import com.melledex.petmatrimony.ui.myprofilescreen.model.ProfileVisitorModel;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Presenter half of ShortlistedFragmentContract; it keeps the view so filtering can read the
 * viewer's own profile through view.getMyProfile().
 */
public class ShortlistedFragmentPresenter implements ShortlistedFragmentContract.presenter {

    public static final String TAG = ShortlistedFragmentPresenter.class.getName();
    private final DesiMatrimonyDataBase desiMatrimonyDataBase;
    private ShortlistedFragmentContract.view view;
    private Context context;

    public ShortlistedFragmentPresenter(Context context, ShortlistedFragmentContract.view view) {
        this.context = context;
        this.view = view;
        this.desiMatrimonyDataBase = DesiMatrimonyDataBase.getInstance(context);

    }


    /**
     * The cast needs the getter to return an actual HashMap, or it throws ClassCastException. A
     * null model or an empty invite map gives a fresh empty HashMap.
     */
    @Override
    public Map<String, UserProfile> getListOfLikedProfiles(MyProfileModel justDasProfile) {
        if (justDasProfile != null && !justDasProfile.getLisOfSentInvite().isEmpty()) {
            return processProfile((HashMap<String, String>) justDasProfile.getLisOfSentInvite());
        } else {
            return new HashMap<>();
        }
    }

    /**
     * Ignored matches take the same path, so an ignored id that is also in the viewer's rejected
     * or blocked map is still left out.
     */
    @Override
    public Map<String, UserProfile> getListOfIgnoredProfiles(MyProfileModel justDasProfile) {
        if (justDasProfile != null && !justDasProfile.getLisOfIgnoredMatches().isEmpty()) {
            return processProfile((HashMap<String, String>) justDasProfile.getLisOfIgnoredMatches());
        } else {
            return new HashMap<>();
        }
    }

    /**
     * Accepted matches go through the same guard, cast and processProfile filtering.
     */
    @Override
    public Map<String, UserProfile> getListOfAcceptedProfiles(MyProfileModel justDasProfile) {
        if (justDasProfile != null && !justDasProfile.getLisOfAcceptedMatches().isEmpty()) {
            return processProfile((HashMap<String, String>) justDasProfile.getLisOfAcceptedMatches());
        } else {
            return new HashMap<>();
        }
    }


    /**
     * Converts the task outcome into the listener's onComplete, or onError with the exception
     * message. A null model returns without calling the listener at all, so a caller waiting on
     * the callback gets no reply.
     */
    @Override
    public void saveUser(MyProfileModel myProfileModel, final OnDatabaseOperationListener onDatabaseOperationListener) {
        if (myProfileModel != null) {
            desiMatrimonyDataBase.saveUser(myProfileModel, new OnCompleteListener() {
                @Override
                public void onComplete(Task task) {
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
     * Only the keys of listOfProfileIds are read; the values are ignored. An id is kept only if
     * the database has retrieved it and it is in neither the viewer's rejected nor blocked map.
     * Example: ids {A, B} are both retrieved and B is in the rejected map, so only A is added.
     * Past the early return, view.getMyProfile() must be non-null.
     */
    private Map<String, UserProfile> processProfile(HashMap<String, String> listOfProfileIds) {
        MyProfileModel myProfileActualModel = view.getMyProfile();
        Map<String, UserProfile> userProfileMap = new LinkedHashMap<>();
        Map<String, MyProfileModel> listOfMapRetrieved = desiMatrimonyDataBase.getListOfMapRetrieved();
        // If there is nothing to look up or no profiles are loaded yet, the empty map is returned.
        if (listOfProfileIds.isEmpty() || listOfMapRetrieved.isEmpty()) {
            return userProfileMap;
        }
        // HashMap iteration order is unspecified, so the result's insertion order follows hash
        // order, not the order in which ids were stored.
        for (Map.Entry<String, String> userAndStatusEntry : listOfProfileIds.entrySet()) {
            String userId = userAndStatusEntry.getKey();
            if (listOfMapRetrieved.containsKey(userId) && !myProfileActualModel.getLisOfRejectedInvite().containsKey(userId) && !myProfileActualModel.getLisOfBlockedContacts().containsKey(userId)) {
                MyProfileModel userProfileModelObject = listOfMapRetrieved.get(userId);
                // Entries are keyed by the stored profile's login mobile, not the incoming id, so
                // two ids that resolve to the same mobile end up as one entry. likeCount is the
                // size of that profile's like map.
                userProfileMap.put(userProfileModelObject.getLoginMobile(),
                        new UserProfile.UserBuilder()
                                .id(userProfileModelObject.getLoginMobile())
                                .name(userProfileModelObject.getPetName())
                                .dob(userProfileModelObject.getAge())
                                .profilePicture(userProfileModelObject.getBioProfileImage())
                                .city(userProfileModelObject.getCityLiving())
                                .gender(userProfileModelObject.getGender())
                                .subCategory(userProfileModelObject.getPetSubCategory())
                                .likeCount(userProfileModelObject.getListOfLike().size())
                                .likeList(userProfileModelObject.getListOfLike())
                                .build());
            }

        }
        return userProfileMap;
    }


    /**
     * Variant for the rejected-invite list. It builds a new local map on each call, so results
     * never carry over between calls. It skips the rejected check because its input is the
     * viewer's own rejected map. Blocked ids are still left out.
     */
    private Map<String, UserProfile> processRejectedProfile(HashMap<String, String> listOfProfileIds) {
        MyProfileModel myProfileActualModel = view.getMyProfile();
        Map<String, UserProfile> userProfileMap = new LinkedHashMap<>();
        Map<String, MyProfileModel> listOfMapRetrieved = desiMatrimonyDataBase.getListOfMapRetrieved();
        if (listOfProfileIds.isEmpty() || listOfMapRetrieved.isEmpty()) {
            return userProfileMap;
        }
        for (Map.Entry<String, String> userAndStatusEntry : listOfProfileIds.entrySet()) {
            String userId = userAndStatusEntry.getKey();
            if (listOfMapRetrieved.containsKey(userId) && !myProfileActualModel.getLisOfBlockedContacts().containsKey(userId)) {
                MyProfileModel userProfileModelObject = listOfMapRetrieved.get(userId);
                userProfileMap.put(userProfileModelObject.getLoginMobile(),
                        new UserProfile.UserBuilder()
                                .id(userProfileModelObject.getLoginMobile())
                                .name(userProfileModelObject.getPetName())
                                .dob(userProfileModelObject.getAge())
                                .profilePicture(userProfileModelObject.getBioProfileImage())
                                .city(userProfileModelObject.getCityLiving())
                                .gender(userProfileModelObject.getGender())
                                .subCategory(userProfileModelObject.getPetSubCategory())
                                .likeCount(userProfileModelObject.getListOfLike().size())
                                .likeList(userProfileModelObject.getListOfLike())
                                .build());
            }

        }
        return userProfileMap;
    }

    /**
     * Fetches the stored profile for the selected item's id and passes the result or error message
     * unchanged to the caller's listener. A null item sends no request and gives no callback.
     */
    @Override
    public void getProfileModelForAction(UserProfile selectedProfileItem, final OnDatabaseOperationListener onDatabaseOperationListener) {
        if (selectedProfileItem != null) {
            desiMatrimonyDataBase.getProfileDataForAction(selectedProfileItem.getId(), new OnDatabaseOperationListener() {
                @Override
                public void onComplete(Object objTemp) {
                    onDatabaseOperationListener.onComplete(objTemp);
                }

                @Override
                public void onError(String message) {
                    onDatabaseOperationListener.onError(message);
                }
            });
        }
    }

    /**
     * Passes the listener straight to the database's registration; the matching removal is
     * unSubscribeForMyProfileChangeListener below.
     */
    @Override
    public void subscribeForMyProfileChangeListener(MyProfileChangeListener myProfileChangeListener) {
        desiMatrimonyDataBase.subscribeForMyProfileChangeListener(myProfileChangeListener);
    }

    @Override
    public void unSubscribeForMyProfileChangeListener(MyProfileChangeListener myProfileChangeListener) {
        desiMatrimonyDataBase.unSubscribeForMyProfileChangeListener(myProfileChangeListener);
    }

    /**
     * Incoming invites go through processProfile, so senders the viewer has already rejected or
     * blocked are left out.
     */
    @Override
    public Map<String, UserProfile> getLisOfIncomingInvite(MyProfileModel myProfileActualModel) {

        if (myProfileActualModel != null && !myProfileActualModel.getLisOfIncomingInvite().isEmpty()) {
            return processProfile((HashMap<String, String>) myProfileActualModel.getLisOfIncomingInvite());
        } else {
            return new HashMap<>();
        }
    }

    /**
     * Rejected invites use processRejectedProfile, because processProfile would drop every one of
     * them for being in the rejected map.
     */
    @Override
    public Map<String, UserProfile> getLisOfRejectedInvite(MyProfileModel myProfileActualModel) {
        if (myProfileActualModel != null && !myProfileActualModel.getLisOfRejectedInvite().isEmpty()) {
            return processRejectedProfile((HashMap<String, String>) myProfileActualModel.getLisOfRejectedInvite());
        } else {
            return new HashMap<>();
        }
    }

    /**
     * Visitor records are not keyed by profile id, so processProfileVisitor first converts them
     * into a map keyed by mobile number.
     */
    @Override
    public Map<String, UserProfile> getLisOfProfileVisitors(MyProfileModel myProfileActualModel) {
        if (myProfileActualModel != null && !myProfileActualModel.getLisOfProfileVisitors().isEmpty()) {
            return processProfileVisitor((HashMap<String, ProfileVisitorModel>) myProfileActualModel.getLisOfProfileVisitors());
        } else {
            return new HashMap<>();
        }
    }


    /**
     * Re-keys the visitors by each record's mobile number with the value "Visited", since
     * processProfile reads only the keys. Two visitor records with the same mobile collapse into
     * one. Example: {k1: mobile M1, k2: mobile M1} gives {M1: "Visited"}, which then yields at
     * most one profile.
     */
    private Map<String, UserProfile> processProfileVisitor(HashMap<String, ProfileVisitorModel> profileVisitors) {
        HashMap<String, String> visitorHashMap = new HashMap<>();
        if (profileVisitors != null && !profileVisitors.isEmpty()) {
            for (Map.Entry<String, ProfileVisitorModel> visitorEntry : profileVisitors.entrySet()) {
                visitorHashMap.put(visitorEntry.getValue().getMobileNumber(), "Visited");
            }
        }
        return processProfile(visitorHashMap);
    }



}
