package o

import javax.inject.Inject
import realtime.AssetInfo
import shared.AssetMasterRepository

/** The asset masters of given codes, in their order; codes without a master are left out. */
class CustomInfoSource @Inject constructor(private val repository: AssetMasterRepository) {

    suspend fun load(codes: List<String>): List<AssetInfo> =
        repository.getMastersByCodes(codes).filterIsInstance<AssetInfo>()
}
