/*
 * Runnable that, when run, passes its stored decryptor to a static dispatcher call along with two
 * fixed integers and the current time truncated to an int.
 */
package o;

public final class DecryptorRunnable implements Runnable {
    public final Decryptor decryptor;

    public DecryptorRunnable(Decryptor decryptor) {
        this.decryptor = decryptor;
    }

    @Override
    public final void run() {
        app.CallDispatcher.dispatch(new Object[]{decryptor}, -533907552, 533907558, (int) System.currentTimeMillis());
    }
}
