package o

interface AuthApi {
    /**
     * aiep has a default, so callers may omit it. The response is returned as a raw String without
     * parsing.
     */
    @ApiPath(path = "/inspect/authDoubleCheck.jsp")
    suspend fun getAuthDoubleCheck(
        @ApiParam(name = "sid") sid: String,
        @ApiParam(name = "adata") adata: String,
        @ApiParam(name = "aiep") aiep: String = ""
    ): String
}
