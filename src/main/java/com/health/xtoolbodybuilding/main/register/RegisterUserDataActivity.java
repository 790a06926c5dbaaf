/*
 * Hosts the two registration steps, a level page and a height-and-weight page, as fragments
 * swapped in one container, and tracks the visible one in currentIndex. Every forward and back
 * move goes through showPage. The back key steps back one page before it leaves the activity.
 * openBmiPage ends the flow by starting RegisterBmiActivity and closing this one.
 */
package com.health.xtoolbodybuilding.main.register;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseButterKnifeActivity;
import app.register.callback.RegisterCallback;
import app.register.fragment.RegisterLevelFragment;

import com.health.xtoolbodybuilding.main.register.fragment.RegisterHeightAndWeightFragment;
import com.wood.app.women.workout.fitness.R;

public class RegisterUserDataActivity extends BaseButterKnifeActivity implements RegisterCallback {

    public Fragment[] fragments;
    /**
     * -1 means no page is shown yet; otherwise it indexes fragments.
     */
    public int currentIndex = -1;

    public void goNext() {
        nextPage();
    }

    public void nextPage() {
        showPage(this.currentIndex + 1);
    }

    public void previousPage() {
        showPage(this.currentIndex - 1);
    }

    public final void showPage(int index) {
        // Moving past either end, or to the page already shown, does nothing, so nextPage on the
        // last page and previousPage on the first change nothing.
        if (index == this.currentIndex || index < 0 || index >= this.fragments.length) {
            return;
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        Fragment fragment = this.fragments[index];
        if (fragment != null) {
            int previous = this.currentIndex;
            if (previous != -1) {
                // The old page is removed rather than hidden, so going back to it adds it to the
                // container again.
                beginTransaction.remove(this.fragments[previous]);
            }
            this.currentIndex = index;
            if (fragment.isAdded()) {
                beginTransaction.show(fragment);
            } else {
                beginTransaction.add(R.id.fragment_container, fragment);
            }
            beginTransaction.commit();
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.anim_zero_to_zero, R.anim.anim_top_to_bottom);
    }

    @Override
    public void onBackPressed() {
        // On the first page, or before any page is shown, back leaves the activity; otherwise it
        // returns one page.
        if (this.currentIndex <= 0) {
            super.onBackPressed();
        } else {
            previousPage();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.Theme_Design_Light);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initViews() {
        Fragment[] fragmentArr = new Fragment[2];
        this.fragments = fragmentArr;
        fragmentArr[0] = new RegisterLevelFragment();
        this.fragments[1] = new RegisterHeightAndWeightFragment();
        showPage(0);
    }

    public void openBmiPage() {
        startActivity(new Intent(this, RegisterBmiActivity.class));
        finish();
    }
}
