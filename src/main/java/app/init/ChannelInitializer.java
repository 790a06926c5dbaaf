package app.init;

import android.content.Context;

/**
 * Channel step of ReminderManager.initialize. ReminderNotifierImpl creates each reminder channel
 * (one id per sound mode) right before it posts, so none is created ahead here.
 */
public final class ChannelInitializer {

    public static void init(Context context) {
    }
}
