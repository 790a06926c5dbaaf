/*
 * Decides when to show a rating prompt and schedules the next one.
 */
package rating;

import lib.base.core.api.Component;

public interface RatingGate extends Component {
    void scheduleNextRating();

    boolean shouldShowRating();
}
