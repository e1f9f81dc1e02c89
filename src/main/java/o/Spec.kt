/*
 * Two sealed variants: an image spec with multiple and capture-only flags, and a file spec with a
 * multiple flag and a MIME type list. Each variant compares, hashes and prints both of its fields,
 * so equal specs can stand in for one another as map or set keys.
 */
package o

sealed interface Spec {

    class ImageSpec(
        val isMultiple: Boolean,
        val isOnlyCapture: Boolean,
    ) : Spec {
        override fun toString(): String = "Image(isMultiple=$isMultiple, isOnlyCapture=$isOnlyCapture)"

        /**
         * Example: isMultiple=true and isOnlyCapture=false give 1231*31+1237 = 39398.
         */
        override fun hashCode(): Int = isMultiple.hashCode() * 31 + isOnlyCapture.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ImageSpec) return false
            return isMultiple == other.isMultiple && isOnlyCapture == other.isOnlyCapture
        }
    }

    class FileSpec(
        val isMultiple: Boolean,
        val mimeTypes: List<String>,
    ) : Spec {
        override fun toString(): String = "File(isMultiple=$isMultiple, mimeTypes=$mimeTypes)"

        override fun hashCode(): Int = isMultiple.hashCode() * 31 + mimeTypes.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FileSpec) return false
            // List equality depends on order, so the same MIME types in another order make the two
            // specs unequal.
            return isMultiple == other.isMultiple && mimeTypes == other.mimeTypes
        }
    }
}
