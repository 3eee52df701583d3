// Stand-in for the ShowcaseView fork's AnimationFactory (the app's tooltip overlay library): only its listener type is used.
package com.app.dream11.Spotlight.Interface;

public interface AnimationFactory {
    interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();
    }
}
