/*
 * Contract for moving between pages while carrying the launch source, scene and auto-drink flag on
 * to the next page.
 */
package app.drink.main;

import android.app.Activity;
import android.content.Intent;

import lib.base.core.api.Component;

public interface PageNavigator extends Component {

    String getFrom();

    void navigateTo(Activity from, Class<?> to, boolean finish);

    void handleLaunchIntent(Intent intent);

    String getScene();
}
