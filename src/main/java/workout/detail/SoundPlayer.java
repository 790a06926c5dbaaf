/*
 * Loads eight bundled sounds into a SoundPool at construction and plays them by integer keys 1 to
 * 8. init creates the static instance that getInstance returns, so init must run first or
 * getInstance gives null. Keys 5 to 8 have named count-in helpers, and keys 1 to 4 are reached
 * through playSound.
 */
package workout.detail;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import com.wood.app.women.workout.fitness.R;

import java.util.HashMap;

public class SoundPlayer {

    public SoundPool soundPool;

    public static SoundPlayer instance;

    public HashMap<Integer, Integer> soundIds = new HashMap<Integer, Integer>();

    public SoundPlayer(Context context) {
        // Lollipop and later use SoundPool.Builder; older versions use the constructor on the
        // music stream. Both allow up to four sounds at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(4)
                    .build();
        } else {
            soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 1);
        }

        // load runs asynchronously, so a sound played before its load finishes isn't heard.
        soundIds.put(1, soundPool.load(context, R.raw.music_count_down, 1));
        soundIds.put(2, soundPool.load(context, R.raw.music_count_down_finish, 1));

        soundIds.put(3, soundPool.load(context, R.raw.music_tick, 1));
        soundIds.put(4, soundPool.load(context, R.raw.music_finish, 1));

        soundIds.put(5, soundPool.load(context, R.raw.count_1, 1));
        soundIds.put(6, soundPool.load(context, R.raw.count_2, 1));
        soundIds.put(7, soundPool.load(context, R.raw.count_3, 1));
        soundIds.put(8, soundPool.load(context, R.raw.go, 1));
    }

    public static void init(Context context) {
        instance = new SoundPlayer(context);
    }

    public static SoundPlayer getInstance() {
        return instance;
    }

    /**
     * Applied to both left and right channels on every play; 1.0 is full volume.
     */
    public float volume = 1.0f;

    public void playSound(int soundId) {
        // Plays at priority 1, with no looping and at normal rate. soundId must be a key from 1 to
        // 8, since any other key gets null from the map, which fails when unboxed.
        soundPool.play(soundIds.get(soundId), volume, volume, 1, 0, 1f);
    }

    public void playCountOne() {
        playSound(5);
    }

    public void playCountTwo() {
        playSound(6);
    }

    public void playCountThree() {
        playSound(7);
    }

    public void playGo() {
        playSound(8);
    }
}
