/*
 * Stand-in for Firebase Realtime Database's ValueEventListener, written for this app: receives
 * the data at a location or query, on the main thread.
 */
package com.google.firebase.database;

import androidx.annotation.NonNull;

public interface ValueEventListener {

    void onDataChange(@NonNull DataSnapshot dataSnapshot);

    void onCancelled(@NonNull DatabaseError databaseError);
}
