package o;

/**
 * The keyed call MessageDialogActivity makes on confirm: the key pair -1773611224 / 1773611224 opens
 * the store page of the package named in args[0], as AppHelper.openStoreLink does under the same
 * keys. Any other key is not known here.
 */
public final class PackageDispatcher {
    private PackageDispatcher() {
    }

    public static Object dispatch(Object[] args, int key, int keyComplement, int identity) {
        if (key == -1773611224 && keyComplement == 1773611224) {
            String packageName = (String) args[0];
            if (packageName != null && !packageName.isEmpty()) {
                app.PlayStoreLauncher.openStorePage(packageName, true);
            }
            return null;
        }
        throw new UnsupportedOperationException("o.PackageDispatcher.dispatch: no call for key " + key);
    }
}
