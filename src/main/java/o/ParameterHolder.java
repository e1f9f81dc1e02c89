/*
 * Empty interface whose only member is an empty nested Marker interface.
 */
package o;

public interface ParameterHolder {

    interface Marker {
    }
}
