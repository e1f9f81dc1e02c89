/*
 * Declares no methods, so it serves only to tag implementing types.
 */
package common;

public interface CropLabel {}
