/*
 * Loads an ad image as a Bitmap. It prefers a non-empty copy in the picture cache and otherwise
 * downloads the image over HTTPS, saving the bytes to that cache file. Any failure while reading
 * or downloading is logged and yields null. Old cache entries are pruned after each attempt that
 * got as far as a cache file.
 */
package com.tnkfactory.ad.pub.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.tnkfactory.ad.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;

public class BitmapLoader extends CacheUtils {

    public static Bitmap loadBitmap(Context context, String url) {
        String cacheKey = toCacheKey(url);
        // Without a cache key or a cache file nothing can be read or stored, so the method returns
        // before touching the network or pruning the cache.
        if (cacheKey == null) {
            return null;
        }
        File bitmapFile = getPictureFile(context, cacheKey);
        if (bitmapFile == null) {
            return null;
        }
        InputStream in = null;
        Bitmap bitmap = null;
        try {
            if (bitmapFile.exists() && bitmapFile.length() > 0) {
                Logger.d("info #1007 : " + bitmapFile.getPath());
                in = new FileInputStream(bitmapFile);
                bitmap = BitmapFactory.decodeStream(in);
            }
            else {
                Logger.d("info #1008 : " + url);
                URLConnection urlConnection = FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
                // A plain http URL makes this cast throw ClassCastException, which the catch below
                // turns into a null result.
                HttpsURLConnection httpsURLConnection = (HttpsURLConnection) urlConnection;
                httpsURLConnection.setConnectTimeout(10000);
                httpsURLConnection.setReadTimeout(20000);
                httpsURLConnection.setSSLSocketFactory(new TlsSocketFactory());
                int responseCode = httpsURLConnection.getResponseCode();
                if (responseCode == 200) {
                    in = httpsURLConnection.getInputStream();
                    // The body is buffered whole in memory, 32 KB per read, so the same bytes can
                    // be both decoded and written to disk.
                    byte[] buffer = new byte[32768];
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    while (true) {
                        int len = in.read(buffer);
                        if (len == -1) {
                            break;
                        }
                        baos.write(buffer, 0, len);
                    }
                    byte[] imgData = baos.toByteArray();
                    bitmap = BitmapFactory.decodeByteArray(imgData, 0, imgData.length);
                    // The bytes are written even if decoding gave null, so later calls read this
                    // file instead of downloading again.
                    writeBytes(imgData, bitmapFile);
                }
            }
        }
        catch (Throwable t) {
            Logger.e("error #1003 : " + t.toString());
        }
        finally {
            if (in != null) {
                try { in.close(); } catch (IOException ignored) {}
            }
        }
        clearOldCache(context);
        return bitmap;
    }
}
