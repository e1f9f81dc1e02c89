/*
 * Transforms a Bitmap and names that transformation by a string key.
 */
package o;

import android.graphics.Bitmap;

public interface ImageTransformation {
    String key();

    Bitmap transform(Bitmap bitmap);
}
