/*
 * Exercises the Profile tab of DashboardActivity: the form's initial contents, collapsible
 * sections, place suggestions, photo capture and upload, refused and accepted saves, and the share
 * screen. Each test signs in with MOBILE, selects the Profile tab on the bottom navigation and
 * finds every view through the dashboard. What a save wrote is read back with stored(...).
 * Feedback is checked through ShadowToast and field errors.
 */
package com.melledex.petmatrimony.ui.myprofilescreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.work.testing.TestListenableWorkerBuilder;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melledex.petmatrimony.AppTest;
import com.melledex.petmatrimony.PetMatrimonyApplication;
import com.melledex.petmatrimony.R;
import com.melledex.petmatrimony.service.RefreshMyProfileWorker;
import com.melledex.petmatrimony.ui.dashboardscreen.DashboardActivity;
import com.melledex.petmatrimony.ui.homescreen.model.ProfileStatus;
import com.melledex.petmatrimony.ui.myprofilescreen.model.MyProfileModel;
import com.melledex.petmatrimony.ui.shareprofile.ShareMyProfileFragment;
import com.melledex.petmatrimony.ui.util.Util;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class MyProfileFragmentTest extends AppTest {

    private static final String MOBILE = "9876543210";

    /**
     * Set by openProfileTab; every helper below finds views on this activity, so each test calls
     * openProfileTab first.
     */
    private DashboardActivity dashboard;

    /** Signs in, opens the dashboard and its Profile tab. */
    private void openProfileTab() throws InterruptedException {
        dashboard = startDashboard(MOBILE);
        selectTab(R.id.navigation_profile);
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof MyProfileFragment);
    }

    private void selectTab(int id) {
        ((BottomNavigationView) dashboard.findViewById(R.id.nav_view)).setSelectedItemId(id);
        // Selecting by item id runs the same listener a tap would; idle then lets the fragment
        // swap finish.
        idle();
    }

    private <T extends View> T view(int id) {
        // Generic so callers get the view type they assign to without a cast.
        return dashboard.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** Types into a place field, waits out its debounce and taps the first suggestion. */
    private void pickPlace(int id, String typed) {
        AutoCompleteTextView field = view(id);
        field.requestFocus();
        field.setText(typed);
        // The 500 ms must cover the field's debounce delay, or the popup check below fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(field.isPopupShowing());
        // performCompletion takes the current list selection, so index 0 commits the first
        // suggestion.
        field.setListSelection(0);
        field.performCompletion();
        idle();
    }

    @Test
    public void profileTabShowsTheFormWithPlaceSuggestions() throws Exception {
        openProfileTab();
        assertEquals(MOBILE, text(R.id.edMobile));
        // The spinners hold exactly the options Util provides, and the profile type starts on the
        // first one.
        assertEquals(Util.getAnimalCategory().length, ((Spinner) view(R.id.edCategory)).getCount());
        assertEquals(Util.getGenderOption().length, ((Spinner) view(R.id.spinGender)).getCount());
        assertEquals(Util.getProfileTypes()[0], ((Spinner) view(R.id.spinnerProfile)).getSelectedItem());
        // Each pair is a header and the section it toggles: the first click hides a shown section
        // and the second shows it again.
        for (int[] section : new int[][]{{R.id.basicHeader, R.id.basicExpandable},
                {R.id.religionHeader, R.id.religionExpandable}, {R.id.contactHeader, R.id.contactExpandable}}) {
            view(section[0]).performClick();
            assertEquals(View.GONE, view(section[1]).getVisibility());
            view(section[0]).performClick();
            assertEquals(View.VISIBLE, view(section[1]).getVisibility());
        }

        // Picked in order, "Ind", "Mah" and "Pun" give India, Maharashtra and Pune as first
        // suggestions, and the full set produces the toast.
        pickPlace(R.id.edCountry, "Ind");
        assertEquals("India", text(R.id.edCountry));
        pickPlace(R.id.edState, "Mah");
        assertEquals("Maharashtra", text(R.id.edState));
        pickPlace(R.id.edCity, "Pun");
        assertEquals("Pune", text(R.id.edCity));
        assertTrue(ShadowToast.showedToast("Selected: India / Maharashtra / Pune"));
        // another country clears the state and city of the first
        pickPlace(R.id.edCountry, "Uni");
        assertEquals("", text(R.id.edState));
        assertEquals("", text(R.id.edCity));
    }

    /** Takes a photo through the header's picture chooser. */
    private void takePhoto() {
        view(R.id.addImage).performClick();
        view(R.id.ImageLayout).performClick();
        idle();
        // The chooser is the latest dialog after the two clicks; its first item is the one used.
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        chooser.getListView().performItemClick(null, 0, 0); // "Take Photo"
        idle();
        // The fragment must ask for ACTION_IMAGE_CAPTURE. The answer is RESULT_OK with a 20x20
        // bitmap under "data", the form in which a camera returns a thumbnail.
        Intent capture = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888));
        shadowOf(dashboard).receiveResult(capture, Activity.RESULT_OK, photo);
    }

    @Test
    public void pictureUploadEndingAfterTheFormIsLeftIsStillReported() throws Exception {
        openProfileTab();
        takePhoto();
        ((BottomNavigationView) view(R.id.nav_view)).setSelectedItemId(R.id.navigation_home);
        // The tab switch is committed at once, so the form is gone before the upload ends; the
        // toast must still appear.
        dashboard.getSupportFragmentManager().executePendingTransactions();
        waitFor(() -> ShadowToast.showedToast("Profile Picture Uploaded"));
    }

    @Test
    public void pickedPictureIsUploadedAndShownInTheHeader() throws Exception {
        openProfileTab();
        takePhoto();
        ImageView picture = view(R.id.profile_picture);
        // Glide keeps its request, naming the URL it loads, on the view
        waitFor(() -> String.valueOf(picture.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))
                .contains("model=file:"));
        assertTrue(ShadowToast.showedToast("Profile Picture Uploaded"));
        assertTrue(String.valueOf(picture.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))
                .contains("/images/" + MOBILE + ".jpg"));
    }

    @Test
    public void saveWithMissingFieldsIsRefusedAndWritesNothing() throws Exception {
        openProfileTab();
        ((TextView) view(R.id.edMobile)).setText("12");
        // "12" is too short for a mobile number, so together with the empty name both fields get
        // errors.
        view(R.id.btn_save).performClick();
        idle();
        assertNotNull(((EditText) view(R.id.edName)).getError());
        assertNotNull(((EditText) view(R.id.edMobile)).getError());
        // Each missing item has its own toast, and no profile is stored for the number.
        for (String missing : new String[]{"Please upload profile picture", "Please select your country",
                "Please select your city living", "Please select your Pet Category", "Please fill the mandatory fields"})
            assertTrue(missing, ShadowToast.showedToast(missing));
        assertNull(stored(MOBILE));
    }

    @Test
    public void savedProfileIsStoredPendingAndShown() throws Exception {
        // A denied profile with a picture, country and city, so only the fields edited below
        // change.
        MyProfileModel model = saveProfile(MOBILE, "Bruno", "Pet Adoption");
        model.setBioProfileImage("file:///bruno.jpg");
        model.setCountry("India");
        model.setCityLiving("Pune");
        model.setProfileGrantStatus(ProfileStatus.PROFILE_DENIED.getStatus());
        saveProfile(model);
        openProfileTab();
        assertEquals("Bruno", text(R.id.edName));
        assertEquals("Pet Adoption", ((Spinner) view(R.id.spinnerProfile)).getSelectedItem());

        ((TextView) view(R.id.edName)).setText("Max");
        ((Spinner) view(R.id.spinGender)).setSelection(1);
        ((TextView) view(R.id.edEmail)).setText("not-a-mail");
        // Gender index 1 is saved as "Female", and the invalid email is saved empty rather than
        // blocking the save.
        idle();
        view(R.id.btn_save).performClick();
        // The save is not finished when the click returns, so the test waits for the stored name.
        waitFor(() -> "Max".equals(stored(MOBILE).getPetName()));
        MyProfileModel saved = stored(MOBILE);
        // Saving a denied profile moves it back to pending, and the stored category becomes "Dog".
        assertEquals(ProfileStatus.PROFILE_PENDING.getStatus(), saved.getProfileGrantStatus());
        assertEquals("Female", saved.getGender());
        assertEquals("Dog", saved.getPetCategory());
        assertTrue(TextUtils.isEmpty(saved.getEmailId()));
        // The new name also reaches the application's profile and the action bar title.
        assertEquals("Max", ((PetMatrimonyApplication) dashboard.getApplication()).getMyProfileModel().getPetName());
        assertEquals("Max", dashboard.getSupportActionBar().getTitle().toString());

        // Leaving and reopening the tab rebuilds the form from the saved profile.
        selectTab(R.id.navigation_home);
        selectTab(R.id.navigation_profile);
        assertEquals("Max", text(R.id.edName));
        assertEquals("Female", ((Spinner) view(R.id.spinGender)).getSelectedItem());
        assertEquals("Pune", text(R.id.edCity));
    }

    @Test
    public void shareProfileOpensTheShareScreen() throws Exception {
        saveProfile(MOBILE, "Bruno", "Pet Adoption");
        openProfileTab();
        view(R.id.btn_share_profile).performClick();
        idle();
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ShareMyProfileFragment);

        // the refresh worker's profile reaches the form while it has no view on the back stack
        TestListenableWorkerBuilder.from(dashboard.getApplication(), RefreshMyProfileWorker.class).build().doWork();
        idle();
        // Popping the share screen recreates the form's view, which must show the profile.
        dashboard.getSupportFragmentManager().popBackStackImmediate();
        assertEquals("Bruno", text(R.id.edName));
    }
}
