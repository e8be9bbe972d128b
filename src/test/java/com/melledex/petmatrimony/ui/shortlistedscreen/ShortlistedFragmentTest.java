/*
 * Tests the Shortlist tab's pager of six relation lists through the UI, and the shortlist and
 * dashboard list presenters directly. seedRelations stores ME and seven pets with entries on both
 * sides of each relation; openShortlist signs ME in, waits until all eight profiles are in the
 * database's loaded map and switches to the tab. page, names and tap read or act on one page at a
 * time, confirm presses a dialog's yes button, and tests then wait on stored profiles before
 * re-reading the pages. The presenter tests fill the loaded map by hand and use a proxy view that
 * only answers getMyProfile.
 */
package com.melledex.petmatrimony.ui.shortlistedscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.melledex.petmatrimony.AppTest;
import com.melledex.petmatrimony.R;
import com.melledex.petmatrimony.database.DesiMatrimonyDataBase;
import com.melledex.petmatrimony.ui.dashboardscreen.DashboardActivity;
import com.melledex.petmatrimony.ui.dashboardscreen.DashboardFragmentContract;
import com.melledex.petmatrimony.ui.dashboardscreen.DashboardFragmentPresenter;
import com.melledex.petmatrimony.ui.homescreen.model.ProfileStatus;
import com.melledex.petmatrimony.ui.homescreen.model.UserProfile;
import com.melledex.petmatrimony.ui.myprofilescreen.model.MyProfileModel;
import com.melledex.petmatrimony.ui.myprofilescreen.model.ProfileVisitorModel;
import com.melledex.petmatrimony.ui.profiledetailscreen.ProfileDetailFragment;
import com.melledex.petmatrimony.ui.util.dialog.AlertDialogFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The Shortlist tab: its six lists, the actions of their adapters, and the presenter's list rules.
 * The user ME has sent an invite to Pet1, matched Pet2, ignored Pet3, received invites from Pet4
 * and Pet7, been visited by Pet5 and rejected by Pet6.
 */
public class ShortlistedFragmentTest extends AppTest {

    /**
     * ME's login id; pets use the same prefix with their number as the last digit.
     */
    private static final String ME = "9000000000";

    /**
     * Appends i to a nine-digit prefix, so only one-digit i gives a ten-digit id such as ME's.
     */
    private static String pet(int i) {
        return "900000000" + i;
    }

    private static void seedRelations() {
        List<MyProfileModel> pets = new ArrayList<>();
        // saveProfile returns each model, kept so both sides of every relation can be filled in
        // before the final saves.
        for (int i = 1; i <= 7; i++) pets.add(saveProfile(pet(i), "Pet" + i, "FRIENDSHIP"));
        MyProfileModel me = saveProfile(ME, "Me", "FRIENDSHIP");
        String liked = ProfileStatus.LIKED.getStatus();
        me.getLisOfSentInvite().put(pet(1), liked);
        // Invites are written on both sides, sent on one and incoming on the other, and the match
        // on both; the ignored, visit and rejected entries go on ME only.
        pets.get(0).getLisOfIncomingInvite().put(ME, liked);
        me.getLisOfAcceptedMatches().put(pet(2), ProfileStatus.ACCEPTED.getStatus());
        pets.get(1).getLisOfAcceptedMatches().put(ME, ProfileStatus.ACCEPTED.getStatus());
        me.getLisOfIgnoredMatches().put(pet(3), ProfileStatus.DIS_LIKED.getStatus());
        for (int i : new int[]{4, 7}) {
            me.getLisOfIncomingInvite().put(pet(i), liked);
            pets.get(i - 1).getLisOfSentInvite().put(ME, liked);
        }
        // Visitors are keyed by an entry id, not by the visitor; the model carries Pet5's id and a
        // false flag.
        me.getLisOfProfileVisitors().put("visit1", new ProfileVisitorModel(pet(5), false));
        me.getLisOfRejectedInvite().put(pet(6), ProfileStatus.REJECTED.getStatus());
        // Every profile is saved again only after all relations are set, pets before ME.
        pets.forEach(AppTest::saveProfile);
        saveProfile(me);
    }

