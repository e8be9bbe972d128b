/*
 * Stand-in for Firebase Realtime Database's DatabaseReference, written for this app: a location in
 * the in-process tree of FirebaseDatabase that can be read as a Query and written with setValue.
 */
package com.google.firebase.database;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference extends Query {

    DatabaseReference(List<String> path) {
        super(path);
    }

    /**
     * The path may hold several keys separated by '/'.
     */
    @NonNull
    public DatabaseReference child(@NonNull String pathString) {
        List<String> childPath = new ArrayList<>(path);
        for (String key : pathString.split("/")) {
            if (!key.isEmpty()) {
                childPath.add(key);
            }
        }
        return new DatabaseReference(childPath);
    }

    /**
     * Replaces the data here with the value, converted at once (models by their getters, see
     * ModelMapper); null removes it. Readers see the new data at once, and the task completes on
     * the main thread after the calling method returns.
     */
    @NonNull
    public Task<Void> setValue(Object value) {
        final TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        FirebaseDatabase.getInstance().write(path, ModelMapper.toTree(value));
        FirebaseDatabase.post(new Runnable() {
            @Override
            public void run() {
                source.setResult(null);
            }
        });
        return source.getTask();
    }
}
