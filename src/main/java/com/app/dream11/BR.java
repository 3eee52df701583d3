/*
 * Declares one constant, viewModel, whose value is fixed so that code and bindings agree on it.
 */
package com.app.dream11;

/**
 * Binding variable ids, as the bindings that take these variables number them.
 */
public class BR {
    public static final int viewModel = 119;
}
