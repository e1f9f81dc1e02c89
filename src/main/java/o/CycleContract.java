/*
 * Adds no members of its own beyond those inherited from GetB3.
 */
package o;

public interface CycleContract extends GetB3 {
}
