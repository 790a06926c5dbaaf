/*
 * A Runnable that invalidates the bound falling view, so the view redraws on its next frame.
 */
package app.ui.snow;

import com.health.xtoolbodybuilding.main.view.snowdrftanim.FallingView;

/** 重绘任务 */
public class RedrawTask implements Runnable {
    public final FallingView view;
    public RedrawTask(FallingView view) {
        this.view = view;
    }

    // 重绘
    @Override
    public void run() {
        view.invalidate();
    }
}
