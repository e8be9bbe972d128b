/*
 * Robolectric tests of the profile detail screen reached from a Discover card: the loaded profile,
 * the bottom bar and pager kept in step, the visit, like, contact, block and share actions, and
 * going back. Three of the four tests go through open(), which saves ME with owner name Bob,
 * starts the dashboard as ME and taps Rex's card, so Rex must be saved before open() is called.
 * Writes to the other profile happen asynchronously, so tests re-read stored profiles inside
 * waitFor conditions before asserting on them.
 */
package com.melledex.petmatrimony.ui.profiledetailscreen;

import static com.melledex.petmatrimony.ui.homescreen.DiscoverTest.alert;
import static com.melledex.petmatrimony.ui.homescreen.DiscoverTest.card;
import static com.melledex.petmatrimony.ui.homescreen.DiscoverTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melledex.petmatrimony.AppTest;
import com.melledex.petmatrimony.R;
import com.melledex.petmatrimony.api.OnDatabaseOperationListener;
import com.melledex.petmatrimony.ui.dashboardscreen.DashboardActivity;
import com.melledex.petmatrimony.ui.dashboardscreen.DashboardFragment;
import com.melledex.petmatrimony.ui.myprofilescreen.model.MyProfileModel;
import com.melledex.petmatrimony.ui.notificationscreen.model.NotificationModel;
import com.melledex.petmatrimony.ui.notificationscreen.model.NotificationType;
import com.melledex.petmatrimony.ui.util.api.ProfileManager;
import com.melledex.petmatrimony.ui.util.preference.SharedPrefsUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** ProfileDetailFragment, opened from a Discover card. */
public class ProfileDetailTest extends AppTest {

    /**
     * ME is the signed-in user's login id and REX the viewed profile; each is used as the key in
     * the other's visitor, notification, invite, like and block entries.
     */
    private static final String ME = "9000000001", REX = "9000000002";
    /**
     * Set by open() or directly from startDashboard; the tests reach toolbars, fragments and the
     * activity's own views through it.
     */
    private DashboardActivity activity;

    @Test
    public void aCardOpensTheProfileItsPagesFollowTheBarAndTheVisitIsRecorded() throws Exception {
        // Rex is saved twice: first to get the model, then again with owner name Ann and one
        // existing like, so the screen first shows a like count of 1.
        MyProfileModel rex = saveProfile(REX, "Rex", "Pet Matrimony");
        rex.setOwnerName("Ann");
        rex.getListOfLike().add("9000000005");
        saveProfile(rex);
        // Seeding the visit counter with 2 makes the open below the third visit, and the read
        // afterwards expects the counter back at 0 rather than 3.
        SharedPrefsUtils.getInstance(RuntimeEnvironment.getApplication()).setIntegerPreference("profile_visited_count", 2);
        View detail = open();
        assertEquals("1", text(detail, R.id.tvLikeCount));
        assertEquals("Rex", text(detail, R.id.profileName));
        // the third visit loads the interstitial, which the stand-in never fills
        assertEquals(0, SharedPrefsUtils.getInstance(RuntimeEnvironment.getApplication()).getIntegerPreference("profile_visited_count", -1));

        BottomNavigationView bar = detail.findViewById(R.id.navView);
        ViewPager pages = detail.findViewById(R.id.mPager);
        bar.setSelectedItemId(R.id.ic_profile_professional);
        // idle runs pending main-looper work so the bar's selection has moved the pager before
        // getCurrentItem is read.
        idle();
        assertEquals(2, pages.getCurrentItem());
        assertEquals("Ann", text(pages.getChildAt(pages.getChildCount() - 1), R.id.profileAboutGuardianName));
        // The link also runs the other way: moving the pager to page 1 must check the family item
        // in the bar.
        pages.setCurrentItem(1);
        idle();
        assertTrue(bar.getMenu().findItem(R.id.ic_profile_family).isChecked());

        // The visit is written asynchronously, so the test waits for ME in Rex's visitors before
        // reading the notification keyed by ME; its message names Bob, the owner name open() gave
        // ME.
        waitFor(() -> stored(REX).getLisOfProfileVisitors().containsKey(ME));
        NotificationModel visit = stored(REX).getListOfNotifications().get(ME);
        assertEquals(NotificationType.PROFILE_VISITED, visit.getNotificationType());
        assertEquals("Bob visited your profile", visit.getMessage());

        // The first tap raises the count from 1 to 2; the second tap shows the already-liked toast
        // instead.
        detail.findViewById(R.id.likeFab).performClick();
        assertEquals("2", text(detail, R.id.tvLikeCount));
        detail.findViewById(R.id.likeFab).performClick();
        assertEquals("Thank you for your appreciation! You've already liked this profile.", ShadowToast.getTextOfLatestToast());
        waitFor(() -> stored(REX).getListOfLike().contains(ME));

        // Tapping the picture puts the slideshow fragment into the same container; with one
        // picture its counter reads 1 of 1, and the dashboard's nav_view is GONE while it shows.
        detail.findViewById(R.id.profile_picture).performClick();
        idle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(shown instanceof SlideshowDialogFragment);
        assertEquals("1 of 1", text(shown.getView(), R.id.lbl_count));
        assertEquals(View.GONE, activity.findViewById(R.id.nav_view).getVisibility());
    }

