package app.ui.dialog;

import b.b.a.m;
import b.n.h_2;

/** 依赖于 Activity 的对话框 */
public class ActivityDialog extends BaseDialog2 {

    // 对话框依赖的 Activity
    public m activity;
    public h_2 lifecycle;
    public ActivityDialog(m context) {
        super(context);
        // Runs after super, so both fields are set before show or dismiss can run.
        bindOwner(context);
    }

    // 使对话框依赖于指定 Activity
    public final void bindOwner(m activity) {
        this.activity = activity;
        // The state object is read once here; rebinding replaces both fields together.
        this.lifecycle = this.activity.h();
    }

    // 对话框的关闭方法重写，加入依赖的 Activity 的状态判断
    @Override
    public void dismiss() {
        // Dismisses only when the CREATED check passes. Any exception is printed and swallowed, so
        // this never throws.
        try {
            if (lifecycle.a().a(h_2.b_2.CREATED))
                super.dismiss();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    // 对话框的展示方法重写，加入依赖的 Activity 的状态判断
    @Override
    public void show() {
        try {
            // Shows only when the CREATED check passes. Exceptions are printed, not thrown.
            if (lifecycle.a().a(h_2.b_2.CREATED))
                super.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
