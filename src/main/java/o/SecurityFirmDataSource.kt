package o

import com.torlavia.stockplus.core.model.asset.SecurityFirmInfo
import com.torlavia.stockplus.model.response.security_firms.SecurityFirmResponse

/** Where the securities firms' list and each firm's info come from (SecurityFirmRepository). */
interface SecurityFirmDataSource {

    suspend fun getSecurityFirmInfo(key: String?): SecurityFirmInfo?

    suspend fun getSecurityFirms(): SecurityFirmResponse?
}
