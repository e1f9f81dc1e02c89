/*
 * Lockable with no state or methods; the @Inject constructor lets the injector create it with no
 * arguments.
 */
package o;

import javax.inject.Inject;

public final class ProviderLock implements Lockable {
    @Inject
    public ProviderLock() {
    }
}
