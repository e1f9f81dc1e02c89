package o;

/**
 * The return type is SessionEventLog whatever T is.
 */
public interface Provider<T> {
  SessionEventLog provide();
}
