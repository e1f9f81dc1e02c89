/*
 * Extends NanosSource and nests a Listener callback that receives the new enabled state.
 */
package o;

public interface NanosMapper extends NanosSource {

    public interface Listener {
        public void onChanged(boolean isEnabled);
    }
}
