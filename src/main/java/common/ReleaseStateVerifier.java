/*
 * Records whether an object has been released so that callers can fail fast when it is used
 * afterwards. DefaultVerifier keeps the flag in a volatile field, so a change made on one thread
 * is seen by the next check on another.
 */
package common;

public abstract class ReleaseStateVerifier {
    public abstract void throwIfReleased();

    abstract void setReleased(boolean z);

    private ReleaseStateVerifier() {
    }

    /**
     * The private constructor is reachable only through this package-private overload, which
     * limits subclassing to this package.
     */
    ReleaseStateVerifier(byte b) {
        this();
    }

    public static final class DefaultVerifier extends ReleaseStateVerifier {
        private volatile boolean released;

        @Override
        public final void throwIfReleased() {
            if (this.released) {
                throw new IllegalStateException("Already released");
            }
        }

        @Override
        public final void setReleased(boolean z) {
            this.released = z;
        }

        public DefaultVerifier() {
            super((byte) 0);
        }
    }

    /** Marks a pooled object as recycled (released back to its pool) or handed out again. */
    public final void setRecycled(boolean recycled) {
        setReleased(recycled);
    }
}
