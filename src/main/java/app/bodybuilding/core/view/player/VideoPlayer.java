package app.bodybuilding.core.view.player;

import app.player.ProgressListener;

/**
 * What the two workout video views (SuperExoPlayerView, SuperVideoView) have in common: a video
 * path, one of the play modes (a number of plays, a period in seconds, or a loop), silencing of
 * the spoken cues and a progress listener.
 */
public interface VideoPlayer {

    void setVideoPath(String path);

    void setPlayTimes(int times);

    void setPlayPeriodTime(int periodTime);

    void playLoop();

    void setSilence(boolean silence);

    void setExtendListener(ProgressListener extendListener);
}
