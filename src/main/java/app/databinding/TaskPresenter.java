package app.databinding;

/**
 * Presenter of the tasks screen over the social feature (PresenterFactory.createTaskPresenter).
 */
public class TaskPresenter {
    private final FollowManager followManager;

    public TaskPresenter(FollowManager followManager) {
        this.followManager = followManager;
    }
}
