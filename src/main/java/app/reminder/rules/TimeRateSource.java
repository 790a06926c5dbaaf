package app.reminder.rules;

import base.core.component.api.CoreObject;
import base.core.component.api.JsonConfigurable;

/**
 * Rates are chosen by reminder type string. Only drinking has a protect rate.
 */
public interface TimeRateSource extends CoreObject, JsonConfigurable {

    double getDrinkProtectTimeRate();

    double getBeforeTimeRate(String type);

    double getAfterTimeRate(String type);
}
