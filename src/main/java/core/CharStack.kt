package core

/** Working state of a pairwise string decode: [decode] is the index of the next character pair. */
class CharStack {
    @JvmField
    var decode: Int = 0
}
