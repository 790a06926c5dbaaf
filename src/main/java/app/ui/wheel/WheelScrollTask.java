/*
 * A timer task that scrolls the wheel by a fixed total offset. Each run covers a tenth of the
 * remaining distance, at least 1 px, and posts a redraw. When nothing remains, it posts 3000.
 */
package app.ui.wheel;

import com.health.xtoolbodybuilding.main.view.wheelview.WheelView;

import java.util.TimerTask;

/** 滑动中间定时任务 */
public final class WheelScrollTask extends TimerTask {

    // 所依赖的选项轮控件
    public final WheelView wheel;

    // 需要滑动的总偏移
    public int offset;

    // 当前距离
    public int distance;

    // 单次步进
    public int step;

    // 构造
    public WheelScrollTask(WheelView wheelview, int offset) {
        wheel = wheelview;
        this.offset = offset;
        distance = Integer.MAX_VALUE;
        step = 0;
    }

    // 任务开始
    @Override
    public final void run() {
        // 类似 fling 任务阻尼效果
        if (distance == Integer.MAX_VALUE) {
            distance = offset;
        }
        // Truncation gives zero under 10 px, so ±1 keeps it moving. For example, 25 steps by 2
        // until the distance is below 20, then by 1.
        step = (int) ((float) distance * 0.1F);
        if (step == 0) {
            if (distance < 0) {
                step = -1;
            } else {
                step = 1;
            }
        }
        // A step never exceeds the remaining distance, so the distance reaches exactly zero.
        if (Math.abs(distance) <= 0) {
            wheel.cancelTask();
            wheel.handler.sendEmptyMessage(3000);
        } else {
            wheel.scrollOffset += step;
            wheel.handler.sendEmptyMessage(1000);
            distance -= step;
        }
    }
}
