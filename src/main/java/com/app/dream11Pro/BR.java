/*
 * Compile-time constants that callers inline, so changing a value takes effect only where those
 * callers are recompiled.
 */
package com.app.dream11Pro;

/**
 * Binding variable ids, as the bindings that take these variables number them.
 */
public class BR {
    public static final int linkListener = 117;
    public static final int profileLink = 118;
    public static final int playerModel = 147;
}
