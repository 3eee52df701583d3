/*
 * Forwards only the context to LinearLayoutManager, whose one-argument constructor gives a
 * vertical, non-reversed list.
 */
package com.app.dream11.core.layoutmanagers;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Vertical linear layout manager the app's lists use.
 */
public class MLinearLayoutManager extends LinearLayoutManager {
    public MLinearLayoutManager(Context context) {
        super(context);
    }
}
