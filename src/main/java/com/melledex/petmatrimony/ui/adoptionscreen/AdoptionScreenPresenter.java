/*
 * Loads adoption profiles page by page from DesiMatrimonyDataBase, filters them against the
 * signed-in user's own profile and hands the result to the view. Each page of up to 200 records is
 * filtered into one LinkedHashMap that lives until the next reset. The key of the last record
 * seen becomes the cursor for the next page. The msgEndReached flag stops further requests once a
 * short page arrives, and reset clears it. saveUser and getProfileModelForAction only relay
 * database results to the caller's listener.
 */
package com.melledex.petmatrimony.ui.adoptionscreen;

import android.content.Context;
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

public class AdoptionScreenPresenter implements AdoptionScreenContract.presenter {

    private final String Tag = HomeScreenPresenter.class.getName();
    /**
     * Page size asked of the database; a page smaller than this marks the end of the data.
     */
    private final int NUMBER_OF_PROFILE = 200;
    private AdoptionScreenContract.view view;
    private MyProfileModel myProfile;
    /**
     * Collects every accepted profile across the pages since the last reset, so each showProfiles
     * call receives earlier pages again alongside new ones.
     */
    private Map<String, UserProfile> userProfileMap;
    /**
     * Key of the last record iterated in processProfile, used to build the cursor for the next
     * request.
     */
    private String lastProfile;
    private final DesiMatrimonyDataBase desiMatrimonyDataBase;
    /**
     * Set once a short page arrives; while it is true, getListOfProfiles does nothing until reset
     * is called.
     */
    private boolean msgEndReached = false;

    public AdoptionScreenPresenter(Context applicationContext,
                              MyProfileModel myProfile,
                              @NonNull AdoptionScreenContract.view view) {
        userProfileMap = new LinkedHashMap<>();
        this.view = view;
        this.myProfile = myProfile;
        desiMatrimonyDataBase = DesiMatrimonyDataBase.getInstance(applicationContext);
    }

    @Override
    public void reset(){
        msgEndReached = false;
        userProfileMap = new LinkedHashMap<>();
    }

    @Override
    public void getListOfProfiles(UserProfile lastUserProfile) {
        Log.d(Tag, "getListOfProfiles " + lastUserProfile);
        // Requests made after the end has been reached, for example from further scrolling, are
        // ignored here.
        if(!isMsgEndReached()) {
            desiMatrimonyDataBase.getListOfProfiles(new OnDatabaseOperationListener() {
                @Override
                public void onComplete(Object result) {
                    HashMap<String, MyProfileModel> myProfileModelHashMap = (HashMap<String, MyProfileModel>) result;
                    Log.d(Tag, "getListOfProfiles map" + myProfileModelHashMap);
                    if (myProfileModelHashMap != null && !myProfileModelHashMap.isEmpty()) {
                        // Example: a page of 150 records sets the end flag and is shown straight
                        // away, while a full page of exactly 200 leaves the flag clear.
                        if(myProfileModelHashMap.size() < NUMBER_OF_PROFILE){
                            setMsgEndReached(true);
                        }else {
                            setMsgEndReached(false);
                        }
                        Map<String, UserProfile> userProfileMap = processProfile(myProfileModelHashMap);
                        // Only a page of exactly 200 records takes the else branch. That branch
                        // chains the next request from the last record at once, then shows what
                        // has been accepted so far.
                        if (myProfileModelHashMap.size() > NUMBER_OF_PROFILE || isMsgEndReached()) {
                            view.showProfiles(userProfileMap);
                        } else {
                            // The cursor is rebuilt from the raw record for lastProfile, so the
                            // next page continues after this one even if filtering rejected every
                            // record here.
                            getListOfProfiles(getUserProfile(myProfileModelHashMap.get(lastProfile)));
                            // Nothing is shown when filtering rejected the whole page; the chained
                            // request may still add profiles later.
                            if (!userProfileMap.isEmpty()) {
                                view.showProfiles(userProfileMap);
                            }
                        }
                    } else {
                        // An empty page clears the flag without calling the view. The fragment
                        // keeps whatever it was showing, and a later request may query again.
                        setMsgEndReached(false);
                    }
                }

                @Override
                public void onError(String error) {
                    // The error is passed to the view as given, and the end flag is left
                    // unchanged.
                    view.showErrorToast(error);
                }
            }, lastUserProfile, NUMBER_OF_PROFILE);
        }
    }

