/*
 * Holds the before and after time rates for drink and exercise reminders, plus a drink protect
 * rate, with defaults set on the fields. fromJson overwrites them from a JSON object, and the
 * getters choose the drink pair or the exercise pair by type.
 */
package app.reminder.rules;

import android.text.TextUtils;

import app.core.util.JsonUtils;

import org.json.JSONObject;

public class TimeRateConfig implements TimeRateSource {

    public double drinkBeforeTimeRate = 0.20;
    public double drinkAfterTimeRate = 0.80;
    public double drinkProtectTimeRate = 0.16;

    public double exerciseBeforeTimeRate = 0.20;
    public double exerciseAfterTimeRate = 0.40;

    @Override
    public double getDrinkProtectTimeRate() {
        return drinkProtectTimeRate;
    }

    @Override
    public JSONObject toJson() {
        return null;
    }

    @Override
    public void fromJson(JSONObject object) {
        // A null object leaves all current rates unchanged.
        if (object == null)
            return;

        // Each lookup passes the field's present value as its default, so the defaults above, or
        // earlier loaded values, serve as fallbacks.
        drinkBeforeTimeRate = JsonUtils.getDouble(object, "drink_before_time_rate", drinkBeforeTimeRate).doubleValue();
        drinkAfterTimeRate = JsonUtils.getDouble(object, "drink_after_time_rate", drinkAfterTimeRate).doubleValue();
        drinkProtectTimeRate = JsonUtils.getDouble(object, "drink_protect_time_rate", drinkProtectTimeRate).doubleValue();

        exerciseBeforeTimeRate = JsonUtils.getDouble(object, "exercise_before_time_rate", exerciseBeforeTimeRate).doubleValue();
        exerciseAfterTimeRate = JsonUtils.getDouble(object, "exercise_after_time_rate", exerciseAfterTimeRate).doubleValue();
    }

    // Any type other than "drink" uses the exercise rates.
    @Override
    public double getBeforeTimeRate(String type) {
        return TextUtils.equals(type, "drink") ? drinkBeforeTimeRate : exerciseBeforeTimeRate;
    }

    @Override
    public double getAfterTimeRate(String type) {
        // Uses the same choice as getBeforeTimeRate: "drink" gives 0.80 by default, and any other
        // type, null included, gives 0.40.
        return TextUtils.equals(type, "drink") ? drinkAfterTimeRate : exerciseAfterTimeRate;
    }
}
