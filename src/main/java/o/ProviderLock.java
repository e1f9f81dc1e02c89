package o;

/**
 * Lockable with no state of its own; made through the injected constructor.
 */
public final class ProviderLock implements Lockable {
    @InjectConstructor
    public ProviderLock() {
    }
}
