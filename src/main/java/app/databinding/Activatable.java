/*
 * The single active flag also answers the onboarding question, so implementers supply only
 * isActive.
 */
package app.databinding;

/**
 * A contest page model whose active state is the onboarding flag its presenter reads.
 */
public interface Activatable extends ContestView {
  boolean isActive();

  @Override
  default boolean isOnBoarding() {
    return isActive();
  }
}
