/*
 * A caller creates one with the target FlowStates value, chains putExtra calls and sets the
 * navigation flags before handing it on. getExtras later turns that same map into a Bundle. An
 * overlay is itself a FlowState, so it carries its own extras and flags and is serialized nested
 * inside this one.
 */
package com.app.dream11.Model;

import android.os.Bundle;
import android.os.Parcelable;

import com.app.dream11.Utils.FlowStates;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A screen to move to plus the values that screen reads. Travels in Intents, so it is
 * Serializable; the extras are handed to the screen's fragment as a Bundle by getExtras().
 */
public class FlowState implements Serializable {
    private FlowStates flowState;
    /**
     * A HashMap: a repeated key replaces the old value, and a null value is kept. Every value must
     * be Serializable, or serializing this state throws NotSerializableException.
     */
    private HashMap<String, Object> extras = new HashMap<>();
    private boolean clearTask;
    private boolean clearPrevFragment;
    private boolean activityToBeFinished;
    private FlowState overlayState;

    public FlowState(FlowStates flowState) {
        this.flowState = flowState;
    }

    public FlowStates getFlowState() {
        return flowState;
    }

    /**
     * Returns this so calls can be chained; an int passed here is boxed to an Integer.
     */
    public FlowState putExtra(String key, Object value) {
        extras.put(key, value);
        return this;
    }

    /**
     * The value put under the key; values that are not Serializable are not read back.
     */
    public Serializable getExtra(String key) {
        Object value = extras.get(key);
        return value instanceof Serializable ? (Serializable) value : null;
    }

    /**
     * True for a key stored with a null value, for which getExtra also returns null, so this tells
     * a stored null apart from a missing key.
     */
    public boolean containsKey(String key) {
        return extras.containsKey(key);
    }

    public Bundle getExtras() {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : extras.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            }
        }
        return bundle;
    }

    /**
     * The screen opens as the only one left: the screens behind it are closed.
     */
    public void clearTask() {
        // No method sets it back to false, so once called it stays set.
        clearTask = true;
    }

    public boolean isClearTask() {
        return clearTask;
    }

    public boolean isClearPrevFragment() {
        return clearPrevFragment;
    }

    public void setClearPrevFragment(boolean clearPrevFragment) {
        this.clearPrevFragment = clearPrevFragment;
    }

    public boolean isActivityToBeFinished() {
        return activityToBeFinished;
    }

    public void setActivityToBeFinished(boolean activityToBeFinished) {
        this.activityToBeFinished = activityToBeFinished;
    }

    /**
     * A message state shown over the screen this state opens.
     */
    public FlowState getOverlayState() {
        return overlayState;
    }

    public void setOverlayState(FlowState overlayState) {
        this.overlayState = overlayState;
    }
}
