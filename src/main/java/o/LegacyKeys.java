/*
 * Deprecated interface that only extends BaseKeys and declares no members of its own.
 */
package o;

@Deprecated public interface LegacyKeys extends BaseKeys {}
