package realtime

// Default content type of a lazy list item: none.
class NullContentType : Function1<Any?, Void?> {
    /**
     * Always returns null, so every item shares one content type.
     */
    override fun invoke(p1: Any?): Void? {
        return null
    }

    companion object {
        @JvmField
        val INSTANCE = NullContentType()
    }
}
