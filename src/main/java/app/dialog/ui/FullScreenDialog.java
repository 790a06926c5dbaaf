/*
 * Dialog bound to a FragmentActivity that shows only when that activity's lifecycle allows it. It
 * draws over a transparent background with 0.8 dimming, sizes its window attributes to the screen,
 * and reports back presses to an optional listener.
 */
package app.dialog.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import util.ScreenUtils;

public class FullScreenDialog extends Dialog {

	public interface OnBackPressedListener {
		void onBackPressed();
	}

	public FragmentActivity activity;

	/**
	 * When null, back presses get only the default handling.
	 */
	public OnBackPressedListener backPressListener;

	public FullScreenDialog(FragmentActivity activity) {
		super(activity);
		this.activity = activity;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Called after the default handling, which cancels the dialog when it is cancelable.
		if (this.backPressListener != null) {
			this.backPressListener.onBackPressed();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onStart() {
		super.onStart();
		Window window = getWindow();
		if (window != null) {
			Context context = getContext();
			WindowManager.LayoutParams lp = window.getAttributes();
			window.setBackgroundDrawable(new ColorDrawable(0));
			window.setDimAmount(0.8F);
			// Width and height come from ScreenUtils for the dialog's own context, set each time
			// onStart runs.
			lp.width = ScreenUtils.getScreenWidth(context);
			lp.height = ScreenUtils.getScreenHeight(context);
		}
	}

	@Override
	public void show() {
		// Only show while the activity's lifecycle has reached the created state
		if (this.activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
			// isAtLeast(CREATED) also holds for STARTED and RESUMED. In the DESTROYED or
			// INITIALIZED state, show returns without doing anything.
			super.show();
		}
	}
}
