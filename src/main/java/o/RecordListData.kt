/*
 * Model for transaction FRTRDLS1 that holds a list of string lists, a string list, a next key and
 * a notice under annotated names. Its body wraps the object itself, and it needs a session but no
 * encryption.
 */
package o

class RecordListData : BaseRequest() {
    @FieldName(name = "recordArray")
    @JvmField
    var recordArray: List<List<String>>? = null

    @FieldName(name = "fieldArray")
    @JvmField
    var fieldArray: List<String>? = null

    @FieldName(name = "nextKey")
    @JvmField
    var nextKey: MembersInfo? = null

    @FieldName(name = "notice")
    @JvmField
    var notice: String? = null

    override fun transactionCode(): String {
        return "FRTRDLS1"
    }

    override fun emptyRequestBody(): AbstractRequestBody? {
        return null
    }

    override fun requestBody(): AbstractRequestBody {
        // The body refers to this instance, so it carries the field values present when it is
        // read.
        return ObjectRequestBody().also { it.request = this }
    }

    override fun needsEncryption(): Boolean {
        return false
    }

    override fun needsSession(): Boolean {
        return true
    }

    companion object
}
