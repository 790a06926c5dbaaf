/*
 * Runs a two-stage guide screen: a creating stage that fades in an avatar and hints, then an
 * intake-goal stage with an edit icon and a next button, ending in MainActivity. Each show or hide
 * method starts an animation and hands its end to a listener object built with this activity, and
 * the static call methods run those stages on a given activity. intakeGoal is read from
 * SettingsStore and saved back when the edit dialog confirms; isMetric chooses between ml and fl
 * oz for its display. Back presses are consumed, and only a quick second press skips ahead.
 */
package com.velmerex.cmlib.main.guide.plan;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.velmerex.cmlib.MainActivity;
import com.velmerex.cmlib.main.settings.dialog.AdjustIntakeGoalDialog;
import com.velmerex.cmlib.main.views.LoadingView;

import app.res.AnimIds;
import app.res2.DrawableIds;
import app.res.LayoutIds;
import app.res2.StringIds;
import app.res.ViewIds;
import app.analytics2.GuideEvents;
import app.ui.registry.ImplementationRegistry;
import app.reminder.settings.SettingsStore;
import com.velmerex.cmlib.main.base.BaseActivity;
import app.plan.listener2.LoadingAnimationEndListener;
import app.plan.listener2.NavigateAnimationEndListener;
import app.plan.listener2.PlanHeadLayoutListener;
import app.plan.listener2.ShowAnimationEndListener;
import app.util.ColorUtils;

public class PlanGenerateActivity extends BaseActivity {
    public ImageView ivPlanCreatingHead;
    public LoadingView loadingView;
    public TextView tvPlanCreatingHints;
    public FrameLayout flyPlanCreating;
    public TextView tvIntakeGoalValue;
    public TextView tvIntakeGoalUnit;
    public FrameLayout flyPlanIntake;
    public ConstraintLayout clyIntakeContainer;
    public Button btnNext;

    public SettingsStore userInfo;
    public int intakeGoal;
    public boolean isMetric;

