package common

/** A named API request with its parameters, as ApiCaller sends it. */
class ApiRequest : BaseRequest<ApiResponse>() {
    var name: String? = null
    var params: RequestParams? = null

    companion object {
        @JvmStatic
        fun create(): ApiRequest = ApiRequest()
    }
}
