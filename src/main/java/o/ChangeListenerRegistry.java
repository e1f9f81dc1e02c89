/*
 * Contract for adding and removing ChangeListener instances from a registry.
 */
package o;

public abstract interface ChangeListenerRegistry {
    public abstract void register(ChangeListener listener);
    public abstract void unregister(ChangeListener listener);
}
