/*
 * Contract for objects that reload their state on request.
 */
package o;

public abstract interface Refreshable {
    public void refresh();
}
