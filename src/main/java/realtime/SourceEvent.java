package realtime;

/**
 * One event that an event source emits.
 */
public interface SourceEvent {
}
