/*
 * Declares a marker interface that adds no members beyond those of ColorResourceBase.
 */
package o;

public interface ColorResource extends ColorResourceBase {}
