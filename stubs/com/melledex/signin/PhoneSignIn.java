/*
 * Stand-in for the phone sign-in (one-time code by SMS) service; the service itself is not rebuilt.
 * A code is "sent" by storing it in an in-process SMS inbox, read with lastCodeSentTo(phone) the way
 * a person reads the SMS; verify accepts only the last code sent to that phone. Callbacks run on
 * the main thread after the calling method has returned.
 */
package com.melledex.signin;

import android.os.Handler;
import android.os.Looper;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public final class PhoneSignIn {

    /**
     * Result of a code request or a code check.
     */
    public interface Callback {
        void onSuccess();

        void onFailure(String error);
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    /**
     * The SMS inbox: last code sent, by phone number.
     */
    private static final Map<String, String> INBOX = new HashMap<>();

    private PhoneSignIn() {
    }

    /**
     * Generates a random 6-digit code and delivers it to the phone's inbox.
     */
    public static void requestCode(String phone, final Callback callback) {
        synchronized (INBOX) {
            INBOX.put(phone, String.format("%06d", RANDOM.nextInt(1000000)));
        }
        new Handler(Looper.getMainLooper()).post(callback::onSuccess);
    }

    /**
     * Succeeds only when the code is the last one sent to the phone.
     */
    public static void verify(String phone, String code, final Callback callback) {
        final boolean valid;
        synchronized (INBOX) {
            valid = code != null && code.equals(INBOX.get(phone));
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (valid)
                callback.onSuccess();
            else
                callback.onFailure("Invalid code");
        });
    }

    /**
     * The last code sent to the phone, or null when none was sent.
     */
    public static String lastCodeSentTo(String phone) {
        synchronized (INBOX) {
            return INBOX.get(phone);
        }
    }
}
