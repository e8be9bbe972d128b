/*
 * A dialog that shows one message and an Okay button. Tapping Okay calls the listener, if one is
 * set, and then closes the dialog; closing it with back or an outside tap calls nothing.
 */
package com.melledex.petmatrimony.ui.util.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.melledex.petmatrimony.R;

public class AlertDialogFragment extends DialogFragment {

    private static final String ARG_MESSAGE = "message";

    /**
     * Not kept in the arguments, so a dialog rebuilt by the system has no listener.
     */
    private AlertDialogDialogListener alertDialogListener;

    public static AlertDialogFragment newInstance(String message) {
        AlertDialogFragment fragment = new AlertDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    public void setAlertDialogListener(AlertDialogDialogListener alertDialogListener) {
        this.alertDialogListener = alertDialogListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_alert_layout, container, false);
        TextView tvMessage = view.findViewById(R.id.tv_title);
        tvMessage.setText(requireArguments().getString(ARG_MESSAGE));
        view.findViewById(R.id.btn_okay).setOnClickListener(v -> {
            if (alertDialogListener != null) {
                alertDialogListener.onOkClicked();
            }
            dismiss();
        });
        return view;
    }

    public interface AlertDialogDialogListener {
        void onOkClicked();
    }
}
