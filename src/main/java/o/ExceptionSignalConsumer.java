/*
 * Casts each accepted object to Exception, then calls a dispatcher with empty arguments and fixed
 * keys.
 */
package o;

public final class ExceptionSignalConsumer implements java.util.function.Consumer {
    @Override
    public final void accept(Object obj) {
        Exception exc = (Exception) obj;
        app.CallDispatcher.dispatch(new Object[0], -1721477023, 1721477023, (int) System.currentTimeMillis());
    }
}
