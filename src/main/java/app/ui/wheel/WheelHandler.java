/*
 * Runs the wheel's messages on the handler's looper thread rather than on the timer task's thread.
 * 1000 redraws, 2000 starts a fling-type smooth scroll, 3000 finishes a scroll, and other codes
 * are ignored.
 */
package app.ui.wheel;

import android.os.Handler;
import android.os.Message;

import com.health.xtoolbodybuilding.main.view.wheelview.WheelView;

/** 选项轮内部 Handler */
public final class WheelHandler extends Handler {

    // 所依赖的选项轮控件
    public final WheelView wheel;

    // 构造
    public WheelHandler(WheelView wheelview) {
        wheel = wheelview;
    }

    // 处理回调
    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1000:
                // 重绘
                wheel.invalidate();
                break;

            case 2000:
                // 结束 Fling 动作
                wheel.smoothScroll(WheelView.ActionType.FLING);
                break;

            case 3000:
                // 结束 Scroll 动作
                wheel.onScrollFinished();
                break;

            default:
                break;
        }
    }
}
