/*
 * Declares the reads of master lists and timing values as Kotlin suspend functions seen from Java.
 * Each method takes a Continuation and returns Object: either the result or the coroutine
 * suspension marker, with the value delivered to the continuation later. Java callers must supply
 * the continuation themselves. The interface sets no call order between its methods.
 */
package o;

import com.torlavia.stockplus.core.database.asset.entity.CrixMasterEntity;
import com.torlavia.stockplus.core.model.master.ExchangeCountry;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface MasterDataSource {
    Object getStockMasters(Continuation<? super List<StockMasterEntity>> continuation);

    Object getCacheTime(Continuation<? super Long> continuation);

    Object getIndexMasters(Continuation<? super List<IndexMasterEntity>> continuation);

    Object getCurrentTime(Continuation<? super Long> continuation);

    Object getSectorMasters(Continuation<? super List<SectorMasterEntity>> continuation);

    Object getLastSyncTime(Continuation<? super Long> continuation);

    Object getCrixMasters(Continuation<? super List<CrixMasterEntity>> continuation);

    /**
     * The only method with an argument besides the continuation: an ExchangeCountry that precedes
     * it.
     */
    Object getDirectionTags(ExchangeCountry exchangeCountry, Continuation<? super List<DirectionTagViewList>> continuation);

    Object getToken(Continuation<? super String> continuation);

    Object getVersionCode(Continuation<? super Long> continuation);

    Object getThemeMasters(Continuation<? super List<ThemeMasterEntity>> continuation);

    Object getExchangeMasters(Continuation<? super List<ExchangeMasterEntity>> continuation);

    Object getMarketMasters(Continuation<? super List<MarketMasterEntity>> continuation);
}
