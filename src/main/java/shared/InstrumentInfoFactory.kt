package shared

import app.FutureMaster
import com.torlavia.stockplus.core.model.master.AssetType
import javax.inject.Inject
import realtime.AssetInfo

/** Turns a future's master record into the asset the market-trend rows key and label by. */
class InstrumentInfoFactory @Inject constructor() {

    fun createInstrumentInfo(future: FutureMaster, isIndex: Boolean): AssetInfo =
        FutureInstrument(future, isIndex)

    /** A future as an asset: its code, its Korean name, and its short code as the quote symbol. */
    private data class FutureInstrument(
        private val future: FutureMaster,
        override val isIndex: Boolean,
    ) : AssetInfo {
        override val assetType: AssetType get() = AssetType.Future

        override val code: String get() = future.code

        override val koreanName: String get() = future.koreanName

        override val symbol: String get() = future.shortCode
    }
}
