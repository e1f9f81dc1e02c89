package core;

import java.util.HashMap;

import net.melvivio.droidx3.engine.ScanResult;

/**
 * Receives the DroidX service's scan results: the result code (negative on failure, with an
 * empty store) and the detected files, keyed as the service's malware store keys them.
 */
public interface DXCallbackListener {
    void onScanResult(int resultCode, HashMap<String, ScanResult> malwareStore);
}
