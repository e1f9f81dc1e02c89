/*
 * Single-method contract that supplies a value of any type as an Object.
 */
package o;

public interface ValueSource {
    Object getValue();
}
