/*
 * Static helpers that build and show the app's dialogs: a bottom sheet listing contact details
 * from a MyProfileModel, an AlertDialogFragment with a message, and two yes/no bottom sheets for
 * sending and cancelling an invite. The yes/no sheets report the choice through
 * SendInviteDialogListener or CancelInviteDialogListener and dismiss themselves after the callback
 * returns. The adapters call the two confirmation sheets and update their lists in onYesClicked.
 */
package com.melledex.petmatrimony.ui.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.melledex.petmatrimony.R;
import com.melledex.petmatrimony.ui.myprofilescreen.model.MyProfileModel;
import com.melledex.petmatrimony.ui.util.dialog.AlertDialogFragment;

public class DialogUtil {

    public static void showSendContactInviteDialog(Context context, MyProfileModel myProfileModel) {
        BottomSheetDialog mBottomSheetDialog;
        // Inflated with a null parent, so the root's layout params are not applied until the sheet
        // hosts the view.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_contact_request, null);
        mBottomSheetDialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
        mBottomSheetDialog.setContentView(view);

        mBottomSheetDialog.setCancelable(true);

        TextView tvMobileContact = view.findViewById(R.id.tvMobileContact);

        TextView tvWatsappContact = view.findViewById(R.id.tvWatsappContact);
        TextView tvEmailContact = view.findViewById(R.id.tvEmailContact);

        LinearLayout lvMobileContact = view.findViewById(R.id.lvMobileContact);
        LinearLayout lvWatsappContact = view.findViewById(R.id.lvWatsappContact);
        LinearLayout lvEmailContact = view.findViewById(R.id.lvEmailContact);

        tvMobileContact.setText(myProfileModel.getMobile());
        tvWatsappContact.setText(myProfileModel.getWatsApp());
        tvEmailContact.setText(myProfileModel.getEmailId());

        // Each row reads the number or address back from its TextView when clicked, then closes
        // the sheet so one action is taken per opening.
        lvMobileContact.setOnClickListener(v -> {
            Util.dialNumber(context, tvMobileContact.getText().toString());
            mBottomSheetDialog.dismiss();
        });

        lvWatsappContact.setOnClickListener(v -> {
            Util.openWatsApp(context, tvWatsappContact.getText().toString());
            mBottomSheetDialog.dismiss();
        });

        lvEmailContact.setOnClickListener(v -> {
            Util.openMailBox(context, tvEmailContact.getText().toString());
            mBottomSheetDialog.dismiss();
        });

        mBottomSheetDialog.show();
        // Open the sheet fully expanded, skipping the collapsed state
        View bottomSheet = mBottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);

        // The expand and skip-collapsed settings apply only if the Material container view is
        // found.
        if (bottomSheet != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setSkipCollapsed(true);
        }
    }


    /**
     * Shown under the fixed tag "AlertDialogFragment" in the given FragmentManager.
     */
    public static void showInviteAlert(String message, AlertDialogFragment.AlertDialogDialogListener alertDialogDialogListener, FragmentManager fm) {
        AlertDialogFragment alertDialogFragment = AlertDialogFragment.newInstance(message);
        alertDialogFragment.setAlertDialogListener(alertDialogDialogListener);
        alertDialogFragment.show(fm, "AlertDialogFragment");
    }


    public static void showInviteConfirmation(Context context, DialogUtil.SendInviteDialogListener sendInviteDialogListener) {
        BottomSheetDialog dialogView = new BottomSheetDialog(context);
        dialogView.setContentView(R.layout.dialog_confirm_invite);
        Button btnYes = dialogView.findViewById(R.id.btnInviteYes);
        Button btnNo = dialogView.findViewById(R.id.btnInviteNo);

        // The state is set before show, so the sheet opens fully expanded.
        BottomSheetBehavior behavior = dialogView.getBehavior();
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        dialogView.show();

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before dismiss, so work in onYesClicked happens while the
                // sheet is still on screen.
                sendInviteDialogListener.onYesClicked();
                if (dialogView != null) {
                    dialogView.dismiss();
                }
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendInviteDialogListener.onNoClicked();
                if (dialogView != null) {
                    dialogView.dismiss();
                }
            }
        });
    }

    public static void showCancelInviteConfirmation(Context context, DialogUtil.CancelInviteDialogListener cancelInviteDialogListener) {
        BottomSheetDialog dialogView = new BottomSheetDialog(context);
        // Same flow as showInviteConfirmation but with the cancel layout and its btnCancelYes and
        // btnCancelNo buttons.
        dialogView.setContentView(R.layout.dialog_cancle_invite);
        Button btnYes = dialogView.findViewById(R.id.btnCancelYes);
        Button btnNo = dialogView.findViewById(R.id.btnCancelNo);

        BottomSheetBehavior behavior = dialogView.getBehavior();
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        dialogView.show();

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelInviteDialogListener.onYesClicked();
                if (dialogView != null) {
                    dialogView.dismiss();
                }
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelInviteDialogListener.onNoClicked();
                if (dialogView != null) {
                    dialogView.dismiss();
                }
            }
        });
    }

    /**
     * Only the two buttons call these methods. Closing the sheet with back or an outside tap calls
     * neither.
     */
    public interface CancelInviteDialogListener {

        void onYesClicked();

        void onNoClicked();

    }

    public interface SendInviteDialogListener {

        void onYesClicked();

        void onNoClicked();

    }

}
