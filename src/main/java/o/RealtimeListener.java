package o;

import com.torlavia.stockplus.core.model.realtime.ForexData;
import com.torlavia.stockplus.core.model.realtime.FutureData;
import com.torlavia.stockplus.core.model.realtime.IndexData;
import com.torlavia.stockplus.core.model.realtime.InvestorData;
import com.torlavia.stockplus.core.model.realtime.ProgramData;
import com.torlavia.stockplus.core.model.realtime.QuoteSizeData;
import com.torlavia.stockplus.core.model.realtime.RecentStockData;
import com.torlavia.stockplus.core.model.realtime.ShortForexData;
import com.torlavia.stockplus.core.model.realtime.ShortIndexData;
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData;
import com.torlavia.stockplus.core.model.realtime.TradeData;
import com.torlavia.stockplus.core.model.realtime.TraderData;
import com.torlavia.stockplus.core.model.realtime.ViData;

/**
 * Callback for realtime market data, with one method per message type. Implementers must handle
 * all thirteen. The short variants of recent stock, forex and index arrive through their own
 * methods and are not merged with the full forms.
 */
public interface RealtimeListener {
   void updateProgram(ProgramData data);

   void updateRecentStock(RecentStockData data);

   void updateShortRecentStock(ShortRecentStockData data);

   void updateTrade(TradeData data);

   void updateForex(ForexData data);

   void updateIndex(IndexData data);

   void updateShortForex(ShortForexData data);

   void updateFuture(FutureData data);

   void updateQuoteSize(QuoteSizeData data);

   void updateVi(ViData data);

   void updateInvestor(InvestorData data);

   void updateShortIndex(ShortIndexData data);

   void updateTrader(TraderData data);
}
