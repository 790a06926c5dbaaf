/*
 * Plays a video on the platform VideoView in times mode, duration mode or loop mode (code 2), with
 * a sound-effect player and a metadata retriever for the current path. The mode setters only
 * record state. onPrepared turns on looping and starts a VideoViewProgressTask on the shared
 * timer, and onCompletion counts runs in times mode and restarts the video before notifying
 * completionListeners. pause saves the position and shows a preview image loaded by Glide; start
 * and the first rendered frame hide it again.
 */
package com.health.xtoolbodybuilding.core.player;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import lib.base.AppContext;
import base.service.core.util.CountdownTimer;

import app.player.ProgressListener;
import app.bodybuilding.core.view.player.VideoPlayer;
import app.player.VideoViewProgressTask;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SuperVideoView extends VideoView implements VideoPlayer, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {
    public long playPosition;
    public long interval = 5;
    /**
     * Each listener is called after onCompletion finishes its own counting, in every mode.
     */
    public List<MediaPlayer.OnCompletionListener> completionListeners = new ArrayList<>();
    public List<MediaPlayer.OnPreparedListener> preparedListeners = new ArrayList<>();
    /**
     * Position in milliseconds saved by pause.
     */
    public int currentPosition;
    /**
     * Set in onPrepared only when extendListener is present; otherwise it stays 0, and
     * playPosition stays 0 as well.
     */
    public int duration;

    public ProgressListener extendListener;

    public static final int PLAY_TYPE_TIMES = 0;
    public static final int PLAY_TYPE_DURATION = 1;
    /**
     * Loop mode uses the literal 2, which playLoop writes and resume and onPrepared test.
     */
    public int playType = PLAY_TYPE_TIMES;
    public ImageView previewImage;
    public int playTimes;
    public int periodTime;

    public MediaPlayer mediaPlayer;
    public MediaPlayer soundPlayer;
    public CountdownTimer timer;
    /**
     * Recreated for each setVideoPath and released on detach.
     */
    public MediaMetadataRetriever retriever;
    public boolean playing;
    public boolean silenced;
    public String videoPath;
    public int playedCount;
    public Context context;

    public SuperVideoView(Context context) {
        this(context, null);
    }

    public SuperVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public final void init(Context context) {
        this.context = context;
        setOnCompletionListener(this);
        setOnPreparedListener(this);
        timer = AppContext.getInstance().get(CountdownTimer.class);
        setBackgroundColor(Color.WHITE);
        setZOrderMediaOverlay(true);
    }

    public void setExtendListener(ProgressListener extendListener) {
        this.extendListener = extendListener;
    }

    /**
     * Unlike the ExoPlayer view, this sets no looping; onPrepared decides looping from playType.
     */
    public void setPlayTimes(int times) {
        playType = PLAY_TYPE_TIMES;
        playTimes = times;
        playPosition = 0;
        playedCount = 0;
    }

    public void setSilence(boolean silence) {
        if (silence) {
            mute();
        } else {
            restoreVolume();
        }
        this.silenced = silence;
    }

    /**
     * The looping for this mode is turned on only in the next onPrepared.
     */
    public void setPlayPeriodTime(int periodTime) {
        playType = PLAY_TYPE_DURATION;
        this.periodTime = periodTime;
        playPosition = 0;
    }

    public void setPreviewImage(ImageView previewImage) {
        this.previewImage = previewImage;
    }

    public void restoreVolume() {
        if (soundPlayer != null && soundPlayer.isPlaying()) {
            try {
                AudioManager volumeManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                soundPlayer.setVolume(volumeManager.getStreamVolume(AudioManager.STREAM_SYSTEM),
                        volumeManager.getStreamVolume(AudioManager.STREAM_SYSTEM));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void mute() {
        try {
            if (soundPlayer != null) {
                soundPlayer.setVolume(0, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getPlayType() {
        return playType;
    }

    /**
     * The parent takes the path first; then the old retriever is released and a new one is opened
     * on the same URI, and an IllegalArgumentException for a bad path is printed.
     */
    @Override
    public void setVideoPath(String videoPath) {
        super.setVideoPath(videoPath);

        this.videoPath = videoPath;

        releaseRetriever();
        retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(getContext(), Uri.parse(videoPath));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void start() {
        super.start();

        if (previewImage != null) {
            previewImage.setVisibility(GONE);
        }

        playing = true;
    }

    /**
     * Stops the timer and saves the position before pausing the sound, then shows the preview so a
     * still image covers the paused video.
     */
    @Override
    public void pause() {
        super.pause();

        timer.stop();

        currentPosition = getCurrentPosition();

        try {
            if (soundPlayer != null) {
                soundPlayer.pause();
            }
        } catch (IllegalStateException ex) {
            ex.printStackTrace();
        }

        playing = false;

        showPreview();
    }

    /**
     * Does nothing without a preview view; with a non-empty path, Glide loads the video path into
     * the image.
     */
    public final void showPreview() {
        if (null == previewImage) {
            return;
        }

        previewImage.setVisibility(VISIBLE);
        if (!TextUtils.isEmpty(videoPath)) {

            Glide.with(context)
                    .load(videoPath)
                    .into(previewImage);
        }
    }

    /**
     * Both counted modes restart the timer before start. Mode 2 restarts the video without the
     * timer.
     */
    @Override
    public void resume() {
        // Both counted modes restart the timer before start. Mode 2 restarts the video without
        // the timer.
        if (playType == PLAY_TYPE_DURATION) {
            startCheckTimer();
            start();
        } else if (playType == PLAY_TYPE_TIMES) {
            startCheckTimer();
            start();
        } else if (playType == 2) {
            start();
        }

        if (soundPlayer != null) {
            soundPlayer.start();
        }

        playing = true;
    }

    /**
     * Keeps the MediaPlayer and turns the background transparent and hides the preview at the
     * first rendered frame; returning true marks each info event as handled.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        mediaPlayer = mp;
        mp.setOnInfoListener((ml, what, extra) -> {

            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                setBackgroundColor(Color.TRANSPARENT);
                if (previewImage != null) {
                    previewImage.setVisibility(GONE);
                }
            }
            return true;
        });

        if (extendListener != null) {
            duration = getDuration();
            extendListener.onRemainingChanged(duration);
        }

        // Duration and loop modes loop the MediaPlayer so the clip repeats with no completion; the
        // counted modes start the timer only while playing.
        if (playType == PLAY_TYPE_DURATION) {
            mp.setLooping(true);

            if (playing) {
                startCheckTimer();
            }
        } else if (playType == 2) {
            mp.setLooping(true);
        } else if (playType == PLAY_TYPE_TIMES) {
            if (playing) {
                startCheckTimer();
            }
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Example with playTimes 2 and duration 6000: the first completion gives count 1, position
        // 6000 and a restart; the second gives count 2, position 12000, no restart, then the count
        // resets to 0.
        if (playType == PLAY_TYPE_TIMES) {
            playedCount++;
            playPosition = duration * playedCount;
            if (playedCount < playTimes) {
                start();
            }
            if (extendListener != null) {
                extendListener.onSecondsRemaining(playedCount, playTimes);
            }

            if (playedCount == playTimes) {
                playedCount = 0;
            }
        }

        for (MediaPlayer.OnCompletionListener onCompletionListener : completionListeners) {
            onCompletionListener.onCompletion(mp);
        }
    }


    // Static accessors used by the progress task
    public static long setPlayPosition(SuperVideoView view, long playPosition) {
        view.playPosition = playPosition;
        return playPosition;
    }

    public static long getPlayPosition(SuperVideoView view) {
        return view.playPosition;
    }

    public static long getInterval(SuperVideoView view) {
        return view.interval;
    }

    public static ProgressListener getExtendListener(SuperVideoView view) {
        return view.extendListener;
    }

    public static int getCurrentPlayType(SuperVideoView view) {
        return view.playType;
    }

    public static int getPeriodTime(SuperVideoView view) {
        return view.periodTime;
    }

    public static int getPlayTimes(SuperVideoView view) {
        return view.playTimes;
    }

    public static int getMediaDuration(SuperVideoView view) {
        return view.duration;
    }

    /**
     * Stops any running schedule before starting a new VideoViewProgressTask, using interval for
     * both values.
     */
    public final void startCheckTimer() {
        timer.stop();
        long interval = this.interval;
        timer.start(interval,
                interval, new VideoViewProgressTask(this));
    }

    /**
     * Only sets the mode; looping takes effect when onPrepared next runs.
     */
    public void playLoop() {
        playType = 2;
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (timer != null) {
            timer.stop();
        }
        releaseRetriever();
    }

    /**
     * Clears the field after releasing so a second call is a no-op; the IOException that release
     * declares is printed.
     */
    public final void releaseRetriever() {
        if (retriever == null) {
            return;
        }
        try {
            retriever.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
        retriever = null;
    }
}
