/*
 * A timer task for fling scrolling. Each run shifts scrollOffset by one hundredth of the current
 * velocity, cuts the speed by 20 and posts a redraw. When the speed reaches 20 or less, it cancels
 * itself and posts 2000 so the wheel settles.
 */
package app.ui.wheel;

import com.health.xtoolbodybuilding.main.view.wheelview.WheelView;

import java.util.TimerTask;

/** 惯性滑动定时任务 */
public final class WheelFlingTask extends TimerTask {

    // 所依赖的选项轮控件
    public final WheelView wheel;

    // 触摸事件初速度
    public final float startVelocity;

    // 当前速度
    public float velocity;

    // 构造
    public WheelFlingTask(WheelView wheel, float startVelocity) {
        this.wheel = wheel;
        this.startVelocity = startVelocity;
        // MAX_VALUE marks that the first run must still set the real starting speed.
        velocity = Integer.MAX_VALUE;
    }

    // 任务开始
    @Override
    public final void run() {
        if (velocity == Integer.MAX_VALUE) {
            // 补齐初速度
            if (Math.abs(startVelocity) > 2000F) {
                if (startVelocity > 0.0F) {
                    velocity = 2000F;
                } else {
                    velocity = -2000F;
                }
            } else {
                velocity = startVelocity;
            }
        }
        if (Math.abs(velocity) >= 0.0F && Math.abs(velocity) <= 20F) {
            // 速度小于 20 时任务结束
            wheel.cancelTask();
            wheel.handler.sendEmptyMessage(2000);
            return;
        }
        // velocity * 10 / 1000, so 2000 moves 20 px, and truncation gives 0 px below 100.
        int i = (int) ((velocity * 10F) / 1000F);
        wheel.scrollOffset -= i;
        if (!wheel.isLoop) {
            float itemHeight = wheel.itemHeight;
            // Without looping, reaching either end pins the offset there and sets the speed to
            // ±40. The decay below brings it to ±20, so the next run stops.
            if (wheel.scrollOffset <= (int) ((float) (-wheel.initPosition) * itemHeight)) {
                velocity = 40F;
                wheel.scrollOffset = (int) ((float) (-wheel.initPosition) * itemHeight);
            } else if (wheel.scrollOffset >= (int) ((float) (wheel.items.size() - 1 - wheel.initPosition) * itemHeight)) {
                wheel.scrollOffset = (int) ((float) (wheel.items.size() - 1 - wheel.initPosition) * itemHeight);
                velocity = -40F;
            }
        }
        if (velocity < 0.0F) {
            velocity += 20F;
        } else {
            velocity -= 20F;
        }
        wheel.handler.sendEmptyMessage(1000);
    }
}
