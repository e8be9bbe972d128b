/*
 * Loads candidate profiles in pages from DesiMatrimonyDataBase, filters them, and hands the
 * matches to the search-result view. getListOfProfiles requests a page of NUMBER_OF_PROFILE
 * records. processProfile then filters each record against the signed-in user's relationships and
 * the search criteria, and notes the last key it saw. If too few matches were found while more
 * pages may exist, getListOfProfiles calls itself again, starting from that last profile. Matches
 * build up in the userProfileMap field across those pages, and msgEndReached stops further queries
 * once a short page arrives. setSearchProfileModel should be called before loading, because
 * without criteria every non-null record passes the search filter.
 */
package com.melledex.petmatrimony.ui.searchresultscreen;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.melledex.petmatrimony.PetMatrimonyApplication;
import com.melledex.petmatrimony.api.OnDatabaseOperationListener;
import com.melledex.petmatrimony.database.DesiMatrimonyDataBase;
import com.melledex.petmatrimony.ui.homescreen.model.ProfileStatus;
import com.melledex.petmatrimony.ui.homescreen.model.UserProfile;
import com.melledex.petmatrimony.ui.myprofilescreen.model.MyProfileModel;
import com.melledex.petmatrimony.ui.searchscreen.SearchProfileModel;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class SearchResultPresenter implements SearchResultContract.presenter {

    /**
     * Page size passed to the database, and also the threshold for detecting the end of data and
     * for the minimum number of matches to collect before showing results.
     */
    private final int NUMBER_OF_PROFILE = 1000;
    private final DesiMatrimonyDataBase desiMatrimonyDataBase;
    private Context context;
    private SearchResultContract.view view;
    private SearchProfileModel searchProfileModel;
    /**
     * Key of the last entry processProfile iterated, whether or not it matched. The next page
     * starts from the profile stored under this key, so paging moves past filtered-out records
     * too.
     */
    private String lastProfile;
    /**
     * True once a page came back with fewer than NUMBER_OF_PROFILE records. While it is true,
     * getListOfProfiles sends no query.
     */
    private boolean msgEndReached = false;
    /**
     * Ordered result set shared by every page of one search; processProfile adds to it and the
     * view receives this same map.
     */
    private Map<String, UserProfile> userProfileMap = new LinkedHashMap<>();

    public SearchResultPresenter(SearchResultContract.view view, Context context) {
        this.view = view;
        this.context = context;
        desiMatrimonyDataBase = DesiMatrimonyDataBase.getInstance(context);
    }

    @Override
    public void setSearchProfileModel(SearchProfileModel searchProfileModel) {
        this.searchProfileModel = searchProfileModel;
    }

    @Override
    public void reset() {
        // Only the end flag is cleared so paging can start again; the matches already collected in
        // userProfileMap are left as they are.
        msgEndReached = false;
    }

    @Override
    public void getListOfProfiles(UserProfile userProfile) {

        Log.d("Constraints", "getListOfProfiles " + userProfile);
        // Once a short page has been seen, repeated calls return without querying.
        if (!isMsgEndReached()) {
            // userProfile is the paging anchor handed to the database, and NUMBER_OF_PROFILE
            // limits the page.
            desiMatrimonyDataBase.getListOfProfiles(new OnDatabaseOperationListener() {
                @Override
                public void onComplete(Object object) {
                    HashMap<String, MyProfileModel> profileModelMap =
                            (HashMap<String, MyProfileModel>) object;
                    Log.d("Constraints", "Total profile retrived length ==== " + profileModelMap.size());
                    if (profileModelMap != null && !profileModelMap.isEmpty()) {
                        // A page shorter than the limit means there is no more data: for example,
                        // 1000 requested and 640 returned sets the flag to true, and no further
                        // page is requested.
                        if (profileModelMap.size() < NUMBER_OF_PROFILE) {
                            setMsgEndReached(true);
                        } else {
                            setMsgEndReached(false);
                        }
                        Map<String, UserProfile> userProfileMap = processProfile(profileModelMap);
                        // Keep fetching only while matches are below the limit and more pages may
                        // exist. For example, a full page of 1000 records that yields 300 matches
                        // triggers another fetch from the profile under lastProfile, and its
                        // matches are added to those 300.
                        if (userProfileMap.size() < NUMBER_OF_PROFILE && !isMsgEndReached()) {
                            // Not enough matches yet: continue paging from the last profile seen
                            UserProfile lastUser = getUserProfile(profileModelMap.get(lastProfile));
                            getListOfProfiles(lastUser);
                        } else {
                            Log.d("Constraints", "Total profile filtered length ==== " + userProfileMap.size());
                            if (view != null) {
                                view.showProfiles(userProfileMap);
                            }
                        }
                    } else {
                        // On an empty page the matches so far are shown (none: the no-profile
                        // layout) and the end flag is cleared, so a later call queries again.
                        setMsgEndReached(false);
                        if (view != null) {
                            view.showProfiles(userProfileMap);
                        }
                    }
                }

                @Override
                public void onError(String message) {
                    if (view != null) {
                        view.showErrorToast(message);
                    }
                }
            }, userProfile, NUMBER_OF_PROFILE);
        }
    }

    /**
     * Converts a stored profile into the list-item model: the login mobile becomes the id, and the
     * like count is the size of the like list, so getListOfLike must not return null here.
     */
    private UserProfile getUserProfile(MyProfileModel myProfileModel) {
        return new UserProfile.UserBuilder().id(myProfileModel.getLoginMobile()).name(myProfileModel.getPetName())
                .dob(myProfileModel.getAge()).profilePicture(myProfileModel.getBioProfileImage()).city(myProfileModel.getCityLiving())
                .gender(myProfileModel.getGender()).subCategory(myProfileModel.getPetSubCategory()).likeCount(myProfileModel.getListOfLike().size())
                .likeList(myProfileModel.getListOfLike()).build();
    }

    @Override
    public void saveUser(MyProfileModel myProfileModel, OnDatabaseOperationListener onDatabaseOperationListener) {
        // A null model is ignored and the listener is never called.
        if (myProfileModel != null) {
            desiMatrimonyDataBase.saveUser(myProfileModel, new OnCompleteListener() {
                @Override
                public void onComplete(Task task) {
                    // On success the Task itself is passed to onComplete; on failure only the
                    // exception message is passed.
                    if (task.isSuccessful()) {
                        onDatabaseOperationListener.onComplete(task);
                    } else {
                        onDatabaseOperationListener.onError(task.getException().getMessage());
                    }
                }
            });
        }
    }

    @Override
    public void getProfileModelForAction(UserProfile userProfile, OnDatabaseOperationListener onDatabaseOperationListener) {
        // Looks the profile up by its id and relays both outcomes unchanged; a null profile
        // produces no callback at all.
        if (userProfile != null) {
            desiMatrimonyDataBase.getProfileDataForAction(userProfile.getId(), new OnDatabaseOperationListener() {
                @Override
                public void onComplete(Object object) {
                    onDatabaseOperationListener.onComplete(object);
                }

                @Override
                public void onError(String message) {
                    onDatabaseOperationListener.onError(message);

                }
            });
        }
    }

    private Map<String, UserProfile> processProfile(HashMap<String, MyProfileModel> profileModelMap) {
        // This is the signed-in user's profile held by the application. When it is null, no
        // relationship exclusions can be checked, so the second branch applies only the search
        // filter.
        MyProfileModel myProfileModel = ((PetMatrimonyApplication) context.getApplicationContext()).getMyProfileModel();
        if (myProfileModel != null && !profileModelMap.isEmpty()) {
            for (Map.Entry<String, MyProfileModel> entry : profileModelMap.entrySet()) {
                lastProfile = entry.getKey();
                MyProfileModel profileModel = entry.getValue();
                // A record is kept only if it passes every check. It must not be the user
                // themselves (compared case-insensitively by login mobile). It must be absent from
                // the user's sent, ignored, accepted, rejected and blocked maps, must not be
                // denied, and must match the search criteria.
                if ((!myProfileModel.getLoginMobile().equalsIgnoreCase(profileModel.getLoginMobile())
                        && !myProfileModel.getLisOfSentInvite().containsKey(profileModel.getLoginMobile())
                        && !myProfileModel.getLisOfIgnoredMatches().containsKey(profileModel.getLoginMobile())
                        && !myProfileModel.getLisOfAcceptedMatches().containsKey(profileModel.getLoginMobile())
                        && !myProfileModel.getLisOfRejectedInvite().containsKey(profileModel.getLoginMobile())
                        && !myProfileModel.getLisOfBlockedContacts().containsKey(profileModel.getLoginMobile())
                        && !ProfileStatus.PROFILE_DENIED
                        .getStatus().equalsIgnoreCase(profileModel.getProfileGrantStatus())) && matchesSearchFilter(profileModel)) {
                    UserProfile userProfile = getUserProfile(profileModel);
                    // Entries are keyed by login mobile, so a profile seen on two pages is stored
                    // only once.
                    userProfileMap.put(profileModel.getLoginMobile(), userProfile);
                }
            }
        } else if (myProfileModel == null && !profileModelMap.isEmpty()) {
            for (Map.Entry<String, MyProfileModel> entry : profileModelMap.entrySet()) {
                lastProfile = entry.getKey();
                MyProfileModel profileModel = entry.getValue();
                if (matchesSearchFilter(profileModel)) {
                    UserProfile userProfile = getUserProfile(profileModel);
                    userProfileMap.put(profileModel.getLoginMobile(), userProfile);
                }
            }
        }

        // Returns the shared field map, not a map holding only this page.
        return userProfileMap;
    }

    /**
     * Every non-empty criterion must match and empty criteria are skipped; a null criteria model
     * accepts every non-null record.
     */
    private boolean matchesSearchFilter(MyProfileModel profileModel) {

        if (profileModel == null) {
            return false;
        }
        if (searchProfileModel == null) {
            return true;
        }

        boolean filterResult = true;

        // For example, a search country of "ind" matches a profile country of "India" through
        // safeCompare's case-insensitive substring test.
        boolean countryCheck = TextUtils.isEmpty(searchProfileModel.getCountry()) ? true :
                safeCompare(searchProfileModel.getCountry(), profileModel.getCountry());

        boolean stateCheck = TextUtils.isEmpty(searchProfileModel.getState()) ? true :
                safeCompare(searchProfileModel.getState(), profileModel.getState());

        boolean cityCheck = TextUtils.isEmpty(searchProfileModel.getCity()) ? true :
                safeCompare(searchProfileModel.getCity(), profileModel.getCityLiving());

        boolean categoryCheck = TextUtils.isEmpty(searchProfileModel.getCategory()) ? true :
                safeCompare(searchProfileModel.getCategory(), profileModel.getPetCategory());

        boolean subCategoryCheck = TextUtils.isEmpty(searchProfileModel.getSubCategory()) ? true :
                safeCompare(searchProfileModel.getSubCategory(), profileModel.getPetSubCategory());

        boolean profileTypeCheck = TextUtils.isEmpty(searchProfileModel.getProfileType()) ? true : safeCompare(searchProfileModel.getProfileType(), profileModel.getProfileCreatedFor());

        boolean petNameCheck = TextUtils.isEmpty(searchProfileModel.getPetName()) ? true : safeCompare(searchProfileModel.getPetName(), profileModel.getPetName());

        if (countryCheck && stateCheck && cityCheck
                && categoryCheck && subCategoryCheck && profileTypeCheck && petNameCheck) {
            filterResult = true;
        } else {
            filterResult = false;
        }

        return filterResult;
    }

    /**
     * Trimmed, case-insensitive substring match in which the profile value must contain the search
     * value. For example, " Lab " against "Labrador Retriever" becomes "lab" inside "labrador
     * retriever", which gives true. An empty profile value fails any non-empty search.
     */
    private boolean safeCompare(String searchValue, String profileValue) {
        if (TextUtils.isEmpty(searchValue)) {
            return true;
        }

        if (TextUtils.isEmpty(profileValue)) {
            return false;
        }

        String normalizedProfile = profileValue.toLowerCase().trim();
        String normalizedSearch = searchValue.toLowerCase().trim();

        return normalizedProfile.contains(normalizedSearch);
    }


    public boolean isMsgEndReached() {
        return msgEndReached;
    }

    public void setMsgEndReached(boolean msgEndReached) {
        this.msgEndReached = msgEndReached;
    }

    @Override
    public void onDestroy() {
        // Dropping the view means database callbacks that arrive later skip the screen, since
        // every view call is guarded by a null check.
        view = null;
    }
}
