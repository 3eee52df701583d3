/*
 * Event pairing an int id with any message object. Equality is by value, so two events with the
 * same id and equal messages compare equal and hash alike.
 */
package app.databinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * View Event with id and message for identification
 */

public final class PresenterViewEvent {
    private int id;
    private Object msg;

    /**
     *View event with message
     * @param id event id
     * @param msg message
     */
    public PresenterViewEvent(int id, Object msg) {
        this.id = id;
        this.msg = msg;
    }

    public final int getId() {
        return id;
    }

    public final Object getMessage() {
        return msg;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PresenterViewEvent) {
                PresenterViewEvent other = (PresenterViewEvent) o;
                // Intrinsics.areEqual counts two null messages as equal and otherwise compares
                // with msg.equals.
                if (id == other.id && Intrinsics.areEqual(msg, other.msg)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The hash is id times 31 plus the message hash, or 0 for a null message; for example, id
        // 2 with a null message gives 62.
        int result = id * 31;
        Object message = msg;
        result += message != null ? message.hashCode() : 0;
        return result;
    }

    @Override
    public String toString() {
        return "PresenterViewEvent(id=" + this.id + ", msg=" + this.msg + ")";
    }
}
