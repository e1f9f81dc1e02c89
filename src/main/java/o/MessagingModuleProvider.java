/*
 * Factory that passes the host from its provider to
 * MessagingActivityModule.findIgnoreUnknownProperties and returns that result.
 */
package o;

import zendesk.classic.messaging.MessagingActivityModule;

public final class MessagingModuleProvider implements InstanceFactory {
    private final InstanceProvider<MessagingActivityHost> provider;

    private MessagingModuleProvider(InstanceProvider<MessagingActivityHost> provider) {
        this.provider = provider;
    }

    public static MessagingModuleProvider create(InstanceProvider<MessagingActivityHost> provider) {
        return new MessagingModuleProvider(provider);
    }

    @Override
    public final Object get() {
        // Nothing is stored here, so each get asks the provider again.
        return MessagingActivityModule.findIgnoreUnknownProperties(this.provider.get());
    }
}
