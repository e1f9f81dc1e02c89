/*
 * Two-method callback, one fired on entering, one on exiting.
 */
package o;

public interface EnterExitCallback {

    void onEnter();

    void onExit();
}
