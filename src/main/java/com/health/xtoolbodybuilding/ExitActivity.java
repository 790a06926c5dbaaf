/*
 * Shows the exit screen and records an analytics event when it is created. start() can launch it
 * from any context, and pressing back runs the normal back handling and then calls releaseAll on
 * the mediation API.
 */
package com.health.xtoolbodybuilding;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.wood.app.women.workout.fitness.R;

import app.analytics.ExitEvents;

import app.ads.AdManager;
import ads.mediation.api.MediationApi;
import com.velmerex.cmlib.main.base.BaseActivity;

public class ExitActivity extends BaseActivity {

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_exit);

		ExitEvents.trackExitCreate();
	}
	public static void start(Context ctx) {
		if (ctx == null) {
			return;
		}
		Intent starter = new Intent(ctx, ExitActivity.class);
		// An Application context is not an Activity and has no task to join, so the activity needs
		// FLAG_ACTIVITY_NEW_TASK to start from it.
		if (ctx instanceof Application) {
			starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		ctx.startActivity(starter);
	}
	@Override public void onBackPressed() {
		super.onBackPressed();
		MediationApi adApi = AdManager.getInstance().get(MediationApi.class);
		adApi.releaseAll();
	}
}
