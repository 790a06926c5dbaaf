/*
 * Round-trips random bytes through encryptFile and decryptFile with one key in a temporary folder,
 * checking the stored file differs from the plain data and the decrypted file matches it.
 */
package lib.base.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Random;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A downloaded video is stored encrypted and decrypted again before playback. */
@RunWith(RobolectricTestRunner.class)
public class CryptoUtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void encryptThenDecryptGivesTheSameBytes() throws Exception {
        // The fixed seed gives the same 100_003 bytes each run, a length that is not a multiple of
        // 16.
        byte[] video = new byte[100_003];
        new Random(1).nextBytes(video);
        File plain = folder.newFile("a.mp4");
        Files.write(plain.toPath(), video);
        File stored = new File(folder.getRoot(), "stored.mp4");
        File played = new File(folder.getRoot(), "played.mp4");

        CryptoUtils.encryptFile(plain.getPath(), stored.getPath(), "key");
        CryptoUtils.decryptFile(stored.getPath(), played.getPath(), "key");

        // Skips the first 16 stored bytes and checks what follows is not the plain video.
        assertFalse(Arrays.equals(video, Arrays.copyOfRange(Files.readAllBytes(stored.toPath()), 16, 16 + video.length)));
        assertArrayEquals(video, Files.readAllBytes(played.toPath()));
    }
}
