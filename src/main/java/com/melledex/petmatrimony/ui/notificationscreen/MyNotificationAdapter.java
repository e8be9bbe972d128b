/*
 * Binds notification entries into rows of a RecyclerView and turns taps on row icons into calls on
 * the NotificationContract.view. Each row's like, dislike and contact icons are first set from the
 * notification's type. They are then overridden by the invite and match maps held in the
 * MyProfileModel, so that model must be set before any row binds. Like and dislike taps first ask
 * the view whether a profile exists and then show a confirmation dialog. Contact taps call
 * straight through, and a tap on the whole row goes to the fragment's listener. The item list
 * belongs to the caller, and clear and addItems change it in place.
 */
package com.melledex.petmatrimony.ui.notificationscreen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melledex.petmatrimony.R;
import com.melledex.petmatrimony.ui.myprofilescreen.model.MyProfileModel;
import com.melledex.petmatrimony.ui.notificationscreen.model.NotificationModel;
import com.melledex.petmatrimony.ui.notificationscreen.model.NotificationType;
import com.melledex.petmatrimony.ui.util.DialogUtil;

import java.util.List;

public class MyNotificationAdapter extends RecyclerView.Adapter<MyNotificationAdapter.ViewHolder> {

    /**
     * Backing list taken from the constructor as is, without a copy, so clear and addItems also
     * change the caller's list.
     */
    private final List<NotificationModel> mValues;
    private final NotificationFragment.OnListFragmentInteractionListener mListener;
    /**
     * Profile whose invite and match maps decide icon visibility in onBindViewHolder. It is read
     * there without a null check, so it must be non-null whenever rows bind.
     */
    private MyProfileModel myProfileModel;
    /**
     * Receives the like, dislike, contact and profile-existence calls made from row taps.
     */
    private NotificationContract.view view;
    private Context context;

    public MyNotificationAdapter(Context context,
                                 List<NotificationModel> items,
                                 NotificationFragment.OnListFragmentInteractionListener listener,
                                 NotificationContract.view view,
                                 MyProfileModel myProfileModel) {
        this.context = context;
        mValues = items;
        mListener = listener;
        this.view = view;
        this.myProfileModel = myProfileModel;
    }

