/*
 * Marker interface that extends GrantBase and declares no members of its own.
 */
package o;

public interface ClipGrantFlags extends GrantBase {

}
