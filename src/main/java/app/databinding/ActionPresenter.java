/*
 * Each handler defaults to doing nothing, so an implementer overrides only the actions it needs.
 */
package app.databinding;

/**
 * Receives the clicks of a layout's action buttons; each implementer handles the actions its layout offers.
 */
public interface ActionPresenter {

    default void onPrimaryClick() {
    }

    default void onSecondaryClick() {
    }

    default void downloadPdf() {
    }
}