    @Test
    public void goingBackBeforeTheProfileLoadsReturnsToTheDashboard() throws Exception {
        saveProfile(REX, "Rex", "Pet Matrimony");
        saveProfile(ME, "Me", "Pet Matrimony");
        activity = startDashboard(ME);
        card(tab(activity, 0), "Rex").performClick();
        FragmentManager screens = activity.getSupportFragmentManager();
        // Committing the card's transaction synchronously lets the detail fragment be checked, and
        // popped, without waiting for the profile to load.
        screens.executePendingTransactions();
        assertTrue(screens.findFragmentById(R.id.fragment_container) instanceof ProfileDetailFragment);
        screens.popBackStackImmediate();
        idle();
        assertTrue(screens.findFragmentById(R.id.fragment_container) instanceof DashboardFragment);
    }

    @Test
    public void theContactButtonOffersAnInviteThenWaitsThenAsksForPayment() throws Exception {
        saveProfile(REX, "Rex", "Pet Matrimony");
        View detail = open();
        // With no invite yet, the contact button shows an alert asking for one; its okay button
        // opens the invite dialog, whose yes button sends it.
        detail.findViewById(R.id.fab).performClick();
        assertEquals("To view contact details please send Invite", alert(activity).getText().toString());
        ((View) alert(activity).getParent()).findViewById(R.id.btn_okay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnInviteYes).performClick();
        waitFor(() -> "Invite Sent Successfully to Rex".equals(ShadowToast.getTextOfLatestToast()));
        // The sent invite is stored on Rex's incoming invites under ME with status liked.
        assertEquals("liked", stored(REX).getLisOfIncomingInvite().get(ME));

        // A second tap while the invite is pending shows the waiting message instead.
        detail.findViewById(R.id.fab).performClick();
        assertEquals("Your invite is already sent please wait until it is accepted", alert(activity).getText().toString());
        ((View) alert(activity).getParent()).findViewById(R.id.btn_okay).performClick();

        // Rex liking ME back through ProfileManager turns the pending invite into a match; both
        // listener callbacks are empty because the test waits on the match toast instead.
        ProfileManager.getInstance(activity).onProfileLiked(stored(REX), ME, new OnDatabaseOperationListener<Object>() {
            @Override
            public void onComplete(Object data) {
            }

            @Override
            public void onError(String error) {
            }
        });
        waitFor(() -> "Its a match with Me".equals(ShadowToast.getTextOfLatestToast()));
        // Once matched, the contact button leads to a payment prompt, matched here on its opening
        // words only.
        detail.findViewById(R.id.fab).performClick();
        waitFor(() -> alert(activity) != null && alert(activity).getText().toString().startsWith("To view this user contact information you have to pay"));
    }

    @Test
    public void blockFromTheMenuAndShareAsABranchLink() throws Exception {
        saveProfile(REX, "Rex", "Pet Matrimony");
        View detail = open();
        // The block item is found by title on the activity toolbar's menu and fired through
        // MenuBuilder.performItemAction, the same path a menu tap takes.
        Menu menu = ((Toolbar) activity.findViewById(R.id.wd_toolbar)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if ("Block Profile".equals(menu.getItem(i).getTitle().toString())) {
                ((MenuBuilder) menu).performItemAction(menu.getItem(i), 0);
            }
        }
        // Blocking writes both sides: ME's blocked contacts gain REX, Rex's gain ME with status
        // blocked, and a snackbar confirms.
        waitFor(() -> stored(ME).getLisOfBlockedContacts().containsKey(REX));
        assertEquals("blocked", stored(REX).getLisOfBlockedContacts().get(ME));
        waitFor(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("Blocked this profile. You will not see it again.",
                text(activity.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text));

        // Sharing logs the built link under the PetMating tag and shows a dialog; the first log
        // message, with its prefix removed, is the link checked below.
        detail.findViewById(R.id.shareProfile).performClick();
        waitFor(() -> !ShadowLog.getLogsForTag("PetMating").isEmpty());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        String link = ShadowLog.getLogsForTag("PetMating").get(0).msg.replace("link to share: ", "");
        // The link is posted as android_app_link_url to the test link server's open endpoint; the
        // reply's data field is itself a JSON string, hence the second parse, and its
        // deeplink_data must be Rex's id.
        HttpURLConnection open = (HttpURLConnection) new URL(linkServer.getUrl() + "v1/open").openConnection();
        open.setDoOutput(true);
        try (OutputStream out = open.getOutputStream()) {
            out.write(new JSONObject().put("android_app_link_url", link).toString().getBytes(StandardCharsets.UTF_8));
        }
        JSONObject reply = new JSONObject(new String(open.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        assertEquals(REX, new JSONObject(reply.getString("data")).getString("deeplink_data"));
    }

    /** Signs in as Bob (ME) and opens Rex's card in Discover; returns the detail screen's view. */
    private View open() throws InterruptedException {
        // Bob is the owner name the visit notification is expected to quote.
        MyProfileModel me = saveProfile(ME, "Me", "Pet Matrimony");
        me.setOwnerName("Bob");
        saveProfile(me);
        activity = startDashboard(ME);
        card(tab(activity, 0), "Rex").performClick();
        // profileName exists only once the detail view is inflated, so after this wait the
        // container's fragment view is the detail screen.
        waitFor(() -> activity.findViewById(R.id.profileName) != null);
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
    }

    /**
     * Finds the TextView by id under parent and returns its text; a missing id ends in a
     * NullPointerException and a view of another type in a ClassCastException.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
