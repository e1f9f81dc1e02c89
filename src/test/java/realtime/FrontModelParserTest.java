package realtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.torlavia.quot.realtime.front.model.FrontModel;
import com.torlavia.quot.realtime.front.model.QuoteSize;
import com.torlavia.quot.realtime.front.model.enums.FrontExchangeCountry;
import com.torlavia.quot.realtime.front.model.enums.FrontGBoard;
import com.torlavia.quot.realtime.front.model.ShortRecentStock;
import com.torlavia.quot.realtime.front.model.enums.StreamType;
import com.torlavia.stockplus.core.model.quotation.Change;
import com.torlavia.stockplus.core.model.realtime.GBoard;
import com.torlavia.stockplus.core.model.realtime.QuoteSizeData;
import com.torlavia.stockplus.core.model.realtime.RealTimeBaseData;
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData;
import com.torlavia.stockplus.core.network.realtime.RealtimeDataParser;

import kotlinx.serialization.protobuf.ProtoBuf;
import okio.ByteString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The quote socket's protobuf frames (StockMarketDataManager, TradingSocketManager): a frame
 * becomes the quote it carries, and a frame that holds no model is a ParseException.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FrontModelParserTest {

    private static ByteString frame(FrontModel quote) {
        return ByteString.of(ProtoBuf.Default.encodeToByteArray(FrontModel.Companion.serializer(), quote));
    }

    @Test
    public void aShortQuoteFrameGivesPriceChangeAndExpectedPrice() throws Exception {
        // 71,000 after a fall of 1,000 (Koscom code 5); the auction expects 73,000.
        ShortRecentStock quote = new ShortRecentStock("005930", 1_700_000_000_000L, StreamType.REALTIME,
                1_000.0, 71_000.0, 73_000.0, 71_500.0, 72_000.0, 70_500.0, 1_234L, 8.8e9, 1, 0, 5);

        RealTimeBaseData data = new FrontModelParser().parse(frame(quote));

        ShortRecentStockData stock = (ShortRecentStockData) data;
        assertEquals("005930", stock.getCode());
        assertEquals(71_000.0, stock.getTradePrice(), 0.0);
        assertEquals(Change.FALL, stock.getChange());
        assertEquals(72_000.0, stock.getPrevClosingPrice(), 0.0);
        assertTrue(stock.isVi());
        assertFalse(stock.isTradingSuspended());
        assertTrue(stock.isExpected());
        assertEquals(73_000.0, stock.getTradePrice(true), 0.0);
        assertEquals(1_000.0, stock.getChangePrice(true), 0.0);
        assertEquals(Change.RISE, stock.getChange(true));
    }

    @Test
    public void aFrameThatHoldsNoModelIsAParseException() {
        try {
            new FrontModelParser().parse(ByteString.encodeUtf8("not a frame"));
            fail();
        } catch (RealtimeDataParser.ParseException expected) {
        }
    }

    @Test
    public void anOrderbookFrameGivesItsLevelsBoardAndNoExpectedPriceOutsideTheAuction() throws Exception {
        QuoteSize book = new QuoteSize("AAPL", 1_700_000_000_000L, StreamType.REALTIME, FrontGBoard.AFTER_HOURS,
                FrontExchangeCountry.USA, null, 300L, 500L, java.util.Arrays.asList(
                        new QuoteSize.QuoteSizeUnit(190.5, 190.4, 100L, 200L),
                        new QuoteSize.QuoteSizeUnit(190.6, 190.3, 200L, 300L)), null, null);

        QuoteSizeData data = (QuoteSizeData) new FrontModelParser().parse(frame(book));
        assertEquals("AAPL", data.getCode());
        assertEquals(GBoard.AFTER_HOURS, data.getGBoard());
        assertEquals(2, data.getQuoteSizeUnits().size());
        assertEquals(190.3, data.getQuoteSizeUnits().get(1).getBidPrice(), 0.0);
        assertEquals(500L, data.getTotalBidSize());
        assertFalse(data.isExpected());
        assertTrue(Double.isNaN(data.getExpectedTradePrice()));

        QuoteSize reserved = book.copy("AAPL", 0L, StreamType.REALTIME, FrontGBoard.RESERVED_GB,
                FrontExchangeCountry.USA, true, 0L, 0L, java.util.Collections.emptyList(), 190.45, 1_000L);
        QuoteSizeData auction = (QuoteSizeData) new FrontModelParser().parse(frame(reserved));
        assertEquals(GBoard.UNDEFINED, auction.getGBoard());            // a board the app does not know
        assertTrue(auction.isExpected());
        assertEquals(190.45, auction.getExpectedTradePrice(), 0.0);
    }
}
