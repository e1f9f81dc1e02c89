/*
 * Hands a DetailFragment its SimpleTradeLauncher: the static helper writes the given launcher
 * straight into the fragment's field, replacing whatever launcher the field held before.
 */
package common;

import o.Injector;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.util.trade.SimpleTradeLauncher;
import com.torlavia.stockplus.view.fragment.detail.DetailFragment;

public final class DetailFragmentInjector<VB extends ViewDataBinding> implements Injector<DetailFragment<VB>> {
    public static <VB extends ViewDataBinding> void injectSimpleTradeLauncher(DetailFragment<VB> detailFragment, SimpleTradeLauncher simpleTradeLauncher) {
        detailFragment.simpleTradeLauncher = simpleTradeLauncher;
    }
}
