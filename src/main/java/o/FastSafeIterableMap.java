/*
 * Extends removeFromHashMap without declaring any members of its own.
 */
package o;

public interface FastSafeIterableMap extends removeFromHashMap {}