    /**
     * Only rows bound after this call use the new profile. Rows already bound keep their icons
     * until they are rebound, for example by the notifyDataSetChanged in clear or addItems.
     */
    public void setMyProfileModel(MyProfileModel myProfileModel) {
        this.myProfileModel = myProfileModel;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_notification, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The item is stored on the holder so the click listeners below, which run after this
        // method returns, act on whatever notification the holder shows at tap time.
        holder.mItem = mValues.get(position);

        // Glide loads the icon into the image view, and ic_profile_icon shows until loading
        // finishes.
        Glide.with(context).load(holder.mItem.getIcon())
                .placeholder(R.drawable.ic_profile_icon)
                .into(holder.ivProfilePicture);
        holder.tvName.setText(holder.mItem.getName());
        holder.tvNotificationMsg.setText(holder.mItem.getMessage());

        // First pass, by type: visited or invite received offers like and dislike, rejected offers
        // only dislike, and accepted offers only contact. Any other type sets nothing, so such a
        // row keeps whatever visibility its recycled view had.
        if (holder.mItem.getNotificationType() == NotificationType.PROFILE_VISITED ||
                holder.mItem.getNotificationType() == NotificationType.INVITE_RECEIVED) {
            holder.ivMenuLike.setVisibility(View.VISIBLE);
            holder.ivMenuDisLike.setVisibility(View.VISIBLE);
            holder.ivMenuContact.setVisibility(View.GONE);
        } else if (holder.mItem.getNotificationType() == NotificationType.INVITE_REJECTED) {
            holder.ivMenuLike.setVisibility(View.GONE);
            holder.ivMenuDisLike.setVisibility(View.VISIBLE);
            holder.ivMenuContact.setVisibility(View.GONE);
        } else if (holder.mItem.getNotificationType() == NotificationType.INVITE_ACCEPTED) {
            holder.ivMenuLike.setVisibility(View.GONE);
            holder.ivMenuDisLike.setVisibility(View.GONE);
            holder.ivMenuContact.setVisibility(View.VISIBLE);
        }

        // Second pass, by notification id in the profile maps. It runs after the type pass, so
        // these checks win. When an id is in several maps, the last matching block decides: an id
        // in both accepted and ignored ends with only like visible.
        if (myProfileModel.getLisOfSentInvite()
                .containsKey(holder.mItem.getNotificationId())) {
            // An invite was already sent, so only like is hidden and dislike and contact stay as
            // set above.
            holder.ivMenuLike.setVisibility(View.GONE);
        }
        if (myProfileModel.getLisOfAcceptedMatches()
                .containsKey(holder.mItem.getNotificationId())) {
            holder.ivMenuLike.setVisibility(View.GONE);
            holder.ivMenuDisLike.setVisibility(View.GONE);
            holder.ivMenuContact.setVisibility(View.VISIBLE);
        }
        if (myProfileModel.getLisOfRejectedInvite()
                .containsKey(holder.mItem.getNotificationId())) {
            holder.ivMenuLike.setVisibility(View.GONE);
            holder.ivMenuDisLike.setVisibility(View.VISIBLE);
            holder.ivMenuContact.setVisibility(View.GONE);
        }
        if (myProfileModel.getLisOfIgnoredMatches()
                .containsKey(holder.mItem.getNotificationId())) {
            holder.ivMenuLike.setVisibility(View.VISIBLE);
            holder.ivMenuDisLike.setVisibility(View.GONE);
            holder.ivMenuContact.setVisibility(View.GONE);
        }

        // Listeners are set again on every bind, replacing the ones from the previous item, and
        // each reads holder.mItem only when tapped.
        holder.ivMenuDisLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (view.checkProfileExist()) {
                    // Dislike is forwarded only after the user confirms, and choosing no does
                    // nothing.
                    DialogUtil.showCancelInviteConfirmation(context, new DialogUtil.CancelInviteDialogListener() {
                        @Override
                        public void onYesClicked() {
                            view.onProfileDisliked(holder.mItem);
                        }

                        @Override
                        public void onNoClicked() {

                        }
                    });
                } else {
                    view.showProfileNotExist();
                }
            }
        });

        holder.ivMenuLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (view.checkProfileExist()) {
                    // Like follows the same confirm-then-forward pattern, using the send-invite
                    // dialog.
                    DialogUtil.showInviteConfirmation(context, new DialogUtil.SendInviteDialogListener() {
                        @Override
                        public void onYesClicked() {
                            view.onProfileLiked(holder.mItem);
                        }

                        @Override
                        public void onNoClicked() {

                        }
                    });
                } else {
                    view.showProfileNotExist();
                }
            }
        });

        holder.ivMenuContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Contact needs no confirmation, and the tapped icon view is passed along with the
                // item.
                if (view.checkProfileExist()) {
                    view.onViewContact(holder.mItem, holder.ivMenuContact);
                } else {
                    view.showProfileNotExist();
                }
            }
        });

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mListener is fixed when the adapter is built and may be null, in which case row
                // taps are ignored.
                if (null != mListener) {
                    // Notify the active callbacks interface (the activity, if the
                    // fragment is attached to one) that an item has been selected.
                    mListener.onListFragmentInteraction(holder.mItem);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Empties the shared list and redraws every row.
     */
    public void clear() {
        mValues.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends without checking for duplicates, so callers clear first when they replace the
     * contents.
     */
    public void addItems(List<NotificationModel> notifications) {
        mValues.addAll(notifications);
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's views once per inflated layout so that each bind does not repeat
     * findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView tvName;
        public final TextView tvNotificationMsg;
        public final ImageView ivProfilePicture;
        public final ImageView ivMenuLike;
        public final ImageView ivMenuDisLike;
        public final ImageView ivMenuContact;
        /**
         * Set in onBindViewHolder and read later by the click listeners.
         */
        public NotificationModel mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            tvName = view.findViewById(R.id.tv_name);
            tvNotificationMsg = view.findViewById(R.id.tv_notification_msg);
            ivProfilePicture = view.findViewById(R.id.profile_image);
            ivMenuLike = view.findViewById(R.id.profile_like);
            ivMenuDisLike = view.findViewById(R.id.profile_dislike);
            ivMenuContact = view.findViewById(R.id.profile_contact);
        }
    }
}
