package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.ui.fundamental.FundamentalDetailActivity;
import com.torlavia.stockplus.view.fragment.markettrend.MarketTrendDetailAdapter;
import com.torlavia.stockplus.view.dialog.fundamental.FundamentalScoreTrendDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The screens get the binding class that the app's data-binding mapper builds for their layout:
 * each shows without a ClassCastException, its views bound.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsMatchTest {

    /**
     * The fundamental detail screen's trend button opens its popup, which shows with the binding the
     * mapper builds, and its close button dismisses it.
     */
    @Test
    public void scoreTrendPopupFromTheFundamentalDetailScreenGetsItsBinding() {
        TestKeyStore.install();
        Intent intent = FundamentalDetailActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(), "005930", null, null);
        ActivityController<FundamentalDetailActivity> controller = Robolectric.buildActivity(FundamentalDetailActivity.class, intent);
        controller.create();
        controller.start().resume();
        FundamentalDetailActivity activity = controller.get();

        // The trend button shows the popup for the view model's stock code, on the screen's fragment manager.
        activity.findViewById(R.id.linear_change).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        FundamentalScoreTrendDialogFragment dialog = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof FundamentalScoreTrendDialogFragment) {
                dialog = (FundamentalScoreTrendDialogFragment) f;
            }
        }
        assertNotNull("the score trend popup shows", dialog);
        o.FundamentalScoreTrendBinding binding = dialog.getBinding();
        assertTrue(binding instanceof binding.DialogFundamentalScoreTrendBinding);
        assertNotNull(binding.chart);
        assertNotNull(binding.titleText);
        assertNotNull(binding.startScoreText);
        assertNotNull(binding.endPercentileText);
        assertEquals(activity.getString(R.string.close), binding.closeButton.getText().toString());

        binding.closeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("the close button dismisses the popup", dialog.isAdded());
    }

    /**
     * The market trend list's load-finish row (view type 10000, its LoadFinish item) inflates
     * viewholder_load_finish_guide into the o.SimpleViewDataBinding its holder takes.
     */
    @Test
    public void marketTrendLoadFinishRowGetsItsBinding() {
        ContextThemeWrapper context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
        MarketTrendDetailAdapter.CollectionItemListener listener = new MarketTrendDetailAdapter.CollectionItemListener() {
            @Override
            public void onItemClick(com.torlavia.stockplus.model.data.markettrend.CollectionItem item) {
            }

            @Override
            public void onItemSwitch(com.torlavia.stockplus.model.data.markettrend.CollectionItem item) {
            }
        };
        MarketTrendDetailAdapter adapter = new MarketTrendDetailAdapter(MarketTrendDetailAdapter.StockViewHolderType.KOREA_STOCK, listener, null);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 10000);
        assertTrue(holder instanceof o.BindingViewHolder);
        assertTrue(((o.BindingViewHolder) holder).getBinding() instanceof realtime.ViewholderLoadFinishGuideBinding);
        assertNotNull(holder.itemView);
    }

    /**
     * The support request screen (a manifest activity) is created and injected (its services are built
     * on their first call); the layout it names comes back from the app's mapper as the
     * o.ZendeskRequestBinding it declares, its views bound.
     */
    @Test
    public void zendeskRequestLayoutGetsTheScreensBinding() {
        TestKeyStore.install();
        Intent intent = com.torlavia.stockplus.ui.cs.ZendeskRequestActivity.createIntent(ApplicationProvider.getApplicationContext(), null, null);
        ActivityController<com.torlavia.stockplus.ui.cs.ZendeskRequestActivity> controller =
                Robolectric.buildActivity(com.torlavia.stockplus.ui.cs.ZendeskRequestActivity.class, intent);
        controller.create();
        ContextThemeWrapper context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
        androidx.databinding.ViewDataBinding bound = androidx.databinding.DataBindingUtil.inflate(
                android.view.LayoutInflater.from(context), R.layout.activity_zendesk_request, null, false);
        assertTrue(String.valueOf(bound), bound instanceof o.ZendeskRequestBinding);
        o.ZendeskRequestBinding binding = (o.ZendeskRequestBinding) bound;
        assertNotNull(binding.editText);
        assertNotNull(binding.imageBack);
        assertNotNull(binding.imageSend);
        assertNotNull(binding.recyclerView);
        assertNotNull(binding.toolbar);
        assertNotNull(binding.textTitle);
        assertNotNull(binding.viewSpace);
    }
}
