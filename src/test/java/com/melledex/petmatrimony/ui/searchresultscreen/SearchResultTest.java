/*
 * Tests the Search tab as a user runs it, and SearchResultPresenter's filtering on its own. The UI
 * tests fill the form through real widgets: type enters text into a location box and lets its
 * debounce pass, pick chooses an item from the box's popup list, and searchAndWait presses search
 * and waits for the results fragment to finish loading. The presenter tests save profiles, drive
 * the presenter through a proxy view that records every map passed to showProfiles, and compare
 * the sorted ids of the last one. Profiles come from pet and buddy, and search criteria from
 * criteria.
 */
package com.melledex.petmatrimony.ui.searchresultscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.melledex.petmatrimony.AppTest;
import com.melledex.petmatrimony.PetMatrimonyApplication;
import com.melledex.petmatrimony.R;
import com.melledex.petmatrimony.ui.dashboardscreen.DashboardActivity;
import com.melledex.petmatrimony.ui.dashboardscreen.DashboardFragment;
import com.melledex.petmatrimony.ui.homescreen.model.ProfileStatus;
import com.melledex.petmatrimony.ui.homescreen.model.UserProfile;
import com.melledex.petmatrimony.ui.myprofilescreen.model.MyProfileModel;
import com.melledex.petmatrimony.ui.profiledetailscreen.ProfileDetailFragment;
import com.melledex.petmatrimony.ui.searchscreen.SearchFragment;
import com.melledex.petmatrimony.ui.searchscreen.SearchProfileModel;
import com.melledex.petmatrimony.ui.util.Constants;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** The Search tab as a user runs it, and SearchResultPresenter's filter rules. */
public class SearchResultTest extends AppTest {

    /**
     * Builds a profile with only the fields the search criteria compare: id, name, category, breed
     * as sub category, profile type, country, state and city.
     */
    private static MyProfileModel pet(String mobile, String name, String category, String breed, String type,
                                      String country, String state, String city) {
        MyProfileModel model = new MyProfileModel();
        model.setLoginMobile(mobile);
        model.setPetName(name);
        model.setPetCategory(category);
        model.setPetSubCategory(breed);
        model.setProfileCreatedFor(type);
        model.setCountry(country);
        model.setState(state);
        model.setCityLiving(city);
        return model;
    }

    /**
     * A friendship Labrador Retriever dog in Bengaluru, Karnataka, India, the profile every
     * criterion in the tests below matches.
     */
    private static MyProfileModel buddy(String mobile, String name) {
        return pet(mobile, name, "Dog", "Labrador Retriever", "FRIENDSHIP", "India", "Karnataka", "Bengaluru");
    }

