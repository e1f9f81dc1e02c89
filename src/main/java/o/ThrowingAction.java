package o;

/**
 * Like Runnable, but run may throw checked exceptions, which callers must handle.
 */
public interface ThrowingAction {
   void run() throws Exception;
}
