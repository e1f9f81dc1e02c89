/*
 * Dagger factory for the messaging configuration: each get call pulls a Context from the provider
 * and passes it to MessagingModule.messagingConfiguration.
 */
package realtime;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;
import zendesk.classic.messaging.MessagingModule;

public final class MessagingConfigurationFactory implements Factory {
    private final Provider<Context> contextProvider;

    /**
     * This is the only way to build the factory, because the constructor is private.
     */
    public static MessagingConfigurationFactory create(Provider<Context> contextProvider) {
        return new MessagingConfigurationFactory(contextProvider);
    }

    private MessagingConfigurationFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        Object provided = MessagingModule.messagingConfiguration(context);
        // A null result would break the non-nullable provides contract, so it fails here at once
        // instead of being injected.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
