/*
 * Confirm-dialog callback for a Validators1 screen: cancelling does nothing, while confirming
 * clears and then applies its setting before finishing the screen.
 */
package o;

final class ValidatorsFinishCallback implements ConfirmDialog.Callback {
    final Validators1 owner;

    ValidatorsFinishCallback(Validators1 validators1) {
        super();
        owner = validators1;
    }

    @Override
    public final void onCancel() {
        // Nothing to do
    }

    @Override
    public final void onConfirm() {
        // Clear runs before apply, so the state that gets applied is the cleared one.
        Validators1.getSetting(owner).clearSetting();
        Validators1.getSetting(owner).applySetting();
        owner.finish();
    }
}
