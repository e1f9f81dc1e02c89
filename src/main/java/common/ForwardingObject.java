/*
 * Subclasses supply delegate(), and toString returns that delegate's own string form.
 */
package common;

public abstract class ForwardingObject {

    protected abstract Object delegate();

    @Override
    public String toString() {
        return delegate().toString();
    }
}
