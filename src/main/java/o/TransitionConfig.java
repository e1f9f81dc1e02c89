/*
 * Base for Cloneable, self-typed configuration objects that hold a transition provider, which
 * starts as the default transition factory. copy makes a shallow clone typed as the concrete
 * subclass. Equality and hashing depend only on that provider, so configs with equal providers
 * compare equal whatever their subclass.
 */
package o;

public abstract class TransitionConfig<CHILD extends TransitionConfig<CHILD, TranscodeType>, TranscodeType> implements Cloneable {
    TransitionProvider<? super TranscodeType> transitionFactory = DefaultTransitions.getDefaultTransitionFactory();

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public final CHILD copy() {
        try {
            // Object.clone copies fields shallowly, so the copy shares the same provider instance.
            return (CHILD) super.clone();
        } catch (CloneNotSupportedException e) {
            // Because this class implements Cloneable, this exception cannot arise here; it is
            // wrapped as unchecked so copy needs no throws clause.
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof TransitionConfig)) {
            return false;
        }
        TransitionConfig other = (TransitionConfig) obj;
        return EqualityUtils.areEqual(this.transitionFactory, other.transitionFactory);
    }

    @Override
    public int hashCode() {
        TransitionProvider<? super TranscodeType> factory = this.transitionFactory;
        return factory != null ? factory.hashCode() : 0;
    }
}
