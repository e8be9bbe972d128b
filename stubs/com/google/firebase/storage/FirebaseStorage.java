/*
 * Stand-in for Firebase Storage's FirebaseStorage, written for this app: files are kept in a local
 * folder, petmatrimony-storage under the system temporary folder, instead of a storage bucket.
 */
package com.google.firebase.storage;

import androidx.annotation.NonNull;

import java.io.File;

public class FirebaseStorage {

    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    private FirebaseStorage() {
    }

    @NonNull
    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    @NonNull
    public StorageReference getReference() {
        return new StorageReference(new File(System.getProperty("java.io.tmpdir"), "petmatrimony-storage"));
    }
}
