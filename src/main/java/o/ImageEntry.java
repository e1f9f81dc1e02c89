/*
 * Holds one image's size, id, file name and directory, all fixed at construction, plus a bitmap
 * field that callers may set or replace later.
 */
package o;

import android.graphics.Bitmap;

public final class ImageEntry {
    public Bitmap bitmap;
    public final int width;
    public final int height;
    final String directory;
    public final String id;
    public final String fileName;

    public ImageEntry(int width, int height, String id, String fileName, String directory) {
        this.width = width;
        this.height = height;
        this.id = id;
        this.fileName = fileName;
        this.directory = directory;
    }
}
