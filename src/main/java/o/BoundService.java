package o;

/**
 * The DroidX service as its in-process binder hands it to clients: set up, send it messages,
 * register the result callback.
 */
public interface BoundService extends DroidXBridge {
}
