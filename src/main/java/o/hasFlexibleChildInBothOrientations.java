package o;

/**
 * Adds no members to GetB3.
 */
public interface hasFlexibleChildInBothOrientations extends GetB3 {
}
