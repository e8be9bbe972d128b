/*
 * Runs the app's main screen: one fragment container whose content is swapped by the bottom
 * navigation, three floating buttons and the toolbar menu, and it answers callbacks from many
 * fragments. On creation it sets up edge-to-edge insets, builds the presenter and asks it to load
 * country data; the first screen only appears once the presenter calls onCountryDataLoaded. It
 * subscribes to the user's own profile in the database, and each update lands in onComplete, which
 * stores the profile on the application object and refreshes the notification badge and toolbar
 * title. Remote configuration is copied into shared preferences, and the stored "isContestLive"
 * flag decides whether the winner button shows. Fragments reach location lookups, payment, image
 * picking and navigation through the interface methods implemented here.
 */
package com.melledex.petmatrimony.ui.dashboardscreen;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.MenuItemCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melledex.petmatrimony.PetMatrimonyApplication;
import com.melledex.petmatrimony.R;
import com.melledex.petmatrimony.api.MyProfileChangeListener;
import com.melledex.petmatrimony.api.OnDatabaseOperationListener;
import com.melledex.petmatrimony.config.ConfigModel;
import com.melledex.petmatrimony.database.DesiMatrimonyDataBase;
import com.melledex.petmatrimony.payment.PaymentService;
import com.melledex.petmatrimony.payment.PaymentStatusListener;
import com.melledex.petmatrimony.ui.adoptionscreen.AdoptionFragment;
import com.melledex.petmatrimony.ui.base.BaseActivity;
import com.melledex.petmatrimony.ui.doctorscreen.DoctorFragment;
import com.melledex.petmatrimony.ui.homescreen.HomeFragment;
import com.melledex.petmatrimony.ui.homescreen.model.UserProfile;
import com.melledex.petmatrimony.ui.myprofilescreen.MyProfileFragment;
import com.melledex.petmatrimony.ui.myprofilescreen.model.MyProfileModel;
import com.melledex.petmatrimony.ui.notificationscreen.NotificationFragment;
import com.melledex.petmatrimony.ui.notificationscreen.model.NotificationModel;
import com.melledex.petmatrimony.ui.profiledetailscreen.ProfileDetailFragment;
import com.melledex.petmatrimony.ui.profiledetailscreen.SlideshowDialogFragment;
import com.melledex.petmatrimony.ui.referalscreen.ReferalFragment;
import com.melledex.petmatrimony.ui.searchresultscreen.SearchResultFragment;
import com.melledex.petmatrimony.ui.searchscreen.SearchFragment;
import com.melledex.petmatrimony.ui.searchscreen.SearchProfileModel;
import com.melledex.petmatrimony.ui.shareprofile.ShareMyProfileFragment;
import com.melledex.petmatrimony.ui.shoppinscreen.ShoppingFragment;
import com.melledex.petmatrimony.ui.shortlistedscreen.ShortlistedFragment;
import com.melledex.petmatrimony.ui.util.Constants;
import com.melledex.petmatrimony.ui.util.Util;
import com.melledex.petmatrimony.ui.util.preference.SharedPrefsUtils;
import com.melledex.petmatrimony.ui.winnerscreen.WinnerResultFragment;

import java.util.List;

/**
 * This is the base activity of the application. It switches between the different fragments displayed
 * in this activity
 */
