/*
 * Static helpers that log events under the analytics category "drink"; only the show event carries
 * content, a JSONObject holding its source under "from", and the rest pass null.
 */
package app.analytics2;

import app.util.Analytics;

import org.json.JSONException;
import org.json.JSONObject;

public class DrinkEvents {

    public static void logDrinkShow(String from){
        JSONObject content = new JSONObject();
        // org.json's put declares the checked JSONException; if it is thrown, the stack trace is
        // printed and the event is still logged with the object as far as it was filled.
        try {
            content.put("from", from);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Analytics.logEvent("drink", "show", content);
    }
    public static void logDrink(){
        Analytics.logEvent("drink", "drink",null);
    }

    public static void logDrinkSetting(){
        Analytics.logEvent("drink", "setting",null);
    }

    public static void logDrinkHistory(){
        Analytics.logEvent("drink", "history",null);
    }

    public static void logDrinkGotItShow(){
        Analytics.logEvent("drink", "gotitshow",null);
    }

    public static void logDrinkGotIt(){
        Analytics.logEvent("drink", "gotit",null);
    }

    public static void logDrinkFinish(){
        Analytics.logEvent("drink", "finish",null);
    }
}
