/*
 * Single-method contract for objects that return one int from getRepresentative.
 */
package o;

public interface RepresentativeProvider {
    int getRepresentative();
}
