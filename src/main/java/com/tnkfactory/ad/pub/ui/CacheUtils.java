/*
 * Image cache helpers for a "tnkpub" folder in the app's external pictures directory. They derive
 * a file name from a URL, resolve a name to a file in that folder, and write bytes to a file.
 * clearOldCache prunes files older than 21 days, at most once a day, using a check time stored in
 * PrefsStore.
 */
package com.tnkfactory.ad.pub.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.tnkfactory.ad.Logger;
import com.tnkfactory.framework.crypto.EncryptUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CacheUtils {

    /**
     * 이미지를 저장할 파일을 반환한다.
     */
    public static File getPictureFile(Context context, String filename) {
        File dir = null;

        try {
            // Creates the folder on first use. Any failure is logged and makes the method return
            // null.
            dir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "tnkpub");
            if (!dir.exists()) { // 디렉토리 존재 확인.
                dir.mkdirs(); // 디렉토리 생성
            }

        } catch (Exception e) {
            Logger.e("error #1001 : " + e.toString());
            dir = null;
        }

        if (dir == null) {
            return null;
        }

        return new File(dir, filename);
    }

    /**
     * 이미지 캐시를 정리한다.
     */
    public static void clearOldCache(Context context) {
        long now = System.currentTimeMillis();

        PrefsStore prefs = PrefsStore.getInstance(context);
        // The sweep runs only if at least 24 hours have passed since the stored check time. For
        // example, a check 23 hours ago returns at once. The default of 0 makes the first call
        // run.
        long checkterm = 24 * 60 * 60 * 1000L; // 1일 마다 비우기
        long prevChecktime = prefs.prefs(prefs.context).getLong("__tnk_0007_", 0);
        if ((now - prevChecktime) < checkterm) {
            return;
        }

        Logger.d("info #1005");

        try {
            // Cutoff is 21 days before now (1,814,400,000 ms, which fits in an int). Only regular
            // files last modified before it are deleted.
            long expired = System.currentTimeMillis() - (21 * 24 * 60 * 60 * 1000); // 21일 마다 지우기

            File dir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "tnkpub");

            File[] files = dir.listFiles();
            // listFiles returns null when the folder is missing or unreadable, which skips the
            // sweep.
            if (files != null) {
                for (File file : files) {
                    if (file.exists() && file.isFile() && file.lastModified() < expired) {
                        Logger.d("info #1006 : " + file.getName());
                        file.delete();
                    }
                }
            }

        } catch (Exception e) {
            Logger.e("error #1005 : " + e.toString());
        }

        // The check time is stored even when the sweep threw, so after a failure the next attempt
        // waits a day.
        PrefsStore prefs2 = PrefsStore.getInstance(context);
        SharedPreferences.Editor edit = prefs2.prefs(prefs2.context).edit();
        edit.putLong("__tnk_0007_", System.currentTimeMillis());
        edit.apply();
    }

    /**
     * Overwrites dest with data. Write errors are only logged, so the caller gets no failure
     * signal. The stream is closed whenever it was opened.
     */
    public static void writeBytes(byte[] data, File dest) {
        OutputStream os = null;
        try {
            os = new FileOutputStream(dest);
            os.write(data);
        } catch (Exception ex) {
            Logger.e("## error writing to file " + ex.toString());
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                }
            }
        }

    }

    public static String toCacheKey(String url) {
        try {
            String name = url.replace("http://", "");
            name = name.replace("https://", "");

            int pos = name.indexOf("/");
            // A string with no slash, or one starting with a slash, is hashed whole.
            if (pos > 0) {
                name = name.substring(pos + 1);
            }

            return EncryptUtils.md5Hex(name);
        } catch (Exception e) {
            Logger.e(url);
            Logger.e("error #1002 : " + e.toString());
        }

        return null;
    }

}
