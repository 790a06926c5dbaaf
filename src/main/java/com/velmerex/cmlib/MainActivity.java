/*
 * Hosts the main screen: a three-page ViewPager (home, history, settings) linked to a TabLayout, a
 * breath-training entry, and a guide overlay that highlights the home page's drink area. onCreate
 * binds views, fetches MainPageView and StartEventReporter from the registry, moves top views
 * below the status bar, builds the pager and then handles the launch intent; onNewIntent repeats
 * the reporting and intent handling. currentFragment, kept up to date by the pager adapter,
 * decides how back presses, auto-drink and the guide behave. Backing out of the home page opens
 * ExitActivity and finishes this activity.
 */
package com.velmerex.cmlib;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import app.analytics2.MainEvents;
import app.ui.registry.ImplementationRegistry;
import app.drink.main.MainPageView;
import app.drink.main.StartEventReporter;
import com.velmerex.cmlib.main.breath.BreathActivity;
import com.velmerex.cmlib.main.history.HistoryFragment;
import com.velmerex.cmlib.main.home.HomeFragment;
import com.velmerex.cmlib.main.settings.SettingsFragment;
import com.velmerex.cmlib.main.base.BaseActivity;
import app.ui.drawable.SpeechBubbleDrawable;
import app.ui.listener.MainPagerAdapter;
import util.DensityUtils;
import util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 主Activity
 */

public class MainActivity extends BaseActivity {
	public TabLayout tabLayout;
	public ViewPager viewPager;
	public TextView tvGuideMainHints;
	public ImageButton ibtnGuideMainDrink;
	public FrameLayout flyGuideMainLayer;

	public HomeFragment homeFragment;
	/**
	 * This stays null until the pager first sets its primary item, so code that reads it checks
	 * for HomeFragment with instanceof.
	 */
	public Fragment currentFragment;
	public StartEventReporter dataLoader;
	public String[] tabTitles;
	public MainPageView pageController;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// 初始化黄油刀
		ButterKnife.bind(this);
		// 主页面创建事件
		MainEvents.logMainCreate();
		// 获取主页面控制器
		pageController = ImplementationRegistry.getInstance().get(MainPageView.class);
		dataLoader = ImplementationRegistry.getInstance().get(StartEventReporter.class);
		dataLoader.reportMainCreate();

		int statusBarHeight = ScreenUtils.getStatusBarHeight(this);

		// 调整标题距离上方的距离为状态栏高度
		TextView tvAppName = findViewById(R.id.tv_app_name);
		LinearLayout.LayoutParams appNameParams = (LinearLayout.LayoutParams) tvAppName.getLayoutParams();
		// Adding to the layout's margin keeps its own spacing: a 16 px margin with a 72 px status
		// bar becomes 88 px.
		appNameParams.topMargin += statusBarHeight;
		tvAppName.setLayoutParams(appNameParams);

		// 调整"呼吸训练"按钮距离状态栏的高度为状态栏高度
		AppCompatImageView ivBreatheEntry = findViewById(R.id.iv_breath_entry);
		FrameLayout.LayoutParams breatheEntryParams = (FrameLayout.LayoutParams) ivBreatheEntry.getLayoutParams();
		breatheEntryParams.topMargin += statusBarHeight;
		ivBreatheEntry.setLayoutParams(breatheEntryParams);

		// 呼吸训练按钮点击事件
		ivBreatheEntry.setOnClickListener(view -> openBreath());

		// 初始化ViewPager
		setupViewPager();

		// This runs after setupViewPager because intent handling uses viewPager and
		// currentFragment.
		handleLaunchIntent();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		pageController.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back is handled in order: close the guide overlay, then return to the first page,
			// then ask HomeFragment. If handleBackPress returns false the key is consumed with
			// nothing more; the exit path runs only when it returns true or the current page is
			// not a HomeFragment.
			if (flyGuideMainLayer.getVisibility() == View.VISIBLE) {
				flyGuideMainLayer.setVisibility(View.GONE);
				return true;
			} else if (viewPager.getCurrentItem() != 0) {
				viewPager.setCurrentItem(0, true);
				return true;
			} else if (currentFragment instanceof HomeFragment && !((HomeFragment) currentFragment).handleBackPress()) {
				return true;
			} else {
				// ExitActivity is started before this activity finishes, and the page controller
				// is told of the back press in between.
				startActivity(new Intent(this, ExitActivity.class));
				pageController.onBackPressed();
				finish();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		dataLoader.reportMainCreate();
		// The new intent is stored before handleLaunchIntent, which reads it through getIntent.
		setIntent(intent);
		handleLaunchIntent();
	}

