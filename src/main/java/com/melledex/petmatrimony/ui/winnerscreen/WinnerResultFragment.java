/*
 * Shows the contest result. It reads the WINNERS node once through DesiMatrimonyDataBase: when it
 * holds a profile, the first one is shown in the winner card (picture, pet name, guardian and
 * city); while it is empty, or cannot be read, the announcement layout tells the result date that
 * DashboardActivity saved from the configuration under the "resultDate" preference. The host's
 * floating menu is hidden while this screen is in front, as on the share screen.
 */
package com.melledex.petmatrimony.ui.winnerscreen;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.melledex.petmatrimony.R;
import com.melledex.petmatrimony.api.BaseFragmentInteractionListener;
import com.melledex.petmatrimony.api.OnDatabaseOperationListener;
import com.melledex.petmatrimony.database.DesiMatrimonyDataBase;
import com.melledex.petmatrimony.databinding.FragmentWinnerResultScreenBinding;
import com.melledex.petmatrimony.ui.base.BaseFragment;
import com.melledex.petmatrimony.ui.myprofilescreen.model.MyProfileModel;
import com.melledex.petmatrimony.ui.util.preference.SharedPrefsUtils;

import java.util.Map;

public class WinnerResultFragment extends BaseFragment {

    private OnFragmentInteractionListener mListener;
    /**
     * Valid only between onCreateView and onDestroyView; a database answer arriving later is
     * ignored.
     */
    private FragmentWinnerResultScreenBinding binding;

    public WinnerResultFragment() {
        // Required empty public constructor
    }

    public static WinnerResultFragment newInstance() {
        return new WinnerResultFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWinnerResultScreenBinding.inflate(inflater, container, false);
        // Nothing is shown until the winners are read.
        binding.list.getRoot().setVisibility(View.GONE);
        binding.noProfileLayout.getRoot().setVisibility(View.GONE);
        DesiMatrimonyDataBase.getInstance(requireContext()).getListOfWinnerProfiles(new OnDatabaseOperationListener() {
            @Override
            public void onComplete(Object data) {
                Map<String, MyProfileModel> winners = (Map<String, MyProfileModel>) data;
                if (winners != null && !winners.isEmpty()) {
                    showWinner(winners.values().iterator().next());
                } else {
                    showAnnouncement();
                }
            }

            @Override
            public void onError(String error) {
                showAnnouncement();
            }
        });
        return binding.getRoot();
    }

    private void showWinner(MyProfileModel winner) {
        if (binding == null) {
            return;
        }
        binding.noProfileLayout.getRoot().setVisibility(View.GONE);
        binding.list.getRoot().setVisibility(View.VISIBLE);
        binding.list.petName.setText(winner.getPetName());
        binding.list.profileAboutGuardianName.setText("Guardian Name : " + winner.getOwnerName());
        binding.list.profileLivingCity.setText(winner.getCityLiving());
        Glide.with(this).load(winner.getBioProfileImage())
                .placeholder(R.drawable.placeholder)
                .into(binding.list.petImage);
    }

    private void showAnnouncement() {
        if (binding == null || getContext() == null) {
            return;
        }
        binding.list.getRoot().setVisibility(View.GONE);
        binding.noProfileLayout.getRoot().setVisibility(View.VISIBLE);
        String resultDate = SharedPrefsUtils.getInstance(getContext()).getStringPreference("resultDate");
        if (TextUtils.isEmpty(resultDate)) {
            binding.noProfileLayout.msg.setText("The winner will be announced soon");
        } else {
            binding.noProfileLayout.msg.setText("The winner will be announced on " + resultDate);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mListener != null) {
            mListener.hideFloatingMenu();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mListener != null) {
            mListener.showFloatingMenu();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Implemented by the host activity: the floating menu is hidden while this screen is shown.
     */
    public interface OnFragmentInteractionListener extends BaseFragmentInteractionListener {
        void hideFloatingMenu();

        void showFloatingMenu();
    }
}
