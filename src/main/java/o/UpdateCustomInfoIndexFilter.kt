/*
 * Handles a finished EntriesBatch in a fixed order. The batch goes to the metric source under the
 * current session key and is saved through the entry store. An entries-saved event is then
 * published, and a snapshot is serialized to JSON and written to a key-value store. Only after all
 * of that is the wrapped callback told true. Several calls are resolved reflectively, each Method
 * cached under an int key in a loader's map, so class loading and lookup happen once per process.
 * The write key is decoded at call time by decodeString, which resolves its own steps reflectively
 * and gets their names from decodeMethodName. The counters live in the companion object, so every
 * instance shares them.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import shared.AppEvents

/**
 * Acts as the consumer end of a batch request: its own onResult is the entry point, and callback
 * is the caller's channel for the outcome.
 */
class UpdateCustomInfoIndexFilter internal constructor(
    private val metricSource: EntriesProcessor,
    private val callback: ResultCallback<Boolean>
) : ResultCallback<EntriesBatch> {

    /**
     * All the work happens in handleEntries; the counter steps around it only touch companion
     * state, e.g. callCounterA 0 gives firstStep 37 and callCounterB 37.
     */
    override fun onResult(result: EntriesBatch) {
        val firstStep = callCounterA + 37
        callCounterB = firstStep % 128
        val parity = firstStep % 2
        handleEntries(result)
        if (parity == 0) {
            throw NullPointerException()
        }
        val secondStep = callCounterA + 71
        callCounterB = secondStep % 128
    }

    /**
     * No step catches its own failure, so an exception at any step stops the rest and leaves
     * callback uncalled, while earlier steps such as the receive or the save are not undone.
     */
    private fun handleEntries(entries: EntriesBatch) {
        val entryStep = callCounterA + 31
        callCounterB = entryStep % 128
        try {
            // The method is looked up in HiddenClassLoader.methodCache first. Only on a miss is
            // its class loaded, using arguments built from platform calls, and the no-argument
            // method fetched by name; it is then stored back so later calls skip the load. It is
            // invoked with a null receiver, so it must be static.
            var prepareMethod = HiddenClassLoader.methodCache[910132071]
            if (prepareMethod == null) {
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                prepareMethod = (HiddenClassLoader.loadHiddenClass(
                    (50162 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar(),
                    TextUtils.indexOf("", "", 0) + 27,
                    227 - TextUtils.indexOf("", '0', 0, 0)
                ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory")
                HiddenClassLoader.methodCache[910132071] = prepareMethod
            }
            (prepareMethod as Method).invoke(null)
        } catch (e: Throwable) {
            // Method.invoke wraps an exception from the target in InvocationTargetException, so
            // rethrowing the cause surfaces the original; failures with no cause, such as a failed
            // lookup, are rethrown as they are.
            throw e.cause ?: e
        }

        // metricSource is used through its EntriesReceiver type, which EntriesProcessor must
        // implement for this assignment to compile.
        val receiver: EntriesReceiver = metricSource
        // A missing current session fails here with a NullPointerException, before the batch is
        // received or saved.
        val session = ServiceLocator.sessionRepository().currentSession()!!
        // The receiver gets the batch before the store saves it, so it sees entries that are not
        // yet persisted.
        receiver.receive(session.sessionKey(), entries)

        (EntryStoreProvider.dispatch(arrayOfNulls<Any>(0), -1324758544, 1324758545,
            System.currentTimeMillis().toInt()) as EntryStore).save(entries)

        // Published only after the save call returned normally.
        EventPublisher.publish(AppEvents.ENTRIES_SAVED)

        val helper = GsonProvider.gson()
        val snapshotSource = ServiceLocator.snapshotSource()
        // Cached under its own key and invoked with snapshotSource as the receiver, so unlike the
        // first lookup this is an instance method of that object's class.
        val snapshot = try {
            var snapshotMethod = HiddenClassLoader.methodCache[1604200470]
            if (snapshotMethod == null) {
                val classKey = Color.red(0).toChar()
                val minVolume = AudioTrack.getMinVolume()
                snapshotMethod = (HiddenClassLoader.loadHiddenClass(
                    classKey,
                    38 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 150
                ) as Class<*>).getMethod("SeparatorsKtinsertEventSeparatorsseparatorState1")
                HiddenClassLoader.methodCache[1604200470] = snapshotMethod
            }
            (snapshotMethod as Method).invoke(snapshotSource)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // Gson serializes whatever object the reflective call returned; a null result becomes the
        // JSON text null.
        val serializedHeartBeat = helper.toJson(snapshot)

        // A store that is not a KeyValueStore fails here with ClassCastException, before any key
        // is decoded.
        val store = ServiceLocator.keyValueStore() as KeyValueStore
        // Length, offset and key char for the decode come from platform calls rather than
        // literals; decodeString writes its result into keyHolder[0], which the write below casts
        // to String.
        val keyLength = MotionEvent.axisFromString("") + 32
        val keyOffset = ExpandableListView.getPackedPositionType(0L)
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val keyCipher = (24549 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar()
        val keyHolder = arrayOfNulls<Any>(1)
        decodeString(keyLength, keyOffset, keyCipher, keyHolder)
        // The store goes in the first slot of the argument array, followed by the interned key and
        // the JSON text.
        KeyValueStore.dispatch(arrayOf<Any?>(store, (keyHolder[0] as String).intern(), serializedHeartBeat), 109005105,
            -109005102, System.currentTimeMillis().toInt())

        // True is reported only when every step above has completed; this method never reports
        // false, and failures reach the caller as exceptions instead.
        callback.onResult(true)

        // E.g. callCounterB 37 gives lastStep 132 and callCounterA 132 % 128 = 4; the modulo keeps
        // each counter within 0 to 127.
        val lastStep = callCounterB + 95
        callCounterA = lastStep % 128
        if (lastStep % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    private companion object {
        private const val DECODE_BASE = 112
        private val METHOD_NAME_TABLE: ByteArray = byteArrayOf()
        /**
         * These counters are plain companion fields, read and written without locking and shared
         * by every instance and every call.
         */
        private var cipherCounterA: Int = 0
        private var cipherCounterB: Int = 1
        private var callCounterA: Int = 0
        private var callCounterB: Int = 1
        /**
         * decodeString reads one element of this array per output character.
         */
        private var encodedChars: CharArray = charArrayOf()
        /**
         * Passed unchanged as the seed argument of the mixing step for every character.
         */
        private var cipherKey: Long = 1547209440922668080L

        // Decodes an obfuscated string from encodedChars and stores it in out[0].
        private fun decodeString(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            // The cursor is the loop counter for both passes, yet nothing here increments it. The
            // index only moves through the reflective advance step called with the cursor, so each
            // pass ends only if that step raises cursor.index.
            val cursor = DecodeCursor()
            val decoded = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // The parity of step picks the branch, e.g. cipherCounterA 0 gives 51, which is
                // odd, so the first branch runs. Both branches perform the same three reflective
                // steps and fill the same cache keys, so whichever runs first resolves the methods
                // for both.
                val step = cipherCounterA + 51
                cipherCounterB = step % 128
                if (step % 2 != 0) {
                    val slot = cursor.index
                    // Reads encodedChars at offset plus index, so offset + length must not exceed
                    // encodedChars.size or this throws ArrayIndexOutOfBoundsException.
                    val encoded = encodedChars[offset + cursor.index]
                    val charValue = try {
                        // First step: the char code is turned into a Long by a static one-int
                        // method, whose name comes from decodeMethodName rather than a literal.
                        var method = CipherClassLoader.cipherMethodCache[2033456071]
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val cipherClass = CipherClassLoader.loadCipherClass(
                                453 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                                TextUtils.indexOf("", '0') + 34,
                                Drawable.resolveOpacity(0, 0).toChar()
                            ) as Class<*>
                            val marker: Byte = -1
                            val next = (marker + 1).toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeMethodName(marker.toInt(), next.toShort(), next.toInt(), nameHolder)
                            // A decoded name that matches no method makes getMethod throw
                            // NoSuchMethodException, which has no cause and is rethrown unchanged
                            // by the catch.
                            method = cipherClass.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                            CipherClassLoader.cipherMethodCache[2033456071] = method
                        }
                        (method as Method).invoke(null, encoded.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val position = cursor.index.toLong()
                    val seedKey = cipherKey
                    // Second step: the args array follows the looked-up signature of three longs
                    // then an int, so charValue, position, cipherKey and the key char code must
                    // stay in slots 0 to 3.
                    val mixed = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key.code
                        args[2] = seedKey
                        args[1] = position
                        args[0] = charValue
                        var method = CipherClassLoader.cipherMethodCache[498817154]
                        if (method == null) {
                            val cipherClass = CipherClassLoader.loadCipherClass(
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1342,
                                TextUtils.getTrimmedLength("") + 4,
                                TextUtils.getOffsetAfter("", 0).toChar()
                            ) as Class<*>
                            val marker: Byte = -1
                            val tableSize = METHOD_NAME_TABLE.size.toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeMethodName(marker.toInt(), (marker + 1).toByte().toShort(), tableSize.toInt(), nameHolder)
                            method = cipherClass.getMethod(nameHolder[0] as String, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            CipherClassLoader.cipherMethodCache[498817154] = method
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // slot was captured before the advance step runs, so the value lands at the
                    // position it was computed for even after the cursor moves.
                    decoded[slot] = mixed
                    // Third step: the advance method receives the cursor as both arguments and is
                    // what moves cursor.index to the next position.
                    try {
                        var method = CipherClassLoader.cipherMethodCache[-2093452903]
                        if (method == null) {
                            val cipherClass = CipherClassLoader.loadCipherClass(
                                Color.rgb(0, 0, 0) + 16778269,
                                TextUtils.indexOf("", "", 0, 0) + 27,
                                (TextUtils.indexOf("", "", 0, 0) + 63876).toChar()
                            ) as Class<*>
                            val marker: Byte = -1
                            val next = (marker + 1).toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeMethodName(marker.toInt(), next.toShort(), (next + 3).toByte().toInt(), nameHolder)
                            method = cipherClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                            CipherClassLoader.cipherMethodCache[-2093452903] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    // Runs the same three steps as the first branch, with class-lookup arguments
                    // built from other platform calls.
                    val slot = cursor.index
                    val encoded = encodedChars[cursor.index * offset]
                    val charValue = try {
                        var method = CipherClassLoader.cipherMethodCache[2033456071]
                        if (method == null) {
                            val cipherClass = CipherClassLoader.loadCipherClass(
                                453 - ExpandableListView.getPackedPositionGroup(0L),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 33,
                                (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                            ) as Class<*>
                            val marker: Byte = -1
                            val next = (marker + 1).toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeMethodName(marker.toInt(), next.toShort(), next.toInt(), nameHolder)
                            method = cipherClass.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                            CipherClassLoader.cipherMethodCache[2033456071] = method
                        }
                        (method as Method).invoke(null, encoded.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val position = cursor.index.toLong()
                    val seedKey = cipherKey
                    val mixed = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key.code
                        args[2] = seedKey
                        args[1] = position
                        args[0] = charValue
                        var method = CipherClassLoader.cipherMethodCache[498817154]
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val classIndex = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1342
                            val classLength = 4 - View.MeasureSpec.getMode(0)
                            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val cipherClass = CipherClassLoader.loadCipherClass(
                                classIndex,
                                classLength,
                                (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1).toChar()
                            ) as Class<*>
                            val marker: Byte = -1
                            val tableSize = METHOD_NAME_TABLE.size.toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeMethodName(marker.toInt(), (marker + 1).toByte().toShort(), tableSize.toInt(), nameHolder)
                            method = cipherClass.getMethod(nameHolder[0] as String, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            CipherClassLoader.cipherMethodCache[498817154] = method
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[slot] = mixed
                    try {
                        var method = CipherClassLoader.cipherMethodCache[-2093452903]
                        if (method == null) {
                            val classIndex = 1052 - TextUtils.lastIndexOf("", '0', 0, 0)
                            val maxVolume = AudioTrack.getMaxVolume()
                            val cipherClass = CipherClassLoader.loadCipherClass(
                                classIndex,
                                28 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                (TextUtils.lastIndexOf("", '0') + 63877).toChar()
                            ) as Class<*>
                            val marker: Byte = -1
                            val next = (marker + 1).toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeMethodName(marker.toInt(), next.toShort(), (next + 3).toByte().toInt(), nameHolder)
                            method = cipherClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                            CipherClassLoader.cipherMethodCache[-2093452903] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            // Second pass: each Long is narrowed to Int and then to Char, keeping its low 16 bits,
            // e.g. 65601 becomes char code 65.
            val chars = CharArray(length)
            // The reset is needed because the first pass left the index at length.
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = decoded[cursor.index].toInt().toChar()
                // The same cached advance method moves the cursor here, so this pass also depends
                // on it to end.
                try {
                    var method = CipherClassLoader.cipherMethodCache[-2093452903]
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val cipherClass = CipherClassLoader.loadCipherClass(
                            1052 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                            27 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            (63876 - ExpandableListView.getPackedPositionType(0L)).toChar()
                        ) as Class<*>
                        val marker: Byte = -1
                        val next = (marker + 1).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeMethodName(marker.toInt(), next.toShort(), (next + 3).toByte().toInt(), nameHolder)
                        method = cipherClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        CipherClassLoader.cipherMethodCache[-2093452903] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = String(chars)
            val step = cipherCounterA + 35
            cipherCounterB = step % 128
            // The decoded text is handed back through out[0] because the method itself returns
            // nothing.
            out[0] = result
        }

        // Decodes a reflective method name from METHOD_NAME_TABLE and stores it in out[0].
        private fun decodeMethodName(start: Int, count: Short, seed: Int, out: Array<Any?>) {
            val table: ByteArray? = METHOD_NAME_TABLE
            // The first byte written is seed + 112 truncated to a byte. Each later byte adds the
            // next table byte to the running value, so every byte depends on all bytes before it.
            var value = seed + 112
            var position = start + 4
            // The buffer holds 1 - 4 * count bytes, and the loop stops once written reaches last =
            // -4 * count. So count 0 gives one byte and a single pass that never reads the table.
            val scaled = count * 4
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var written = -1
            if (table == null) {
                written = -1
                value = position + last
            }
            while (true) {
                written++
                bytes[written] = value.toByte()
                if (written == last) {
                    // The two-argument java.lang.String constructor uses 0 as the high byte of
                    // every char, so each byte becomes a char from 0 to 255 regardless of charset.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                position++
                value = table!![position] + value
            }
        }
    }
}
