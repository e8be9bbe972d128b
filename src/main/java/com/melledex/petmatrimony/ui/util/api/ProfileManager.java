/*
 * Applies one user's actions on other pet profiles: liking or inviting, disliking, viewing contact
 * details, blocking and upvoting. Each action loads or receives the other profile's
 * MyProfileModel, edits the status maps on both models in memory, then writes them back through
 * DesiMatrimonyDataBase.saveUser. Two-sided writes are chained so the second save starts only
 * after the first succeeds; the like and dislike flows save the acting user first, while blocking
 * saves the other profile first. One lazily created instance holds the Context used for toasts,
 * dialogs and string lookups, plus the database handle, both set when it is first created.
 */
package com.melledex.petmatrimony.ui.util.api;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.melledex.petmatrimony.R;
import com.melledex.petmatrimony.api.BaseFragmentInteractionListener;
import com.melledex.petmatrimony.api.OnDatabaseOperationListener;
import com.melledex.petmatrimony.database.DesiMatrimonyDataBase;
import com.melledex.petmatrimony.ui.homescreen.model.ProfileStatus;
import com.melledex.petmatrimony.ui.myprofilescreen.model.MyProfileModel;
import com.melledex.petmatrimony.ui.notificationscreen.model.NotificationModel;
import com.melledex.petmatrimony.ui.notificationscreen.model.NotificationType;
import com.melledex.petmatrimony.ui.util.DialogUtil;
import com.melledex.petmatrimony.ui.util.Util;
import com.melledex.petmatrimony.ui.util.dialog.AlertDialogFragment;

/**
 * Every caller shares the one instance built by getInstance, so its context and database fields
 * are those of the first caller unless a setter replaces them later.
 */
public class ProfileManager {

    /**
     * Null until the first getInstance call, then kept for the life of the process.
     */
    private static ProfileManager profileManager;
    /**
     * Used for toasts, the invite confirmation dialog and the Snackbar string resource, so it must
     * be set before any action method runs.
     */
    private Context context;
    private DesiMatrimonyDataBase desiMatrimonyDataBase;
    private static String TAG = ProfileManager.class.getName();

