/*
 * Gives accessibility services a single text for a TwoLineLabel. The text is empty when the title
 * is empty, and the title alone when the subtitle is empty. Otherwise it joins the title, a
 * decoded separator, the subtitle and a decoded suffix. The separator and suffix come from
 * decodeChars, which maps each source char to a long through one reflectively found static method,
 * masks it with decodeKey, and moves a shared DecodeState forward through a second such method
 * before turning the longs back into chars. Found Method objects are kept in
 * ReflectionCache.methodCache under fixed integer keys, their names are built by decodeString from
 * ENCODED_BYTES, and companion counters shared by all calls pick the branch decodeChars takes.
 */
package app

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.DecodeState

/**
 * Holds the label it describes; the label's title and subtitle views are read anew on every node
 * initialisation rather than cached.
 */
internal class TwoLineLabelAccessibilityDelegate(
    private val label : TwoLineLabel
) : View.AccessibilityDelegate() {
    /**
     * Calls super first so the node keeps the default view data, then overwrites only its text.
     * The title and subtitle views must exist, since each is dereferenced with !! and a missing
     * one throws NullPointerException.
     */
    public override fun onInitializeAccessibilityNodeInfo(
        view: View,
        accessibilityNodeInfo: AccessibilityNodeInfo
    ) {
        val i : Int = 2;
        val remainder : Int = i % i;
        // compatCounterAlt becomes (compatCounter + 111) mod 128; from the starting compatCounter
        // of 0 that gives 111.
        val next : Int = (compatCounter + 111);
        compatCounterAlt = (next % 128);
        val parity : Int = next % 2;
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        // An empty title wins even if the subtitle has text: the node text is set to an empty
        // string and the subtitle is never read.
        if (TwoLineLabel.titleView(label)!!.getText().length == 0) {
            accessibilityNodeInfo.setText("");
            return;
        };
        // With a title but no subtitle no decoding happens, and the title's CharSequence is passed
        // straight to the node.
        if (TwoLineLabel.subtitleView(label)!!.getText().length == 0) {
            accessibilityNodeInfo.setText(TwoLineLabel.titleView(label)!!.getText());
            return;
        } else {
            val title : CharSequence? = TwoLineLabel.titleView(label)!!.getText();
            val subtitle : CharSequence? = TwoLineLabel.subtitleView(label)!!.getText();
            val builder : StringBuilder = StringBuilder();
            builder.append(title as Any?);
            val separatorHolder : Array<Any?> = arrayOfNulls<Any>(1);
            // decodeChars writes its String into slot 0 of the holder array rather than returning
            // it; the key is a constant adjusted by a platform call result, and the one-char
            // source gives a one-char string.
            decodeChars(8353 - TextUtils.getCapsMode("", 0, 0), charArrayOf('\u0ef4'), separatorHolder);
            // intern returns the pooled instance of the decoded text, so repeated calls share one
            // String object.
            builder.append((separatorHolder[0] as String).intern());
            builder.append(subtitle as Any?);
            val suffixHolder : Array<Any?> = arrayOfNulls<Any>(1);
            decodeChars(KeyEvent.getDeadChar(0, 0) + 37547, charArrayOf('\uc804'), suffixHolder);
            builder.append((suffixHolder[0] as String).intern());
            // The node text is title, separator, subtitle and suffix in that order, flattened to a
            // plain String.
            accessibilityNodeInfo.setText(builder.toString());
        }
        // Only the joined-text path updates the counter pair the other way: compatCounter becomes
        // (compatCounterAlt + 3) mod 128, for example 111 + 3 = 114. The two earlier returns skip
        // this step.
        val nextAfter : Int = (compatCounterAlt + 3);
        compatCounter = (nextAfter % 128);
        val parityAfter : Int = nextAfter % 2;
        return;
    }

    companion /* static */ object {
        private var callCounter : Int = 0;
        private var callCounterAlt : Int = 1;
        private var compatCounter : Int = 0;
        private var compatCounterAlt : Int = 1;
        /**
         * Byte table read by decodeString as successive steps added to a running value.
         */
        private @JvmStatic val ENCODED_BYTES : ByteArray = byteArrayOf();
        private @JvmStatic val ENCODED_LENGTH : Int = 39;
        /**
         * Mixed into each char's long in decodeChars; the two branches derive the mask from it
         * differently, one by subtraction and one by XOR.
         */
        private @JvmStatic var decodeKey : Long = 8590590982502947268;

        // Decodes an obfuscated string; the per-char work runs through reflectively resolved methods.
        @JvmStatic
        private fun decodeChars(key : Int, source : CharArray, result : Array<Any?>) {
            val i : Int = 2;
            val remainder : Int = i % i;
            // One DecodeState carries the key and the current index and is passed, twice per call,
            // to every reflective method, so those methods share and can change it.
            val holder : DecodeState = DecodeState();
            holder.key = key;
            val length : Int = source.size;
            // One long per source char; the first phase fills it and the second phase narrows each
            // entry to a char.
            val longs : LongArray = LongArray(length);
            holder.index = 0;
            var error : Throwable? = null;
            // holder.index is never incremented in this method; both loops end only when it
            // reaches source.size, so progress rests on the advance method invoked with holder.
            decode@ while (true) {
                if (holder.index >= source.size) {
                    val chars : CharArray = CharArray(length);
                    // The reset is needed because the first phase leaves index at source.size;
                    // without it the second loop would return at once with unset chars.
                    holder.index = 0;
                    while (true) {
                        if (holder.index >= source.size) {
                            result[0] = String(chars);
                            return;
                        }
                        // Reads callCounter, which the first phase last set, and stores
                        // (callCounter + 55) mod 128 in callCounterAlt; the parity of the sum
                        // picks the branch.
                        val next : Int = (callCounter + 55);
                        callCounterAlt = (next % 128);
                        if ((next % 2) == 0) {
                            chars[holder.index] = longs[holder.index].toInt().toChar();
                            try {
                                val args : Array<Any?> = arrayOf<Any?>(holder, holder);
                                var method : Any? = ReflectionCache.methodCache.get(801759352);
                                if (method == null) {
                                    val classId : Int = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1293;
                                    val elapsedRealtime : Long = SystemClock.elapsedRealtime();
                                    val cls : Class<*> = ReflectionCache.resolveClass(
                                        classId,
                                        elapsedRealtime.compareTo(0L) + 3,
                                        (22757 - TextUtils.getTrimmedLength("")).toChar()
                                    ) as Class<*>;
                                    val nameHolder : Array<Any?> = arrayOfNulls<Any>(1);
                                    decodeString(0, 0, 0, nameHolder);
                                    method = cls.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java);
                                    ReflectionCache.methodCache.put(801759352, method);
                                }
                                (method as Method).invoke(null, *args);
                            } catch (e : Throwable) {
                                error = e;
                                break@decode;
                            }
                            val trap : Int = 2 / 0;
                            continue;
                        }
                        // Narrowing keeps only the low 16 bits of the long, since toInt and then
                        // toChar each drop high bits; 0x12345 becomes char 0x2345.
                        chars[holder.index] = longs[holder.index].toInt().toChar();
                        try {
                            val args : Array<Any?> = arrayOf<Any?>(holder, holder);
                            var method : Any? = ReflectionCache.methodCache.get(801759352);
                            if (method == null) {
                                val cls : Class<*> = ReflectionCache.resolveClass(
                                    1292 - TextUtils.indexOf("", '0', 0, 0),
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 4,
                                    (Color.argb(0, 0, 0, 0) + 22757).toChar()
                                ) as Class<*>;
                                val nameHolder : Array<Any?> = arrayOfNulls<Any>(1);
                                decodeString(0, 0, 0, nameHolder);
                                // The method is looked up as a public method taking two Object
                                // parameters and invoked with a null receiver, so it must be
                                // static; it is cached under 801759352, the same key the first
                                // phase uses for its advance step.
                                method = cls.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java);
                                ReflectionCache.methodCache.put(801759352, method);
                            }
                            (method as Method).invoke(null, *args);
                        } catch (e : Throwable) {
                            error = e;
                            break@decode;
                        }
                    }
                }
                // callCounter becomes (callCounterAlt + 45) mod 128 and the sum's parity picks a
                // branch; from the starting callCounterAlt of 1 the sum is 46, which is even, so
                // the XOR-masked branch runs first.
                val next : Int = (callCounterAlt + 45);
                callCounter = (next % 128);
                if ((next % 2) != 0) {
                    val position : Int = holder.index;
                    val c : Char = source[holder.index];
                    val longValue : Long = try {
                        val args : Array<Any?> = arrayOfNulls<Any>(3);
                        args[2] = holder;
                        args[1] = holder;
                        // The char is passed as its int code; the looked-up method takes (int,
                        // Object, Object), and its boxed Long result is unboxed by the cast.
                        args[0] = c.code;
                        var method : Any? = ReflectionCache.methodCache.get(570271308);
                        if (method == null) {
                            val cls : Class<*> = ReflectionCache.resolveClass(
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 998,
                                50 - TextUtils.lastIndexOf("", '0', 0),
                                (64610 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                            ) as Class<*>;
                            val nameHolder : Array<Any?> = arrayOfNulls<Any>(1);
                            decodeString(0, 0, 1, nameHolder);
                            method = cls.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java);
                            ReflectionCache.methodCache.put(570271308, method);
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e : Throwable) {
                        error = e;
                        break@decode;
                    };
                    // The masked value is stored at the index captured before the calls, so a
                    // change to holder.index by the invoked method does not move where it lands.
                    longs[position] = longValue xor (decodeKey - 8640029887697590032L);
                    try {
                        val args : Array<Any?> = arrayOf<Any?>(holder, holder);
                        var method : Any? = ReflectionCache.methodCache.get(801759352);
                        if (method == null) {
                            val cls : Class<*> = ReflectionCache.resolveClass(
                                TextUtils.getCapsMode("", 0, 0) + 1293,
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 4,
                                (TextUtils.lastIndexOf("", '0') + 22758).toChar()
                            ) as Class<*>;
                            val nameHolder : Array<Any?> = arrayOfNulls<Any>(1);
                            decodeString(0, 0, 0, nameHolder);
                            method = cls.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java);
                            ReflectionCache.methodCache.put(801759352, method);
                        }
                        (method as Method).invoke(null, *args);
                        // Success goes on to the next char; a failure in this advance call instead
                        // falls out of the branch to the break below with error set.
                        continue@decode;
                    } catch (e : Throwable) {
                        error = e;
                    }
                } else {
                    val position : Int = holder.index;
                    val c : Char = source[holder.index];
                    val longValue : Long = try {
                        val args : Array<Any?> = arrayOfNulls<Any>(3);
                        args[2] = holder;
                        args[1] = holder;
                        args[0] = c.code;
                        var method : Any? = ReflectionCache.methodCache.get(570271308);
                        if (method == null) {
                            val classId : Int = 998 - (ViewConfiguration.getFadingEdgeLength() shr 16);
                            val packedPositionForGroup : Long = ExpandableListView.getPackedPositionForGroup(0);
                            val cls : Class<*> = ReflectionCache.resolveClass(
                                classId,
                                packedPositionForGroup.compareTo(0L) + 51,
                                (64611 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                            ) as Class<*>;
                            val nameHolder : Array<Any?> = arrayOfNulls<Any>(1);
                            decodeString(0, 0, 1, nameHolder);
                            method = cls.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java);
                            ReflectionCache.methodCache.put(570271308, method);
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e : Throwable) {
                        error = e;
                        break@decode;
                    };
                    // This branch masks with decodeKey XOR a constant instead of decodeKey minus a
                    // constant, so the two branches yield different longs for the same input.
                    longs[position] = longValue xor (decodeKey xor 0x77e78d67f0f91710L);
                    try {
                        val args : Array<Any?> = arrayOf<Any?>(holder, holder);
                        var method : Any? = ReflectionCache.methodCache.get(801759352);
                        if (method == null) {
                            val cls : Class<*> = ReflectionCache.resolveClass(
                                1293 - View.resolveSize(0, 0),
                                4 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                (-16754459 - Color.rgb(0, 0, 0)).toChar()
                            ) as Class<*>;
                            val nameHolder : Array<Any?> = arrayOfNulls<Any>(1);
                            decodeString(0, 0, 0, nameHolder);
                            method = cls.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java);
                            ReflectionCache.methodCache.put(801759352, method);
                        }
                        (method as Method).invoke(null, *args);
                        continue@decode;
                    } catch (e : Throwable) {
                        error = e;
                    }
                }
                // Reached only after an advance call failed, since every successful path either
                // continues the loop or returns.
                break@decode;
            };
            // Method.invoke wraps an exception thrown inside the invoked method in
            // InvocationTargetException, so its cause is rethrown to surface the real failure;
            // errors with no cause, such as a failed lookup, are thrown as they are.
            val cause : Throwable? = error!!.cause;
            if (cause != null) {
                throw cause;
            }
            throw error;
        }

        /**
         * Builds a string of count * 3 + 1 chars. It starts from 109 - seed * 4 and writes that as
         * the first byte, then repeatedly adds the next ENCODED_BYTES entry and writes the new
         * sum, stopping once the last slot is filled.
         */
        private @JvmStatic fun decodeString(
            offset : Int,
            count : Byte,
            seed : Short,
            result : Array<Any?>
        ) {
            // An offset of 0 starts reading the table at index 4; each unit of offset moves the
            // start back by 4.
            var position : Int = 4 - offset * 4;
            val bArr : ByteArray = ENCODED_BYTES;
            // With count 0, last is 0, so the loop writes the starting value and returns before
            // reading any table byte, giving a one-char string; every call in decodeChars passes
            // count 0.
            val last : Int = count * 3;
            // A seed of 1 starts from 105 instead of 109, so the two method names looked up in
            // decodeChars differ in that first char.
            var value : Int = 109 - seed * 4;
            val bArr2 : ByteArray = kotlin.ByteArray(last + 1);
            var written : Int;
            if (bArr == null) {
                written = 0;
                value += last;
                position++;
            } else {
                written = 0;
            };
            while (true) {
                // toByte keeps the low 8 bits, so sums past 127 wrap into negative bytes, which
                // the 0xff mask below turns back into 128 to 255.
                bArr2[written] = value.toByte();
                if (written == last) {
                    // each byte becomes one char with a zero high byte
                    result[0] = String(CharArray(bArr2.size) { (bArr2[it].toInt() and 0xff).toChar() });
                    return;
                }
                // Bytes are signed, so a step can lower the running value as well as raise it.
                val step : Byte = bArr[position];
                written++;
                value += step;
                position++;
            };
        }
    }
}
