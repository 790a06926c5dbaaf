/*
 * Shows the completion dialog after a breathing session. onCreate inflates the layout, installs
 * the caller's dismiss listener, logs a "complete" event and starts the Lottie animation. The OK
 * button logs "got_it" and dismisses. dismiss also cancels the animation if it is still running.
 */
package app.breath2;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import app.util.Analytics;
import lib.common.dialog.CommonDialog;

import androidx.appcompat.app.AppCompatActivity;
import app.res.LayoutIds;
import app.res2.StringIds;
import app.res.StyleIds;
import app.res.ViewIds;

/**
 * Dialog shown when a breathing session is complete.
 */
public class BreathCompleteDialog extends CommonDialog {

    public LottieAnimationView lottieView;
    /**
     * Supplied by the constructor and not attached until onCreate, so it runs on every dismissal,
     * including the one from the OK button.
     */
    public DialogInterface.OnDismissListener dismissListener;

    /**
     * Instantiates a new breath complete dialog.
     *
     * @param context    the context
     * @param dismissListener called when the dialog is dismissed
     */
    public BreathCompleteDialog(AppCompatActivity context, DialogInterface.OnDismissListener dismissListener) {
        super(context, StyleIds.AppTheme_CustomDialog);
        this.dismissListener = dismissListener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // lottieView is still null if dismiss runs before onCreate has looked up the view, so the
        // null check guards that case.
        if (lottieView != null && lottieView.isAnimating()) {
            lottieView.cancelAnimation();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.dialog_after_drink);
        setOnDismissListener(dismissListener);
        Analytics.logEvent("breath", "complete", null);

        TextView tvMessage = findViewById(ViewIds.tv_dialog_msg);
        tvMessage.setText(StringIds.breath_complete_dialog_msg);

        lottieView = findViewById(ViewIds.lottie_view);
        lottieView.playAnimation();

        View btnOK = findViewById(ViewIds.btn_i_know);
        // The event is logged before dismiss, so the "got_it" event is recorded ahead of the
        // caller's dismiss listener.
        btnOK.setOnClickListener(view -> {
            Analytics.logEvent("breath", "got_it", null);
            dismiss();
        });
    }

}
