/*
 * Singleton provider whose get returns the Handler from MessagingActivityModule.handler and throws
 * NullPointerException if that is null. The instance lives in a nested holder class, so it is
 * built on the first getInstance call.
 */
package o;

import android.os.Handler;

import zendesk.classic.messaging.MessagingActivityModule;

public final class MessagingHandlerProvider implements InstanceProvider {
    public static MessagingHandlerProvider getInstance() {
        return Holder.INSTANCE;
    }

    @Override // app.InstanceProvider
    public final Object get() {
        Handler handler = MessagingActivityModule.handler();
        if (handler == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return handler;
    }

    static final class Holder {
        private static final MessagingHandlerProvider INSTANCE = new MessagingHandlerProvider();
    }
}
