/*
 * Stand-in for Firebase Realtime Database's DataSnapshot, written for this app: the data at a
 * location or query when it was read, converted back to the app's types on request.
 */
package com.google.firebase.database;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final String key;
    /**
     * The node of the in-process tree; trees are never changed after a write, so it stays as read.
     */
    final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    /**
     * Returns a copy of the data as HashMaps, ArrayLists and leaves, or null if there is none.
     */
    public Object getValue() {
        return ModelMapper.fromTree(value, Object.class);
    }

    /**
     * Returns the data as an instance of valueType, or null if there is none.
     */
    @SuppressWarnings("unchecked")
    public <T> T getValue(@NonNull Class<T> valueType) {
        return (T) ModelMapper.fromTree(value, valueType);
    }

    public boolean exists() {
        return value != null;
    }

    /**
     * The children in order: keys in key order (or as a query selected them), list items by index.
     */
    @NonNull
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> child : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot((String) child.getKey(), child.getValue()));
            }
        } else if (value instanceof List) {
            List<?> items = (List<?>) value;
            for (int i = 0; i < items.size(); i++) {
                children.add(new DataSnapshot(String.valueOf(i), items.get(i)));
            }
        }
        return children;
    }
}
