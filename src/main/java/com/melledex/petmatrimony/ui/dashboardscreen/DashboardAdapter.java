/*
 * Pager adapter for the dashboard's three tabs, creating a new HomeFragment at position 0, a new
 * AdoptionFragment at position 1 and a new DoctorFragment at position 2.
 */
package com.melledex.petmatrimony.ui.dashboardscreen;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.melledex.petmatrimony.ui.adoptionscreen.AdoptionFragment;
import com.melledex.petmatrimony.ui.doctorscreen.DoctorFragment;
import com.melledex.petmatrimony.ui.homescreen.HomeFragment;

public class DashboardAdapter extends FragmentStateAdapter {

    private Context myContext;
    /**
     * Must match the cases in createFragment and the tab titles in DashboardFragment.
     */
    int totalTabs = 3;

    public DashboardAdapter(Context context, Fragment fragment) {
        super(fragment);
        myContext = context;
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
               return HomeFragment.newInstance();
            case 1:
                return AdoptionFragment.newInstance();
            case 2:
                return DoctorFragment.newInstance();
        }
        // Unreached while getItemCount stays 3.
        return null;
    }

    @Override
    public int getItemCount() {
        return totalTabs; // No of Tabs
    }

}
