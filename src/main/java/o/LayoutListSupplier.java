/*
 * Supplies a LayoutList and may throw; DEFAULT returns LayoutLists.createDefault on each call.
 */
package o;

public interface LayoutListSupplier {
    public static final LayoutListSupplier DEFAULT = new LayoutListSupplier() {
        @Override
        public final LayoutList get() throws Exception {
            return LayoutLists.createDefault();
        }
    };

    LayoutList get() throws Exception;
}
