/*
 * Checks the dashboard's tab pager: Discover at position 0, Adoption at 1 and Doctor at 2. Each
 * page is a fragment tagged "f" plus its position inside the dashboard fragment. Profiles are
 * stored first, then the dashboard opens as ME. tab switches the pager and waits until the page's
 * progress bar is gone before returning its list. card finds a shown row by pet name, and alert
 * reads the alert dialog's message. Tests press card buttons, confirm the dialogs, and check both
 * the list and ME's stored profile. One test drives AdoptionScreenPresenter directly through a
 * proxy view.
 */
package com.melledex.petmatrimony.ui.homescreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.melledex.petmatrimony.AppTest;
import com.melledex.petmatrimony.R;
import com.melledex.petmatrimony.ui.adoptionscreen.AdoptionScreenContract;
import com.melledex.petmatrimony.ui.adoptionscreen.AdoptionScreenPresenter;
import com.melledex.petmatrimony.ui.dashboardscreen.DashboardActivity;
import com.melledex.petmatrimony.ui.homescreen.model.ProfileStatus;
import com.melledex.petmatrimony.ui.myprofilescreen.model.MyProfileModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Map;

/** The dashboard's Discover, Adoption and Doctor tabs, and the actions on their cards. */
public class DiscoverTest extends AppTest {

    /**
     * ME is the signed-in mobile. REX is the profile that several tests expect Discover to show.
     */
    static final String ME = "9000000001", REX = "9000000008";
    /**
     * These values are stored as profileCreatedFor, and they decide which tab lists a profile.
     */
    static final String MATE = "Pet Matrimony", DOCTOR = "Pet Doctor", ADOPTION = "Pet Adoption";

    @Test
    public void discoverLeavesOutWhomProcessProfileExcludesAndLikeSendsAnInvite() throws Exception {
        MyProfileModel me = profile(ME, "Me", MATE);
        // save stores a mate profile and returns its mobile, which becomes the key in one of ME's
        // lists. Those five profiles and the denied one below must all be left out of Discover, so
        // only Rex remains.
        me.getLisOfSentInvite().put(save("9000000002"), "liked");
        me.getLisOfIgnoredMatches().put(save("9000000003"), "dis_liked");
        me.getLisOfAcceptedMatches().put(save("9000000004"), "accepted");
        me.getLisOfRejectedInvite().put(save("9000000005"), "rejected");
        me.getLisOfBlockedContacts().put(save("9000000006"), "blocked");
        MyProfileModel denied = profile("9000000007", "Denied", MATE);
        denied.setProfileGrantStatus(ProfileStatus.PROFILE_DENIED.getStatus());
        saveProfile(denied);
        // ME is saved after its lists are filled, so the stored profile the dashboard loads
        // already carries them.
        saveProfile(me);
        saveProfile(REX, "Rex", MATE);
        DashboardActivity activity = startDashboard(ME);
        RecyclerView list = tab(activity, 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull(card(list, "Rex"));

        list.getChildAt(0).findViewById(R.id.profile_like).performClick();
        // The like button opens a confirm dialog, and btnInviteYes in it sends the invite.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnInviteYes).performClick();
        waitFor(() -> ("Invite Sent Successfully to Rex").equals(ShadowToast.getTextOfLatestToast()));
        // The invited card leaves the list at once, and the invite is stored on ME as "liked"
        // under REX.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals("liked", stored(ME).getLisOfSentInvite().get(REX));
    }

    /** Back from a profile's detail reloads Discover with the own profile as it is now. */
    @Test
    public void afterBackFromADetailDiscoverStillLeavesOutTheInvitedAndThePassed() throws Exception {
        saveProfile(ME, "Me", MATE);
        saveProfile(REX, "Rex", MATE);
        saveProfile("9000000012", "Coco", MATE);
        saveProfile("9000000013", "Bella", MATE);
        DashboardActivity activity = startDashboard(ME);
        RecyclerView list = tab(activity, 0);
        card(list, "Rex").findViewById(R.id.profile_like).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnInviteYes).performClick();
        waitFor(() -> ("Invite Sent Successfully to Rex").equals(ShadowToast.getTextOfLatestToast()));
        card(list, "Coco").findViewById(R.id.profile_dislike).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancelYes).performClick();
        waitFor(() -> stored(ME).getLisOfIgnoredMatches().containsKey("9000000012"));