	public final void handleLaunchIntent() {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		// The first_use flag is only switched to false here and is not otherwise read in this
		// class.
		if (sp.getBoolean("first_use", true)) {
			sp.edit().putBoolean("first_use", false).apply();
		}
		pageController.readIntent(getIntent());
		// For the "breath" scene, the controller's source is cleared first and then the breath
		// screen opens.
		if ("breath".equals(pageController.getScene())) {
			pageController.clearFrom();
			openBreath();
		}
		// Auto-drink works in three ways: with no page yet, it delays a click; on the home page,
		// it clicks now; on another page, it jumps to page 0 without animation and then delays the
		// click.
		if (pageController.isAutoDrink()) {
			if (currentFragment == null) {
				refreshHome();
			} else if (currentFragment instanceof HomeFragment) {
				((HomeFragment) currentFragment).performDrinkClick();
			} else {
				viewPager.setCurrentItem(0, false);
				refreshHome();
			}
		}
		if (pageController.isFromGuide()) {
			showGuide();
		}
	}

	/**
	 * Shows the guide overlay at once, then after 400 ms lays a frame over the home drink area
	 * with the area's bitmap inside, and a hint bubble above it. This only happens if the home
	 * page is current by then. Tapping the overlay hides it and clicks drink.
	 */
	public final void showGuide() {
		Drawable background = new SpeechBubbleDrawable(this);
		tvGuideMainHints.setBackground(background);
		flyGuideMainLayer.setVisibility(View.VISIBLE);
		viewPager.postDelayed(() -> {
			if (currentFragment instanceof HomeFragment) {
				Rect llDrinkRect = ((HomeFragment) currentFragment).getLlDrinkRect();
				int margin = DensityUtils.dpToPx(this, 20);
				FrameLayout parent = (FrameLayout) ibtnGuideMainDrink.getParent();
				FrameLayout.LayoutParams parentLP = (FrameLayout.LayoutParams) parent.getLayoutParams();
				parentLP.setMarginStart(llDrinkRect.left - margin);
				// The frame is the drink rect grown by the margin on every side: rect left 100,
				// top 500, 300×120 with a 60 px margin gives start 40, top 440, size 420×240.
				parentLP.topMargin = llDrinkRect.top - margin;
				parentLP.width = llDrinkRect.width() + margin * 2;
				parentLP.height = llDrinkRect.height() + margin * 2;
				parent.setLayoutParams(parentLP);
				parent.setVisibility(View.VISIBLE);

				FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ibtnGuideMainDrink.getLayoutParams();
				lp.width = llDrinkRect.width();
				lp.height = llDrinkRect.height();
				ibtnGuideMainDrink.setLayoutParams(lp);
				ibtnGuideMainDrink.setImageBitmap(((HomeFragment) currentFragment).getLlDrinkBitmap());
				FrameLayout.LayoutParams markLp = (FrameLayout.LayoutParams) tvGuideMainHints.getLayoutParams();
				// The hint sits above the frame, its height plus a 2 dp gap higher: 500 − 60 − 90
				// − 6 gives a top of 344 for a 90 px hint.
				markLp.topMargin = llDrinkRect.top - margin - tvGuideMainHints.getHeight() - DensityUtils.dpToPx(this, 2);
				tvGuideMainHints.setLayoutParams(markLp);
				tvGuideMainHints.setVisibility(View.VISIBLE);
				flyGuideMainLayer.setOnClickListener(v -> {
					flyGuideMainLayer.setVisibility(View.GONE);
					// homeFragment is the pager's first page, the same object as currentFragment
					// in this branch.
					homeFragment.performDrinkClick();
				});
			}
		}, 400);
	}

	public final void refreshHome() {
		// After 400 ms, a click happens only if currentFragment is the home page by then;
		// otherwise nothing happens.
		viewPager.postDelayed(() -> {
			if (currentFragment instanceof HomeFragment) {
				((HomeFragment) currentFragment).performDrinkClick();
			}
		}, 400);
	}

	public final void openBreath() {
		startActivity(new Intent(this, BreathActivity.class));
	}

	/**
	 * 初始化页面管理器
	 */
	public final void setupViewPager() {
		List<Fragment> fragments = new ArrayList<>();
		homeFragment = new HomeFragment();
		fragments.add(homeFragment);
		fragments.add(new HistoryFragment());
		fragments.add(new SettingsFragment());
		MainPagerAdapter adapter = new MainPagerAdapter(this, getSupportFragmentManager(), fragments) {
			@Override
			public void setPrimaryItem(ViewGroup container, int position, Object object) {
				super.setPrimaryItem(container, position, object);
				// The page shown: home at start, then each page the pager settles on.
				currentFragment = (Fragment) object;
			}
		};
		// With the limit equal to the page count (3), every page stays created while the user
		// switches tabs, so the home fragment is kept.
		viewPager.setOffscreenPageLimit(fragments.size());
		viewPager.setAdapter(adapter);
		tabLayout.setupWithViewPager(viewPager);
	}
}
