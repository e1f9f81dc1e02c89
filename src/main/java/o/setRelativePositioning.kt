/*
 * Builds a table on top of TablesTransformedTable3 with fixed type tags, a name/value pair and
 * keyed type registrations, all made from strings decoded at run time, and access checks that
 * answer through removeDetails callbacks or a flow. A request passes findIgnoreUnknownProperties
 * only when its TrieNode() reports makeKey() and a non-empty isLayoutRequested(). A known
 * getMaxElevation() answers at once; otherwise requestAccess asks isLowPowerStandbyEnabled and
 * stores the reply through the base class's static dispatcher. The companion routes calls by a
 * selector computed from two integers. Three private decoders fill single-element output arrays
 * that callers read and intern, and the methods they look up by reflection are cached in a shared
 * map keyed by integers.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import java.lang.reflect.Method

/**
 * The class declares no fields, so every override either returns a fixed value or reads its state
 * through base-class members such as getMaxElevation().
 */
class setRelativePositioning : TablesTransformedTable3() {

    /**
     * Both type getters return a fixed member of getIfModifiedSince and never depend on state.
     */
    override fun setRepresentative(): getIfModifiedSince = getIfModifiedSince.UserApiClientshippingAddresses1

    override fun SeparatorsKtinsertEventSeparatorsseparatorState1(): getIfModifiedSince =
        getIfModifiedSince.UserApiClientshippingAddresses2

    /**
     * Ignores the context and returns an empty string for every caller.
     */
    override fun ProtoBufTypeBuilder(context: Context): String = ""

    /**
     * Builds a single-entry result from a name decoded by decodeBlocks and a value decoded by
     * decodeStream, both interned, with null as the second constructor argument.
     */
    override fun TrieNode(): setWeightSum {
        // The sign of the timeout picks the decoded length: a positive timeout gives 11 - 1 = 10
        // characters, zero gives 11 and a negative value gives 12.
        val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val nameOutput = arrayOfNulls<Any>(1)
        decodeBlocks(
            11 - (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1),
            intArrayOf(),
            nameOutput
        )
        // Each decoder writes its result into slot 0 of the array passed to it, so the slot is
        // read and cast only after the call returns.
        val name = (nameOutput[0] as String).intern()
        val valueOutput = arrayOfNulls<Any>(1)
        decodeStream(
            ViewConfiguration.getJumpTapTimeout() shr 16,
            charArrayOf(),
            charArrayOf(),
            (54894 - View.MeasureSpec.getMode(0)).toChar(),
            charArrayOf(),
            valueOutput
        )
        val value = (valueOutput[0] as String).intern()
        return setWeightSum(listOf(StringPair(name, value)), null)
    }

