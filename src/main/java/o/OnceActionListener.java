/*
 * Forwards each result callback to FlagRegistry.access$16900 with the stored key and
 * AtomicBoolean. The delivered object is cast to ListenerResult, so any other type throws
 * ClassCastException.
 */
package o;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OnceActionListener implements ResultListener {
    public final String key;
    public final AtomicBoolean flag;

    public OnceActionListener(String str, AtomicBoolean atomicBoolean) {
        this.key = str;
        this.flag = atomicBoolean;
    }

    @Override
    public final void onResult(Object obj) {
        String str = this.key;
        AtomicBoolean atomicBoolean = this.flag;
        ListenerResult result = (ListenerResult) obj;
        FlagRegistry.access$16900(str, atomicBoolean);
    }
}
