/*
 * Delegation listener that ignores the delivered delegation and notifies the captured controller
 * through its static readiness routine.
 */
package o;

public final class PrivateApiCallback implements Delegation.Listener {
    public final MenuController impls;

    public PrivateApiCallback(MenuController controller) {
        this.impls = controller;
    }

    @Override
    public final void onDelegate(Delegation delegation) {
        MenuController.onDelegationReady(this.impls);
    }
}
