/*
 * Holds a set of field name strings and builds a default instance by adding each name from
 * fieldNames() to a fresh set through addField. Two instances are equal when their classes match
 * and their sets hold the same names.
 */
package o

class FieldOptions {
    var fields: MutableSet<String> = HashSet()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (this.javaClass != other.javaClass) return false
        // Set equality ignores order, so the same names added in any order compare equal.
        return fields == (other as FieldOptions).fields
    }

    companion object {
        private val className = FieldOptions::class.java.name
        private val knownFields = arrayOf("city","country","dma","ip_address","lat_lng","region")
        private val defaultFields = arrayOf("adid","city","ip_address","lat_lng")


        fun fieldNames(): Array<String> {
            return defaultFields
        }

        fun addField(options: FieldOptions, name: String) {
            options.fields.add(name)
        }

        fun defaults(): FieldOptions {
            val options = FieldOptions()
            for (fieldName in fieldNames()) {
                addField(options, fieldName)
            }
            return options
        }
    }
}
