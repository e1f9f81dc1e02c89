package o;

/** The handle a cancellable callback receives when it is attached to the pending work. */
public interface CancelHandle {
}
