/*
 * Holds an ad image and an optional hover image. The URL constructor splits a comma-separated list
 * and rewrites "http:" to "https:". The first entry loads as image and the second as hoverImage;
 * later entries are ignored. A null or empty list leaves both null.
 */
package com.tnkfactory.ad.pub.ui;

import android.content.Context;
import android.graphics.Bitmap;

public class ImagePair {
    public Bitmap image = null;
    public Bitmap hoverImage = null;

    public ImagePair(Bitmap image) {
        this.image = image;
    }

    public ImagePair(Context context, String multiUrl) {
        if (multiUrl == null || multiUrl.length() == 0) {
            return;
        }

        String[] imgUrls = multiUrl.split(",");
        if (imgUrls.length > 0) {
            this.image = BitmapLoader.loadBitmap(context,imgUrls[0].replace("http:", "https:"));
        }
        if (imgUrls.length > 1) {
            this.hoverImage = BitmapLoader.loadBitmap(context,imgUrls[1].replace("http:", "https:"));
        }
    }
}
