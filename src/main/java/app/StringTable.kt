/*
 * Holds numbered string entries, some exposed to Java as static fields through @JvmField and the
 * rest private, next to state named for decoding them. The object's property initializers and init
 * block run in source order, and the init block throws, so the object never finishes loading. On
 * the JVM the first access to any member fails with ExceptionInInitializerError wrapping the
 * IllegalStateException, and each later access fails with NoClassDefFoundError.
 */
package app

object StringTable {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, and nothing
     * shown here assigns it.
     */
    private lateinit var charTable: CharArray

    /**
     * Its initializer runs before the init block, so it holds 0 when the throw happens.
     */
    private var decodeKey: Long = 0L

    /**
     * Assigned before the init block runs; as a val the array reference can't be replaced, though
     * its contents could be changed.
     */
    private val decodeBytes: ByteArray = byteArrayOf()

    // The table's values and its decoder are not in the tree: loading the table fails, naming itself.
    init {
        // This throw comes before every initializer declared later in the body, so the fields
        // below it, such as decodeOffsetPrimary, never receive their values and no string entry is
        // ever assigned.
        throw IllegalStateException("app.StringTable: the hidden string table is not in the tree")
    }

    /**
     * As a val with no initializer, this can only be given a value by the object's own
     * initialization code, once.
     */
    private val decodeKeyBase: Int

    private var decodeOffsetPrimary: Int = 0

    private var decodeOffsetSecondary: Int = 0

    private var decodeIndex: Int = 0

    private var decodeStep: Int = 0

    // The string values below are assigned when the object is initialized.
    private val stringEntry1: String
    private val stringEntry2: String
    private val stringEntry3: String
    private val stringEntry4: String
    private val stringEntry5: String
    private val stringEntry6: String
    private val stringEntry7: String
    private val stringEntry8: String
    private val stringEntry9: String
    private val stringEntry10: String
    private val stringEntry11: String
    private val stringEntry12: String

    @JvmField
    val stringEntry13: String

    @JvmField
    val stringEntry14: String

    @JvmField
    val stringEntry15: String

    @JvmField
    val stringEntry16: String

    @JvmField
    val stringEntry17: String

    @JvmField
    val stringEntry18: String

    @JvmField
    val stringEntry19: String

    @JvmField
    val stringEntry20: String

    @JvmField
    val stringEntry21: String

    @JvmField
    val stringEntry22: String

    @JvmField
    val stringEntry23: String

    @JvmField
    val stringEntry24: String

    @JvmField
    val stringEntry25: String

    @JvmField
    val stringEntry26: String

    @JvmField
    val stringEntry27: String

    @JvmField
    val stringEntry28: String

    @JvmField
    val stringEntry29: String

    @JvmField
    val stringEntry30: String

    @JvmField
    val stringEntry31: String

    @JvmField
    val stringEntry32: String

    @JvmField
    val stringEntry33: String

    @JvmField
    val stringEntry34: String

    @JvmField
    val stringEntry35: String

    @JvmField
    val stringEntry36: String

    @JvmField
    val stringEntry37: String

    @JvmField
    val stringEntry38: String

    @JvmField
    val stringEntry39: String

    @JvmField
    val stringEntry40: String

    @JvmField
    val stringEntry41: String

    @JvmField
    val stringEntry42: String

    @JvmField
    val stringEntry43: String

    @JvmField
    val stringEntry44: String

    @JvmField
    val stringEntry45: String

    @JvmField
    val stringEntry46: String

    /**
     * Private entries like these can be read only from inside StringTable; no other Kotlin or Java
     * code can name them.
     */
    private val stringEntry47: String
    private val stringEntry48: String
    private val stringEntry49: String

    @JvmField
    val stringEntry50: String

    @JvmField
    val stringEntry51: String

    @JvmField
    val stringEntry52: String

    @JvmField
    val stringEntry53: String

    @JvmField
    val stringEntry54: String

    @JvmField
    val stringEntry55: String

    @JvmField
    val stringEntry56: String

    @JvmField
    val stringEntry57: String

    private val stringEntry58: String
    private val stringEntry59: String
    private val stringEntry60: String
    private val stringEntry61: String
    private val stringEntry62: String
    private val stringEntry63: String
    private val stringEntry64: String
    private val stringEntry65: String
    private val stringEntry66: String
    private val stringEntry67: String
    private val stringEntry68: String
    private val stringEntry69: String

    @JvmField
    val stringEntry70: String

    @JvmField
    val stringEntry71: String

    @JvmField
    val stringEntry72: String

    private val stringEntry73: String
    private val stringEntry74: String
    private val stringEntry75: String
    private val stringEntry76: String
    private val stringEntry77: String
    private val stringEntry78: String
    private val stringEntry79: String
    private val stringEntry80: String
    private val stringEntry81: String

    @JvmField
    val stringEntry82: String

    @JvmField
    val stringEntry83: String

    @JvmField
    val stringEntry84: String

    @JvmField
    val stringEntry85: String

    @JvmField
    val stringEntry86: String

    @JvmField
    val stringEntry87: String

    @JvmField
    val stringEntry88: String

    @JvmField
    val stringEntry89: String

    private val stringEntry90: String
    private val stringEntry91: String

    @JvmField
    val stringEntry92: String

    private val stringEntry93: String
    private val stringEntry94: String

    @JvmField
    val stringEntry95: String

    @JvmField
    val stringEntry96: String

    @JvmField
    val stringEntry97: String

    private val stringEntry98: String
    private val stringEntry99: String
    private val stringEntry100: String
    private val stringEntry101: String
    private val stringEntry102: String
    private val stringEntry103: String
    private val stringEntry104: String
    private val stringEntry105: String
    private val stringEntry106: String
    private val stringEntry107: String
    private val stringEntry108: String
    private val stringEntry109: String

    @JvmField
    val stringEntry110: String
}
