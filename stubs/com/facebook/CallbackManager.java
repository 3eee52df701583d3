// Stand-in for the Facebook SDK's CallbackManager: hands the login activity's result to the registered callback.
package com.facebook;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new Impl();
        }
    }

    final class Impl implements CallbackManager {
        private final Map<Integer, Callback> callbacks = new HashMap<>();

        public void registerCallback(int requestCode, Callback callback) {
            callbacks.put(requestCode, callback);
        }

        @Override
        public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            Callback callback = callbacks.get(requestCode);
            // An unregistered request code gives false here, while the Facebook SDK falls back to
            // its static callbacks.
            return callback != null && callback.onActivityResult(resultCode, data);
        }

        public interface Callback {
            boolean onActivityResult(int resultCode, Intent data);
        }
    }
}
