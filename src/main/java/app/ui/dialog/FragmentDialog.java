/*
 * A dialog bound to any FragmentActivity. show and dismiss run only while the host's lifecycle is
 * at least CREATED, and exceptions are printed rather than propagated.
 */
package app.ui.dialog;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

/** 依赖于宿主 Activity 生命周期的对话框 */
public class FragmentDialog extends BaseDialog2 {

    // 对话框依赖的宿主
    public FragmentActivity fragment;
    public Lifecycle lifecycle;
    public FragmentDialog(FragmentActivity context) {
        super(context);
        // Binding here sets lifecycle, which show and dismiss dereference.
        bindOwner(context);
    }

    // 使对话框依赖于指定宿主
    public final void bindOwner(FragmentActivity fragment) {
        this.fragment = fragment;
        this.lifecycle = this.fragment.getLifecycle();
    }

    // 对话框的关闭方法重写，加入依赖的宿主的状态判断
    @Override
    public void dismiss() {
        try {
            if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED))
                super.dismiss();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    // 对话框的展示方法重写，加入依赖的宿主的状态判断
    @Override
    public void show() {
        try {
            // A host in INITIALIZED or DESTROYED state leaves the dialog hidden.
            if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED))
                super.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
