/*
 * Supplies a fresh ChatSource on each get call, built from whatever the dispatcher and state
 * providers return at that moment.
 */
package o;

public final class ChatSourceProvider implements Provider {
    private final ValueProvider<EventDispatcher> dispatcherProvider;
    private final ValueProvider<ChatState> stateProvider;

    private ChatSourceProvider(ValueProvider<EventDispatcher> valueProvider, ValueProvider<ChatState> stateValueProvider) {
        this.dispatcherProvider = valueProvider;
        this.stateProvider = stateValueProvider;
    }

    /**
     * The only way to build one, since the constructor is private.
     */
    public static ChatSourceProvider create(ValueProvider<EventDispatcher> valueProvider, ValueProvider<ChatState> stateValueProvider) {
        return new ChatSourceProvider(valueProvider, stateValueProvider);
    }

    @Override
    public final Object get() {
        // Both providers are queried on every call, so no value is cached here.
        EventDispatcher eventDispatcher = this.dispatcherProvider.get();
        ChatState chatState = this.stateProvider.get();
        return new ChatSource(eventDispatcher, chatState);
    }
}
