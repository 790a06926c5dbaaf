/*
 * Base dialog that applies R.style.DialogTheme to every instance and keeps the given context in a
 * public field.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.wood.app.women.workout.fitness.R;

public class BaseDialog2 extends Dialog {

    public Context context = null;
    public BaseDialog2(Context context) {
        // Subclasses inherit this style through super(context).
        super(context, R.style.DialogTheme);
        this.context = context;
        init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public final void init() {
    }
}
