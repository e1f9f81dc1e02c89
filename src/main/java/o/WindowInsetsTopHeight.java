/*
 * Interface that adds nothing to GetB3; its implementers carry only GetB3's members.
 */
package o;

public interface WindowInsetsTopHeight extends GetB3 {
}
