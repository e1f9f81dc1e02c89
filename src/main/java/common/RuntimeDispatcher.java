package common;

/**
 * Routes an obfuscated call by its numeric ids to the method it stands for. The table that maps
 * the ids to methods is not in the tree, so the dispatch fails naming itself.
 */
public final class RuntimeDispatcher {
    private RuntimeDispatcher() {
    }

    public static Object dispatch(Object[] args, int id, int key, int salt) {
        throw new IllegalStateException("RuntimeDispatcher.dispatch: the call table is not in the tree");
    }
}
