package app

import com.torlavia.stockplus.network.entities.v13.UserAgreementsByService
import o.JsonKey

/** The app sign-up's body: the terms the user agreed to, by service. */
data class SignUpRequest(
    @field:JsonKey(name = "services")
    @JvmField
    val services: List<UserAgreementsByService>,
)
