/*
 * Edits a profile name in a CommonDialog. initView binds the counter and the edit field, limits
 * the text to 70 characters and attaches a ChangeNameTextWatcher given this dialog and the
 * context. setName fills the field, and getName returns its trimmed text.
 */
package com.health.xtoolbodybuilding.main.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.ui.ChangeNameTextWatcher;
import app.dialog.ui.CommonDialog;
import butterknife.ButterKnife;

import com.wood.app.women.workout.fitness.R;

public class ChangeNameDialog extends CommonDialog {
    public TextView mNameNum;
    public EditText mNameEdit;

    public ChangeNameDialog( AppCompatActivity activity) {
        super(activity);
        initView(activity);
    }

    public final void initView(Context context) {
        View view = View.inflate(context, R.layout.view_change_name, null);
        ButterKnife.bind(this, view);

        // The length filter also applies to setText, so setName input longer than 70 characters is
        // cut to 70.
        mNameEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(70)});
        mNameEdit.addTextChangedListener(new ChangeNameTextWatcher(this, context));
        setCustomView(view);
        setTitle(context.getString(R.string.profile_name_title));
    }

    /**
     * The null check matters only before binding; after the constructor, mNameEdit is set.
     */
    public void setName(String name) {
        if (mNameEdit != null) {
            mNameEdit.setText(name);
        }
    }

    /**
     * Leading and trailing whitespace is removed, e.g. "  abc  " returns "abc".
     */
    public String getName() {
        return mNameEdit.getText().toString().trim();
    }
}
