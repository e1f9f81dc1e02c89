/*
 * Turns the realtime subscriber's callbacks into thirteen update methods, one per data type, so an
 * implementing class writes only the update side. Each default on-method passes its argument
 * through unchanged, without filtering, copying or null checks, and runs on the caller's thread.
 */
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
 * An implementer must supply all thirteen update methods; overriding an on-method directly
 * bypasses its update method.
 */
public interface RealtimeListener extends common.RealTimeListener {
   void updateProgram(ProgramData data);

   void updateRecentStock(RecentStockData data);

   /**
    * Short variants are separate types with their own methods, so handling both forms of stock,
    * forex or index data needs both methods.
    */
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

   // The subscriber delivers through the on<Type>Data methods; each hands on to its update<Type> form.
   @Override
   default void onProgramData(ProgramData data) {
      // The parameter types match exactly, so forwarding needs no conversion.
      updateProgram(data);
   }

   @Override
   default void onRecentStockData(RecentStockData data) {
      updateRecentStock(data);
   }

   @Override
   default void onShortRecentStockData(ShortRecentStockData data) {
      updateShortRecentStock(data);
   }

   @Override
   default void onTradeData(TradeData data) {
      updateTrade(data);
   }

   @Override
   default void onForexData(ForexData data) {
      updateForex(data);
   }

   @Override
   default void onIndexData(IndexData data) {
      updateIndex(data);
   }

   @Override
   default void onShortForexData(ShortForexData data) {
      updateShortForex(data);
   }

   @Override
   default void onFutureData(FutureData data) {
      updateFuture(data);
   }

   @Override
   default void onQuoteSizeData(QuoteSizeData data) {
      updateQuoteSize(data);
   }

   @Override
   default void onViData(ViData data) {
      updateVi(data);
   }

   @Override
   default void onInvestorData(InvestorData data) {
      updateInvestor(data);
   }

   @Override
   default void onShortIndexData(ShortIndexData data) {
      updateShortIndex(data);
   }

   @Override
   default void onTraderData(TraderData data) {
      // Nothing is caught, so an exception thrown inside updateTrader propagates back to whoever
      // called onTraderData.
      updateTrader(data);
   }
}
