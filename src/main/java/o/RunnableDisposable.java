/*
 * Disposable that holds a Runnable and runs it when ReferenceDisposable disposes it. toString
 * reports the disposed state and the held value.
 */
package o;

public final class RunnableDisposable extends ReferenceDisposable<java.lang.Runnable> {
    private static final long serialVersionUID = -8219729196779211169L;

    public RunnableDisposable(java.lang.Runnable value) {
        super(value);
    }

    @Override
    protected void onDispose(java.lang.Runnable value) {
        value.run();
    }

    @Override
    public String toString() {
        return "RunnableDisposable(disposed=" + isDisposed() + ", " + get() + ")";
    }
}
