/*
 * Wires the dependencies of the messaging screen. A Builder collects a host and an activity,
 * checks both, and creates the component. Its constructor builds a graph of providers, each
 * created after the providers it takes, with host values read through small providers that reject
 * null. inject then reads the message store and scope straight from the host and the remaining
 * values from the graph, handing each to the activity through Injector.
 */
package realtime;

import android.content.res.Resources;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import zendesk.classic.messaging.MessagingActivity;

public final class MessagingComponent {
    /**
     * Owns the provider graph for one host and activity pair; the provider fields are assigned
     * only in the constructor and read in inject.
     */
    static final class MessagingComponentImpl implements Component {
        private Provider<Resources> resourcesProvider;
        private Provider<SwipeDistance> swipeDistanceProvider;
        private Provider<Average> averageProvider;
        private Provider<MessageStore> messageStoreProvider;
        private Provider<SessionMessage> sessionMessageProvider;
        private Provider<ComponentScope> scopeProvider;
        /**
         * Untyped provider wrapping a lazy view of the scope provider, passed to the close-session
         * factory.
         */
        private Provider rawProvider;
        private Provider<ComponentHost> hostProvider;
        private Provider<Boolean> booleanProvider;
        private Provider<CloseSession> closeSessionProvider;
        private Provider<AppCompatActivity> activityProvider;
        private Provider<SafeActivity> safeActivityProvider;
        private Provider<ComponentConfig> configProvider;
        private Provider<ConfigStore> configStoreProvider;
        private Provider<Lambda> outlineProvider;
        private Provider<Updated> updatedProvider;
        /**
         * Untyped; built by ComponentSessions.create and, unlike most values here, not wrapped by
         * ProviderUtils.provider.
         */
        private Provider sessionProvider;
        private Provider<Handler> handlerProvider;
        private Provider<AuthToken> tokenProvider;
        private Provider<CrossAxis> crossAxisProvider;
        private Provider<Traversal> traversalProvider;
        /**
         * Kept so inject can read the message store and scope from the host on every call.
         */
        private final ComponentHost host;
        private final MessagingComponentImpl self;

        /**
         * Reads the config from the host on every get and throws NullPointerException rather than
         * return null.
         */
        static final class ComponentConfigProvider implements Provider {
            private final ComponentHost host;

            ComponentConfigProvider(ComponentHost host) {
                this.host = host;
            }

            @Override
            public final Object get() {
                ComponentConfig config = this.host.config();
                if (config == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return config;
            }
        }

        /**
         * Same pattern for the host's config store, feeding the updated provider.
         */
        static final class ConfigStoreProvider implements Provider {
            private final ComponentHost host;

            ConfigStoreProvider(ComponentHost host) {
                this.host = host;
            }

            @Override
            public final Object get() {
                ConfigStore configStore = this.host.configStore();
                if (configStore == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return configStore;
            }
        }

        /**
         * Supplies the host's messageModule as the MessageStore; a null from the host fails the
         * get.
         */
        static final class MessageStoreProvider implements Provider {
            private final ComponentHost host;

            MessageStoreProvider(ComponentHost host) {
                this.host = host;
            }

            @Override
            public final Object get() {
                MessageStore messageModule = this.host.messageModule();
                if (messageModule == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return messageModule;
            }
        }

        /**
         * Supplies the host's Resources, which the swipe distance factory reads.
         */
        static final class ResourcesProvider implements Provider {
            private final ComponentHost host;

            ResourcesProvider(ComponentHost host) {
                this.host = host;
            }

            @Override
            public final Object get() {
                Resources resources = this.host.getResources();
                if (resources == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return resources;
            }
        }

        /**
         * Supplies the host's scope, the source of the lazy rawProvider value.
         */
        static final class ScopeProvider implements Provider {
            private final ComponentHost host;

            ScopeProvider(ComponentHost host) {
                this.host = host;
            }

            @Override
            public final Object get() {
                ComponentScope scope = this.host.scope();
                if (scope == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return scope;
            }
        }

        // Entry point used by the builder.
        MessagingComponentImpl(ComponentHost componentHost, AppCompatActivity activity, byte b) {
            this(componentHost, activity);
        }

