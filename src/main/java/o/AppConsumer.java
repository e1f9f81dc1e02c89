/*
 * Callback contract that receives a KSApp and returns nothing.
 */
package o;

import com.torlavia.stockplus.KSApp;

public interface AppConsumer {
    void accept(KSApp kSApp);
}
