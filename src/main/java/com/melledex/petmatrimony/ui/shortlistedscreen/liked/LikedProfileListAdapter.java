/*
 * Lists the profiles the user has liked, read from a String-keyed map of UserProfile, as
 * RecyclerView rows with name, date of birth and gender, city and a picture loaded by Glide.
 * Positions map to entries through getFolderMapElementByIndex, which follows the map's key
 * iteration order. Tapping a row notifies the fragment interaction listener. The dislike icon
 * checks through mFragment that the user's own profile exists, asks for confirmation in a
 * cancel-invite sheet, and on yes reports the profile to mFragment, removes it from the shared map
 * and refreshes the list.
 */
package com.melledex.petmatrimony.ui.shortlistedscreen.liked;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melledex.petmatrimony.R;
import com.melledex.petmatrimony.ui.homescreen.model.UserProfile;
import com.melledex.petmatrimony.ui.shortlistedscreen.ShortlistedFragment;
import com.melledex.petmatrimony.ui.shortlistedscreen.ShortlistedFragmentContract;
import com.melledex.petmatrimony.ui.util.DialogUtil;

import java.util.Map;

public class LikedProfileListAdapter extends RecyclerView.Adapter<LikedProfileListAdapter.ViewHolder> {

    private final ShortlistedFragment.OnFragmentInteractionListener mListener;
    /**
     * Holds the caller's own map, keyed by profile id, so clearing or removing here also empties
     * or shrinks it for the caller.
     */
    private Map<String, UserProfile> mValues;

    private Context context;

    private ShortlistedFragmentContract.view mFragment;


    public LikedProfileListAdapter(Context context, Map<String, UserProfile> items, ShortlistedFragment.OnFragmentInteractionListener listener, ShortlistedFragmentContract.view fragment) {
        mValues = items;
        mListener = listener;
        this.context = context;
        mFragment = fragment;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_liked_profile_list_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Entries whose key already exists are overwritten rather than added again, so the row count
     * grows only by new ids.
     */
    public void addItems(Map<String, UserProfile> postItems) {
        mValues.putAll(postItems);
        notifyDataSetChanged();
    }

    public void clearItems() {
        mValues.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Because holders are recycled, mItem is reassigned on each bind, and the listeners below
        // read it when clicked rather than when set.
        holder.mItem = getFolderMapElementByIndex(position);
        holder.tvName.setText(holder.mItem.getName());
        if (!TextUtils.isEmpty(holder.mItem.getGender())) {
            holder.tvAge.setText(holder.mItem.getDob() + "  " + holder.mItem.getGender());
        } else {
            holder.tvAge.setText(holder.mItem.getDob());
        }
        holder.tvCity.setText(holder.mItem.getCity());
        // Only a loading placeholder is set, so a failed load falls back to Glide's default
        // handling with no error drawable.
        Glide.with(context).load(holder.mItem.getProfilePicture()).placeholder(R.drawable.ic_profile_icon).into(holder.profileImage);

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    mListener.onListFragmentInteraction(holder.mItem);
                }
            }
        });

        holder.profileDislike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without the user's own profile the dialog is skipped and the fragment's notice
                // shown instead.
                if (mFragment.checkProfileExist()) {
                    DialogUtil.showCancelInviteConfirmation(context, new DialogUtil.CancelInviteDialogListener() {
                        @Override
                        public void onYesClicked() {
                            mFragment.onProfileDisliked(holder.mItem);
                            // The entry is removed before getItemCount is read, so a list of 4
                            // passes 3 to toggleNoProfileLayout, and a list of 1 passes 0 so the
                            // empty layout can appear.
                            mValues.remove(holder.mItem.getId());
                            mFragment.toggleNoProfileLayout(getItemCount());
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onNoClicked() {
                        }
                    });
                } else {
                    mFragment.showProfileNotExist();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Returns the entry at position size minus 1 in key iteration order, or null for an empty map.
     */
    public UserProfile getLastItem() {
        if (mValues != null && !mValues.isEmpty())
            return getFolderMapElementByIndex(mValues.size() - 1);
        return null;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView tvName;
        public final TextView tvAge;
        public final TextView tvCity;
        public ImageView profileImage;
        public UserProfile mItem;
        public ImageView profileDislike;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            profileImage = view.findViewById(R.id.profile_image);
            profileDislike = view.findViewById(R.id.profile_dislike);
            tvName = view.findViewById(R.id.tv_name);
            tvAge = view.findViewById(R.id.tv_age);
            tvCity = view.findViewById(R.id.tv_city);
        }

        @Override
        public String toString() {
            return super.toString();
        }

    }

    /**
     * Resolves a position by copying all keys to an array, then looking up the key at that index;
     * index 0 in keys [x, y] gives x's profile. Indices at or past the key count return null.
     */
    private UserProfile getFolderMapElementByIndex(int index) {
        UserProfile userProfile = null;
        if (mValues != null) {
            synchronized (mValues) {
                Object[] postKey = mValues.keySet().toArray();
                if (index < postKey.length) {
                    String key = (String) postKey[index];
                    userProfile = mValues.get(key);
                }
            }
        }
        return userProfile;
    }
}
