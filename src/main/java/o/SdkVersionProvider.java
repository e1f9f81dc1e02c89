/*
 * Reports the running device's Android API level through the obtainBlendModeFromCompat interface.
 */
package o;

import android.os.Build;

public final class SdkVersionProvider implements obtainBlendModeFromCompat {
    @Override
    public final int isValidPerfMetric() {
        return Build.VERSION.SDK_INT;
    }
}
