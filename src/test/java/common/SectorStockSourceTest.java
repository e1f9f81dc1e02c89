package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.paging.PagingSource;

import com.torlavia.stockplus.core.model.master.AssetType;
import com.torlavia.stockplus.core.model.master.ExchangeCountry;
import com.torlavia.stockplus.core.model.wics.SectorsSectorCodeStocksResponse;
import com.torlavia.stockplus.core.model.wics.Stock;
import com.torlavia.stockplus.model.data.markettrend.SectorStockViewItem;
import com.torlavia.stockplus.util.MarketAlarm;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import o.StockPlusApi;

/**
 * A WICS sector's stock list (market trend > sector): pages by the server's cursor, each stock with
 * the app's master and the badge its designations give; stocks the app holds no master for are
 * left out, and a failed page is the pager's error. StockPlusApi and the master lookup are the fakes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SectorStockSourceTest {

    /** A listed domestic stock's master as the lookup hands it back. */
    static class Master extends DomesticStockInfo implements AssetMaster {
        Master(String code, boolean administrativeIssue) {
            super("A" + code, code, null, administrativeIssue, null, null, null, null, null);
        }
        @Override public AssetType getAssetType() { return AssetType.Unknown; }
        @Override public String getShortCode() { return getSymbol(); }
        @Override public String getName() { return "master " + getSymbol(); }
    }

    private final List<String> asked = new ArrayList<>();

    private SectorStockSource source(boolean fails, String next, Stock... stocks) {
        StockPlusApi api = (StockPlusApi) Proxy.newProxyInstance(StockPlusApi.class.getClassLoader(),
                new Class<?>[] {StockPlusApi.class}, (proxy, method, args) -> {
                    if (fails || !method.getName().equals("getSectorStocks")) throw new java.io.IOException("offline");
                    asked.add(args[0] + "/" + args[1] + "/" + args[2]);
                    return new SectorsSectorCodeStocksResponse(
                            new SectorsSectorCodeStocksResponse.Data(Arrays.asList(stocks), next));
                });
        AssetFinder finder = (AssetFinder) Proxy.newProxyInstance(AssetFinder.class.getClassLoader(),
                new Class<?>[] {AssetFinder.class}, (proxy, method, args) -> {
                    String code = (String) args[0];
                    return code.equals("000000") ? null : new Master(code, code.equals("035420"));
                });
        return new SectorStockSource(new WicsRepository(api, finder), new MarketEventRepository(),
                new MarketRepository(), "G4510");
    }

    private static PagingSource.LoadResult<String, SectorStockViewItem> load(SectorStockSource source, String key)
            throws InterruptedException {
        PagingSource.LoadParams<String> params = new PagingSource.LoadParams<>(key, 20);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> source.load(params, cont));
    }

    @Test
    public void sectorStocksPageByCursorWithTheirMastersAndBadges() throws InterruptedException {
        PagingSource.LoadResult.Page<String, SectorStockViewItem> first = (PagingSource.LoadResult.Page<String,
                SectorStockViewItem>) load(source(false, "c2", new Stock("KOSPI", "삼성전자", "005930"),
                new Stock("KOSPI", "unknown", "000000"), new Stock(), new Stock("KOSPI", "네이버", "035420")), null);
        assertEquals("c2", first.getNextKey());
        List<SectorStockViewItem> rows = first.getData();
        assertEquals(2, rows.size());                                  // no master / no code: left out
        assertEquals("삼성전자", rows.get(0).getName());
        assertEquals("A005930", rows.get(0).getCode());
        assertEquals(ExchangeCountry.KOREA, rows.get(0).getExchangeCountry());
        assertNull(rows.get(0).getMarketAlarm());
        assertSame(MarketAlarm.AdministrativeIssue, rows.get(1).getMarketAlarm());

        PagingSource.LoadResult.Page<String, SectorStockViewItem> last = (PagingSource.LoadResult.Page<String,
                SectorStockViewItem>) load(source(false, "", new Stock("KOSPI", "SK", "000660")), "c2");
        assertNull(last.getNextKey());                                 // an empty cursor ends the list
        assertEquals(Arrays.asList("G4510/null/20", "G4510/c2/20"), asked);
    }

    @Test
    public void aFailedPageIsThePagersError() throws InterruptedException {
        assertTrue(load(source(true, null), null) instanceof PagingSource.LoadResult.Error);
    }
}
