/*
 * Stand-in for Firebase Realtime Database's Query, written for this app: a location in the
 * in-process tree of FirebaseDatabase with the key filters the app uses. Children always come in
 * key order (the order orderByKey asks for); equalTo and startAfter compare keys, and limitToFirst
 * keeps the first children. Each method returns a new Query.
 */
package com.google.firebase.database;

import androidx.annotation.NonNull;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {

    final List<String> path;
    private String equalTo;
    private String startAfter;
    /**
     * Highest number of children to keep; 0 keeps all.
     */
    private int limit;

    Query(List<String> path) {
        this.path = path;
    }

    private Query copy() {
        Query query = new Query(path);
        query.equalTo = equalTo;
        query.startAfter = startAfter;
        query.limit = limit;
        return query;
    }

    public Query orderByKey() {
        return copy();
    }

    /**
     * Like Firebase, a null key is refused when ordering by key.
     */
    public Query equalTo(String key) {
        Query query = copy();
        query.equalTo = checkKey(key);
        return query;
    }

    public Query startAfter(String key) {
        Query query = copy();
        query.startAfter = checkKey(key);
        return query;
    }

    public Query limitToFirst(int limit) {
        Query query = copy();
        query.limit = limit;
        return query;
    }

    /**
     * Delivers the current data once, after the calling method returns.
     */
    public void addListenerForSingleValueEvent(@NonNull final ValueEventListener listener) {
        final DataSnapshot snapshot = snapshot();
        FirebaseDatabase.post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(snapshot);
            }
        });
    }

    /**
     * Delivers the current data and then the new data after every change to it. The listener
     * stays attached for the life of the process (or until FirebaseDatabase.clearForTests).
     */
    @NonNull
    public ValueEventListener addValueEventListener(@NonNull ValueEventListener listener) {
        FirebaseDatabase.getInstance().addLiveListener(this, listener);
        return listener;
    }

    /**
     * Reads the data this query selects now.
     */
    @SuppressWarnings("unchecked")
    DataSnapshot snapshot() {
        Object value = FirebaseDatabase.getInstance().read(path);
        if (value instanceof Map && (equalTo != null || startAfter != null || limit > 0)) {
            Map<String, Object> selected = new LinkedHashMap<>();
            for (Map.Entry<String, Object> child : ((Map<String, Object>) value).entrySet()) {
                String key = child.getKey();
                if ((equalTo != null && !equalTo.equals(key))
                        || (startAfter != null && FirebaseDatabase.KEY_ORDER.compare(key, startAfter) <= 0)) {
                    continue;
                }
                if (limit > 0 && selected.size() == limit) {
                    break;
                }
                selected.put(key, child.getValue());
            }
            value = selected.isEmpty() ? null : selected;
        }
        return new DataSnapshot(path.isEmpty() ? null : path.get(path.size() - 1), value);
    }

    private static String checkKey(String key) {
        if (key == null) {
            throw new IllegalArgumentException("You must use startAt(String value), endAt(String value) or equalTo(String value) in combination with orderByKey().");
        }
        return key;
    }
}
