/*
 * Phone-number login: "Get OTP" checks the number with Util.isValidMobile and asks the sign-in
 * service for a one-time code, then shows the code field. A code the service accepts saves the
 * number as the login credential and asks the host activity (SplashFragment's listener) to open
 * the dashboard; a rejected code shows an error and signs nobody in.
 */
package com.melledex.petmatrimony.ui.loginscreen;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.melledex.petmatrimony.R;
import com.melledex.petmatrimony.ui.util.Util;
import com.melledex.signin.PhoneSignIn;

/**
 * This fragment signs the user in with the mobile number and a one-time code sent to it.
 */
public class LoginFragment extends Fragment {

    private TextInputLayout userTi, codeTi;
    private EditText username, code;
    private View otpLayout;
    /**
     * The number the last code was requested for; the code is checked against this number.
     */
    private String mobile;

    public LoginFragment() {
        // Required empty public constructor
    }

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        userTi = view.findViewById(R.id.userTi);
        codeTi = view.findViewById(R.id.codeTi);
        username = view.findViewById(R.id.username);
        code = view.findViewById(R.id.code);
        otpLayout = view.findViewById(R.id.otp_layout);
        view.findViewById(R.id.getOtp).setOnClickListener(v -> requestCode());
        view.findViewById(R.id.login).setOnClickListener(v -> verifyCode());
        return view;
    }

    private void requestCode() {
        final String number = username.getText().toString().trim();
        if (TextUtils.isEmpty(number) || !Util.isValidMobile(number)) {
            userTi.setError("Enter a valid mobile number");
            return;
        }
        userTi.setError(null);
        PhoneSignIn.requestCode(number, new PhoneSignIn.Callback() {
            @Override
            public void onSuccess() {
                mobile = number;
                otpLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(String error) {
                userTi.setError(error);
            }
        });
    }

    private void verifyCode() {
        PhoneSignIn.verify(mobile, code.getText().toString().trim(), new PhoneSignIn.Callback() {
            @Override
            public void onSuccess() {
                // The callback may arrive after the fragment has left its activity.
                if (getActivity() == null)
                    return;
                Util.setLoginCredential(getActivity(), mobile);
                ((SplashFragment.OnFragmentInteractionListener) getActivity()).launchDashBoard();
            }

            @Override
            public void onFailure(String error) {
                codeTi.setError(error);
            }
        });
    }
}
