/*
 * Two calls a header screen carries out: setView takes the header to bind, and retry reloads.
 */
package app.databinding;

/**
 * A view showing a user's team header; HeaderPresenter hands it the header and asks it to retry.
 */
public interface ProfileHeaderView {

    void setView(ProfileHeader header);

    void retry();
}
