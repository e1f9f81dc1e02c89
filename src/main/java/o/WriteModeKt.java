/*
 * Package-private interface declaring bitmap helpers for creating, sizing, describing and
 * recycling Bitmaps, including one that creates an empty bitmap.
 */
package o;

import android.graphics.Bitmap;

interface WriteModeKt {
    Bitmap createBitmap(int width, int height, Bitmap.Config config);

    int getRowBytes(Bitmap bitmap);

    String describeBitmap(int width, int height, Bitmap.Config config);

    String getBitmapInfo(Bitmap bitmap);

    void recycleBitmap(Bitmap bitmap);

    Bitmap createEmptyBitmap();
}
