/*
 * Declares no members, so implementing it adds no methods.
 */
package realtime;

public interface Marker {}
