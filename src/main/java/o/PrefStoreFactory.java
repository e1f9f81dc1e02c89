/*
 * Supplies a PrefStore from PrefModule.providePrefStore. The static create takes ready-made
 * arguments. get first pulls a Context and a PrefDependency from its two providers. Both paths
 * reject a null store by throwing NullPointerException.
 */
package o;

import android.content.Context;

import com.torlavia.stockplus.di.module.PrefModule;

public final class PrefStoreFactory implements InstanceFactory {
	private PrefModule module;
	private TypedProvider<Context> contextProvider;
	private TypedProvider<PrefDependency> infoProvider;

	public PrefStoreFactory() {
	}

	public PrefStoreFactory(final PrefModule module, final TypedProvider<Context> contextProvider,
			final TypedProvider<PrefDependency> infoProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
		this.infoProvider = infoProvider;
	}

	public static PrefStore create(final PrefModule prefModule, final Context context, final PrefDependency info) {
		final PrefStore store = prefModule.providePrefStore(context, info);
		if (store == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return store;
	}

	@Override
	public final Object get() {
		// The providers and the module are called on every get; nothing is cached in this factory.
		final PrefStore store = module.providePrefStore(contextProvider.get(),infoProvider.get());
		if (store == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return store;
	}
}
