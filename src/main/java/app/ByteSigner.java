package app;

/**
 * A signer that its listener asks to sign when its button is clicked.
 */
public interface ByteSigner {
    void onSignClick();

    static void sign(ByteSigner host) {
        host.onSignClick();
    }
}
