/*
 * Tells the wheel's listener the selected position and item only when the selection moves to a
 * valid, different position. It remembers the last reported position so repeated runs stay silent.
 */
package app.ui.wheel;

import com.health.xtoolbodybuilding.main.view.wheelview.WheelView;

/** 选中项发生改变时通知监听器 */
public final class WheelSelectionNotifier implements Runnable {

    // 绑定的选项轮控件
    public final WheelView wheel;

    // 所选项的位置
    public int lastPosition = -1;

    // 构造
    public WheelSelectionNotifier(WheelView wheelview) {
        wheel = wheelview;
    }

    // 项发生改变时执行通知
    @Override
    public final void run() {
        // 无选中项或选项未发生变化时不通知
        if (wheel.getSelectedPosition() < 0)
            return;
        // lastPosition starts at -1, so the first valid selection, including position 0, is always
        // reported.
        if (wheel.getSelectedPosition() == lastPosition) {
            return;
        }
        lastPosition = wheel.getSelectedPosition();
        wheel.listener.onItemSelected(wheel.getSelectedPosition(), wheel.getSelectedItem());
    }
}
