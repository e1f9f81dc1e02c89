// Stand-in for Zendesk's classic messaging SDK (not served): the app-wide providers of the
// messaging injection. Resources come from the context; the engine's configuration is not part
// of this build and fails naming itself.
package zendesk.classic.messaging;

import android.content.Context;
import android.content.res.Resources;

public final class MessagingModule {
    private MessagingModule() {
    }

    public static Resources resources(Context context) {
        return context.getResources();
    }

    /** The messaging configuration for the context. */
    public static <T> T messagingConfiguration(Context context) {
        throw new UnsupportedOperationException(
                "MessagingModule.messagingConfiguration: the messaging engine is not in this build");
    }
}
