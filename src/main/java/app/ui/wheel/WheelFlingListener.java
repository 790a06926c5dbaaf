/*
 * A gesture listener that passes a fling's vertical velocity to the wheel and marks the gesture as
 * consumed.
 */
package app.ui.wheel;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.health.xtoolbodybuilding.main.view.wheelview.WheelView;

/** 选项轮外部手势监听器 */
public final class WheelFlingListener extends GestureDetector.SimpleOnGestureListener {

    // 所绑定的选项轮控件
    public final WheelView wheel;

    // 构造
    public WheelFlingListener(WheelView wheelview) {
        wheel = wheelview;
    }

    // fling 动作开始
    @Override
    public final boolean onFling(MotionEvent motionevent, MotionEvent motionevent1, float f, float f1) {
        // f1 is velocityY; the horizontal velocity f is ignored.
        wheel.fling(f1);
        return true;
    }
}