    /**
     * Makes four registrations in a fixed order through four different base methods, then calls
     * setViewTopMarginAndGravity() and getPredefinedCategories(). Those two run only after every
     * registration is made, and an exception from a decoder stops all later steps because the
     * decoders rethrow.
     */
    override fun indexOfKeyframe() {
        val firstKey = getIfModifiedSince.findIgnoreUnknownProperties.isCompatVectorFromResourcesEnabled()
        val prefixOutput = arrayOfNulls<Any>(1)
        decodeBlocks(TextUtils.indexOf("", "", 0, 0) + 7, intArrayOf(), prefixOutput)
        val prefix = (prefixOutput[0] as String).intern()
        // Only the first key gets the decoded prefix; the second and third keys are used exactly
        // as their types return them.
        val prefixedKey = prefix + firstKey
        val firstType = getIfModifiedSince.findIgnoreUnknownProperties
        val firstOutput = arrayOfNulls<Any>(1)
        decodeStream(
            Color.red(0),
            charArrayOf(),
            charArrayOf(),
            (41644 - TextUtils.getOffsetAfter("", 0)).toChar(),
            charArrayOf(),
            firstOutput
        )
        // Each registration pairs a key with the value that the same type object makes from a
        // decoded string, so the type both supplies the key and converts the string.
        BuiltInFictitiousFunctionClassFactory(
            prefixedKey to firstType.isCompatVectorFromResourcesEnabled((firstOutput[0] as String).intern())
        )

        val secondKey = getIfModifiedSince.isValidPerfMetric.isCompatVectorFromResourcesEnabled()
        val secondType = getIfModifiedSince.isValidPerfMetric
        val secondOutput = arrayOfNulls<Any>(1)
        decodeStream(
            ViewConfiguration.getJumpTapTimeout() shr 16,
            charArrayOf(),
            charArrayOf(),
            (AndroidCharacter.getMirror('0').code + 41596).toChar(),
            charArrayOf(),
            secondOutput
        )
        isCompatVectorFromResourcesEnabled(
            secondKey to secondType.isCompatVectorFromResourcesEnabled((secondOutput[0] as String).intern())
        )

        val thirdKey = getIfModifiedSince.setIconSize.isCompatVectorFromResourcesEnabled()
        val thirdType = getIfModifiedSince.setIconSize
        val thirdOutput = arrayOfNulls<Any>(1)
        decodeStream(
            ViewConfiguration.getMinimumFlingVelocity() shr 16,
            charArrayOf(),
            charArrayOf(),
            (41644 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
            charArrayOf(),
            thirdOutput
        )
        isValidPerfMetric(
            thirdKey to thirdType.isCompatVectorFromResourcesEnabled((thirdOutput[0] as String).intern())
        )

        // The sign of the packed position moves the mask character by -1, 0 or +1 from 41248, and
        // that mask is xored into the first key char while the last key is decoded.
        val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
        val keyOutput = arrayOfNulls<Any>(1)
        decodeStream(
            331908435 - View.MeasureSpec.getMode(0),
            charArrayOf(),
            charArrayOf(),
            ((if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1) + 41248).toChar(),
            charArrayOf(),
            keyOutput
        )
        val lastKey = (keyOutput[0] as String).intern()
        val valueOutput = arrayOfNulls<Any>(1)
        decodeStream(
            TextUtils.indexOf("", '0', 0) + 1,
            charArrayOf(),
            charArrayOf(),
            Gravity.getAbsoluteGravity(0, 0).toChar(),
            charArrayOf(),
            valueOutput
        )
        // The last entry is a plain string pair and goes through findIgnoreUnknownProperties
        // instead of a typed registration.
        findIgnoreUnknownProperties(lastKey to (valueOutput[0] as String).intern())
        setViewTopMarginAndGravity()
        getPredefinedCategories()
    }

    /**
     * Answers only when the request's TrieNode() has makeKey() true and a non-empty
     * isLayoutRequested(); in every other case the callback is never called, so callers must not
     * wait on it. A non-null getMaxElevation(), false as well as true, ends the call with true
     * without asking again.
     */
    override fun findIgnoreUnknownProperties(
        request: foldRightIndexed_3iWJZGE,
        callback: removeDetails<Boolean>,
        force: Boolean
    ) {
        if (request.TrieNode().makeKey() && request.TrieNode().isLayoutRequested().isNotEmpty()) {
            if (getMaxElevation() != null) {
                callback.onResult(true)
                return
            }
            // With no stored state the request goes to requestAccess with notifyOnDenied set, so a
            // reply that is not read back as true also publishes a default result.
            requestAccess(request, callback, true)
        }
    }

    private fun requestAccess(
        request: foldRightIndexed_3iWJZGE,
        callback: removeDetails<Boolean>,
        notifyOnDenied: Boolean
    ) {
        // OverwritingInputMerger() runs on the request before the asynchronous call is issued.
        request.OverwritingInputMerger()
        isLowPowerStandbyEnabled.`ProtoBufTypeBuilder$421f3212`(
            startFrameMonitoring.`updateCustomInfoIndex$146f3dc`(),
            request.TrieNode().isValidPerfMetric(),
            request.TrieNode().DynamicAnimationViewProperty(),
            request.`SeparatorsKtinsertEventSeparatorsseparatorState1$72979c22`(),
            object : removeDetails<saveableMutableState> {
                // Stores the reply first, optionally reads it back, and only then reports true;
                // the callback gets true even when the read-back value is false or null.
                override fun onResult(state: saveableMutableState) {
                    // The dispatcher receives this instance together with the reply's
                    // isValidPerfMetric value, plus two selector integers and this instance's
                    // identity hash.
                    val storeArgs = arrayOf<Any?>(this@setRelativePositioning, state.isValidPerfMetric)
                    TablesTransformedTable3.isValidPerfMetric(
                        storeArgs,
                        -1449583239,
                        1449583240,
                        System.identityHashCode(this@setRelativePositioning)
                    )
                    if (notifyOnDenied) {
                        val readArgs = arrayOf<Any?>(this@setRelativePositioning)
                        val granted = TablesTransformedTable3.isValidPerfMetric(
                            readArgs,
                            -473545178,
                            473545180,
                            System.identityHashCode(this@setRelativePositioning)
                        ) as Boolean?
                        if (granted != true) {
                            // A null read-back counts the same as false here, because only an
                            // exact true skips publishing.
                            setRelativePositioning.BuiltInFictitiousFunctionClassFactory(request)
                        }
                    }
                    callback.onResult(true)
                }
            },
            request.setViewTopMarginAndGravity()
        )
    }

    /**
     * Returns a cold flow typed as Any, so nothing is checked until a collector starts. There are
     * three outcomes: a cached value from the base class is emitted once, a live stream is opened,
     * or idFromValueAndType(false, false) is emitted when unshareCollision() lacks makeKey() or
     * has an empty isLayoutRequested().
     */
    override fun findIgnoreUnknownProperties(): Any = flow<idFromValueAndType> {
        if (startFrameMonitoring.unshareCollision().makeKey() &&
            startFrameMonitoring.unshareCollision().isLayoutRequested().isNotEmpty()
        ) {
            val cached = TablesTransformedTable3.isCompatVectorFromResourcesEnabled(this@setRelativePositioning)
            if (cached != null) {
                emit(cached)
                return@flow
            }
            // emitAll does not return while the inner channel stays open, which with awaitClose()
            // lasts until the collector cancels. When isValidPerfMetric(false) is null nothing is
            // sent and the flow stays open with no values.
            emitAll(callbackFlow {
                // current state first, then stay open until the collector stops
                isValidPerfMetric(false)?.let { trySend(it) }
                awaitClose()
            })
            return@flow
        }
        emit(idFromValueAndType(false, false))
    }

    /**
     * Maps the tri-state getMaxElevation(): true gives idFromValueAndType(false, true), while
     * false and null both give null, so a caller cannot tell a false state from a missing one.
     */
    override fun isValidPerfMetric(force: Boolean): idFromValueAndType? =
        when (getMaxElevation()) {
            true -> idFromValueAndType(false, true)
            false, null -> null
        }

    /**
     * Reports true only when the request's TrieNode() has makeKey() true; otherwise the callback
     * is never invoked, and it is never invoked with false.
     */
    override fun ProtoBufTypeBuilder(request: foldRightIndexed_3iWJZGE, callback: removeDetails<Boolean>) {
        if (request.TrieNode().makeKey()) {
            callback.onResult(true)
        }
    }

    /**
     * The selector values add up to -585403991 + 585403991 = 0, which is not 1, so the companion
     * dispatcher registers the supported types for this instance.
     */
    override fun accessgetDefaultAlphaAndScaleSpringp() {
        ProtoBufTypeBuilder(arrayOf<Any?>(this), -585403991, 585403991, System.identityHashCode(this))
    }

    /**
     * The selector values add up to -2044344167 + 2044344168 = 1, so the dispatcher runs the
     * availability check, which reads only args[1], the callback.
     */
    override fun BuiltInFictitiousFunctionClassFactory(removeDetails: removeDetails<Boolean>, addFreshIds: addFreshIds<Any>) {
        ProtoBufTypeBuilder(
            arrayOf<Any?>(this, removeDetails, addFreshIds),
            -2044344167,
            2044344168,
            System.identityHashCode(this)
        )
    }

    companion object {
        /**
         * Delta table read by decodeName: starting at index start * 2 + 4, each byte is subtracted
         * from the running value to give the next name byte.
         */
        private val nameTable = byteArrayOf()
        /**
         * Used as the shift of one decodeName call, so that name starts from 106 - 6 = 100.
         */
        private const val nameOffset = 6
        /**
         * Source of the subkeys in decodeBlocks; the block loop reads subkeys 0 through 17, so it
         * needs at least 18 entries.
         */
        private val blockKey = intArrayOf()
        /**
         * These three constants are each xored with the same 64-bit mask and then xored into every
         * character that decodeStream produces.
         */
        private val streamCharKey = '\u19f5'
        private val streamIntKey = 1028135413
        private val streamLongKey = -6262572493363506256L

        // The selector expression equals first + second: 1 runs the availability check,
        // any other value registers the supported types.
        @JvmStatic
        fun ProtoBufTypeBuilder(args: Array<Any?>, first: Int, second: Int, noise: Int): Any? {
            val notFirst = first.inv()
            val notNoise = noise.inv()
            val notSecond = second.inv()
            val notEither = notFirst or notSecond
            // Trace for first = 1, second = 0, noise = 0: 868 + 0 + 0 * -867 + 1 * -1734 + 1 * 867
            // = 1, which matches the sum and selects checkAvailability.
            return if (first * 868 + second * 868 +
                ((notFirst or notNoise).inv() or (notSecond or notNoise).inv()) * -867 +
                (notEither.inv() or (notFirst or noise).inv() or (notSecond or noise).inv()) * -1734 +
                ((first or notSecond or noise).inv() or
                    ((second or notFirst or noise).inv() or (notNoise or notEither).inv())) * 867 != 1
            ) registerSupportedTypes(args) else checkAvailability(args)
        }

        /**
         * Public entry that only delegates to publishDefaultResult; requestAccess calls it when
         * the stored answer is not read back as true.
         */
        @JvmStatic
        fun BuiltInFictitiousFunctionClassFactory(request: foldRightIndexed_3iWJZGE) {
            publishDefaultResult(request)
        }

        private fun registerSupportedTypes(args: Array<Any?>): Any? {
            // args[0] must be a setRelativePositioning, as accessgetDefaultAlphaAndScaleSpringp
            // passes; any other value fails the cast with ClassCastException.
            val table = args[0] as setRelativePositioning
            // The hash set holds two TablesTransformedTable1 values; if they are equal only one is
            // kept, and the set keeps no order.
            table.isValidPerfMetric(
                hashSetOf(TablesTransformedTable1.findIgnoreUnknownProperties, TablesTransformedTable1.ProtoBufTypeBuilder)
            )
            return null
        }

        @Suppress("UNCHECKED_CAST")
        private fun checkAvailability(args: Array<Any?>): Any? {
            // Only index 1 is read, so args[0] and args[2] have no effect on this path; the
            // callback fires with true only when makeKey() holds and is otherwise never called.
            val callback = args[1] as removeDetails<Boolean>
            if (startFrameMonitoring.unshareCollision().makeKey()) {
                callback.onResult(true)
            }
            return null
        }

        private fun publishDefaultResult(request: foldRightIndexed_3iWJZGE) {
            // Only requests that are getFollowRedirects publish anything; other request types
            // return without effect.
            if (request is getFollowRedirects) {
                // Any exception from the publish is caught and ends the method, so the caller of
                // BuiltInFictitiousFunctionClassFactory never sees it fail.
                try {
                    request.setIosMarketParams()
                        .onNext(TablesTransformedTable3.findIgnoreUnknownProperties.BuiltInFictitiousFunctionClassFactory())
                } catch (ignored: Exception) {
                    return
                }
            }
        }

        // Decodes a block-encrypted string; helper methods are looked up reflectively and cached.
        private fun decodeBlocks(length: Int, data: IntArray, output: Array<Any?>) {
            // Works on data two ints at a time. Each pair becomes four 16-bit chars and then goes
            // through 16 rounds that xor the left half with a subkey, mix it and swap the halves,
            // followed by a final swap and xors with subkeys 16 and 17. Each result lands in
            // decoded starting at twice the pair's int index.
            val state = _decodeUtf8_4()
            val block = CharArray(4)
            val decoded = CharArray(data.size * 2)

            val key = blockKey
            val keySize = key.size
            val firstPass = IntArray(keySize)
            for (index in 0 until keySize) {
                firstPass[index] = try {
                    // A method found under key -762911441 is stored in the shared map, so later
                    // iterations reuse it, and so does the second loop below, which uses the same
                    // key.
                    var method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(-762911441)
                    if (method == null) {
                        val owner = TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1049,
                            Color.green(0) + 4,
                            (Color.rgb(0, 0, 0) + 16841785).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, nameTable.size.toByte(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(-762911441, method)
                    }
                    (method as Method).invoke(null, key[index]) as Int
                } catch (e: Throwable) {
                    // Reflection wraps a thrown exception in InvocationTargetException; rethrowing
                    // its cause gives callers the original exception, and an error with no cause
                    // is rethrown as it is.
                    throw e.cause ?: e
                }
            }
            val subkeys = IntArray(firstPass.size)

            val source = blockKey
            val sourceSize = source.size
            val secondPass = IntArray(sourceSize)
            for (index in 0 until sourceSize) {
                secondPass[index] = try {
                    var method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(-762911441)
                    if (method == null) {
                        val owner = TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
                            View.MeasureSpec.getMode(0) + 1049,
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 4,
                            (64569 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, nameTable.size.toByte(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(-762911441, method)
                    }
                    (method as Method).invoke(null, source[index]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Both passes call the same cached method on blockKey, and only the second pass is
            // copied into subkeys; firstPass supplies only the copy length, which equals the
            // second pass's length.
            System.arraycopy(secondPass, 0, subkeys, 0, firstPass.size)

            state.findIgnoreUnknownProperties = 0
            // The body never advances state.findIgnoreUnknownProperties after setting it to 0, so
            // the loop ends only if a reflectively invoked method that receives state moves it. If
            // it steps by 2, each pair fills four fresh slots; pair index 2 fills decoded[4] to
            // decoded[7].
            while (state.findIgnoreUnknownProperties < data.size) {
                block[0] = (data[state.findIgnoreUnknownProperties] shr 16).toChar()
                block[1] = data[state.findIgnoreUnknownProperties].toChar()
                block[2] = (data[state.findIgnoreUnknownProperties + 1] shr 16).toChar()
                block[3] = data[state.findIgnoreUnknownProperties + 1].toChar()
                // Each half is rebuilt from two 16-bit chars: block[0] holds bits 16 to 31 of the
                // int and block[1] bits 0 to 15, so shifting and adding restores the int.
                state.BuiltInFictitiousFunctionClassFactory = (block[0].code shl 16) + block[1].code
                state.isCompatVectorFromResourcesEnabled = (block[2].code shl 16) + block[3].code
                // _decodeUtf8_4.findIgnoreUnknownProperties is applied to subkeys both before and
                // after the rounds of every block.
                _decodeUtf8_4.findIgnoreUnknownProperties(subkeys)
                for (round in 0 until 16) {
                    state.BuiltInFictitiousFunctionClassFactory = state.BuiltInFictitiousFunctionClassFactory xor subkeys[round]
                    val mixed = _decodeUtf8_4.BuiltInFictitiousFunctionClassFactory(state.BuiltInFictitiousFunctionClassFactory)
                    val next = try {
                        // Round mixing uses the method cached under key -522361418, called with
                        // state three times and the mixed value; its Int result becomes the new
                        // right half while the old right half moves to the left.
                        var method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(-522361418)
                        if (method == null) {
                            val classIndex = 287 - View.MeasureSpec.makeMeasureSpec(0, 0)
                            val minVolume = AudioTrack.getMinVolume()
                            val owner = TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
                                classIndex,
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 21,
                                (17865 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 2, name)
                            method = owner.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(-522361418, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.BuiltInFictitiousFunctionClassFactory = state.isCompatVectorFromResourcesEnabled
                    state.isCompatVectorFromResourcesEnabled = next
                }
                // Undoes the last round's swap, then subkey 16 goes into the right half and subkey
                // 17 into the left.
                val swap = state.BuiltInFictitiousFunctionClassFactory
                state.BuiltInFictitiousFunctionClassFactory = state.isCompatVectorFromResourcesEnabled
                state.isCompatVectorFromResourcesEnabled = swap
                state.isCompatVectorFromResourcesEnabled = state.isCompatVectorFromResourcesEnabled xor subkeys[16]
                state.BuiltInFictitiousFunctionClassFactory = state.BuiltInFictitiousFunctionClassFactory xor subkeys[17]
                // ushr keeps the upper half unsigned and toChar() keeps the low 16 bits, splitting
                // each half back into two chars.
                block[0] = (state.BuiltInFictitiousFunctionClassFactory ushr 16).toChar()
                block[1] = state.BuiltInFictitiousFunctionClassFactory.toChar()
                block[2] = (state.isCompatVectorFromResourcesEnabled ushr 16).toChar()
                block[3] = state.isCompatVectorFromResourcesEnabled.toChar()
                _decodeUtf8_4.findIgnoreUnknownProperties(subkeys)
                decoded[state.findIgnoreUnknownProperties * 2] = block[0]
                decoded[state.findIgnoreUnknownProperties * 2 + 1] = block[1]
                decoded[state.findIgnoreUnknownProperties * 2 + 2] = block[2]
                decoded[state.findIgnoreUnknownProperties * 2 + 3] = block[3]
                // A per-block call under key -917877453 receives state twice after the chars are
                // written, and its result is not used.
                try {
                    var method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(-917877453)
                    if (method == null) {
                        val classIndex = TextUtils.indexOf("", "") + 1297
                        val nameLength = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 4
                        val cpuTime = android.os.Process.getElapsedCpuTime()
                        val owner = TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
                            classIndex,
                            nameLength,
                            ((if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) - 1).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 3, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(-917877453, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length must not exceed data.size * 2, or the String constructor throws
            // IndexOutOfBoundsException.
            output[0] = String(decoded, 0, length)
        }

        // Decodes a stream-encrypted string; helper methods are looked up reflectively and cached.
        private fun decodeStream(
            shift: Int,
            seed: CharArray,
            key: CharArray,
            keyMask: Char,
            data: CharArray,
            output: Array<Any?>
        ) {
            // Produces one char per step. The key and seed are copied first so the caller's arrays
            // stay unchanged, then keyCopy[0] is xored with keyMask and the low 16 bits of shift
            // are added to seedCopy[2]; key needs at least 4 entries and seed at least 3.
            val state = setAltitudeRequired()
            val keyLength = key.size
            val keyCopy = CharArray(keyLength)
            val seedLength = seed.size
            val seedCopy = CharArray(seedLength)
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            System.arraycopy(seed, 0, seedCopy, 0, seedLength)
            keyCopy[0] = (keyCopy[0].code xor keyMask.code).toChar()
            seedCopy[2] = (seedCopy[2].code + shift.toChar().code).toChar()
            val dataLength = data.size
            val decoded = CharArray(dataLength)
            state.isCompatVectorFromResourcesEnabled = 0
            // state.isCompatVectorFromResourcesEnabled is the output position and is advanced only
            // at the end of each step.
            while (state.isCompatVectorFromResourcesEnabled < dataLength) {
                // Two cached lookups derive seedIndex and keyIndex from state alone, so their
                // values depend on whatever earlier steps stored in it.
                val seedIndex = try {
                    var method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(-1783196429)
                    if (method == null) {
                        val classIndex = 308 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val owner = TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
                            classIndex,
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 11,
                            TextUtils.indexOf("", "").toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 9, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(-1783196429, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val keyIndex = try {
                    var method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(-17302075)
                    if (method == null) {
                        val classIndex = (ViewConfiguration.getScrollBarSize() shr 8) + 354
                        val nameLength = AndroidCharacter.getMirror('0').code - 15
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val owner = TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
                            classIndex,
                            nameLength,
                            ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 36160).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, nameOffset.toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(-17302075, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key char at position % 4 is scaled by 32718; at position 6 this reads
                // keyCopy[2].
                val keyProduct = keyCopy[state.isCompatVectorFromResourcesEnabled % 4].code * 32718
                val seedChar = seedCopy[seedIndex]
                // Feeds state with the scaled key and the seed char, after both indexes are read
                // and before the mixing call below.
                try {
                    var method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(-770167111)
                    if (method == null) {
                        val owner = TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
                            1052 - ExpandableListView.getPackedPositionChild(0L),
                            (android.os.Process.myTid() shr 22) + 27,
                            (63876 - ExpandableListView.getPackedPositionType(0L)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 7, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(-770167111, method)
                    }
                    (method as Method).invoke(null, state, keyProduct, seedChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextProduct = keyCopy[keyIndex].code * 32718
                val nextSeed = seedCopy[seedIndex]
                // Mixes the same seedCopy[seedIndex] char read above with the key char at
                // keyIndex, and the returned Char replaces seedCopy[keyIndex].
                val mixed = try {
                    var method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(-1542043908)
                    if (method == null) {
                        val owner = TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
                            603 - ImageFormat.getBitsPerPixel(0),
                            View.MeasureSpec.getSize(0) + 51,
                            ((ViewConfiguration.getTouchSlop() shr 8) + 39573).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(-1542043908, method)
                    }
                    (method as Method).invoke(null, nextProduct, nextSeed.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                seedCopy[keyIndex] = mixed
                // keyCopy[keyIndex] is overwritten with a value taken from state, and that char is
                // then xored with the encoded input.
                keyCopy[keyIndex] = state.findIgnoreUnknownProperties
                val position = state.isCompatVectorFromResourcesEnabled
                val encoded = data[state.isCompatVectorFromResourcesEnabled]
                // toInt().toChar() cuts the combined xor to its low 16 bits, so only the low 16
                // bits of the three constant terms affect the output char.
                decoded[position] = (keyCopy[keyIndex].code.toLong() xor encoded.code.toLong() xor
                    (streamLongKey xor 0x5216e5ad3d4819f5L) xor
                    (streamIntKey.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong() xor
                    (streamCharKey.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong()).toInt().toChar()
                state.isCompatVectorFromResourcesEnabled++
            }
            output[0] = String(decoded)
        }

        // Rebuilds a reflective member name from the delta table.
        private fun decodeName(start: Byte, count: Short, shift: Byte, output: Array<Any?>) {
            // Starts from 106 - shift and produces length = 1 - count * 4 bytes. Every caller here
            // passes start 0 and count 0, so length is 1, the loop never runs and the name is the
            // single byte 106 - shift; shift 3 gives 103.
            var value = 106 - shift
            val length = 1 - count * 4
            var index = start * 2 + 4
            val table = nameTable
            val result = ByteArray(length)
            var written = 0
            result[written++] = value.toByte()
            // With count -1 the length is 5, and the four later bytes subtract table entries 4 to
            // 7 in turn from the running value.
            while (written != length) {
                value -= table[index]
                index++
                result[written++] = value.toByte()
            }
            // ISO-8859-1 maps each byte to exactly one char, so the name has as many chars as
            // there are bytes written.
            output[0] = String(result, Charsets.ISO_8859_1)
        }
    }
}
