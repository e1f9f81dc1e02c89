/*
 * Marker subtype of RequestProperty that declares no members of its own.
 */
package o;

public interface RequestId extends RequestProperty {
}
