/*
 * Converts a batch of request nodes and an optional ticket to and from two wire forms. Protobuf
 * encodes the whole object. JSON uses a flat array of nodes where the ticket is one more element,
 * and reading it back splits the array by node type.
 */
package com.torlavia.quot.realtime.front.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.protobuf.ProtoBuf

@SerialName("FrontRequest")
@Serializable
data class FrontRequest(
    val requests: List<RequestNode>,
    val ticket: TicketNode? = null,
){
    fun toJsonArray(): String{
        // Puts the ticket last and uses the AbstractNode list serializer, so both node types fit
        // in one array.
        return if(this.ticket != null) {
            Json.encodeToString(
                ListSerializer(AbstractNode.serializer()),
                this.requests + this.ticket)
        }else{
            Json.encodeToString(
                ListSerializer(RequestNode.serializer()),
                this.requests)
        }
    }

    fun toProtobuf(): ByteArray{
        return ProtoBuf.encodeToByteArray(
            FrontRequest.serializer(),
            this)
    }

    companion object{
        @JvmStatic
        fun fromProtobuf(bytes: ByteArray): FrontRequest{
            val frontRequest: FrontRequest = ProtoBuf.decodeFromByteArray(
                FrontRequest.serializer(),
                bytes)
            return frontRequest

        }

        @JvmStatic
        fun fromJsonArray(json: String): FrontRequest{
            val frontRequest: List<AbstractNode> = AbstractNode.fromJsonArray(json)
            val requests = frontRequest.filterIsInstance<RequestNode>()
            // Keeps the RequestNode elements in order. Only the first TicketNode is kept, and if
            // there is none the ticket is null.
            return FrontRequest(
                requests,
                frontRequest.find { it is TicketNode } as? TicketNode
            )
        }
    }

}
