/*
 * First guide screen, which inflates its layout and binds it with ButterKnife. The begin button
 * calls onViewClicked, which logs the page, opens the settings step with a slide animation and
 * finishes this screen. The back key is intercepted: it needs two presses within 800 ms, and then
 * it skips the guide straight to the main screen.
 */
package com.velmerex.cmlib.main.guide.guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.velmerex.cmlib.MainActivity;

import app.res.AnimIds;
import app.res.LayoutIds;
import app.res2.StringIds;
import app.analytics2.GuideEvents;
import com.velmerex.cmlib.main.base.BaseActivity;

public class GuideActivity extends BaseActivity {
    public int backPressCount;
    public long lastBackPressTime;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.activity_guide);
        ButterKnife.bind(this);
    }

    public void onViewClicked() {
        GuideEvents.logPage0();
        startActivity(new Intent(this, GuideSettingActivity.class));
        overridePendingTransition(AnimIds.activity_enter_slide, AnimIds.activity_exit_slide);
        finish();
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Key code 4 is the back key; every other key goes to the default handling.
        if (i != 4) {
            return super.onKeyDown(i, keyEvent);
        }
        // Pressing back twice within 800 ms skips the guide
        if (System.currentTimeMillis() - this.lastBackPressTime <= 800) {
            // Example: a press at t=0 shows the toast and sets the count to 1, and a press at
            // t=500 ms raises it to 2 and leaves for the main screen.
            int i2 = this.backPressCount + 1;
            this.backPressCount = i2;
            if (i2 >= 2) {
                GuideEvents.logSkip("0");
                openMain();
                return true;
            }
        } else {
            // The toast duration 0 is the short length. The count restarts at 1 because this press
            // opens a new window.
            Toast.makeText(this, getString(StringIds.double_click_to_skip), 0).show();
            this.backPressCount = 1;
        }
        // Every press that does not skip refreshes the timestamp, so the 800 ms window is measured
        // from the latest press.
        this.lastBackPressTime = System.currentTimeMillis();
        // Returning true means the back key never closes this screen directly.
        return true;
    }

    public final void openMain() {
        // The extras tell the main screen it was reached from the guide.
        startActivity(new Intent(GuideActivity.this, MainActivity.class).putExtra("from", "icon").putExtra("from_guide", true));
        overridePendingTransition(AnimIds.activity_enter_slide, AnimIds.activity_exit_slide);
        finish();
    }
}
