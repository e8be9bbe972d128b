/*
 * Launcher activity: shows SplashFragment, which decides between the login screen and the
 * dashboard through the OnFragmentInteractionListener callbacks implemented here. It also starts
 * the Branch session so that a referral link's data (the referrer's mobile) is kept for the
 * dashboard to act on.
 */
package com.melledex.petmatrimony.ui.loginscreen;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.melledex.petmatrimony.R;
import com.melledex.petmatrimony.ui.dashboardscreen.DashboardActivity;
import com.melledex.petmatrimony.ui.util.Constants;
import com.melledex.petmatrimony.ui.util.preference.SharedPrefsUtils;

import org.json.JSONObject;

import io.branch.referral.Branch;

/**
 * Hosts the splash and login fragments and opens the dashboard once the user is known.
 */
public class LoginActivity extends AppCompatActivity implements SplashFragment.OnFragmentInteractionListener {

    /**
     * Receives the referring link's parameters from Branch.
     */
    private final Branch.BranchReferralInitListener branchListener = (referringParams, error) -> {
        if (error == null && referringParams != null)
            handleDeepLinkData(referringParams);
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        if (savedInstanceState == null)
            displayFragment(SplashFragment.newInstance(), false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Branch.sessionBuilder(this).withCallback(branchListener)
                .withData(getIntent() != null ? getIntent().getData() : null).init();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        Branch.sessionBuilder(this).withCallback(branchListener).reInit();
    }

    /**
     * Referral: keeps the referrer's mobile carried by the link; DashboardActivity.checkReferal
     * marks that profile verified and clears it.
     */
    private void handleDeepLinkData(JSONObject params) {
        String refererNumber = params.optString(Constants.DEEPLINK_DATA);
        if (!TextUtils.isEmpty(refererNumber))
            SharedPrefsUtils.getInstance(this).setStringPreference(Constants.REFERER_NUMBER, refererNumber);
    }

    @Override
    public void onFragmentInteraction(Uri uri) {
    }

    /**
     * No usable profile yet: the dashboard loads the country data itself and the profile is
     * created in its Profile tab.
     */
    @Override
    public void loadCountryData() {
        launchDashBoard();
    }

    /**
     * Called from background threads and database callbacks, so the transaction is posted to the
     * main thread; it may arrive after the state is saved.
     */
    @Override
    public void displayFragment(final Fragment fragment, final boolean needToAddInBackStack) {
        runOnUiThread(() -> {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, fragment);
            if (needToAddInBackStack)
                transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();
        });
    }

    @Override
    public void launchDashBoard() {
        runOnUiThread(() -> {
            startActivity(new Intent(this, DashboardActivity.class));
            finish();
        });
    }
}
