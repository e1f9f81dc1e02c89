/*
 * Supplier that builds its value on the first getComponent call using double-checked locking on a
 * private lock, with a volatile field for publication. A null result from create is not cached, so
 * create runs again on the next call.
 */
package o;

import app.ComponentSupplier;

public final class LazyValue implements ComponentSupplier<Object> {
    private final Object lock = new Object();
    private final ValueFactory provider;
    private volatile Object value;

    public LazyValue(ValueFactory provider) {
        this.provider = provider;
    }

    @Override // app.ComponentSupplier
    public final Object getComponent() {
        if (this.value == null) {
            synchronized (this.lock) {
                if (this.value == null) {
                    this.value = this.provider.create();
                }
            }
        }
        return this.value;
    }
}
