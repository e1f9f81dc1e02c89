/*
 * Consumes each DescriptorState pushed to it and records it into the DescriptorModel it was built
 * with. The model is tracked, its counter is attached from the descriptor's flag value, and the
 * descriptor is published through the model's value holder. When the model has market params, it
 * also decodes a string, builds an object from it with a constructor found by reflection and kept
 * in ReflectionCache, and emits that object on the model's event emitter. Shared companion
 * counters advance modulo 128 on each call, and their parity picks the branch that runs. String
 * decoding loops once per character, and each step calls static methods that are looked up once
 * and cached in ClassResolver.
 */
package o

import android.media.AudioTrack
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Constructor
import java.lang.reflect.Method

/**
 * The model is fixed for the observer's whole life, so every accepted descriptor is written into
 * the same model instance.
 */
class ChannelObserver internal constructor(private val model: DescriptorModel) : ValueConsumer<DescriptorState> {
    /**
     * The shared counters advance before and after the call, so branchCounter already reflects
     * this call when handleDescriptor reads it. Example: with callCounter at 0, branchCounter
     * becomes 47.
     */
    override fun accept(o: DescriptorState) {
        val before = callCounter + 47
        branchCounter = before % 128
        handleDescriptor(o)
        val after = branchCounter + 45
        callCounter = after % 128
    }

    private fun handleDescriptor(descriptor: DescriptorState) {
        // step is branchCounter + 47, and it is also stored into callCounter. Its parity picks the
        // branch: branchCounter 47 gives step 94, which is even, so the full path runs.
        val step = branchCounter + 47
        callCounter = step % 128
        if (step % 2 == 0) {
            // The three model updates run in this order before any event is emitted.
            DescriptorModel.trackCall(arrayOf<Any>(model, descriptor), -2098045305, 2098045307, System.currentTimeMillis().toInt())
            DescriptorModel.attachCounter(model, descriptor.flagValue)
            DescriptorModel.valueHolder(model).setValue(descriptor)
            // Only a model with market params gets an event. Otherwise the method returns after
            // the updates.
            if (DescriptorModel.marketParams(model) != null) {
                val events = model.eventEmitter()
                val out = arrayOfNulls<Any>(1)
                // decrypt writes its result into the single slot of out. That slot is read back as
                // a String and interned.
                decrypt(charArrayOf(), 1621432818 - (ViewConfiguration.getKeyRepeatDelay() shr 16), charArrayOf(),
                        Gravity.getAbsoluteGravity(0, 0).toChar(), charArrayOf(), out)
                val text = (out[0] as String).intern()
                val instance: Any = try {
                    // The constructor is resolved once, stored under a fixed key, and reused from
                    // ReflectionCache on later calls.
                    var constructor = ReflectionCache.cache.get(-69898847)
                    if (constructor == null) {
                        // The arguments to resolveClass are computed from platform calls. The
                        // class they resolve must declare a constructor that takes one String.
                        val typeChar = (17939 - MotionEvent.axisFromString("")).toChar()
                        val typeLength = 18 - KeyEvent.getModifierMetaStateMask().toByte()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        constructor = (ReflectionCache.resolveClass(typeChar, typeLength,
                                1863 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)) as Class<*>)
                                .getDeclaredConstructor(String::class.java)
                        ReflectionCache.cache.put(-69898847, constructor)
                    }
                    (constructor as Constructor<*>).newInstance(text)
                } catch (e: Throwable) {
                    // Reflection wraps failures, for example in InvocationTargetException. The
                    // cause is rethrown so callers see the original exception, and the wrapper
                    // itself is thrown only when it has no cause.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The newly built object goes to the subscribers of the model's event emitter.
                events.onNext(instance)
                val next = branchCounter + 73
                callCounter = next % 128
            }
            // Both paths of the even branch end by advancing branchCounter from callCounter.
            val last = callCounter + 41
            branchCounter = last % 128
            return
        }
        // On an odd step, the same three model updates run as in the even branch, and market
        // params is read without using its result.
        DescriptorModel.trackCall(arrayOf<Any>(model, descriptor), -2098045305, 2098045307, System.currentTimeMillis().toInt())
        DescriptorModel.attachCounter(model, descriptor.flagValue)
        DescriptorModel.valueHolder(model).setValue(descriptor)
        DescriptorModel.marketParams(model)
        throw NullPointerException()
    }

