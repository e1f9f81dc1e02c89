/*
 * Captures a Dispatcher.Session, a DispatchTarget, a long and two ints, and on each accept calls
 * session.dispatch with them, ignoring the consumed value.
 */
package o;

public final class SessionDispatchConsumer implements java.util.function.Consumer {
    public final Dispatcher.Session session;
    public final DispatchTarget target;
    public final int firstInt;
    public final int secondInt;
    public final long longValue;

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // The argument order differs from the field declaration order: the long goes before the
        // two ints.
        this.session.dispatch(this.target, this.longValue, this.firstInt, this.secondInt);
    }

    public SessionDispatchConsumer(Dispatcher.Session session, DispatchTarget dispatchTarget, long longValue, int firstInt, int secondInt) {
        this.session = session;
        this.target = dispatchTarget;
        this.longValue = longValue;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }
}
