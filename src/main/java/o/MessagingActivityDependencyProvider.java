/*
 * Provider that hands out one shared instance through a holder class loaded on first getInstance
 * and, on each get, fetches the dependency from MessagingActivityModule, refusing to return null.
 */
package o;

import zendesk.classic.messaging.MessagingActivityModule;

public final class MessagingActivityDependencyProvider implements DependencyProvider {
    public static MessagingActivityDependencyProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        MessagingActivityDependency dependency = MessagingActivityModule.isCompatVectorFromResourcesEnabled();
        // A null result becomes a NullPointerException here instead of reaching callers that
        // expect a value.
        if (dependency == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        MessagingActivityDependency checked = (MessagingActivityDependency) dependency;
        return dependency;
    }

    static final class InstanceHolder {
        private static final MessagingActivityDependencyProvider INSTANCE = new MessagingActivityDependencyProvider();
    }
}
