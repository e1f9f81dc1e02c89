/*
 * Lazily builds one component object for a Fragment and caches it, using double-checked locking on
 * a private lock so that concurrent callers of component() get the same instance. The fragment
 * must be attached, and its host must implement ComponentProvider. Otherwise component() throws.
 * The component comes from the host's entry point, whose builder is given the fragment. A static
 * helper strips ContextWrapper layers from a context.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

public final class FragmentComponentManager implements ComponentProvider<Object> {
    /**
     * Volatile, so the unlocked null check in component() sees a fully built value published by
     * another thread.
     */
    private volatile Object component;
    private final Fragment fragment;
    private final Object lock = new Object();

    public FragmentComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object component() {
        if (this.component == null) {
            synchronized (this.lock) {
                // Checked again under the lock, so two threads that both saw null build the
                // component only once.
                if (this.component == null) {
                    if (this.fragment.getHost() == null) {
                        throw new NullPointerException("Hilt Fragments must be attached before creating the component.");
                    }
                    boolean hostProvidesComponent = this.fragment.getHost() instanceof ComponentProvider;
                    Object[] formatArgs = {this.fragment.getHost().getClass()};
                    if (!hostProvidesComponent) {
                        throw new IllegalStateException(String.format("Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s",
                                formatArgs));
                    }
                    this.component = EntryPointAccessors.getEntryPoint(this.fragment.getHost(), FragmentEntryPoint.class).builder().fragment(this.fragment).build();
                }
            }
        }
        return this.component;
    }

    public static final Context unwrapContext(Context context) {
        // A wrapper around a wrapper around an Activity unwraps twice and stops at the Activity. A
        // plain application context is not a ContextWrapper subclass here only if it is not one,
        // so it is returned as is.
        while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    public interface FragmentEntryPoint {
        ComponentBuilder builder();
    }
}
