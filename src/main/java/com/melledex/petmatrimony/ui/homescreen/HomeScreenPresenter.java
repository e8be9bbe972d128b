/*
 * Loads candidate profiles for the home screen page by page and filters out the ones the user
 * should not see before handing them to the view. getListOfProfiles asks the database for up to
 * 200 profiles starting after a given profile. Each page goes through processProfile, which adds
 * the survivors to the shared userProfileMap and records the last key seen in lastProfile. The
 * next page is requested from that key until a short page sets msgEndReached. saveUser and
 * getProfileModelForAction only pass database results and errors on to the caller's listener.
 */
package com.melledex.petmatrimony.ui.homescreen;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.melledex.petmatrimony.api.OnDatabaseOperationListener;
import com.melledex.petmatrimony.database.DesiMatrimonyDataBase;
import com.melledex.petmatrimony.ui.homescreen.model.ProfileStatus;
import com.melledex.petmatrimony.ui.homescreen.model.UserProfile;
import com.melledex.petmatrimony.ui.myprofilescreen.model.MyProfileModel;
import com.melledex.petmatrimony.ui.myprofilescreen.model.ProfileType;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class HomeScreenPresenter implements HomeScreenContract.presenter {

    private final String Tag = HomeScreenPresenter.class.getName();
    private final DesiMatrimonyDataBase desiMatrimonyDataBase;
    /**
     * Page size sent to the database; the page-end check in onComplete compares against it.
     */
    private final int NUMBER_OF_PROFILE = 200;
    private HomeScreenContract.view view;
    private MyProfileModel myProfile;
    /**
     * True once a page came back with fewer than 200 profiles; while set, getListOfProfiles does
     * nothing until reset() clears it.
     */
    private boolean msgEndReached = false;
    /**
     * Key of the last entry processProfile iterated over; it becomes the starting point of the
     * next page request.
     */
    private String lastProfile;
    /**
     * Accumulates filtered profiles across every page and is never cleared here, so each
     * showProfiles call receives the same growing map, keyed by login mobile.
     */
    private Map<String, UserProfile> userProfileMap = new LinkedHashMap<>();

    public HomeScreenPresenter(Context context, MyProfileModel myProfile, HomeScreenContract.view view) {
        this.view = view;
        this.myProfile = myProfile;
        desiMatrimonyDataBase = DesiMatrimonyDataBase.getInstance(context);
    }

    @Override
    public void reset() {
        // Clears only the end flag; profiles already gathered in userProfileMap and lastProfile
        // are kept.
        msgEndReached = false;
    }

    @Override
    public void getListOfProfiles(UserProfile uProfile) {
        Log.d(Tag, "getListOfProfiles " + uProfile);
        // Guards against paging further once the end is known.
        if (!isMsgEndReached()) {
            desiMatrimonyDataBase.getListOfProfiles(new OnDatabaseOperationListener() {
                @Override
                public void onComplete(Object map) {
                    // The database listener delivers an untyped result, so it is cast to a map
                    // keyed by profile id.
                    HashMap<String, MyProfileModel> listOfActiveProfiles = (HashMap<String, MyProfileModel>) map;
                    Log.d(Tag, "getListOfProfiles map" + listOfActiveProfiles);
                    if (listOfActiveProfiles != null && !listOfActiveProfiles.isEmpty()) {
                        Log.d("Constraints", "Total profile retrived length ==== " + listOfActiveProfiles.size());
                        // Example: 200 results leave the flag false so paging continues, while 137
                        // results set it true and this becomes the final page.
                        if (listOfActiveProfiles.size() < NUMBER_OF_PROFILE) {
                            // Fewer than NUMBER_OF_PROFILE results means the last page was reached
                            setMsgEndReached(true);
                        } else {
                            setMsgEndReached(false);
                        }
                        // Filter the retrieved profiles
                        Map<String, UserProfile> processedProfile = processProfile(listOfActiveProfiles);
                        // If the processed data is not more than NUMBER_OF_PROFILE, this is an iterative process,
                        // it fetches the next page starting after the last retrieved profile
                        // until the end of the data is reached
                        if (processedProfile.size() <= NUMBER_OF_PROFILE && !isMsgEndReached()) {
                            // lastProfile is a key of this same page, so the lookup finds the
                            // page's last iterated profile, which is converted to a UserProfile as
                            // the start marker for the next request.
                            getListOfProfiles(getUserProfile(listOfActiveProfiles.get(lastProfile)));
                            Log.d("Constraints", "Total profile filtered length ==== " + processedProfile.size());
                            if (!processedProfile.isEmpty()) {
                                // The recursive call is asynchronous, so the current results are
                                // shown right away; later pages call showProfiles again with the
                                // same, larger map.
                                view.showProfiles(processedProfile);
                            }
                        } else {
                            Log.d("Constraints", "Total profile filtered length ==== " + processedProfile.size());
                            view.showProfiles(processedProfile);
                        }
                    } else {
                        // No profiles retrieved
                        Log.d("Constraints", "Total profile filtered length ==== " + userProfileMap.size());
                        // An empty or null page leaves the flag false, so a later call queries the
                        // database again, and the view is given null rather than an empty map.
                        setMsgEndReached(false);
                        view.showProfiles(null);
                    }
                }

                @Override
                public void onError(String message) {
                    view.showErrorToast(message);
                }
            }, uProfile, NUMBER_OF_PROFILE);
        }
    }

    @Override
    public void saveUser(MyProfileModel myProfile, OnDatabaseOperationListener onDatabaseOperationListener) {
        // A null profile is silently ignored and the listener is never called.
        if (myProfile != null) {
            desiMatrimonyDataBase.saveUser(myProfile, new OnCompleteListener() {
                @Override
                public void onComplete(Task task) {
                    if (task.isSuccessful()) {
                        onDatabaseOperationListener.onComplete(task);
                    } else {
                        // The failed task's exception message becomes the error text passed to the
                        // caller.
                        onDatabaseOperationListener.onError(task.getException().getMessage());
                    }
                }
            });
        }
    }

    @Override
    public void getProfileModelForAction(UserProfile userProfile, OnDatabaseOperationListener onDatabaseOperationListener) {
        // Nothing is fetched for a null profile, and the caller's listener gets no callback.
        if (userProfile != null) {
            desiMatrimonyDataBase.getProfileDataForAction(userProfile.getId(), new OnDatabaseOperationListener() {
                @Override
                public void onComplete(Object result) {
                    onDatabaseOperationListener.onComplete(result);
                }

                @Override
                public void onError(String message) {
                    onDatabaseOperationListener.onError(message);
                }
            });
        }
    }

    /**
     * The first branch runs for a signed-in user with relationship lists; the second runs with no
     * own profile and applies only the profile-type filter. An empty page skips both branches and
     * returns the map unchanged.
     */
    private Map<String, UserProfile> processProfile(HashMap<String, MyProfileModel> retrivedProfileList) {
        if (myProfile != null && !retrivedProfileList.isEmpty()) {
            // Removing own profile from response
            retrivedProfileList.remove(myProfile.getLoginMobile());
            Iterator<Map.Entry<String, MyProfileModel>> iterator = retrivedProfileList.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, MyProfileModel> pair = iterator.next();
                // get last profile
                lastProfile = pair.getKey();
                MyProfileModel model = pair.getValue();
                // Also drops an own profile whose login differs only in letter case and therefore
                // escaped the exact-key remove above.
                if (!myProfile.getLoginMobile().equalsIgnoreCase(model.getLoginMobile())) {
                    // Removing already invited profiles from response
                    if (!myProfile.getLisOfSentInvite().containsKey(model.getLoginMobile())) {
                        // Removing ignored matches from response
                        if (!myProfile.getLisOfIgnoredMatches().containsKey(model.getLoginMobile())) {
                            // Removing Accepted Matched Match from response
                            if (!myProfile.getLisOfAcceptedMatches().containsKey(model.getLoginMobile())) {
                                // if user has rejected me before
                                if (!myProfile.getLisOfRejectedInvite().containsKey(model.getLoginMobile())) {
                                    // Removing blocked contacts from response
                                    if (!myProfile.getLisOfBlockedContacts().containsKey(model.getLoginMobile())) {
                                        // if profile is denied, can't see those profile
                                        if (!ProfileStatus.PROFILE_DENIED.getStatus().equalsIgnoreCase(model.getProfileGrantStatus())) {
                                            // A profile seen again on a later page replaces the
                                            // earlier entry under the same login key instead of
                                            // adding a duplicate.
                                            userProfileMap.put(model.getLoginMobile(), getUserProfile(model));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else if (myProfile == null && !retrivedProfileList.isEmpty()) {
            Iterator<Map.Entry<String, MyProfileModel>> iterator = retrivedProfileList.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, MyProfileModel> pair = iterator.next();
                // get last profile
                lastProfile = pair.getKey();
                MyProfileModel model = pair.getValue();
                // Profiles with no created-for value, and those made for the doctor or adoption
                // types, are never listed here.
                if (model.getProfileCreatedFor() != null) {
                    if (!model.getProfileCreatedFor().equalsIgnoreCase(ProfileType.DOCTOR.getProfileType())) {
                        if (!model.getProfileCreatedFor().equalsIgnoreCase(ProfileType.ADOPTION.getProfileType())) {
                            userProfileMap.put(model.getLoginMobile(), getUserProfile(model));
                        }
                    }
                }
            }
        }
        return userProfileMap;
    }

    /**
     * Copies the display fields into an immutable-style builder result; the like count is the size
     * of the like list at conversion time.
     */
    private UserProfile getUserProfile(MyProfileModel model) {
        return new UserProfile.UserBuilder()
                .id(model.getLoginMobile())
                .name(model.getPetName())
                .dob(model.getAge())
                .profilePicture(model.getBioProfileImage())
                .city(model.getCityLiving())
                .gender(model.getGender())
                .subCategory(model.getPetSubCategory())
                .likeCount(model.getListOfLike().size())
                .likeList(model.getListOfLike())
                .build();
    }

    public boolean isMsgEndReached() {
        return msgEndReached;
    }

    public void setMsgEndReached(boolean msgEndReached) {
        this.msgEndReached = msgEndReached;
    }
}
