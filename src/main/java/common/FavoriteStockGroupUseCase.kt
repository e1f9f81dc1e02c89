package common

import javax.inject.Inject
import shared.AssetMasterRepository

/** Looks up the masters of a favourite group's stocks. */
class FavoriteStockGroupUseCase @Inject constructor(
    private val assetMasterRepository: AssetMasterRepository,
) {
    /** The masters of [codes] that are known, in their order. */
    suspend fun mapProfitRates(codes: List<String>): List<AssetMaster> =
        assetMasterRepository.getMastersByCodes(codes)
}
