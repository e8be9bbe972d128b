/*
 * Reads and writes the app's Firebase Realtime Database and Storage data through one lazily
 * created instance shared across the process. Profiles live under the USERS node, keyed by login
 * mobile. Paged profile reads are merged into dataProfileMap, and later single-profile lookups
 * refresh that cache in place. The user's own record is loaded once or watched live, kept in
 * myProfileModel and pushed to every subscribed MyProfileChangeListener. All reads are
 * asynchronous and report through OnDatabaseOperationListener onComplete or onError after the
 * calling method has returned.
 */
package com.melledex.petmatrimony.database;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.melledex.petmatrimony.api.MyProfileChangeListener;
import com.melledex.petmatrimony.api.OnDatabaseOperationListener;
import com.melledex.petmatrimony.config.ConfigModel;
import com.melledex.petmatrimony.ui.homescreen.model.UserProfile;
import com.melledex.petmatrimony.ui.myprofilescreen.model.MyProfileModel;
import com.melledex.petmatrimony.ui.shoppinscreen.Product;
import com.melledex.petmatrimony.ui.util.Constants;
import com.melledex.petmatrimony.ui.util.Util;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DesiMatrimonyDataBase {

    /**
     * The single instance; it is assigned only in getInstance and is never cleared.
     */
    private static DesiMatrimonyDataBase desiMatrimonyDataBase;
    /**
     * Cache of every profile fetched by getListOfProfiles, keyed by login mobile in insertion
     * order; it grows across pages and getListOfMapRetrieved exposes it live.
     */
    private final Map<String, MyProfileModel> dataProfileMap = new LinkedHashMap<>();
    /**
     * Subscribers told about each new snapshot of the user's own profile; the synchronized wrapper
     * and the explicit locks keep add and remove consistent across threads.
     */
    private final List<MyProfileChangeListener> myProfileChangeListenersList = Collections.synchronizedList(new ArrayList<MyProfileChangeListener>());
    /**
     * Application context set once in getInstance, used to read the login credential and to show
     * toasts.
     */
    private Context context;
    private DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference();
    /**
     * Last loaded snapshot of the user's own profile, replaced by getMyProfileData and by each
     * event of addValueEventListenerForMyProfileData; null until one of them succeeds.
     */
    private MyProfileModel myProfileModel;

    private DesiMatrimonyDataBase() {
    }

    /**
     * Only the first call's context matters; later calls return the existing instance and ignore
     * their argument.
     */
    public static DesiMatrimonyDataBase getInstance(Context context) {
        if (desiMatrimonyDataBase == null) {
            desiMatrimonyDataBase = new DesiMatrimonyDataBase();
            // Keeping the application context rather than the passed one stops the long-lived
            // singleton from holding an Activity.
            desiMatrimonyDataBase.setContext(context.getApplicationContext());
        }
        return desiMatrimonyDataBase;
    }

    /**
     * Returns the live list itself, so changes the caller makes alter who is notified.
     */
    public List<MyProfileChangeListener> getMyProfileChangeListeners() {
        return myProfileChangeListenersList;
    }

    /**
     * Overwrites the whole USERS/<loginMobile> node with the form. With a null form or an empty
     * login mobile nothing is written and the callback is never invoked.
     */
    public void saveUser(final MyProfileModel form, final OnCompleteListener onCompleteListener) {
        if (form != null && !TextUtils.isEmpty(form.getLoginMobile())) {
            databaseReference.child(Constants.USERS).child(form.getLoginMobile()).setValue(form).addOnCompleteListener(new OnCompleteListener() {
                @Override
                public void onComplete(@NonNull Task task) {
                    onCompleteListener.onComplete(task);
                }
            });
        }
    }

    /**
     * Uploads the bitmap to Storage and, on success, stores its download URL in profileModel
     * before calling back. The file name comes from the saved login credential, so each upload
     * replaces that user's previous image. If either argument is null nothing happens and no
     * callback runs.
     */
    public void uploadProfileImage(Bitmap bitmap, final MyProfileModel profileModel, final OnCompleteListener onCompleteListener) {

        final String id = Util.getLoginCredential(context);

        if (profileModel != null && bitmap != null) {

            final StorageReference filepath = FirebaseStorage.getInstance().getReference().child(Constants.IMAGE_FOLDER).child(id + Constants.IMAGE_TYPE);

            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

            // JPEG at quality 70 gives up some detail for a smaller upload.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, outputStream);

            byte[] data = outputStream.toByteArray();

            // Chaining getDownloadUrl after putBytes means the URL is requested only once the
            // upload task has finished, and only if it succeeded; a failed upload fails the chain.
            filepath.putBytes(data).continueWithTask(new Continuation<UploadTask.TaskSnapshot, Task<Uri>>() {
                @Override
                public Task<Uri> then(@NonNull Task<UploadTask.TaskSnapshot> task) throws Exception {
                    if (!task.isSuccessful()) {
                        throw task.getException();
                    }
                    return filepath.getDownloadUrl();
                }
            }).addOnCompleteListener(new OnCompleteListener<Uri>() {
                @Override
                public void onComplete(@NonNull Task<Uri> task) {
                    if (task.isSuccessful()) {
                        Uri downloadUri = task.getResult();
                        // The URL is set only on the in-memory model; nothing here writes it to
                        // the database, so it is persisted only if the caller does so.
                        profileModel.setBioProfileImage(downloadUri.toString());
                        onCompleteListener.onComplete(task);
                        Toast.makeText(context, "Profile Picture Uploaded", Toast.LENGTH_LONG).show();

                    } else {
                        // On failure only a toast is shown; onCompleteListener is not called, so
                        // the caller gets no signal.
                        Toast.makeText(context, "Profile Picture Failed", Toast.LENGTH_LONG).show();

                    }

                }
            });
        }

    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Fetches one page of USERS ordered by key and returns it as a fresh map, also merging it into
     * dataProfileMap. Pass null for the first page, or the last shown profile to continue after
     * its id. For example, limit 10 with a last id of k asks for up to 11 children whose keys sort
     * after k.
     */
    public void getListOfProfiles(final OnDatabaseOperationListener onCompleteListener, UserProfile lastUserProfile, int limit) {
        final Map<String, MyProfileModel> profileMap = new LinkedHashMap<>();

        Query query = null;

        if (lastUserProfile == null) {
            //first time loading
            query = databaseReference.child(Constants.USERS).orderByKey().limitToFirst(limit);

        } else {
            //loading more data after the last shown profile, one extra item
            query = databaseReference.child(Constants.USERS).orderByKey().startAfter(lastUserProfile.getId()).limitToFirst(limit + 1);

        }

        // A single-value listener reads the page once and then detaches, so later database changes
        // do not deliver it again.
        query.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                for (DataSnapshot dataSnapShotTmp : dataSnapshot.getChildren()) {
                    MyProfileModel connectionProfile = dataSnapShotTmp.getValue(MyProfileModel.class);
                    if (connectionProfile != null) {
                        // Keyed by login mobile, so two records with the same login mobile
                        // collapse into one entry and the later one wins.
                        profileMap.put(connectionProfile.getLoginMobile(), connectionProfile);
                        dataProfileMap.put(connectionProfile.getLoginMobile(), connectionProfile);
                    }
                }
                // Called even when no child matched, with an empty map, which the caller can read
                // as the end of the list.
                onCompleteListener.onComplete(profileMap);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                onCompleteListener.onError(databaseError.getMessage());
            }
        });

    }

    /**
     * Loads the signed-in user's record once, found by the saved login credential, then calls back
     * and notifies subscribers.
     */
    public void getMyProfileData(final OnDatabaseOperationListener onDatabaseOperationListener) {
        final String id = Util.getLoginCredential(context);
        // Filtering keys with equalTo yields at most one child: the record whose key is the login
        // credential.
        Query query = databaseReference.child(Constants.USERS).orderByKey().equalTo(id);

        query.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                //get my profile data
                if (dataSnapshot.exists()) {
                    // With exists() true there is at least one child, so next() does not throw
                    // here.
                    DataSnapshot next = dataSnapshot.getChildren().iterator().next();
                    // Stored before any callback runs, so the listener and every subscriber
                    // receive the same object.
                    myProfileModel = next.getValue(MyProfileModel.class);
                    onDatabaseOperationListener.onComplete(myProfileModel);

                    // The direct listener is called first, then each subscriber in subscription
                    // order.
                    if (!myProfileChangeListenersList.isEmpty()) {
                        for (MyProfileChangeListener myProfileChangeListener : myProfileChangeListenersList) {
                            myProfileChangeListener.onProfileValueChange(myProfileModel);
                        }
                    }
                } else {
                    onDatabaseOperationListener.onError("Key does not exist");
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                onDatabaseOperationListener.onError(databaseError.getMessage());
            }
        });

    }

    /**
     * Returns the cache itself, so callers see later pages and refreshes without calling again.
     */
    public Map<String, MyProfileModel> getListOfMapRetrieved() {

        return dataProfileMap;
    }

    /**
     * Fetches one profile by key and passes it back. If that profile is already cached, the cached
     * copy is replaced as well.
     */
    public void getProfileDataForAction(String id, final OnDatabaseOperationListener onDatabaseOperationListener) {

        Query query = databaseReference.child(Constants.USERS).orderByKey().equalTo(id);

        query.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                //get the requested profile data
                if (dataSnapshot.exists()) {
                    DataSnapshot next = dataSnapshot.getChildren().iterator().next();
                    MyProfileModel profileModel = next.getValue(MyProfileModel.class);
                    // The containsKey check keeps this lookup from growing the cache; only
                    // profiles already loaded by getListOfProfiles are refreshed.
                    if (profileModel != null && dataProfileMap.containsKey(profileModel.getLoginMobile())) {
                        dataProfileMap.put(profileModel.getLoginMobile(), profileModel);
                    }
                    onDatabaseOperationListener.onComplete(profileModel);
                } else {
                    onDatabaseOperationListener.onError("Key does not exist");
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                onDatabaseOperationListener.onError(databaseError.getMessage());
            }
        });

    }

    /**
     * Null is ignored and a listener already present is not added twice, so repeated subscribe
     * calls still deliver each change once.
     */
    public void subscribeForMyProfileChangeListener(MyProfileChangeListener myProfileChangeListener) {
        if (myProfileChangeListener == null) {
            return;
        }
        // Locking the list turns the contains check and the add into one step, so two threads
        // cannot both add the same listener.
        synchronized (myProfileChangeListenersList) {
            if (!myProfileChangeListenersList.contains(myProfileChangeListener)) {
                myProfileChangeListenersList.add(myProfileChangeListener);
            }
        }
    }

    /**
     * Removing null or a listener that was never subscribed does nothing.
     */
    public void unSubscribeForMyProfileChangeListener(MyProfileChangeListener myProfileChangeListener) {
        if (myProfileChangeListener == null) {
            return;
        }
        synchronized (myProfileChangeListenersList) {
            myProfileChangeListenersList.remove(myProfileChangeListener);
        }
    }

    /**
     * Works like getMyProfileData but stays attached. It fires with the current record and again
     * on every change to it, each time replacing myProfileModel and notifying subscribers. This
     * method keeps no handle to the listener it registers.
     */
    public void addValueEventListenerForMyProfileData(final OnDatabaseOperationListener onDatabaseOperationListener) {
        final String id = Util.getLoginCredential(context);
        Query query = databaseReference.child(Constants.USERS).orderByKey().equalTo(id);

        query.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                //get my profile data
                if (dataSnapshot.exists()) {
                    DataSnapshot next = dataSnapshot.getChildren().iterator().next();
                    myProfileModel = next.getValue(MyProfileModel.class);
                    onDatabaseOperationListener.onComplete(myProfileModel);

                    if (!myProfileChangeListenersList.isEmpty()) {
                        for (MyProfileChangeListener myProfileChangeListener : myProfileChangeListenersList) {
                            myProfileChangeListener.onProfileValueChange(myProfileModel);
                        }
                    }
                } else {
                    // When the user's node is absent or later deleted, each event reports this
                    // error instead.
                    onDatabaseOperationListener.onError("Key does not exist");
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                onDatabaseOperationListener.onError(databaseError.getMessage());
            }
        });

    }

    /**
     * Reads the whole configuration node once into a ConfigModel; a missing node is reported as an
     * error.
     */
    public void loadConfiguration(final OnDatabaseOperationListener onDatabaseOperationListener) {
        Query query = databaseReference.child("configuration");

        query.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    ConfigModel configModel = dataSnapshot.getValue(ConfigModel.class);
                    onDatabaseOperationListener.onComplete(configModel);
                } else {
                    onDatabaseOperationListener.onError("Key does not exist");
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                onDatabaseOperationListener.onError(databaseError.getMessage());
            }
        });
    }

    /**
     * Loads every child of PRODUCTS once, in key order, and returns them as a list of Product.
     */
    public void getListOfProduct(final OnDatabaseOperationListener onCompleteListener) {
        final List<Product> products = new ArrayList<>();

        Query query = databaseReference.child(Constants.PRODUCTS).orderByKey();

        query.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                for (DataSnapshot dataSnapShotTmp : dataSnapshot.getChildren()) {
                    Product product = dataSnapShotTmp.getValue(Product.class);
                    if (products != null) {
                        products.add(product);
                    }
                }
                // An empty PRODUCTS node still completes, with an empty list.
                onCompleteListener.onComplete(products);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                onCompleteListener.onError(databaseError.getMessage());
            }
        });
    }

    /**
     * Loads the WINNERS node once into a fresh map keyed by login mobile; unlike
     * getListOfProfiles, it leaves dataProfileMap untouched.
     */
    public void getListOfWinnerProfiles(final OnDatabaseOperationListener onCompleteListener) {
        final Map<String, MyProfileModel> profileMap = new LinkedHashMap<>();

        Query query = databaseReference.child(Constants.WINNERS).orderByKey();

        query.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                for (DataSnapshot dataSnapShotTmp : dataSnapshot.getChildren()) {
                    MyProfileModel connectionProfile = dataSnapShotTmp.getValue(MyProfileModel.class);
                    if (connectionProfile != null) {
                        profileMap.put(connectionProfile.getLoginMobile(), connectionProfile);
                    }
                }
                onCompleteListener.onComplete(profileMap);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                onCompleteListener.onError(databaseError.getMessage());
            }
        });
    }


}
