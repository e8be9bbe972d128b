package com.melledex.petmatrimony.ui.loginscreen;

import static org.junit.Assert.assertTrue;

import com.melledex.petmatrimony.AppTest;
import com.melledex.petmatrimony.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class LoginActivityTest extends AppTest {

    @Test
    public void freshInstallShowsSplashThenLogin() throws Exception {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).create();
        LoginActivity activity = controller.get();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SplashFragment);
        controller.start().resume().visible();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof LoginFragment);
    }
}