    @Override
    public void saveUser(MyProfileModel myProfileModel, OnDatabaseOperationListener onDatabaseOperationListener) {
        // With a null model the listener is never called.
        if(myProfileModel != null){
            desiMatrimonyDataBase.saveUser(myProfileModel, new OnCompleteListener() {
                @Override
                public void onComplete(@NonNull Task task) {
                    if(task.isSuccessful()){
                        // The raw Task is passed through as the result, not a model.
                        onDatabaseOperationListener.onComplete(task);
                    }else {
                        onDatabaseOperationListener.onError(task.getException().getMessage());
                    }
                }
            });
        }
    }

    @Override
    public void getProfileModelForAction(UserProfile userProfile, OnDatabaseOperationListener onDatabaseOperationListener) {
        if(userProfile == null){
            // A null profile returns without calling the listener.
            return;
        }
        desiMatrimonyDataBase.getProfileDataForAction(userProfile.getId(), new OnDatabaseOperationListener() {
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

    /*-------------------------- Private APIs start ------------------------------------------------------------*/

    private Map<String, UserProfile> processProfile(HashMap<String, MyProfileModel> map) {
        // Filters one raw page into the shared userProfileMap. With an own profile, the own login
        // number is removed first. A record is then kept only if it is an adoption profile, is
        // absent from the sent-invite, ignored, accepted, rejected-invite and blocked maps, and is
        // not marked denied; the own profile's created-for value must also be non-null. Without an
        // own profile, only the adoption check applies.
        if (myProfile != null && !map.isEmpty()) { //profile is already available
            //remove self mobile number from map
            map.remove(myProfile.getLoginMobile());
            for (Map.Entry<String, MyProfileModel> entry : map.entrySet()) {
                // Updated for every record, accepted or not, so it ends on the page's last key.
                lastProfile = entry.getKey();
                MyProfileModel profileModel = entry.getValue();
                if (myProfile.getProfileCreatedFor() != null
                        && profileModel.getProfileCreatedFor() != null
                        && profileModel.getProfileCreatedFor().equalsIgnoreCase(ProfileType.ADOPTION.getProfileType())
                        && !myProfile.getLisOfSentInvite().containsKey(profileModel.getLoginMobile())
                        && !myProfile.getLisOfIgnoredMatches().containsKey(profileModel.getLoginMobile())
                        && !myProfile.getLisOfAcceptedMatches().containsKey(profileModel.getLoginMobile())
                        && !myProfile.getLisOfRejectedInvite().containsKey(profileModel.getLoginMobile())
                        && !myProfile.getLisOfBlockedContacts().containsKey(profileModel.getLoginMobile())
                        && !ProfileStatus.PROFILE_DENIED.getStatus().equalsIgnoreCase(profileModel.getProfileGrantStatus())) {
                    // Keyed by login number, so a profile that appears in two pages is stored
                    // once.
                    userProfileMap.put(profileModel.getLoginMobile(), getUserProfile(profileModel));
                }
            }
        } else if (myProfile == null && !map.isEmpty()) { //no own profile available
            for (Map.Entry<String, MyProfileModel> entry : map.entrySet()) {
                lastProfile = entry.getKey();
                MyProfileModel profileModel = entry.getValue();
                if (profileModel.getProfileCreatedFor() != null && profileModel.getProfileCreatedFor().equalsIgnoreCase(ProfileType.ADOPTION.getProfileType())) {
                    userProfileMap.put(profileModel.getLoginMobile(), getUserProfile(profileModel));
                }
            }
        }
        // Returns the shared field itself, holding every profile accepted since the last reset.
        return userProfileMap;
    }

    private UserProfile getUserProfile(MyProfileModel profileModel) {
        // The like count is the size of the like list, so that list must be non-null here.
        return new UserProfile.UserBuilder()
                .id(profileModel.getLoginMobile())
                .name(profileModel.getPetName())
                .dob(profileModel.getAge())
                .profilePicture(profileModel.getBioProfileImage())
                .city(profileModel.getCityLiving())
                .gender(profileModel.getGender())
                .subCategory(profileModel.getPetSubCategory())
                .likeCount(profileModel.getListOfLike().size())
                .likeList(profileModel.getListOfLike())
                .build();
    }
    public boolean isMsgEndReached() {
        return msgEndReached;
    }

    public void setMsgEndReached(boolean msgEndReached) {
        this.msgEndReached = msgEndReached;
    }
}
