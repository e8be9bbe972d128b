/*
 * Binds a map of UserProfile entries to profile cards in a RecyclerView shared by the home,
 * doctor, adoption, search-result and shortlisted screens. The position the RecyclerView asks for
 * is turned into a map key by indexing the key set, so card order follows the map's iteration
 * order. Card taps go to the screen's interaction listener. Like, dislike and the like button call
 * back into the screen through BaseViewContract. After a confirmed like or dislike the adapter
 * removes the card from its own map and refreshes the list.
 */
package com.melledex.petmatrimony.ui.homescreen;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melledex.petmatrimony.R;
import com.melledex.petmatrimony.api.BaseFragmentInteractionListener;
import com.melledex.petmatrimony.api.BaseViewContract;
import com.melledex.petmatrimony.ui.adoptionscreen.AdoptionFragment;
import com.melledex.petmatrimony.ui.adoptionscreen.AdoptionScreenContract;
import com.melledex.petmatrimony.ui.doctorscreen.DoctorFragment;
import com.melledex.petmatrimony.ui.doctorscreen.DoctorScreenContract;
import com.melledex.petmatrimony.ui.homescreen.model.UserProfile;
import com.melledex.petmatrimony.ui.searchresultscreen.SearchResultContract;
import com.melledex.petmatrimony.ui.searchresultscreen.SearchResultFragment;
import com.melledex.petmatrimony.ui.shortlistedscreen.ShortlistedFragment;
import com.melledex.petmatrimony.ui.shortlistedscreen.ShortlistedFragmentContract;
import com.melledex.petmatrimony.ui.util.DialogUtil;

import java.util.Map;

/**
 * {@link RecyclerView.Adapter} that can display a {@link UserProfile}
 */
public class ProfileListAdapter extends RecyclerView.Adapter<ProfileListAdapter.ViewHolder> {

    /**
     * Holds the caller's map reference, so addItems, clearItems and removals change the map the
     * screen passed in.
     */
    private Map<String, UserProfile> mValues;
    private final BaseFragmentInteractionListener mListener;
    /**
     * When true, bound cards hide the like and dislike buttons; set through setRejectedView.
     */
    private boolean isRejectedView = false;
    /**
     * Set only by the doctor-screen constructor; hides like, dislike and contact buttons on every
     * card.
     */
    private boolean isContactPurchaseView = false;
    private Context context;
    private final BaseViewContract mFragment;


    public ProfileListAdapter(final Context context, Map<String, UserProfile> items,
                              final HomeFragment.OnHomeFragmentInteractionListener listener, HomeScreenContract.view mFragment) {
        mValues = items;
        mListener = listener;
        this.context = context;
        this.mFragment = mFragment;
    }

    /**
     * The doctor-screen variant; it is the only constructor that turns on the contact-purchase
     * layout.
     */
    public ProfileListAdapter(final Context context, Map<String, UserProfile> items,
                              final DoctorFragment.OnHomeFragmentInteractionListener listener, DoctorScreenContract.view mFragment) {
        mValues = items;
        mListener = listener;
        this.context = context;
        this.mFragment = mFragment;
        isContactPurchaseView = true;
    }

    public ProfileListAdapter(final Context context, Map<String, UserProfile> items,
                              final AdoptionFragment.OnHomeFragmentInteractionListener listener,
                              AdoptionScreenContract.view mFragment) {
        mValues = items;
        mListener = listener;
        this.context = context;
        this.mFragment = mFragment;
    }

    public ProfileListAdapter(final Context context, Map<String, UserProfile> items,
                              final SearchResultFragment.OnFragmentInteractionListener listener, SearchResultContract.view mFragment) {
        mValues = items;
        mListener = listener;
        this.context = context;
        this.mFragment = mFragment;
    }

