/*
 * Checks the dashboard's notification badge, the notification screen and the profile refresh
 * worker. saveMe stores the signed-in profile with a chosen number of unread notifications plus
 * one read one. The tests then open the dashboard and compare the badge text, the stored read
 * flags and the list rows. The worker is run directly, first with no credential and then with one,
 * after checking that its unique work is enqueued.
 */
package com.melledex.petmatrimony.ui.notificationscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.TestListenableWorkerBuilder;

import com.melledex.petmatrimony.AppTest;
import com.melledex.petmatrimony.PetMatrimonyApplication;
import com.melledex.petmatrimony.R;
import com.melledex.petmatrimony.service.RefreshMyProfileWorker;
import com.melledex.petmatrimony.ui.dashboardscreen.DashboardActivity;
import com.melledex.petmatrimony.ui.myprofilescreen.model.MyProfileModel;
import com.melledex.petmatrimony.ui.notificationscreen.model.NotificationModel;
import com.melledex.petmatrimony.ui.notificationscreen.model.NotificationType;
import com.melledex.petmatrimony.ui.profiledetailscreen.ProfileDetailFragment;
import com.melledex.petmatrimony.ui.util.Util;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class NotificationTest extends AppTest {

    private static final String ME = "9000000001";

    /** My profile with the given number of unread notifications (of profiles 8000000000...) and one read one. */
    private static MyProfileModel saveMe(int unread) {
        MyProfileModel me = saveProfile(ME, "Rex", "Friends");
        for (int i = 0; i < unread; i++) {
            String id = String.valueOf(8000000000L + i);
            me.getListOfNotifications().put(id, new NotificationModel(id, "Pet" + i, null, false, NotificationType.values()[i % 4]));
        }
        // One read entry that never counts toward the badge.
        me.getListOfNotifications().put("9000000009", new NotificationModel("9000000009", "Old", null, true, NotificationType.PROFILE_VISITED));
        return saveProfile(me);
    }

    private static CharSequence badge(DashboardActivity activity) {
        TextView badge = activity.findViewById(R.id.notification_badge);
        // Null when the badge is hidden, so a test can assert there is no badge.
        return badge.getVisibility() == View.VISIBLE ? badge.getText() : null;
    }

    @Test
    public void badgeCountsUnreadUpTo99AndFollowsTheProfile() throws Exception {
        saveMe(0);
        DashboardActivity activity = startDashboard(ME);
        // Saving again while the dashboard is open updates the badge: 0 unread hides it, 3 shows
        // "3", and 100 is capped at "99".
        assertNull(badge(activity));
        saveMe(3);
        assertEquals("3", badge(activity));
        saveMe(100);
        assertEquals("99", badge(activity));
    }

    @Test
    public void openingNotificationsListsThemMarksThemReadAndOpensOne() throws Exception {
        saveProfile("8000000000", "Bella", "Friends");
        saveMe(4);
        DashboardActivity activity = startDashboard(ME);
        // Four unread give "4"; the read entry is not counted.
        assertEquals("4", badge(activity));

        activity.findViewById(R.id.notificationLayout).performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof NotificationFragment);
        // Opening the screen hides the badge and stores every notification as read.
        assertNull(badge(activity));
        for (NotificationModel notification : stored(ME).getListOfNotifications().values()) {
            assertTrue(notification.isRead());
        }
        RecyclerView list = activity.findViewById(R.id.list);
        // All five entries are listed, the read one included.
        assertEquals(5, list.getChildCount());
        View pet0 = null;
        StringBuilder messages = new StringBuilder();
        // Rows are matched by name rather than position, so list order does not matter; Pet0 to
        // Pet3 each carry one of the four types and messages.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            CharSequence name = ((TextView) row.findViewById(R.id.tv_name)).getText();
            messages.append(name).append(' ').append(((TextView) row.findViewById(R.id.tv_notification_msg)).getText()).append('\n');
            if ("Pet0".contentEquals(name)) pet0 = row;
        }
        assertTrue(messages.toString(), messages.toString().contains("Pet0 viewed your profile\n")
                && messages.toString().contains("Pet1 sent you a request\n")
                && messages.toString().contains("Pet2 accepted your request\n")
                && messages.toString().contains("Pet3 declined your request\n"));
        // Pet0 has id 8000000000, the profile saved above, and its row must open the detail
        // screen.
        pet0.performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ProfileDetailFragment);
    }

    @Test
    public void goingBackBeforeTheReadFlagsAreSavedStillSavesThem() throws Exception {
        saveMe(2);
        DashboardActivity activity = startDashboard(ME);
        activity.findViewById(R.id.notificationLayout).performClick();
        FragmentManager screens = activity.getSupportFragmentManager();
        // The screen is committed and then popped at once without waiting, yet every read flag
        // must still end up stored.
        screens.executePendingTransactions();
        assertTrue(screens.findFragmentById(R.id.fragment_container) instanceof NotificationFragment);
        screens.popBackStackImmediate();
        idle();
        for (NotificationModel notification : stored(ME).getListOfNotifications().values()) {
            assertTrue(notification.isRead());
        }
    }

    @Test
    public void noNotificationLayoutWhenThereIsNone() throws Exception {
        saveProfile(ME, "Rex", "Friends");
        DashboardActivity activity = startDashboard(ME);
        activity.findViewById(R.id.notificationLayout).performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof NotificationFragment);
        // With no notifications the list is hidden and the empty layout shown instead.
        assertEquals(View.GONE, activity.findViewById(R.id.list).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_notification_layout).getVisibility());
    }

    @Test
    public void refreshWorkerIsScheduledAndStoresProfileAndCount() throws Exception {
        PetMatrimonyApplication app = (PetMatrimonyApplication) RuntimeEnvironment.getApplication();
        // Exactly one enqueued item must exist under the unique name, although this test schedules
        // none.
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("refresh_my_profile").get();
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());

        saveMe(5);
        RefreshMyProfileWorker worker = TestListenableWorkerBuilder.from(app, RefreshMyProfileWorker.class).build();
        // nobody signed in: nothing is read
        assertEquals(ListenableWorker.Result.success(), worker.doWork());
        // Without a credential the worker still succeeds, loads no profile and leaves the count at
        // 0.
        idle();
        assertNull(app.getMyProfileModel());
        assertEquals(0, Util.getNotificationCount(app));

        // The same worker instance, now signed in, loads the profile and stores its unread count
        // of 5.
        Util.setLoginCredential(app, ME);
        assertEquals(ListenableWorker.Result.success(), worker.doWork());
        idle();
        assertEquals("Rex", app.getMyProfileModel().getPetName());
        assertEquals(5, Util.getNotificationCount(app));
    }
}
