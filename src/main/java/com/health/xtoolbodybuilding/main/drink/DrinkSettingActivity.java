/*
 * Shows the drink settings screen by placing a SettingsFragment into the fl_content container of
 * activity_drink_setting and making the toolbar's close button finish the activity. The toolbar
 * field must already be set when initViews runs, since the close listener is attached to it.
 */
package com.health.xtoolbodybuilding.main.drink;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseButterKnifeActivity;

import com.health.xtoolbodybuilding.main.view.MyToolbar;
import com.velmerex.cmlib.main.settings.SettingsFragment;
import com.wood.app.women.workout.fitness.R;

public class DrinkSettingActivity extends BaseButterKnifeActivity {
    public MyToolbar toolBar;

    @Override
    public void initViews() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        String fragmentTag = "tag_fragment_setting";
        // Looks for a fragment already registered under this tag, for example after the activity
        // is recreated, so that one is reused instead of a new one being built.
        Fragment fragment = fragmentManager.findFragmentByTag(fragmentTag);
        if (fragment == null) {
            fragment = new SettingsFragment();
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The tag is passed here so the lookup above can find this fragment next time.
        transaction.replace(R.id.fl_content, fragment, fragmentTag);
        transaction.commit();

        toolBar.setOnClickCloseListener(v -> finish());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drink_setting;
    }
}
