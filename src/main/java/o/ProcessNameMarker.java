/*
 * Declares no members, so implementing types gain only this type and no methods.
 */
package o;

public interface ProcessNameMarker {}
