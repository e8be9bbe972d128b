/*
 * Drives the dashboard's extra menus as the signed-in ME: the shop button, the contest winners
 * button, the referral badge, share-my-profile and the toolbar overflow items. open taps a view,
 * waits until a fragment of the given class fills the container, and returns its view. nextStarted
 * waits for the next activity the dashboard starts, and sharedText unwraps a chooser into the text
 * of its inner intent. Data is stored before startDashboard when a screen should read it on open.
 * It is stored between two openings to check that the screen reads again.
 */
package com.melledex.petmatrimony.ui.dashboardscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.melledex.petmatrimony.AppTest;
import com.melledex.petmatrimony.R;
import com.melledex.petmatrimony.config.ConfigModel;
import com.melledex.petmatrimony.ui.myprofilescreen.model.MyProfileModel;
import com.melledex.petmatrimony.ui.referalscreen.ReferalFragment;
import com.melledex.petmatrimony.ui.shareprofile.ShareMyProfileFragment;
import com.melledex.petmatrimony.ui.shoppinscreen.Product;
import com.melledex.petmatrimony.ui.shoppinscreen.ShoppingFragment;
import com.melledex.petmatrimony.ui.util.Constants;
import com.melledex.petmatrimony.ui.winnerscreen.WinnerResultFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class DashboardMenusTest extends AppTest {

    private static final String ME = "9000000001";

    @Before
    public void grantPermissions() {
        // Notifications are allowed for every test here, so the dashboard runs as it would with
        // that permission granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    /** Taps the button and answers the view of the screen it opens. */
    private static View open(DashboardActivity activity, int button, Class<?> screen) throws InterruptedException {
        activity.findViewById(button).performClick();
        // The wait checks the class of whatever fills the container. After Back, that is the
        // dashboard again, so a second open of the same screen waits for the new instance.
        waitFor(() -> screen.isInstance(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)));
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).requireView();
    }

    private static Intent nextStarted(DashboardActivity activity) throws InterruptedException {
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call sees a later start.
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    private static String sharedText(DashboardActivity activity) throws InterruptedException {
        Intent chooser = nextStarted(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The shared text sits on the intent wrapped in the chooser's EXTRA_INTENT, not on the
        // chooser itself.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void shopShowsNoProductsThenListsProductsAndOpensOne() throws Exception {
        saveProfile(ME, "Rex", "Friends");
        DashboardActivity activity = startDashboard(ME);
        View shop = open(activity, R.id.fab, ShoppingFragment.class);
        // With no products stored the shop shows no_product_layout. Back then leaves it, so the
        // next open builds a new ShoppingFragment that reads the products again.
        waitFor(() -> shop.findViewById(R.id.no_product_layout).getVisibility() == View.VISIBLE);
        activity.onBackPressed();
        idle();

        Product product = new Product();
        product.setProductName("Chew toy");
        product.setProductUrl("https://shop.example.com/toy");
        // A single product is stored under key p1, so exactly one row is expected.
        FirebaseDatabase.getInstance().getReference().child(Constants.PRODUCTS).child("p1").setValue(product);
        RecyclerView list = open(activity, R.id.fab, ShoppingFragment.class).findViewById(R.id.list);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("Chew toy", ((TextView) list.getChildAt(0).findViewById(R.id.tvProductName)).getText().toString());
        list.getChildAt(0).findViewById(R.id.btnViewProduct).performClick();
        // The row's view button starts ACTION_VIEW carrying the product's URL.
        Intent view = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://shop.example.com/toy", view.getDataString());
    }

    @Test
    public void liveContestShowsWinnersButtonWithAnnouncementThenTheWinner() throws Exception {
        saveProfile(ME, "Rex", "Friends");
        ConfigModel config = new ConfigModel();
        // contestLive makes the fabwiner button visible on the dashboard. resultDate is the date
        // that the announcement text repeats while no winner is stored.
        config.setContestLive(true);
        config.setResultDate("1 May");
        FirebaseDatabase.getInstance().getReference().child("configuration").setValue(config);
        DashboardActivity activity = startDashboard(ME);
        waitFor(() -> activity.findViewById(R.id.fabwiner).getVisibility() == View.VISIBLE);
        View winners = open(activity, R.id.fabwiner, WinnerResultFragment.class);
        waitFor(() -> winners.findViewById(R.id.no_profile_layout).getVisibility() == View.VISIBLE);
        // With WINNERS empty, the screen shows the announcement built as "The winner will be
        // announced on " followed by the configured date.
        assertEquals("The winner will be announced on 1 May", ((TextView) winners.findViewById(R.id.msg)).getText().toString());
        activity.onBackPressed();
        idle();

        MyProfileModel winner = new MyProfileModel();
        winner.setLoginMobile("9000000002");
        winner.setPetName("Bella");
        // A profile stored under WINNERS makes the reopened screen show the winner card, included
        // as list, with that profile's pet name instead of the announcement.
        FirebaseDatabase.getInstance().getReference().child(Constants.WINNERS).child("9000000002").setValue(winner);
        View card = open(activity, R.id.fabwiner, WinnerResultFragment.class);
        waitFor(() -> card.findViewById(R.id.list).getVisibility() == View.VISIBLE);
        assertEquals("Bella", ((TextView) card.findViewById(R.id.pet_name)).getText().toString());
    }

    @Test
    public void referralShowsVerifiedAndSharesMessageWithProfileLink() throws Exception {
        MyProfileModel me = saveProfile(ME, "Rex", "Friends");
        // Saved a second time so that the verified flag reaches the stored profile before the
        // dashboard loads it.
        me.setVerified(true);
        saveProfile(me);
        DashboardActivity activity = startDashboard(ME);
        idle();
        open(activity, R.id.iv_user_badge, ReferalFragment.class);
        // getCreatedFromResId tells which drawable resource the badge was given, so a verified
        // profile must show ic_verified.
        assertEquals(R.drawable.ic_verified, shadowOf(((ImageView) activity.findViewById(R.id.verified)).getDrawable()).getCreatedFromResId());
        activity.findViewById(R.id.btn_refer_now).performClick();
        String text = sharedText(activity);
        // The message starts with the referral string, a newline and then the link server's URL.
        // AppTest pointed Branch at that server, so the generated profile link begins with it.
        assertTrue(text, text.startsWith(activity.getString(R.string.referal_message) + "\n" + linkServer.getUrl()));
    }

    @Test
    public void shareMyProfileShowsQrOfLinkAndSharesTheCard() throws Exception {
        saveProfile(ME, "Rex", "Friends");
        DashboardActivity activity = startDashboard(ME);
        idle();
        open(activity, R.id.fabShare, ShareMyProfileFragment.class);
        assertEquals("Rex", ((TextView) activity.findViewById(R.id.tv_profile_name)).getText().toString());
        // The QR code image is set some time after the screen opens, so the test waits until the
        // image view holds a drawable.
        waitFor(() -> ((ImageView) activity.findViewById(R.id.iv_qr)).getDrawable() != null);
        activity.findViewById(R.id.btn_share).performClick();
        assertEquals("Meet Rex on Pet Matrimony", sharedText(activity));
        // back from the share sheet, the card can be shared again
        dashboardController.pause().resume();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_share).getVisibility());
    }

    @Test
    public void overflowMenuOpensFeedbackTermsAndInstagram() throws Exception {
        saveProfile(ME, "Rex", "Friends");
        DashboardActivity activity = startDashboard(ME);
        Toolbar toolbar = activity.findViewById(R.id.wd_toolbar);
        StringBuilder opened = new StringBuilder();
        // Each overflow item is run by its id through the toolbar menu, and the action and scheme
        // of the intent it starts are appended as one line. The final string therefore also checks
        // the order: feedback goes out through mailto, while terms and insta open https pages.
        for (int id : new int[]{R.id.action_send_feedback, R.id.action_terms, R.id.insta}) {
            toolbar.getMenu().performIdentifierAction(id, 0);
            Intent intent = nextStarted(activity);
            opened.append(intent.getAction()).append(' ').append(intent.getScheme()).append('\n');
        }
        assertEquals(Intent.ACTION_SENDTO + " mailto\n" + Intent.ACTION_VIEW + " https\n" + Intent.ACTION_VIEW + " https\n", opened.toString());
    }
}
