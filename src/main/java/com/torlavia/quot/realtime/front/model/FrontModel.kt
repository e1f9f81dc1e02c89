/*
 * Defines a serializable sealed message base that is decoded from JSON or protobuf through its
 * base serializer and encoded back the same way. Transient fields are never serialized: every
 * construction, decoding included, stamps a receive time, a birth time equal to it, and a new id
 * from one shared counter. clone copies through doCopy, then carries those stamps over.
 */
package com.torlavia.quot.realtime.front.model

import com.torlavia.quot.realtime.front.model.enums.StreamType
import java.util.concurrent.atomic.AtomicLong
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import kotlinx.serialization.protobuf.ProtoBuf
import kotlin.jvm.JvmStatic

@Serializable
@SerialName("FrontModel")
sealed class FrontModel {

    companion object {

        @JvmStatic
        val sequenceGenerator = AtomicLong()

        @JvmStatic
        val Subclasses = FrontModel::class.sealedSubclasses.map { it.java }

        /**
         * Decoding skips unknown keys, and encoding leaves out null values.
         */
        private val JSON = Json {
            ignoreUnknownKeys = true
            explicitNulls = false
        }

        @OptIn(ExperimentalSerializationApi::class)
        @JvmStatic
        fun fromJson(s: String): FrontModel {
            return JSON.decodeFromString(serializer(), s)
        }

        @OptIn(ExperimentalSerializationApi::class)
        @JvmStatic
        fun fromProtobuf(bs: ByteArray): FrontModel {
            return ProtoBuf.decodeFromByteArray(serializer(), bs)
        }
    }

    abstract var code: String
    abstract var streamType: StreamType

    @JvmField
    @Transient
    var isDelayed = false

    @Transient
    var receivedTimestamp = System.currentTimeMillis()

    @Transient
    var sequenceId: Long = sequenceGenerator.getAndIncrement()

    abstract val timestamp: Long
    abstract val type: String

    /**
     * Holds the creation timestamp of this message (initially the same value as [receivedTimestamp]).
     */
    @Transient
    var birth = receivedTimestamp

    // Delayed messages use the "D."-prefixed channel of their code
    val channelCode
        get() = if (isDelayed && !code.startsWith("D.")) "D.$code" else code

    protected abstract fun <T : FrontModel> doCopy(): T

    fun <T : FrontModel> clone(): T {
        // doCopy builds a new object that draws its own sequence id and times, so the lines below
        // overwrite them with this object's values.
        val newModel: T = doCopy()
        newModel.isDelayed = isDelayed
        newModel.receivedTimestamp = receivedTimestamp
        newModel.sequenceId = sequenceId
        newModel.birth = birth
        return newModel
    }

    @OptIn(ExperimentalSerializationApi::class)
    fun toJson(): String = JSON.encodeToString(serializer(), this)

    @OptIn(ExperimentalSerializationApi::class)
    fun toProtobuf(): ByteArray = ProtoBuf.encodeToByteArray(serializer(), this)
}
