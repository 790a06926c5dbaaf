package rating;

import framework.app.obj.api.Manager;

/**
 * Decides when the app may ask the user to rate it.
 */
public interface RatingGate extends Manager {
    void scheduleNextRating();

    boolean shouldShowRating();
}
