package o

import com.torlavia.stockplus.network.entities.search.RecommendSearchResponse

interface RecommendSearchApi {
    /**
     * Every parameter below is required and non-null, so each call always sends all four values.
     */
    @accessgetParent(isCompatVectorFromResourcesEnabled = "/api/v1/recommend-search")
    suspend fun getRecommendSearch(
        @getMetaAnnotations(BuiltInFictitiousFunctionClassFactory = "query") query: String,
        @getMetaAnnotations(BuiltInFictitiousFunctionClassFactory = "target") target: String,
        @getMetaAnnotations(BuiltInFictitiousFunctionClassFactory = "needIndex") needIndex: Boolean,
        @getMetaAnnotations(BuiltInFictitiousFunctionClassFactory = "size") size: Int
    ): RecommendSearchResponse

    /**
     * Same parameters as getRecommendSearch plus offset, which pages through results; offset and
     * size are passed unchecked.
     */
    @accessgetParent(isCompatVectorFromResourcesEnabled = "/api/v1/recommend-search/master")
    suspend fun getRecommendSearchMaster(
        @getMetaAnnotations(BuiltInFictitiousFunctionClassFactory = "query") query: String,
        @getMetaAnnotations(BuiltInFictitiousFunctionClassFactory = "target") target: String,
        @getMetaAnnotations(BuiltInFictitiousFunctionClassFactory = "needIndex") needIndex: Boolean,
        @getMetaAnnotations(BuiltInFictitiousFunctionClassFactory = "size") size: Int,
        @getMetaAnnotations(BuiltInFictitiousFunctionClassFactory = "offset") offset: Int
    ): RecommendSearchResponse

    /**
     * The code argument is substituted into the {code} path segment, and the call returns nothing.
     */
    @getUnitFromComplexDimension(ProtoBufTypeBuilder = "/api/v1/search-log/{code}")
    suspend fun postSearchLog(
        @getImei(BuiltInFictitiousFunctionClassFactory = "code") code: String
    )
}
