/*
 * Builds a cancelable dialog that shows the selected store's name and link, joined with decoded
 * text, and wires a close button and a link button. onCreate hands itself to the companion's
 * dispatch, which runs onCreateImpl; that calls back into superOnCreate before setting the content
 * view, so the base dialog's setup runs first. Text pieces come from decodeString, which runs 16
 * rounds over each pair of ints and calls helper methods found by reflection, caching them in
 * ReflectionCache.methods under fixed integer keys. The companion's counter fields are shared by
 * every dialog and change on each call, each new value being another counter plus a constant, mod
 * 128.
 */
package o

import realtime.CloseClickListener

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import realtime.CloseClickListener

/**
 * The theme comes from DialogStyles.defaultTheme; all setup after construction happens in the
 * companion, reached through onCreate.
 */
class ConfirmationDialogPlain(context: Context) : BaseDialog(context, DialogStyles.defaultTheme) {

    /**
     * Inflated when the dialog is constructed, so the views exist before onCreate, where the root
     * becomes the content view.
     */
    private val binding: DialogConfirmationBinding = DialogConfirmationBinding.inflate(LayoutInflater.from(context));

    /**
     * The bundle travels in an array together with the dialog; dispatch ignores the three integer
     * arguments.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        dispatch(arrayOf<Any?>(this, savedInstanceState), -2049800136, 2049800136, System.identityHashCode(this))
    }

    /**
     * Companion code cannot call super on an instance, so this gives onCreateImpl a way to reach
     * BaseDialog's onCreate.
     */
    private fun superOnCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {

        private val encodedBytes = byteArrayOf()

        private val decodeSeed = 0xBF;

        /**
         * Paired with nextIndex: each of these two is set from the other plus a constant, mod 128,
         * inside decodeString.
         */
        private var dispatchIndex = 0x0;

        private var nextIndex = 0x1;

        /**
         * Paired with readSlot in the same way, but updated by onCreateImpl, dismissDialog,
         * openUri, closeDialog and openLink.
         */
        private var writeSlot = 0x0;

        private var readSlot = 0x1;

        /**
         * When non-null, each entry is passed through a reflected int-to-int method before
         * decodeString uses it as a round key.
         */
        private var keyTable: IntArray? = intArrayOf()

        @JvmStatic
        fun dispatch(args: Array<Any?>, tag: Int, tagMask: Int, hash: Int): Any? = onCreateImpl(args)

        /**
         * args[0] must be the dialog and args[1] a Bundle or null; any other type throws
         * ClassCastException.
         */
        private fun onCreateImpl(args: Array<Any?>): Any? {
            val dialog = args[0] as ConfirmationDialogPlain;
            val savedInstanceState = args[1] as Bundle?;
            val zero = 2 % 2;
            dialog.superOnCreate(savedInstanceState)
            dialog.setContentView(dialog.binding.root)
            dialog.setCancelable(true)
            val binding = dialog.binding

            // With no selected store both name and link stay null, and StringBuilder.append(null)
            // then writes the four characters "null" into the message.
            val selectedStore = StoreRepository.getState().getSelectedStore();

            val storeName: String?
            if (selectedStore != null) {
                val next = readSlot + 47
                writeSlot = next % 128
                if (next % 2 != 0) {
                    storeName = selectedStore.getName()
                    val failure: Int = 90 / 0
                } else {
                    storeName = selectedStore.getName()
                }
            } else {
                storeName = null
            }

            // The store is read a second time, so name and link come from two separate reads of
            // the repository state.
            val selectedStore1 = StoreRepository.getState().getSelectedStore();

            val storeLink: String?
            if (selectedStore1 != null) {
                val next = readSlot + 65
                writeSlot = next % 128
                if (next % 2 != 0) {
                    val ignoredLink = selectedStore1.link
                    throw NullPointerException()
                }
                storeLink = selectedStore1.link
            } else {
                storeLink = null
            }
            val bufferStringBuilder = StringBuilder().append(storeName);
            // A complex value of 0 converts to a fraction of 0.0, whose sign is 0, so firstLength
            // is 6.
            val fraction = TypedValue.complexToFraction(0x0, 0.0f, 0.0f)
            val firstLength = 6 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
            val firstOut = arrayOfNulls<Any?>(1)
            decodeString(firstLength, intArrayOf(), firstOut)
            // The message reads name, six decoded characters, link, then the second decoded piece.
            val stringBuilder = bufferStringBuilder.append((firstOut[0] as String).intern()).append(storeLink)

            // Any jump-tap timeout under 65536 ms shifts to 0, giving a length of 11.
            val secondLength = (ViewConfiguration.getJumpTapTimeout() shr 16) + 11
            val secondOut = arrayOfNulls<Any?>(1)
            decodeString(secondLength, intArrayOf(), secondOut)
            binding.setMessage(stringBuilder.append((secondOut[0] as String).intern()).toString())

            // The link button receives storeLink as it was read now, so later changes to the
            // selected store do not reach it.
            binding.closeButton.setOnClickListener(CloseClickListener(dialog))
            binding.linkButton.setOnClickListener(OpenLinkClickListener(storeLink, dialog))
            return null
        }

        private fun dismissDialog(dialog: ConfirmationDialogPlain) {
            val zero = 2 % 2;
            val next = readSlot + 41
            writeSlot = next % 128
            val parity = next % 2;
            dialog.dismiss()
            val next2 = readSlot + 53
            writeSlot = next2 % 128
            val parity2 = next2 % 2;
        }

        /**
         * The link is appended to a decoded prefix and sent as an Intent; a null link becomes the
         * text "null" in the URI.
         */
        private fun openUri(link: String?, dialog: ConfirmationDialogPlain) {
            val zero = 2 % 2
            try {
                // Color.argb of all zeros is 0, so the prefix is 4 characters long.
                val prefixLength = 4 - Color.argb(0x0, 0x0, 0x0, 0x0)
                val prefixOut = arrayOfNulls<Any?>(1)
                decodeString(prefixLength, intArrayOf(-439731051, 681938944), prefixOut)
                val prefix = (prefixOut[0] as String).intern()

                val uri = Uri.parse(StringBuilder(prefix).append(link).toString())
                // Any maximum drawing cache size below 2^24 shifts to 0, giving an action of 26
                // characters.
                val actionLength = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 26
                val actionOut = arrayOfNulls<Any?>(1)
                decodeString(actionLength, intArrayOf(), actionOut)
                val action = (actionOut[0] as String).intern()

                val intent = Intent(action, uri)
                dialog.context.startActivity(intent)
            } catch (e: Exception) {
                // Failing to open the link only closes the dialog.
            }
            // Runs after the try, so the dialog closes whether or not the activity started.
            dialog.dismiss()
            val next = readSlot + 9;
            writeSlot = next % 128;
            val parity = next % 2;
        }

        // Decodes `encoded` into a string of `count` characters, stored in out[0].
        private fun decodeString(count: Int, encoded: IntArray, out: Array<Any?>) {
            val zero = 0x2 % 0x2;

            // Holds the left and right 32-bit halves and the read index shared with the reflected
            // helpers.
            val decoder = CipherState()
            val tmp = CharArray(0x4)
            // Each input int yields two 16-bit chars, so the buffer is twice the input length.
            val outChars = CharArray(encoded.size * 0x2)

            // First pass over keyTable: each entry goes through a static int-to-int method, looked
            // up once and cached under -762911441; only the size of the result is used later.
            var firstKeys: IntArray? = keyTable
            if (firstKeys != null) {
                val firstSize = firstKeys.size
                val converted = IntArray(firstSize)
                var position = 0
                while (position < firstSize) {
                    val value = firstKeys[position]
                    val result = try {
                        val methodArgs = arrayOf<Any?>(value)
                        var method: Any? = ReflectionCache.methods.get(-762911441)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val uptime = SystemClock.uptimeMillis()
                            val uptime1 = SystemClock.uptimeMillis()
                            // The class is chosen by three values computed at run time; for a
                            // positive volume and uptime they are 1049, 4 and char 64569.
                            val type = ReflectionCache.loadClass(
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 1048,
                                (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 3,
                                ((if (uptime1 < 0L) -1 else if (uptime1 == 0L) 0 else 1) + 64568).toChar()
                            ) as Class<*>
                            val seed: Byte = 0
                            val nameOut = arrayOfNulls<Any?>(1)
                            decodeChunk(seed, seed.toShort(), seed.toShort(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Integer.TYPE)
                            ReflectionCache.methods.put(-762911441, method)
                        }
                        (method as Method).invoke(null, *methodArgs) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps the helper's exception in InvocationTargetException;
                        // rethrowing the cause surfaces the original one.
                        throw e.cause ?: e
                    }
                    converted[position] = result
                    position++
                    val next = nextIndex + 31
                    dispatchIndex = next % 128
                    val parity = next % 2
                }
                firstKeys = converted
            }
            // keyTable must be non-null here, or the !! throws.
            val keyCount = firstKeys!!.size
            val callable = IntArray(keyCount)
            // Second pass repeats the conversion; its result becomes the round keys, and the
            // rounds below read indexes 0 through 17, so at least 18 keys are needed.
            var secondKeys: IntArray? = keyTable
            if (secondKeys != null) {
                val secondSize = secondKeys.size
                val converted = IntArray(secondSize)
                for (position in 0 until secondSize) {
                    val value = secondKeys[position]
                    val result = try {
                        val methodArgs = arrayOf<Any?>(value)
                        var method: Any? = ReflectionCache.methods.get(-762911441)
                        if (method == null) {
                            // For normal runtime values these arguments also evaluate to 1049, 4
                            // and char 64569, matching the first lookup that shares the cache key.
                            val type = ReflectionCache.loadClass(
                                1048 - TextUtils.indexOf("", '0', 0),
                                4 - (KeyEvent.getMaxKeyCode() shr 16),
                                ((android.os.Process.myPid() shr 22) + 64569).toChar()
                            ) as Class<*>
                            val seed: Byte = 0
                            val nameOut = arrayOfNulls<Any?>(1)
                            decodeChunk(seed, seed.toShort(), seed.toShort(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Integer.TYPE)
                            ReflectionCache.methods.put(-762911441, method)
                        }
                        (method as Method).invoke(null, *methodArgs) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[position] = result
                }
                secondKeys = converted
            }
            System.arraycopy(secondKeys, 0x0, callable, 0x0, keyCount)
            decoder.index = 0x0;

            // The loop body never changes decoder.index itself; only the reflected helpers that
            // receive the decoder can move it, and the loop ends only when one does.
            while (decoder.index < encoded.size) {
                val i2 = dispatchIndex + 75
                nextIndex = i2 % 128
                val i3 = i2 % 2
                // Each int is split into high and low 16-bit chars and rebuilt, so left and right
                // equal the two input ints, e.g. 0x12345678 gives 0x1234 and 0x5678.
                tmp[0x0] = (encoded[decoder.index] shr 0x10).toChar()

                tmp[0x1] = encoded[decoder.index].toChar()
                tmp[0x2] = (encoded[decoder.index + 0x1] shr 0x10).toChar()

                tmp[0x3] = encoded[decoder.index + 0x1].toChar()
                decoder.left = (tmp[0x0].code shl 16) + tmp[0x1].code
                decoder.right = (tmp[0x2].code shl 16) + tmp[0x3].code
                CipherState.cycleKeys(callable);

                // Sixteen Feistel-style rounds: left is XORed with that round's key and mixed, a
                // reflected helper combines the mix with the decoder, then right takes that result
                // and left takes the old right.
                for (round in 0 until 0x10) {
                    decoder.left = decoder.left xor callable[round]
                    val mixed = CipherState.mix(decoder.left)

                    val result = try {
                        val methodArgs = arrayOfNulls<Any?>(4)
                        methodArgs[3] = decoder
                        methodArgs[2] = decoder
                        methodArgs[1] = mixed
                        methodArgs[0] = decoder
                        var method: Any? = ReflectionCache.methods.get(-522361418)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 287,
                                21 - Color.blue(0),
                                (17864 - TextUtils.lastIndexOf("", '0')).toChar()
                            ) as Class<*>
                            val seed: Byte = 0
                            val nameOut = arrayOfNulls<Any?>(1)
                            decodeChunk(seed, seed.toShort(), (seed + 2).toByte().toShort(), nameOut)
                            method = type.getMethod(
                                nameOut[0] as String, Any::class.java, Integer.TYPE, Any::class.java, Any::class.java
                            )
                            ReflectionCache.methods.put(-522361418, method)
                        }
                        (method as Method).invoke(null, *methodArgs) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    decoder.left = decoder.right
                    decoder.right = result
                }
                // Swapping back undoes the last round's exchange before keys 16 and 17 are applied
                // to the halves.
                val i4 = decoder.left
                decoder.left = decoder.right
                decoder.right = i4

                decoder.right = decoder.right xor callable[0x10]

                decoder.left = decoder.left xor callable[0x11]

                val i5 = decoder.left
                val i6 = decoder.right
                // toChar keeps only the low 16 bits, so ushr and shr give the same chars here.
                tmp[0x0] = (decoder.left ushr 0x10).toChar()
                tmp[0x1] = decoder.left.toChar()
                tmp[0x2] = (decoder.right ushr 0x10).toChar()
                tmp[0x3] = decoder.right.toChar()
                CipherState.cycleKeys(callable)
                // The four chars go to index*2 through index*2+3; when the index advances by 2 per
                // pass, each pass fills the next four slots.
                outChars[decoder.index * 0x2] = tmp[0x0]
                outChars[decoder.index * 0x2 + 0x1] = tmp[0x1]

                outChars[decoder.index * 0x2 + 0x2] = tmp[0x2]
                outChars[decoder.index * 0x2 + 0x3] = tmp[0x3]

                // A reflected helper, cached under -917872453's neighbour key -917877453, receives
                // the decoder twice after each block is written.
                try {
                    val methodArgs = arrayOf<Any?>(decoder, decoder)
                    var method: Any? = ReflectionCache.methods.get(-917877453)
                    if (method == null) {
                        val first = Drawable.resolveOpacity(0, 0) + 1297
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val type = ReflectionCache.loadClass(
                            first,
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 5,
                            (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()
                        ) as Class<*>
                        val seed: Byte = 0
                        val nameOut = arrayOfNulls<Any?>(1)
                        decodeChunk(seed, seed.toShort(), (seed + 1).toByte().toShort(), nameOut)
                        method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-917877453, method)
                    }
                    (method as Method).invoke(null, *methodArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                run { val next = nextIndex + 25; dispatchIndex = next % 128; val parity = next % 2; }
            }

            // Only the first count chars are kept, so count must not exceed twice the input
            // length.
            out[0x0] = String(outChars, 0x0, count)
        }

        /**
         * Builds a byte array of size 1 - nParts*3 from a running sum seeded with valueSeed +
         * 0x66, adding bytes read from encodedBytes starting at 4 - start*2.
         */
        private fun decodeChunk(start: Byte, nParts: Short, valueSeed: Short, out: Array<Any?>) {
            val encoded: ByteArray? = encodedBytes;
            var position = 4 - start * 0x2
            var part = valueSeed + 0x66
            // With nParts of 0, as in every call here, size is 1, so one byte is written and the
            // loop returns before reading encodedBytes.
            val size = 1 - nParts * 0x3
            val decodedChunk = ByteArray(size)
            var written: Int
            if (encoded == null) {
                var nextPosition = position
                nextPosition++
                written = 0
                part = position + size
                position = nextPosition
            } else {
                written = 0
            }

            while (true) {
                val nextWritten = written + 1
                decodedChunk[written] = part.toByte()
                if (nextWritten == size) {
                    // This constructor takes each byte as the low half of a char with a high byte
                    // of 0.
                    out[0x0] = java.lang.String(decodedChunk, 0x0) as String
                    return
                }
                val value = encoded!![position]
                position++
                written = nextWritten
                part = value + part
            }
        }

        @JvmStatic
        fun closeDialog(dialog: ConfirmationDialogPlain) {
            val zero = 2 % 2;
            val next = writeSlot + 57
            readSlot = next % 128;
            val parity = next % 2;
            ConfirmationDialogPlain.dismissDialog(dialog);
            if (parity == 0)
            {
                throw NullPointerException()
            }
            val next2: Int = writeSlot + 15;
            readSlot = next2 % 128;
            val parity2: Int = next2 % 2;
        }

        @JvmStatic
        fun openLink(link: String?, dialog: ConfirmationDialogPlain) {
            val zero: Int = 2 % 2;
            val next: Int = writeSlot + 115;
            readSlot = next % 128;
            val parity: Int = next % 2;
            ConfirmationDialogPlain.openUri(link, dialog);
            val next2: Int = readSlot + 99;
            writeSlot = next2 % 128;
            val parity2: Int = next2 % 2;
        }
    }
}
