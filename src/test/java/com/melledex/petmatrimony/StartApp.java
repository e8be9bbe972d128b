/*
 * Launches the app from its manifest launcher entry, as a device would, and records the screens it
 * passes through. start looks up the launcher activity class and creates it. It then registers a
 * fragment callback so the splash is captured as it stops, drives the remaining lifecycle steps,
 * and polls until the login fragment fills the container. show prints the visible view tree
 * through dump and saves a screenshot of it. main runs the test through JUnit and exits with a
 * status that reflects the result.
 */
package com.melledex.petmatrimony;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.melledex.petmatrimony.ui.loginscreen.LoginFragment;
import com.melledex.petmatrimony.ui.loginscreen.SplashFragment;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * "Starts" the app: launches its LAUNCHER activity under Robolectric on a fresh install, prints
 * the splash's view tree, waits for the login screen, prints it and saves a PNG of each.
 * Not matched by surefire's default includes, so `mvn test` skips it; run it with
 *   mvn -q -B test -Dtest=StartApp
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Without a launcher entry the package manager answers null, and failing here gives a
        // readable message instead of a NullPointerException on getComponent.
        if (launch == null) throw new IllegalStateException("no LAUNCHER activity in the manifest");
        Class<? extends Activity> cls =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // Only create runs at first, so the lifecycle callback can be registered before the splash
        // fragment has any chance to stop.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, launch).create();
        FragmentActivity activity = (FragmentActivity) controller.get();
        // the splash is shown until its background check hands over: show it as it leaves
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            // The callback is registered with recursive false, so only fragments of the activity's
            // own manager are reported to it.
            @Override
            public void onFragmentStopped(FragmentManager fm, Fragment f) {
                if (f instanceof SplashFragment) show(activity, "splash");
            }
        }, false);
        controller.start().postCreate(null).resume().visible();
        System.out.println("Started " + cls.getName());
        // waitFor idles the main looper between short sleeps, so the splash's background work can
        // finish and hand over to LoginFragment. It fails after twenty seconds.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof LoginFragment);
        show(activity, "start");
    }

    private static void show(Activity activity, String name) {
        dump(activity.getWindow().getDecorView(), "");
        try {
            File png = Screenshots.save(activity, new File("target/screenshots/" + name + ".png"));
            System.out.println("Screenshot: " + png.getAbsolutePath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void dump(View v, String indent) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so the printout
        // lists only what can be seen.
        if (v.getVisibility() != View.VISIBLE) return;
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        // Views without an id print no id. For those that have one, name gives the resource entry
        // name, or the plain number when the id has no entry.
        String id = v.getId() != View.NO_ID && v.getId() > 0 ? " #" + name(v) : "";
        // Each line reads like TextView #msg "text" [left,top widthxheight], indented two spaces
        // per level of nesting.
        System.out.println(indent + v.getClass().getSimpleName() + id + text
                + " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + "]");
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }

    private static String name(View v) {
        try { return v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { return "" + v.getId(); }
    }

    /** Plain-java entry point: java -cp <test class path> com.melledex.petmatrimony.StartApp */
    public static void main(String[] args) {
        // Failure traces go to standard error, and the exit status is 0 only when every test
        // passed, so a script can check the outcome.
        Result r = new JUnitCore().run(StartApp.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
