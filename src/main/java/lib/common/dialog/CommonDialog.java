package lib.common.dialog;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Themed dialog base: subclasses set their layout in onCreate.
 */
public class CommonDialog extends AppCompatDialog {

    public CommonDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void showDialog(boolean cancelable, boolean canceledOnTouchOutside) {
        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        show();
    }
}
