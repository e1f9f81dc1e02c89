/*
 * Holds an injected Context and RingColorProvider along with five resource ids from CoreR.res.
 */
package app;

import android.content.Context;

final class ResourceHelper {
    private final Context context;
    private final RingColorProvider ringColor;

    /**
     * These five ids are read once, when the class is initialized, and shared by all instances.
     */
    private static final int firstId = CoreR.res.firstValue;
    private static final int secondId = CoreR.res.secondValue;
    private static final int thirdId = CoreR.res.thirdValue;
    private static final int fourthId = CoreR.res.fourthValue;
    private static final int fifthId = CoreR.res.fifthValue;

    @AutoInject
    ResourceHelper(
            Context context,
            RingColorProvider ringColor
    ) {
        this.context = context;
        this.ringColor = ringColor;
    }
}
