/*
 * An hour-and-minute picker. setSelection() rebuilds both item lists, selects the given values and
 * installs listeners that keep hour and minute in step with the wheels, and getSelectTime()
 * formats them as a zero-padded "HH:mm" string.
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

public class WheelTimeView extends FrameLayout {

  public int hour;
  public int minute;

  public List<String> hourItems;
  public List<String> minuteItems;


  public WheelView mWheelHour;
  public WheelView mWheelMinute;

  public WheelTimeView(Context context) {
    super(context);
    init(context);
  }

  public WheelTimeView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public final void init(Context context) {
    inflate(context, R.layout.view_wheel_time, this);
    ButterKnife.bind(this);
    hourItems = new ArrayList<>();
    minuteItems = new ArrayList<>();
  }

  public String getSelectTime() {
    // Pads to two digits even though the wheel items are unpadded, e.g. 9 and 3 give "09:03".
    DecimalFormat format = new DecimalFormat("00");
    String hourStr = format.format(hour);
    String minuteStr = format.format(minute);
    return hourStr + ":" + minuteStr;
  }
  public void setSelection(int hour, int minute) {
    //create a list of hours and minutes
    hourItems.clear();
    minuteItems.clear();
    for (int i = 0; i < 24; i++) {
      hourItems.add(String.valueOf(i));
    }
    for (int j = 0; j < 60; j++) {
      minuteItems.add(String.valueOf(j));
    }

    // setup default hour item
    hour = (hour < 0) ? 0 : hour;
    mWheelHour.setItems(hourItems, hour);
    this.hour = hour;

    // setup default minute item
    minute = (minute < 0) ? 0 : minute;
    mWheelMinute.setItems(minuteItems, minute);
    this.minute = minute;


    mWheelHour.setOnItemSelectedListener(
        (position, item) -> {
          // Parses the selected item, e.g. "14" becomes hour 14.
          this.hour = Integer.parseInt(UnitConverter.normalizeDigits(item));
        });
    mWheelMinute.setOnItemSelectedListener(
        (position, item) -> {
          this.minute = Integer.parseInt(UnitConverter.normalizeDigits(item));
        });
  }
}
