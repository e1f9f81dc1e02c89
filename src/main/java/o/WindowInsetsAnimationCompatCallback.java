/*
 * Empty interface with no methods; implementing it adds no behavior by itself.
 */
package o;

public interface WindowInsetsAnimationCompatCallback {
}
