/*
 * Supplies the key string from NewsViewModel_HiltModules.KeyModule, both from a static method and
 * from the instance get method. Both paths throw NullPointerException when the module returns
 * null, so callers receive a non-null key or an exception.
 */
package app;

import com.torlavia.stockplus.ui.newanddigging.news.NewsViewModel_HiltModules;

public final class NewsViewModelKeyProvider implements InstanceProvider {
	public static String provideKey() {
		String key;
		if ((key = NewsViewModel_HiltModules.KeyModule.provide()) != null) {
			Object checked = key;
			return key;
		} else {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
	}

	@Override
	public final Object get() {
		String key;
		if ((key = NewsViewModel_HiltModules.KeyModule.provide()) != null) {
			Object checked = key;
			return key;
		} else {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
	}
}
