package o;

import android.graphics.Color;

import java.lang.ref.ReferenceQueue;

/**
 * The image loader the load actions ({@link Action}) belong to: where an image came from, and the
 * queue that the actions' collected targets are enqueued on so their requests can be dropped.
 */
public class ImageLoader {

    /** Where a loaded image came from; the color marks it when the debug indicators are drawn. */
    public enum LoadSource {
        MEMORY(Color.GREEN),
        DISK(Color.BLUE),
        NETWORK(Color.RED);

        public final int indicatorColor;

        LoadSource(int indicatorColor) {
            this.indicatorColor = indicatorColor;
        }
    }

    final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();
}
