/*
 * Base for the app's dialogs: it inflates a shared frame layout, puts the subclass's own layout
 * inside its content slot, fills or hides the title, and wires the cancel and confirm buttons.
 * Subclasses supply getTitle and getLayoutId, may use onViewInflated to reach their inflated
 * views, and may override canConfirm to keep the dialog open. A registered ResultListener receives
 * a DialogInterface button constant, always after the dialog has been dismissed. onStart then
 * sizes the window to a fixed share of the screen width.
 */
package com.health.xtoolbodybuilding.main.base;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import util.ScreenUtils;
import util.StringUtils;
import com.wood.app.women.workout.fitness.R;

import lib.common.dialog.CommonDialog;

public abstract class BaseDialog extends CommonDialog {

    public abstract String getTitle();

    public abstract int getLayoutId();

    /**
     * Returning false makes the confirm button do nothing: the dialog stays open and the listener
     * is not called.
     */
    public boolean canConfirm() {
        return true;
    }

    /**
     * Optional; while it is null, the buttons only dismiss.
     */
    public ResultListener listener;
    @BindView(R.id.tv_dialog_title) public TextView tvDialogTitle;

    /**
     * Holds the same object passed to the constructor, typed as Activity for subclasses.
     */
    public Activity activity;

    public BaseDialog(AppCompatActivity context) {
        this(context, R.style.AppTheme_CustomDialog);
    }

    public BaseDialog(AppCompatActivity context, int themeResId) {
        super(context, themeResId);
        activity = context;
    }

    public void setListener(ResultListener listener1) {
        listener = listener1;
    }

    @Override public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_base);
        final FrameLayout flyContent = findViewById(R.id.fly_dialog_content);
        // Inflated against the frame with attachToRoot false, so the frame's layout params apply
        // and the addView below does the attaching.
        final View child = LayoutInflater.from(getContext()).inflate(getLayoutId(), flyContent, false);
        flyContent.addView(child);
        // Binding runs after the child has been added, so the views of both layouts are in place;
        // it fills tvDialogTitle, which the title step needs next.
        ButterKnife.bind(this);
        final String title = getTitle();
        // A blank title hides the header entirely rather than showing an empty bar.
        if (StringUtils.isBlank(title)) {
            tvDialogTitle.setVisibility(View.GONE);
        } else {
            tvDialogTitle.setText(title);
        }

        onViewInflated(child);

        findViewById(R.id.btn_dialog_action_cancel).setOnClickListener(
                new ButtonClickListener());
        findViewById(R.id.btn_dialog_action_confirm).setOnClickListener(
                new ButtonClickListener());

    }

    public void onViewInflated(View child) {
    }

    @Override public void onStart() {
        super.onStart();
        final Window window = getWindow();
        if (window != null) {
            final WindowManager.LayoutParams attributes = window.getAttributes();
            // Example: a 1080-pixel-wide screen gives 1080 * 0.83 = 896.4, truncated to 896
            // pixels; the height wraps the content.
            attributes.width = (int) (ScreenUtils.getScreenWidth(window.getContext()) * 0.83f);
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
        }
    }

    public interface ResultListener {
        void onResult(int result);
    }

    private class ButtonClickListener implements View.OnClickListener {

        @Override public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_dialog_action_cancel:
                    // Cancel always dismisses before notifying, so the listener sees the dialog
                    // already closed.
                    dismiss();
                    if (listener != null) {
                        listener.onResult(DialogInterface.BUTTON_NEGATIVE);
                    }
                    break;
                case R.id.btn_dialog_action_confirm:
                    if (canConfirm()) {
                        dismiss();
                        if (listener != null) {
                            listener.onResult(DialogInterface.BUTTON_POSITIVE);
                        }
                    }
                    break;
            }
        }
    }
}
