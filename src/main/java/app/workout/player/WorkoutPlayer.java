/*
 * Plays a list of ActionList items one at a time. Each action gets a ten-second countdown that
 * PlaybackHandler runs through message 99, after which the action is marked started.
 * onSecondReached or onStepReached stop it once the target count in its unit is hit. index selects
 * the current action, while remainingSeconds, playingIndex, playing and pending hold state shared
 * with the handler; setActions supplies the list and resets that state.
 */
package app.workout.player;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.health.xtoolbodybuilding.HApplication;
import com.health.xtoolbodybuilding.main.bean.ActionList;

import lib.base.core.impl.SubscriptionImpl;

import util.NumberParser;
import util.UnitConverter;

import java.util.List;

public class WorkoutPlayer extends SubscriptionImpl<PlayerControl.PlayerListener> implements PlayerControl {
    //动作开始前倒计时的秒数
    public int remainingSeconds = -1;
    //播放状态：-1 未播放，0 倒计时中，1 动作已开始
    public int playingIndex;
    //是否正在播放
    public boolean playing;
    //倒计时是否已结束
    public boolean pending;
    public List<ActionList> actions;
    /**
     * Created in the field initializer, so it uses the looper of the thread that constructs the
     * player; its ticks change state through the static accessors below.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new PlaybackHandler(this);

    public final SharedPreferences preferences;

    public boolean silenced;
    public boolean bgMusicSilenced;

    public float progress;
    /**
     * Position of the current action in actions; setActions and reset set it back to 0.
     */
    public int index;

    public WorkoutPlayer() {
        preferences = PreferenceManager.getDefaultSharedPreferences(HApplication.getInstance());
        silenced = preferences.getBoolean("silence", false);
        bgMusicSilenced = preferences.getBoolean("bg_music_silence", false);
    }

    public static int getRemainingSeconds(WorkoutPlayer player) {
        return player.remainingSeconds;
    }

    /**
     * Post-decrement: returns the value before subtracting one, e.g. 5 is returned and 4 is
     * stored.
     */
    public static int decrementRemainingSeconds(WorkoutPlayer player) {
        return player.remainingSeconds--;
    }

    public static int setRemainingSeconds(WorkoutPlayer player, int remainingSeconds) {
        player.remainingSeconds = remainingSeconds;
        return remainingSeconds;
    }

    public static int setPlayingIndex(WorkoutPlayer player, int playingIndex) {
        player.playingIndex = playingIndex;
        return playingIndex;
    }

    public static boolean setPending(WorkoutPlayer player, boolean pending) {
        player.pending = pending;
        return pending;
    }


    public boolean hasPrevious() {
        return (index - 1) >= 0;
    }

    public ActionList getCurrentAction() {
        if (actions == null) {
            return null;
        }
        return actions.get(index);
    }

    public ActionList getNextAction() {
        if (hasNext() && (actions != null)) {
            return actions.get(index + 1);
        }
        return null;
    }

    public void playPrevious() {
        if (hasPrevious()) {
            // The action being left is reported stopped before index moves, then the index change
            // is announced and the new action starts its countdown.
            final ActionList prev = actions.get(index);
            notifyListeners(listener -> listener.onActionStopped(prev));
            final ActionList previous = actions.get(--index);
            notifyListeners(listener -> listener.onIndexChanged(index));
            playAction(previous);
        }
    }

    /**
     * Restarts the countdown for the given action; removing queued message 99 first keeps a single
     * tick chain, so repeated calls do not make the countdown run faster.
     */
    public final void playAction(final ActionList action) {
        pending = false;
        playing = true;
        remainingSeconds = 10;
        playingIndex = 0;
        handler.removeMessages(99);
        handler.sendEmptyMessage(99);
        notifyListeners(listener -> listener.onActionPrepared(action));
    }

    public int getPlayingIndex() {
        return playingIndex;
    }

    public int getIndex() {
        return index;
    }

    public boolean isBgMusicSilenced() {
        return bgMusicSilenced;
    }

