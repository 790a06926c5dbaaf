/*
 * A dialog bound to an AppCompatActivity. show and dismiss go ahead only while that activity's
 * lifecycle is at least CREATED, and any exception from either call is printed and swallowed
 * instead of thrown.
 */
package app.ui.dialog;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

/** 依赖于 Activity 的对话框 */
public class ActivityDialog extends BaseDialog2 {

    // 对话框依赖的 Activity
    public AppCompatActivity activity;
    public Lifecycle lifecycle;
    public ActivityDialog(AppCompatActivity context) {
        super(context);
        // bindOwner has to run before show or dismiss, since both read lifecycle.
        bindOwner(context);
    }

    // 使对话框依赖于指定 Activity
    public final void bindOwner(AppCompatActivity activity) {
        this.activity = activity;
        this.lifecycle = this.activity.getLifecycle();
    }

    // 对话框的关闭方法重写，加入依赖的 Activity 的状态判断
    @Override
    public void dismiss() {
        try {
            // INITIALIZED and DESTROYED fail this check, so the call is skipped in those states.
            if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED))
                super.dismiss();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    // 对话框的展示方法重写，加入依赖的 Activity 的状态判断
    @Override
    public void show() {
        try {
            if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED))
                super.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
