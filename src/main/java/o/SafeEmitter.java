/*
 * Marker interface that adds no members to Emitter.
 */
package o;

public interface SafeEmitter extends Emitter {
}
