/*
 * A marker subtype of SlotsBase that adds no members of its own.
 */
package o;

public interface GridSlots extends SlotsBase {
}
