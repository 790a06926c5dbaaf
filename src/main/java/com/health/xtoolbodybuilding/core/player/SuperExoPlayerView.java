/*
 * Plays one progressive video through ExoPlayer in one of three modes: a fixed number of runs, a
 * timed period that repeats all, or an endless single-item loop. Alongside it run a short
 * sound-effect player and an optional background-music player. A caller sets the video path, picks
 * a mode with setPlayTimes, setPlayPeriodTime or playLoop (each rebuilds mediaSource), then calls
 * startPlayback. onPlayerStateChanged records the duration, starts the shared CountdownTimer with
 * a PlayerProgressTask in the two counted modes, and in times mode counts finished runs and
 * replays until playTimes is reached. pause, resume, stop and release drive all players together;
 * release must come last because it nulls exoPlayer.
 */
package com.health.xtoolbodybuilding.core.player;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import lib.base.AppContext;
import base.service.core.util.CountdownTimer;
import lib.base.component.api.ReminderQuery;

import app.player.PlayerProgressTask;
import app.player.PlayerVideoListener;
import app.player.ProgressListener;
import app.bodybuilding.core.view.player.VideoPlayer;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;

public class SuperExoPlayerView extends PlayerView implements VideoPlayer, Player.EventListener {
    /**
     * Accumulated position, reset to 0 by the counted-mode setters and set to mediaDuration times
     * playedCount after each finished run in times mode; for example a duration of 8000 after the
     * second run gives 16000. The progress task reads and writes it through the static accessors.
     */
    public long playPosition;
    /**
     * Passed as both values to timer.start in startCheckTimer and exposed through getInterval.
     */
    public long interval = 5;
    /**
     * Created once in init; buildMediaSource reads it, so init must run before any mode setter.
     */
    public DataSource.Factory dataSourceFactory;

    /**
     * When true, startPlayback starts background music outside loop mode, and pause and resume
     * also drive bgMusicPlayer.
     */
    public boolean bgMusicEnabled = false;
    /**
     * Receives onRemainingChanged with the duration each time playback becomes ready, and
     * onSecondsRemaining(playedCount, playTimes) after each finished run in times mode; it may be
     * null.
     */
    public ProgressListener extendListener;

    /**
     * These overrides only forward to the listener's default methods. onPlayerStateChanged is the one player
     * callback handled here.
     */
    @Override
    public void onLoadingChanged(boolean enabled) {
        Player.EventListener.super.onLoadingChanged(enabled);
    }

    @Override
    public void onRepeatModeChanged(int value) {
        Player.EventListener.super.onRepeatModeChanged(value);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean enabled) {
        Player.EventListener.super.onShuffleModeEnabledChanged(enabled);
    }

    @Override
    public void onSeekProcessed() {
        Player.EventListener.super.onSeekProcessed();
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        Player.EventListener.super.onTimelineChanged(timeline, manifest, reason);
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroupArray, TrackSelectionArray trackSelections) {
        Player.EventListener.super.onTracksChanged(trackGroupArray, trackSelections);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters parameters) {
        Player.EventListener.super.onPlaybackParametersChanged(parameters);
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        Player.EventListener.super.onPlayerError(error);
    }

    @Override
    public void onPositionDiscontinuity(int value) {
        Player.EventListener.super.onPositionDiscontinuity(value);
    }


    /**
     * Mode codes kept in playType; each mode setter writes one and sets the matching ExoPlayer
     * repeat mode.
     */
    public static final int PLAY_TYPE_TIMES = 0;
    public static final int PLAY_TYPE_DURATION = 1;
    public static final int PLAY_TYPE_LOOP = 2;
    /**
     * Starts in times mode with playTimes 0 until setPlayTimes is called.
     */
    public int playType = PLAY_TYPE_TIMES;
    public SimpleExoPlayer exoPlayer;
    public ImageView previewImage;
    /**
     * Target run count in times mode; onPlayerStateChanged stops re-preparing once playedCount
     * reaches it.
     */
    public int playTimes;
    /**
     * Stored by setPlayPeriodTime; here it is only read back through getPeriodTime.
     */
    public int periodTime;

