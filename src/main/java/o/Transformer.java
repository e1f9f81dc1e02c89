/*
 * Single-method function type that maps one input to one result and also carries the Marker
 * interface.
 */
package o;

public interface Transformer<Param1T, ReturnT> extends Marker {
    ReturnT apply(Param1T input);
}
