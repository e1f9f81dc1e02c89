package com.torlavia.stockplus.util.agreement

/**
 * A service whose terms the user agrees to. [serverKey] names the service in the agreement API's
 * requests and in the agreement sheet's arguments.
 */
enum class UserAgreementService(val serverKey: String) {
    StockPlusSignUp("STOCKPLUS_SIGN_UP"),
    Trading("TRADING"),
    SyncHolding("SYNC_HOLDING"),
    Marketing("MARKETING"),
    Ranking("RANKING"),
    ConclusionMessage("CONCLUSION_MESSAGE"),
    Contact("CONTACT"),
    ForeignRealtimeQuotation("FOREIGN_REALTIME_QUOTATION");

    /**
     * Whether the user may take the agreement back later. The sign-up terms stay for as long as
     * the account does; the others can be withdrawn, so their cached state is always checked
     * with the server.
     */
    val withdrawable: Boolean
        get() = this != StockPlusSignUp

    /** The service as the agreement sheet's events name it (its server key). */
    val from: String
        get() = serverKey

    /** The service's name over the full text of a term; the tree holds no such text. */
    val title: String
        get() = missingText("title")

    /** What the agreement sheet says when asking for the agreement; the tree holds no such text. */
    val agreementMessage: String
        get() = missingText("agreementMessage")

    /** What the agreement sheet says when offering to withdraw it; the tree holds no such text. */
    val withdrawMessage: String
        get() = missingText("withdrawMessage")

    /** The question asked before a withdrawal is sent; the tree holds no such text. */
    val withdrawConfirmMessage: String
        get() = missingText("withdrawConfirmMessage")

    private fun missingText(name: String): Nothing =
        throw UnsupportedOperationException("UserAgreementService.$name: no text for $serverKey in the tree")

    /** The key under which the user's answer for this service is kept on the device. */
    val preferenceKey: String
        get() = serverKey

    companion object {
        /** The service that [serverKey] names; an unknown key fails. */
        @JvmStatic
        fun fromServerKey(serverKey: String): UserAgreementService =
            entries.firstOrNull { it.serverKey == serverKey }
                ?: throw IllegalArgumentException("unknown agreement service: $serverKey")
    }
}
