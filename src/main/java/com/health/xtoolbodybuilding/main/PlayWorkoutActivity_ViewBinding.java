/*
 * Wires a workout-playback layout to PlayWorkoutActivity. The constructor finds each required view
 * in source by id, casts it to the field's type and stores it on target. For six clickable views
 * it also keeps the View here and installs a click listener built from this binding and target.
 * unbind reverses this by nulling the target's view fields and detaching every listener, and it
 * may run only once per binding, since a second call throws. ButterKnife's Utils throws when a
 * required id is absent, so a layout missing any of these ids fails at construction.
 */
package com.health.xtoolbodybuilding.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.health.xtoolbodybuilding.core.player.SuperExoPlayerView;
import com.health.xtoolbodybuilding.main.view.CompletedView;
import com.health.xtoolbodybuilding.main.view.CountdownTextView;
import com.health.xtoolbodybuilding.main.view.StageProgressBar;
import com.health.xtoolbodybuilding.main.view.timecount.TimeCountTextView;
import com.health.xtoolbodybuilding.main.work.TrainingRestView;
import com.wood.app.women.workout.fitness.R;

import app.ui.listener.PlayWorkoutClickListener;
import app.ui.listener.PlayWorkoutClickListener2;
import app.ui.listener.PlayWorkoutClickListener3;
import app.ui.listener.PlayWorkoutClickListener4;
import app.ui.listener.PlayWorkoutClickListener5;
import app.ui.listener.PlayWorkoutClickListener6;

/**
 * UI view bindings.
 */
public class PlayWorkoutActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled by the constructor; unbind sets it to null, which is how a
     * repeated unbind is detected.
     */
    public PlayWorkoutActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners; the activity holds its own
     * typed references to five of these six.
     */
    public View viewPrevious;
    public View viewSwitch;
    public View viewNext;
    public View viewSilenceBg;
    public View viewSilence;
    public View viewActionNameLin;


    /**
     * Each lookup is by id within source's hierarchy. The quoted description is used only in the
     * exception message when a view is missing or has the wrong type.
     */
    public PlayWorkoutActivity_ViewBinding(PlayWorkoutActivity target, View source) {
        this.target = target;

        // Non-clickable views are fetched and cast in one step, because only the activity needs a
        // reference to them.
        target.tvActionTick = Utils.findRequiredViewAsType(source, R.id.tv_action_tick,
                "field 'tvActionTick'", TextView.class);
        target.tvActionName = Utils.findRequiredViewAsType(source, R.id.tv_action_name,
                "field 'tvActionName'", TextView.class);
        target.superVideoView = Utils.findRequiredViewAsType(source, R.id.super_video_view,
                "field 'superVideoView'", SuperExoPlayerView.class);
        target.pbBottom = Utils.findRequiredViewAsType(source, R.id.pb_bottom,
                "field 'pbBottom'", CompletedView.class);
        // Clickable views are fetched as a plain View and cast separately, because the same object
        // is both stored on target and given a listener that holds this binding and target.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_previous, "field 'ivPrevious' and method 'onViewClicked'");
        target.ivPrevious = Utils.castView(view, R.id.iv_previous, "field 'ivPrevious'", AppCompatImageView.class);
        viewPrevious = view;
        view.setOnClickListener(new PlayWorkoutClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'onViewClicked'");
        target.ivSwitch = Utils.castView(view, R.id.iv_switch, "field 'ivSwitch'", AppCompatImageView.class);
        viewSwitch = view;
        view.setOnClickListener(new PlayWorkoutClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
        target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", AppCompatImageView.class);
        viewNext = view;
        view.setOnClickListener(new PlayWorkoutClickListener3(this, target));
        target.restView = Utils.findRequiredViewAsType(source, R.id.rest_view,
                "field 'restView'", TrainingRestView.class);
        target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_count_down,
                "field 'tvCountdown'", CountdownTextView.class);
        target.mTimeCountTextView = Utils.findRequiredViewAsType(source, butterknife.R.id.chronometer,
                "field 'mTimeCountTextView'", TimeCountTextView.class);
        target.mStageProgressBar = Utils.findRequiredViewAsType(source, R.id.stage_progress_bar,
                "field 'mStageProgressBar'", StageProgressBar.class);
        view = Utils.findRequiredView(source, R.id.iv_silence_bg, "field 'ivSilenceBg' and method 'onViewClicked'");
        target.ivSilenceBg = Utils.castView(view, R.id.iv_silence_bg, "field 'ivSilenceBg'", ImageView.class);
        this.viewSilenceBg = view;
        view.setOnClickListener(new PlayWorkoutClickListener4(this, target));
        target.tvReady = Utils.findRequiredViewAsType(source, R.id.tv_ready,
                "field 'tvReady'", CountdownTextView.class);
        view = Utils.findRequiredView(source, R.id.iv_silence, "field 'ivSilence' and method 'onViewClicked'");
        target.ivSilence = Utils.castView(view, R.id.iv_silence, "field 'ivSilence'", ImageView.class);
        this.viewSilence = view;
        view.setOnClickListener(new PlayWorkoutClickListener5(this, target));
        target.flBannerContainer = Utils.findRequiredViewAsType(source, R.id.fl_banner_container,
                "field 'flBannerContainer'", FrameLayout.class);
        target.superEl = Utils.findRequiredViewAsType(source, R.id.super_el,
                "field 'superEl'", RelativeLayout.class);
        // This view gets only a click listener; no field on target refers to it, so
        // viewActionNameLin is the only reference kept for it.
        view = Utils.findRequiredView(source, R.id.tv_action_name_lin, "method 'onViewClicked'");
        viewActionNameLin = view;
        view.setOnClickListener(new PlayWorkoutClickListener6(this, target));
    }

    @Override
    public void unbind() {
        // Nulling this.target before clearing anything makes any later unbind throw instead of
        // clearing a second time.
        PlayWorkoutActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvActionTick = null;
        target.tvActionName = null;
        target.superVideoView = null;
        target.pbBottom = null;
        target.ivPrevious = null;
        target.ivSwitch = null;
        target.ivNext = null;
        target.restView = null;
        target.tvCountdown = null;
        target.mTimeCountTextView = null;
        target.mStageProgressBar = null;
        target.ivSilenceBg = null;
        target.tvReady = null;
        target.ivSilence = null;
        target.flBannerContainer = null;
        target.superEl = null;

        // Each listener holds this binding and the activity, so detaching it stops the views from
        // keeping them reachable after unbind.
        viewPrevious.setOnClickListener(null);
        viewPrevious = null;
        viewSwitch.setOnClickListener(null);
        viewSwitch = null;
        viewNext.setOnClickListener(null);
        viewNext = null;
        viewSilenceBg.setOnClickListener(null);
        viewSilenceBg = null;
        viewSilence.setOnClickListener(null);
        viewSilence = null;
        viewActionNameLin.setOnClickListener(null);
        viewActionNameLin = null;
    }
}
