package o;

/**
 * The keyed call table that MessageDialogActivity's confirm goes through (the same keys as
 * AppHelper.openStoreLink). Like the app's other call tables it is among the hidden parts that are
 * not in the tree, so every call fails naming itself.
 */
public final class PackageDispatcher {
    private PackageDispatcher() {
    }

    public static Object dispatch(Object[] args, int key, int keyComplement, int identity) {
        throw new UnsupportedOperationException("o.PackageDispatcher.dispatch: the hidden call table is not in the tree");
    }
}
