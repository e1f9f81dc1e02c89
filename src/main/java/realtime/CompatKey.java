package realtime;

/**
 * Key of one compatibility behaviour that a component handles.
 */
public interface CompatKey {
}
