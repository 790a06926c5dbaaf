/*
 * Contract for recording a drink and telling subscribers either that the flow finished or whether
 * today's goal was newly achieved.
 */
package app.water.lib.core.drink;

import lib.base.core.api.Component;
import lib.base.component.api.Subscription;

public interface DrinkView extends Subscription<DrinkView.Callback>, Component {

    void addRecord(float value, int cupId);

    interface Callback {

        void onComplete();

        void onAchieveResult(boolean achieved);
    }
}
