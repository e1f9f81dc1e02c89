/*
 * Dagger-style factory that keeps seven providers and, on each get(), pulls one value from every
 * provider and passes them in a fixed order to a new closeSession. The constructor is private, so
 * instances come only from the static create method. Nothing is cached: every get() call builds a
 * fresh closeSession and calls get on each provider again.
 */
package o;

import dagger.internal.Provider;

public final class WorldCollectionCountryKey implements KeyguardUtilsApi16Impl {
    private final Provider<setEndAlphaSwipeDistance> distanceProvider;
    private final Provider<averageOfDouble> aodProvider;
    private final Provider<OutputDecorator> decoratorProvider;
    private final Provider<getStartUserSessionMessage> messageProvider;
    private final Provider<convertServiceWorkerSettings> settingsProvider;
    private final Provider<beforeTextChanged> textChangedProvider;
    private final Provider<Boolean> booleanProvider;

    private WorldCollectionCountryKey(Provider<setEndAlphaSwipeDistance> distanceProvider, Provider<averageOfDouble> aodProvider, Provider<OutputDecorator> decoratorProvider, Provider<getStartUserSessionMessage> messageProvider, Provider<convertServiceWorkerSettings> settingsProvider, Provider<beforeTextChanged> textChangedProvider, Provider<Boolean> booleanProvider) {
        this.distanceProvider = distanceProvider;
        this.aodProvider = aodProvider;
        this.decoratorProvider = decoratorProvider;
        this.messageProvider = messageProvider;
        this.settingsProvider = settingsProvider;
        this.textChangedProvider = textChangedProvider;
        this.booleanProvider = booleanProvider;
    }

    /**
     * Stores the providers without calling them, so no dependency is resolved until get() runs.
     */
    public static WorldCollectionCountryKey create(Provider<setEndAlphaSwipeDistance> distanceProvider, Provider<averageOfDouble> aodProvider, Provider<OutputDecorator> decoratorProvider, Provider<getStartUserSessionMessage> messageProvider, Provider<convertServiceWorkerSettings> settingsProvider, Provider<beforeTextChanged> textChangedProvider, Provider<Boolean> booleanProvider) {
        return new WorldCollectionCountryKey(distanceProvider, aodProvider, decoratorProvider, messageProvider, settingsProvider, textChangedProvider, booleanProvider);
    }

    @Override
    public final Object get() {
        // Argument order must match closeSession's constructor; the Boolean provider's value is
        // unboxed with booleanValue(), which throws a NullPointerException if that provider yields
        // null.
        return new closeSession(this.distanceProvider.get(), this.aodProvider.get(), this.decoratorProvider.get(), this.messageProvider.get(), this.settingsProvider.get(), this.textChangedProvider.get(), this.booleanProvider.get().booleanValue());
    }
}
