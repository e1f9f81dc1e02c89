/*
 * Handles the forex screen's option selections, chart data requests and market entry taps, and
 * rebuilds strings from a shared character table. Selecting an option sets the content layout's
 * visibility, logs an analytics event and reloads if a reload is pending. A chart request gets a
 * payload from the view model's dispatch and sends it, with the fragment, through the companion's
 * dispatch. Tapping an entry opens its details with a name produced by decode. The companion's
 * counters are shared by every instance, and their parity picks branches; the string helper
 * resolves methods by reflection and caches them in ReflectionCache.methodCache.
 */
package app
import common.RequestSource

import android.app.DatePickerDialog
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.DecodeCursor

class ForexFragment : BaseBindingFragment<ForexViewModel, FragmentForexBinding>() {
    /**
     * Being lateinit, reading this before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var datePickerDialog: DatePickerDialog
    /**
     * Starts as null, so any use has to handle the case where no timer has been set.
     */
    private var refreshTimer: RefreshTimer? = null

    companion object {
        /**
         * decodeState, branchSeed and branchState are only ever written as remainders modulo 128,
         * so after any update each holds a value in 0..127. The branches that read them depend on
         * whether a sum is even or odd.
         */
        private var decodeSeed = 0
        private var decodeState = 0
        private var branchSeed = 0
        private var branchState = 0
        /**
         * Choose which input array decodeString reads: the byte array is checked first, then the
         * char array, and the int array is used when neither flag is set.
         */
        private var decodeFromChars = false
        private var decodeFromBytes = false
        /**
         * When non-null, each character is first passed through a reflectively loaded method
         * before it is used for lookups.
         */
        private var charTable: CharArray? = null
        private var charOffsetKey = 0

        /**
         * n is a view id. Four of the matched ids set the content layout to visibility 0, which is
         * View.VISIBLE. The fourth option uses INVISIBLE instead, so the layout still takes up its
         * space. An id that matches none of the five changes nothing but still reaches the reload
         * check.
         */
        private fun onOptionSelected(impls: ForexFragment, n: Int) {
            val binding: FragmentForexBinding
            if (n == R.id.flow) {
                binding = impls.binding
                binding.contentLayout.visibility = 0
                EventLogger.getInstance().logEvent(
                    EventScreens.forex,
                    EventActions.select,
                    EventLabels.flow
                )
            } else if (n == R.id.secondOption) {
                binding = impls.binding
                binding.contentLayout.visibility = 0
                EventLogger.getInstance().logEvent(
                    EventScreens.forex,
                    EventActions.select,
                    EventLabels.secondOption
                )
            } else if (n == R.id.thirdOption) {
                binding = impls.binding
                binding.contentLayout.visibility = 0
                EventLogger.getInstance().logEvent(
                    EventScreens.forex,
                    EventActions.select,
                    EventLabels.thirdOption
                )
            } else if (n == R.id.fourthOption) {
                binding = impls.binding
                binding.contentLayout.visibility = View.INVISIBLE
                EventLogger.getInstance().logEvent(
                    EventScreens.forex,
                    EventActions.select,
                    EventLabels.fourthOption
                )
                // For example, branchState 100 gives 139, and 139 % 128 stores 11 in branchSeed.
                val next = branchState + 39
                branchSeed = next % 128
            } else if (n == R.id.fifthOption) {
                binding = impls.binding
                binding.contentLayout.visibility = 0
                EventLogger.getInstance().logEvent(
                    EventScreens.forex,
                    EventActions.select,
                    EventLabels.fifthOption
                )
            }
            // Reached after any id, matched or not, so a pending reload runs whichever option was
            // chosen.
            if (impls.reloadPending) {
                // For example, branchSeed 11 gives 94, which is stored in branchState.
                val next = branchSeed + 83
                branchState = next % 128
                impls.reload()
            }
        }

        // Rebuilds a string from the character table, reading indices from one of the three arrays.
        private fun decodeString(
            bArr: ByteArray,
            cArr: CharArray,
            n: Int,
            iArr: IntArray,
            objArr: Array<Any?>
        ) {
            // In the byte and char loops the loop body never increments index; only the reflective
            // call advances it.
            val cursor = DecodeCursor()
            var table = charTable
            if (table != null) {
                val start = decodeSeed + 117
                decodeState = start % 128
                val length: Int
                val mapped: CharArray
                var position: Int
                if (start % 2 == 0) {
                    length = table.size
                    mapped = CharArray(length)
                    position = 1
                } else {
                    length = table.size
                    mapped = CharArray(length)
                    position = 0
                }
                while (position < length) {
                    val step = decodeSeed + 67
                    decodeState = step % 128
                    // step depends only on decodeSeed, which the loop never changes, so every
                    // iteration takes the same branch.
                    if (step % 2 == 0) {
                        val c = table[position]
                        val mappedChar = try {
                            val charArgs = arrayOf<Any?>(c.code)
                            // The method is looked up once under key 96501822 and cached. Later
                            // calls, on either branch, reuse the cached instance.
                            var method = ReflectionCache.methodCache.get(96501822)
                            if (method == null) {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                method = (ReflectionCache.loadClass(
                                    99 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                    (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 54,
                                    (ExpandableListView.getPackedPositionChild(0L) + 1).toChar()
                                ) as Class<*>).getMethod("q", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(96501822, method)
                            }
                            (method as Method).invoke(null, *charArgs) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps exceptions thrown by the target, so rethrowing
                            // the cause passes on the underlying error. If there is no cause, the
                            // caught throwable itself is rethrown.
                            throw e.cause ?: e
                        }
                        mapped[position] = mappedChar
                        continue
                    }
                    val c = table[position]
                    val mappedChar = try {
                        val charArgs = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.methodCache.get(96501822)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                View.resolveSizeAndState(0, 0, 0) + 99,
                                53 - MotionEvent.axisFromString(""),
                                (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                            ) as Class<*>).getMethod("q", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(96501822, method)
                        }
                        (method as Method).invoke(null, *charArgs) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[position] = mappedChar
                    position++
                }
                // Only the local copy is replaced; charTable itself is unchanged, so every call
                // remaps again.
                table = mapped
            }
            val key = charOffsetKey
            // shift is the int returned by a static method given charOffsetKey. That method's name
            // comes from decodeName, and the method is resolved once and cached under 1295991082.
            val shift = try {
                val keyArgs = arrayOf<Any?>(key)
                var method = ReflectionCache.methodCache.get(1295991082)
                if (method == null) {
                    val first = -16776908 - Color.rgb(0, 0, 0)
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val loaded = ReflectionCache.loadClass(
                        first,
                        12 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                    ) as Class<*>
                    val zero: Byte = 0
                    val nameArgs = arrayOfNulls<Any>(1)
                    decodeName(zero, zero.toShort(), zero.toInt(), nameArgs)
                    method = loaded.getMethod(nameArgs[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1295991082, method)
                }
                (method as Method).invoke(null, *keyArgs) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The bytes are read from last to first, so the output is reversed relative to the
            // input. Each byte plus n indexes the table, and shift is subtracted from the char
            // code found there. For example, with n 2 and shift 1, a final byte 3 reads table[5],
            // and that code minus 1 becomes result[0].
            if (decodeFromBytes) {
                cursor.length = bArr.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                // Ending this loop depends on the "v" call advancing cursor.index until it reaches
                // cursor.length.
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (table!![bArr[cursor.length - 1 - cursor.index] + n].code - shift).toChar()
                    try {
                        val cursorArgs = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methodCache.get(1076070869)
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = (ReflectionCache.loadClass(
                                (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 1503,
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 19,
                                View.resolveSizeAndState(0, 0, 0).toChar()
                            ) as Class<*>).getMethod("v", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1076070869, method)
                        }
                        (method as Method).invoke(null, *cursorArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                objArr[0] = String(result)
                return
            }
            // The char path subtracts n from each char's code to get the table index, where the
            // byte path adds n.
            if (decodeFromChars) {
                cursor.length = cArr.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (table!![cArr[cursor.length - 1 - cursor.index].code - n].code - shift).toChar()
                    try {
                        val cursorArgs = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methodCache.get(1076070869)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                Color.rgb(0, 0, 0) + 16778720,
                                18 - TextUtils.indexOf("", '0', 0),
                                View.resolveSize(0, 0).toChar()
                            ) as Class<*>).getMethod("v", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1076070869, method)
                        }
                        (method as Method).invoke(null, *cursorArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val decoded = String(result)
                // decodeState is updated here only on the char path, before the result is stored.
                val tail = decodeSeed + 33
                decodeState = tail % 128
                objArr[0] = decoded
                return
            }
            // The int path runs when neither flag is set. Unlike the other two paths, it advances
            // the index itself.
            cursor.length = iArr.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] =
                    (table!![iArr[cursor.length - 1 - cursor.index] - n].code - shift).toChar()
                cursor.index++
            }
            objArr[0] = String(result)
        }

        /**
         * The fragment goes into args[0], and the payload of the PendingRequest returned by the
         * view model's dispatch goes into args[1]. The identity hash of each target is passed
         * along with its arguments.
         */
        private fun requestChartData(impls: ForexFragment) {
            val next = branchState + 3
            branchSeed = next % 128
            val args = arrayOfNulls<Any>(2)
            args[0] = impls
            val viewModelArgs = arrayOfNulls<Any>(1)
            viewModelArgs[0] = impls.requireViewModel()
            args[1] = (ForexViewModel.dispatch(
                viewModelArgs,
                -660110229,
                660110230,
                System.identityHashCode(viewModelArgs[0])
            ) as PendingRequest).payload()
            dispatch(args, -238899933, 238899943, System.identityHashCode(impls))
            val after = branchSeed + 11
            branchState = after % 128
            // The request has been dispatched by now; whichever parity branchState ends up with,
            // the method returns.
            if (after % 2 == 0) {
                return
            }
        }

        /**
         * Both branches decode the same name and open details for the same code and source. The
         * parity of next only changes the last argument: an odd value passes 64 and an even one
         * passes 8. For example, branchState 0 gives 19, which is odd, so 64 is passed.
         */
        private fun onEntrySelected(
            impls: ForexFragment,
            entry: MarketList.Entry
        ) {
            val next = branchState + 19
            branchSeed = next % 128
            if (next % 2 != 0) {
                val viewModel = impls.requireViewModel()
                val code = entry.code
                val source = RequestSource.FOREX
                val args = arrayOfNulls<Any>(1)
                // decode writes its result into args[0]. intern then returns the canonical String
                // instance for that value.
                decode(false, intArrayOf(83, 13, 0, 1), byteArrayOf(0, 1, 0, 1, 1, 1, 1, 0, 0, 0, 1, 1, 0), args)
                val name = (args[0] as String).intern()
                BaseViewModel.openDetails(viewModel, code, source, name, 64)
            } else {
                val viewModel = impls.requireViewModel()
                val code = entry.code
                val source = RequestSource.FOREX
                val args = arrayOfNulls<Any>(1)
                // Same inputs as the odd branch, so both branches pass an identical name to
                // openDetails.
                decode(false, intArrayOf(83, 13, 0, 1), byteArrayOf(0, 1, 0, 1, 1, 1, 1, 0, 0, 0, 1, 1, 0), args)
                val name = (args[0] as String).intern()
                BaseViewModel.openDetails(viewModel, code, source, name, 8)
            }
        }
    }
}
