/*
 * Completion dialog for a breathing session that plays a Lottie animation and a one-shot end
 * sound. onCreate builds the SoundPool, starts loading the sound, starts the animation and wires
 * the button. dismiss stops the animation and releases the pool, and the listener passed to the
 * constructor runs when the dialog is dismissed.
 */
package app.breath;

import android.content.Context;
import android.content.DialogInterface;
import android.media.SoundPool;
import android.os.Bundle;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.wood.app.women.workout.fitness.R;

import androidx.appcompat.app.AppCompatActivity;
import ads.mediation.api.MediationApi;
import app.ads.AdManager;
import lib.common.dialog.CommonDialog;

import app.analytics.AdShowEvents;
import app.analytics.BreathEvents;

/**
 * 呼吸完成对话框
 *
 */
public class BreathCompleteDialog extends CommonDialog {
    public DialogInterface.OnDismissListener dismissListener;
    public SoundPool soundPool;
    public int soundId;
    public Context context;

    public LottieAnimationView animationView;

    public BreathCompleteDialog(AppCompatActivity context, DialogInterface.OnDismissListener dismissListener) {
        super(context, R.style.AppTheme_CustomDialog);
        this.dismissListener = dismissListener;
        this.context = context;
    }

    public final void playSound(int soundId) {
        // Plays at full left and right volume with priority 1, no looping and normal playback
        // rate.
        soundPool.play(soundId, 1, 1, 1, 0, 1);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (animationView != null && animationView.isAnimating()) {
            animationView.cancelAnimation();
        }
        // The pool is set to null after release, so a second dismiss skips it.
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_breath_complete);
        setOnDismissListener(dismissListener);
        soundPool = new SoundPool.Builder().setMaxStreams(1).build();
        ((TextView) findViewById(R.id.tv_dialog_msg)).setText(R.string.breath_complete_dialog_msg);
        soundId = loadSound(R.raw.breathend);
        animationView = findViewById(R.id.lottie_view);
        animationView.playAnimation();
        // SoundPool loads asynchronously, so playback waits for the load-complete callback and
        // starts only for the sample id that loadSound returned.
        soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> {
            if (BreathCompleteDialog.this.soundId == sampleId) playSound(BreathCompleteDialog.this.soundId);
        });
        // The button records an ad event, asks the mediation API for the breath interstitial,
        // records the acknowledgement, and then dismisses, which runs the dismiss listener.
        findViewById(R.id.btn_i_know).setOnClickListener(view -> {
            AdShowEvents.trackAdShow("interstitial_breath");
            AdManager.getInstance().get(MediationApi.class).showInterstitial("interstitial_breath", "breath_complete");
            BreathEvents.trackBreathGotIt();
            dismiss();
        });
    }

    public final int loadSound(int raw) {
        return soundPool.load(context, raw, 1);
    }
}
