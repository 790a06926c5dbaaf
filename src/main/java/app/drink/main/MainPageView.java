/*
 * Contract for main page state: source, scene and flags read from an Intent, plus back-press and
 * destroy hooks.
 */
package app.drink.main;

import android.content.Intent;

import lib.base.core.api.Component;

public interface MainPageView extends Component {

    void markFromMain();

    void clearFrom();

    boolean isAutoDrink();

    String getFrom();

    void readIntent(Intent intent);

    boolean isFromGuide();

    void onBackPressed();

    void onDestroy();

    String getScene();
}
