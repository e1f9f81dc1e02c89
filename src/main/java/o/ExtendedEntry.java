/*
 * Joins BaseEntry and EntryExtension into one type without adding any members.
 */
package o;

public interface ExtendedEntry extends BaseEntry, EntryExtension {}
