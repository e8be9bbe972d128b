/*
 * Pays the contact-purchase amount through a UPI app: builds a upi://pay request to the app's UPI
 * address for the amount kept from the configuration, starts it for a result and reports to the
 * PaymentStatusListener. Only an answer whose Status is SUCCESS counts as paid; no UPI app, a
 * cancelled result or any other status is a failure.
 */
package com.melledex.petmatrimony.payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.melledex.petmatrimony.R;
import com.melledex.petmatrimony.ui.myprofilescreen.model.MyProfileModel;
import com.melledex.petmatrimony.ui.util.Util;
import com.melledex.petmatrimony.ui.util.preference.SharedPrefsUtils;

import java.util.UUID;

public class PaymentService {

    private static PaymentService instance;
    private final Context context;

    private PaymentService(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PaymentService getInstance(Context context) {
        if (instance == null)
            instance = new PaymentService(context);
        return instance;
    }

    /**
     * Asks a UPI app to pay the configured amount (stored as "amount" by the dashboard) for the
     * given user; the activity must be a ComponentActivity, whose result registry gets the answer.
     */
    public void payUsingUpi(Activity activity, MyProfileModel myProfileModel, final PaymentStatusListener listener) {
        long amount = SharedPrefsUtils.getInstance(context).getLongPreference("amount", 0);
        if (amount <= 0) {
            listener.OnPaymentFailed("No amount configured");
            return;
        }
        Uri uri = new Uri.Builder().scheme("upi").authority("pay")
                .appendQueryParameter("pa", Util.getUPIAddress(context))
                .appendQueryParameter("pn", context.getString(R.string.app_name))
                .appendQueryParameter("tn", "Contact purchase by " + myProfileModel.getLoginMobile())
                .appendQueryParameter("am", String.valueOf(amount))
                .appendQueryParameter("cu", "INR")
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            listener.OnPaymentFailed("No UPI app found");
            return;
        }
        // A key of its own per payment, so an answer is only ever taken for the payment that asked.
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register("upi_payment_" + UUID.randomUUID(),
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    launcher[0].unregister();
                    Intent data = result.getData();
                    String response = data != null ? data.getStringExtra("response") : null;
                    if (result.getResultCode() == Activity.RESULT_OK && isSuccess(response))
                        listener.OnPaymentSuccess();
                    else
                        listener.OnPaymentFailed(response != null ? response : "Payment cancelled");
                });
        launcher[0].launch(intent);
    }

    /**
     * UPI apps answer "txnId=..&responseCode=..&Status=SUCCESS&txnRef=..".
     */
    private static boolean isSuccess(String response) {
        if (response == null)
            return false;
        for (String pair : response.split("&")) {
            String[] keyValue = pair.split("=");
            if (keyValue.length == 2 && keyValue[0].equalsIgnoreCase("Status"))
                return keyValue[1].equalsIgnoreCase("SUCCESS");
        }
        return false;
    }
}
