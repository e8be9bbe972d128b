/*
 * Stand-in for Firebase Storage's UploadTask, written for this app: a Task of an upload that
 * passes every call to the task of StorageReference.putBytes.
 */
package com.google.firebase.storage;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Unlike Firebase's UploadTask, this one has no cancel, pause or resume and no progress listeners;
 * it only forwards calls to the task that putBytes completes.
 */
public class UploadTask extends Task<UploadTask.TaskSnapshot> {

    /**
     * The state of a finished upload; the app reads nothing from it.
     */
    public static class TaskSnapshot {
        /**
         * Carries no byte counts or metadata, unlike Firebase's TaskSnapshot.
         */
        TaskSnapshot() {
        }
    }

    private final Task<TaskSnapshot> task;

    UploadTask(Task<TaskSnapshot> task) {
        this.task = task;
    }

    @Override public boolean isComplete() { return task.isComplete(); }
    @Override public boolean isSuccessful() { return task.isSuccessful(); }
    @Override public boolean isCanceled() { return task.isCanceled(); }
    @Override public TaskSnapshot getResult() { return task.getResult(); }
    @Override public <X extends Throwable> TaskSnapshot getResult(@NonNull Class<X> type) throws X { return task.getResult(type); }
    @Override public Exception getException() { return task.getException(); }

    /**
     * Unlike Firebase, where these methods return the same UploadTask, each one here returns the
     * wrapped task, so a chained call gets that task and not this UploadTask.
     */
    @NonNull @Override public Task<TaskSnapshot> addOnSuccessListener(@NonNull OnSuccessListener<? super TaskSnapshot> listener) { return task.addOnSuccessListener(listener); }
    @NonNull @Override public Task<TaskSnapshot> addOnSuccessListener(@NonNull Activity activity, @NonNull OnSuccessListener<? super TaskSnapshot> listener) { return task.addOnSuccessListener(activity, listener); }
    @NonNull @Override public Task<TaskSnapshot> addOnSuccessListener(@NonNull Executor executor, @NonNull OnSuccessListener<? super TaskSnapshot> listener) { return task.addOnSuccessListener(executor, listener); }
    @NonNull @Override public Task<TaskSnapshot> addOnFailureListener(@NonNull OnFailureListener listener) { return task.addOnFailureListener(listener); }
    @NonNull @Override public Task<TaskSnapshot> addOnFailureListener(@NonNull Activity activity, @NonNull OnFailureListener listener) { return task.addOnFailureListener(activity, listener); }
    @NonNull @Override public Task<TaskSnapshot> addOnFailureListener(@NonNull Executor executor, @NonNull OnFailureListener listener) { return task.addOnFailureListener(executor, listener); }
    @NonNull @Override public Task<TaskSnapshot> addOnCompleteListener(@NonNull OnCompleteListener<TaskSnapshot> listener) { return task.addOnCompleteListener(listener); }
    @NonNull @Override public Task<TaskSnapshot> addOnCompleteListener(@NonNull Activity activity, @NonNull OnCompleteListener<TaskSnapshot> listener) { return task.addOnCompleteListener(activity, listener); }
    @NonNull @Override public Task<TaskSnapshot> addOnCompleteListener(@NonNull Executor executor, @NonNull OnCompleteListener<TaskSnapshot> listener) { return task.addOnCompleteListener(executor, listener); }
    @NonNull @Override public Task<TaskSnapshot> addOnCanceledListener(@NonNull OnCanceledListener listener) { return task.addOnCanceledListener(listener); }
    @NonNull @Override public Task<TaskSnapshot> addOnCanceledListener(@NonNull Activity activity, @NonNull OnCanceledListener listener) { return task.addOnCanceledListener(activity, listener); }
    @NonNull @Override public Task<TaskSnapshot> addOnCanceledListener(@NonNull Executor executor, @NonNull OnCanceledListener listener) { return task.addOnCanceledListener(executor, listener); }

    @NonNull @Override public <R> Task<R> continueWith(@NonNull Continuation<TaskSnapshot, R> continuation) { return task.continueWith(continuation); }
    @NonNull @Override public <R> Task<R> continueWith(@NonNull Executor executor, @NonNull Continuation<TaskSnapshot, R> continuation) { return task.continueWith(executor, continuation); }
    @NonNull @Override public <R> Task<R> continueWithTask(@NonNull Continuation<TaskSnapshot, Task<R>> continuation) { return task.continueWithTask(continuation); }
    @NonNull @Override public <R> Task<R> continueWithTask(@NonNull Executor executor, @NonNull Continuation<TaskSnapshot, Task<R>> continuation) { return task.continueWithTask(executor, continuation); }
    @NonNull @Override public <R> Task<R> onSuccessTask(@NonNull SuccessContinuation<TaskSnapshot, R> continuation) { return task.onSuccessTask(continuation); }
    @NonNull @Override public <R> Task<R> onSuccessTask(@NonNull Executor executor, @NonNull SuccessContinuation<TaskSnapshot, R> continuation) { return task.onSuccessTask(executor, continuation); }
}
