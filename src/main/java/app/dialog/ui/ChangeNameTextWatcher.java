/*
 * Keeps the name counter label in ChangeNameDialog in step with the typed text: on each change it
 * formats the current length into the name_num_unit string and writes it to mNameNum.
 */
package app.dialog.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import com.health.xtoolbodybuilding.main.dialog.ChangeNameDialog;
import com.wood.app.women.workout.fitness.R;

public class ChangeNameTextWatcher implements TextWatcher {
	public final ChangeNameDialog dialog;
	public final Context context;

	public ChangeNameTextWatcher(ChangeNameDialog dialog, Context context) {
		this.dialog = dialog;
		this.context = context;
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
	}

	@SuppressLint("SetTextI18n")
	@Override
	public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
		// Uses the full new length, not the edit counts, so typing a fifth character passes 5 to
		// the format string.
		this.dialog.mNameNum.setText(String.format(context.getString(R.string.name_num_unit),
				charSequence.length()));
	}

	@Override
	public void afterTextChanged(Editable editable) {
	}
}