    /**
     * Saves the signed-in user's own profile, starts the dashboard as that user and taps the
     * Search item, returning once SearchFragment fills the container.
     */
    private static DashboardActivity openSearch() throws InterruptedException {
        saveProfile(buddy("9000000000", "Me"));
        DashboardActivity activity = startDashboard("9000000000");
        activity.findViewById(R.id.navigation_search).performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof SearchFragment);
        return activity;
    }

    /** Types into a Places box and waits out its debounce. */
    private static void type(AutoCompleteTextView box, String text) {
        // Focus is requested first, as a user's typing would have it, before the text changes.
        box.requestFocus();
        box.setText(text);
        // Advancing the main looper's clock by 600 ms passes the debounce, so the delayed lookup
        // and its suggestions run before the next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** Opens the box's drop-down and taps the item. */
    private static void pick(AutoCompleteTextView box, String item) {
        box.requestFocus();
        // The drop-down opens as a popup window, whose content view is the ListView searched here;
        // adapter items are compared by toString.
        box.showDropDown();
        idle();
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(list.getAdapter().getItem(i).toString())) {
                // performItemClick with the item's own view fires the box's item listener as a tap
                // would; idle lets its effects, such as clearing dependent boxes, run.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                idle();
                return;
            }
        }
        // A missing item fails the test here rather than leaving the box unpicked.
        throw new AssertionError("no item " + item);
    }

    /**
     * The progress bar turning GONE is taken as the end of loading; the container is returned so
     * callers can look up the list or the no-profile layout.
     */
    private static View searchAndWait(DashboardActivity activity) throws InterruptedException {
        activity.findViewById(R.id.btnSearch).performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof SearchResultFragment);
        View progress = activity.findViewById(R.id.progressBar_cyclic);
        waitFor(() -> progress.getVisibility() == View.GONE);
        return activity.findViewById(R.id.fragment_container);
    }

    @Test
    public void searchListsTheMatchingProfilesAndOpensOne() throws Exception {
        // Each other profile contains bud in its name but misses one form criterion: Budcat by
        // category, Budgie by state and city, Budster by profile type.
        for (MyProfileModel other : Arrays.asList(buddy("9000000001", "Buddy"),
                pet("9000000002", "Budcat", "Cat", "Persian", "FRIENDSHIP", "India", "Karnataka", "Bengaluru"),
                pet("9000000003", "Budgie", "Dog", "Beagle", "FRIENDSHIP", "India", "Maharashtra", "Pune"),
                pet("9000000004", "Budster", "Dog", "Pug", "Pet Adoption", "India", "Karnataka", "Bengaluru"))) {
            saveProfile(other);
        }
        DashboardActivity activity = openSearch();
        pick(activity.findViewById(R.id.spinnerProfile), "FRIENDSHIP");
        pick(activity.findViewById(R.id.categorySpinner), "Dog");
        ((TextView) activity.findViewById(R.id.edPetName)).setText("bud");
        type(activity.findViewById(R.id.edCountry), "Ind");
        pick(activity.findViewById(R.id.edCountry), "India");
        type(activity.findViewById(R.id.edState), "Kar");
        pick(activity.findViewById(R.id.edState), "Karnataka");
        type(activity.findViewById(R.id.edCity), "Beng");
        pick(activity.findViewById(R.id.edCity), "Bengaluru");
        RecyclerView list = searchAndWait(activity).findViewById(R.id.list);
        // Only Buddy passes type, category, name, country, state and city together, so exactly one
        // row shows; tapping it opens the detail screen.
        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals("Buddy", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        row.performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ProfileDetailFragment);
    }

    @Test
    public void aNewCountryDropsTheStateAndCityPickedForTheOldOne() throws Exception {
        saveProfile(pet("9000000001", "Buddy", "Dog", "Beagle", "FRIENDSHIP", "United States", "Texas", "Austin"));
        DashboardActivity activity = openSearch();
        AutoCompleteTextView country = activity.findViewById(R.id.edCountry);
        type(country, "Ind");
        pick(country, "India");
        type(activity.findViewById(R.id.edState), "Kar");
        pick(activity.findViewById(R.id.edState), "Karnataka");
        type(activity.findViewById(R.id.edCity), "Beng");
        pick(activity.findViewById(R.id.edCity), "Bengaluru");
        // Picking a different country must clear state and city, so the search then runs on
        // country alone and finds the one United States profile.
        type(country, "Uni");
        pick(country, "United States");
        assertEquals("", ((TextView) activity.findViewById(R.id.edState)).getText().toString());
        assertEquals("", ((TextView) activity.findViewById(R.id.edCity)).getText().toString());
        assertEquals(1, ((RecyclerView) searchAndWait(activity).findViewById(R.id.list)).getChildCount());
    }

    @Test
    public void suggestionsThatArriveAfterTheTabIsLeftAreDropped() throws Exception {
        DashboardActivity activity = openSearch();
        AutoCompleteTextView country = activity.findViewById(R.id.edCountry);
        country.requestFocus();
        // setText starts the debounce timer without waiting for it, unlike type.
        country.setText("Ind");
        // runs after the debounced lookup is sent and before its answers: the Home tab replaces Search
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            activity.findViewById(R.id.navigation_home).performClick();
            activity.getSupportFragmentManager().executePendingTransactions();
        }, 450);
        // Idling 500 ms runs the posted tab switch; suggestions answered after it must be dropped,
        // leaving DashboardFragment in the container.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof DashboardFragment);
    }

    @Test
    public void searchWithoutMatchShowsTheNoProfileLayout() throws Exception {
        // Only the user's own profile, Me, is saved, so searching for Rex matches nothing.
        DashboardActivity activity = openSearch();
        ((TextView) activity.findViewById(R.id.edPetName)).setText("Rex");
        View screen = searchAndWait(activity);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.no_profile_layout).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.list).getVisibility());
    }

    /** Runs a search through the presenter; returns the ids it shows, null if it shows nothing. */
    private static List<String> search(SearchProfileModel criteria) {
        // Every showProfiles call is kept, so a presenter that shows several times is judged by
        // its final list.
        List<List<String>> shown = new ArrayList<>();
        // The proxy returns false from boolean methods and null from all others, so a view method
        // returning another primitive type would make the proxy throw.
        SearchResultContract.view view = (SearchResultContract.view) Proxy.newProxyInstance(
                SearchResultTest.class.getClassLoader(), new Class<?>[]{SearchResultContract.view.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("showProfiles")) {
                        shown.add(new ArrayList<>(((Map<String, UserProfile>) args[0]).keySet()));
                    }
                    return method.getReturnType() == boolean.class ? false : null;
                });
        SearchResultPresenter presenter = new SearchResultPresenter(view, RuntimeEnvironment.getApplication());
        presenter.setSearchProfileModel(criteria);
        // idle runs the presenter's database reads and paging before the recorded lists are read.
        presenter.getListOfProfiles(null);
        idle();
        if (shown.isEmpty()) return null;
        // Sorting gives a fixed order, since the keys come from a map.
        Collections.sort(shown.get(shown.size() - 1));
        return shown.get(shown.size() - 1);
    }

    /**
     * Argument order differs from pet: category, breed, type and name come before the location.
     */
    private static SearchProfileModel criteria(String category, String breed, String type, String name,
                                               String country, String state, String city) {
        SearchProfileModel criteria = new SearchProfileModel();
        criteria.setCategory(category);
        criteria.setSubCategory(breed);
        criteria.setProfileType(type);
        criteria.setPetName(name);
        criteria.setCountry(country);
        criteria.setState(state);
        criteria.setCity(city);
        return criteria;
    }

    @Test
    public void everyCriterionMustBeContainedInTheProfileIgnoringCaseAndBlanks() {
        // Profile 1 passes every criterion below; 2 to 8 each miss exactly one: category, breed,
        // type, name, country, state, and city, which is empty for 8.
        for (MyProfileModel model : Arrays.asList(buddy("1", "Buddy"),
                pet("2", "Buddy", "Cat", "Labrador Retriever", "FRIENDSHIP", "India", "Karnataka", "Bengaluru"),
                pet("3", "Buddy", "Dog", "Pug", "FRIENDSHIP", "India", "Karnataka", "Bengaluru"),
                pet("4", "Buddy", "Dog", "Labrador Retriever", "Pet Doctor", "India", "Karnataka", "Bengaluru"),
                buddy("5", "Rex"),
                pet("6", "Buddy", "Dog", "Labrador Retriever", "FRIENDSHIP", "Canada", "Karnataka", "Bengaluru"),
                pet("7", "Buddy", "Dog", "Labrador Retriever", "FRIENDSHIP", "India", "Kerala", "Bengaluru"),
                pet("8", "Buddy", "Dog", "Labrador Retriever", "FRIENDSHIP", "India", "Karnataka", ""))) {
            saveProfile(model);
        }
        // Criteria are trimmed and compared without case as parts of the profile's values: " DOG"
        // matches Dog, "lab " Labrador Retriever, "friend" FRIENDSHIP and "UDD" Buddy.
        assertEquals(Collections.singletonList("1"), search(criteria(" DOG", "lab ", "friend", "UDD", "ind", "kar", "beng")));
        // empty criteria are skipped; no criteria keeps everything
        assertEquals(Arrays.asList("1", "3", "4", "5", "6", "7", "8"), search(criteria("Dog", "", null, "", "", "", "")));
        // A null criteria object keeps all eight saved profiles.
        assertEquals(8, search(null).size());
    }

    @Test
    public void signedInUserDoesNotFindThemselvesNorTheirRelationsNorDeniedProfiles() {
        // Me is id 0; pets 1 to 7 are saved, then 6 is saved again with the denied status.
        MyProfileModel me = saveProfile(buddy("0", "Me"));
        for (int i = 1; i <= 7; i++) saveProfile(buddy("" + i, "Pet" + i));
        MyProfileModel denied = buddy("6", "Pet6");
        denied.setProfileGrantStatus(ProfileStatus.PROFILE_DENIED.getStatus());
        saveProfile(denied);
        // These entries go on the in-memory model only, after saving, and take effect once the
        // model is set on the application below.
        me.getLisOfSentInvite().put("1", "sent");
        me.getLisOfIgnoredMatches().put("2", "ignored");
        me.getLisOfAcceptedMatches().put("3", "accepted");
        me.getLisOfRejectedInvite().put("4", "rejected");
        me.getLisOfBlockedContacts().put("5", "blocked");
        // without the user's profile only the criteria apply
        assertEquals(Arrays.asList("0", "1", "2", "3", "4", "5", "6", "7"), search(null));
        ((PetMatrimonyApplication) RuntimeEnvironment.getApplication()).setMyProfileModel(me);
        // With the profile set, 0 as the user, 1 to 5 through sent, ignored, accepted, rejected
        // and blocked entries, and 6 as denied all drop out, leaving 7.
        assertEquals(Collections.singletonList("7"), search(null));
    }

    @Test
    public void pagesUntilTheDataEndsAndShowsWhatItFound() {
        // A TreeMap holds the 1000 ids in sorted order; the format pads i to nine digits after an
        // 8, so 500 becomes 8000000500.
        Map<String, MyProfileModel> users = new TreeMap<>();
        for (int i = 0; i < 1000; i++) {
            String id = String.format("8%09d", i);
            // Only number 500 is named Buddy; every other profile is Rex, with empty breed and
            // location.
            users.put(id, pet(id, i == 500 ? "Buddy" : "Rex", "Dog", "", "FRIENDSHIP", "", "", ""));
        }
        // Firebase setValue replaces the whole users node with these thousand profiles, and idle
        // lets the write apply.
        FirebaseDatabase.getInstance().getReference().child(Constants.USERS).setValue(users);
        idle();
        SearchProfileModel buddy = criteria("", "", "", "Buddy", "", "", "");
        // a full page, then an empty one
        assertEquals(Collections.singletonList("8000000500"), search(buddy));
        // This id sorts after every 8-prefixed id, so the profile falls on the final page and must
        // still be shown.
        saveProfile(buddy("9000000001", "Buddy"));
        // a full page, then a short one
        assertEquals(Arrays.asList("8000000500", "9000000001"), search(buddy));
    }
}
