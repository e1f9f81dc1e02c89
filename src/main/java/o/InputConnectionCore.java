/*
 * Adds no members; it only gives InputConnectionBase another type name.
 */
package o;

public interface InputConnectionCore extends InputConnectionBase {}
