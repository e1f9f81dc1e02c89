package common;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

/**
 * Data binding of fragment_detail_investor: the stock detail's investor tab, one ComposeView the
 * tab sets its screen on.
 */
public abstract class FragmentDetailInvestorBinding extends FragmentComposeViewBinding {

    protected FragmentDetailInvestorBinding(Object bindingComponent, View root, int localFieldCount, ComposeView composeView) {
        super(bindingComponent, root, localFieldCount, composeView);
    }
}
