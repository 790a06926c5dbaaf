/*
 * Encrypts and decrypts whole files with a key derived from a text key. cipher builds the
 * configured Cipher and copy streams the bytes through it. encryptFile writes a fresh IV, then the
 * cipher text. decryptFile reads that IV back from the file's head before decrypting the rest. On
 * an I/O or crypto failure, both methods print the error and delete the output file instead of
 * throwing.
 */
package lib.base.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * File encryption for the downloaded workout videos: AES/CBC/PKCS5Padding under the SHA-256 of
 * the key text, with a random 16-byte IV written before the cipher text. decryptFile with the same
 * key gives back the original bytes.
 */
public class CryptoUtils {

    public static void encryptFile(String srcPath, String dstPath, String key) {
        byte[] iv = new byte[16];
        // A new random IV per call means encrypting the same file twice gives different output.
        new SecureRandom().nextBytes(iv);
        try (InputStream in = new FileInputStream(srcPath);
             OutputStream out = new FileOutputStream(dstPath)) {
            // The IV is written in the clear before the CipherOutputStream wraps out, so
            // decryptFile can read it first.
            out.write(iv);
            copy(in, new CipherOutputStream(out, cipher(Cipher.ENCRYPT_MODE, key, iv)));
        } catch (IOException | GeneralSecurityException e) {
            e.printStackTrace();
            new File(dstPath).delete();
        }
    }

    public static void decryptFile(String srcPath, String dstPath, String key) {
        byte[] iv = new byte[16];
        try (InputStream in = new FileInputStream(srcPath);
             OutputStream out = new FileOutputStream(dstPath)) {
            // A source shorter than 16 bytes cannot hold the IV and is rejected before any
            // decryption.
            if (in.read(iv) != iv.length) {
                throw new IOException("no IV in " + srcPath);
            }
            copy(new CipherInputStream(in, cipher(Cipher.DECRYPT_MODE, key, iv)), out);
        } catch (IOException | GeneralSecurityException e) {
            e.printStackTrace();
            // The resources are closed before this catch runs, so the partial output file can be
            // removed.
            new File(dstPath).delete();
        }
    }

    public static Cipher cipher(int mode, String key, byte[] iv) throws GeneralSecurityException {
        // SHA-256 always yields 32 bytes, so any key text gives an AES-256 key.
        byte[] keyBytes = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(iv));
        return cipher;
    }

    public static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        // Closing the CipherOutputStream writes its final padded block; the callers'
        // try-with-resources closes the streams again afterwards.
        out.close();
    }
}
