/*
 * Listener notified with a finished thread, typed to a Thread subclass.
 */
package o;

public interface ThreadCompletionListener<E extends Thread> {
    public void notifyOfThreadComplete(E thread);
}
