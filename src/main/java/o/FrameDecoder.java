/*
 * Declares a decoder that yields frames as Bitmap objects, with a nested ResourceProvider through
 * which it can obtain and give back int arrays, byte arrays and bitmaps of requested sizes. The
 * interface fixes no order of calls.
 */
package o;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public interface FrameDecoder {

    interface ResourceProvider {

        int[] obtainIntArray(int size);

        byte[] obtainByteArray(int size);

        Bitmap obtainBitmap(int width, int height, Bitmap.Config config);

        void releaseIntArray(int [] array);

        void releaseByteArray(byte [] array);

        void releaseBitmap(Bitmap bitmap);
    }

    void setConfig(Bitmap.Config config);

    void prepare();

    void start();

    Bitmap getNextFrame();

    void release();

    ByteBuffer getBuffer();

    int getWidth();

    int getHeight();

    int getFrameCount();

    int getFormat();
}
