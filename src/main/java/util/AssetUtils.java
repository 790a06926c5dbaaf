/*
 * Reads an asset into a String by copying its stream through a 4 KB buffer into an in-memory byte
 * stream, then closes both streams through closeQuietly whatever the outcome. On an IOException
 * the error is logged, and the bytes copied before the failure are still returned.
 */
package util;

import android.content.Context;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;

public class AssetUtils {

    public static String readAssetText(Context context, String assetName) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        BufferedInputStream bis = null;
        try {
            bis = new BufferedInputStream(context.getAssets().open(assetName));
            int len;
            byte[] buf = new byte[4096];
            // read returns -1 at end of stream; the loop also stops on a read of 0.
            while ((len = bis.read(buf)) > 0) {
                baos.write(buf, 0, len);
            }
            baos.flush();
        } catch (IOException e) {
            Log.e("", "IOException :" + e.getMessage());
        } finally {
            closeQuietly(baos);
            closeQuietly(bis);
        }
        // toString decodes with the platform default charset, and closing a ByteArrayOutputStream
        // keeps its bytes, so this works after the finally block.
        return baos.toString();
    }

    /**
     * Null is ignored and a failing close is swallowed, so one failure in the finally block
     * doesn't stop the next stream from closing.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
