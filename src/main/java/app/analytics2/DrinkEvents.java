package app.analytics2;

import lib.core.stats.Analytics;

import org.json.JSONException;
import org.json.JSONObject;

public class DrinkEvents {

    /**
     * If building the payload throws, the trace is printed and the event is still sent.
     */
    public static void logDrinkShow(String from){
        JSONObject content = new JSONObject();
        try {
            content.put("from", from);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Analytics.track("drink", "show", content);
    }
    /**
     * The remaining drink events carry no payload.
     */
    public static void logDrink(){
        Analytics.track("drink", "drink",null);
    }

    public static void logDrinkSetting(){
        Analytics.track("drink", "setting",null);
    }

    public static void logDrinkHistory(){
        Analytics.track("drink", "history",null);
    }

    public static void logDrinkGotItShow(){
        Analytics.track("drink", "gotitshow",null);
    }

    public static void logDrinkGotIt(){
        Analytics.track("drink", "gotit",null);
    }

    public static void logDrinkFinish(){
        Analytics.track("drink", "finish",null);
    }
}
