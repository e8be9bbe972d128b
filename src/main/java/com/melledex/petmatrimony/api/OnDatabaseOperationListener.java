/*
 * Callback of an asynchronous database operation: onComplete with the loaded or saved data, or
 * onError with a readable message.
 */
package com.melledex.petmatrimony.api;

public interface OnDatabaseOperationListener<T> {

    void onComplete(T data);

    void onError(String error);
}
