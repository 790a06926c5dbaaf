/*
 * Each tick adds the view's interval to its elapsed millis. When the total lands on a whole
 * second, it reports the second count to the callback and shows the time via formatDurationHms.
 */
package app.ui.timer;

import com.health.xtoolbodybuilding.main.view.timecount.TimeCountTextView;

import app.core.util.timer.TickTimer;

import util.TimeUtils;

/** 计时器定时任务 */
public class TimeCountTicker extends TickTimer {

    // 绑定对应的计时文本控件
    public final TimeCountTextView view;
    public TimeCountTicker(TimeCountTextView view) {
        this.view = view;
    }

    // 定时任务
    @Override
    public void onTick(long loopCount) {
        TimeCountTextView.setMillis(view, TimeCountTextView.getMillis(view) + TimeCountTextView.getInterval(view));
        // 每满一秒回调并刷新显示
        if (TimeCountTextView.getMillis(view) % 1000 == 0) {
            if (TimeCountTextView.getSecondCallback(view) != null) {
                TimeCountTextView.getSecondCallback(view).onSecond(TimeCountTextView.getMillis(view) / 1000);
            }
            view.setText(TimeUtils.formatDurationHms(TimeCountTextView.getMillis(view) / 1000));
        }
    }
}
