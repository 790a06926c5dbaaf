package app.ui;

import android.view.View;

import com.health.xtoolbodybuilding.main.view.MyToolbar;

/** 顶部 Toolbar 返回按钮点击监听器 */
public class ToolbarClickListener implements View.OnClickListener {

    // 为指定 Toolbar 处理点击事件
    public final MyToolbar toolbar;
    /**
     * Holds the toolbar so that each click runs its back action. No other state is kept.
     */
    public ToolbarClickListener(MyToolbar bar) {
        toolbar = bar;
    }

    // 点击时执行 Toolbar 的返回操作
    @Override
    public void onClick(View view) {
        toolbar.goBack();
    }
}
