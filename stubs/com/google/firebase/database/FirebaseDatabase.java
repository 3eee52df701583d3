// Stand-in for Firebase Realtime Database: an in-memory tree of maps per app whose value listeners fire on change.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {
    private static final Map<String, FirebaseDatabase> instances = new HashMap<>();

    private final Map<String, Object> root = new LinkedHashMap<>();
    private final List<Object[]> listeners = new ArrayList<>();
    private boolean online = true;

    public static FirebaseDatabase getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static FirebaseDatabase getInstance(FirebaseApp app) {
        synchronized (instances) {
            FirebaseDatabase database = instances.get(app.getName());
            if (database == null) {
                database = new FirebaseDatabase();
                instances.put(app.getName(), database);
            }
            return database;
        }
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    public synchronized void goOnline() {
        online = true;
    }

    public synchronized void goOffline() {
        online = false;
    }

    synchronized boolean isOnline() {
        return online;
    }

    synchronized Object read(String path) {
        Object node = root;
        for (String key : keys(path)) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    void write(String path, Object value) {
        synchronized (this) {
            String[] keys = keys(path);
            if (keys.length == 0) {
                root.clear();
                // A value that is not a map leaves the root empty; the real database can hold a
                // single primitive at the root.
                if (value instanceof Map) {
                    root.putAll((Map<String, Object>) value);
                }
            } else {
                Map<String, Object> node = root;
                for (int i = 0; i < keys.length - 1; i++) {
                    Object child = node.get(keys[i]);
                    if (!(child instanceof Map)) {
                        child = new LinkedHashMap<String, Object>();
                        node.put(keys[i], child);
                    }
                    node = (Map<String, Object>) child;
                }
                if (value == null) {
                    node.remove(keys[keys.length - 1]);
                } else {
                    // The object itself is stored without conversion, so reads return that same
                    // object; the real client first turns it into maps, lists and primitives.
                    node.put(keys[keys.length - 1], value);
                }
            }
        }
        // Listeners run on the writing thread before write returns; the real client delivers
        // events on the main thread.
        for (Object[] entry : snapshotListeners()) {
            String listenerPath = (String) entry[0];
            if (within(listenerPath, path) || within(path, listenerPath)) {
                notify(listenerPath, (ValueEventListener) entry[1]);
            }
        }
    }

    synchronized void addListener(String path, ValueEventListener listener) {
        listeners.add(new Object[]{path, listener});
    }

    synchronized void removeListener(ValueEventListener listener) {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            if (listeners.get(i)[1] == listener) {
                listeners.remove(i);
            }
        }
    }

    void notify(String path, ValueEventListener listener) {
        String[] keys = keys(path);
        listener.onDataChange(new DataSnapshot(keys.length == 0 ? null : keys[keys.length - 1], read(path)));
    }

    private synchronized List<Object[]> snapshotListeners() {
        return new ArrayList<>(listeners);
    }

    private static boolean within(String path, String ancestor) {
        return ancestor.isEmpty() || path.equals(ancestor) || path.startsWith(ancestor + "/");
    }

    private static String[] keys(String path) {
        return path.isEmpty() ? new String[0] : path.split("/");
    }
}
