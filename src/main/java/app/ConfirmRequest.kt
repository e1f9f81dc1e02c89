package app

class ConfirmRequest(private val adapter: CancelListAdapter, private val item: ServiceItem) : SecureInputListener {
    override fun onResponse(
        encryptedData: String,
        cipherData: String?,
        secureKey: ByteArray?,
        inputLength: Int,
        dummyData: String?
    ) {
        // Only encryptedData is sent. The cipher data, key, length and dummy data are ignored.
        ServiceApi.requestCancel(adapter.key, false, item.code, encryptedData, 0,
            false, CancelCallback(adapter, item))
    }
}
