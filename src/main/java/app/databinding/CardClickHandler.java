/*
 * A callback with no arguments and no result, so a lambda or method reference can implement it.
 */
package app.databinding;

/**
 * What a card's action button calls.
 */
public interface CardClickHandler {
    void onCardClick();
}
