package o;

/**
 * Provider that builds a new closeSession on every get call, reading each of its seven injected
 * providers in order.
 */
public final class WorldCollectionCountryKey implements KeyguardUtilsApi16Impl {
    private final mergedReadObserverdefault<setEndAlphaSwipeDistance> distanceProvider;
    private final mergedReadObserverdefault<averageOfDouble> aodProvider;
    private final mergedReadObserverdefault<OutputDecorator> decoratorProvider;
    private final mergedReadObserverdefault<getStartUserSessionMessage> messageProvider;
    private final mergedReadObserverdefault<convertServiceWorkerSettings> settingsProvider;
    private final mergedReadObserverdefault<beforeTextChanged> textChangedProvider;
    private final mergedReadObserverdefault<Boolean> booleanProvider;

    private WorldCollectionCountryKey(mergedReadObserverdefault<setEndAlphaSwipeDistance> distanceProvider, mergedReadObserverdefault<averageOfDouble> aodProvider, mergedReadObserverdefault<OutputDecorator> decoratorProvider, mergedReadObserverdefault<getStartUserSessionMessage> messageProvider, mergedReadObserverdefault<convertServiceWorkerSettings> settingsProvider, mergedReadObserverdefault<beforeTextChanged> textChangedProvider, mergedReadObserverdefault<Boolean> booleanProvider) {
        this.distanceProvider = distanceProvider;
        this.aodProvider = aodProvider;
        this.decoratorProvider = decoratorProvider;
        this.messageProvider = messageProvider;
        this.settingsProvider = settingsProvider;
        this.textChangedProvider = textChangedProvider;
        this.booleanProvider = booleanProvider;
    }

    /**
     * Static factory; the constructor is private, so this is the only way to build one.
     */
    public static WorldCollectionCountryKey create(mergedReadObserverdefault<setEndAlphaSwipeDistance> distanceProvider, mergedReadObserverdefault<averageOfDouble> aodProvider, mergedReadObserverdefault<OutputDecorator> decoratorProvider, mergedReadObserverdefault<getStartUserSessionMessage> messageProvider, mergedReadObserverdefault<convertServiceWorkerSettings> settingsProvider, mergedReadObserverdefault<beforeTextChanged> textChangedProvider, mergedReadObserverdefault<Boolean> booleanProvider) {
        return new WorldCollectionCountryKey(distanceProvider, aodProvider, decoratorProvider, messageProvider, settingsProvider, textChangedProvider, booleanProvider);
    }

    @Override
    public final Object get() {
        // Each call asks every provider afresh, so no closeSession instance is shared between
        // calls. Unboxing the Boolean throws if its provider yields null.
        return new closeSession(this.distanceProvider.get(), this.aodProvider.get(), this.decoratorProvider.get(), this.messageProvider.get(), this.settingsProvider.get(), this.textChangedProvider.get(), this.booleanProvider.get().booleanValue());
    }
}
