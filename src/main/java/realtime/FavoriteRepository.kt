package realtime

import common.SecurityInfo

/** Security lookups of the favourite screens. */
interface FavoriteRepository {
    /** The security [code] names; null when it is unknown. */
    suspend fun loadSecurityInfo(code: String): SecurityInfo?

    /** The securities of [codes] that are known, in the order of [codes]. */
    suspend fun fetchSecurityInfos(codes: List<String>): List<SecurityInfo>
}