        /**
         * Assignment order matters: each factory receives providers already stored in fields, so
         * moving a line above one of its inputs would hand that factory a null.
         * closeSessionProvider, for instance, needs the swipe distance, average, message store,
         * session message, raw and boolean providers built before it.
         */
        private MessagingComponentImpl(ComponentHost componentHost, AppCompatActivity activity) {
            this.self = this;
            this.host = componentHost;
            this.resourcesProvider = new ResourcesProvider(componentHost);
            this.swipeDistanceProvider = ProviderUtils.provider(SwipeDistanceFactory.create(this.resourcesProvider));
            this.averageProvider = ProviderUtils.provider(Factories.createAverage());
            this.messageStoreProvider = new MessageStoreProvider(componentHost);
            this.sessionMessageProvider = ProviderUtils.provider(SessionMessageFactories.createSessionMessage(this.averageProvider));
            this.scopeProvider = new ScopeProvider(componentHost);
            this.rawProvider = ProviderUtils.provider(Lazies.of(this.scopeProvider));
            // Turns the host itself into a Provider<ComponentHost> for the boolean factory.
            this.hostProvider = Providers.host(componentHost);
            this.booleanProvider = ProviderUtils.provider(BooleanFactories.createBoolean(this.hostProvider));
            // Nulls.provider() fills one dependency slot of the close-session factory.
            this.closeSessionProvider = ProviderUtils.provider(CloseSessionFactories.close(this.swipeDistanceProvider, this.averageProvider, this.messageStoreProvider, this.sessionMessageProvider, this.rawProvider, Nulls.provider(), this.booleanProvider));
            this.activityProvider = Providers.host(activity);
            this.safeActivityProvider = ProviderUtils.provider(SafeFactories.safe(this.activityProvider));
            this.configProvider = new ComponentConfigProvider(componentHost);
            this.configStoreProvider = new ConfigStoreProvider(componentHost);
            this.outlineProvider = ProviderUtils.provider(ConfigFactories.outline(this.messageStoreProvider, this.sessionMessageProvider));
            this.updatedProvider = ProviderUtils.provider(UpdatedFactories.updated(this.messageStoreProvider, this.sessionMessageProvider, this.safeActivityProvider, this.configStoreProvider, this.configProvider, this.outlineProvider));
            this.sessionProvider = ComponentSessions.create(this.activityProvider, this.safeActivityProvider, this.configProvider);
            this.handlerProvider = ProviderUtils.provider(Handlers.create());
            this.tokenProvider = ProviderUtils.provider(TokenFactories.token(this.messageStoreProvider, this.handlerProvider, this.sessionMessageProvider));
            this.crossAxisProvider = ProviderUtils.provider(CrossAxisFactories.crossAxis(this.activityProvider, this.messageStoreProvider, this.safeActivityProvider, this.configProvider, this.updatedProvider, this.sessionProvider, this.tokenProvider));
            this.traversalProvider = ProviderUtils.provider(TraversalFactories.traversal(this.activityProvider, this.messageStoreProvider, this.averageProvider));
        }

        @Override
        public final void inject(MessagingActivity instance) {
            MessageStore messageStore = this.host.messageModule();
            if (messageStore == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            Injector.injectMessageStore(instance, messageStore);
            Injector.injectCloseSession(instance, this.closeSessionProvider.get());
            ComponentScope scope = this.host.scope();
            if (scope == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            Injector.injectScope(instance, scope);
            Injector.injectSession(instance, this.sessionMessageProvider.get());
            Injector.injectResources(instance, this.crossAxisProvider.get());
            Injector.injectTraversal(instance, this.traversalProvider.get());
        }
    }

    /**
     * Setters return the builder for chaining; they may be called in any order or repeatedly, the
     * last value winning.
     */
    public static final class Builder implements Component.Builder {
        private AppCompatActivity activity;
        private ComponentHost host;

        @Override
        public final Component.Builder host(ComponentHost host) {
            this.host = host;
            return this;
        }

        @Override
        public final Component.Builder activity(AppCompatActivity activity) {
            this.activity = activity;
            return this;
        }

        @Override
        public final Component build() {
            Preconditions.checkBuilderRequirement(this.activity, AppCompatActivity.class);
            Preconditions.checkBuilderRequirement(this.host, ComponentHost.class);
            return new MessagingComponentImpl(this.host, this.activity, (byte) 0);
        }

        private Builder() {
        }

        public Builder(byte b) {
            this();
        }
    }
}