    public MediaPlayer mediaPlayer;
    /**
     * Holds at most one sound effect; the play methods drop a new sound while this one is playing,
     * and its completion listener releases it and clears the field.
     */
    public MediaPlayer soundPlayer;
    /**
     * Assigned inside the task that playBgMusic hands to ReminderQuery, and released by release.
     */
    public MediaPlayer bgMusicPlayer;
    /**
     * Shared timer taken from AppContext in init; startCheckTimer restarts it, while pause, stop
     * and detach stop it.
     */
    public CountdownTimer timer;
    public String videoPath;
    /**
     * Rebuilt from videoPath by each mode setter; startPlayback does nothing while it is null.
     */
    public MediaSource mediaSource;
    /**
     * Finished runs in times mode, cleared by setPlayTimes and wrapped back to 0 when it reaches
     * playTimes.
     */
    public int playedCount;
    /**
     * Set by startPlayback and resumePlayback, cleared by pause and stop; onPlayerStateChanged
     * starts the timer only while it is true.
     */
    public boolean playing;
    /**
     * Wanted mute state for sound effects, reapplied when each new sound starts and on
     * startPlayback.
     */
    public boolean silenced;
    public boolean bgMusicSilenced;
    /**
     * ExoPlayer duration in milliseconds, captured at the ready state and used to derive
     * playPosition.
     */
    public long mediaDuration;
    public Context context;

    public SuperExoPlayerView(Context context) {
        this(context, null);
    }

