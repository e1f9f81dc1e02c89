/*
 * Callback contract that receives a single int through setValue.
 */
package o;

public interface IntValueSetter {
    void setValue(int i);
}
