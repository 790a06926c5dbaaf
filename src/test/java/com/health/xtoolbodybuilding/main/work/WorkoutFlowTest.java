package com.health.xtoolbodybuilding.main.work;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import com.health.xtoolbodybuilding.FreshRegistries;
import com.health.xtoolbodybuilding.main.ActionSpecActivity;
import com.health.xtoolbodybuilding.main.PlayWorkoutActivity;
import com.health.xtoolbodybuilding.main.RestDayActivity;
import com.health.xtoolbodybuilding.main.WorkoutResultActivity;
import com.health.xtoolbodybuilding.main.bean.CaloriesRecordEntity;
import com.health.xtoolbodybuilding.main.bean.WorloutRecordEntity;
import com.health.xtoolbodybuilding.main.dialog.DownloadFailedDialog;
import com.liulishuo.filedownloader.FileDownloader;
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
import org.robolectric.shadows.ShadowChoreographer;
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
 * this machine by the media server stand-in; and a rest day.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WorkoutFlowTest extends FreshRegistries {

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
        // Animations (the rest countdown) run with the clock instead of jumping it to their end.
        ShadowChoreographer.setPaused(true);
        server = new MediaServer(folder.getRoot());
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("media_base_url", server.start()).commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * One run, as FileDownloader keeps its service for the process: offline bar and a failed
     * download first, then the workout with a quit half-way and Continue, to its result.
     */
    @Test
    public void planDayRunsFromDetailThroughQuitToResult() throws Exception {
        PlanService plans = AppRegistry.getAppComponent().get(PlanService.class);
        plans.loadPlans();
        plans.loadPlanProgress();
        waitFor(() -> plans.findPlan("1") != null);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ActivityController<DetailActivity> detail = openDetail();
        assertEquals(View.VISIBLE, detail.get().llTryAgain.getVisibility());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, DetailActivity.getDetailAdapter(detail.get()).headerView.getLayoutParams().width);

        // Nothing is served yet: the download fails.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        click(detail.get().rlStartNowLayout);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DownloadFailedDialog
                && ShadowDialog.getLatestDialog().isShowing());
        // The rest of that first batch stops here, so none of it completes once clips are served.
        FileDownloader.getImpl().pauseAll();
        server.addWorkout(AssetUtils.readAssetText(app, "detail/101.json"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_continue));
        ActivityController<PlayWorkoutActivity> player = startNext(detail.get(), PlayWorkoutActivity.class);
        detail.pause().stop();
        // The video, stored encrypted as served, is decrypted for the player.
        assertArrayEquals(tone(), Files.readAllBytes(new File(app.getFilesDir(), "BodyBuilding/encryption/jumping_jacks.mp4").toPath()));
        PlayWorkoutActivity play = player.get();
        waitFor(() -> play.dataReady);
        assertFalse(play.superVideoView.getUseController());

        click(play.findViewById(R.id.tv_action_name_lin));
        ActionSpecActivity spec = startNext(play, ActionSpecActivity.class).get();
        assertEquals("Jumping Jacks", spec.specTitle.getText().toString());
        waitFor(() -> new File(spec.videoFilePath).exists());
        assertArrayEquals(tone(), Files.readAllBytes(new File(spec.videoFilePath).toPath()));
        spec.finish();

        // Jumping Jacks is left once it runs. Squats x15, counted, follow: its ready countdown ends
        // in "GO!" with the action still on, then fifteen plays are counted.
        waitFor(() -> app.getString(R.string.go).contentEquals(play.tvReady.getText()));
        click(play.ivNext);
        waitFor(() -> app.getString(R.string.ready).contentEquals(play.tvReady.getText()));
        waitFor(() -> play.restView.getVisibility() == View.VISIBLE || app.getString(R.string.go).contentEquals(play.tvReady.getText()));
        assertEquals(View.GONE, play.restView.getVisibility());
        waitFor(() -> play.restView.getVisibility() == View.VISIBLE);
        assertEquals("15/15", play.tvActionTick.getText().toString());
        click(play.restView.findViewById(R.id.recover_skip));

        // Quit at the third action: the record keeps 2/7 and Continue starts there.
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
        player = startNext(detail.get(), PlayWorkoutActivity.class);
        detail.pause().stop();
        PlayWorkoutActivity resumed = player.get();
        waitFor(() -> resumed.dataReady);
        assertEquals(2, resumed.workoutPlayer.getIndex());

        // On to the sixth action, which runs its 30 s into the rest before the last one.
        for (int i = 0; i < 3; i++) {
            click(resumed.ivNext);
        }
        waitFor(() -> resumed.restView.getVisibility() == View.VISIBLE);
        idle(500);
        assertEquals("7/7", resumed.restView.indexText.getText().toString());
        int left = resumed.restView.timerView.getCurrentLeftTime();
        click(resumed.restView.addTimeText);
        assertEquals(left + 15, resumed.restView.timerView.getCurrentLeftTime());
        click(resumed.restView.findViewById(R.id.recover_skip));

        ActivityController<WorkoutResultActivity> resultScreen = startNext(resumed, WorkoutResultActivity.class);
        WorkoutResultActivity result = resultScreen.get();
        player.pause().stop().destroy();
        waitFor(() -> records.getRecordValue("101") == 1f);
        assertTrue(records.findRecord("101").getCal() > 0);
        long today = TimeUtils.getStartOfDay(System.currentTimeMillis());
        waitFor(() -> ObjectBoxHolder.getStore().boxFor(CaloriesRecordEntity.class).count() == 1);
        assertEquals(today, ObjectBoxHolder.getStore().boxFor(CaloriesRecordEntity.class).getAll().get(0).getDate());
        List<WorloutRecordEntity> workouts = ObjectBoxHolder.getStore().boxFor(WorloutRecordEntity.class).getAll();
        assertEquals(1, workouts.size());
        assertEquals(today, TimeUtils.getStartOfDay(workouts.get(0).getDayTime()));
        waitFor(() -> PreferenceManager.getDefaultSharedPreferences(app).getInt("plan_progress_1", 0) == 1);
        waitFor(() -> result.tvCardFullbody.getText().toString().equals("Full Body Warm-up"));
        waitFor(this::clockAlarmSet);
        click(result.swReminderOpen);
        waitFor(() -> !clockAlarmSet());
        // Turning the screen builds the result again, which saves the workout no second time and
        // leaves the switched-off reminder without an alarm.
        Bundle state = new Bundle();
        resultScreen.saveInstanceState(state).pause().stop().destroy();
        WorkoutResultActivity turned = Robolectric.buildActivity(WorkoutResultActivity.class, result.getIntent()).setup(state).get();
        // The card is filled after the found reminder's alarm is or is not set.
        waitFor(() -> turned.tvCardFullbody.getText().toString().equals("Full Body Warm-up"));
        assertEquals(1, ObjectBoxHolder.getStore().boxFor(WorloutRecordEntity.class).count());
        assertFalse(clockAlarmSet());
    }

    private boolean clockAlarmSet() {
        return shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().stream().anyMatch(alarm ->
                (app.getPackageName() + ".action.custom.clock").equals(shadowOf(alarm.operation).getSavedIntent().getAction()));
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

    ActivityController<DetailActivity> openDetail() {
        DetailActivity.launchFromPlan(app, "101", 1, 1, "1");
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

    /** Runs the main looper until the condition holds, for at most a minute of real time. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(60);
        boolean met;
        while (!(met = condition.getAsBoolean()) && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            sleep();
        }
        assertTrue(met);
    }

    static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
