/*
 * Subtype of Configurable that declares no members of its own.
 */
package o;

public interface ColorFilterConfigurer extends Configurable {
}
