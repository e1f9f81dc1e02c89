/*
 * Holds lookup state filled from intent extras and uses it to find the position of a code inside
 * fixed enum sets. After loadIntentExtras or loadIntentExtrasAlt stores a lookup key, an alternate
 * code and an extra key, resolveMatchState maps the lookup key to a group number through the
 * Category set, and findPosition uses that group to choose which sub-category set to search for
 * the alternate code. Callers must run resolveMatchState after loading extras and before
 * findPosition, because findPosition only reads matchState and never derives it. Apart from this,
 * a category code and a key are stored for KOREA and USA. Extra names and log prefixes are built
 * by decodePairs and decodeStream, which call static helpers found by reflection and cached in
 * ReflectionCache.
 */
package o

import common.DebugLog as DebugLogger

import android.content.Intent
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import java.lang.reflect.Method
import java.util.EnumSet

/**
 * Instances are reached through getInstance; no field is synchronized.
 */
class CountryStringRegistry() {

    /**
     * Group number that decides which set findPosition searches; only resolveMatchState changes it
     * to a found value, and reset returns it to NO_GROUP.
     */
    private var matchState: Int
    /**
     * Code matched against each enum's code() in the sub-category sets; may be null when the
     * intent lacks the extra.
     */
    private var lookupAlt: String?
    private var lookupKey: String?
    private var extraKey: String? = null

    /**
     * Searched by resolveMatchState to turn lookupKey into a group number.
     */
    private val groupA: MutableSet<Category>
    private val groupB: MutableSet<PrimarySubCategory>
    private val groupC: MutableSet<String>
    private val groupD: MutableSet<SecondarySubCategory>
    private val groupE: MutableSet<AlternateSubCategory>
    private val groupF: MutableSet<ExtendedSubCategory>

    private var accountKey: String? = null
    private var supportKey: String? = null
    /**
     * Category code stored for KOREA by setCategoryCode; starts as Category.FIRST's code.
     */
    private var printStackTraceValue: String
    /**
     * Category code stored for USA; starts as Category.FIRST's code.
     */
    private var liveValue: String

    private val pendingSet: MutableSet<String>

    /**
     * Opaque value held by reference until reset clears it.
     */
    private var selectedKey: Any? = null

    init {
        // EnumSet iterates in enum declaration order, so every find over these sets returns the
        // first match in that order.
        groupA = EnumSet.of(
            Category.FIRST,
            Category.SECOND,
            Category.THIRD,
            Category.FOURTH,
            Category.FIFTH,
            Category.SIXTH
        )

        groupB = EnumSet.of(
            PrimarySubCategory.FIRST,
            PrimarySubCategory.SECOND,
            PrimarySubCategory.THIRD
        )

        groupC = HashSet()

        pendingSet = HashSet()

        groupD = EnumSet.of(
            SecondarySubCategory.FIRST,
            SecondarySubCategory.SECOND
        )

        groupE = EnumSet.of(
            AlternateSubCategory.FIRST,
            AlternateSubCategory.SECOND,
            AlternateSubCategory.THIRD,
            AlternateSubCategory.FOURTH
        )

        groupF = EnumSet.of(
            ExtendedSubCategory.FIRST,
            ExtendedSubCategory.SECOND,
            ExtendedSubCategory.THIRD,
            ExtendedSubCategory.FOURTH,
            ExtendedSubCategory.FIFTH
        )

        lookupKey = ""
        lookupAlt = ""

        // NO_GROUP and primaryGroup are both 0, so before any resolution findPosition takes the
        // groupB branch.
        matchState = NO_GROUP

        printStackTraceValue = Category.FIRST.code()
        liveValue = Category.FIRST.code()
    }

    /**
     * getStringExtra yields null for a missing extra, so any of the three fields can become null;
     * a null lookupKey makes findPosition return -1. matchState is left as it was, so call
     * resolveMatchState afterwards.
     */
    fun loadIntentExtras(intent: Intent) {
        lookupKey = intent.getStringExtra(lookupKeyName)
        lookupAlt = intent.getStringExtra(lookupAltName)
        extraKey = intent.getStringExtra(extraKeyName)

        DebugLogger.log(
            decodeStream(55949, charArrayOf()).intern() + lookupKey
        )

        DebugLogger.log(
            decodePairs(59, charArrayOf(), 36).intern() + lookupAlt
        )

        DebugLogger.log(
            decodeStream(4999, charArrayOf()).intern() + extraKey
        )
    }

