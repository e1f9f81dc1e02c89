package o

import o.mergeTransportInfo

/**
 * Request body whose field names come from the annotations, so price is sent as "observePrice".
 */
data class ReturnsCheckReturnsUnit(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "orderNumber") var orderNumber: String,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "account") var account: String,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "observePrice") var price: Double? = null,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "membersHoldInfo") var membersHoldInfo: MembersInfo? = null,
) : BaseRequest() {

    override fun emptyRequestBody(): FtsTableInfoCompanion? =
        null

    override fun needsEncryption(): Boolean =
        true

    override fun needsSession(): Boolean =
        true

    /**
     * Fixed code sent with every request of this type.
     */
    override fun transactionCode(): String = "FRRSELL1"

    /**
     * Wraps this same mutable instance, so later field changes show up in the message.
     */
    override fun requestBody(): FtsTableInfoCompanion = ObjectRequestBody().apply { request = this@ReturnsCheckReturnsUnit }
}
