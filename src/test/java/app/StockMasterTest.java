package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.torlavia.stockplus.core.model.master.ExchangeCountry;
import com.torlavia.stockplus.core.model.master.Market;
import com.torlavia.stockplus.core.model.master.MarketWarning;
import com.torlavia.stockplus.core.model.master.SecurityGroup;

import org.junit.Test;

/**
 * The stock master's classification (the integrated search's financial summary row, the event
 * labels): raw master strings to typed values, and which stocks count as
 * Korean or Korean common stocks.
 */
public class StockMasterTest {

    private static StockMaster master(String country, String group, boolean index) {
        StockMaster m = new StockMaster();
        m.setExchangeCountry(country);
        m.setSecurityGroup(group);
        m.setIndex(index);
        return m;
    }

    @Test
    public void rawStringsBecomeTypedValuesAndUnknownOnesFallBack() {
        StockMaster m = master("KOREA", "STOCK", false);
        m.setMarket("KOSDAQ");
        m.setMarketWarning("caution");
        assertEquals(ExchangeCountry.KOREA, m.getExchangeCountryType());
        assertEquals(SecurityGroup.STOCK, m.getSecurityGroupType());
        assertEquals(Market.KOSDAQ, m.getMarketType());
        // valueOf wants the constant's exact name; a warning that does not read is no warning.
        assertEquals(MarketWarning.NONE, m.getMarketWarningType());

        StockMaster empty = new StockMaster();
        assertEquals(ExchangeCountry.UNKNOWN, empty.getExchangeCountryType());
        assertEquals(Market.UNKNOWN, empty.getMarketType());
        assertEquals(SecurityGroup.UNKNOWN, empty.getSecurityGroupType());
    }

    @Test
    public void koreanStocksExcludeIndicesEtfEtnAndCommonStocksAlsoFunds() {
        assertTrue(master("KOREA", "STOCK", false).isKoreanStock());
        assertTrue(master("KOREA", "STOCK", false).isKoreanCommonStock());

        assertFalse(master("KOREA", "STOCK", true).isKoreanStock());
        assertFalse(master("KOREA", "ETF", false).isKoreanStock());
        assertFalse(master("KOREA", "ETN", false).isKoreanCommonStock());
        assertFalse(master("USA", "STOCK", false).isKoreanStock());

        StockMaster fund = master("KOREA", "MUTUAL_FUND", false);
        assertTrue(fund.isKoreanStock());
        assertFalse(fund.isKoreanCommonStock());
    }

    @Test
    public void usAndGreaterChinaExchanges() {
        assertTrue(master("USA", "FOREIGN_STOCK", false).isUsOrGreaterChina());
        assertTrue(master("HONGKONG", "FOREIGN_STOCK", false).isUsOrGreaterChina());
        assertTrue(master("SHANGHAI", "FOREIGN_STOCK", false).isUsOrGreaterChina());
        assertFalse(master("JAPAN", "FOREIGN_STOCK", false).isUsOrGreaterChina());
        assertFalse(master("KOREA", "STOCK", false).isUsOrGreaterChina());
    }
}
