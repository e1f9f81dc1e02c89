/*
 * Abstract base holding a mutable float value, zero by default, and an optional untyped tag that
 * starts null.
 */
package o;

public abstract class ValueHolder {
	private float value;
    public Object tag = null;

    public ValueHolder() {
        value = 0.0f;
    }

    public ValueHolder(float value) {
        this.value = value;
    }

    public ValueHolder(float value, Object tag) {
        this(value);
        this.tag = tag;
    }

    public float getValue() {
        return this.value;
    }

    /**
     * setValue is final while getValue is not, so subclasses can change reads but not writes.
     */
    public final void setValue(float value) {
        this.value = value;
    }
}