    /**
     * Stores the same three extras as loadIntentExtras; only the logged prefixes differ.
     */
    fun loadIntentExtrasAlt(intent: Intent) {
        lookupKey = intent.getStringExtra(lookupKeyName)
        lookupAlt = intent.getStringExtra(lookupAltName)
        extraKey = intent.getStringExtra(extraKeyName)

        DebugLogger.log(
            decodePairs(114, charArrayOf(), 44).intern() + lookupKey
        )

        DebugLogger.log(
            decodePairs(101, charArrayOf(), 43).intern() + lookupAlt
        )

        DebugLogger.log(
            decodePairs(124, charArrayOf(), 48).intern() + extraKey
        )
    }

    /**
     * Clears only the intent-derived state and the selected key; the KOREA and USA keys and
     * category codes survive.
     */
    fun reset() {
        lookupKey = ""
        lookupAlt = ""
        extraKey = ""

        matchState = NO_GROUP

        selectedKey = null
    }

    /**
     * Returns -1 unless lookupKey equals country. Branches are tried in order, and primaryGroup
     * and primaryAltGroup are 0 and 1, so both search groupB; fixedGroup is also 1 and lands there
     * too. Example: matchState 3 (secondaryGroup) searches groupD for the element whose code
     * equals lookupAlt and returns its position(), or -1 on no match. otherGroup (2) and any value
     * above 4 give -1.
     */
    fun findPosition(country: String): Int = if (lookupKey == country) when (matchState) {
        primaryGroup -> groupB.find { lookupAlt == it.code() }?.position()
            ?: -1

        primaryAltGroup -> groupB.find { lookupAlt == it.code() }?.position()
            ?: -1

        secondaryGroup -> groupD.find { lookupAlt == it.code() }?.position()
            ?: -1

        extendedGroup -> groupF.find { lookupAlt == it.code() }?.position()
            ?: -1

        else -> -1
    } else -1

    /**
     * Unlike findPosition, state 1 returns 0 without searching, and extendedGroup searches groupE
     * rather than groupF.
     */
    private fun findAlternatePosition(country: String, flag: Boolean): Int = if (lookupKey == country) when (matchState) {
        primaryGroup -> groupB.find { lookupAlt == it.code() }?.position()
            ?: -1

        fixedGroup -> 0

        secondaryGroup -> groupD.find { lookupAlt == it.code() }?.position()
            ?: -1

        extendedGroup -> groupE.find { lookupAlt == it.code() }?.position()
            ?: -1

        else -> -1
    } else -1

    /**
     * On a hit, matchState takes the Category's group() and that value is returned. On a miss,
     * NO_GROUP is returned but matchState keeps its previous value, so a stale group can still
     * steer findPosition.
     */
    fun resolveMatchState(): Int = with(groupA) {
        find { lookupKey == it.code() }?.let {
            matchState = it.group()
            matchState
        } ?: NO_GROUP
    }

    /**
     * Only KOREA and USA store the code; any other country is logged and ignored.
     */
    fun setCategoryCode(country: ExchangeCountry, value: Category) {
        DebugLogger.log(
            decodePairs(63, charArrayOf(), 28).intern() + country.name +
                decodeStream(10007, charArrayOf('\uc42f', '\ue334')).intern() + value.name
        )

        when (country) {
            ExchangeCountry.KOREA -> printStackTraceValue = value.code()
            ExchangeCountry.USA -> liveValue = value.code()
            else -> {}
        }
    }

    /**
     * KOREA writes supportKey and USA writes accountKey; null is stored as given, and other
     * countries are ignored.
     */
    fun setKey(country: ExchangeCountry, key: String?) {
        DebugLogger.log(
            decodePairs(125, charArrayOf(), 31).intern() + country.name +
                decodeStream(10007, charArrayOf('\uc42f', '\ue334')).intern() + key
        )

        when (country) {
            ExchangeCountry.KOREA -> supportKey = key
            ExchangeCountry.USA -> accountKey = key
            else -> {}
        }
    }

    fun storeSelectedKey(data: Any?) {
        selectedKey = data
    }

    fun currentSelectedKey(): Any? = selectedKey

    fun koreaKey(): String? = supportKey

    fun koreaCategoryCode(): String = printStackTraceValue

    // Returns the extra key and clears all stored selection state.
    fun consumeExtraKey(): String? {
        // Read before reset, because reset overwrites extraKey.
        val key = extraKey
        reset()
        return key
    }

    fun usaCategoryCode(): String = liveValue

    fun usaKey(): String? = accountKey

