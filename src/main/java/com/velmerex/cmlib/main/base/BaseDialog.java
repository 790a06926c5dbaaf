/*
 * Provides a shared dialog shell. onCreate loads a common layout, inflates the subclass layout
 * from getLayoutId into its content frame, binds views, fills or hides the title from getTitle,
 * hands the new content view to onContentReady, and then wires the cancel and confirm buttons.
 * Both buttons go through one click listener class. It dismisses the dialog and reports
 * DialogInterface.BUTTON_NEGATIVE or BUTTON_POSITIVE to the optional DialogActionListener, and
 * confirm is first gated by canConfirm. onStart sizes the window to a fixed share of the screen
 * width.
 */
package com.velmerex.cmlib.main.base;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import app.res.LayoutIds;
import app.res.StyleIds;
import app.res.ViewIds;
import app.util.ColorUtils;
import util.ScreenUtils;

import lib.common.dialog.CommonDialog;

public abstract class BaseDialog extends CommonDialog {
    public TextView tvDialogTitle;

    public DialogActionListener listener;

    public Activity activity;

    /**
     * Cancel always dismisses. Confirm dismisses only when canConfirm returns true; otherwise the
     * click is ignored and the listener hears nothing. With no listener set, the dialog still
     * closes.
     */
    private class ButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == ViewIds.btn_dialog_action_cancel) {
                dismiss();
                if (listener != null) {
                    listener.onAction(DialogInterface.BUTTON_NEGATIVE);
                }
            } else if (id == ViewIds.btn_dialog_action_confirm) {
                if (!canConfirm()) {
                    return;
                }
                dismiss();
                if (listener != null) {
                    listener.onAction(DialogInterface.BUTTON_POSITIVE);
                }
            }
        }
    }

    public BaseDialog(AppCompatActivity context) {
        this(context, StyleIds.AppTheme_CustomDialog);
    }

    public BaseDialog(AppCompatActivity context, int themeId) {
        super(context, themeId);
        activity = context;
    }

    public void setListener(DialogActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.dialog_base_drink);
        FrameLayout fl = findViewById(ViewIds.fly_dialog_content);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflating with the frame as parent but attachToRoot false builds the content's layout
        // params for a FrameLayout, and addView then attaches it.
        View contentView = inflater.inflate(getLayoutId(), fl, false);
        fl.addView(contentView);
        // Binding runs after the content is added, so views from either layout can be found.
        ButterKnife.bind(this);

        String title = getTitle();
        if (ColorUtils.isBlank(title)) {
            tvDialogTitle.setVisibility(View.GONE);
        } else {
            tvDialogTitle.setText(title);
        }
        // Subclasses get the inflated content view here, after the title is set and before the
        // buttons are wired.
        onContentReady(contentView);

        findViewById(ViewIds.btn_dialog_action_cancel).setOnClickListener(new ButtonClickListener());
        findViewById(ViewIds.btn_dialog_action_confirm).setOnClickListener(new ButtonClickListener());
    }

    @Override
    public void onStart() {
        super.onStart();
        final Window dialogWindow;
        final WindowManager.LayoutParams layoutParams;
        if ((dialogWindow = getWindow()) != null) {
            layoutParams = dialogWindow.getAttributes();
            // Width is 83% of the screen width, truncated: a 1080-pixel-wide screen gives (int)
            // 896.4 = 896.
            layoutParams.width = (int) (0.83F * ScreenUtils.getScreenWidth(dialogWindow.getContext()));
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(layoutParams);
        }
    }

    /** Whether a click on the confirm button may close the dialog. */
    public boolean canConfirm() {
        return true;
    }

    public abstract int getLayoutId();

    public void onContentReady(View v) {

    }

    public abstract String getTitle();

    public interface DialogActionListener {
        void onAction(int btn);
    }
}
