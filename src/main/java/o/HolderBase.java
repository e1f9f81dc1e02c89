package o;

/**
 * Base of the holders that can be reset and report whether they are active.
 */
public abstract class HolderBase {
    public abstract void reset();

    public abstract boolean isActive();
}
