/*
 * Tests of ProfileManager's like and dislike handling, run on two or three saved profiles. After
 * each call the test reads the stored profiles back and checks their invite, match, ignore and
 * rejection maps and their notifications. Every call reports through the shared listener, which
 * fills result[0]. A test clears that slot before a call and then waits until it is filled. For a
 * call expected only to show a toast, it idles and checks the slot stayed null instead. Each step
 * relies on the state the step before it left behind.
 */
package com.melledex.petmatrimony.ui.util.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melledex.petmatrimony.AppTest;
import com.melledex.petmatrimony.api.OnDatabaseOperationListener;
import com.melledex.petmatrimony.ui.myprofilescreen.model.MyProfileModel;
import com.melledex.petmatrimony.ui.notificationscreen.model.NotificationType;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The invite and match rules of ProfileManager, on their branches. */
public class ProfileManagerTest extends AppTest {

    private static final String ME = "9000000001", REX = "9000000002";

    private final ProfileManager manager = ProfileManager.getInstance(RuntimeEnvironment.getApplication());
    /**
     * Holds the latest outcome of a manager call, data or error alike, so a test can wait until it
     * is non-null.
     */
    private final Object[] result = new Object[1];
    private final OnDatabaseOperationListener<Object> done = new OnDatabaseOperationListener<Object>() {
        @Override
        public void onComplete(Object data) {
            result[0] = data;
        }

        @Override
        public void onError(String error) {
            // Errors land in the same slot as data, so only the value itself, such as "Key does
            // not exist", tells a failure apart.
            result[0] = error;
        }
    };

    @Test
    public void likeSendsAnInviteOrMatchesOneThatCameFirst() throws Exception {
        MyProfileModel me = saveProfile(ME, "Me", "Pet Matrimony");
        MyProfileModel rex = saveProfile(REX, "Rex", "Pet Matrimony");
        // Seeds the state the like must clear: Me had ignored Rex, and Rex had rejected Me.
        me.getLisOfIgnoredMatches().put(REX, "dis_liked");
        rex.getLisOfRejectedInvite().put(ME, "rejected");
        // Only Rex is saved again; Me's ignored entry is carried by the object passed to the like
        // below.
        saveProfile(rex);
        manager.onProfileLiked(me, REX, done);
        // The outcome arrives through the listener rather than as a return value, hence the wait.
        waitFor(() -> result[0] != null);
        rex = stored(REX);
        assertEquals("liked", rex.getLisOfIncomingInvite().get(ME));
        assertTrue(rex.getLisOfRejectedInvite().isEmpty());
        assertEquals(NotificationType.INVITE_RECEIVED, rex.getListOfNotifications().get(ME).getNotificationType());
        me = stored(ME);
        assertEquals("liked", me.getLisOfSentInvite().get(REX));
        assertTrue(me.getLisOfIgnoredMatches().isEmpty());

        // a second like only says so
        result[0] = null;
        // result[0] was cleared first so that assertNull can show the listener stayed silent and
        // only a toast answered.
        manager.onProfileLiked(me, REX, done);
        // Idles rather than waits, since nothing is expected to fill result[0].
        idle();
        assertEquals("Request already sent", ShadowToast.getTextOfLatestToast());
        assertNull(result[0]);

        // Rex likes back: both match, and Rex's sent invite becomes the match
        manager.onProfileLiked(rex, ME, done);
        // result[0] is still null from the check above, so this waits for Rex's like itself.
        waitFor(() -> result[0] != null);
        assertEquals("Its a match with Me", ShadowToast.getTextOfLatestToast());
        me = stored(ME);
        rex = stored(REX);
        assertEquals("accepted", me.getLisOfAcceptedMatches().get(REX));
        assertEquals("accepted", rex.getLisOfAcceptedMatches().get(ME));
        assertFalse(me.getLisOfSentInvite().containsKey(REX));
        assertFalse(rex.getLisOfIncomingInvite().containsKey(ME));
        // The accepted notification goes to Me, whose invite came first.
        assertEquals(NotificationType.INVITE_ACCEPTED, me.getListOfNotifications().get(REX).getNotificationType());

        result[0] = null;
        // Once matched, a further like gets a different toast and again no callback.
        manager.onProfileLiked(me, REX, done);
        idle();
        assertEquals("Request already accepted", ShadowToast.getTextOfLatestToast());
        assertNull(result[0]);

        // an unknown profile reports the error
        manager.onProfileLiked(me, "9999999999", done);
        waitFor(() -> result[0] != null);
        // An unknown id comes back through onError.
        assertEquals("Key does not exist", result[0]);
    }

    @Test
    public void dislikeRejectsAnInviteOrIgnores() throws Exception {
        MyProfileModel me = saveProfile(ME, "Me", "Pet Matrimony");
        MyProfileModel rex = saveProfile(REX, "Rex", "Pet Matrimony");
        // Max has no invite, for the branch that only ignores.
        saveProfile("9000000003", "Max", "Pet Matrimony");
        // Both sides of a pending invite are stored, Rex's sent entry and Me's incoming one, so
        // the dislike has one to reject.
        rex.getLisOfSentInvite().put(ME, "liked");
        saveProfile(rex);
        me.getLisOfIncomingInvite().put(REX, "liked");
        saveProfile(me);
        manager.onProfileDisliked(me, REX, done);
        waitFor(() -> result[0] != null);
        rex = stored(REX);
        assertEquals("rejected", rex.getLisOfRejectedInvite().get(ME));
        assertEquals(NotificationType.INVITE_REJECTED, rex.getListOfNotifications().get(ME).getNotificationType());
        me = stored(ME);
        // The disliker's ignored value depends on the branch: "rejected" here, "dis_liked" for Max
        // below.
        assertEquals("rejected", me.getLisOfIgnoredMatches().get(REX));
        assertTrue(me.getLisOfIncomingInvite().isEmpty());

        // one that never invited is only ignored, and hears nothing
        result[0] = null;
        manager.onProfileDisliked(me, "9000000003", done);
        waitFor(() -> result[0] != null);
        assertEquals("dis_liked", stored(ME).getLisOfIgnoredMatches().get("9000000003"));
        // With no invite to reject, the disliked profile gets no notification.
        assertTrue(stored("9000000003").getListOfNotifications().isEmpty());

        // an unknown profile reports the error
        result[0] = null;
        manager.onProfileDisliked(me, "9999999999", done);
        waitFor(() -> result[0] != null);
        assertEquals("Key does not exist", result[0]);
    }
}
