/*
 * A read-only contract: one boolean getter, with no setters or callbacks.
 */
package app.databinding;

/**
 * A contest page's model as its presenter sees it: whether the page shows the onboarding variant.
 */
public interface ContestView {
  boolean isOnBoarding();
}
