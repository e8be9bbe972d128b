/*
 * Stand-in for Firebase Realtime Database's FirebaseDatabase, written for this app. Instead of a
 * server it keeps one JSON-like tree in memory per process: nodes are maps whose children are kept
 * in Firebase's key order, and leaves are Lists, Strings, Longs, Doubles and Booleans. A write
 * replaces the maps on its path instead of changing them, so a DataSnapshot can keep the tree it
 * was given. Listener calls and task completions are posted to the main thread, so they run after
 * the calling method returns.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {

    /**
     * Firebase's order of child keys: keys that are 32-bit integers come first, by value, then the
     * others in string order.
     */
    static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            Integer x = asInt(a);
            Integer y = asInt(b);
            if (x != null && y != null) {
                return x.compareTo(y);
            }
            if (x != null || y != null) {
                return x != null ? -1 : 1;
            }
            return a.compareTo(b);
        }
    };

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    /**
     * The whole database; null while it is empty.
     */
    private Object root;
    /**
     * Listeners added by addValueEventListener, each with the value it was last given.
     */
    private final List<LiveListener> liveListeners = new ArrayList<>();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(Collections.<String>emptyList());
    }

    /**
     * The stand-in's own API, not Firebase's: empties the tree and drops every live listener, so
     * each test starts from an empty database (tests then seed it with setValue).
     */
    public static void clearForTests() {
        synchronized (INSTANCE) {
            INSTANCE.root = null;
            INSTANCE.liveListeners.clear();
        }
    }

    /**
     * Returns the node at path, or null if there is none.
     */
    synchronized Object read(List<String> path) {
        Object node = root;
        for (String key : path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    /**
     * Puts an already converted value at path (null removes it) and tells each live listener whose
     * data changed.
     */
    synchronized void write(List<String> path, Object value) {
        root = replace(root, path, 0, value);
        for (LiveListener live : liveListeners) {
            final DataSnapshot snapshot = live.query.snapshot();
            if (!Objects.equals(snapshot.value, live.lastValue)) {
                live.lastValue = snapshot.value;
                live.deliver(snapshot);
            }
        }
    }

    /**
     * Registers the listener and delivers the current data to it.
     */
    synchronized void addLiveListener(Query query, ValueEventListener listener) {
        LiveListener live = new LiveListener(query, listener);
        DataSnapshot snapshot = query.snapshot();
        live.lastValue = snapshot.value;
        liveListeners.add(live);
        live.deliver(snapshot);
    }

    /**
     * Runs the runnable on the main thread after the current method returns.
     */
    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Returns a copy of node with value at path below it; maps left empty are dropped, as Firebase
     * keeps no empty nodes.
     */
    @SuppressWarnings("unchecked")
    private static Object replace(Object node, List<String> path, int index, Object value) {
        if (index == path.size()) {
            return value;
        }
        Map<String, Object> copy = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) {
            copy.putAll((Map<String, Object>) node);
        }
        String key = path.get(index);
        Object child = replace(copy.get(key), path, index + 1, value);
        if (child == null) {
            copy.remove(key);
        } else {
            copy.put(key, child);
        }
        return copy.isEmpty() ? null : copy;
    }

    private static Integer asInt(String key) {
        if (!key.matches("-?(0|[1-9][0-9]{0,9})")) {
            return null;
        }
        try {
            return Integer.parseInt(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static class LiveListener {
        final Query query;
        final ValueEventListener listener;
        Object lastValue;

        LiveListener(Query query, ValueEventListener listener) {
            this.query = query;
            this.listener = listener;
        }

        void deliver(final DataSnapshot snapshot) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onDataChange(snapshot);
                }
            });
        }
    }
}
