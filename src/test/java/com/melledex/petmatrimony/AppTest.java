package com.melledex.petmatrimony;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.AsyncTask;
import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.melledex.petmatrimony.database.DesiMatrimonyDataBase;
import com.melledex.petmatrimony.payment.PaymentService;
import com.melledex.petmatrimony.ui.dashboardscreen.DashboardActivity;
import com.melledex.petmatrimony.ui.homescreen.model.ProfileStatus;
import com.melledex.petmatrimony.ui.myprofilescreen.model.MyProfileModel;
import com.melledex.petmatrimony.ui.util.Constants;
import com.melledex.petmatrimony.ui.util.Util;
import com.melledex.petmatrimony.ui.util.api.ProfileManager;

import io.branch.referral.Branch;
import io.branch.stub.LinkServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

/**
 * Base of the Robolectric tests and the start command: a fresh in-process database, the Branch
 * library pointed at the loopback link server, and the app's singletons cleared after each test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {

    protected static LinkServer linkServer;
    /** The controller of the dashboard that startDashboard opened last. */
    protected static ActivityController<DashboardActivity> dashboardController;

    @Before
    public void startServices() throws Exception {
        FirebaseDatabase.clearForTests();
        // a device grants the manifest's INTERNET at install (Branch checks it); Robolectric only when asked
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        if (linkServer == null) linkServer = LinkServer.start();
        Branch.setAPIUrl(linkServer.getUrl());
        Branch.setCDNBaseUrl(linkServer.getUrl());
        Branch.setPlayStoreReferrerCheckTimeout(0);
    }

    @After
    public void clearSingletons() throws Exception {
        // a Branch request still on its way answers in this test, not after Branch is shut down
        waitFor(() -> ((ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR).getActiveCount() == 0);
        Method shutDown = Branch.class.getDeclaredMethod("shutDown");
        shutDown.setAccessible(true);
        shutDown.invoke(null);
        clearStatic(DesiMatrimonyDataBase.class, "desiMatrimonyDataBase");
        clearStatic(ProfileManager.class, "profileManager");
        clearStatic(PaymentService.class, "instance");
    }

    private static void clearStatic(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /** A stored profile of the given mobile, pet name and profile type (ProfileType text). */
    protected static MyProfileModel saveProfile(String mobile, String petName, String type) {
        MyProfileModel model = new MyProfileModel();
        model.setLoginMobile(mobile);
        model.setMobile(mobile);
        model.setPetName(petName);
        model.setPetCategory("Dog");
        model.setProfileCreatedFor(type);
        model.setProfileGrantStatus(ProfileStatus.PROFILE_PENDING.getStatus());
        return saveProfile(model);
    }

    protected static MyProfileModel saveProfile(MyProfileModel model) {
        FirebaseDatabase.getInstance().getReference().child(Constants.USERS).child(model.getLoginMobile()).setValue(model);
        idle();
        return model;
    }

    /** The stored profile of the mobile as the database holds it now (null if none). */
    protected static MyProfileModel stored(String mobile) {
        MyProfileModel[] found = new MyProfileModel[1];
        FirebaseDatabase.getInstance().getReference().child(Constants.USERS).child(mobile)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        found[0] = snapshot.getValue(MyProfileModel.class);
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                    }
                });
        idle();
        return found[0];
    }

    /** Signs the given mobile in (the stored credential) and opens the dashboard. */
    protected static DashboardActivity startDashboard(String mobile) throws InterruptedException {
        Util.setLoginCredential(RuntimeEnvironment.getApplication(), mobile);
        dashboardController = Robolectric.buildActivity(DashboardActivity.class).setup();
        DashboardActivity activity = dashboardController.get();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null);
        return activity;
    }

    /** Runs what is due on the main thread. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main thread until done holds (background threads and the link server answer meanwhile). */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            idle();
            Thread.sleep(20);
        }
        idle();
    }
}
