/*
 * Hands the context and column count to GridLayoutManager unchanged, so the grid keeps the
 * library's default vertical layout.
 */
package com.app.dream11.core.layoutmanagers;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Grid layout manager the app's lists use, with the given number of columns.
 */
public class MGridLayoutManager extends GridLayoutManager {
    public MGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
