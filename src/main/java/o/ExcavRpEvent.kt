package o

import java.math.BigDecimal

data class ExcavRpEvent(
    @field:JsonField(name = "buyPrice")
    @JvmField var buyPrice: BigDecimal,
    @field:JsonField(name = "sellPrice")
    @JvmField var sellPrice: BigDecimal,
    @field:JsonField(name = "preferentialExcsrc01")
    @JvmField var preferentialExchangeInfo: PreferentialExchangeInfo,
) : BaseMessage() {

    override val typeCode: String
        get() = "EXCAVL02"
    override val isRecordOnly: Boolean
        get() = false
    override val isDisplayable: Boolean
        get() = true

    override fun toMessageOrNull(): ProtoMessage? {
        return null
    }

    override fun toMessage(): ProtoMessage {
        val message = MessageHolder()
        message.payload = this
        return message
    }

    override fun toString(): String {
        return "EXCAVL02_RP(buyPrice=$buyPrice, sellPrice=$sellPrice, preferentialExchangeInfo=$preferentialExchangeInfo)"
    }
}
