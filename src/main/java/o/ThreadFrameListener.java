/*
 * Callback interface with a single method, onFrame, that receives a ThreadFrame.
 */
package o;

public interface ThreadFrameListener {
    void onFrame(ThreadFrame threadFrame);
}
