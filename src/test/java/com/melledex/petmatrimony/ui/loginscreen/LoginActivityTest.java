/*
 * Drives LoginActivity under Robolectric through each of its start paths and checks where each one
 * leads. On a fresh install a splash fragment gives way to a login fragment. That fragment asks
 * PhoneSignIn for a code only for a valid number and accepts only the code recorded as sent. A
 * start with a stored login credential finishes the activity and starts DashboardActivity, whether
 * or not a profile is loaded. The referral test scans the referrer's share QR code and opens the
 * resulting link with LoginActivity as a second user.
 */
package com.melledex.petmatrimony.ui.loginscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.melledex.petmatrimony.AppTest;
import com.melledex.petmatrimony.PetMatrimonyApplication;
import com.melledex.petmatrimony.R;
import com.melledex.petmatrimony.ui.dashboardscreen.DashboardActivity;
import com.melledex.petmatrimony.ui.homescreen.model.ProfileStatus;
import com.melledex.petmatrimony.ui.myprofilescreen.model.MyProfileModel;
import com.melledex.petmatrimony.ui.util.Constants;
import com.melledex.petmatrimony.ui.util.Util;
import com.melledex.petmatrimony.ui.util.preference.SharedPrefsUtils;
import com.melledex.signin.PhoneSignIn;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class LoginActivityTest extends AppTest {

    /**
     * Ten-digit number that the login form accepts; the five-digit "98765" used below is rejected.
     */
    private static final String MOBILE = "9876543210";

    /** The launcher on this install, run until it hands over (finishes) or shows a screen. */
    private static LoginActivity launch(Intent intent) {
        // setup() runs create, start, resume and visible in one call, so callers wait on
        // isFinishing rather than assume the hand-over is done when this returns.
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    @Test
    public void freshInstallSignsInWithTheRightCodeOnly() throws Exception {
        // Only create() runs at first, so the splash fragment can be checked before start and
        // resume let the activity move on to the login fragment.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).create();
        LoginActivity activity = controller.get();
        // Commits the transaction queued during create; until then findFragmentById can return
        // nothing.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SplashFragment);
        controller.start().resume().visible();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof LoginFragment);

        TextView username = activity.findViewById(R.id.username);
        TextInputLayout userTi = activity.findViewById(R.id.userTi);
        // Both the empty input and the short number must set an error on the field and record no
        // code sent.
        for (String bad : new String[]{"", "98765"}) {
            username.setText(bad);
            activity.findViewById(R.id.getOtp).performClick();
            idle();
            assertNotNull(userTi.getError());
            assertNull(PhoneSignIn.lastCodeSentTo(bad));
        }
        // After only bad input the code entry section stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.otp_layout).getVisibility());

        username.setText(MOBILE);
        activity.findViewById(R.id.getOtp).performClick();
        idle();
        assertNull(userTi.getError());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.otp_layout).getVisibility());
        String code = PhoneSignIn.lastCodeSentTo(MOBILE);
        TextView codeField = activity.findViewById(R.id.code);
        // Chooses a six-digit code that differs from the sent one: "111111" if the sent code is
        // "000000", otherwise "000000".
        codeField.setText(code.equals("000000") ? "111111" : "000000");
        activity.findViewById(R.id.login).performClick();
        idle();
        // A wrong code shows an error on the code field, stores no credential and starts no
        // activity.
        assertNotNull(((TextInputLayout) activity.findViewById(R.id.codeTi)).getError());
        assertNull(Util.getLoginCredential(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Only the sent code stores the number as the credential, starts the dashboard and
        // finishes the login screen.
        codeField.setText(code);
        activity.findViewById(R.id.login).performClick();
        idle();
        assertEquals(MOBILE, Util.getLoginCredential(activity));
        assertEquals(DashboardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterStartWithAProfileOpensTheDashboardWithItsNameAndBadge() throws Exception {
        MyProfileModel model = saveProfile(MOBILE, "Bruno", "FRIENDSHIP");
        // The returned model is marked verified and saved again so that the dashboard has a
        // verified profile to badge.
        model.setVerified(true);
        saveProfile(model);
        // A stored credential before launch makes this a later start that skips the login form.
        Util.setLoginCredential(RuntimeEnvironment.getApplication(), MOBILE);
        LoginActivity activity = launch(null);
        waitFor(activity::isFinishing);
        // Before finishing, the launcher has put the stored profile on the application, which the
        // dashboard reads for its title.
        assertEquals("Bruno", ((PetMatrimonyApplication) activity.getApplication()).getMyProfileModel().getPetName());

        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        idle();
        assertEquals("Bruno", ((Toolbar) dashboard.findViewById(R.id.wd_toolbar)).getTitle().toString());
        ImageView badge = dashboard.findViewById(R.id.iv_user_badge);
        // The verified badge must be visible and loaded with the verified drawable.
        assertEquals(View.VISIBLE, badge.getVisibility());
        // Glide keeps its request, naming the drawable it loads, on the view
        assertTrue(String.valueOf(badge.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))
                .contains("model=" + R.drawable.ic_verified + ","));
    }

    @Test
    public void laterStartWithNoOrADeniedProfileTakesTheCountryDataPath() throws Exception {
        Util.setLoginCredential(RuntimeEnvironment.getApplication(), MOBILE);
        PetMatrimonyApplication app = (PetMatrimonyApplication) RuntimeEnvironment.getApplication();
        // Run 0 has no stored profile; run 1 stores one whose grant status is denied. Both keep
        // the same credential.
        for (int run = 0; run < 2; run++) {
            if (run == 1) {
                MyProfileModel denied = saveProfile(MOBILE, "Bruno", "FRIENDSHIP");
                denied.setProfileGrantStatus(ProfileStatus.PROFILE_DENIED.getStatus());
                saveProfile(denied);
            }
            LoginActivity activity = launch(null);
            waitFor(activity::isFinishing);
            // In both runs no profile reaches the application, yet the dashboard still starts.
            assertNull(app.getMyProfileModel());
            assertEquals(DashboardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void referralLinkVerifiesTheReferrer() throws Exception {
        // The referrer, 9000000001, has an unverified profile and supplies the link from its own
        // share screen.
        saveProfile("9000000001", "Rex", "FRIENDSHIP");
        Util.setLoginCredential(RuntimeEnvironment.getApplication(), "9000000001");
        ActivityController<DashboardActivity> referrer = Robolectric.buildActivity(DashboardActivity.class).setup();
        // Waits until the referrer's profile is loaded before opening the share screen.
        waitFor(() -> ((PetMatrimonyApplication) referrer.get().getApplication()).getMyProfileModel() != null);
        referrer.get().findViewById(R.id.fabShare).performClick();
        idle();
        // the share screen's QR code, scanned
        ImageView qr = referrer.get().findViewById(R.id.iv_qr);
        waitFor(() -> qr.getDrawable() != null);
        Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // Copies the bitmap into an int ARGB array, the input RGBLuminanceSource takes.
        // HybridBinarizer then thresholds it for QRCodeReader, whose decoded text is the link.
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(w, h, pixels)))).getText();
        // the app goes to the background (its Branch session closes); another user opens the link
        referrer.pause().stop();
        // Switches the signed-in number to a second user before the link is opened.
        Util.setLoginCredential(RuntimeEnvironment.getApplication(), "9000000002");
        LoginActivity activity = launch(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        SharedPrefsUtils prefs = SharedPrefsUtils.getInstance(activity);
        // Waits for both the hand-over and the stored referrer number, since either may come last.
        waitFor(() -> activity.isFinishing() && prefs.getStringPreference(Constants.REFERER_NUMBER) != null);
        assertEquals("9000000001", prefs.getStringPreference(Constants.REFERER_NUMBER));
        // Opening the link records the referrer but does not yet verify it.
        assertFalse(stored("9000000001").isVerified());

        // Verification follows once the dashboard starts from the launcher's intent, and the
        // stored referrer number is then emptied.
        Robolectric.buildActivity(DashboardActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        waitFor(() -> stored("9000000001").isVerified());
        assertEquals("", prefs.getStringPreference(Constants.REFERER_NUMBER));
    }
}