    companion object {
        private val pairTable: CharArray = charArrayOf()

        private val pairTableKey: Char = '\u50a3'

        private val streamKey: Long = 8030259680269685523L

        private val nameBytes: ByteArray = byteArrayOf()

        private const val NAME_SEED = 0

        /**
         * Returned by resolveMatchState on a miss; it shares the value 0 with primaryGroup.
         */
        const val NO_GROUP = 0

        const val RESERVED = 8

        /**
         * These constants are compared with Category.group() values stored in matchState;
         * primaryGroup and NO_GROUP are equal, as are fixedGroup and primaryAltGroup.
         */
        val primaryGroup: Int = 0

        val fixedGroup: Int = 1

        val otherGroup: Int = 2

        val secondaryGroup: Int = 3

        val extendedGroup: Int = 4

        /**
         * Each name is decoded once, when the companion is initialized, so the first access runs
         * the reflective lookups; intern() returns the pooled instance of the result.
         */
        val modeName: String = decodePairs(39, charArrayOf(), 4).intern()

        val sourceName: String = decodeStream(3343, charArrayOf()).intern()

        val typeName: String = decodePairs(102, charArrayOf(), 4).intern()

        val titleName: String = decodeStream(48799, charArrayOf()).intern()

        val idName: String = decodePairs(108, charArrayOf(), 4).intern()

        @JvmField
        val actionName: String = decodePairs(1, charArrayOf(), 12).intern()

        val tabName: String = decodePairs(117, charArrayOf(), 5).intern()

        val pathName: String = decodeStream(1283, charArrayOf()).intern()

        val queryName: String = decodePairs(10, charArrayOf(), 5).intern()

        val codeName: String = decodePairs(62, charArrayOf(), 7).intern()

        val targetName: String = decodeStream(30803, charArrayOf()).intern()

        val primaryAltGroup: Int = 1

        val originName: String = decodeStream(6521, charArrayOf()).intern()

        val labelName: String = decodeStream(12011, charArrayOf()).intern()

        /**
         * Used as the intent extra names read by both load methods.
         */
        val lookupKeyName: String = decodePairs(42, charArrayOf(), 4).intern()

        val lookupAltName: String = decodeStream(18119, charArrayOf()).intern()

        val extraKeyName: String = decodePairs(124, charArrayOf(), 6).intern()

        fun getInstance(): CountryStringRegistry = RegistryHolder.registry()

        // Resolves a reflective helper once, caches it and rethrows the underlying cause of any failure.
        private fun invokeCached(
            cacheKey: Int,
            classId: Int,
            classLength: Int,
            classKey: Char,
            methodName: () -> String,
            parameterTypes: Array<Class<*>>,
            vararg args: Any
        ): Any? = try {
            // A miss loads the class through ReflectionCache, resolves a public method by name and
            // parameter types, and stores it under cacheKey; later calls with that key reuse it.
            // invoke receives null, so the method must be static.
            var method = ReflectionCache.methods[cacheKey]
            if (method == null) {
                method = (ReflectionCache.loadClass(classId, classLength, classKey) as Class<*>)
                    .getMethod(methodName(), *parameterTypes)
                ReflectionCache.methods[cacheKey] = method
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Method.invoke wraps a helper's own exception in InvocationTargetException, so
            // throwing the cause surfaces the original; failures without a cause are rethrown as
            // they are.
            throw e.cause ?: e
        }

        /**
         * Both decodeStream loops end only if this helper moves state.index forward, because
         * neither loop increments the index itself.
         */
        private fun advanceStream(state: StreamCipherState) {
            invokeCached(
                801759352, 1293, 4, 22757.toChar(),
                { decodeName(NAME_SEED.toByte(), nameBytes.size.toByte().toShort(), NAME_SEED.toByte().toInt()) },
                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                state, state
            )
        }

        // Stream-keyed string decoder.
        private fun decodeStream(key: Int, chars: CharArray): String {
            // Works in two passes over chars: the first turns each char into a Long through a
            // reflected helper and XORs it with a mask derived from streamKey, and the second
            // keeps the low 16 bits of each Long as a char.
            val state = StreamCipherState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                val mixed = invokeCached(
                    570271308, 998, 51, 64611.toChar(),
                    { decodeName(NAME_SEED.toByte(), NAME_SEED.toByte().toShort(), NAME_SEED.toByte().toInt()) },
                    arrayOf<Class<*>>(Integer.TYPE, Any::class.java, Any::class.java),
                    chars[state.index].code, state, state
                ) as Long
                values[position] = mixed xor (streamKey xor 0x77e78d67f0f91710L)
                advanceStream(state)
            }
            val out = CharArray(length)
            // Rewound so the second pass walks the same positions the first pass filled.
            state.index = 0
            while (state.index < chars.size) {
                out[state.index] = values[state.index].toInt().toChar()
                advanceStream(state)
            }
            return String(out)
        }

        // Table-based pair decoder followed by a fixed XOR mask.
        private fun decodePairs(key: Int, chars: CharArray, length: Int): String {
            // Each table entry is pairTable's char mapped through a reflected helper, and width
            // comes from pairTableKey in the same way; row r and column c index table[r * width +
            // c].
            val state = PairCipherState()
            val table = CharArray(pairTable.size)
            for (position in pairTable.indices) {
                table[position] = invokeCached(
                    -1802992752, 27, 38, '\u0000', { "" },
                    arrayOf<Class<*>>(Integer.TYPE),
                    pairTable[position].code
                ) as Char
            }
            val width = (invokeCached(
                -1802992752, 27, 38, '\u0000', { "" },
                arrayOf<Class<*>>(Integer.TYPE),
                pairTableKey.code
            ) as Char).code

            val out = CharArray(length)
            // An odd length leaves the last char unpaired, and it is decoded by subtracting key
            // alone. Example: length 5 decodes out[4] this way, and pairs (0,1) and (2,3) go
            // through the loop.
            val pairLength = if (length % 2 != 0) {
                out[length - 1] = (chars[length - 1].code - key).toChar()
                length - 1
            } else {
                length
            }

            if (pairLength > 1) {
                state.index = 0
                while (state.index < pairLength) {
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    // Identical chars in a pair are not looked up in the table; each is shifted
                    // down by key.
                    if (state.first == state.second) {
                        out[state.index] = (state.first.code - key).toChar()
                        out[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        val lookup = invokeCached(
                            1832306056, 1297, 4, '\u0000',
                            { decodeName(NAME_SEED.toByte(), (NAME_SEED.toByte() + 3).toByte().toShort(), NAME_SEED.toByte().toInt()) },
                            arrayOf<Class<*>>(
                                Any::class.java, Any::class.java, Integer.TYPE, Any::class.java, Any::class.java,
                                Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE, Any::class.java,
                                Any::class.java, Integer.TYPE, Any::class.java
                            ),
                            state, state, width, state, state, width, state, state, width, state, state, width, state
                        ) as Int
                        // The helper fills the row and column fields in state; when its result
                        // equals secondColumn, the first position comes from another helper and
                        // the second from secondRow and secondColumn.
                        if (lookup == state.secondColumn) {
                            val firstPosition = invokeCached(
                                -1385506336, 1443, 4, 46078.toChar(),
                                { decodeName(NAME_SEED.toByte(), (NAME_SEED.toByte().toInt() or 9).toByte().toShort(), NAME_SEED.toByte().toInt()) },
                                arrayOf<Class<*>>(
                                    Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java,
                                    Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java, Integer.TYPE,
                                    Any::class.java
                                ),
                                state, state, width, width, state, state, width, width, state, width, state
                            ) as Int
                            val secondPosition = state.secondRow * width + state.secondColumn
                            out[state.index] = table[firstPosition]
                            out[state.index + 1] = table[secondPosition]
                        } else if (state.firstRow == state.secondRow) {
                            // For two chars in the same row, each column moves one step left with
                            // wraparound; for example, with width 5 column 0 becomes 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            out[state.index] = table[state.firstRow * width + state.firstColumn]
                            out[state.index + 1] = table[state.secondRow * width + state.secondColumn]
                        } else {
                            // For different rows and columns, each char takes its own row and the
                            // other char's column.
                            out[state.index] = table[state.firstRow * width + state.secondColumn]
                            out[state.index + 1] = table[state.secondRow * width + state.firstColumn]
                        }
                    }
                    state.index += 2
                }
            }

            // The fixed mask is applied to every position, including the unpaired last char.
            for (position in 0 until length) {
                out[position] = (out[position].code xor 0x359a).toChar()
            }
            return String(out)
        }

        // Builds a reflective method name from the byte table; each byte becomes a char with a zero high byte.
        private fun decodeName(seed: Byte, offset: Short, start: Int): String {
            // A seed of 0 gives length 1, so the loop stops after writing the first byte, which is
            // offset plus 105, and never reads nameBytes.
            val length = seed * 3 + 1
            var position = 4 - start * 3
            var value = offset + 105
            val out = ByteArray(length)
            var count = 0
            while (true) {
                out[count++] = value.toByte()
                if (count == length) break
                value -= nameBytes[position]
                position++
            }
            // Masking with 0xff turns each byte into a char from 0 to 255 rather than a negative
            // value.
            return String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
        }
    }
}
