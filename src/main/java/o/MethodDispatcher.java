package o;

/** A hidden keyed method table the app's listeners and checks call into; the table is not in the tree. */
public final class MethodDispatcher {
    private MethodDispatcher() {
    }

    public static Object dispatch(Object[] args, int key, int keyComplement, int identity) {
        throw new UnsupportedOperationException("o.MethodDispatcher.dispatch: method table not in tree");
    }
}
