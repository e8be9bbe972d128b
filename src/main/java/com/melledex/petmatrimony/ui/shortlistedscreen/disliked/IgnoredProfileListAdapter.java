/*
 * Shows the user's ignored profiles from a String-keyed map of UserProfile as RecyclerView rows
 * with name, date of birth and gender, city and a Glide-loaded picture. getFolderMapElementByIndex
 * turns each adapter position into a map entry by walking the keys in the map's iteration order. A
 * row tap goes to the fragment interaction listener. The like icon first asks mFragment whether
 * the user's own profile exists, then shows a confirmation sheet and, on yes, passes the profile
 * to mFragment, drops it from the map and redraws.
 */
package com.melledex.petmatrimony.ui.shortlistedscreen.disliked;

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

public class IgnoredProfileListAdapter extends RecyclerView.Adapter<IgnoredProfileListAdapter.ViewHolder> {

    private final ShortlistedFragment.OnFragmentInteractionListener mListener;
    /**
     * Keyed by profile id, since the like handler removes entries by getId(). This is the same map
     * object the caller passed in, so addItems, clearItems and removals change the caller's map
     * too.
     */
    private Map<String, UserProfile> mValues;

    private ShortlistedFragmentContract.view mFragment;
    private Context context;


    public IgnoredProfileListAdapter(Context context, Map<String, UserProfile> items, ShortlistedFragment.OnFragmentInteractionListener listener, ShortlistedFragmentContract.view fragment) {
        mValues = items;
        mListener = listener;
        this.context = context;
        mFragment = fragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_ignored_profile_list_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * putAll replaces an entry whose key is already present, so adding a profile with an existing
     * id updates its row rather than duplicating it; the whole list then redraws.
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
        // A recycled holder gets a new mItem here, and the click handlers read holder.mItem when
        // clicked, so they always act on the profile the row currently shows.
        holder.mItem = getFolderMapElementByIndex(position);
        holder.tvName.setText(holder.mItem.getName());
        if (!TextUtils.isEmpty(holder.mItem.getGender())) {
            holder.tvAge.setText(holder.mItem.getDob() + "  " + holder.mItem.getGender());
        } else {
            holder.tvAge.setText(holder.mItem.getDob());
        }
        holder.tvCity.setText(holder.mItem.getCity());

        // The placeholder drawable covers both loading and failure, and dontAnimate stops a
        // cross-fade when a recycled row swaps pictures.
        Glide.with(context)
                .load(holder.mItem.getProfilePicture())
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .dontAnimate()
                .centerCrop()
                .into(holder.profileImage);

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    mListener.onListFragmentInteraction(holder.mItem);
                }
            }
        });

        holder.profileLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The like dialog is only offered once the user's own profile exists; otherwise
                // the fragment shows its notice instead.
                if (mFragment.checkProfileExist()) {
                    DialogUtil.showInviteConfirmation(context, new DialogUtil.SendInviteDialogListener() {
                        @Override
                        public void onYesClicked() {
                            mFragment.onProfileLiked(holder.mItem);
                            // Removing before getItemCount lets toggleNoProfileLayout see the new
                            // size: with 3 ignored profiles it receives 2, and after the last one
                            // it receives 0.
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
     * Last in the map's key iteration order, which is the same order used for positions; null when
     * the map is empty.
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
        public ImageView profileLike;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            profileImage = view.findViewById(R.id.profile_image);
            profileLike = view.findViewById(R.id.profile_like);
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
     * Copies the key set to an array on every call, so each bind costs a pass over all keys. With
     * keys [a, b, c], index 2 gives the profile under c. An index at or past the size gives null.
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