    public PlayerControl setProgress(float progress) {
        this.progress = progress;
        // Maps a fraction to an index by rounding: progress 0.5 with 5 actions gives round(2.5) =
        // 3.
        index = Math.round(this.progress * getCount());
        notifyListeners(listener -> listener.onIndexChanged(index));
        return this;
    }

    public void start() {
        playing = true;
        // -1 means no countdown is under way, either after reset or after a countdown finished, so
        // the current action's countdown starts over; otherwise a paused countdown resumes from
        // its remaining seconds.
        if (remainingSeconds == -1) {
            remainingSeconds = 10;
            playAction(getCurrentAction());
        } else {
            handler.removeMessages(99);
            handler.sendEmptyMessage(99);
        }
    }

    @Override
    public void pause() {
        // Removing queued ticks freezes remainingSeconds at its current value, so start can resume
        // from it.
        handler.removeMessages(99);
        playing = false;
    }

    public boolean hasNext() {
        // False for the last index and for an empty list, where getCount is 0.
        return index < (getCount() - 1);
    }

    /**
     * Moves forward the same way playPrevious moves back: with index 2 of 5 actions, hasNext holds
     * and action 3 becomes current.
     */
    public void playNext() {
        if (hasNext()) {
            final ActionList prev = actions.get(index);
            notifyListeners(listener -> listener.onActionStopped(prev));
            final ActionList next = actions.get(++index);

            notifyListeners(listener -> listener.onIndexChanged(index));
            playAction(next);
        }
    }

    public PlayerControl setActions(List<ActionList> actions) {
        this.actions = actions;
        reset();
        return this;
    }

    public int getCount() {
        return actions != null ? actions.size() : 0;
    }

    public void onSecondReached(int second) {
        final ActionList action = getCurrentAction();
        if (action == null) {
            return;
        }
        //不是按时间计数的则忽略
        if (!TextUtils.equals(action.getUnit(), "second")) {
            return;
        }
        final String count = action.getCount();
        try {
            final String num = UnitConverter.normalizeDigits(count);
            //正好等于指定的秒数，则停止练习
            if (second == NumberParser.parseIntSafe(num)) {
                stopAction();
                notifyListeners(listener -> listener.onActionReached(action));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    public void setBgMusicSilenced(boolean silenced) {
        bgMusicSilenced = silenced;
        preferences.edit().putBoolean("bg_music_silence", bgMusicSilenced).apply();
    }

    public void setSilenced(boolean silenced) {
        this.silenced = silenced;
        preferences.edit().putBoolean("silence", this.silenced).apply();
    }

    public void onStepReached(int step) {
        final ActionList action = getCurrentAction();
        if (action == null) {
            return;
        }
        //按时间计数的则忽略
        if (TextUtils.equals(action.getUnit(), "second")) {
            return;
        }

        final String count = action.getCount();
        try {
            final String num = UnitConverter.normalizeDigits(count);
            //正好等于指定的步数，则停止练习
            if (step == NumberParser.parseIntSafe(num)) {
                stopAction();
                notifyListeners(listener -> listener.onActionReached(action));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    //重置播放状态
    public final void reset() {
        index = 0;
        playing = false;
        pending = false;
        remainingSeconds = -1;
        playingIndex = -1;
    }

    public float getProgress() {
        // Fraction of actions before the current one, e.g. index 2 of 5 gives 0.4; with no actions
        // the float division 0/0 yields NaN.
        return (float) index / getCount();
    }

    public boolean isPlaying() {
        // True during the countdown too, since playingIndex is then 0.
        return playingIndex != -1 && playing;
    }

    public void stopAction() {
        pending = false;
        playing = false;
        playingIndex = -1;
        // Flags are cleared before listeners run, so isPlaying already returns false inside
        // onActionStopped.
        notifyListeners(listener -> listener.onActionStopped(getCurrentAction()));
    }

    public boolean isSilenced() {
        return silenced;
    }
}
