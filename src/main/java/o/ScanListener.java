/*
 * Callbacks for when a scan starts, changes and stops, with a flag saying whether the app started
 * it.
 */
package o;

public interface ScanListener {
    void onScanStarted(boolean startFromApp);
    void onScanChanged(boolean startFromApp);
    void onScanStopped();
}
