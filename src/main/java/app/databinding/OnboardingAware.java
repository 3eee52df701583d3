/*
 * Lets a ContestView implementer answer isOnBoarding by supplying only shouldShowOnboarding, since
 * the default method returns that method's result as it is.
 */
package app.databinding;

/**
 * A contest page model that knows from its data whether onboarding is shown.
 */
public interface OnboardingAware extends ContestView {
  boolean shouldShowOnboarding();

  @Override
  default boolean isOnBoarding() {
    return shouldShowOnboarding();
  }
}