    /**
     * The surface starts white and onPlayerStateChanged makes it transparent once playback is
     * ready, so no blank frame shows before the video.
     */
    public SuperExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(this.context);
        getVideoSurfaceView().setBackgroundColor(Color.WHITE);
    }

    /**
     * Builds the ExoPlayer with a default track selector, registers this view for player events
     * and attaches the player to the view. It also creates the data source factory for
     * buildMediaSource and adds a PlayerVideoListener wrapping this view.
     */
    public final void init(Context context) {
        requestFocus();

        timer = AppContext.getInstance().get(CountdownTimer.class);

        exoPlayer = new SimpleExoPlayer.Builder(context).setTrackSelector(new DefaultTrackSelector(context)).build();
        exoPlayer.addListener(this);
        setPlayer(exoPlayer);

        dataSourceFactory = new DefaultDataSourceFactory(this.context,
                Util.getUserAgent(this.context, "body-building"));
        exoPlayer.addVideoListener(new PlayerVideoListener(this));
    }

    public void setExtendListener(ProgressListener extendListener) {
        this.extendListener = extendListener;
    }

    /**
     * Resets progress for times mode; buildMediaSource parses videoPath, so the path must be set
     * first.
     */
    public void setPlayTimes(int times) {
        playType = PLAY_TYPE_TIMES;
        playTimes = times;
        playPosition = 0;
        playedCount = 0;

        // Each mode passes its own value here before rebuilding the source: off for TIMES, all
        // for DURATION and one for LOOP.
        exoPlayer.setRepeatMode(Player.REPEAT_MODE_OFF);

        buildMediaSource();
    }

    /**
     * Applies the state to the current sound player, then stores the flag so later sounds inherit
     * it.
     */
    public void setSilence(boolean silence) {
        if (silence) {
            mute();
        } else {
            restoreVolume();
        }
        silenced = silence;
    }

    /**
     * Repeat-all keeps the clip replaying for the period; playedCount is left unchanged here.
     */
    public void setPlayPeriodTime(int periodTime) {
        playType = PLAY_TYPE_DURATION;
        this.periodTime = periodTime;
        playPosition = 0;

        exoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);

        buildMediaSource();
    }

    /**
     * Null or empty paths are ignored and the previous path is kept; a new path takes effect only
     * when a mode setter rebuilds mediaSource.
     */
    public void setVideoPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }

        this.videoPath = path;
    }


    public void setPreviewImage(ImageView previewImage) {
        this.previewImage = previewImage;
    }

    /**
     * A call made while a sound is still playing is dropped. Otherwise the old player is released
     * and a new one is prepared synchronously; if setDataSource or prepare fails, the new player
     * is released and the field is left null. The completion listener frees the player when the
     * sound ends.
     */
    public void playSoundFile(String filePath) {
        if (soundPlayer != null && soundPlayer.isPlaying()) {
            return;
        }

        if (soundPlayer != null) {
            soundPlayer.release();
        }
        soundPlayer = new MediaPlayer();
        try {
            soundPlayer.setDataSource(filePath);
            soundPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            soundPlayer.release();
            soundPlayer = null;
            return;
        }

        if (silenced) {
            mute();
        } else {
            restoreVolume();
        }

        soundPlayer.setOnCompletionListener((mp) -> {
            mp.stop();
            mp.release();
            soundPlayer = null;
        });
        soundPlayer.setOnPreparedListener(MediaPlayer::start);

        soundPlayer.start();
    }

    /**
     * Follows the same flow as playSoundFile for a raw resource. MediaPlayer.create returns a
     * prepared player or null; on null the current player is left as it is.
     */
    public void playSoundResource(int sound) {
        if (soundPlayer != null && soundPlayer.isPlaying()) {
            return;
        }

        MediaPlayer mp = MediaPlayer.create(getContext(), sound);
        if (null == mp) {
            return;
        }

        if (soundPlayer != null) {
            soundPlayer.release();
        }
        soundPlayer = mp;

        if (silenced) {
            mute();
        } else {
            restoreVolume();
        }

        soundPlayer.setOnCompletionListener((m) -> {
            m.stop();
            m.release();
            soundPlayer = null;
        });
        soundPlayer.setOnPreparedListener(MediaPlayer::start);
        soundPlayer.start();
    }

    /**
     * Acts only on a sound that is playing, passing the system stream's current volume index as
     * both channel levels.
     */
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

    /**
     * Sets both channels to zero; any exception is printed and swallowed.
     */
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
     * Prepares the source with playWhenReady set, so playback begins as soon as the player is
     * ready, and reapplies the silence flag. Times mode also calls this after each end to replay
     * the clip. Background music starts only when enabled and not looping.
     */
    public void startPlayback() {
        if (null == mediaSource) {
            return;
        }

        if (previewImage != null) {
            previewImage.setVisibility(GONE);
        }

        exoPlayer.setPlayWhenReady(true);
        exoPlayer.prepare(mediaSource);
        setSilence(silenced);

        if (bgMusicEnabled && playType != PLAY_TYPE_LOOP) {
            playBgMusic();
        }
        playing = true;
    }

    /**
     * Empty hook, called as the last step of pausePlayback.
     */
    public final void onPlaybackPaused() {

    }

    /**
     * Stops the timer first so no progress tick fires while paused. Video pauses through
     * playWhenReady false, which keeps its position; an IllegalStateException from a player in the
     * wrong state is printed and ignored.
     */
    public void pausePlayback() {
        timer.stop();

        try {
            if (soundPlayer != null) {
                soundPlayer.pause();
            }
            if (bgMusicEnabled && bgMusicPlayer != null) {
                bgMusicPlayer.pause();
            }
        } catch (IllegalStateException ex) {
            ex.printStackTrace();
        }

        exoPlayer.setPlayWhenReady(false);
        playing = false;

        onPlaybackPaused();
    }

    /**
     * stop(true) also resets ExoPlayer's media, so playing again needs startPlayback to prepare
     * from scratch.
     */
    public void stopPlayback() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
            }
            if (soundPlayer != null) {
                soundPlayer.stop();
            }
            if (bgMusicPlayer != null) {
                bgMusicPlayer.stop();
            }
        } catch (IllegalStateException ex) {
            ex.printStackTrace();
        }

        exoPlayer.stop(true);
        timer.stop();
        playing = false;
    }

    /**
     * Only builds the source; it is not prepared until startPlayback.
     */
    public final void buildMediaSource() {
        mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(Uri.parse(videoPath)));
    }

    /**
     * REPEAT_MODE_ONE repeats the single item endlessly; neither onPlayerStateChanged nor
     * resumePlayback starts the timer in this mode.
     */
    public void playLoop() {
        exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
        this.playType = PLAY_TYPE_LOOP;
        buildMediaSource();
    }

    /**
     * In counted modes the timer restarts before the video unpauses, so progress ticks resume with
     * it.
     */
    public void resumePlayback() {
        if (playType == PLAY_TYPE_DURATION || playType == PLAY_TYPE_TIMES) {
            startCheckTimer();
        }

        exoPlayer.setPlayWhenReady(true);

        try {
            if (soundPlayer != null) {
                soundPlayer.start();
            }
            if (bgMusicEnabled && bgMusicPlayer != null) {
                bgMusicPlayer.start();
            }
        } catch (IllegalStateException ex) {
            ex.printStackTrace();
        }

        playing = true;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Log.i("player_debug", "playWhenReady: " + playWhenReady + ",playbackState: " + playbackState);
        if (playWhenReady && playbackState == Player.STATE_READY) {
            //start playing
            getVideoSurfaceView().setBackgroundColor(Color.TRANSPARENT);
            // Read on every ready state, so after each replay in times mode the listener gets the
            // duration again.
            long duration = exoPlayer.getDuration();
            Log.i("player_debug", "onPlayerStateChanged: " + duration);
            mediaDuration = duration;
            if (extendListener != null) {
                extendListener.onRemainingChanged(duration);
            }

            // Loop mode deliberately starts no timer; the counted modes start it only when
            // playback was requested through startPlayback or resumePlayback.
            if (playType == PLAY_TYPE_DURATION) {
                if (playing) {
                    startCheckTimer();
                }
            } else if (playType == PLAY_TYPE_LOOP) {

            } else if (playType == PLAY_TYPE_TIMES) {
                if (playing) {
                    startCheckTimer();
                }
            }
        }

        // With repeat modes ALL and ONE the player does not reach ENDED, so in practice only times
        // mode arrives here.
        if (playbackState == Player.STATE_ENDED) {
            if (getPlayType() == PLAY_TYPE_TIMES) {
                // Example with playTimes 3 and duration 10000: the first end gives count 1,
                // position 10000, a replay and onSecondsRemaining(1, 3); the third end gives count
                // 3, position 30000, no replay, onSecondsRemaining(3, 3), and then the count
                // resets to 0.
                playedCount++;
                playPosition = mediaDuration * playedCount;
                if (playedCount < playTimes) {
                    startPlayback();
                }
                if (extendListener != null) {
                    extendListener.onSecondsRemaining(playedCount, playTimes);
                }

                if (playedCount == playTimes) {
                    playedCount = 0;
                }
            }
        }
    }

    /**
     * Inside the ReminderQuery task, does nothing if the music is already playing; otherwise
     * replaces the old player with one built from the raw music_bg resource, starts it and applies
     * bgMusicSilenced.
     */
    public final void playBgMusic() {
        AppContext.getInstance().get(ReminderQuery.class)
                .execute(() -> {
                    try {
                        if (bgMusicPlayer != null) {
                            if (bgMusicPlayer.isPlaying()) {
                                return;
                            }
                            bgMusicPlayer.release();
                        }
                        bgMusicPlayer = MediaPlayer.create(getContext(), com.wood.app.women.workout.fitness.R.raw.music_bg);
                        if (bgMusicPlayer != null) {
                            bgMusicPlayer.setOnPreparedListener(MediaPlayer::start);
                            bgMusicPlayer.start();

                            setBgMusicSilence(bgMusicSilenced);
                        }
                    } catch (IllegalStateException ex) {
                        ex.printStackTrace();
                    }
                });
    }

    /**
     * Stops and releases every player and detaches this listener; exoPlayer is null afterwards, so
     * no other method may be called.
     */
    public void release() {
        stopPlayback();
        if (soundPlayer != null) {
            soundPlayer.release();
            soundPlayer = null;
        }
        if (bgMusicPlayer != null) {
            bgMusicPlayer.release();
            bgMusicPlayer = null;
        }

        exoPlayer.removeListener(this);
        exoPlayer.release();
        exoPlayer = null;
    }

    public boolean isBgMusicSilenced() {
        return bgMusicSilenced;
    }

    /**
     * Stores the flag, then mutes the music or sets it to the music stream's current volume index;
     * with no player yet, only the flag is stored, and playBgMusic applies it later.
     */
    public void setBgMusicSilence(boolean bgMusicSilenced) {
        this.bgMusicSilenced = bgMusicSilenced;
        if (bgMusicSilenced) {
            if (bgMusicPlayer != null) {
                bgMusicPlayer.setVolume(0, 0);
            }
        } else {
            if (bgMusicPlayer != null) {
                try {
                    AudioManager volumeManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                    float volume = volumeManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    bgMusicPlayer.setVolume(volume, volume);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reports the playing flag rather than querying ExoPlayer.
     */
    public boolean isActive() {
        return isPlaying();
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isSilenced() {
        return silenced;
    }

    // Static accessors used by the progress task and listeners
    public static long setPlayPosition(SuperExoPlayerView view, long playPosition) {
        view.playPosition = playPosition;
        return playPosition;
    }

    public static long getPlayPosition(SuperExoPlayerView view) {
        return view.playPosition;
    }

    public static long getInterval(SuperExoPlayerView view) {
        return view.interval;
    }

    /**
     * Stops any running schedule before starting another, so only one PlayerProgressTask runs at a
     * time.
     */
    public final void startCheckTimer() {
        timer.stop();
        long interval = this.interval;
        timer.start(interval,
                interval, new PlayerProgressTask(this));
    }

    /**
     * Only the timer is stopped on detach; the players stay alive until release is called.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (timer != null) {
            timer.stop();
        }
    }

    public static ProgressListener getExtendListener(SuperExoPlayerView view) {
        return view.extendListener;
    }

    public static int getCurrentPlayType(SuperExoPlayerView view) {
        return view.playType;
    }

    public static int getPlayTimes(SuperExoPlayerView view) {
        return view.playTimes;
    }

    public static int getPeriodTime(SuperExoPlayerView view) {
        return view.periodTime;
    }

    public static long getMediaDuration(SuperExoPlayerView view) {
        return view.mediaDuration;
    }
}
