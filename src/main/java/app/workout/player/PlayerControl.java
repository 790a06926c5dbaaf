/*
 * Contract for stepping through a list of ActionList items, each with a countdown before it. It
 * covers play and pause, mute settings and PlayerListener callbacks for index changes, countdown
 * ticks, starts, stops and reached targets.
 */
package app.workout.player;

import com.health.xtoolbodybuilding.main.bean.ActionList;

import lib.base.core.api.Component;
import lib.base.component.api.Subscription;

import java.util.List;

public interface PlayerControl extends Component, Subscription<PlayerControl.PlayerListener> {

    boolean hasPrevious();

    ActionList getCurrentAction();

    ActionList getNextAction();

    void playPrevious();

    PlayerControl setProgress(float progress);

    void start();

    void pause();

    boolean hasNext();

    void playNext();

    PlayerControl setActions(List<ActionList> actions);

    int getCount();

    interface PlayerListener {

        void onIndexChanged(int index);

        void onActionPrepared(ActionList action);

        /**
         * In WorkoutPlayer this receives the countdown value once a second, from 10 down to 0.
         */
        void onProgressChanged(final int remainingSeconds);

        void onActionReached(final ActionList action);

        void onActionStopped(final ActionList action);

        void onActionStarted(final ActionList action);
    }

    /**
     * 是否在播放状态
     */
    boolean isPlaying();

    /**
     * In WorkoutPlayer this is -1 when idle or stopped, 0 during the countdown and 1 once the
     * action has started.
     */
    int getPlayingIndex();

    float getProgress();

    /**
     * 静音设置
     */
    boolean isSilenced();
    /**
     * 计时到达的秒数
     */
    void onSecondReached(int second);
    /**
     * 设置静音
     */
    void setSilenced(boolean silenced);
    /**
     * 计数到达的个数
     */
    void onStepReached(int step);

    void setBgMusicSilenced(boolean silenced);

    boolean isBgMusicSilenced();

    int getIndex();
}
