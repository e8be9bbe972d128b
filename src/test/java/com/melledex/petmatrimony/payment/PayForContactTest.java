/*
 * Checks paying for a matched profile's contact details from the profile detail screen. The setup
 * stores two profiles that have accepted each other and a configuration amount of 49. It then
 * opens the dashboard as ME and shows the detail of MATCH. Helpers tap the contact button and
 * confirm the pay prompt, register an activity that handles upi links, and answer the payment
 * request that the app started for a result. The failing paths must leave the purchased contacts
 * empty. The paid path must record the purchase, and afterwards the contact dialog opens without a
 * new request.
 */
package com.melledex.petmatrimony.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.firebase.database.FirebaseDatabase;
import com.melledex.petmatrimony.AppTest;
import com.melledex.petmatrimony.R;
import com.melledex.petmatrimony.config.ConfigModel;
import com.melledex.petmatrimony.ui.dashboardscreen.DashboardActivity;
import com.melledex.petmatrimony.ui.homescreen.model.ProfileStatus;
import com.melledex.petmatrimony.ui.homescreen.model.UserProfile;
import com.melledex.petmatrimony.ui.myprofilescreen.model.MyProfileModel;
import com.melledex.petmatrimony.ui.profiledetailscreen.ProfileDetailFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


public class PayForContactTest extends AppTest {

    private static final String ME = "9000000001";
    private static final String MATCH = "9000000002";

    private DashboardActivity activity;

    @Before
    public void matchedProfiles() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The first saveProfile builds and stores the profile, so the fields set afterwards reach
        // the database only through the second save. The same holds for me below.
        MyProfileModel match = saveProfile(MATCH, "Bella", "Friends");
        match.setWatsApp(MATCH);
        match.setEmailId("bella@example.com");
        match.getLisOfAcceptedMatches().put(ME, ProfileStatus.ACCEPTED.getStatus());
        saveProfile(match);
        MyProfileModel me = saveProfile(ME, "Rex", "Friends");
        me.getLisOfAcceptedMatches().put(MATCH, ProfileStatus.ACCEPTED.getStatus());
        saveProfile(me);
        ConfigModel config = new ConfigModel();
        config.setAmount(49);
        FirebaseDatabase.getInstance().getReference().child("configuration").setValue(config);
        activity = startDashboard(ME);
        idle();
        activity.onListFragmentInteraction(new UserProfile.UserBuilder().id(MATCH).build());
        // The detail counts as ready only once its contact button has a click listener, so
        // payForContact never taps a button that would still do nothing.
        waitFor(() -> detail() != null && detail().requireView().findViewById(R.id.fab).hasOnClickListeners());
    }

    private Fragment detail() {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Returns null until a ProfileDetailFragment with a created view fills the container, so
        // the polling lambda can call it without throwing.
        return fragment instanceof ProfileDetailFragment && fragment.getView() != null ? fragment : null;
    }

    /** Taps the contact button and answers the pay prompt's Okay. */
    private void payForContact() throws InterruptedException {
        detail().requireView().findViewById(R.id.fab).performClick();
        // The pay prompt is a dialog fragment found by its tag, and waitFor keeps idling until
        // that fragment has been committed.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("AlertDialogFragment") != null);
        DialogFragment prompt = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("AlertDialogFragment");
        prompt.requireView().findViewById(R.id.btn_okay).performClick();
        idle();
    }

    /** Stands in for a UPI payment app: an activity that handles upi:// links. */
    private static void installUpiApp() {
        // The component does not have to exist as code. The shadow package manager only needs to
        // resolve a VIEW intent with the upi scheme to it, which makes the app find a payment app.
        ComponentName upiApp = new ComponentName("com.example.upi", "com.example.upi.PayActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(upiApp);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("upi");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(upiApp, filter);
    }

    /** The payment app's answer to the payment the app asked for; answers that request. */
    private Intent answerPayment(int resultCode, String response) throws InterruptedException {
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // getNextStartedActivityForResult removes the request it returns, so each call consumes
        // one payment request. The one-element array carries the value out of the lambda.
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
        // The raw response travels under the "response" extra. A null response sends no data
        // intent at all.
        shadowOf(activity).receiveResult(started[0].intent, resultCode, response == null ? null : new Intent().putExtra("response", response));
        idle();
        return started[0].intent;
    }

    @Test
    public void unpaidWithoutUpiAppOrWhenPaymentFailsOrIsCancelled() throws Exception {
        // No activity handles upi yet, so the attempt ends with the "No UPI app found" toast and
        // starts no request.
        payForContact();
        assertEquals("Payment failed: No UPI app found", ShadowToast.getTextOfLatestToast());
        installUpiApp();
        payForContact();
        // RESULT_OK alone is not enough: a response with Status=FAILURE still fails, and the toast
        // repeats the raw response.
        answerPayment(Activity.RESULT_OK, "txnId=1&responseCode=ZD&Status=FAILURE&txnRef=1");
        assertEquals("Payment failed: txnId=1&responseCode=ZD&Status=FAILURE&txnRef=1", ShadowToast.getTextOfLatestToast());
        payForContact();
        answerPayment(Activity.RESULT_CANCELED, null);
        assertEquals("Payment failed: Payment cancelled", ShadowToast.getTextOfLatestToast());
        // None of the three failed attempts may write anything into the purchased contacts.
        assertTrue(stored(ME).getListOfContactsPurchased().isEmpty());
    }

    @Test
    public void paidMarksTheContactAndShowsItFromThenOn() throws Exception {
        installUpiApp();
        payForContact();
        // The request itself is checked: upi scheme, the payee given in pa, and the amount 49
        // taken from the stored configuration.
        Uri pay = answerPayment(Activity.RESULT_OK, "txnId=1&responseCode=00&Status=SUCCESS&txnRef=1").getData();
        assertEquals("upi", pay.getScheme());
        assertEquals("petmatrimony@upi", pay.getQueryParameter("pa"));
        assertEquals("49", pay.getQueryParameter("am"));
        // The purchase is stored on ME's profile as "PAID", keyed by MATCH's mobile.
        assertEquals("PAID", stored(ME).getListOfContactsPurchased().get(MATCH));

        // Once the contact is paid for, tapping the contact button opens the contact dialog with
        // MATCH's mobile and email. As the last assertion confirms, no new payment request is
        // started.
        detail().requireView().findViewById(R.id.fab).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog contact = ShadowDialog.getLatestDialog();
        assertEquals(MATCH, ((TextView) contact.findViewById(R.id.tvMobileContact)).getText().toString());
        assertEquals("bella@example.com", ((TextView) contact.findViewById(R.id.tvEmailContact)).getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