    public ProfileListAdapter(final Context context, Map<String, UserProfile> items,
                              final ShortlistedFragment.OnFragmentInteractionListener listener, ShortlistedFragmentContract.view mFragment) {
        mValues = items;
        mListener = listener;
        this.context = context;
        this.mFragment = mFragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the card itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_home_screen_profile_card_item_latest,
                        parent, false);
        return new ViewHolder(view);
    }

    public void addItems(Map<String, UserProfile> profiles) {
        // Entries whose key already exists have their value replaced rather than added again, and
        // the whole list is redrawn because positions may shift.
        mValues.putAll(profiles);
        notifyDataSetChanged();
    }

    public void clearItems() {
        mValues.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Looks the profile up by position each time; the holder keeps it so the click listeners
        // below act on the profile shown at bind time.
        holder.mItem = getFolderMapElementByIndex(position);
        holder.tvName.setText(holder.mItem.getName());
        // Concatenating with an empty string turns the int count into text; passing the int
        // directly would be treated as a resource id.
        holder.tvLikeCount.setText(holder.mItem.getLikeCount() + "");
        if (!TextUtils.isEmpty(holder.mItem.getDob())) {
            holder.tvAge.setText(holder.mItem.getDob() + "  " + holder.mItem.getGender());
        } else {
            holder.tvAge.setText(holder.mItem.getGender());
        }
        holder.tvCity.setText(holder.mItem.getCity());
        // Shows the placeholder drawable until the image loads, or if it fails to load.
        Glide.with(context)
                .load(holder.mItem.getProfilePicture())
                .placeholder(R.drawable.placeholder)
                .into(holder.profileImage);

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    // Notify the active callbacks interface (the activity, if the
                    // fragment is attached to one) that an item has been selected.
                    mListener.onListFragmentInteraction(holder.mItem);
                }
            }
        });

        holder.profileLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like and dislike need the user's own profile to exist; otherwise the screen
                // shows its missing-profile message and no dialog appears.
                if (mFragment.checkProfileExist()) {
                    DialogUtil.showInviteConfirmation(context, new DialogUtil.SendInviteDialogListener() {
                        @Override
                        public void onYesClicked() {
                            mFragment.onProfileLiked(holder.mItem);
                            // The card leaves the list only after the user confirms and the screen
                            // has been told; choosing No changes nothing.
                            mValues.remove(holder.mItem.getId());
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

        holder.profileDislike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFragment.checkProfileExist()) {
                    DialogUtil.showCancelInviteConfirmation(context, new DialogUtil.CancelInviteDialogListener() {
                        @Override
                        public void onYesClicked() {
                            mFragment.onProfileDisliked(holder.mItem);
                            // Removal is keyed by profile id, so the card leaves the list
                            // whichever position it now holds.
                            mValues.remove(holder.mItem.getId());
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

        holder.likeFab.setOnClickListener(v -> {
            // Handle like button click
            int currentPosition = holder.getBindingAdapterPosition();
            if (currentPosition != RecyclerView.NO_POSITION) {
                performProfileLikeVote(holder.mItem, currentPosition);
            }
        });

        // These flags only ever hide the buttons in this method.
        if (isRejectedView) {
            holder.profileLike.setVisibility(View.GONE);
            holder.profileDislike.setVisibility(View.GONE);
        }
        if (isContactPurchaseView) {
            holder.profileLike.setVisibility(View.GONE);
            holder.profileDislike.setVisibility(View.GONE);
            holder.profileContact.setVisibility(View.GONE);
        }
    }

    /**
     * Records a like from the current user at most once per profile, and only when the user's
     * login mobile can be read from the screen's own profile.
     */
    private void performProfileLikeVote(UserProfile item, int position) {
        if(item == null) return;

        String myUserId = null;
        if (mFragment.getMyProfile() != null) {
            myUserId = mFragment.getMyProfile().getLoginMobile();
        }

        if(myUserId == null) return;

        // A null like list counts as not yet liked.
        boolean alreadyLiked = item.getListOfLike() != null
                && item.getListOfLike().contains(myUserId);

        if(alreadyLiked){
            Toast.makeText(context, "Thank you for your appreciation! You've already liked this profile.", Toast.LENGTH_LONG).show();
        }else {
            // Example: a count of 4 without the user's id becomes 5 and the id is appended. A
            // second tap then finds the id and shows the toast instead.
            item.incrementLikeCount();
            if(item.getListOfLike() != null){
                item.getListOfLike().add(myUserId);
            }
            // Redraws only this card so the new count appears; the item is the same object held in
            // the map, so the change persists.
            notifyItemChanged(position);
            // The screen is told after the local update, so the count shows immediately whatever
            // the screen then does.
            mFragment.onFabLike(item);
        }
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public void setRejectedView(boolean rejectedView) {
        // Takes effect on cards bound after the call, so it should be set before items are shown.
        isRejectedView = rejectedView;
    }

    public UserProfile getLastItem() {
        if (mValues != null && !mValues.isEmpty()) {
            // The last item in the map's iteration order, or null for a null or empty map.
            return getFolderMapElementByIndex(mValues.size() - 1);
        }
        return null;
    }

    /**
     * Copies the whole key set to an array on every call, so each bind costs time proportional to
     * the map size. Example: keys [a, b, c] with index 2 return c's profile, and index 3 returns
     * null.
     */
    private UserProfile getFolderMapElementByIndex(int index) {
        UserProfile userProfile = null;
        if (mValues != null) {
            // Get map keys as Object[]
            synchronized (mValues) {
                Object[] keys = mValues.keySet().toArray();
                if (index < keys.length) {
                    // Get the profile by the 0-based index, which is passed as argument
                    String key = (String) keys[index];
                    userProfile = mValues.get(key);
                }
            }
        }
        return userProfile;
    }

    /**
     * Caches the card's child views once per inflation; mItem is refreshed on every bind and read
     * by that card's click listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView tvName;
        public final TextView tvAge;
        public final TextView tvCity;
        public ImageView profileImage;
        public ImageView profileLike;
        public ImageView profileDislike;
        public ImageView profileContact;
        public ImageView likeFab;
        public TextView tvLikeCount;
        public UserProfile mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            profileImage = view.findViewById(R.id.profile_image);
            profileLike = view.findViewById(R.id.profile_like);
            profileDislike = view.findViewById(R.id.profile_dislike);
            profileContact = view.findViewById(R.id.profile_contact);
            tvName = view.findViewById(R.id.tv_name);
            tvAge = view.findViewById(R.id.tv_age);
            tvCity = view.findViewById(R.id.tv_city);
            likeFab = view.findViewById(R.id.likeFab);
            tvLikeCount = view.findViewById(R.id.tvLikeCount);
        }

        @Override
        public String toString() {
            // Keeps the default RecyclerView.ViewHolder description.
            return super.toString();
        }
    }
}
