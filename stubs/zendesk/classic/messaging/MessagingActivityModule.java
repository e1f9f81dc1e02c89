// Stand-in for Zendesk's classic messaging SDK (not served): the providers of the messaging
// screen's injection. Only the Handler is plain Android; the others build the messaging engine's
// own objects, which are not part of this build, and fail naming themselves.
package zendesk.classic.messaging;

import android.os.Handler;
import android.os.Looper;

public final class MessagingActivityModule {
    private MessagingActivityModule() {
    }

    /** The main-thread Handler of the messaging screen. */
    public static Handler handler() {
        return new Handler(Looper.getMainLooper());
    }

    /** The screen's dependency holder. */
    public static <T> T isCompatVectorFromResourcesEnabled() {
        throw new UnsupportedOperationException(
                "MessagingActivityModule.isCompatVectorFromResourcesEnabled: the messaging engine is not in this build");
    }

    /** The value the screen's host provides. */
    public static <T> T findIgnoreUnknownProperties(Object host) {
        throw new UnsupportedOperationException(
                "MessagingActivityModule.findIgnoreUnknownProperties: the messaging engine is not in this build");
    }

    /** The progress dialog holder of the screen. */
    public static <T> T ProtoBufTypeBuilder(Object activity) {
        throw new UnsupportedOperationException(
                "MessagingActivityModule.ProtoBufTypeBuilder: the messaging engine is not in this build");
    }
}
