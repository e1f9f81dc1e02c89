/*
 * Holds one error's status, codes, texts, cause and optional dialog type; JsonKey gives the
 * serialized key of five fields, while statusCode and throwable carry none.
 */
package o

data class ErrorInfo(
	var statusCode: Int,
	@field:JsonKey(name = "code")
	var code: String,
	@field:JsonKey(name = "errorCode")
	var errorCode: String?,
	@field:JsonKey(name = "title")
	var title: String?,
	@field:JsonKey(name = "message")
	var message: String?,
	var throwable: Throwable,
	@field:JsonKey(name = "dialogType")
	var dialogType: String? = null,
) {
	/**
	 * Declared in the body, so details is left out of the generated equals, hashCode and copy, and
	 * the toString below skips it too.
	 */
	var details: String? = null

	override fun toString(): String {
		return "setOnScrollChangeListener(ProtoBufTypeBuilder=" + statusCode +
			", BuiltInFictitiousFunctionClassFactory=" + code +
			", isValidPerfMetric=" + errorCode +
			", updateCustomInfoIndex=" + title +
			", isCompatVectorFromResourcesEnabled=" + message +
			", UserApiClientshippingAddresses1=" + throwable +
			", findIgnoreUnknownProperties=" + dialogType + ")"
	}
}
