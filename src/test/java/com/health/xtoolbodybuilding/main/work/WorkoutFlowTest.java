package com.health.xtoolbodybuilding.main.work;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import com.health.xtoolbodybuilding.main.ActionSpecActivity;
import com.health.xtoolbodybuilding.main.PlayWorkoutActivity;
import com.health.xtoolbodybuilding.main.RestDayActivity;
import com.health.xtoolbodybuilding.main.WorkoutResultActivity;
import com.health.xtoolbodybuilding.main.bean.CaloriesRecordEntity;
import com.health.xtoolbodybuilding.main.bean.WorkoutRecordBean;
import com.health.xtoolbodybuilding.main.bean.WorloutRecordEntity;
import com.health.xtoolbodybuilding.main.dialog.DownloadFailedDialog;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.wood.app.women.workout.fitness.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.plan.PlanService;
import app.preload.MediaServer;
import app.store.AppRegistry;
import app.store.ObjectBoxHolder;
import app.workout.player.WorkoutView;
import util.AssetUtils;
import util.TimeUtils;

/**
 * Workout 101 (day 1 of plan 1) from its detail screen to the result, with its media served on
 * this machine by the media server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WorkoutFlowTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    Application app;
    MediaServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Robolectric runs no services and decodes no media: FileDownloader's download service is
        // bound by hand and each sound is given one second.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, FileDownloadService.SeparateProcessService.class),
                Robolectric.setupService(FileDownloadService.SeparateProcessService.class).onBind(new Intent()));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        server = new MediaServer(folder.getRoot());
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("media_base_url", server.start()).commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void planDayRunsFromDetailToResult() throws Exception {
        server.addWorkout(AssetUtils.readAssetText(app, "detail/101.json"));
        PlanService plans = AppRegistry.getAppComponent().get(PlanService.class);
        plans.loadPlans();
        plans.loadPlanProgress();
        waitFor(() -> plans.findPlan("1") != null);

        ActivityController<DetailActivity> detail = openDetail(true);
        click(detail.get().rlStartNowLayout);
        ActivityController<PlayWorkoutActivity> player = startNext(detail.get(), PlayWorkoutActivity.class);
        PlayWorkoutActivity play = player.get();
        detail.pause().stop();
        // The video, stored encrypted as served, is decrypted for the player.
        assertArrayEquals(tone(), Files.readAllBytes(new File(app.getFilesDir(), "BodyBuilding/encryption/jumping_jacks.mp4").toPath()));
        waitFor(() -> play.dataReady);

        click(play.findViewById(R.id.tv_action_name_lin));
        ActionSpecActivity spec = startNext(play, ActionSpecActivity.class).get();
        assertEquals("Jumping Jacks", spec.specTitle.getText().toString());
        waitFor(() -> new File(spec.videoFilePath).exists());
        assertArrayEquals(tone(), Files.readAllBytes(new File(spec.videoFilePath).toPath()));
        spec.finish();

        for (int i = 0; i < 5; i++) {
            click(play.ivNext);
        }
        waitFor(() -> play.restView.getVisibility() == View.VISIBLE);
        idle(500);
        assertEquals("7/7", play.restView.indexText.getText().toString());
        int left = play.restView.timerView.getCurrentLeftTime();
        click(play.restView.addTimeText);
        assertEquals(left + 15, play.restView.timerView.getCurrentLeftTime());
        click(play.restView.findViewById(R.id.recover_skip));

        WorkoutResultActivity result = startNext(play, WorkoutResultActivity.class).get();
        player.pause().stop().destroy();
        WorkoutView records = AppRegistry.getAppComponent().get(WorkoutView.class);
        waitFor(() -> records.getRecordValue("101") == 1f);
        WorkoutRecordBean record = records.findRecord("101");
        assertTrue(record.getCal() > 0);
        long today = TimeUtils.getStartOfDay(System.currentTimeMillis());
        waitFor(() -> ObjectBoxHolder.getStore().boxFor(CaloriesRecordEntity.class).count() == 1);
        assertEquals(today, ObjectBoxHolder.getStore().boxFor(CaloriesRecordEntity.class).getAll().get(0).getDate());
        List<WorloutRecordEntity> workouts = ObjectBoxHolder.getStore().boxFor(WorloutRecordEntity.class).getAll();
        assertEquals(1, workouts.size());
        assertEquals(today, TimeUtils.getStartOfDay(workouts.get(0).getDayTime()));
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(app).getInt("plan_progress_1", 0));
        waitFor(() -> result.tvCardFullbody.getText().toString().equals("Full Body Warm-up"));
    }

    @Test
    public void quitKeepsTheProgressAndContinueResumesIt() throws Exception {
        server.addWorkout(AssetUtils.readAssetText(app, "detail/101.json"));
        ActivityController<DetailActivity> detail = openDetail(true);
        click(detail.get().rlStartNowLayout);
        ActivityController<PlayWorkoutActivity> player = startNext(detail.get(), PlayWorkoutActivity.class);
        PlayWorkoutActivity play = player.get();
        detail.pause().stop();
        waitFor(() -> play.dataReady);
        click(play.ivNext);
        click(play.ivNext);

        play.onBackPressed();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_give_up));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_too_easy));
        assertTrue(play.isFinishing());
        player.pause().stop().destroy();
        WorkoutView records = AppRegistry.getAppComponent().get(WorkoutView.class);
        waitFor(() -> records.getRecordValue("101") == 2f / 7);

        detail.restart().resume();
        assertEquals(View.VISIBLE, detail.get().llContinue.getVisibility());
        click(detail.get().tvContinue);
        PlayWorkoutActivity resumed = startNext(detail.get(), PlayWorkoutActivity.class).get();
        waitFor(() -> resumed.dataReady);
        assertEquals(2, resumed.workoutPlayer.getIndex());
    }

    @Test
    public void failedDownloadOffersToTryAgain() throws Exception {
        shadowOf(app.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        ActivityController<DetailActivity> detail = openDetail(false);
        assertEquals(View.VISIBLE, detail.get().llTryAgain.getVisibility());

        click(detail.get().rlStartNowLayout);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DownloadFailedDialog
                && ShadowDialog.getLatestDialog().isShowing());

        server.addWorkout(AssetUtils.readAssetText(app, "detail/101.json"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_continue));
        startNext(detail.get(), PlayWorkoutActivity.class);
    }

    @Test
    public void restDayAdvancesARunningPlan() {
        PlanService plans = AppRegistry.getAppComponent().get(PlanService.class);
        plans.loadPlans();
        waitFor(() -> plans.findPlan("2") != null);
        RestDayActivity.start(app, "2", true);
        RestDayActivity rest = Robolectric.buildActivity(RestDayActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        click(rest.findViewById(R.id.tv_ok));
        assertTrue(rest.isFinishing());
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(app).getInt("plan_progress_2", 0));
    }

    ActivityController<DetailActivity> openDetail(boolean fromPlan) {
        if (fromPlan) {
            DetailActivity.launchFromPlan(app, "101", 1, 1, "1");
        } else {
            DetailActivity.launch(app, "101");
        }
        ActivityController<DetailActivity> detail = Robolectric.buildActivity(DetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        waitFor(() -> detail.get().pendingFiles != null);
        return detail;
    }

    <T extends Activity> ActivityController<T> startNext(Activity from, Class<T> type) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, next[0]).setup();
    }

    /** The placeholder clip the media server serves, before it is encrypted. */
    byte[] tone() throws Exception {
        File file = folder.newFile();
        MediaServer.writeTone(file);
        return Files.readAllBytes(file.toPath());
    }

    /** Bound views drop a click that comes before the previous one was handled: one per frame. */
    static void click(View view) {
        view.performClick();
        idle(100);
    }

    /** Runs the main looper for the given time, letting the background threads keep up. */
    static void idle(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            sleep();
        }
    }

    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            sleep();
        }
        assertTrue(condition.getAsBoolean());
    }

    static void sleep() {
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
