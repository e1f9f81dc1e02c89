/*
 * Marker interface that adds no members to EventSource, only a distinct type.
 */
package o;

public interface MotionEventSource extends EventSource {
}
