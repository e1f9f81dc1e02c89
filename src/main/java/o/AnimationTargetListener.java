/*
 * Adds no members; it only gives AnimationCallback another type name.
 */
package o;

public interface AnimationTargetListener extends AnimationCallback
{

}
