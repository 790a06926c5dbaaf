/*
 * Contract for three startup hooks: application, splash and main page creation.
 */
package app.drink.main;

import lib.base.core.api.Component;

public interface StartEventReporter extends Component {

    void reportMainCreate();

    void reportApplicationCreate();

    void reportSplashCreate();
}
