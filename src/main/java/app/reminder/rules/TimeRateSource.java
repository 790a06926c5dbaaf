/*
 * Supplies reminder time rates chosen by type, plus a drink protect rate, and can be read from or
 * written to JSON.
 */
package app.reminder.rules;

import lib.base.core.api.Component;
import framework.component.api.JsonSerializable;

public interface TimeRateSource extends Component, JsonSerializable {

    double getDrinkProtectTimeRate();

    double getBeforeTimeRate(String type);

    double getAfterTimeRate(String type);
}
