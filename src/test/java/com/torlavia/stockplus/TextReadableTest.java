package com.torlavia.stockplus;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.core.model.news.News;
import com.torlavia.stockplus.network.type.NewsFilterType;
import com.torlavia.stockplus.ui.calendar.StockCalendar;
import com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisNewsListItem;
import com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisNewsListItem.NewsItem;
import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem;
import com.torlavia.stockplus.ui.markettrend.crypto.MarketTrendCryptoCurrencyListItem;

import java.lang.reflect.Proxy;
import java.time.LocalDate;
import java.util.Collections;

import org.apmem.tools.layouts.FlowLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.FavoriteAssetGroupAdapter;
import o.CalendarEventListener;
import o.MarketTrendCryptoAdapter;
import realtime.CalendarAdapter;
import realtime.ChartAnalysisNewsAdapter;

/**
 * Texts drawn on their backgrounds as the screens create them: the text colour against the colour
 * of its own background, else the nearest ancestor's, else the theme's window background, must keep
 * a contrast ratio over 3:1.
 */
@RunWith(RobolectricTestRunner.class)
public class TextReadableTest {

    private final Context context =
            new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);

    @SuppressWarnings("unchecked")
    private static <T> T noOp(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.FALSE : null);
    }

    private RecyclerView list() {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        return list;
    }

    private static Integer colorOf(Drawable drawable) {
        if (drawable instanceof ColorDrawable) return ((ColorDrawable) drawable).getColor();
        if (drawable instanceof GradientDrawable && ((GradientDrawable) drawable).getColor() != null) {
            return ((GradientDrawable) drawable).getColor().getDefaultColor();
        }
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        }
        return null;
    }

    private int backgroundBehind(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            Integer color = colorOf(v.getBackground());
            if (color != null && Color.alpha(color) > 0) return color;
        }
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.windowBackground, value, true);
        return context.getColor(value.resourceId);
    }

    private static double luminance(int color) {
        double[] c = {Color.red(color) / 255.0, Color.green(color) / 255.0, Color.blue(color) / 255.0};
        for (int i = 0; i < 3; i++) c[i] = c[i] <= 0.03928 ? c[i] / 12.92 : Math.pow((c[i] + 0.055) / 1.055, 2.4);
        return 0.2126 * c[0] + 0.7152 * c[1] + 0.0722 * c[2];
    }

    private void assertReadable(String what, int text, int background) {
        double a = luminance(text), b = luminance(background);
        double ratio = (Math.max(a, b) + 0.05) / (Math.min(a, b) + 0.05);
        assertTrue(what + String.format(": #%08X on #%08X is %.2f:1", text, background, ratio), ratio > 3.0);
    }

    private void assertReadable(TextView text, String what) {
        assertNotNull(what, text);
        assertReadable(what, text.getCurrentTextColor(), backgroundBehind(text));
    }

    @Test
    public void cryptoMarketRowsShowTheirCodesPricesAndSourceReadably() {
        MarketTrendCryptoAdapter adapter = new MarketTrendCryptoAdapter(noOp(MarketTrendCryptoAdapter.Listener.class));
        RecyclerView list = list();
        View quote = adapter.createViewHolder(list,
                MarketTrendCryptoCurrencyListItem.ViewType.Data.ordinal()).itemView;
        assertReadable((TextView) quote.findViewById(R.id.market_code_text), "market code");
        assertReadable((TextView) quote.findViewById(R.id.krw_price_text), "KRW price");
        View source = adapter.createViewHolder(list,
                MarketTrendCryptoCurrencyListItem.ViewType.FeaturedFooter.ordinal()).itemView;
        assertReadable((TextView) source.findViewById(R.id.provider_text), "provider");
    }

    @Test
    public void favoriteGroupTitleAndRecentPostsLinkAreReadable() {
        ViewDataBinding lockScreen = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.fragment_lock_screen_upbit_holding_group, null, false);
        assertReadable((TextView) lockScreen.getRoot().findViewById(R.id.title_text), "lock-screen group title");

        FavoriteAssetGroupAdapter adapter = new FavoriteAssetGroupAdapter(new FavoriteAssetGroupAdapter.OnItemClickListener() {
            @Override public void onItemClick(FavoriteAssetGroupListItem.AssetItem item) { }
            @Override public void onAssetRowClick(FavoriteAssetGroupListItem.Asset item) { }
        });
        View footer = adapter.createViewHolder(list(),
                FavoriteAssetGroupListItem.ViewType.PopularPostFooter.ordinal()).itemView;
        assertReadable((TextView) footer.findViewById(R.id.link), "recent posts link");
    }

    @Test
    public void calendarSelectedDayNumberIsReadableOnItsMark() {
        CalendarAdapter adapter = new CalendarAdapter(noOp(CalendarEventListener.class));
        adapter.submitList(Collections.singletonList(
                new StockCalendar.Day(LocalDate.of(2025, 1, 2), Collections.emptyList(), false, true, false)));
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list(), adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);

        TextView day = holder.itemView.findViewById(R.id.day_text_view);
        Integer mark = colorOf(holder.itemView.findViewById(R.id.day_background_view).getBackground());
        assertNotNull("selected day mark colour", mark);
        assertReadable("selected day", day.getCurrentTextColor(), mark);
    }

    @Test
    public void newsTaggedStockNameIsReadableOnItsTag() {
        ChartAnalysisNewsAdapter adapter = new ChartAnalysisNewsAdapter(noOp(ChartAnalysisNewsAdapter.Listener.class));
        News news = new News(7L, "반도체 수출 증가", "2025-01-02 09:00:00", 1, null, "economy", null, "연합",
                0L, null, Collections.emptyList(), null, null, null, "부제", null, null, null, 0, null);
        NewsItem item = new NewsItem(news, NewsFilterType.NEWS, "반도체 수출 증가", "연합", "01.02 09:00", null,
                View.VISIBLE, View.VISIBLE, Collections.singletonList(new NewsItem.Company("삼성전자", "005930")),
                null, null, false);
        adapter.submitList(Collections.singletonList(item));
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list(), adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);

        FlowLayout tags = holder.itemView.findViewById(R.id.tagLayout);
        assertReadable((TextView) ((ViewGroup) tags.getChildAt(0)).findViewById(R.id.tag_text), "tagged stock");
    }
}