    companion object {
        /**
         * decodeName reads these source bytes, and its position moves forward one byte for each
         * added character.
         */
        private val nameBytes: ByteArray = byteArrayOf()
        private val nameSeed: Int = 169

        // Counters that select between the branches of the methods in this class.
        private var decryptCounter: Int = 0
        private var decryptParity: Int = 1
        private var callCounter: Int = 0
        private var branchCounter: Int = 1

        /**
         * After each is xored with a fixed 64-bit constant, these three values are mixed into
         * every output character of decrypt.
         */
        private var keyChar: Char = '\u03e9'
        private var keyInt: Int = 1028135413
        private var keyLong: Long = 5915167692817963509L

        // Decodes an obfuscated string and stores it in out[0].
        private fun decrypt(key: CharArray, offset: Int, table: CharArray, mask: Char, data: CharArray, out: Array<Any?>) {
            // state holds the loop index and the latest value from the reflective steps. It is
            // passed to those static methods as their first argument.
            val state = CipherState()
            val keyLength = key.size
            // The key and table are copied, so the mixing below changes only local arrays and
            // leaves the caller's arrays untouched.
            val keyCopy = CharArray(keyLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            // Before the loop, the first key char is xored with mask and the third table char is
            // shifted by offset cut to a char. So key needs at least one element and table at
            // least three.
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset.toChar().code).toChar()
            val dataLength = data.size
            val result = CharArray(dataLength)
            state.index = 0
            val start = decryptCounter + 115
            decryptParity = start % 128
            // One output char is made for each data char. state.index is the loop variable and
            // advances at the end of each round.
            while (state.index < dataLength) {
                val round = decryptParity + 39
                decryptCounter = round % 128
                // first indexes tableCopy and second indexes keyCopy, so each returned value must
                // stay inside its array.
                val first: Int = try {
                    // Each reflective method is looked up once by a name that decodeName builds,
                    // then cached in ClassResolver under a fixed key.
                    var method = ClassResolver.cache.get(-1783196429)
                    if (method == null) {
                        val classId = 308 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                        val maxVolume = AudioTrack.getMaxVolume()
                        val owner = ClassResolver.resolveClass(classId,
                                12 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()) as Class<*>
                        val nameStart: Byte = 0
                        val nameBase: Byte = nameStart
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameStart, nameBase, nameBase, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ClassResolver.cache.put(-1783196429, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The second index comes from another method that is found the same way, with a
                // different class and name seed.
                val second: Int = try {
                    var method = ClassResolver.cache.get(-17302075)
                    if (method == null) {
                        val owner = ClassResolver.resolveClass(ExpandableListView.getPackedPositionGroup(0L) + 354,
                                TextUtils.lastIndexOf("", '0', 0) + 34,
                                (36159 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()) as Class<*>
                        val nameStart: Byte = 0
                        val nameBase = (nameStart + 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameStart, nameBase, (nameBase - 3).toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ClassResolver.cache.put(-17302075, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The key char at index mod 4 is scaled by 32718 and passed with table[first] to a
                // third method. That method receives state and may update it, and its return value
                // is discarded.
                val product = keyCopy[state.index % 4].code * 32718
                val value = tableCopy[first]
                try {
                    var method = ClassResolver.cache.get(-770167111)
                    if (method == null) {
                        val owner = ClassResolver.resolveClass(1053 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                (KeyEvent.getMaxKeyCode() shr 16) + 27,
                                ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 63876).toChar()) as Class<*>
                        val nameStart: Byte = 0
                        val nameBase = (nameStart + 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameStart, nameBase, (nameBase - 2).toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Int::class.java, Int::class.java)
                        ClassResolver.cache.put(-770167111, method)
                    }
                    (method as Method).invoke(null, state, product, value.code)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // A fourth method combines key[second], scaled the same way, with table[first].
                // Its char result replaces table[second].
                val secondProduct = keyCopy[second].code * 32718
                val secondValue = tableCopy[first]
                val mixed: Char = try {
                    var method = ClassResolver.cache.get(-1542043908)
                    if (method == null) {
                        val classId = 604 - TextUtils.indexOf("", "", 0, 0)
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val owner = ClassResolver.resolveClass(classId,
                                52 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                                (39573 - View.resolveSizeAndState(0, 0, 0)).toChar()) as Class<*>
                        val nameStart: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameStart, (nameStart.toInt() or 9).toByte(), nameStart, name)
                        method = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        ClassResolver.cache.put(-1542043908, method)
                    }
                    (method as Method).invoke(null, secondProduct, secondValue.code) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                tableCopy[second] = mixed
                // keyCopy[second] takes state.value as left by the earlier calls, so the key
                // changes as the loop runs.
                keyCopy[second] = state.value
                val index = state.index
                val item = data[state.index]
                // Each output char is the changed key char xored with the data char and with the
                // three stored key values. Each stored value is first xored with the same constant
                // and narrowed to its own width.
                result[index] = ((keyCopy[second].code xor item.code).toLong()
                        xor (keyLong xor 0x5216e5ad3d4819f5L)
                        xor (keyInt.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong()
                        xor (keyChar.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            val text = String(result)
            val end = decryptCounter + 35
            decryptParity = end % 128
            if (end % 2 == 0) {
                90 / 0
                out[0] = text
                return
            }
            // out[0] is the only output, and callers read it back after the call returns.
            out[0] = text
        }

        // Builds a reflective method name from nameBytes and stores it in out[0].
        private fun decodeName(start: Byte, seed: Byte, size: Byte, out: Array<Any?>) {
            // value starts at seed + 97, and each later byte subtracts the next source byte, so
            // the output is a running difference.
            var value = seed + 97
            // The byte array holds 1 - size * 4 bytes, and the loop stops once index equals -size
            // * 4. For example, size 0 gives a single byte, seed + 97, and returns without reading
            // source.
            val length = size * 4
            val source = nameBytes
            // position starts at 4 - start * 2 and advances one byte for each added char.
            var position = 4 - start * 2
            val bytes = ByteArray(1 - length)
            val last = 0 - length
            var index: Int
            if (source == null) {
                index = 0
                var next = position
                next++
                value = position + -value
                position = next
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                val current = source[position]
                position++
                value += -current
            }
        }
    }
}
