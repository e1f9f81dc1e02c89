package util;

/** Receives each malware the native engine reports while it scans (set with BEngineJNI.setListener). */
public interface ScanResultListener {

	void onScanResult(String virusName, byte[] path, long malNum);
}