public class DashboardActivity extends BaseActivity implements HomeFragment.OnHomeFragmentInteractionListener,
        ProfileDetailFragment.OnFragmentInteractionListener, MyProfileFragment.OnFragmentInteractionListener,
        ShortlistedFragment.OnFragmentInteractionListener, SearchFragment.OnFragmentInteractionListener, SearchResultFragment.OnFragmentInteractionListener,
        DashboardActivityContract.view, DoctorFragment.OnHomeFragmentInteractionListener, AdoptionFragment.OnHomeFragmentInteractionListener,
        ShoppingFragment.OnShoppingFragmentInteractionListener, NotificationFragment.OnListFragmentInteractionListener, MyProfileChangeListener, OnDatabaseOperationListener,
        ShareMyProfileFragment.OnFragmentInteractionListener, WinnerResultFragment.OnFragmentInteractionListener {

    private static final String TAG = DashboardActivity.class.getName();
    private BottomNavigationView navView;
    /**
     * Badge text inside the notification menu item's action view; it stays null until
     * onCreateOptionsMenu runs, so setupBadge checks for null.
     */
    private TextView notificationCountText;
    /**
     * Shared launcher for camera and gallery picks started from selectImage; its results are
     * passed on only to a visible MyProfileFragment.
     */
    private ActivityResultLauncher<Intent> someActivityResultLauncher;
    /**
     * Last count read by setupBadge; the badge shows at most 99, so a count of 150 shows "99".
     */
    int pendingNotifiationCount = 0;
    /**
     * Layout holding the floating buttons, hidden and shown together with the bottom navigation
     * bar.
     */
    LinearLayout floatingMenuLayout;
    FloatingActionButton fab;
    FloatingActionButton shareProfile, winnerScreen;
    private View notificationLayout;
    /**
     * Set to null in onDestroy, so the forwarding methods below check for null and quietly drop
     * calls made after that.
     */
    private DashboardActivityContract.presenter presenter;
    private DesiMatrimonyDataBase desiMatrimonyDataBase;
    SharedPrefsUtils sharedPrefsUtils;


    /**
     * Each tab replaces the container without adding a back stack entry, so switching tabs never
     * grows the stack that onBackPressed counts.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            int itemId = item.getItemId();
            // The home tab checks for HomeFragment but shows a new DashboardFragment.
            if (itemId == R.id.navigation_home) {
                // Returning false when the target type is already in the container means the tap
                // is ignored and no new instance is created.
                if (!(getCurrentFragment() instanceof HomeFragment))
                    displayFragment(DashboardFragment.newInstance(), false);
                else
                    return false;
                return true;
            } else if (itemId == R.id.navigation_shortlist) {
                if (!(getCurrentFragment() instanceof ShortlistedFragment))
                    displayFragment(ShortlistedFragment.newInstance(), false);
                else
                    return false;

                return true;
            } else if (itemId == R.id.navigation_search) {
                if (!(getCurrentFragment() instanceof SearchFragment))
                    displayFragment(SearchFragment.newInstance(), false);
                else
                    return false;

                return true;
            } else if (itemId == R.id.navigation_profile) {
                if (!(getCurrentFragment() instanceof MyProfileFragment))
                    displayFragment(MyProfileFragment.newInstance(), false);
                else
                    return false;
                return true;
            }
            // Ids other than the four tabs are not handled, so the item is not shown as selected.
            return false;
        }
    };
    /**
     * The Activity Result API carries no request code, so this value is handed to
     * MyProfileFragment.onActivityResult in its place.
     */
    private int SELECT_FILE = 1111;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final Window window = getWindow();
        // Content now draws behind the status and navigation bars; the insets listener below pads
        // the root so nothing is hidden under them.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        View decorView = window.getDecorView();
        WindowInsetsControllerCompat wic = new WindowInsetsControllerCompat(window, decorView);
        // Light bar appearance asks for dark icons, which stay readable on a light background.
        wic.setAppearanceLightStatusBars(true);
        wic.setAppearanceLightNavigationBars(true);
        // Pad the root layout by the system bar and display cutout insets
        RelativeLayout rootLayout = findViewById(R.id.container);
        // For example, with a 24px status bar and a 48px navigation bar the root gets 24px top and
        // 48px bottom padding; any cutout on a side is merged into the same values.
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, (v, insets) -> {
            Insets systemBars = insets.getInsets(
                    WindowInsetsCompat.Type.systemBars()
                            | WindowInsetsCompat.Type.displayCutout());

            // Apply padding based on system insets
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);

            // Consume the insets so they are not applied again by child views
            return WindowInsetsCompat.CONSUMED;
        });

        // Database and preference helpers are fetched through getInstance with the application
        // context, so they do not hold on to this activity.
        desiMatrimonyDataBase = DesiMatrimonyDataBase.getInstance(getApplicationContext());
        sharedPrefsUtils = SharedPrefsUtils.getInstance(getApplicationContext());
        // This activity is passed in both as the view and as the context; the presenter reports
        // back through the DashboardActivityContract.view methods below.
        this.presenter = new DashboardActivityPresenter(this, this);

        // The result comes back through onCountryDataLoaded, which is what puts the first fragment
        // into the container.
        presenter.loadCountryData();

        navView = findViewById(R.id.nav_view);
        floatingMenuLayout = findViewById(R.id.floatingMenuLayout);
        navView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        // Passes this activity as the listener, so profile updates arrive in onComplete(Object)
        // further down.
        desiMatrimonyDataBase.addValueEventListenerForMyProfileData(this);
        // The application may not hold a profile yet; any exception is printed and skipped, and a
        // null profile makes setToolBarTitle fall back to another title.
        try {
            setToolBarTitle(((PetMatrimonyApplication) getApplication()).getMyProfileModel());

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Config values are stored under the keys "key", "salt", "amount", "isContestLive" and
        // "resultDate"; toggleWinnerFab runs even when the config is null, so the button follows
        // whatever flag is already stored.
        desiMatrimonyDataBase.loadConfiguration(new OnDatabaseOperationListener() {
            @Override
            public void onComplete(Object data) {
                ConfigModel configModel = (ConfigModel) data;
                if (configModel != null) {
                    sharedPrefsUtils.setStringPreference("key", configModel.getKey());
                    sharedPrefsUtils.setStringPreference("salt", configModel.getSalt());
                    sharedPrefsUtils.setLongPreference("amount", configModel.getAmount());
                    sharedPrefsUtils.setBooleanPreference("isContestLive", configModel.isContestLive());
                    sharedPrefsUtils.setStringPreference("resultDate", configModel.getResultDate());
                }
                toggleWinnerFab();
            }

            // On error nothing is written, so the values already in preferences stay as they are.
            @Override
            public void onError(String error) {

            }
        });

        // Launchers have to be registered before the activity is started, which is why this
        // happens in onCreate and not when a picture is chosen.
        someActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Here, no request code
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            // getVisibleFragment can return any visible fragment, not only the one
                            // in the container, so the type and visibility checks below decide
                            // whether the result is used.
                            Fragment fragment = getVisibleFragment();
                            Intent data = result.getData();
                            // Results that finish while another screen is showing are dropped.
                            if (fragment != null && fragment.isVisible() && fragment instanceof MyProfileFragment) {
                                ((MyProfileFragment) fragment).onActivityResult(SELECT_FILE, result.getResultCode(), data);
                            }

                        }
                    }
                });

        // The shopping button pushes onto the back stack, so Back returns to the previous screen.
        fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!(getCurrentFragment() instanceof ShoppingFragment))
                    displayFragment(ShoppingFragment.newInstance(1), true);

            }
        });
        shareProfile = findViewById(R.id.fabShare);
        shareProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!(getCurrentFragment() instanceof ShareMyProfileFragment))
                    displayFragment(ShareMyProfileFragment.newInstance(), true);
            }
        });
        winnerScreen = findViewById(R.id.fabwiner);
        winnerScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The winner screen is opened the same way as the other buttons, but its
                // visibility is set by toggleWinnerFab.
                if (!(getCurrentFragment() instanceof WinnerResultFragment))
                    displayFragment(WinnerResultFragment.newInstance(), true);
            }
        });
        // The referral check and the notification permission prompt both run on every creation of
        // the activity.
        checkReferal();
        checkMypermision();


    }


    /**
     * Goes through the fragments in the order the manager gives them and returns the first
     * non-null visible one, or null when none is visible.
     */
    public Fragment getVisibleFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null && fragment.isVisible())
                    return fragment;
            }
        }
        return null;
    }

    /**
     * Both branches replace whatever is in the container; with addToBack true the previous
     * fragment comes back when the stack is popped. commit() is not immediate, so
     * getCurrentFragment called right after still returns the old fragment.
     */
    public void displayFragment(Fragment fragment, boolean addToBack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (addToBack) {
            transaction.replace(R.id.fragment_container, fragment)
                    .addToBackStack(null)
                    .commit();
        } else {
            transaction.replace(R.id.fragment_container, fragment)
                    .commit();
        }

    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    /**
     * Each tapped profile pushes its own detail fragment, so Back returns to the list.
     */
    @Override
    public void onListFragmentInteraction(UserProfile userProfile) {
        //Show the detail fragment of the clicked profile
        displayFragment(ProfileDetailFragment.newInstance(userProfile), true);


    }

    /**
     * The first dashboard is pushed with a back stack entry in onCountryDataLoaded, so a count of
     * 1 means only that screen is left; the activity finishes instead of popping it and leaving an
     * empty container.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 1)
            finish();
        else
            getSupportFragmentManager().popBackStack();
    }


    @Override
    public void onError(String errorMsg) {

    }

    /**
     * Location requests from fragments go through the presenter; after onDestroy the presenter is
     * null and the listener is never called.
     */
    @Override
    public void getAllCountries(LocationListner locationListner) {
        if (presenter != null)
            presenter.getAllCountries(locationListner);

    }

    @Override
    public void getStates(String countryCode, LocationListner locationListner) {
        if (presenter != null)
            presenter.getStates(countryCode, locationListner);
    }

    @Override
    public void getCitiesOfState(String state, LocationListner locationListner) {
        if (presenter != null)
            presenter.getCitiesOfState(state, locationListner);
    }

    @Override
    public void searchProfile(SearchProfileModel searchProfileModel) {
        // Results open on top of the search form with a back stack entry, so Back returns to the
        // form with its inputs.
        displayFragment(SearchResultFragment.newInstance(searchProfileModel), true);

    }

    /**
     * Hides the navigation bar and the whole floating button layout; both are null-checked because
     * fragments may call this before the views are bound.
     */
    @Override
    public void hideBottomMenu() {
        if (navView != null)
            navView.setVisibility(View.GONE);
        if (floatingMenuLayout != null)
            floatingMenuLayout.setVisibility(View.GONE);
    }


    @Override
    public void showBottomMenu() {
        if (navView != null)
            navView.setVisibility(View.VISIBLE);
        if (floatingMenuLayout != null)
            floatingMenuLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Only the navigation bar is hidden here; the floating buttons keep their current visibility.
     */
    @Override
    public void showFragment(SlideshowDialogFragment slideshowDialogFragment) {
        if (navView != null)
            navView.setVisibility(View.GONE);
        displayFragment(slideshowDialogFragment, true);
    }

    /**
     * Unlike getVisibleFragment, this looks only at the fragment inside the main container, which
     * is what all the "already shown" checks use.
     */
    private Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.presenter != null)
            this.presenter = null;
    }

    /**
     * Pushed with a back stack entry, which onBackPressed counts as the last screen.
     */
    @Override
    public void onCountryDataLoaded() {
        //callback when the location data is loaded
        displayFragment(DashboardFragment.newInstance(), true);
    }


    /**
     * Every findItem result is used without a null check, so each of these ids must exist in
     * dashboard_menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.dashboard_menu, menu);
        final MenuItem menuItem = menu.findItem(R.id.action_notifications);
        MenuItem menuItemFeedBack = menu.findItem(R.id.action_send_feedback);
        menuItemFeedBack.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Util.sendFeedBack(DashboardActivity.this);
                return true;
            }
        });
        MenuItem menuItemterms = menu.findItem(R.id.action_terms);
        menuItemterms.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Util.openTermsAndConditions(DashboardActivity.this);
                return true;
            }
        });
        MenuItem menuItemInsta = menu.findItem(R.id.insta);
        menuItemInsta.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Util.openInstagram(DashboardActivity.this);
                return true;
            }
        });
        // The notification item uses a custom action view, and clicks on that view do not reach
        // onOptionsItemSelected by themselves, so the click listener below forwards them.
        View actionView = MenuItemCompat.getActionView(menuItem);
        notificationLayout = actionView.findViewById(R.id.notificationLayout);
        notificationCountText = actionView.findViewById(R.id.notification_badge);
        // The badge views exist only from here on, so it is refreshed now.
        setupBadge();
        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOptionsItemSelected(menuItem);
            }
        });
        return true;
    }

    /**
     * The count and contest flag may change while the activity is in the background, so both are
     * read again on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setupBadge();
        toggleWinnerFab();
    }

    /**
     * Reads the count from Util.getNotificationCount, hides the badge text at 0 and otherwise
     * shows the count capped at 99; views that are still null are skipped.
     */
    private void setupBadge() {
        pendingNotifiationCount = Util.getNotificationCount(this);
        if (null != notificationLayout) {
            notificationLayout.setVisibility(View.VISIBLE);
        }

        if (null != notificationCountText) {
            if (pendingNotifiationCount == 0) {
                // Visibility is only set when it differs from the current state.
                if (notificationCountText.getVisibility() != View.GONE) {
                    notificationCountText.setVisibility(View.GONE);
                }
            } else {
                notificationCountText.setText(String.valueOf(Math.min(pendingNotifiationCount, 99)));
                if (notificationCountText.getVisibility() != View.VISIBLE) {
                    notificationCountText.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The notification screen is pushed only if it is not already in the container; returning
        // false when it is leaves the tap unhandled.
        if (id == R.id.action_notifications) {
            if (!(getCurrentFragment() instanceof NotificationFragment))
                displayFragment(NotificationFragment.newInstance(), true);
            else
                return false;
            return true;
        }
        // Feedback, terms and Instagram items have their own click listeners set in
        // onCreateOptionsMenu.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onListFragmentInteraction(NotificationModel notificationModel) {
        // The notification id is used as the key to look up the related profile, which is
        // converted to a UserProfile and opened in the detail screen; errors are ignored.
        desiMatrimonyDataBase.getProfileDataForAction(notificationModel.getNotificationId(), new OnDatabaseOperationListener() {
            @Override
            public void onComplete(Object data) {
                MyProfileModel model = (MyProfileModel) data;
                displayFragment(ProfileDetailFragment.newInstance(getUserProfile(model)), true);

            }

            @Override
            public void onError(String error) {

            }
        });

    }

    @Override
    public void showNotificationIcon() {
        // The badge is refreshed only when the menu's action view has been created.
        if (notificationLayout != null) {
            notificationLayout.setVisibility(View.VISIBLE);
            setupBadge();
        }
    }

    /**
     * Maps the stored profile to the list model: login mobile becomes the id and age fills dob;
     * likeCount is the size of the like list, so getListOfLike() must not return null.
     */
    private UserProfile getUserProfile(MyProfileModel data) {
        return new UserProfile.UserBuilder()
                .id(data.getLoginMobile())
                .name(data.getPetName())
                .dob(data.getAge())
                .profilePicture(data.getBioProfileImage())
                .city(data.getCityLiving())
                .gender(data.getGender())
                .subCategory(data.getPetSubCategory())
                .likeCount(data.getListOfLike().size())
                .likeList(data.getListOfLike())
                .build();
    }

    @Override
    public void onProfileSaved(MyProfileModel model) {
        //No action required
    }

    @Override
    public void onProfileSaveFailed() {
        //No action Required

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // Only the storage request is handled, and only the first result is checked; the
        // notification permission uses requestPermissionLauncher instead.
        if (requestCode == Util.STORAGE_PERMISSION_REQUEST) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Util.onRequestPermissionsResult();
            }
        }
    }

    @Override
    public void onProfileValueChange(MyProfileModel myProfileModel) {
        setupBadge();
    }

    /**
     * The title is left alone while a ProfileDetailFragment is in the container, and a null
     * profile changes nothing.
     */
    private void setupTitle(MyProfileModel profile) {
        if (!(getCurrentFragment() instanceof ProfileDetailFragment)) {
            if (profile != null) {
                setTitle(profile.getPetName());
                setToolBarTitle(profile);
            }

        }
    }


    /**
     * Callback for the profile listener registered in onCreate: the profile is stored on the
     * application, the notification count is set from it, and then the badge and title are
     * refreshed in that order.
     */
    @Override
    public void onComplete(Object data) {
        MyProfileModel profileModel = (MyProfileModel) data;
        ((PetMatrimonyApplication) getApplication()).setMyProfileModel(profileModel);
        ((PetMatrimonyApplication) getApplication()).setNotificationCount(profileModel);
        setupBadge();
        setupTitle(profileModel);
    }

    /**
     * Starts a UPI payment for the current user; on success the other profile's login mobile is
     * recorded as "PAID" in the user's purchased contacts and the whole user is saved.
     */
    @Override
    public void purchaseContact(final MyProfileModel myProfileModel, final MyProfileModel profileModelForAction) {
        PaymentService.getInstance(this).payUsingUpi(DashboardActivity.this,
                myProfileModel, new PaymentStatusListener() {
                    @Override
                    public void OnPaymentSuccess() {
                        myProfileModel.getListOfContactsPurchased().put(profileModelForAction.getLoginMobile(), "PAID");
                        // The save result is not checked, so the in-memory change stays even if
                        // the write fails.
                        DesiMatrimonyDataBase.getInstance(getApplicationContext()).saveUser(myProfileModel, new OnCompleteListener() {
                            @Override
                            public void onComplete(@NonNull Task task) {

                            }
                        });
                    }

                    @Override
                    public void OnPaymentFailed(String resultString) {
                        Util.showToast(DashboardActivity.this, "Payment failed: " + resultString);
                    }
                });


    }


    private String getUpiAdress() {
        return Util.getUPIAddress(getApplicationContext());
    }


    @Override
    public void selectImage() {
        // Choices are matched by their label text in onClick, so changing a label here means
        // changing the matching comparison too.
        final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (options[item].equals("Take Photo")) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // Camera and gallery both use the same launcher; its callback in onCreate
                    // passes the result to MyProfileFragment with SELECT_FILE.
                    someActivityResultLauncher.launch(intent);
                } else if (options[item].equals("Choose from Gallery")) {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    someActivityResultLauncher.launch(intent);
                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    @Override
    public void showShareScreen() {
        displayFragment(ShareMyProfileFragment.newInstance(), true);
    }


    /**
     * Installs the toolbar as the action bar each time it is called and wires the user badge to
     * open the referral screen. With a profile, the title is the pet name and the badge shows the
     * verified or not-verified icon; without one, the title depends on the fragment in the
     * container.
     */
    public void setToolBarTitle(final MyProfileModel myProfileModel) {
        Toolbar toolbar = findViewById(R.id.wd_toolbar);
        setSupportActionBar(toolbar);
        // Let the window draw the system bar backgrounds instead of a translucent status bar
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        ImageView imageViewUserBadge = toolbar.findViewById(R.id.iv_user_badge);
        imageViewUserBadge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                displayFragment(ReferalFragment.newInstance(), true);
            }
        });
        if (myProfileModel != null) {
            imageViewUserBadge.setVisibility(View.VISIBLE);
            this.getSupportActionBar().setTitle(myProfileModel.getPetName());

            // Glide loads the local drawable, and the placeholder is shown until it is ready.
            if (myProfileModel.isVerified()) {
                Glide.with(this)
                        .load(R.drawable.ic_verified)
                        .placeholder(R.drawable.shopping)
                        .into(imageViewUserBadge);
            } else {
                Glide.with(this)
                        .load(R.drawable.ic_not_verified)
                        .placeholder(R.drawable.shopping)
                        .into(imageViewUserBadge);
            }
        } else if (getCurrentFragment() instanceof ShoppingFragment) {
            imageViewUserBadge.setVisibility(View.GONE);
            getSupportActionBar().setTitle("Pet Product Suggestion");
        } else if (getCurrentFragment() instanceof WinnerResultFragment) {
            imageViewUserBadge.setVisibility(View.GONE);
            getSupportActionBar().setTitle("Top Profiles");
        } else {

            this.getSupportActionBar().setTitle(getResources().getString(R.string.app_name));

        }

    }


    /**
     * Hides the shopping button only while ShoppingFragment is in the container.
     */
    @Override
    public void hideFloatingButton() {
        if (getCurrentFragment() instanceof ShoppingFragment)
            fab.setVisibility(View.GONE);
    }

    @Override
    public void showFloatingButton() {
        // When ShoppingFragment is not in the container, the button comes back and the toolbar is
        // reset from the profile stored on the application.
        if (!(getCurrentFragment() instanceof ShoppingFragment)) {
            fab.setVisibility(View.VISIBLE);
            setToolBarTitle(((PetMatrimonyApplication) getApplication()).getMyProfileModel());
        }
    }


    /**
     * A referrer number saved in preferences marks that referrer's profile as verified. After the
     * save callback the preference is set to "", so later launches skip the lookup; the callback
     * does not check whether the save succeeded.
     */
    private void checkReferal() {
        String refererNumber = sharedPrefsUtils.getStringPreference(Constants.REFERER_NUMBER);
        // Both null and "" count as no referrer.
        if (!TextUtils.isEmpty(refererNumber)) {
            desiMatrimonyDataBase.getProfileDataForAction(refererNumber, new OnDatabaseOperationListener() {
                @Override
                public void onComplete(Object data) {
                    MyProfileModel myProfileModel = (MyProfileModel) data;
                    myProfileModel.setVerified(true);
                    desiMatrimonyDataBase.saveUser(myProfileModel, new OnCompleteListener() {
                        @Override
                        public void onComplete(@NonNull Task task) {
                            sharedPrefsUtils.setStringPreference(Constants.REFERER_NUMBER, "");
                        }
                    });

                }

                @Override
                public void onError(String error) {

                }
            });
        }
    }

    // The result of the notification permission request is not acted upon
    private ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
            });

    /**
     * If notifications are not allowed and a rationale should be shown, an alert offers to open
     * this app's settings page; otherwise the system permission dialog is launched.
     */
    public void checkMypermision() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                Util.showNotificationAlert(this, "Notification are currently blocked. To receive new notifications, please turn them on now.", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // FLAG_ACTIVITY_NEW_TASK makes the settings screen open in its own task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Builds a package URI from this app's package name so the settings page
                        // opens on this app.
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);

                    }
                });
            } else {
                requestPermissionLauncher.launch(
                        Manifest.permission.POST_NOTIFICATIONS);
            }

        }
    }

    /**
     * Hides only the shopping and share buttons; the winner button is handled by toggleWinnerFab.
     */
    @Override
    public void hideFloatingMenu() {
        if (fab != null && shareProfile != null) {
            fab.setVisibility(View.GONE);
            shareProfile.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFloatingMenu() {
        if (fab != null && shareProfile != null) {
            fab.setVisibility(View.VISIBLE);
            shareProfile.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Called after config loads and on each resume; a missing flag counts as false. INVISIBLE
     * still keeps the button's space in the layout, while GONE would not.
     */
    public void toggleWinnerFab() {
        if (winnerScreen != null) {
            if (sharedPrefsUtils.getBooleanPreference("isContestLive", false))
                winnerScreen.setVisibility(View.VISIBLE);
            else
                winnerScreen.setVisibility(View.INVISIBLE);
        }
    }

}
