/*
 * Abstraction for objects that produce an Android Bitmap on request.
 */
package common;

import android.graphics.Bitmap;

public interface BitmapSource {

    public Bitmap toBitmap();

}
