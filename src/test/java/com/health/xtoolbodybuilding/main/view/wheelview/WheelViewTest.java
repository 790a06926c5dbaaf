package com.health.xtoolbodybuilding.main.view.wheelview;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.health.xtoolbodybuilding.main.bean.TimeFrame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WheelViewTest {

    /** The gender/unit dialogs preset a wheel and read the index back on save. */
    @Test
    public void selectionFollowsScrollAndNotifiesOnce() {
        WheelView wheel = new WheelView(RuntimeEnvironment.getApplication());
        List<String> seen = new ArrayList<>();
        wheel.setOnItemSelectedListener((position, item) -> seen.add(position + ":" + item));
        wheel.setItems(Arrays.asList("Female", "Male"), 1);
        assertEquals(1, wheel.getSelectedPosition());

        // Moved back by one item, as a drag or fling leaves it.
        wheel.scrollOffset = (int) -wheel.itemHeight;
        assertEquals(0, wheel.getSelectedPosition());
        wheel.handler.sendEmptyMessage(3000);
        wheel.handler.sendEmptyMessage(3000);
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("0:Female"), seen);
    }

    /** The birthday and weight-date dialogs bound the date by a TimeFrame ending today. */
    @Test
    public void dateStaysInsideTimeFrame() {
        Context context = RuntimeEnvironment.getApplication();
        TimeFrame frame = new TimeFrame(1900, 1, 1, 2024, 5, 5);
        WheelMonthDayDateView view = new WheelMonthDayDateView(context);
        view.setStartDate(frame.getStartYear(), frame.getStartMonth(), frame.getStartDay());
        view.setEndDate(frame.getEndYear(), frame.getEndMonth(), frame.getEndDay());

        view.setSelectedDate(2024, 2, 30);
        assertEquals("2024-2-29", view.getSelectedYear() + "-" + view.getSelectedMonth() + "-" + view.getSelectedDay());
        view.setSelectedDate(2030, 12, 31);
        assertEquals("2024-5-5", view.getSelectedYear() + "-" + view.getSelectedMonth() + "-" + view.getSelectedDay());

        // Turning the year wheel to 1900 from 2024 keeps May 5, now in range.
        view.wheelViewYear.scrollOffset = (int) (-124 * view.wheelViewYear.itemHeight);
        view.wheelViewYear.onScrollFinished();
        assertEquals("1900-5-5", view.getSelectedYear() + "-" + view.getSelectedMonth() + "-" + view.getSelectedDay());
        assertEquals(12, view.wheelViewMonth.items.size());
    }
}
