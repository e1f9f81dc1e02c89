/*
 * Contract for any object that can report a string identifier.
 */
package o;

public interface Identifiable {
    String getId();
}