    public long lastBackPressTime;
    public int backPressCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_plan_generate);
        // ButterKnife.bind fills the view fields through the generated binding before the lines
        // below use them.
        ButterKnife.bind(this);
        userInfo = ImplementationRegistry.getInstance().get(SettingsStore.class);

        // Gender 1 picks the woman avatar, and every other value picks the man avatar.
        int defaultAvatar = userInfo.getGender() == 1 ? DrawableIds.ic_woman : DrawableIds.ic_man;
        ivPlanCreatingHead.setImageResource(defaultAvatar);

        intakeGoal = Math.round(userInfo.getIntakeGoal());
        isMetric = userInfo.isUnitFlag();

        updateIntakeGoalText();
        tvIntakeGoalUnit.setText(isMetric ? "ml" : "fl oz");

        // Further work waits for PlanHeadLayoutListener until the head is laid out; the slide
        // animations read getHeight, which is 0 before layout.
        ivPlanCreatingHead.getViewTreeObserver().addOnGlobalLayoutListener(new PlanHeadLayoutListener(this));
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A press within 800 ms of the previous one counts toward a skip; lastBackPressTime
            // starts at 0, so the first press takes the toast branch, a second press 500 ms later
            // makes the count 2 and opens MainActivity, and one 1000 ms later shows the toast
            // again and resets the count to 1.
            if ((System.currentTimeMillis() - lastBackPressTime) <= 800) {
                backPressCount++;

                if (backPressCount >= 2) {
                    //用户进入主页
                    GuideEvents.logSkip("2");
                    openMainActivity();
                    return true;
                }

            } else {
                Toast.makeText(this, getString(StringIds.double_click_to_skip), Toast.LENGTH_SHORT).show();
                backPressCount = 1;
            }

            lastBackPressTime = System.currentTimeMillis();
            // The back key is always consumed, so the default back handling never runs here.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == ViewIds.iv_edit) {
            AdjustIntakeGoalDialog dialog = AdjustIntakeGoalDialog.newInstance(this, intakeGoal,
                    userInfo.getDefaultIntakeGoal(), isMetric);
            // newInstance can return null, and then no dialog is shown.
            if (null != dialog) {
                dialog.setListener(which -> {
                    // Only the positive button commits: the dialog's value is rounded, saved with
                    // the current unit flag, and the label is refreshed.
                    if (Dialog.BUTTON_POSITIVE == which) {
                        intakeGoal = Math.round(dialog.getIntakeGoal());
                        userInfo.setIntakeGoal(intakeGoal, isMetric);
                        updateIntakeGoalText();
                    }
                });

                dialog.show();
            }
        } else if (id == ViewIds.btn_next) {
            //目标提交
            GuideEvents.logPage2(tvIntakeGoalValue.getText().toString(), tvIntakeGoalUnit.getText().toString());
            openMainActivity();
        }
    }

    public final void openMainActivity() {
        // finish after startActivity removes this screen, so going back from MainActivity does not
        // return here.
        startActivity(new Intent(this, MainActivity.class).putExtra("from", "icon").putExtra("from_guide",true));
        overridePendingTransition(AnimIds.activity_enter_slide, AnimIds.activity_exit_slide);
        finish();
    }

    public final void updateIntakeGoalText() {
        // The goal is shown as is when isMetric is set; otherwise it goes through mlToOz and is
        // rounded.
        int value = isMetric ? intakeGoal : Math.round(ColorUtils.mlToOz(intakeGoal));
        tvIntakeGoalValue.setText(String.valueOf(value));
    }

    public final void hidePlanCreating() {
        // Only this fade sets a duration, 400 ms; the other animations use the animator default of
        // 300 ms.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(flyPlanCreating, "alpha", 1.f, 0.f).setDuration(400);
        alpha.setInterpolator(new DecelerateInterpolator());
        alpha.addListener(new NavigateAnimationEndListener(this));
        alpha.start();
    }

    public final void showIntake() {
        flyPlanCreating.setVisibility(View.GONE);
        flyPlanIntake.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the button's layout space until showNextButton fades it in.
        btnNext.setVisibility(View.INVISIBLE);

        AnimatorSet animatorSet = new AnimatorSet();
        float y = clyIntakeContainer.getTranslationY();
        // The container rises from one full height below its resting translation; with height 400
        // and translationY 0 it slides from 400 to 0 while it fades in.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(clyIntakeContainer, "alpha", 0.f, 1.f),
                ObjectAnimator.ofFloat(clyIntakeContainer, "translationY",
                        clyIntakeContainer.getHeight() + y, y));

        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.addListener(new ShowAnimationEndListener(this));
        animatorSet.start();
    }

    public final void showNextButton() {
        btnNext.setVisibility(View.VISIBLE);

        AnimatorSet set = new AnimatorSet();

        float y = btnNext.getTranslationY();
        set.playTogether(
                ObjectAnimator.ofFloat(btnNext, "alpha", 0.f, 1.f),
                ObjectAnimator.ofFloat(btnNext, "translationY",
                        btnNext.getHeight() + y, y));

        set.setInterpolator(new DecelerateInterpolator());
        set.start();
    }

    public final void showPlanCreating() {
        flyPlanCreating.setVisibility(View.VISIBLE);

        AnimatorSet set = new AnimatorSet();

        float y1 = ivPlanCreatingHead.getTranslationY();
        float y2 = tvPlanCreatingHints.getTranslationY();
        set.playTogether(
                ObjectAnimator.ofFloat(ivPlanCreatingHead, "alpha", 0.f, 1.f),
                ObjectAnimator.ofFloat(ivPlanCreatingHead, "translationY",
                        ivPlanCreatingHead.getHeight() + y1, y1),
                ObjectAnimator.ofFloat(tvPlanCreatingHints, "alpha", 0.f, 1.f),
                ObjectAnimator.ofFloat(tvPlanCreatingHints, "translationY",
                        tvPlanCreatingHints.getHeight() + y2, y2));

        set.setInterpolator(new DecelerateInterpolator());
        set.addListener(new LoadingAnimationEndListener(this));
        set.start();
    }

    public static void callHidePlanCreating(PlanGenerateActivity activity) {
        activity.hidePlanCreating();
    }

    public static void callShowIntake(PlanGenerateActivity activity) {
        activity.showIntake();
    }

    public static void callShowNextButton(PlanGenerateActivity activity) {
        activity.showNextButton();
    }

    public static void callShowPlanCreating(PlanGenerateActivity activity) {
        activity.showPlanCreating();
    }
}
