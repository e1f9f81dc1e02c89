/*
 * Wraps a remote API behind FavoriteStocksDataSource, running every call on the injected
 * dispatcher and turning exceptions, status mismatches or missing data into null, false or an
 * empty list. For getHolding, getBuyLog, getBuyLogs and putBuyLog, the status text a response must
 * match is rebuilt on each call by one of three private decoders. Those decoders call helper
 * methods found by reflection through invokeCached, which caches each Method under an integer key.
 * Successful getBuyLog and putBuyLog calls emit a Changed event on the shared flow that observe()
 * hands out.
 */
package o

import com.torlavia.stockplus.core.model.detail.BuyLog
import com.torlavia.stockplus.core.model.detail.HoldingInfo
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.withContext

class FavoriteStocksRepository(
    private val api: FavoriteStocksApi,
    private val dispatcher: CoroutineDispatcher,
) : FavoriteStocksDataSource {
    /**
     * Created with no replay and no buffer, so emit suspends until every current collector takes
     * the event, and an event sent while nobody collects is dropped.
     */
    private val events = MutableSharedFlow<FavoriteStocksDataSource.Event>()

    /**
     * Typed as SharedFlow so callers collect events rather than emit them.
     */
    override fun observe(): SharedFlow<FavoriteStocksDataSource.Event> = events

    override suspend fun getHolding(
        id: Long,
    ): HoldingInfo? = withContext(dispatcher) {
        try {
            val response = api.getHolding(id)
            // Decodes seven chars starting at table offset 0 on every call; nothing is cached
            // between calls.
            val expectedStatus = decodeLongCipher(
                HOLDING_STATUS_TABLE,
                HOLDING_STATUS_KEY,
                ::holdingMethodName,
                HOLDING_NAME_TABLE.size,
                7,
                0,
                11715.toChar(),
            ).intern()
            // A matching status can still give null when data is absent.
            if (response.status == expectedStatus) {
                response.data?.holding
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun getValidity(
        id: Long,
    ): FavoriteStocksDataSource.Validity? = withContext(dispatcher) {
        // A non-null result from successOrNull is mapped, and a null data field counts as false.
        successOrNull(safeApiCall { api.getValidity(id) })?.let {
            FavoriteStocksDataSource.Validity(it.data ?: false, it.message)
        }
    }

    override suspend fun getBuyLogs(
        id: Long,
    ): List<BuyLog> = withContext(dispatcher) {
        val buyLogs = try {
            val response = api.getBuyLogs(id)
            // The empty arrays and the 1111163030 offset go straight into decodeCharCipher; any
            // exception it throws falls into the catch below.
            val expectedStatus = decodeCharCipher(
                charArrayOf(),
                1111163030,
                charArrayOf(),
                0.toChar(),
                charArrayOf(),
            ).intern()
            if (response.status == expectedStatus) {
                response.data?.buyLogList
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
        // A thrown exception, a status mismatch and missing data all end up as the same empty
        // list.
        buyLogs ?: emptyList()
    }

    override suspend fun getBuyLog(
        id: Long,
        type: FavoriteStocksDataSource.Type,
    ): BuyLog? = withContext(dispatcher) {
        try {
            val response = api.getBuyLog(id, type)
            val expectedStatus = decodeLongCipher(
                BUY_LOG_STATUS_TABLE,
                BUY_LOG_STATUS_KEY,
                ::buyLogMethodName,
                BUY_LOG_NAME_TABLE.size,
                7,
                0,
                59453.toChar(),
            ).intern()
            if (response.status == expectedStatus) {
                // Emitted before the data is read, so observers hear of a change even if the
                // buyLog field is null. The emit may suspend until collectors take the event.
                events.emit(FavoriteStocksDataSource.Event.Changed(id))
                response.data?.buyLog
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun putBuyLog(
        id: Long,
        buyLogId: Long,
        type: FavoriteStocksDataSource.Type,
    ): BuyLog? = withContext(dispatcher) {
        try {
            // The API gets buyLogId, but the event below carries id, so observers are keyed by the
            // outer id.
            val response = api.putBuyLog(buyLogId, type)
            // The byte array, the 127 offset and the two nulls select decodeTableCipher's byte
            // branch.
            val expectedStatus = decodeTableCipher(null, byteArrayOf(), 127, null).intern()
            if (response.status == expectedStatus) {
                events.emit(FavoriteStocksDataSource.Event.Changed(id))
                response.data?.buyLog
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun getBaseResponse(
        ids: List<Long>,
    ): Boolean = withContext(dispatcher) {
        runCatching {
            // Ids are sent comma-joined, e.g. [3, 8] becomes "3,8"; a thrown call or a null
            // isSuccess both give false.
            api.getBaseResponse(ids.joinToString(","))
        }.getOrNull()?.isSuccess ?: false
    }
}

/**
 * Input table, secret and name table for the holding status that decodeLongCipher builds.
 */
private val HOLDING_STATUS_TABLE = charArrayOf()
private const val HOLDING_STATUS_KEY = 4069517744015913606L
private val HOLDING_NAME_TABLE = byteArrayOf()

/**
 * Input table, secret and name table for the single buy-log status that decodeLongCipher builds.
 */
private val BUY_LOG_STATUS_TABLE = charArrayOf()
private const val BUY_LOG_STATUS_KEY = 4971183381234186327L
private val BUY_LOG_NAME_TABLE = byteArrayOf()

/**
 * Name table and seeds for decodeCharCipher and buyLogsMethodName; the three seeds are each XORed
 * with the same mask inside the output step.
 */
private val BUY_LOGS_NAME_TABLE = byteArrayOf()
private const val BUY_LOGS_CHAR_SEED = '\ub8e5'
private const val BUY_LOGS_INT_SEED = 1028135413
private const val BUY_LOGS_LONG_SEED = 5915167692817963509L
private const val BUY_LOGS_MASK = 0x5216e5ad3d4819f5L

/**
 * Table, seed and name table for decodeTableCipher; the two flags pick which source array it
 * reads.
 */
private val PUT_STATUS_TABLE = charArrayOf()
private const val PUT_STATUS_SEED = -635250591
private val PUT_NAME_TABLE = byteArrayOf()
private val PUT_READS_BYTES = true
private val PUT_READS_CHARS = true

// Looks a reflective helper up once, caches it and rethrows the cause of any failure.
private fun invokeCached(key: Int, args: Array<Any?>, lookup: () -> Method): Any? {
    // The lookup runs only on a cache miss. A null receiver means every cached Method is invoked
    // as a static method.
    try {
        var method = ReflectionRegistry.methodCache.get(key)
        if (method == null) {
            method = lookup()
            ReflectionRegistry.methodCache.put(key, method)
        }
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // Reflection wraps a helper's exception, so its cause is rethrown to give callers the
        // original exception.
        throw e.cause ?: e
    }
}

// Builds a string from bytes the way String(byte[], 0) does.
private fun asciiString(bytes: ByteArray): String =
    String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

/**
 * First pass: each table char is expanded by one helper, then mixed with its position, the secret
 * and key by a second helper into a Long. Second pass: each Long is narrowed to a char.
 */
private fun decodeLongCipher(
    table: CharArray,
    secret: Long,
    nameOf: (Int, Int, Int) -> String,
    nameTableSize: Int,
    length: Int,
    offset: Int,
    key: Char,
): String {
    // Both loops end only once advanceLongCipher has raised cursor.index to length, since neither
    // loop increments it.
    val cursor = LongCipherState()
    val values = LongArray(length)
    cursor.index = 0
    while (cursor.index < length) {
        val slot = cursor.index
        val symbol = table[offset + cursor.index]
        val expanded = invokeCached(2033456071, arrayOf<Any?>(symbol.code)) {
            (ReflectionRegistry.loadClass(453, 33, 0.toChar()) as Class<*>)
                .getMethod(nameOf(0, 0, nameTableSize), Int::class.java)
        } as Long
        values[slot] = invokeCached(498817154, arrayOf<Any?>(expanded, cursor.index.toLong(), secret, key.code)) {
            (ReflectionRegistry.loadClass(1342, 4, 0.toChar()) as Class<*>)
                .getMethod(nameOf(0, 0, 0), Long::class.java, Long::class.java, Long::class.java, Int::class.java)
        } as Long
        advanceLongCipher(cursor, nameOf)
    }
    val chars = CharArray(length)
    cursor.index = 0
    while (cursor.index < length) {
        // Keeps the low 16 bits, e.g. 0x10041 becomes 0x0041.
        chars[cursor.index] = values[cursor.index].toInt().toChar()
        advanceLongCipher(cursor, nameOf)
    }
    return String(chars)
}

/**
 * Passes the cursor as both arguments and moves its index through reflection.
 */
private fun advanceLongCipher(cursor: LongCipherState, nameOf: (Int, Int, Int) -> String) {
    invokeCached(-2093452903, arrayOf<Any?>(cursor, cursor)) {
        (ReflectionRegistry.loadClass(1053, 27, 63876.toChar()) as Class<*>)
            .getMethod(nameOf(0, 0, 1), Any::class.java, Any::class.java)
    }
}

/**
 * Builds 1 - 2*second bytes that start at 116 - third and subtract table bytes from index
 * first*2+4 onward. With second 0, as in every call here, last is 0, so one byte is written and
 * returned before the table is read.
 */
private fun holdingMethodName(first: Int, second: Int, third: Int): String {
    val doubled = second * 2
    var value = 116 - third
    var index = first * 2 + 4
    val out = ByteArray(1 - doubled)
    val last = 0 - doubled
    var position = 0
    while (true) {
        out[position] = value.toByte()
        if (position == last) {
            return asciiString(out)
        }
        val step = HOLDING_NAME_TABLE[index]
        position++
        value += -step
        index++
    }
}

/**
 * Like holdingMethodName, but reads from index 4 - first*3 and adds each table byte. With second 0
 * it returns the single byte 116 - third.
 */
private fun buyLogMethodName(first: Int, second: Int, third: Int): String {
    val doubled = second * 2
    var value = 116 - third
    var index = 4 - first * 3
    val out = ByteArray(1 - doubled)
    val last = 0 - doubled
    var position = 0
    while (true) {
        out[position] = value.toByte()
        if (position == last) {
            return asciiString(out)
        }
        position++
        val step = BUY_LOG_NAME_TABLE[index]
        index++
        value += step
    }
}

/**
 * Works on copies of seed and keys, so the caller's arrays stay unchanged.
 */
private fun decodeCharCipher(seed: CharArray, offset: Int, keys: CharArray, mask: Char, input: CharArray): String {
    val cursor = CharCipherState()
    val mixed = seed.copyOf()
    val table = keys.copyOf()
    // seed needs at least one char and keys at least three before the loop starts.
    mixed[0] = (mixed[0].code xor mask.code).toChar()
    table[2] = (table[2].code + offset).toChar()
    val out = CharArray(input.size)
    cursor.index = 0
    while (cursor.index < input.size) {
        // Two helpers read positions from the cursor; first indexes table and second indexes both
        // arrays.
        val first = invokeCached(-1783196429, arrayOf<Any?>(cursor)) {
            (ReflectionRegistry.loadClass(308, 11, 0.toChar()) as Class<*>)
                .getMethod(buyLogsMethodName(0, 0, 0), Any::class.java)
        } as Int
        val second = invokeCached(-17302075, arrayOf<Any?>(cursor)) {
            (ReflectionRegistry.loadClass(354, 33, 36160.toChar()) as Class<*>)
                .getMethod(buyLogsMethodName(3, 0, 0), Any::class.java)
        } as Int
        // Cycles over the first four seed chars, e.g. index 5 reads mixed[1].
        val scaled = mixed[cursor.index % 4].code * 32718
        // Updates cursor.value, which is stored into mixed[second] two steps later.
        invokeCached(-770167111, arrayOf<Any?>(cursor, scaled, table[first].code)) {
            (ReflectionRegistry.loadClass(1053, 27, 63876.toChar()) as Class<*>)
                .getMethod(buyLogsMethodName(2, 0, 0), Any::class.java, Int::class.java, Int::class.java)
        }
        val rescaled = mixed[second].code * 32718
        val produced = invokeCached(-1542043908, arrayOf<Any?>(rescaled, table[first].code)) {
            (ReflectionRegistry.loadClass(604, 51, 39573.toChar()) as Class<*>)
                .getMethod(buyLogsMethodName(9, 0, 0), Int::class.java, Int::class.java)
        } as Char
        table[second] = produced
        mixed[second] = cursor.value
        // The seed and mask terms are the same for every char, so only mixed[second] and the input
        // char vary. toInt().toChar() keeps the low 16 bits.
        out[cursor.index] = (mixed[second].code.toLong() xor input[cursor.index].code.toLong()
            xor (BUY_LOGS_LONG_SEED xor BUY_LOGS_MASK)
            xor (BUY_LOGS_INT_SEED.toLong() xor BUY_LOGS_MASK).toInt().toLong()
            xor (BUY_LOGS_CHAR_SEED.code.toLong() xor BUY_LOGS_MASK).toInt().toChar().code.toLong())
            .toInt().toChar()
        cursor.index++
    }
    return String(out)
}

/**
 * Builds 2*third + 1 bytes starting at first + 97. All callers here pass third 0, so 0, 3, 2 and 9
 * give the single bytes 97, 100, 99 and 106.
 */
private fun buyLogsMethodName(first: Int, second: Int, third: Int): String {
    val doubled = third * 2
    var index = 4 - second * 4
    var value = first + 97
    val out = ByteArray(doubled + 1)
    var position = 0
    while (true) {
        out[position] = value.toByte()
        if (position == doubled) {
            return asciiString(out)
        }
        position++
        val step = BUY_LOGS_NAME_TABLE[index]
        index++
        value += -step
    }
}

/**
 * Maps PUT_STATUS_TABLE through a helper and gets a shift from PUT_STATUS_SEED. Then it walks the
 * chosen source from its end, so out[0] comes from the last element.
 */
private fun decodeTableCipher(chars: CharArray?, bytes: ByteArray, offset: Int, ints: IntArray?): String {
    val cursor = TableCipherState()
    var table = PUT_STATUS_TABLE
    val translated = CharArray(table.size)
    for (i in table.indices) {
        translated[i] = invokeCached(96501822, arrayOf<Any?>(table[i].code)) {
            (ReflectionRegistry.loadClass(99, 54, 0.toChar()) as Class<*>)
                .getMethod("", Int::class.java)
        } as Char
    }
    table = translated
    val shift = invokeCached(1295991082, arrayOf<Any?>(PUT_STATUS_SEED)) {
        (ReflectionRegistry.loadClass(308, 11, 0.toChar()) as Class<*>)
            .getMethod(putMethodName(0, 0, 0), Int::class.java)
    } as Int
    // PUT_READS_BYTES is true here, so this branch always returns and the later branches are not
    // reached.
    if (PUT_READS_BYTES) {
        cursor.length = bytes.size
        val out = CharArray(cursor.length)
        cursor.index = 0
        while (cursor.index < cursor.length) {
            // Byte values are shifted up by offset before indexing, e.g. byte 0 with offset 127
            // reads table[127].
            out[cursor.index] = (table[bytes[cursor.length - 1 - cursor.index] + offset].code - shift).toChar()
            advanceTableCipher(cursor)
        }
        return String(out)
    }
    if (PUT_READS_CHARS) {
        val source = chars!!
        cursor.length = source.size
        val out = CharArray(cursor.length)
        cursor.index = 0
        while (cursor.index < cursor.length) {
            out[cursor.index] = (table[source[cursor.length - 1 - cursor.index].code - offset].code - shift).toChar()
            advanceTableCipher(cursor)
        }
        return String(out)
    }
    // Unlike the other branches, this one increments the index directly rather than through the
    // helper.
    val source = ints!!
    cursor.length = source.size
    val out = CharArray(cursor.length)
    cursor.index = 0
    while (cursor.index < cursor.length) {
        out[cursor.index] = (table[source[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
        cursor.index++
    }
    return String(out)
}

private fun advanceTableCipher(cursor: TableCipherState) {
    invokeCached(1076070869, arrayOf<Any?>(cursor, cursor)) {
        (ReflectionRegistry.loadClass(1504, 19, 0.toChar()) as Class<*>)
            .getMethod("", Any::class.java, Any::class.java)
    }
}

/**
 * Builds 1 - 3*first bytes starting at 121 - 2*second and adds table bytes from index third*2 + 4.
 * The call (0, 0, 0) returns the single byte 121.
 */
private fun putMethodName(first: Int, second: Int, third: Int): String {
    var index = third * 2 + 4
    val size = 1 - first * 3
    var value = 121 - second * 2
    val out = ByteArray(size)
    var position = 0
    while (true) {
        out[position] = value.toByte()
        // The pre-increment stops right after the last byte is written, so a size of 1 never reads
        // PUT_NAME_TABLE.
        if (++position == size) {
            return asciiString(out)
        }
        val step = PUT_NAME_TABLE[index]
        index++
        value += step
    }
}