    /** Signs ME in, waits for the home list to load the profiles and opens the Shortlist tab. */
    private static ViewPager openShortlist() throws InterruptedException {
        DashboardActivity activity = startDashboard(ME);
        // Eight is ME plus the seven pets; the lists are built from this loaded map, and with
        // nothing loaded the presenter returns empty maps.
        waitFor(() -> DesiMatrimonyDataBase.getInstance(activity).getListOfMapRetrieved().size() == 8);
        activity.findViewById(R.id.navigation_shortlist).performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ShortlistedFragment);
        return activity.findViewById(R.id.pager);
    }

    /** The page of the given tab, shown. */
    private static ViewGroup page(ViewPager pager, int position) {
        // Switching without smooth scrolling and settling 100 ms lays the page out; it is then
        // found by its left edge, position times pager width, since pager child order need not
        // follow position.
        pager.setCurrentItem(position, false);
        settle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == position * pager.getWidth()) return (ViewGroup) pager.getChildAt(i);
        }
        // Reached when no laid-out child sits at that offset.
        throw new AssertionError("no page " + position);
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Pet names the page lists, sorted; "empty" when its no-profile layout shows instead. */
    private static List<String> names(ViewGroup page) {
        // A visible no-profile layout is reported as the single name empty, so an empty page
        // compares as a one-item list.
        if (page.findViewById(R.id.no_profile_layout).getVisibility() == View.VISIBLE) return Collections.singletonList("empty");
        List<String> names = new ArrayList<>();
        // The RecyclerView is taken as the page's first child; only rows attached as its children
        // are read.
        RecyclerView list = (RecyclerView) page.getChildAt(0);
        for (int i = 0; i < list.getChildCount(); i++) names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        Collections.sort(names);
        return names;
    }

    /** Taps the button of the row listing the pet. */
    private static void tap(ViewGroup page, String petName, int button) {
        RecyclerView list = (RecyclerView) page.getChildAt(0);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (petName.equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) {
                (button == 0 ? row : row.findViewById(button)).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + petName);
    }

    /**
     * The latest dialog is the confirmation opened by the preceding tap.
     */
    private static void confirm(int yesButton) {
        ShadowDialog.getLatestDialog().findViewById(yesButton).performClick();
    }

    @Test
    public void tabsListTheSixRelations() throws Exception {
        seedRelations();
        ViewPager pager = openShortlist();
        // One page per relation, in this order: sent, matched, ignored, received, visitors,
        // rejected.
        assertEquals(6, pager.getAdapter().getCount());
        String[][] expected = {{"Pet1"}, {"Pet2"}, {"Pet3"}, {"Pet4", "Pet7"}, {"Pet5"}, {"Pet6"}};
        for (int i = 0; i < 6; i++) assertEquals("tab " + i, Arrays.asList(expected[i]), names(page(pager, i)));
    }

    @Test
    public void acceptAndDeclineInvitesUpdateBothProfilesAndTheLists() throws Exception {
        seedRelations();
        ViewPager pager = openShortlist();
        // Accepting Pet4's invite from the received page writes an accepted match on both
        // profiles.
        tap(page(pager, 3), "Pet4", R.id.profile_like);
        confirm(R.id.btnInviteYes);
        waitFor(() -> stored(pet(4)).getLisOfAcceptedMatches().containsKey(ME));
        assertTrue(stored(ME).getLisOfAcceptedMatches().containsKey(pet(4)));
        // Declining Pet7 marks ME as rejected on Pet7's side and Pet7 as ignored on ME's, which
        // also empties ME's incoming invites.
        tap(page(pager, 3), "Pet7", R.id.profile_dislike);
        confirm(R.id.btnCancelYes);
        waitFor(() -> stored(pet(7)).getLisOfRejectedInvite().containsKey(ME));
        assertTrue(stored(ME).getLisOfIgnoredMatches().containsKey(pet(7)));
        assertEquals(Collections.emptyMap(), stored(ME).getLisOfIncomingInvite());
        // settle lets the refreshed lists reach every page before any is read.
        settle();
        assertEquals(Collections.singletonList("empty"), names(page(pager, 3)));
        assertEquals(Arrays.asList("Pet2", "Pet4"), names(page(pager, 1)));
        assertEquals(Arrays.asList("Pet3", "Pet7"), names(page(pager, 2)));
    }

    @Test
    public void cancelSentInviteAndLikeIgnoredMoveTheProfiles() throws Exception {
        seedRelations();
        ViewPager pager = openShortlist();
        // Cancelling the invite to Pet1 moves it to ignored; liking the ignored Pet3 then sends it
        // an invite, leaving Pet3 as the only sent invite.
        tap(page(pager, 0), "Pet1", R.id.profile_dislike);
        confirm(R.id.btnCancelYes);
        waitFor(() -> stored(ME).getLisOfIgnoredMatches().containsKey(pet(1)));
        tap(page(pager, 2), "Pet3", R.id.profile_like);
        confirm(R.id.btnInviteYes);
        waitFor(() -> stored(pet(3)).getLisOfIncomingInvite().containsKey(ME));
        assertEquals(Collections.singleton(pet(3)), stored(ME).getLisOfSentInvite().keySet());
        settle();
        assertEquals(Collections.singletonList("Pet3"), names(page(pager, 0)));
        assertEquals(Collections.singletonList("Pet1"), names(page(pager, 2)));
    }

    /** Visiting Rejected builds the visitors page but not the received-invite page. */
    @Test
    public void cancelSentInviteBeforeTheReceivedInvitePageIsBuilt() throws Exception {
        seedRelations();
        ViewPager pager = openShortlist();
        // Showing the last page first means the cancel below happens while the received page has
        // no view; that page must still list both invites when shown later.
        page(pager, 5);
        tap(page(pager, 0), "Pet1", R.id.profile_dislike);
        confirm(R.id.btnCancelYes);
        waitFor(() -> stored(ME).getLisOfIgnoredMatches().containsKey(pet(1)));
        settle();
        assertEquals(Collections.singletonList("empty"), names(page(pager, 0)));
        assertEquals(Arrays.asList("Pet1", "Pet3"), names(page(pager, 2)));
        assertEquals(Arrays.asList("Pet4", "Pet7"), names(page(pager, 3)));
    }

    @Test
    public void visitorsAppreciationLikeCountsOnce() throws Exception {
        seedRelations();
        ViewPager pager = openShortlist();
        tap(page(pager, 4), "Pet5", R.id.likeFab);
        waitFor(() -> stored(pet(5)).getListOfLike().contains(ME));
        tap(page(pager, 4), "Pet5", R.id.likeFab);
        assertEquals("Thank you for your appreciation! You've already liked this profile.", ShadowToast.getTextOfLatestToast());
        RecyclerView list = (RecyclerView) page(pager, 4).getChildAt(0);
        assertEquals("1", ((TextView) list.getChildAt(0).findViewById(R.id.tvLikeCount)).getText().toString());
    }

    @Test
    public void matchOffersItsContactForPaymentAndOpensItsDetail() throws Exception {
        seedRelations();
        ViewPager pager = openShortlist();
        DashboardActivity activity = (DashboardActivity) pager.getContext();
        // A match's contact button opens an AlertDialogFragment, found by tag, whose title
        // mentions payment; it is dismissed before the row tap opens the detail screen.
        tap(page(pager, 1), "Pet2", R.id.profile_contact);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("AlertDialogFragment") != null);
        AlertDialogFragment alert = (AlertDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("AlertDialogFragment");
        assertTrue(((TextView) alert.getDialog().findViewById(R.id.tv_title)).getText().toString().contains("pay"));
        alert.dismiss();
        tap(page(pager, 1), "Pet2", 0);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ProfileDetailFragment);
    }

    /** The presenter's rules, on the profiles the database has loaded; the view only gives ME. */
    @Test
    public void presenterListsKeepLoadedProfilesNotRejectedOrBlocked() {
        // ME is a bare model held by the test; the proxy view returns it from getMyProfile and
        // null from every other method.
        MyProfileModel me = new MyProfileModel();
        me.setLoginMobile(ME);
        ShortlistedFragmentContract.view view = (ShortlistedFragmentContract.view) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{ShortlistedFragmentContract.view.class},
                (proxy, method, args) -> method.getName().equals("getMyProfile") ? me : null);
        ShortlistedFragmentPresenter presenter = new ShortlistedFragmentPresenter(RuntimeEnvironment.getApplication(), view);
        // The sent invite to Pet1 exists before anything is loaded.
        me.getLisOfSentInvite().put(pet(1), "liked");
        // nothing loaded yet: no profiles
        assertEquals(Collections.emptyMap(), presenter.getListOfLikedProfiles(me));
        // The loaded map is written directly, so profiles 1 to 4 can be resolved and Pet5 cannot.
        Map<String, MyProfileModel> loaded = DesiMatrimonyDataBase.getInstance(RuntimeEnvironment.getApplication()).getListOfMapRetrieved();
        for (int i = 1; i <= 4; i++) {
            MyProfileModel pet = new MyProfileModel();
            pet.setLoginMobile(pet(i));
            loaded.put(pet(i), pet);
        }
        // Sent invites now cover Pets 1 to 5.
        for (int i = 2; i <= 5; i++) me.getLisOfSentInvite().put(pet(i), "liked"); // Pet5 not loaded
        me.getLisOfRejectedInvite().put(pet(2), "rejected");
        me.getLisOfRejectedInvite().put(pet(3), "rejected");
        me.getLisOfBlockedContacts().put(pet(3), "blocked");
        me.getLisOfAcceptedMatches().put(pet(4), "accepted");
        // Two visitor entries name Pet1, and the visitors list keys by profile id, so Pet1 appears
        // once.
        me.getLisOfProfileVisitors().put("a", new ProfileVisitorModel(pet(1), false));
        me.getLisOfProfileVisitors().put("b", new ProfileVisitorModel(pet(1), true));
        // From the sent list, 2 is rejected, 3 rejected and blocked, and 5 not loaded, so they
        // drop out; 4 stays although it is also accepted.
        assertEquals(Arrays.asList(pet(1), pet(4)), ids(presenter.getListOfLikedProfiles(me)));
        // each list holds its own profiles only
        assertEquals(Collections.singletonList(pet(4)), ids(presenter.getListOfAcceptedProfiles(me)));
        // Pet3 is left out of the rejected list because it is also blocked.
        assertEquals(Collections.singletonList(pet(2)), ids(presenter.getLisOfRejectedInvite(me)));
        assertEquals(Collections.singletonList(pet(1)), ids(presenter.getLisOfProfileVisitors(me)));
        // No ignored entries were set, and a null profile yields an empty map rather than an
        // exception.
        assertEquals(Collections.emptyMap(), presenter.getListOfIgnoredProfiles(me));
        assertEquals(Collections.emptyMap(), presenter.getLisOfIncomingInvite(null));
    }

    /** The dashboard presenter's lists, like the shortlist's, hold only their own profiles. */
    @Test
    public void dashboardPresenterListsHoldOnlyTheirOwnProfiles() {
        MyProfileModel me = new MyProfileModel();
        DashboardFragmentContract.view view = (DashboardFragmentContract.view) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{DashboardFragmentContract.view.class},
                (proxy, method, args) -> method.getName().equals("getMyProfile") ? me : null);
        // Same loaded-map setup as the shortlist presenter test; ME here has no login id.
        DashboardFragmentPresenter presenter = new DashboardFragmentPresenter(RuntimeEnvironment.getApplication(), view);
        Map<String, MyProfileModel> loaded = DesiMatrimonyDataBase.getInstance(RuntimeEnvironment.getApplication()).getListOfMapRetrieved();
        for (int i = 1; i <= 2; i++) {
            MyProfileModel pet = new MyProfileModel();
            pet.setLoginMobile(pet(i));
            loaded.put(pet(i), pet);
        }
        me.getLisOfSentInvite().put(pet(1), "liked");
        me.getLisOfIgnoredMatches().put(pet(2), "dis_liked");
        // The liked map is taken before the ignored list is built and checked after, so a later
        // call changing a map already returned would fail the test.
        Map<String, UserProfile> liked = presenter.getListOfLikedProfiles(me);
        assertEquals(Collections.singletonList(pet(2)), ids(presenter.getListOfIgnoredProfiles(me)));
        assertEquals(Collections.singletonList(pet(1)), ids(liked));
    }

    /**
     * Returns the map's keys sorted, asserting along the way that each key equals its profile's
     * id.
     */
    private static List<String> ids(Map<String, UserProfile> map) {
        List<String> ids = new ArrayList<>();
        for (Map.Entry<String, UserProfile> e : map.entrySet()) {
            assertEquals(e.getKey(), e.getValue().getId());
            ids.add(e.getKey());
        }
        Collections.sort(ids);
        return ids;
    }
}
