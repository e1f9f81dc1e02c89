package com.torlavia.stockplus.ui.detail.quotation.trade;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.torlavia.stockplus.core.model.quotation.Change;
import com.torlavia.stockplus.core.model.realtime.AskBid;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Collections;

import app.CrixApi;
import common.TradeRepository;
import kotlin.LazyKt;
import kotlinx.coroutines.Dispatchers;
import o.CrixTickRow;
import o.QuotationApi;
import o.TickPriceFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A coin's tick trades page: the reload button switches the price column to change rates and back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DetailCrixTickTradeFragmentTest {

    @Test
    public void reloadButtonShowsChangeRatesThenPrices() throws Exception {
        QuotationApi quotes = (QuotationApi) Proxy.newProxyInstance(QuotationApi.class.getClassLoader(),
                new Class<?>[]{QuotationApi.class}, (p, m, a) -> null);
        CrixApi crix = (CrixApi) Proxy.newProxyInstance(CrixApi.class.getClassLoader(),
                new Class<?>[]{CrixApi.class}, (p, m, a) -> null);
        DetailCrixTickTradeViewModel vm = new DetailCrixTickTradeViewModel(new TradeRepository(quotes, crix), Dispatchers.getUnconfined());
        vm.setFormatter$stockplus(TickPriceFormatter.INSTANCE.create("KRW-BTC"));
        vm.setMarket("KRW-BTC");
        vm.getTicksLiveData().setValue(Collections.singletonList(
                new CrixTickRow("12:00:00", 1234.0, Change.RISE, 0.0123, AskBid.BID, 1L)));
        DetailCrixTickTradeFragment page = new DetailCrixTickTradeFragment();
        Field model = DetailCrixTickTradeFragment.class.getDeclaredField("viewModel$delegate");
        model.setAccessible(true);
        model.set(page, LazyKt.lazyOf(vm));

        DetailCrixTickTradeFragment.onTradeClick(page);
        assertEquals("1.23%", vm.getTicksLiveData().getValue().get(0).getPrice());
        DetailCrixTickTradeFragment.onTradeClick(page);
        assertEquals(TickPriceFormatter.INSTANCE.create("KRW-BTC").format(1234.0, false),
                vm.getTicksLiveData().getValue().get(0).getPrice());
    }
}