    /**
     * Private so that getInstance is the only way to build the object; this also makes the static
     * field and this the same object.
     */
    private ProfileManager() {
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Only the first call builds and wires the instance; later calls ignore their argument. For
     * example, getInstance(activityA) followed by getInstance(activityB) returns an object whose
     * context is still activityA.
     */
    public static ProfileManager getInstance(Context context) {
        if (profileManager == null) {
            profileManager = new ProfileManager();
            profileManager.setContext(context);
            profileManager.setDesiMatrimonyDataBase(DesiMatrimonyDataBase.getInstance(context));

        }
        return profileManager;
    }

    public void setDesiMatrimonyDataBase(DesiMatrimonyDataBase desiMatrimonyDataBase) {
        this.desiMatrimonyDataBase = desiMatrimonyDataBase;
    }

    /**
     * Returns without calling the listener when the model is null or profileId is empty, and also
     * after the two "already" toasts below; otherwise fetches the target profile and either
     * completes a match or sends a fresh invite.
     */
    public void onProfileLiked(final MyProfileModel myProfileModel, final String profileId, final OnDatabaseOperationListener onDatabaseOperationListener) {
        if (myProfileModel == null || TextUtils.isEmpty(profileId)) {
            return;
        }

        // Both guards look up profileId itself, so they rely on the caller passing the same key
        // these maps are written with.
        if (myProfileModel.getLisOfSentInvite().containsKey(profileId)) {
            Util.showToast(context, "Request already sent");
            return;
        }

        if (myProfileModel.getLisOfAcceptedMatches().containsKey(profileId)) {
            Util.showToast(context, "Request already accepted");
            return;
        }

        // The target profile is fetched here so the edits below are applied on top of its stored
        // state rather than a copy the caller holds.
        desiMatrimonyDataBase.getProfileDataForAction(profileId, new OnDatabaseOperationListener() {
            @Override
            public void onComplete(Object result) {

                // The cast assumes the fetch always delivers a MyProfileModel on success.
                final MyProfileModel profileModel = (MyProfileModel) result;
                // The other profile has already invited this user, so the like turns into a match.
                if (profileModel.getLisOfSentInvite().containsKey(myProfileModel.getLoginMobile())) {
                    // Notifications are keyed by the liker's login mobile, so a later action by
                    // the same user replaces this entry instead of adding a second one.
                    profileModel.getListOfNotifications().put(myProfileModel.getLoginMobile(), new NotificationModel(myProfileModel.getLoginMobile(), myProfileModel.getPetName(), myProfileModel.getBioProfileImage(), false, NotificationType.INVITE_ACCEPTED));
                    // A rejection this user received earlier from a prior dislike is cleared,
                    // since the pair is now matched.
                    if (profileModel.getLisOfRejectedInvite().containsKey(myProfileModel.getLoginMobile())) {
                        profileModel.getLisOfRejectedInvite().remove(myProfileModel.getLoginMobile());
                    }
                    // Moves the pair into accepted on both sides. Example: A likes B while B's
                    // sent map holds A; B's sent loses A, B's accepted gains A, A's accepted gains
                    // B, and A's incoming loses B.
                    profileModel.getLisOfSentInvite().remove(myProfileModel.getLoginMobile());
                    profileModel.getLisOfAcceptedMatches().put(myProfileModel.getLoginMobile(), ProfileStatus.ACCEPTED.getStatus());
                    myProfileModel.getLisOfAcceptedMatches().put(profileModel.getLoginMobile(), ProfileStatus.ACCEPTED.getStatus());
                    myProfileModel.getLisOfIncomingInvite().remove(profileModel.getLoginMobile());
                    // Liking someone also clears any earlier ignore or dislike this user recorded
                    // for them.
                    if (myProfileModel.getLisOfIgnoredMatches().containsKey(profileModel.getLoginMobile())) {
                        myProfileModel.getLisOfIgnoredMatches().remove(profileModel.getLoginMobile());
                    }

                    // The other profile is saved only inside this callback, so a failed first save
                    // leaves both stored profiles untouched. A failed second save does not undo
                    // the first.
                    desiMatrimonyDataBase.saveUser(myProfileModel, new OnCompleteListener() {
                        @Override
                        public void onComplete(@NonNull Task task) {
                            if (task.isSuccessful()) {
                                Log.d(TAG, "onProfileLiked  onComplete" + profileId);

                                desiMatrimonyDataBase.saveUser(profileModel, new OnCompleteListener() {
                                    @Override
                                    public void onComplete(@NonNull Task task) {
                                        if (task.isSuccessful()) {
                                            Util.showToast(context, "Its a match with " + profileModel.getPetName());
                                            // The listener receives the other profile as edited
                                            // here, not as freshly reloaded.
                                            onDatabaseOperationListener.onComplete(profileModel);
                                        } else {
                                            Util.showToast(context, "Invite Failed to " + profileModel.getPetName());
                                            // The listener gets the message of the Task's
                                            // exception.
                                            onDatabaseOperationListener.onError(task.getException().getMessage());
                                        }
                                    }
                                });
                            } else {
                                Log.d(TAG, "onProfileLiked  failed" + task.getException());
                                Util.showToast(context, "Invite Failed to " + profileModel.getPetName());
                                onDatabaseOperationListener.onError(task.getException().getMessage());
                            }
                        }
                    });
                } else {
                    // No pending invite from the other side, so this becomes a plain invite and
                    // the other user is notified with INVITE_RECEIVED.
                    profileModel.getListOfNotifications().put(myProfileModel.getLoginMobile(), new NotificationModel(myProfileModel.getLoginMobile(), myProfileModel.getPetName(), myProfileModel.getBioProfileImage(), false, NotificationType.INVITE_RECEIVED));
                    if (profileModel.getLisOfRejectedInvite().containsKey(myProfileModel.getLoginMobile())) {
                        profileModel.getLisOfRejectedInvite().remove(myProfileModel.getLoginMobile());
                    }
                    profileModel.getLisOfIncomingInvite().put(myProfileModel.getLoginMobile(), ProfileStatus.LIKED.getStatus());
                    myProfileModel.getLisOfSentInvite().put(profileId, ProfileStatus.LIKED.getStatus());
                    if (myProfileModel.getLisOfIgnoredMatches().containsKey(profileModel.getLoginMobile())) {
                        myProfileModel.getLisOfIgnoredMatches().remove(profileModel.getLoginMobile());
                    }

                    // Same ordering as the match branch: this user first, then the other profile,
                    // then a toast and the listener.
                    desiMatrimonyDataBase.saveUser(myProfileModel, new OnCompleteListener() {
                        @Override
                        public void onComplete(@NonNull Task task) {
                            if (task.isSuccessful()) {
                                Log.d(TAG, "onProfileLiked  onComplete" + profileId);

                                desiMatrimonyDataBase.saveUser(profileModel, new OnCompleteListener() {
                                    @Override
                                    public void onComplete(@NonNull Task task) {
                                        if (task.isSuccessful()) {
                                            Util.showToast(context, "Invite Sent Successfully to " + profileModel.getPetName());
                                            onDatabaseOperationListener.onComplete(profileModel);
                                        } else {
                                            Util.showToast(context, "Invite Failed to " + profileModel.getPetName());
                                            onDatabaseOperationListener.onError(task.getException().getMessage());
                                        }
                                    }
                                });
                            } else {
                                Log.d(TAG, "onProfileLiked  failed" + task.getException());
                                Util.showToast(context, "Invite Failed to " + profileModel.getPetName());
                                onDatabaseOperationListener.onError(task.getException().getMessage());
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(String errMsg) {
                Log.d(TAG, "onProfileLiked  failed" + errMsg);
                onDatabaseOperationListener.onError(errMsg);
            }
        });
    }


    /**
     * Unlike onProfileLiked there are no "already" checks, so disliking again repeats the fetch
     * and writes. It returns silently when the model is null or profileId is empty.
     */
    public void onProfileDisliked(final MyProfileModel myProfileModel, final String profileId, final OnDatabaseOperationListener onDatabaseOperationListener) {
        if (myProfileModel == null || TextUtils.isEmpty(profileId)) {
            return;
        }

        desiMatrimonyDataBase.getProfileDataForAction(profileId, new OnDatabaseOperationListener() {
            @Override
            public void onComplete(Object result) {
                // Like the fetch in onProfileLiked, this assumes the loaded result is a
                // MyProfileModel.
                final MyProfileModel profileModel = (MyProfileModel) result;

                // Any pending invite between the two users, in either direction, is dropped from
                // this user's side before the dislike is recorded.
                if (myProfileModel.getLisOfSentInvite().containsKey(profileModel.getLoginMobile())) {
                    myProfileModel.getLisOfSentInvite().remove(profileModel.getLoginMobile());
                }

                if (myProfileModel.getLisOfIncomingInvite().containsKey(profileModel.getLoginMobile())) {
                    myProfileModel.getLisOfIncomingInvite().remove(profileModel.getLoginMobile());
                }

                // An accepted match is removed only when both sides list it, so a one-sided
                // accepted entry stays as it is.
                if (profileModel.getLisOfAcceptedMatches().containsKey(myProfileModel.getLoginMobile()) && myProfileModel.getLisOfAcceptedMatches().containsKey(profileModel.getLoginMobile())) {
                    profileModel.getLisOfAcceptedMatches().remove(myProfileModel.getLoginMobile());
                    myProfileModel.getLisOfAcceptedMatches().remove(profileModel.getLoginMobile());
                }

                // If the other user had invited this one, the dislike becomes a rejection: they
                // get an INVITE_REJECTED notification and a rejected entry, this user gets an
                // ignored entry, and both profiles are saved in order.
                if (profileModel.getLisOfSentInvite().containsKey(myProfileModel.getLoginMobile())) {
                    profileModel.getListOfNotifications().put(myProfileModel.getLoginMobile(), new NotificationModel(myProfileModel.getLoginMobile(), myProfileModel.getPetName(), myProfileModel.getBioProfileImage(), false, NotificationType.INVITE_REJECTED));
                    profileModel.getLisOfRejectedInvite().put(myProfileModel.getLoginMobile(), ProfileStatus.REJECTED.getStatus());
                    myProfileModel.getLisOfIgnoredMatches().put(profileModel.getLoginMobile(), ProfileStatus.REJECTED.getStatus());

                    desiMatrimonyDataBase.saveUser(myProfileModel, new OnCompleteListener() {
                        @Override
                        public void onComplete(@NonNull Task task) {
                            if (task.isSuccessful()) {
                                Log.d(TAG, "onProfileLiked  onComplete" + profileId);

                                desiMatrimonyDataBase.saveUser(profileModel, new OnCompleteListener() {
                                    @Override
                                    public void onComplete(@NonNull Task task) {
                                        if (task.isSuccessful()) {
                                            onDatabaseOperationListener.onComplete(profileModel);
                                        } else {
                                            onDatabaseOperationListener.onError(task.getException().getMessage());
                                        }
                                    }
                                });
                            } else {
                                Log.d(TAG, "onProfileLiked  failed" + task.getException());
                                onDatabaseOperationListener.onError(task.getException().getMessage());
                            }
                        }
                    });
                } else {
                    // Otherwise only this user's model is saved, with the profile marked DIS_LIKED
                    // under profileId, so edits made above to the other profile's map are not
                    // written in this branch.
                    myProfileModel.getLisOfIgnoredMatches().put(profileId, ProfileStatus.DIS_LIKED.getStatus());
                    desiMatrimonyDataBase.saveUser(myProfileModel, new OnCompleteListener() {
                        @Override
                        public void onComplete(@NonNull Task task) {
                            if (task.isSuccessful()) {
                                Log.d(TAG, "onProfileLiked  onComplete" + profileId);
                                // The listener still receives the fetched other profile even
                                // though it was not saved here.
                                onDatabaseOperationListener.onComplete(profileModel);
                            } else {
                                Log.d(TAG, "onProfileLiked  failed " + task.getException());
                                onDatabaseOperationListener.onError(task.getException().getMessage());
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(String errMsg) {
                Log.d(TAG, "onProfileLiked  failed" + errMsg);
                onDatabaseOperationListener.onError(errMsg);
            }
        });
    }

    /**
     * Picks one of three outcomes from this user's sent and accepted maps. It does nothing when
     * context, the model or profileId is missing, or when profileId is in the accepted map, in any
     * order.
     */
    public void onViewContactClicked(final MyProfileModel myProfileModel, final String profileId, View view,
                                     final BaseFragmentInteractionListener mFragmentListener) {
        if (context == null || myProfileModel == null || TextUtils.isEmpty(profileId)) {
            return;
        }

        // An invite was sent but not yet accepted, so the alert is only informational and OK does
        // nothing.
        if (myProfileModel.getLisOfSentInvite().containsKey(profileId) && !myProfileModel.getLisOfAcceptedMatches().containsKey(profileId)) {
            DialogUtil.showInviteAlert("Your invite is already sent please wait until it is accepted", new AlertDialogFragment.AlertDialogDialogListener() {
                @Override
                public void onOkClicked() {

                }
            }, mFragmentListener.getSupportFragmentManager());
        } else if (!myProfileModel.getLisOfSentInvite().containsKey(profileId) && !myProfileModel.getLisOfAcceptedMatches().containsKey(profileId)) {
            // Neither sent nor accepted: OK opens the invite confirmation, which can send an
            // invite through onProfileLiked.
            DialogUtil.showInviteAlert("To view contact details please send Invite", new AlertDialogFragment.AlertDialogDialogListener() {
                @Override
                public void onOkClicked() {
                    sendInviteFromProfileDetail(myProfileModel, profileId);
                }
            }, mFragmentListener.getSupportFragmentManager());
        } else if (myProfileModel.getLisOfAcceptedMatches().containsKey(profileId)) {
            // Accepted match: the other profile is loaded to check whether this user has already
            // bought its contact details.
            desiMatrimonyDataBase.getProfileDataForAction(profileId, new OnDatabaseOperationListener() {
                @Override
                public void onComplete(Object result) {
                    final MyProfileModel profileModelForAction = (MyProfileModel) result;
                    Util.getUserCountry(context);
                    // Purchases are keyed by the other profile's login mobile, not by profileId.
                    if (myProfileModel.getListOfContactsPurchased().containsKey(profileModelForAction.getLoginMobile())) {
                        DialogUtil.showSendContactInviteDialog(context, profileModelForAction);
                    } else {
                        // Not yet bought: OK passes both models to the fragment listener's
                        // purchaseContact, which handles the payment step.
                        DialogUtil.showInviteAlert("To view this user contact information you have to pay INR 100 rs, click on Okay to proceed.", new AlertDialogFragment.AlertDialogDialogListener() {

                            @Override
                            public void onOkClicked() {
                                if (mFragmentListener != null) {
                                    mFragmentListener.purchaseContact(myProfileModel, profileModelForAction);
                                }
                            }
                        }, mFragmentListener.getSupportFragmentManager());
                    }
                }

                @Override
                public void onError(String errMsg) {
                    // A failed load shows a toast and nothing is retried.
                    Util.showToast(context, "Failed to load this contact, please try again");
                }
            });
        }
    }

    /**
     * On Yes, runs the normal like flow with a listener that ignores the result, so the user sees
     * the outcome only through the toasts onProfileLiked shows. No does nothing.
     */
    private void sendInviteFromProfileDetail(final MyProfileModel myProfileModel, final String profileId) {
        DialogUtil.showInviteConfirmation(context, new DialogUtil.SendInviteDialogListener() {
            @Override
            public void onYesClicked() {
                if (myProfileModel != null && profileId != null && profileManager != null) {
                    profileManager.onProfileLiked(myProfileModel, profileId, new OnDatabaseOperationListener() {
                        @Override
                        public void onComplete(Object result) {

                        }

                        @Override
                        public void onError(String errMsg) {

                        }
                    });
                }
            }

            @Override
            public void onNoClicked() {

            }
        });
    }

    /**
     * Marks each profile blocked by the other, then saves the other profile and then this user's.
     * There is no callback: the first failure shows a toast and stops the chain, and full success
     * shows a Snackbar when a view is given.
     */
    public void blockProfile(final View view, final MyProfileModel myProfileModel, final MyProfileModel otherProfileModel, final String msg) {
        otherProfileModel.getLisOfBlockedContacts().put(myProfileModel.getLoginMobile(), ProfileStatus.BLOCKED.getStatus());
        myProfileModel.getLisOfBlockedContacts().put(otherProfileModel.getLoginMobile(), ProfileStatus.BLOCKED.getStatus());

        // The block is added to both models in memory before either save, so the caller's objects
        // show it even when a save fails.
        desiMatrimonyDataBase.saveUser(otherProfileModel, new OnCompleteListener() {
            @Override
            public void onComplete(@NonNull Task task) {
                if (!task.isSuccessful()) {
                    Util.showToast(context, "Failed to block this profile, please try again");
                    return;
                }
                desiMatrimonyDataBase.saveUser(myProfileModel, new OnCompleteListener() {
                    @Override
                    public void onComplete(@NonNull Task task) {
                        if (!task.isSuccessful()) {
                            Util.showToast(context, "Failed to block this profile, please try again");
                            return;
                        }
                        Log.d(TAG, "Blocked user successfully");
                        if (view != null) {
                            // The Snackbar text is the caller's msg followed directly by the
                            // blocked_user string resource.
                            Snackbar.make(view, msg + context.getString(R.string.blocked_user), Snackbar.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }

    /**
     * Informational alert for users without a profile; OK only dismisses it.
     */
    public void showProfileNotExistDialog(BaseFragmentInteractionListener listener) {
        DialogUtil.showInviteAlert("To perform this operation you need to create your profile...", new AlertDialogFragment.AlertDialogDialogListener() {

            @Override
            public void onOkClicked() {

            }
        }, listener.getSupportFragmentManager());
    }

    /**
     * Appends the login number to the profile's like list and saves it, only logging the outcome.
     * It does not check for duplicates; onCheckAndLike does that before calling here.
     */
    public void onLikedVoted(String loginNumber, MyProfileModel model) {
        model.getListOfLike().add(loginNumber);
        desiMatrimonyDataBase.saveUser(model, new OnCompleteListener() {
            @Override
            public void onComplete(@NonNull Task task) {
                if (task.isSuccessful()) {
                    Log.d(TAG, "onProfileLiked  onComplete");
                } else {
                    Log.d(TAG, "onProfileLiked  failed" + task.getException());
                }
            }
        });
    }

    /**
     * Loads the profile so the duplicate check uses its stored like list. An empty login number
     * makes the success path do nothing at all, not even a toast.
     */
    public void onCheckAndLike(final String myLoginNumber, final String profileId) {
        desiMatrimonyDataBase.getProfileDataForAction(profileId, new OnDatabaseOperationListener() {
            @Override
            public void onComplete(Object result) {
                final MyProfileModel model = (MyProfileModel) result;

                if (!TextUtils.isEmpty(myLoginNumber)) {

                    if (model.getListOfLike().contains(myLoginNumber)) {
                        // The toast appears before the save, so the user is thanked even if
                        // onLikedVoted's save later fails.
                        Toast.makeText(context, "Thank you for your appreciation! You've already liked this profile.", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(context, "Thank you for your appreciation! You've liked this profile.", Toast.LENGTH_LONG).show();
                        // The static field refers to this same object, since the private
                        // constructor runs only inside getInstance.
                        profileManager.onLikedVoted(myLoginNumber, model);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                // Shown when the profile cannot be loaded, and no like is recorded.
                Toast.makeText(context, "Connectiion Error! Failed to like this profile...", Toast.LENGTH_LONG).show();
            }
        });
    }
}
