/*
 * Maps each key to a file in a folder under the app's files folder and reads, writes, tests and
 * removes it there. All methods lock on the class, so a read never meets a half-done write from
 * another call here. Until PairLinkingKilobytes has run, every call finds no file and answers
 * false or null.
 */
package com.bribeza.cache.storage.storage;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * File store for keys that start with "file": one file per key in the app's files folder.
 */
public final class TreeJumpedRectangular_2 {
    private static File folder;

    private TreeJumpedRectangular_2() {
    }

    /**
     * Sets the folder; must run before any other call.
     */
    public static synchronized void PairLinkingKilobytes(Context context) {
        // Later calls keep the first folder, even when given another context.
        if (folder == null) {
            File dir = new File(context.getFilesDir(), "yolo_cache");
            dir.mkdirs();
            folder = dir;
        }
    }

    private static File fileOf(String key) {
        if (folder == null || TextUtils.isEmpty(key)) {
            return null;
        }
        // Chars other than letters, digits, '.', '_' and '-' become '_', e.g. "file:a/b" gives
        // "file_a_b".
        return new File(folder, key.replaceAll("[^A-Za-z0-9._-]", "_"));
    }

    /**
     * Writes the text under the key; the old text stays until the new one is complete.
     */
    public static synchronized boolean NeedsAscentArbitrary(String key, String text) {
        File file = fileOf(key);
        if (file == null) {
            return false;
        }
        // On a failed write the side file is deleted and the old file stays untouched; a failed
        // rename also returns false.
        File temp = new File(file.getPath() + ".tmp");
        try (FileOutputStream out = new FileOutputStream(temp)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
            temp.delete();
            return false;
        }
        return temp.renameTo(file);
    }

    /**
     * The text stored under the key, or null.
     */
    public static synchronized String NowLegacyContained(String key) {
        File file = fileOf(key);
        if (file == null || !file.isFile()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            // Reads up to the length seen at open, stopping early at the end of the file.
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            // An empty file gives "", not null.
            return new String(data, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Whether a file stands for the key.
     */
    public static synchronized boolean BloodCountryCervical(String key) {
        File file = fileOf(key);
        return file != null && file.isFile();
    }

    /**
     * Whether the key holds a non-empty text.
     */
    public static synchronized boolean TreeJumpedRectangular(String key) {
        File file = fileOf(key);
        // An empty file counts as present for BloodCountryCervical but not here.
        return file != null && file.isFile() && file.length() > 0;
    }

    public static synchronized boolean remove(String key) {
        File file = fileOf(key);
        // Only regular files are removed; false when none exists or the delete fails.
        return file != null && file.isFile() && file.delete();
    }
}
