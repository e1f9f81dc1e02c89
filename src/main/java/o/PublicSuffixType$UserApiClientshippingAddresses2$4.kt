package o

/** The period request's answer: handed to the model, then stored as its last answer. */
class `PublicSuffixType$UserApiClientshippingAddresses2$4`(private val owner: PublicSuffixType) : removeDetails<Any?> {

    override fun onResult(value: Any?) {
        PublicSuffixType.dispatch(arrayOf(owner, value), -2098045305, 2098045307, System.identityHashCode(owner))
        PublicSuffixType.getStore(owner).value = value
    }
}
