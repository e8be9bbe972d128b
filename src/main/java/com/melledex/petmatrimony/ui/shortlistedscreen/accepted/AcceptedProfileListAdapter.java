/*
 * Binds an ordered map of UserProfile entries to RecyclerView rows for the accepted-profile list,
 * showing name, age and gender, city and a Glide-loaded picture. Each row position is resolved by
 * turning the map's keys into an array, so row order is the map's iteration order. Tapping a row
 * either collapses an open contact section or passes the profile to the fragment's interaction
 * listener. The contact icon has ProfileManager either show contact details or show a
 * missing-profile dialog.
 */
package com.melledex.petmatrimony.ui.shortlistedscreen.accepted;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melledex.petmatrimony.R;
import com.melledex.petmatrimony.ui.homescreen.model.UserProfile;
import com.melledex.petmatrimony.ui.myprofilescreen.model.MyProfileModel;
import com.melledex.petmatrimony.ui.shortlistedscreen.ShortlistedFragment;
import com.melledex.petmatrimony.ui.shortlistedscreen.ShortlistedFragmentContract;
import com.melledex.petmatrimony.ui.util.api.ProfileManager;

import java.util.Map;

public class AcceptedProfileListAdapter extends RecyclerView.Adapter<AcceptedProfileListAdapter.ViewHolder> {

    private Context context;
    /**
     * The map is held by reference, not copied, so addItems and clearItems change the caller's
     * map. With a LinkedHashMap, rows keep insertion order, and putting an existing key replaces
     * that entry in place.
     */
    private Map<String, UserProfile> mValues;
    private final ShortlistedFragment.OnFragmentInteractionListener mListener;
    private final ShortlistedFragmentContract.view mFragment;

    public AcceptedProfileListAdapter(Context context, Map<String, UserProfile> items, ShortlistedFragment.OnFragmentInteractionListener listener, ShortlistedFragmentContract.view fragment) {
        mValues = items;
        mListener = listener;
        this.context = context;
        mFragment = fragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_accepted_profile_list_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Merges in new entries, replacing entries that have the same key, then redraws the whole list
     * because positions may shift.
     */
    public void addItems(Map<String, UserProfile> items) {
        mValues.putAll(items);
        notifyDataSetChanged();
    }

    /**
     * Empties the shared map itself before the refresh, so the caller's map is cleared too.
     */
    public void clearItems() {
        mValues.clear();
        notifyDataSetChanged();
    }

    /**
     * Each bind finds its item by copying all keys to an array, which costs time in proportion to
     * the list size. The age line shows dob and gender separated by two spaces, or the dob alone
     * when there is no gender.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mItem = getFolderMapElementByIndex(position);
        holder.tvName.setText(holder.mItem.getName());
        if (!TextUtils.isEmpty(holder.mItem.getGender())){
            holder.tvAge.setText(holder.mItem.getDob() + "  " +holder.mItem.getGender());
        }else {
            holder.tvAge.setText(holder.mItem.getDob());
        }

        holder.tvCity.setText(holder.mItem.getCity());
        Glide.with(context).load(holder.mItem.getProfilePicture()).placeholder(R.drawable.ic_profile_icon).into(holder.profileImage);
        // Listeners are recreated on every bind and read holder.mItem at click time, so they act
        // on whatever item the recycled holder currently shows.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the tap does nothing, not even collapsing the contact section.
                if (null != mListener) {
                    // Notify the active callbacks interface (the activity, if the
                    // fragment is attached to one) that an item has been selected.

                    if (holder.contactLayout.getVisibility() == View.VISIBLE){
                        holder.contactLayout.setVisibility(View.GONE);
                    }else {
                        mListener.onListFragmentInteraction(holder.mItem);
                    }

                }
            }
        });

        holder.profileContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Gets the full profile of this row's user from the fragment. If the viewer has no
                // profile yet, a dialog appears instead. Otherwise ProfileManager receives the
                // viewer's profile, the other user's login mobile and the tapped icon.
                MyProfileModel otherUserProfile = mFragment.getUserProfile(holder.mItem);
                if(mFragment.getMyProfile()==null){
                    ProfileManager.getInstance(context).showProfileNotExistDialog(mListener);
                }else {
                    ProfileManager.getInstance(context).onViewContactClicked(mFragment.getMyProfile(), otherUserProfile.getLoginMobile(), holder.profileContact, mListener);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Returns the profile at the last position, or null when the map is null or empty.
     */
    public UserProfile getLastItem(){
        if (mValues!=null && !mValues.isEmpty()){
           return getFolderMapElementByIndex(mValues.size()-1);
        }

        return null;
    }


    /**
     * Maps a RecyclerView position to a map entry by copying the keys into an array while holding
     * a lock on mValues. An index at or past the key count gives null. Example: keys [A, B, C]
     * with index 1 returns the value stored under B.
     */
    private UserProfile getFolderMapElementByIndex(final int index) {
        UserProfile folderData = null;
        if (mValues != null) {
            synchronized (mValues) {
                Object[] keys = mValues.keySet().toArray();
                if (index < keys.length) {
                    String key = (String) keys[index];
                    folderData = mValues.get(key);
                }
            }
        }
        return folderData;
    }



    /**
     * Looks up the row's views once when the holder is created; mItem is reassigned on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public ImageView profileImage,profileContact;
        public final TextView tvName;
        public final TextView tvAge;
        public final TextView tvCity;
        public UserProfile mItem;

        public LinearLayout lvMobileContact,lvWatsappContact, lvEmailContact;
        public TextView tvMobileContact,tvWatsappContact, tvEmailContact;
        public View contactLayout;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            profileImage = view.findViewById(R.id.profile_image);
            profileContact = view.findViewById(R.id.profile_contact);
            tvName = view.findViewById(R.id.tv_name);
            tvAge = view.findViewById(R.id.tv_age);
            tvCity = view.findViewById(R.id.tv_city);


            contactLayout = view.findViewById(R.id.contactLayout);
            lvMobileContact = view.findViewById(R.id.lvMobileContact);
            lvWatsappContact = view.findViewById(R.id.lvWatsappContact);
            lvEmailContact = view.findViewById(R.id.lvEmailContact);
            tvMobileContact = view.findViewById(R.id.tvMobileContact);
            tvWatsappContact = view.findViewById(R.id.tvWatsappContact);
            tvEmailContact = view.findViewById(R.id.tvEmailContact);
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }
}
