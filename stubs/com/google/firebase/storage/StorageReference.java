/*
 * Stand-in for Firebase Storage's StorageReference, written for this app: a file in the local
 * folder of FirebaseStorage. Uploads and URL requests finish on the main thread after the calling
 * method returns.
 */
package com.google.firebase.storage;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class StorageReference {

    private final File file;

    StorageReference(File file) {
        this.file = file;
    }

    /**
     * The path may hold several names separated by '/'.
     */
    @NonNull
    public StorageReference child(@NonNull String pathString) {
        return new StorageReference(new File(file, pathString));
    }

    /**
     * Stores the bytes in this reference's file, replacing what was there.
     */
    @NonNull
    public UploadTask putBytes(@NonNull final byte[] bytes) {
        final TaskCompletionSource<UploadTask.TaskSnapshot> source = new TaskCompletionSource<>();
        post(new Runnable() {
            @Override
            public void run() {
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    out.write(bytes);
                    source.setResult(new UploadTask.TaskSnapshot());
                } catch (IOException e) {
                    source.setException(e);
                }
            }
        });
        return new UploadTask(source.getTask());
    }

    /**
     * Answers a file:// Uri of the stored file. Like Firebase's token, the query part changes with
     * each upload, so image caches keyed by the URL load the new image.
     */
    @NonNull
    public Task<Uri> getDownloadUrl() {
        final TaskCompletionSource<Uri> source = new TaskCompletionSource<>();
        post(new Runnable() {
            @Override
            public void run() {
                if (file.exists()) {
                    source.setResult(Uri.fromFile(file).buildUpon()
                            .appendQueryParameter("token", String.valueOf(file.lastModified())).build());
                } else {
                    source.setException(new FileNotFoundException("Object does not exist at location."));
                }
            }
        });
        return source.getTask();
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
