package shared

import o.JsonName

/** The discovery home's recommendation section: whether the server shows it now. */
data class RecommendSection(
    @JsonName(name = "isShow")
    val isShow: Boolean = false,
)
