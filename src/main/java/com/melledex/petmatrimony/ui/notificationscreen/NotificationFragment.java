/*
 * Shows the current profile's notifications and reacts to row actions by updating that profile and
 * saving it. When the view is created, it marks every notification read, builds an empty adapter,
 * and asks the presenter to fill the list. It also subscribes to profile changes, so later edits
 * reload the list. Like, dislike and clear change the MyProfileModel first and reload the list
 * right away, then persist through the database or profileManager, whose callbacks only refresh
 * the empty-state layout. The host activity must implement OnListFragmentInteractionListener and
 * receives bottom-menu and notification-icon calls on resume and pause.
 */
package com.melledex.petmatrimony.ui.notificationscreen;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melledex.petmatrimony.PetMatrimonyApplication;
import com.melledex.petmatrimony.api.BaseFragmentInteractionListener;
import com.melledex.petmatrimony.api.MyProfileChangeListener;
import com.melledex.petmatrimony.api.OnDatabaseOperationListener;
import com.melledex.petmatrimony.database.DesiMatrimonyDataBase;
import com.melledex.petmatrimony.databinding.FragmentNotificationListBinding;
import com.melledex.petmatrimony.ui.base.BaseFragment;
import com.melledex.petmatrimony.ui.homescreen.model.ProfileStatus;
import com.melledex.petmatrimony.ui.homescreen.model.UserProfile;
import com.melledex.petmatrimony.ui.myprofilescreen.model.MyProfileModel;
import com.melledex.petmatrimony.ui.notificationscreen.model.NotificationModel;
import com.melledex.petmatrimony.ui.notificationscreen.model.NotificationType;
import com.melledex.petmatrimony.ui.util.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NotificationFragment extends BaseFragment implements NotificationContract.view,
        MyProfileChangeListener {

    private final String Tag = NotificationFragment.class.getName();
    private MyNotificationAdapter myNotificationAdapter;
    private OnListFragmentInteractionListener mListener;
    private NotificationContract.presenter presenter;
    private FragmentNotificationListBinding binding;

    private DesiMatrimonyDataBase desiMatrimonyDataBase;

    public static NotificationFragment newInstance() {
        NotificationFragment fragment = new NotificationFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The database and presenter are created in onCreate, which runs before onCreateView,
        // because setUpUi and the subscription there use them.
        desiMatrimonyDataBase = DesiMatrimonyDataBase.getInstance(getContext());
        presenter = new NotificationPresenter(getContext(), this);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentNotificationListBinding.inflate(inflater, container, false);
        setUpUi();
        // From here on every profile change reaches onProfileValueChange and reloads the list.
        desiMatrimonyDataBase.subscribeForMyProfileChangeListener(this);
        return binding.getRoot();
    }

    private void setUpUi() {
        MyProfileModel myProfileModel = getMyProfile();
        // Runs before the adapter exists. It marks unread notifications as read and may save the
        // profile.
        setNotificationCount(myProfileModel);
        // The adapter starts with an empty list, and rows arrive when the presenter calls
        // showNotificationList. The current mListener value is handed to the adapter here.
        myNotificationAdapter = new MyNotificationAdapter(
                getContext(),
                new ArrayList<>(),
                mListener, this, myProfileModel);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.setAdapter(myNotificationAdapter);
        // With an empty adapter and forceShow false, this shows the no-notification layout until
        // items arrive.
        toggleNoNotificationLayout(myNotificationAdapter, false);
        loadNotification(myProfileModel);
    }

    private void loadNotification(MyProfileModel myProfileModel) {
        // A null profile or presenter leaves the list as it is.
        if (null == presenter || null == myProfileModel) {
            return;
        }

        // The profile is stored on the application object before loading, unless the fragment has
        // no activity.
        if (null != getActivity()) {
            ((PetMatrimonyApplication) getActivity().getApplication())
                    .setMyProfileModel(myProfileModel);
        }
        presenter.loadNotificationList(myProfileModel.getListOfNotifications());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws on attach when the host does not implement the listener, so calls made while
        // attached can rely on it.
        if (context instanceof OnListFragmentInteractionListener) {
            mListener = (OnListFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Only the fragment's field is cleared, and the adapter keeps the reference it was built
        // with.
        mListener = null;
    }

    @Override
    public void onProfileDisliked(NotificationModel profile) {
        // The notification is removed and the list reloaded before the save, so the row disappears
        // at once and the later callbacks only redo the empty-state toggle.
        MyProfileModel myProfileModel = getMyProfile();
        myProfileModel.getListOfNotifications().remove(profile.getNotificationId());
        loadNotification(myProfileModel);
        // What a dislike records depends on the type. A visited profile is stored as ignored with
        // DIS_LIKED, a rejected invite as REJECTED, and a received invite goes to profileManager.
        // Any other type is only removed from the map in memory, with no save here.
        if (profile.getNotificationType() == NotificationType.PROFILE_VISITED) {
            myProfileModel.getLisOfIgnoredMatches().put(profile.getNotificationId(), ProfileStatus.DIS_LIKED.getStatus());
            desiMatrimonyDataBase.saveUser(myProfileModel, task -> {
                toggleNoNotificationLayout(myNotificationAdapter, false);
            });
        } else if (profile.getNotificationType() == NotificationType.INVITE_REJECTED) {
            myProfileModel.getLisOfRejectedInvite().put(profile.getNotificationId(), ProfileStatus.REJECTED.getStatus());
            desiMatrimonyDataBase.saveUser(myProfileModel, task -> {
                toggleNoNotificationLayout(myNotificationAdapter, false);
            });
        } else if (profile.getNotificationType() == NotificationType.INVITE_RECEIVED) {
            profileManager.onProfileDisliked(myProfileModel,
                    profile.getNotificationId(),
                    new OnDatabaseOperationListener() {
                        @Override
                        public void onComplete(Object obj) {
                            toggleNoNotificationLayout(myNotificationAdapter, false);
                        }

                        @Override
                        public void onError(String error) {

                        }
                    });
        }
    }

    @Override
    public void onProfileLiked(NotificationModel profile) {
        MyProfileModel myProfileModel = getMyProfile();
        myProfileModel.getListOfNotifications().remove(profile.getNotificationId());
        loadNotification(myProfileModel);
        // Only visited and received-invite notifications go to profileManager. Other types are
        // removed from the map in memory without a save here.
        if (profile.getNotificationType() == NotificationType.PROFILE_VISITED ||
                profile.getNotificationType() == NotificationType.INVITE_RECEIVED) {
            profileManager.onProfileLiked(myProfileModel,
                    profile.getNotificationId(),
                    new OnDatabaseOperationListener() {
                        @Override
                        public void onComplete(Object obj) {
                            toggleNoNotificationLayout(myNotificationAdapter, false);
                        }

                        @Override
                        public void onError(String error) {

                        }
                    });
        }
    }

    @Override
    public void onViewContact(NotificationModel profile, ImageView contact) {
        // The current profile, the notification id and the tapped icon go to profileManager
        // together with the host listener.
        profileManager.onViewContactClicked(getMyProfile(),
                profile.getNotificationId(),
                contact,
                mListener);
    }

    @Override
    public void showNotificationList(List<NotificationModel> notifications) {
        // Clearing first makes each call replace the list instead of appending to it.
        myNotificationAdapter.clear();
        if (null != notifications && !notifications.isEmpty()) {
            // The adapter gets the latest profile before the items are added, so the icon rules
            // use the current invite and match maps.
            myNotificationAdapter.setMyProfileModel(getMyProfile());
            myNotificationAdapter.addItems(notifications);
            toggleNoNotificationLayout(myNotificationAdapter, true);
        } else {
            toggleNoNotificationLayout(myNotificationAdapter, false);
        }
    }

    @Override
    public void onProfileValueChange(MyProfileModel myProfileModel) {
        // Null updates are ignored, so the last shown list stays.
        if (null != myProfileModel) {
            loadNotification(myProfileModel);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != mListener) {
            // The bottom menu stays hidden while this screen is resumed and is restored in onPause
            // together with the notification icon.
            mListener.hideBottomMenu();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != mListener) {
            mListener.showBottomMenu();
            mListener.showNotificationIcon();
        }
    }


    /**
     * Shows the list when the adapter has rows or forceShow is set, and the empty-state layout
     * otherwise. It does nothing once binding is null, which covers save callbacks that finish
     * after the view is destroyed.
     */
    public void toggleNoNotificationLayout(MyNotificationAdapter adapter, boolean forceShow) {
        if (null == binding) return;
        if ((null != adapter && adapter.getItemCount() > 0)
                || forceShow) {
            binding.list.setVisibility(View.VISIBLE);
            binding.noNotificationLayout.noNotificationLayout.setVisibility(View.GONE);
        } else {
            binding.list.setVisibility(View.GONE);
            binding.noNotificationLayout.noNotificationLayout.setVisibility(View.VISIBLE);
        }
    }

    private void setNotificationCount(MyProfileModel myProfileModel) {
        // The badge count is reset to zero whenever the screen is set up, whatever is unread.
        Util.setNotificationCount(getContext(), 0);
        boolean unreadMsg = false;
        if (null != myProfileModel
                && !myProfileModel.getListOfNotifications().isEmpty()) {
            // Every unread entry is flagged read and put back into the map under its notification
            // id.
            for (Map.Entry<String, NotificationModel> entry : myProfileModel.getListOfNotifications().entrySet()) {
                NotificationModel notificationModel = entry.getValue();
                if (!notificationModel.isRead()) {
                    unreadMsg = true;
                    notificationModel.setRead(true);
                    myProfileModel.getListOfNotifications().put(notificationModel.getNotificationId(), notificationModel);
                }
            }
        }

        // The profile is saved only when at least one entry changed. The icon is refreshed now and
        // again when that save completes.
        if (unreadMsg) {
            desiMatrimonyDataBase.saveUser(myProfileModel, task -> {
                Log.d(Tag, "setNotificationCount onComplete: Done");
                if (mListener != null) {
                    mListener.showNotificationIcon();
                }
            });
        }
        mListener.showNotificationIcon();
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds a single Clear item to the options menu.
        menu.add("Clear")
                .setOnMenuItemClickListener(item -> {
                    clearNotification();
                    return true;
                });
    }

    private void clearNotification() {
        MyProfileModel myProfileModel = getMyProfile();
        if (null != myProfileModel) {
            // Empties the map in memory and saves it, without reloading the list here.
            myProfileModel.getListOfNotifications().clear();
            desiMatrimonyDataBase.saveUser(myProfileModel, task -> {
                Log.d(Tag, "Notification cleared");
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With the binding dropped, toggleNoNotificationLayout does nothing for callbacks that
        // arrive after the view is gone.
        binding = null;
    }

    @Override
    public boolean checkProfileExist() {
        // A profile exists when getMyProfile returns non-null, and row actions check this before
        // doing anything.
        return getMyProfile() != null;
    }

    @Override
    public void showProfileNotExist() {
        profileManager.showProfileNotExistDialog(mListener);
    }

    /**
     * The UserProfile overloads of like and dislike do nothing on this screen.
     */
    @Override
    public void onProfileDisliked(UserProfile profile) {

    }

    @Override
    public void onProfileLiked(UserProfile profile) {
    }

    @Override
    public void onFabLike(UserProfile profile) {
        // Likes the given profile by id using the stored login credential.
        String loginCredential = Util.getLoginCredential(getContext());
        profileManager.onCheckAndLike(loginCredential, profile.getId());
    }

    /**
     * Callbacks the host activity must provide, enforced in onAttach.
     */
    public interface OnListFragmentInteractionListener extends BaseFragmentInteractionListener {
        void hideBottomMenu();
        void onListFragmentInteraction(NotificationModel item);
        void showBottomMenu();
        void showNotificationIcon();
    }
}
