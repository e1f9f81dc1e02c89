/*
 * Adds typed wrappers that cast the base class's apply and copy results back to LoadOptions.
 */
package o;

public final class LoadOptions extends BaseLoadOptions implements Cloneable {
    public final LoadOptions applyFrom(OptionSet<?> optionSet) {
        return (LoadOptions) super.apply(optionSet);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // The cast assumes super.copy returns a LoadOptions at runtime; anything else throws
        // ClassCastException.
        return (LoadOptions) super.copy();
    }
}
