/*
 * Gson payload for transaction code FRRSELL1 that needs encryption and a session and is sent as
 * its own request body.
 */
package o

import com.google.gson.annotations.SerializedName

/**
 * The price property is serialized under the JSON key observePrice, not price.
 */
data class ReturnsCheckReturnsUnit(
    @field:SerializedName("orderNumber") var orderNumber: String,
    @field:SerializedName("account") var account: String,
    @field:SerializedName("observePrice") var price: Double? = null,
    @field:SerializedName("membersHoldInfo") var membersHoldInfo: MembersInfo? = null,
) : BaseRequest() {

    override fun emptyRequestBody(): AbstractRequestBody? =
        null

    override fun needsEncryption(): Boolean =
        true

    override fun needsSession(): Boolean =
        true

    override fun transactionCode(): String = "FRRSELL1"

    /**
     * The body holds this instance itself, not a copy of its fields.
     */
    override fun requestBody(): AbstractRequestBody = ObjectRequestBody().apply { request = this@ReturnsCheckReturnsUnit }
}
