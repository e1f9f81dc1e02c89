/*
 * Models the paged reply of the EXCLST01 transaction: recordArray holds rows, fieldArray names
 * their columns, and nextKey carries the position for the next page. Each read of recordTransform
 * builds a new ExclusiveListRecordTransform that points back at this response.
 */
package app

import o.JsonField

class ExclusiveListResponse
    : TranResponse() {

    override val tranId: String?
        get() = "EXCLST01"

    override val recordTransform: RecordTransform
        get() = ExclusiveListRecordTransform().apply {
            response = this@ExclusiveListResponse
        }

    override val fixedRecordTransform: RecordTransform?
        get() = null

    override val isSingleRecord: Boolean
        get() = false

    override val isPageable: Boolean
        get() = true

    // Both lists are lateinit, so toString, hashCode and equals throw
    // UninitializedPropertyAccessException if called before the lists are set.
    @field:JsonField(name = "fieldArray")
    lateinit var fieldArray: List<String>

    @field:JsonField(name = "recordArray")
    lateinit var recordArray: List<List<String>>

    @field:JsonField(name = "nextKey")
    @JvmField
    var nextKey: NextKey? = null

    override fun toString(): String {
        return "EXCLST01_RP(fieldArray=$fieldArray, recordArray=$recordArray, nextKey=$nextKey)"
    }

    // Only these three fields count; for example, list hashes 1 and 2 with a null nextKey give
    // (1*31+2)*31+0 = 1023.
    override fun hashCode(): Int {
        return (fieldArray.hashCode() * 31 + recordArray.hashCode()) * 31 + (nextKey?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExclusiveListResponse) return false
        if (fieldArray != other.fieldArray) return false
        if (recordArray != other.recordArray) return false
        if (nextKey != other.nextKey) return false
        return true
    }
}
