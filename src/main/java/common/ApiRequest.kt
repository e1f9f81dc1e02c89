package common

/** A named API request with its parameters, as ApiCaller sends it; its answer's result is a [T]. */
open class ApiRequest<T> : BaseRequest<ApiResponse>() {
    var name: String? = null
    var params: RequestParams? = null

    /** The request's address as failure reports name it: its API name. */
    val url: String? get() = name

    companion object {
        @JvmStatic
        fun create(): ApiRequest<ApiResult> = ApiRequest()
    }
}
