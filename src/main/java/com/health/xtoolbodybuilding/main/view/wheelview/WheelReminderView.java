/*
 * A picker with three wheels: hour, minute and a caller-supplied list of titles. setSelection()
 * fills the hour and minute lists with two-digit strings, selects the given positions and installs
 * listeners that update hour, minute and title as the user scrolls. getSelectTime() and
 * getSelectTitle() then report the current choice.
 */
package com.health.xtoolbodybuilding.main.view.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.wood.app.women.workout.fitness.R;

import util.UnitConverter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class WheelReminderView extends FrameLayout {

  public int hour;
  public int minute;
  public String title;

  public List<String> hourItems;
  public List<String> minuteItems;


  public WheelView mWheelHour;
  public WheelView mWheelMinute;
  public WheelView mWheelTitle;

  public WheelReminderView(Context context) {
    super(context);
    init(context);
  }

  public WheelReminderView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public final void init(Context context) {
    inflate(context, R.layout.view_wheel_reminder, this);
    ButterKnife.bind(this);
    hourItems = new ArrayList<>();
    minuteItems = new ArrayList<>();
  }

  /**
   * Pads both fields to two digits, e.g. hour 7 and minute 5 give "07:05".
   */
  public String getSelectTime() {
    DecimalFormat format = new DecimalFormat("00");
    String hourStr = format.format(hour);
    String minuteStr = format.format(minute);
    return hourStr + ":" + minuteStr;
  }

  public String getSelectTitle() {
    return title;
  }

  /**
   * Reads the position from the wheel itself rather than from the stored title.
   */
  public int getSelectedTitlePosition() {
    return mWheelTitle.getSelectedPosition();
  }

  public void setSelection(int hour, int minute, List<String> currentTimeList, int index) {

    //create a list of hours and minutes
    DecimalFormat format = new DecimalFormat("00");
    for (int i = 0; i < 24; i++) {
      hourItems.add(format.format(i));
    }
    for (int j = 0; j < 60; j++) {
      minuteItems.add(format.format(j));
    }

    // setup default hour item
    hour = (hour < 0) ? 0 : hour;
    mWheelHour.setItems(hourItems, hour);
    this.hour = hour;

    // setup default minute item
    minute = (minute < 0) ? 0 : minute;
    mWheelMinute.setItems(minuteItems, minute);
    this.minute = minute;

    // The index picks both the shown title and the initial value of title.
    index = (index < 0) ? 0 : index;
    mWheelTitle.setItems(currentTimeList, index);
    title = currentTimeList.get(index);

    mWheelHour.setOnItemSelectedListener(
        (position, item) -> {
          // Turns the padded item back into a number, e.g. "08" becomes 8.
          this.hour = Integer.parseInt(UnitConverter.normalizeDigits(item));
        });
    mWheelMinute.setOnItemSelectedListener(
        (position, item) -> {
          this.minute = Integer.parseInt(UnitConverter.normalizeDigits(item));
        });
    mWheelTitle.setOnItemSelectedListener((position, item) -> title = item);
  }
}