        // Opening Bella's detail and popping it rebuilds the dashboard. The reloaded Discover must
        // read ME's profile as now stored: Rex invited and Coco ignored, so Bella alone remains.
        card(list, "Bella").performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        activity.getSupportFragmentManager().popBackStackImmediate();
        RecyclerView reloaded = tab(activity, 0);
        assertEquals(1, reloaded.getAdapter().getItemCount());
        assertNotNull(card(reloaded, "Bella"));
    }

    @Test
    public void withoutOwnProfileDiscoverPagesThroughMatesOnlyAndActionsAskForAProfile() throws Exception {
        // ME has no stored profile here. The wait for exactly 205 rows lets Discover load page
        // after page, and the doctor, adoption and null-type profiles must not be counted among
        // them.
        for (int i = 0; i < 205; i++) saveProfile(String.valueOf(9100000000L + i), "Pet" + i, MATE);
        saveProfile("9000000009", "Doc", DOCTOR);
        saveProfile("9000000010", "Orphan", ADOPTION);
        // profile sets no category and no grant status, and here the type is null as well.
        saveProfile(profile("9000000011", "Unknown", null));
        DashboardActivity activity = startDashboard(ME);
        RecyclerView list = tab(activity, 0);
        waitFor(() -> list.getAdapter().getItemCount() == 205);

        list.getChildAt(0).findViewById(R.id.profile_like).performClick();
        idle();
        // Without an own profile, like opens no invite dialog. It shows the alert fragment asking
        // the user to create a profile.
        assertEquals("To perform this operation you need to create your profile...", alert(activity).getText().toString());
    }

    @Test
    public void adoptionAndDoctorTabsListTheirOwnKind() throws Exception {
        saveProfile(ME, "Me", MATE);
        saveProfile(REX, "Rex", MATE);
        saveProfile("9000000009", "Doc", DOCTOR);
        saveProfile("9000000010", "Orphan", ADOPTION);
        // A denied doctor must be left out, so the Doctor tab lists Doc alone.
        MyProfileModel denied = profile("9000000011", "Struck off", DOCTOR);
        denied.setProfileGrantStatus(ProfileStatus.PROFILE_DENIED.getStatus());
        saveProfile(denied);
        DashboardActivity activity = startDashboard(ME);
        TabLayout tabs = activity.findViewById(R.id.tablayout);
        // The third tab is titled Doctor.
        assertEquals("Doctor", tabs.getTabAt(2).getText());

        RecyclerView adoption = tab(activity, 1);
        assertEquals(1, adoption.getAdapter().getItemCount());
        assertNotNull(card(adoption, "Orphan"));
        RecyclerView doctors = tab(activity, 2);
        assertEquals(1, doctors.getAdapter().getItemCount());
        // a doctor's card offers no invite, ignore or contact
        assertEquals(View.GONE, card(doctors, "Doc").findViewById(R.id.profile_like).getVisibility());
        assertEquals(View.GONE, card(doctors, "Doc").findViewById(R.id.profile_contact).getVisibility());

        // the pages go with the dashboard when another tab replaces it, and list again on return
        BottomNavigationView bar = activity.findViewById(R.id.nav_view);
        // Selecting shortlist replaces the dashboard fragment, and selecting home brings a new
        // one. tab then finds page 1 again through that new dashboard fragment.
        bar.setSelectedItemId(R.id.navigation_shortlist);
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("f1"));
        bar.setSelectedItemId(R.id.navigation_home);
        idle();
        assertNotNull(card(tab(activity, 1), "Orphan"));
    }

    /** Reloading after an invite lists the adoption profiles left, without the invited one. */
    @Test
    public void adoptionReloadLeavesOutAProfileInvitedMeanwhile() {
        MyProfileModel me = saveProfile(ME, "Me", MATE);
        saveProfile("9000000010", "Orphan", ADOPTION);
        saveProfile("9000000012", "Stray", ADOPTION);
        Object[] shown = new Object[1];
        // The proxy implements the view contract. Only showProfiles records its argument, and
        // every other call returns null.
        AdoptionScreenContract.view view = (AdoptionScreenContract.view) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{AdoptionScreenContract.view.class},
                (proxy, method, args) -> method.getName().equals("showProfiles") ? shown[0] = args[0] : null);
        AdoptionScreenPresenter presenter = new AdoptionScreenPresenter(RuntimeEnvironment.getApplication(), me, view);
        presenter.getListOfProfiles(null);
        // idle runs the database answers that are due on the main thread, so shown holds the
        // result before the assertion.
        idle();
        assertEquals(2, ((Map<?, ?>) shown[0]).size());
        // The invite is put only into the in-memory model the presenter was built with. After
        // reset, the second load must leave Orphan out, which shows the presenter reads exclusions
        // from that model.
        me.getLisOfSentInvite().put("9000000010", "liked");
        presenter.reset();
        presenter.getListOfProfiles(null);
        idle();
        assertEquals(Collections.singleton("9000000012"), ((Map<?, ?>) shown[0]).keySet());
    }

    @Test
    public void withNoOtherProfileTheEmptyLayoutsShow() throws Exception {
        saveProfile(ME, "Me", MATE);
        DashboardActivity activity = startDashboard(ME);
        // With no other profile, Discover shows no_profile_layout, found from the list's root
        // view. The Doctor page shows no_doctor, found from the list's parent.
        assertEquals(View.VISIBLE, tab(activity, 0).getRootView().findViewById(R.id.no_profile_layout).getVisibility());
        assertEquals(View.VISIBLE, ((View) tab(activity, 2).getParent()).findViewById(R.id.no_doctor).getVisibility());
    }

    @Test
    public void dislikeIgnoresAndTheAppreciationLikeCountsOnce() throws Exception {
        saveProfile(ME, "Me", MATE);
        saveProfile(REX, "Rex", MATE);
        saveProfile("9000000009", "Max", MATE);
        DashboardActivity activity = startDashboard(ME);
        RecyclerView list = tab(activity, 0);
        // likeFab is the appreciation like, separate from the invite button. A first tap raises
        // the count shown on the card to 1.
        card(list, "Max").findViewById(R.id.likeFab).performClick();
        waitFor(() -> "Thank you for your appreciation! You've liked this profile.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", ((TextView) card(list, "Max").findViewById(R.id.tvLikeCount)).getText().toString());
        // A second tap only shows the "already liked" toast, and Max's stored likes stay at one
        // entry.
        card(list, "Max").findViewById(R.id.likeFab).performClick();
        assertEquals("Thank you for your appreciation! You've already liked this profile.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, stored("9000000009").getListOfLike().size());

        // Dislike with btnCancelYes removes Rex and leaves Max alone in the list. On ME, Rex is
        // stored as "dis_liked".
        card(list, "Rex").findViewById(R.id.profile_dislike).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancelYes).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        waitFor(() -> stored(ME).getLisOfIgnoredMatches().containsKey(REX));
        assertEquals("dis_liked", stored(ME).getLisOfIgnoredMatches().get(REX));
    }

    /**
     * Builds a profile without storing it. Unlike AppTest's saveProfile, it sets no category and
     * no grant status.
     */
    static MyProfileModel profile(String mobile, String name, String type) {
        MyProfileModel model = new MyProfileModel();
        model.setLoginMobile(mobile);
        model.setMobile(mobile);
        model.setPetName(name);
        model.setProfileCreatedFor(type);
        return model;
    }

    private static String save(String mobile) {
        // Returns the mobile so the caller can use it as the key in ME's lists.
        return saveProfile(mobile, "Pet" + mobile, MATE).getLoginMobile();
    }

    /** The list of the dashboard's tab at the position, once its first page is shown. */
    public static RecyclerView tab(DashboardActivity activity, int position) throws InterruptedException {
        ((ViewPager2) activity.findViewById(R.id.pager)).setCurrentItem(position, false);
        // A gone progress bar marks the page's first load as done. The page is null until the
        // pager has created it, and its view can be null too.
        waitFor(() -> {
            Fragment tab = page(activity, position);
            return tab != null && tab.getView() != null
                    && tab.getView().findViewById(R.id.progressBar_cyclic).getVisibility() == View.GONE;
        });
        return page(activity, position).getView().findViewById(R.id.list);
    }

    /** The dashboard's page at the position, a child of the dashboard fragment. */
    private static Fragment page(DashboardActivity activity, int position) {
        // ViewPager2's fragment adapter tags each page "f" plus its item id, which with default
        // ids equals the position.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                .getChildFragmentManager().findFragmentByTag("f" + position);
    }

    /** The shown card of the pet with the name, null if none. */
    public static View card(RecyclerView list, String name) {
        // Idling first lets pending binding and layout reach the rows. Only rows that are attached
        // are searched, so a card scrolled out of view gives null.
        idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The message of the alert shown, null if none. */
    public static TextView alert(DashboardActivity activity) {
        idle();
        Fragment alert = activity.getSupportFragmentManager().findFragmentByTag("AlertDialogFragment");
        // Null when no alert fragment is committed or its view is not created yet.
        return alert == null || alert.getView() == null ? null : alert.getView().findViewById(R.id.tv_title);
    }

}
