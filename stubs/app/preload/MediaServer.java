// Stands in for the media server https://media.example/fitness (action videos, voice clips and
// images of the workouts), which can't be had here: serves the files of a folder over HTTP on the
// loopback address of this machine, and writes plain placeholder clips and one-colour preview
// images into that folder. The app is pointed at it through MediaPreloader's setting
// media_base_url.
package app.preload;

import com.google.gson.Gson;
import com.health.xtoolbodybuilding.main.bean.ActionList;
import com.health.xtoolbodybuilding.main.bean.DetailBean;
import com.sun.net.httpserver.HttpServer;

import lib.base.util.CryptoUtils;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;

import javax.imageio.ImageIO;

public class MediaServer {
    public final File root;
    public HttpServer server;

    public MediaServer(File root) {
        this.root = root;
    }

    /**
     * Serves root on 127.0.0.1 at a free port (GET of a file below root, else 404) and returns the
     * base address to store as media_base_url.
     */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            File file = new File(root, exchange.getRequestURI().getPath());
            if (file.isFile() && file.getCanonicalPath().startsWith(root.getCanonicalPath())) {
                byte[] body = Files.readAllBytes(file.toPath());
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Placeholder media for the actions of one detail/<id>.json: audio/<clip>.mp3 and
     * video/<video>.mp4 are one-second tones (WAV data), the videos encrypted under the key the
     * app decrypts them with, as the media server keeps them; image/<image>.jpg is one colour.
     */
    public void addWorkout(String detailJson) throws IOException {
        DetailBean bean = new Gson().fromJson(detailJson, DetailBean.class);
        new File(root, "audio").mkdirs();
        new File(root, "video").mkdirs();
        new File(root, "image").mkdirs();
        for (ActionList action : bean.actionList) {
            writeImage(new File(root, "image/" + action.actionImage + ".jpg"));
            writeTone(new File(root, "audio/" + action.actionNameAudio + ".mp3"));
            writeTone(new File(root, "audio/" + action.actionTipAudio + ".mp3"));
            File clip = new File(root, "video/" + action.actionVideo + ".plain");
            writeTone(clip);
            CryptoUtils.encryptFile(clip.getPath(), new File(root, "video/" + action.actionVideo + ".mp4").getPath(),
                    "YOUR_VIDEO_FILE_PASSWORD");
            clip.delete();
        }
    }

    /** A 160x120 JPEG of one pink. */
    public static void writeImage(File out) throws IOException {
        BufferedImage image = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(0xF8A5C2));
        graphics.fillRect(0, 0, 160, 120);
        graphics.dispose();
        ImageIO.write(image, "jpg", out);
    }

    /** One second of a 440 Hz tone, 8 kHz mono 16-bit PCM in a WAV container. */
    public static void writeTone(File out) throws IOException {
        int samples = 8000;
        ByteBuffer wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVEfmt ".getBytes())
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            wav.putShort((short) (6000 * Math.sin(2 * Math.PI * 440 * i / 8000)));
        }
        Files.write(out.toPath(), wav.array());
    }
}
