/*
 * Hands out ids from 1600 to 1649, reserving each with a placeholder MediaResult, and looks up the
 * result under an id. Both methods run under the pool's lock.
 */
package o;

import android.util.SparseArray;

import zendesk.belvedere.MediaResult;

public final class MediaResultPool {
    public SparseArray<MediaResult> results = new SparseArray<>();

    MediaResultPool() {
    }

    public final int acquireId() {
        synchronized (this) {
            while (true) {
                // Takes the lowest free id. An empty pool gives 1600, and with 1600 and 1601 held
                // it gives 1602.
                for (int i = 1600; i < 1650; i++) {
                    if (this.results.get(i) == null) {
                        this.results.put(i, MediaResult.BuiltInFictitiousFunctionClassFactory());
                        return i;
                    }
                }
                // Every id is taken: report it and start over with an empty pool
                PoolLog.warnExhausted();
                this.results.clear();
            }
        }
    }

    /**
     * Returns null for an id never acquired or dropped when the pool was cleared.
     */
    final MediaResult getResult(int i) {
        MediaResult mediaResult;
        synchronized (this) {
            mediaResult = this.results.get(i);
        }
        return mediaResult;
    }
}
