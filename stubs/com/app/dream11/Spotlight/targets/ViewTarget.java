// Stand-in for the ShowcaseView fork's ViewTarget: the view a tooltip points at.
package com.app.dream11.Spotlight.targets;

import android.view.View;

public class ViewTarget {
    private final View view;

    public ViewTarget(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
