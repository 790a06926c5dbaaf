/*
 * Same flow as CommonDialog, but built on the FragmentActivity-based percent-width dialog. The
 * title and custom view must be set before first creation, both buttons route to onClick, and
 * every click ends in dismiss.
 */
package app.dialog.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.wood.app.women.workout.fitness.R;

import androidx.fragment.app.FragmentActivity;

public class CommonSupportDialog extends PercentWidthAppCompatDialog implements DialogMarker, View.OnClickListener {
	public Button saveButton;
	public Button cancelButton;
	public FrameLayout contentLayout;
	public TextView titleView;
	public CharSequence title;
	/**
	 * When null, tapping save just closes the dialog.
	 */
	public View.OnClickListener saveListener;
	/**
	 * When null, tapping cancel just closes the dialog.
	 */
	public View.OnClickListener cancelListener;
	public View customView;

	public CommonSupportDialog(FragmentActivity activity) {
		super(activity);
	}

	public CommonSupportDialog setSaveListener(View.OnClickListener listener) {
		this.saveListener = listener;
		return this;
	}

	@Override
	public void onClick(View view) {
		int i = view.getId();
		if (i == R.id.btn_cancel) {
			if (this.cancelListener != null) {
				this.cancelListener.onClick(view);
			}
		} else if (i == R.id.btn_save && this.saveListener != null) {
			this.saveListener.onClick(view);
		}

		// Reached for both buttons whether or not a listener exists, so the dialog always closes
		// after a tap.
		dismiss();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View contentView = View.inflate(getContext(), R.layout.view_dialog_common, null);
		this.contentLayout = contentView.findViewById(R.id.fl_content);
		this.cancelButton = contentView.findViewById(R.id.btn_cancel);
		this.saveButton = contentView.findViewById(R.id.btn_save);
		this.titleView = contentView.findViewById(R.id.tv_title);
		setContentView(contentView);
		this.cancelButton.setOnClickListener(this);
		this.saveButton.setOnClickListener(this);
		if (this.customView != null) {
			ViewGroup.LayoutParams lp = customView.getLayoutParams();
			if (lp != null) {
				// Layout params already attached to the custom view are reused. A view that has a
				// parent makes addView throw.
				contentLayout.addView(customView, lp);
			} else {
				contentLayout.addView(customView);
			}
		}
		if (this.title != null) {
			// "" hides the title row. Null keeps the layout's own title view state.
			if (this.title.equals("")) {
				this.titleView.setVisibility(View.GONE);
				return;
			} else {
				this.titleView.setVisibility(View.VISIBLE);
				this.titleView.setText(this.title);
			}
		}
	}

	@Override
	public void setTitle(CharSequence title) {
		// Stores the title without calling Dialog.setTitle. It takes effect only if set before
		// onCreate runs.
		this.title = title;
	}

	public void setCustomView(View view) {
		this.customView = view;
	}

}
