/*
 * Listener that, on each RenderDelegation event, hands its stored StringDecryptor to the static
 * StringDecryptor.release method.
 */
package o;

public final class DecryptorReleaseListener implements RenderDelegation.Listener {
    public final StringDecryptor decryptor;

    public DecryptorReleaseListener(StringDecryptor stringDecryptor) {
        this.decryptor = stringDecryptor;
    }

    @Override
    public final void onEvent(RenderDelegation renderDelegation) {
        StringDecryptor.release(this.decryptor);
    }
}
