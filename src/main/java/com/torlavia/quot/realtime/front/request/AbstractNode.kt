/*
 * Turns JSON text into AbstractNode objects: fromJsonArray parses a JSON array, and for each
 * element Serializer looks at the object's keys, choosing RequestNode's serializer when one key is
 * present and TicketNode's otherwise. That key name is built at runtime by decryptString, which
 * walks a CipherState through helper methods found by reflection and cached in MethodCache by
 * integer id. The XOR keys and counters live in the Serializer object and are shared by every
 * caller; initXorKeys runs from init, so the keys are set before any decoding.
 */
package com.torlavia.quot.realtime.front.request

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

import o.CipherState
import o.MethodCache

/**
 * An abstract class has no generated serializer, so any AbstractNode, whether a field or a list
 * element, goes through Serializer.
 */
@Serializable(with = AbstractNode.Serializer::class)
abstract class AbstractNode {
/**
 * Picks the subtype from the content of each parsed element rather than from a class discriminator
 * field; selectDeserializer is called once per element.
 */
object Serializer : JsonContentPolymorphicSerializer<AbstractNode>(AbstractNode::class) {
/**
 * Set by initXorKeys; decryptString XORs each of these three keys with one constant and folds them
 * into every output char.
 */
private var xorKeyChar: Char = '\u0000'
private var xorKeyLong: Long = 0L
private var xorKeyInt: Int = 0
/**
 * Bytes read by decodeName when building reflective method names; decryptString also reads entry
 * 2, negated.
 */
private val encodedBytes: ByteArray = byteArrayOf()
private const val NAME_SEED = 131
/**
 * Counters kept in 0..127 by the modulo 128 steps; the decode pair changes per character and the
 * flow pair per call.
 */
private var decodeCounterA = 0
private var decodeCounterB = 1
private var flowCounterA = 0
private var flowCounterB = 1

init {
initXorKeys()
val next = flowCounterA + 111
flowCounterB = next % 128
if (next % 2 == 0) {
throw NullPointerException()
}
}

/**
 * Returns the serializer that chooseSerializer picked; the counters are stepped before and after.
 */
override fun selectDeserializer(element: JsonElement): DeserializationStrategy<out AbstractNode> {
val next = flowCounterB + 15
flowCounterA = next % 128
val strategy = chooseSerializer(element)
if (next % 2 != 0) {
throw NullPointerException()
}
val after = flowCounterA + 97
flowCounterB = after % 128
return strategy
}

private fun chooseSerializer(element: JsonElement): KSerializer<out AbstractNode> {
val next = flowCounterB + 115
flowCounterA = next % 128
// jsonObject throws IllegalArgumentException when the element is an array or a primitive, so each
// array item must be a JSON object.
val jsonObject: Map<String, JsonElement> = element.jsonObject
// The key name is rebuilt for every element and never cached.
val key = decryptString(
charArrayOf(),
ViewConfiguration.getTapTimeout() shr 16,
charArrayOf(),
(ExpandableListView.getPackedPositionGroup(0L) + 31786).toChar(),
charArrayOf()
)
val serializer: KSerializer<out AbstractNode>
// containsKey compares by equals, so intern does not change the result.
if (jsonObject.containsKey(key.intern())) {
val branch = flowCounterB + 93
flowCounterA = branch % 128
if (branch % 2 != 0) {
serializer = RequestNode.serializer()
@Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
val unused = 20 / 0
} else {
serializer = RequestNode.serializer()
}
} else {
// Any object without the key, including an empty {}, becomes a TicketNode.
serializer = TicketNode.serializer()
}
return serializer
}

/**
 * Works on copies of key and table, so the caller's arrays stay unchanged. The first key char is
 * XORed with mask and table[2] is raised by shift. Each input position then takes two indices from
 * helpers and writes a new table entry and key entry. Output has the same length as input.
 */
private fun decryptString(key: CharArray, shift: Int, table: CharArray, mask: Char, input: CharArray): String {
val state = CipherState()
val length = key.size
val keyCopy = CharArray(length)
val tableLength = table.size
val tableCopy = CharArray(tableLength)
System.arraycopy(key, 0, keyCopy, 0, length)
System.arraycopy(table, 0, tableCopy, 0, tableLength)
keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
tableCopy[2] = tableCopy[2] + shift
val inputLength = input.size
val result = CharArray(inputLength)
state.index = 0
while (state.index < inputLength) {
decodeCounterA = (decodeCounterB + 13) % 128
val firstIndex = try {
// The class load and getMethod lookup happen once per id; later calls reuse the cached Method.
var method = MethodCache.methods.get(-1783196429)
if (method == null) {
val cls = MethodCache.loadClass(
308 - KeyEvent.keyCodeFromString(""),
TextUtils.indexOf("", "", 0) + 11,
(Color.rgb(0, 0, 0) + 16777216).toChar()
) as Class<*>
val zero: Byte = 0
method = cls.getMethod(decodeName(zero, zero.toInt(), zero), Any::class.java)
MethodCache.methods.put(-1783196429, method)
}
(method as Method).invoke(null, state) as Int
} catch (e: Throwable) {
// Unwraps InvocationTargetException, so the caller sees the helper's own exception.
throw e.cause ?: e
}
val secondIndex = try {
var method = MethodCache.methods.get(-17302075)
if (method == null) {
val cls = MethodCache.loadClass(
KeyEvent.getDeadChar(0, 0) + 354,
(ViewConfiguration.getFadingEdgeLength() shr 16) + 33,
(36159 - MotionEvent.axisFromString("")).toChar()
) as Class<*>
val zero: Byte = 0
method = cls.getMethod(decodeName(zero, zero.toInt(), (zero + 3).toByte()), Any::class.java)
MethodCache.methods.put(-17302075, method)
}
(method as Method).invoke(null, state) as Int
} catch (e: Throwable) {
throw e.cause ?: e
}
// index % 4 needs key to hold at least four chars once index reaches 3.
val mixedKey = keyCopy[state.index % 4].code * 32718
val tableChar = tableCopy[firstIndex]
try {
var method = MethodCache.methods.get(-770167111)
if (method == null) {
val cls = MethodCache.loadClass(
SystemClock.elapsedRealtimeNanos().compareTo(0L) + 1052,
TextUtils.getCapsMode("", 0, 0) + 27,
(SystemClock.elapsedRealtimeNanos().compareTo(0L) + 63875).toChar()
) as Class<*>
val zero: Byte = 0
method = cls.getMethod(
decodeName(zero, zero.toInt(), (zero + 2).toByte()),
Any::class.java,
Int::class.javaPrimitiveType,
Int::class.javaPrimitiveType
)
MethodCache.methods.put(-770167111, method)
}
(method as Method).invoke(null, state, mixedKey, tableChar.code)
} catch (e: Throwable) {
throw e.cause ?: e
}
val mixedSecond = keyCopy[secondIndex].code * 32718
val tableSecond = tableCopy[firstIndex]
val charValue = try {
var method = MethodCache.methods.get(-1542043908)
if (method == null) {
val cls = MethodCache.loadClass(
604 - View.getDefaultSize(0, 0),
(ViewConfiguration.getScrollDefaultDelay() shr 16) + 51,
(TextUtils.indexOf("", "", 0) + 39573).toChar()
) as Class<*>
val zero: Byte = 0
val base = (-encodedBytes[2]).toByte()
method = cls.getMethod(
decodeName(zero, zero.toInt(), base),
Int::class.javaPrimitiveType,
Int::class.javaPrimitiveType
)
MethodCache.methods.put(-1542043908, method)
}
(method as Method).invoke(null, mixedSecond, tableSecond.code) as Char
} catch (e: Throwable) {
throw e.cause ?: e
}
// Later positions see these updated table and key entries.
tableCopy[secondIndex] = charValue
keyCopy[secondIndex] = state.keyChar
val position = state.index
val inputChar = input[state.index]
// The last two terms are narrowed to Int and to Char before widening, so they drop high bits.
val mixed = (keyCopy[secondIndex].code xor inputChar.code).toLong() xor
(xorKeyLong xor 0x5216e5ad3d4819f5L) xor
(xorKeyInt.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong() xor
(xorKeyChar.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong()
// Only the low 16 bits of mixed are kept.
result[position] = mixed.toInt().toChar()
state.index++
decodeCounterB = (decodeCounterA + 87) % 128
}
return String(result)
}

/**
 * Must run before decryptString, whose output depends on these keys.
 */
private fun initXorKeys() {
xorKeyChar = '\u19f5'
xorKeyInt = -145577081
xorKeyLong = 5915167692817963509L
}

/**
 * When offset1 is 0, as in every call here, numBytes is 1, so the loop stores one byte derived
 * from offset2 and returns before reading encodedBytes.
 */
private fun decodeName(startOffset: Byte, offset1: Int, offset2: Byte): String {
var decodeValue = offset2 + 97
val bytes = encodedBytes
val numBytes = 1 - offset1 * 3
var decodeStartIndex = 3 - startOffset * 2
val arr = ByteArray(numBytes)
var arrIndex: Int
if (bytes == null) {
arrIndex = 0
decodeValue = decodeStartIndex + numBytes
} else {
arrIndex = 0
}
while (true) {
decodeStartIndex++
val nextIndex = arrIndex + 1
arr[arrIndex] = decodeValue.toByte()
if (nextIndex == numBytes) {
// each byte becomes one char with a zero high byte
return String(CharArray(numBytes) { (arr[it].toInt() and 0xff).toChar() })
}
// With more than one byte, each next byte adds a step from encodedBytes to the running value.
val step = bytes[decodeStartIndex]
arrIndex = nextIndex
decodeValue += step
}
}
}

companion object {
/**
 * Uses the default Json, which throws SerializationException on malformed text, on a top-level
 * value other than an array, or on unknown fields inside an element.
 */
fun fromJsonArray(json: String): List<AbstractNode> {
return Json.decodeFromString(
ListSerializer(Serializer),
json
)
}
}
}
