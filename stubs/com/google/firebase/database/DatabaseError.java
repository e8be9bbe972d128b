/*
 * Stand-in for Firebase Realtime Database's DatabaseError, written for this app. The in-process
 * database has no access rules and no network, so it never cancels a listener and never makes one;
 * the class exists for the onCancelled signature.
 */
package com.google.firebase.database;

public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
