/*
 * Empty marker interface: implementers gain only the ConfigMarker type.
 */
package o;

public interface ConfigMarker {
}
