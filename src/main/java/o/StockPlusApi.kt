/*
 * Declares the HTTP calls the app makes to its backend as a Retrofit interface, where each
 * method's annotations fix the verb, the path, the query or form names and the body encoding that
 * Retrofit uses to build the request. Each method maps to one endpoint, covering alarms, themes,
 * market collections, favorites, memos, ranking, wallet and user data. Each method decodes its
 * reply into the type it declares, and most of those types are wrapped in StockResponseWrapper.
 * Two query defaults call the private decodeString when SecurityFirmMode.enabled is true.
 * decodeString turns a seed and a cipher char array into text by running two cached reflective
 * methods for each character. methodName builds the names used for those lookups, and unwrapCause
 * removes the exception wrapper that reflection adds.
 */
package o

import android.graphics.drawable.Drawable
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.torlavia.stockplus.core.model.alarm.AlarmGroups
import com.torlavia.stockplus.core.model.alarm.AlarmGroupsDetail
import com.torlavia.stockplus.core.model.alarm.AlarmModifyResponse
import com.torlavia.stockplus.core.model.alarm.DeleteAlarmBody
import com.torlavia.stockplus.core.model.alarm.DeleteAlarmResponse
import com.torlavia.stockplus.core.model.alarm.DeleteAllAlarmGroups
import com.torlavia.stockplus.core.model.alarm.OrdersAddAlarm
import com.torlavia.stockplus.core.model.alarm.PostAlarmBodyV13
import com.torlavia.stockplus.core.model.alarm.PostAlarmBodyV14
import com.torlavia.stockplus.core.model.alarm.PostAlarmResponse
import com.torlavia.stockplus.core.model.alarm.StockAlarmGroups
import com.torlavia.stockplus.core.model.asset.AssetsMajorData
import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.core.model.collection.CollectionFutureCountry
import com.torlavia.stockplus.core.model.favorite.FavoriteStocksHoldingsResponse
import com.torlavia.stockplus.core.model.favorite.GetFavoriteStocksBuyLogsResponse
import com.torlavia.stockplus.core.model.favorite.PostFavoriteStocksBuyLogsResponse
import com.torlavia.stockplus.core.model.favorite.PutBuyLogsResponse
import com.torlavia.stockplus.core.model.investment.InvestmentInformationData
import com.torlavia.stockplus.core.model.league.LeagueTypeResponse
import com.torlavia.stockplus.core.model.league.RankingParticipateConclusionSmsFirmsResponse
import com.torlavia.stockplus.core.model.league.RankingSearchUserResponse
import com.torlavia.stockplus.core.model.league.RankingUsersResponse
import com.torlavia.stockplus.core.model.meta.MetaData
import com.torlavia.stockplus.core.model.plusfriends.MessagesResponse
import com.torlavia.stockplus.core.model.plusfriends.PlusFriendInfo
import com.torlavia.stockplus.core.model.plusfriends.PlusFriendsFollowResponse
import com.torlavia.stockplus.core.model.plusfriends.PlusFriendsIResponse
import com.torlavia.stockplus.core.model.plusfriends.PlusFriendsResponse
import com.torlavia.stockplus.core.model.plusfriends.PlusFriendsSearchResponse
import com.torlavia.stockplus.core.model.plusfriends.PlusFriendsUnfollowResponse
import com.torlavia.stockplus.core.model.point.WalletPointHistories
import com.torlavia.stockplus.core.model.response.BaseResponse
import com.torlavia.stockplus.core.model.sms.ConclusionSmsReceivedList
import com.torlavia.stockplus.core.model.stockmemo.StockMemosResponse
import com.torlavia.stockplus.core.model.sync.BinarySettingSync
import com.torlavia.stockplus.core.model.sync.SettingSync
import com.torlavia.stockplus.core.model.unlist.UStocksResponse
import com.torlavia.stockplus.core.model.unlist.UnlistedStocksChartResponse
import com.torlavia.stockplus.core.model.unlist.UnlistedStocksDetailResponse
import com.torlavia.stockplus.core.model.unlist.UnlistedStocksResponse
import com.torlavia.stockplus.core.model.usa.UsaRealtimeStatusResponse
import com.torlavia.stockplus.core.model.user.RealtimeTicketOpenStatus
import com.torlavia.stockplus.core.model.user.UserData
import com.torlavia.stockplus.core.model.user.UserMetaData
import com.torlavia.stockplus.core.model.ustock.UStockFeaturedResponseData
import com.torlavia.stockplus.core.model.verification.VerifiedAccountsData
import com.torlavia.stockplus.core.model.wics.SectorsSectorCodeStocksResponse
import com.torlavia.stockplus.manager.UpbitHoldingAccountSyncManager
import com.torlavia.stockplus.model.data.NickGenerate
import com.torlavia.stockplus.model.data.PopupAdsResponse
import com.torlavia.stockplus.model.data.SamsungEtfStockResponse
import com.torlavia.stockplus.model.data.SimpleDataResponse
import com.torlavia.stockplus.model.data.detail.TopicResponse
import com.torlavia.stockplus.model.data.favorite.FavoriteGroup
import com.torlavia.stockplus.model.data.favorite.generated.DeleteFavoriteStockListsResponse
import com.torlavia.stockplus.model.data.favorite.generated.FavoriteGroupResponse
import com.torlavia.stockplus.model.data.favorite.generated.FavoriteGroupsResponse
import com.torlavia.stockplus.model.data.favorite.generated.FavoriteGroupsSyncHoldingsResponse
import com.torlavia.stockplus.model.data.favorite.generated.FavoriteStockListsAllResponse
import com.torlavia.stockplus.model.data.favorite.generated.FavoriteStockResponse
import com.torlavia.stockplus.model.data.favorite.generated.FavoriteStocksResponse
import com.torlavia.stockplus.model.data.favorite.generated.SimpleFavoriteGroupResponse
import com.torlavia.stockplus.model.data.lead_investor.PaidServiceLeadInvestorPermissionData
import com.torlavia.stockplus.model.data.markettrend.foreign.ForeignIndicesData
import com.torlavia.stockplus.model.data.markettrend.majorcodes.MajorCodeResponse
import com.torlavia.stockplus.model.data.news.bookmark.Bookmark
import com.torlavia.stockplus.model.data.news.bookmark.BookmarkListResponse
import com.torlavia.stockplus.model.data.paidservice.PaidServicePermissionData
import com.torlavia.stockplus.model.data.premium.generated.PurchaseHistories
import com.torlavia.stockplus.model.data.premium.generated.UserItems
import com.torlavia.stockplus.model.data.start.GetAppsLaunchDataResponse
import com.torlavia.stockplus.model.data.start.GetNoticesResponse
import com.torlavia.stockplus.model.data.user.Membership
import com.torlavia.stockplus.model.data.user.MembershipNext
import com.torlavia.stockplus.model.data.user.WalletUsablePoint
import com.torlavia.stockplus.model.response.ChartAnalysisPermissionData
import com.torlavia.stockplus.model.response.ConclusionSmsPhoneNumbers
import com.torlavia.stockplus.model.response.EtfStocksForIndicesResponse
import com.torlavia.stockplus.model.response.FavoriteStockListsUpdatedAtResponse
import com.torlavia.stockplus.model.response.FriendsResponse
import com.torlavia.stockplus.model.response.RankingLeague
import com.torlavia.stockplus.model.response.SectorsResponse
import com.torlavia.stockplus.model.response.SectorsSectorCodeResponse
import com.torlavia.stockplus.model.response.SecurityFirmsServiceId
import com.torlavia.stockplus.model.response.SignalsResponse
import com.torlavia.stockplus.model.response.SignalsSubscriptionResponse
import com.torlavia.stockplus.model.response.TrendsChangeTypesStatistics
import com.torlavia.stockplus.model.response.TrendsMarketResponse
import com.torlavia.stockplus.model.response.UsaRealtimeItemsChanceResponse
import com.torlavia.stockplus.model.response.UsaRealtimeItemsResponse
import com.torlavia.stockplus.model.response.UserHomeDashboard
import com.torlavia.stockplus.model.response.conclusion_sms.ConclusionSmsBaseTimestampResponse
import com.torlavia.stockplus.model.response.league.ConclusionMessagesFirmsResponse
import com.torlavia.stockplus.model.response.league.RankingInvestmentsResponse
import com.torlavia.stockplus.model.response.league.RankingUsersEarningsResponse
import com.torlavia.stockplus.model.response.league.RankingUsersInvestmentsResponse
import com.torlavia.stockplus.model.response.security_firms.SecurityFirmByKeyResponse
import com.torlavia.stockplus.model.response.security_firms.SecurityFirmResponse
import com.torlavia.stockplus.model.response.user.FollowingFollowsResponse
import com.torlavia.stockplus.network.entities.OptionType
import com.torlavia.stockplus.network.entities.v13.UserAgreements
import com.torlavia.stockplus.network.entities.v13.UserTermsAgreements
import com.torlavia.stockplus.network.entities.v14.HolderConfigEntity
import com.torlavia.stockplus.network.entities.v14.PlusTipSectionEntity
import com.torlavia.stockplus.network.entities.v14.theme.ThemeEntity
import com.torlavia.stockplus.network.entities.v14.theme.ThemeIndices
import com.torlavia.stockplus.network.entities.v14.theme.ThemeRate
import com.torlavia.stockplus.network.param.IntervalCollectionKey
import com.torlavia.stockplus.network.param.IntervalType
import com.torlavia.stockplus.network.param.TrendType
import com.torlavia.stockplus.network.param.WorldCollectionCountryKey
import com.torlavia.stockplus.network.response.MembershipBenefits
import java.lang.reflect.Method
import kotlin.math.sign
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import app.RelateThemesResponse
import com.torlavia.stockplus.network.entities.search.ThemesResponse
import com.torlavia.stockplus.network.entities.v14.theme.ThemesPage

/**
 * Retrofit turns every method here into an HTTP call using only its annotations, and relative
 * paths resolve against the base URL of the Retrofit instance. Most methods are suspend functions,
 * so the request runs when the coroutine calls them. A non-2xx status is then thrown as Retrofit's
 * HttpException; no value is returned in that case. Kotlin fills in default arguments at the call
 * site before Retrofit sees them.
 */
interface StockPlusApi {
    /**
     * Sends the app and device description as query parameters. securityFirmKey defaults to null,
     * and Retrofit leaves a null query value out of the URL, so that parameter appears only when a
     * key is passed. appVersion is sent as its decimal text.
     */
    @GET("v13/apps/launch_data")
    suspend fun getAppLaunchData(
        @Query("app_name") appName: String,
        @Query("market_code") marketCode: String,
        @Query("app_version") appVersion: Int,
        @Query("os") os: String,
        @Query("manufacturer") manufacturer: String,
        @Query("brand") brand: String,
        @Query("model") model: String,
        @Query("os_version") osVersion: String,
        @Query("security_firm_key") securityFirmKey: String? = null
    ): GetAppsLaunchDataResponse

    /**
     * Creates an alarm for one asset: assetCode fills {asset_code}, and the configured converter
     * serializes the PostAlarmBodyV14. Edits go through modifyAlarm with the separate
     * PostAlarmBodyV13 type, so the two bodies are not interchangeable.
     */
    @POST("v14/alarm_groups/{asset_code}/alarms")
    suspend fun createAlarm(@Path("asset_code") assetCode: String, @Body body: PostAlarmBodyV14): StockResponseWrapper<PostAlarmResponse?>

    /**
     * Returns the bare response type rather than StockResponseWrapper, so callers read fields
     * straight from the decoded object, or get null.
     */
    @GET("v14/usa_realtime/status")
    suspend fun getUsaRealtimeStatus(): UsaRealtimeStatusResponse?

    @DELETE("v14/usa_realtime/applicant")
    suspend fun deleteUsaRealtimeApplicant(): StockResponseWrapper<Unit?>

    /**
     * A null cursor is dropped from the query string. Any other Long is sent as its decimal text.
     */
    @GET("v14/usa_realtime/items")
    suspend fun getUsaRealtimeItems(@Query("cursor") str: Long?): UsaRealtimeItemsResponse?

    @GET("v14/usa_realtime/items/chance")
    suspend fun getUsaRealtimeItemsChance(): UsaRealtimeItemsChanceResponse?

    @PATCH("v14/upbit_sync/regenerate_token")
    suspend fun regenerateUpbitToken(@Body body: UpbitHoldingAccountSyncManager.LinkRequest): StockResponseWrapper<Unit?>

    /**
     * The reply decodes into FavoriteGroupResponse, the same type that createFavoriteStockLists
     * and getFavoriteStockList return, so the synced result can be handled like any favorite
     * group.
     */
    @POST("v14/upbit_sync/sync_assets")
    suspend fun syncUpbitAssets(@Body body: UpbitHoldingAccountSyncManager.SyncRequest): StockResponseWrapper<FavoriteGroupResponse?>

    /**
     * This POST and the PATCH to regenerate_token above send the same LinkRequest body type to
     * different paths. Both decode only a Unit payload, so success is read from the wrapper or
     * from whether the call throws.
     */
    @POST("v14/upbit_sync/link")
    suspend fun linkUpbit(@Body body: UpbitHoldingAccountSyncManager.LinkRequest): StockResponseWrapper<Unit?>

    /**
     * Both query values have defaults, so a bare call asks for country KOREA with count=3.
     */
    @GET("v14/themes/dashboard")
    suspend fun getThemeDashboard(@Query("country") str: String = "KOREA", @Query("count") i: Int = 3): StockResponseWrapper<ThemesResponse?>

    /**
     * sort_key has no default even though the parameters before it do, so a caller that skips
     * country or cursor must use named arguments. cursor defaults to null and is then omitted. The
     * Booleans are sent as the text true or false, so a bare call sends
     * only_new=false&order_by_desc=true.
     */
    @GET("v14/themes")
    suspend fun getThemes(@Query("country") str: String = "KOREA", @Query("cursor") str2: String? = null, @Query("sort_key") str3: String, @Query("only_new") z: Boolean = false, @Query("order_by_desc") z2: Boolean = true): StockResponseWrapper<ThemesResponse?>

    /**
     * Calls the same v14/themes path as getThemes but decodes the reply into ThemesPage and never
     * sends only_new. country has no default here, so the caller always picks it.
     */
    @GET("v14/themes") suspend fun getThemePage(@Query("country") str: String, @Query("cursor") str2: String?, @Query("sort_key") str3: String, @Query("order_by_desc") z: Boolean = true): StockResponseWrapper<ThemesPage?>

    /**
     * getTheme, getThemeRate, getThemeIndices, getThemeStocks and getThemeRelatedThemes all put
     * the same numeric key into {key} as decimal text, so one theme id feeds all five requests.
     */
    @GET("v14/themes/{key}")
    suspend fun getTheme(@Path("key") j: Long, @Query("from") str: String): StockResponseWrapper<ThemeEntity?>

    @GET("v14/themes/{key}/rate")
    suspend fun getThemeRate(@Path("key") j: Long, @Query("period_key") str: String): StockResponseWrapper<ThemeRate?>

    /**
     * Only this method defaults period_key, to MONTHS_3. getThemeRate and getThemeStocks require
     * the caller to pass a period.
     */
    @GET("v14/themes/{key}/indices")
    suspend fun getThemeIndices(@Path("key") j: Long, @Query("period_key") str: String = "MONTHS_3"): StockResponseWrapper<ThemeIndices?>

    /**
     * The Boolean sort direction is required here, whereas the theme list methods default it to
     * true.
     */
    @GET("v14/themes/{key}/stocks")
    suspend fun getThemeStocks(@Path("key") j: Long, @Query("period_key") str: String, @Query("order_by_desc") z: Boolean): StockResponseWrapper<ThemeStocksResponse?>

    @GET("v14/themes/{key}/related_themes")
    suspend fun getThemeRelatedThemes(@Path("key") j: Long): StockResponseWrapper<RelateThemesResponse?>

    @GET("v14/search/topics/recommends")
    suspend fun getSearchTopicsRecommends(): StockResponseWrapper<SearchTopicsRecommendsResponse?>

    /**
     * cursor is a non-null String and is always sent. A null limit is dropped from the query.
     */
    @GET("v14/search/topics")
    suspend fun searchTopics(@Query("q") str: String, @Query("country") str2: String, @Query("cursor") str3: String, @Query("limit") i: Int?): StockResponseWrapper<SearchTopicsResponse?>

    /**
     * The main-android config is read and written as one SettingSync object. The PATCH below sends
     * the whole object as the body and decodes a SettingSync in reply.
     */
    @GET("v14/client_configs/main-android")
    suspend fun getMainClientConfig(): StockResponseWrapper<SettingSync?>

    @PATCH("v14/client_configs/main-android")
    suspend fun updateClientConfigs(@Body body: SettingSync): StockResponseWrapper<SettingSync?>

    /**
     * Takes the client type as a path segment, so this and the binary pair below serve any client
     * type, unlike the fixed main-android pair above.
     */
    @GET("v14/client_configs/{client_type}/last_updated_timestamp")
    suspend fun getClientConfigTimestamp(@Path("client_type") str: String): StockResponseWrapper<BinarySettingSync?>

    /**
     * Returns the raw OkHttp ResponseBody instead of a decoded model. The caller owns that body
     * and must read or close it to release the connection.
     */
    @GET("v14/client_configs/{client_type}/binary")
    suspend fun getClientConfigBinary(@Path("client_type") str: String): ResponseBody?

    @Multipart
    @PATCH("v14/client_configs/{client_type}/binary")
    suspend fun uploadClientConfigBinary(@Path("client_type") str: String, @Part multipart: MultipartBody.Part): ResponseBody?

    @GET("v14/collections/korea/dashboard/investor")
    suspend fun getKoreaDashboardInvestor(@Query("collection_keys") str: String): StockResponseWrapper<KoreaDashBoardResponse?>

    /**
     * collection_keys is a single String, so a set of keys has to be joined into one value by the
     * caller before the call.
     */
    @GET("v14/collections/korea/dashboard/main")
    suspend fun getKoreaDashboardMain(@Query("collection_keys") str: String): StockResponseWrapper<KoreaDashBoardResponse?>

    /**
     * Both parameters are typed values. Retrofit turns each one into query text through the string
     * converter of a converter factory, or through toString when no factory supplies one.
     */
    @GET("v14/collections/korea/dashboard/interval")
    suspend fun getKoreaDashboardInterval(@Query("collection_keys") intervalCollectionKey: IntervalCollectionKey, @Query("interval_type") intervalType: IntervalType): StockResponseWrapper<KoreaIntervalDashboardResponse?>

    /**
     * page is nullable and omitted when null. market and collection_key are plain required
     * Strings, while the interval stays typed.
     */
    @GET("v14/collections/korea/detail/interval")
    suspend fun getKoreaCollectionDetailInterval(@Query("market") str: String, @Query("collection_key") str2: String, @Query("interval_type") intervalType: IntervalType, @Query("page") i: Int?): StockResponseWrapper<MarketTrendDetailIntervalResponse?>

    /**
     * Same shape as the detail/main call below, without an interval. Each detail kind decodes into
     * its own response type.
     */
    @GET("v14/collections/korea/detail/investor")
    suspend fun getKoreaCollectionDetailInvestor(@Query("market") str: String, @Query("collection_key") str2: String, @Query("page") i: Int?): StockResponseWrapper<MarketTrendDetailKoreaInvestorResponse?>

    @GET("v14/collections/korea/detail/main")
    suspend fun getKoreaCollectionDetailMain(@Query("market") str: String, @Query("collection_key") str2: String, @Query("page") i: Int?): StockResponseWrapper<MarketTrendDetailResponse?>

    /**
     * Decodes a map keyed by String, with one CollectionFutureCountry per key, instead of a single
     * model.
     */
    @GET("v14/collections/futures")
    suspend fun getCollectionFutures(@Query("exchange_countries") str: String): StockResponseWrapper<Map<String, CollectionFutureCountry>?>

    /**
     * Mixes a String list of keys with a typed country value, which is converted to query text the
     * same way as the interval enums.
     */
    @GET("v14/collections/global/dashboard/main")
    suspend fun getGlobalDashboardMain(@Query("collection_keys") str: String, @Query("country") worldCollectionCountryKey: WorldCollectionCountryKey): StockResponseWrapper<GlobalDashboardResponse?>

    @GET("v14/collections/global/detail/main")
    suspend fun getGlobalCollectionDetailMain(@Query("country") str: String, @Query("collection_key") str2: String, @Query("page") i: Int?): StockResponseWrapper<MarketTrendGlobalDetailResponse?>

    /**
     * The holder detail, the config PATCH and the certification token below are all keyed by the
     * same shorten_code value.
     */
    @GET("v14/holders/config/detail")
    suspend fun getHolderConfigDetail(@Query("shorten_code") str: String): StockResponseWrapper<HolderDetailResponse?>

    @GET("v14/plus_tips/sections")
    suspend fun getPlusTipSections(): StockResponseWrapper<List<PlusTipSectionEntity>?>

    @PATCH("v14/holders/config")
    @FormUrlEncoded
    suspend fun updateHolderConfig(@Field("shorten_code") str: String, @Field("enable") z: Boolean, @Field("level") optionType: OptionType, @Field("all") z2: Boolean): StockResponseWrapper<HolderConfigEntity?>

    /**
     * aud defaults to a fixed audience string, so the usual call passes only shorten_code. The
     * token comes back as a plain String inside the wrapper.
     */
    @GET("v14/holders/config/detail/jwt")
    suspend fun getHolderCertificationToken(@Query("shorten_code") str: String, @Query("aud") str2: String = "com.stockplus.social"): StockResponseWrapper<String?>

    /**
     * The only method here that is not suspend. It returns a Retrofit Call, so nothing is sent
     * until the caller runs execute or enqueue, and each Call can run only once. A null data value
     * is left out of the form body.
     */
    @FormUrlEncoded
    @POST("v14/non_facing/created")
    fun createNonFacing(@Field("data") str: String?): Call<BaseResponse>

    /**
     * Only sub and ts are required. aud, device_uuid and ver default to null and are then dropped
     * from the query. ts is sent as decimal text.
     */
    @GET("v14/tokens/jwt")
    suspend fun getToken(@Query("aud") str: String? = null, @Query("sub") str2: String, @Query("ts") j: Long, @Query("device_uuid") str3: String? = null, @Query("ver") str4: String? = null): StockResponseWrapper<JwtTokenResponse?>

    /**
     * codes is one String value, so several codes must already be joined by the caller.
     */
    @GET("v14/ustocks")
    suspend fun getUStocks(@Query("codes") str: String): StockResponseWrapper<UnlistedStocksResponse?>

    @GET("v14/ustocks/stocks/featured")
    suspend fun getFeaturedUStocks(): StockResponseWrapper<UStockFeaturedResponseData?>

    /**
     * The chart call below takes the same {code} value. Retrofit URL-encodes it as a single path
     * segment.
     */
    @GET("v14/ustocks/{code}")
    suspend fun getUStockDetail(@Path("code") str: String): StockResponseWrapper<UnlistedStocksDetailResponse?>

    @GET("v14/ustocks/{code}/chart")
    suspend fun getUnlistedStocksChart(@Path("code") str: String): StockResponseWrapper<UnlistedStocksChartResponse?>

    @GET("v14/stocks/{short_code}/ustocks")
    suspend fun getStockUStocks(@Path("short_code") str: String): StockResponseWrapper<UStocksResponse?>

    /**
     * This check and the nick check below decode only a Unit payload. The answer is carried by the
     * wrapper or by whether the call throws, since there is no data object to inspect.
     */
    @GET("v14/users/email/changeable")
    suspend fun checkEmailChangeable(@Query("email") str: String): StockResponseWrapper<Unit?>

    @GET("v14/users/nick/changeable")
    suspend fun checkNickChangeable(@Query("nick") str: String): StockResponseWrapper<Unit?>

    /**
     * Takes no input and decodes a NickGenerate, which the caller can then test with
     * checkNickChangeable.
     */
    @GET("v14/users/nick/generate")
    suspend fun generateNick(): StockResponseWrapper<NickGenerate?>

    @GET("v14/users/info")
    suspend fun getUserInfo(@Query("fields") str: String): StockResponseWrapper<UserMetaData?>

    /**
     * Membership and membership/next decode separate types, so the current and following levels
     * are read with two requests.
     */
    @GET("v14/membership")
    suspend fun getMembership(): StockResponseWrapper<Membership?>

    @GET("v14/membership/next")
    suspend fun getMembershipNext(): StockResponseWrapper<MembershipNext?>

    /**
     * The annotation holds an absolute address, so Retrofit sends this request there and ignores
     * the configured base URL. The reply is decoded without StockResponseWrapper.
     */
    @GET("https://static.vendor.example/membership_program_benefits/membership_program_benefits")
    suspend fun getMembershipBenefits(): MembershipBenefits?

    @PATCH("v13/favorite_stock_lists/reorder_holdings")
    @FormUrlEncoded
    suspend fun reorderHoldings(@FieldMap map: Map<String?, String?>): StockResponseWrapper<SimpleFavoriteGroupResponse?>

    /**
     * StockNews::NewsItem is literal path text, and only {news_id} is replaced. Reading a bookmark
     * goes to v14, while adding (POST) and removing (DELETE) use the same path under v13.
     */
    @GET("v14/bookmarks/StockNews::NewsItem/{news_id}")
    suspend fun getBookmark(@Path("news_id") j: Long): StockResponseWrapper<Bookmark?>

    @POST("v13/bookmarks/StockNews::NewsItem/{news_id}")
    suspend fun addBookmark(@Path("news_id") j: Long): StockResponseWrapper<Bookmark?>

    @DELETE("v13/bookmarks/StockNews::NewsItem/{news_id}")
    suspend fun deleteBookmark(@Path("news_id") j: Long): StockResponseWrapper<Bookmark?>

    /**
     * cursor is a required non-null String, so paging always sends it.
     */
    @GET("v13/bookmarks")
    suspend fun getBookmarks(@Query("cursor") str: String): StockResponseWrapper<BookmarkListResponse?>

    /**
     * The relative URL carries a fixed query string, and the four device fields are appended after
     * it. Each one defaults to the matching android.os.Build value, so callers normally pass
     * nothing.
     */
    @GET("v13/notices?app_name=KakaStockApp&app_version=968&market_code=1&os=android")
    suspend fun getNotice(@Query("manufacturer") str: String = Build.MANUFACTURER, @Query("brand") str2: String = Build.BRAND, @Query("model") str3: String = Build.MODEL, @Query("os_version") str4: String = Build.VERSION.RELEASE): StockResponseWrapper<GetNoticesResponse?>

    /**
     * Marks one notice through a POST with no body. Retrofit sends an empty body for a bodyless
     * POST.
     */
    @POST("v13/notices/{noticeId}/read")
    suspend fun readNotice(@Path("noticeId") long: Long): BaseResponse?

    @GET("v13/popup_ads")
    suspend fun getPopupAds(): PopupAdsResponse?

    @GET("v13/wallet/usable_point")
    suspend fun getWalletUsablePoint(): WalletUsablePoint?

    @GET("v13/wallet/point_histories")
    suspend fun getWalletPointHistories(@Query("base_item_key") str: String): StockResponseWrapper<WalletPointHistories?>

    /**
     * Returns the user's items without paging. getPurchaseHistories below pages with a required
     * cursor.
     */
    @GET("v13/user_items")
    suspend fun getUserItems(): StockResponseWrapper<UserItems?>

    @GET("v13/purchase_histories")
    suspend fun getPurchaseHistories(@Query("cursor") str: String): StockResponseWrapper<PurchaseHistories?>

    @GET("v14/verifications/accounts")
    suspend fun getVerifiedAccounts(): StockResponseWrapper<VerifiedAccountsData?>

    /**
     * The .json suffix is part of the path. This request targets one fixed simple_data entry,
     * which getSimpleData can also reach by key.
     */
    @GET("v13/simple_data/realtime_ticket_status.json")
    suspend fun getRealtimeTicketStatus(): StockResponseWrapper<RealtimeTicketOpenStatus?>

    @GET("v13/investment_informations/favorite_stocks_and_crixes")
    suspend fun getInvestmentInformations(): StockResponseWrapper<InvestmentInformationData?>

    /**
     * Takes any service type in the path. The variant below fixes the service segment to
     * LEADING_INVESTOR and adds a short_code segment.
     */
    @GET("v13/paid_services/{service_type}/permission")
    suspend fun getPaidServicePermission(@Path("service_type") str: String): StockResponseWrapper<PaidServicePermissionData?>

    @GET("v13/paid_services/LEADING_INVESTOR/{short_code}/permission")
    suspend fun getLeadingInvestorPermission(@Path("short_code") str: String): StockResponseWrapper<PaidServiceLeadInvestorPermissionData?>

    @DELETE("v13/buy_logs")
    suspend fun deleteBuyLogs(@Query("ids") str: String): BaseResponse?

    @FormUrlEncoded
    @POST("v14/favorite_stock_lists/with_favorite_stocks")
    suspend fun createFavoriteStockListsWithStocks(@FieldMap map: Map<String?, String?>): StockResponseWrapper<FavoriteGroup?>

    @FormUrlEncoded
    @POST("v13/favorite_stock_lists")
    suspend fun createFavoriteStockLists(@FieldMap map: Map<String?, String?>): StockResponseWrapper<FavoriteGroupResponse?>

    /**
     * The reads of all lists and of one list use the v15 paths, while creating, updating,
     * reordering and the updated_at check stay on v13.
     */
    @GET("v15/favorite_stock_lists/all")
    suspend fun getFavoriteStockListsAll(): StockResponseWrapper<FavoriteStockListsAllResponse?>

    /**
     * Returns the bare response, without StockResponseWrapper.
     */
    @GET("v13/favorite_stock_lists/updated_at")
    suspend fun getFavoriteStockListsUpdatedAt(): FavoriteStockListsUpdatedAtResponse?

    @GET("v15/favorite_stock_lists/{group_id}")
    suspend fun getFavoriteStockList(@Path("group_id") long: Long): StockResponseWrapper<FavoriteGroupResponse?>

    /**
     * The group id fills the path, and the map supplies the form fields that change.
     */
    @FormUrlEncoded
    @PATCH("v13/favorite_stock_lists/{group_id}")
    suspend fun updateFavoriteStockList(@Path("group_id") long: Long, @FieldMap map: Map<String?, String?>): StockResponseWrapper<SimpleFavoriteGroupResponse?>

    /**
     * The reorder takes only a field map, with no path id, so the whole ordering is described by
     * the map entries.
     */
    @FormUrlEncoded
    @PATCH("v13/favorite_stock_lists/reorder")
    suspend fun reorderFavoriteStockLists(@FieldMap map: Map<String?, String?>): StockResponseWrapper<SimpleFavoriteGroupResponse?>

    /**
     * Form-encoded like the other list writes. Its reply decodes into its own sync-holdings type.
     */
    @FormUrlEncoded
    @POST("v13/favorite_stock_lists/sync_holdings")
    suspend fun syncHoldings(@FieldMap map: Map<String?, String?>): StockResponseWrapper<FavoriteGroupsSyncHoldingsResponse?>

    @HTTP(hasBody = true, method = "DELETE", path = "v13/favorite_stock_lists")
    suspend fun deleteFavoriteStockLists(@Body map: Map<String, String>): StockResponseWrapper<DeleteFavoriteStockListsResponse?>

    /**
     * Reads the holding of one favorite stock. The refresh below POSTs to the same holding path
     * plus /refresh and decodes only a Boolean.
     */
    @GET("v13/favorite_stocks/{id}/holding")
    suspend fun getFavoriteStockHolding(@Path("id") j: Long): FavoriteStocksHoldingsResponse?

    @POST("v13/favorite_stocks/{id}/holding/refresh")
    suspend fun refreshHolding(@Path("id") j: Long): StockResponseWrapper<Boolean?>

    @PATCH("v13/stock_memos")
    @FormUrlEncoded
    suspend fun updateStockMemo(@Field("key") str: String?, @Field("memo") str2: String?): StockResponseWrapper<StockMemosResponse?>

    /**
     * A null key drops the only query parameter, which leaves a DELETE on the bare stock_memos
     * path.
     */
    @DELETE("v13/stock_memos")
    suspend fun deleteStockMemo(@Query("key") str: String?): StockResponseWrapper<StockMemosResponse?>

    /**
     * price is sent as the toString text of the Double, e.g. 1500.0 is sent as the field value
     * 1500.0.
     */
    @POST("v13/stock_memos")
    @FormUrlEncoded
    suspend fun createStockMemo(@Field("stock_code") str: String?, @Field("memo") str2: String?, @Field("price") d: Double): StockResponseWrapper<StockMemosResponse?>

    /**
     * Both query values are optional, and each one is omitted when null.
     */
    @GET("v13/stock_memos/stocks")
    suspend fun getStockMemosStocks(@Query("stock_code") str: String?, @Query("base_key") str2: String?): StockResponseWrapper<StockMemosResponse?>

    /**
     * Decodes the same MetaData type as getAlarmsMeta, with both requests keyed by an asset_codes
     * string.
     */
    @GET("v14/stock_memos/meta")
    suspend fun getStockMemosMeta(@Query("asset_codes") str: String?): StockResponseWrapper<MetaData?>

    /**
     * A null base_key gives a request with no query at all.
     */
    @GET("v13/stock_memos")
    suspend fun getStockMemos(@Query("base_key") str: String?): StockResponseWrapper<StockMemosResponse?>

    /**
     * A POST with no parameters and no body, so Retrofit sends an empty body.
     */
    @POST("v13/orders/add_alarm")
    suspend fun addOrderAlarm(): StockResponseWrapper<OrdersAddAlarm?>

    /**
     * Sends the map as a POST body through the converter, not as query parameters, even though the
     * endpoint returns lists.
     */
    @POST("v13/conclusion_sms/received_lists")
    suspend fun getConclusionSmsReceivedLists(@Body map: Map<String, String>): ConclusionSmsReceivedList?

    @GET("v13/conclusion_sms/phone_numbers")
    suspend fun getConclusionSmsPhoneNumbers(): ConclusionSmsPhoneNumbers?

    @GET("v13/conclusion_sms/base_timestamp")
    suspend fun getConclusionSmsBaseTimestamp(): ConclusionSmsBaseTimestampResponse?

    @GET("v13/sectors/{sector_code}/stocks")
    suspend fun getSectorStocks(@Path("sector_code") str: String?, @Query("cursor") str2: String?, @Query("limit") i: Int = 20): SectorsSectorCodeStocksResponse?

    @GET("v13/sectors/{sector_code}")
    suspend fun getSector(@Path("sector_code") str: String): SectorsSectorCodeResponse?

    @GET("v13/sectors")
    suspend fun getSectors(@Query("cursor") str: String, @Query("limit") i: Int = 20): StockResponseWrapper<SectorsResponse?>

    /**
     * Lists the signals. Subscription state is changed through the key-based pair below.
     */
    @GET("v13/signals")
    suspend fun getSignals(): StockResponseWrapper<SignalsResponse?>

    /**
     * Subscribing and unsubscribing differ only by verb: DELETE on the {key} subscription path
     * unsubscribes, and POST on the same path subscribes. Both decode SignalsSubscriptionResponse.
     */
    @DELETE("v13/signals/{key}/subscription")
    suspend fun unsubscribeSignals(@Path("key") str: String): StockResponseWrapper<SignalsSubscriptionResponse?>

    @POST("v13/signals/{key}/subscription")
    suspend fun subscribeSignals(@Path("key") str: String): StockResponseWrapper<SignalsSubscriptionResponse?>

    /**
     * page defaults to 1, and a null q is omitted. The plus_friends methods below declare
     * service_id as a nullable path value, but Retrofit throws IllegalArgumentException for a null
     * path argument, so callers must pass an id. The v14 info call takes several ids as one
     * service_ids string.
     */
    @GET("v13/plus_friends/search")
    suspend fun getPlusFriendsSearch(@Query("q") str: String?, @Query("page") i: Int = 1): PlusFriendsSearchResponse?

    @GET("v13/plus_friends")
    suspend fun getPlusFriends(): PlusFriendsResponse?

    @GET("v13/plus_friends/i/{service_id}")
    suspend fun getPlusFriendsInfo(@Path("service_id") str: String?): PlusFriendsIResponse?

    @GET("v13/plus_friends/{service_id}/messages")
    suspend fun getPlusFriendsMessages(@Path("service_id") str: String?, @Query("page") num: Int?): MessagesResponse?

    @POST("v13/plus_friends/{service_id}/follow")
    suspend fun followPlusFriend(@Path("service_id") str: String?): PlusFriendsFollowResponse?

    @POST("v13/plus_friends/{service_id}/unfollow")
    suspend fun unfollowPlusFriend(@Path("service_id") str: String?): PlusFriendsUnfollowResponse?

    @GET("v14/plus_friends/info")
    suspend fun getPlusFriendsInfos(@Query("service_ids") str: String?): StockResponseWrapper<List<PlusFriendInfo?>?>

    /**
     * Deleting and updating the user share the v13/user path. The update is a multipart PATCH
     * whose one part is built by the caller, and Retrofit leaves out a null part.
     */
    @DELETE("v13/user")
    suspend fun deleteUser(): BaseResponse?

    @Multipart
    @PATCH("v13/user")
    suspend fun updateUser(@Part multipart: MultipartBody.Part?): StockResponseWrapper<UserData?>

    /**
     * Generic lookup by simple_datum_key. Each reply decodes into the same SimpleDataResponse
     * whatever the key.
     */
    @GET("v13/simple_data/{simple_datum_key}")
    suspend fun getSimpleData(@Path("simple_datum_key") str: String): SimpleDataResponse?

    @GET("v13/trends/{trend}")
    suspend fun getTrends(@Path("trend") trendType: TrendType, @Query("market") str: String?, @Query("base_key") str2: String?): StockResponseWrapper<TrendsMarketResponse?>

    /**
     * market is optional and is dropped when null.
     */
    @GET("v13/trends/change_types_statistics")
    suspend fun getTrendsChangeTypesStatistics(@Query("market") str: String?): StockResponseWrapper<TrendsChangeTypesStatistics?>

    /**
     * These two .json paths take no parameters and decode fixed reference data types.
     */
    @GET("v13/forexes/major_codes.json")
    suspend fun getForexMajorCodes(): StockResponseWrapper<MajorCodeResponse?>

    @GET("v13/indices/foreign.json")
    suspend fun getForeignIndices(): StockResponseWrapper<ForeignIndicesData?>

    /**
     * Returns the bare league list. A single league type is then requested by its String key
     * below.
     */
    @GET("v13/ranking/leagues")
    suspend fun getRankingLeagues(): RankingLeague?

    @GET("v13/ranking/leagues/{league_type}")
    suspend fun getRankingLeague(@Path("league_type") str: String, @Query("last_item_id") num: Long?, @Query("filter") str2: String?): StockResponseWrapper<LeagueTypeResponse?>

    /**
     * The investment id is required in the path. last_conclusion_id is optional and omitted when
     * null.
     */
    @GET("v13/ranking/investments/{investment_id}")
    suspend fun getRankingInvestment(@Path("investment_id") long: Long, @Query("last_conclusion_id") num: Long?): RankingInvestmentsResponse?

    @GET("v13/ranking/participate/conclusion_sms_firms")
    suspend fun getRankingParticipateConclusionSmsFirms(): RankingParticipateConclusionSmsFirmsResponse?

    @GET("v13/ranking/users/{user_id}")
    suspend fun getRankingUser(@Path("user_id") long: Long, @Query("ranking_type") str: String?): StockResponseWrapper<RankingUsersResponse?>

    /**
     * last_closed_investment_id and ranking_type are each left off the query when null. The
     * earnings call below requires ranking_type.
     */
    @GET("v13/ranking/users/{user_id}/investments")
    suspend fun getRankingUserInvestments(@Path("user_id") long: Long, @Query("last_closed_investment_id") num: Long?, @Query("ranking_type") str: String?): RankingUsersInvestmentsResponse?

    @GET("v13/ranking/users/{user_id}/earnings")
    suspend fun getRankingUserEarnings(@Path("user_id") j: Long, @Query("ranking_type") str: String): RankingUsersEarningsResponse?

    @GET("v13/ranking/search_user")
    suspend fun getRankingSearchUser(@Query("nick") str: String, @Query("ranking_type") str2: String? = null): StockResponseWrapper<RankingSearchUserResponse?>

    /**
     * Leaving and joining use the same participate path, told apart only by DELETE and POST. The
     * POST has no body, so Retrofit sends an empty one.
     */
    @DELETE("v13/ranking/participate")
    suspend fun leaveRanking(): BaseResponse?

    @POST("v13/ranking/participate")
    suspend fun participateRanking(): BaseResponse?

    @GET("v13/security_firms/service_ids")
    suspend fun getSecurityFirmsServiceIds(
        @Query("mode") str: String? = if (SecurityFirmMode.enabled) {
            // Kotlin evaluates this default on every call that omits mode. The thread CPU time
            // picks the decodeString seed: below -1 gives -1, exactly -1 gives 0, and anything
            // else gives 1, so a reading of 1234 ms gives seed 1.
            val threadTime = SystemClock.currentThreadTimeMillis()
            // intern() returns the JVM's shared instance of the decoded text, so equal results
            // from repeated calls are the same String object.
            decodeString(if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1, charArrayOf()).intern()
        } else {
            // With SecurityFirmMode.enabled false the default is null, and the request carries no
            // mode parameter at all.
            null
        }
    ): SecurityFirmsServiceId?

    @GET("v13/conclusion_messages/firms?platform=android")
    suspend fun getConclusionMessagesFirms(): ConclusionMessagesFirmsResponse?

    @FormUrlEncoded
    @POST("v13/banners/{id}/log.json")
    suspend fun logBanner(@Path("id") str: String?, @Field("from") str2: String?)

    /**
     * The Boolean is sent as the text true or false.
     */
    @GET("v13/friends")
    suspend fun getFriends(@Query("plus_friends") boolean: Boolean): FriendsResponse?

    @GET("v13/user_home/dashboard")
    suspend fun getUserHomeDashboard(@Query("user_id") long: Long): StockResponseWrapper<UserHomeDashboard?>

    /**
     * cursor defaults to null and limit to 20, so a bare call sends only limit=20.
     */
    @GET("v13/following/follows")
    suspend fun getFollowingFollows(@Query("cursor") str: String? = null, @Query("limit") num: Int? = 20): StockResponseWrapper<FollowingFollowsResponse?>

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path part
     * of the base URL, unlike the relative paths elsewhere.
     */
    @GET("/v14/assets/favorite_stock_recommendations")
    suspend fun getFavoriteStockRecommendations(): StockResponseWrapper<RecommendedStocksData?>

    /**
     * asset_code is required. Each permission check takes one asset.
     */
    @GET("v14/chart_analysis/permission")
    suspend fun getChartAnalysisPermission(@Query("asset_code") str: String): StockResponseWrapper<ChartAnalysisPermissionData?>

    /**
     * The field map here has non-null key and value types. The reply is the bare BaseResponse.
     */
    @POST("v14/referrers/participate")
    @FormUrlEncoded
    suspend fun participateReferrer(@FieldMap map: Map<String, String>): BaseResponse?

    @GET("v14/assets/major")
    suspend fun getAssetsMajor(@Query("category") str: String): StockResponseWrapper<AssetsMajorData?>

    /**
     * Same asset_codes convention and MetaData type as getStockMemosMeta.
     */
    @GET("v14/alarms/meta")
    suspend fun getAlarmsMeta(@Query("asset_codes") str: String): StockResponseWrapper<MetaData?>

    /**
     * A v13 form-encoded write that decodes the groups in plural, unlike the single-group list
     * writes.
     */
    @POST("v13/favorite_stock_lists/sync_security_firms")
    @FormUrlEncoded
    suspend fun syncSecurityFirms(@FieldMap map: Map<String?, String?>): StockResponseWrapper<FavoriteGroupsResponse?>

    /**
     * is_cur is an Int that defaults to 0 and is sent as that digit.
     */
    @GET("v14/digging_stocks/ai_chart_analysis")
    suspend fun getAIChartAnalysis(@Query("is_cur") i: Int = 0): StockResponseWrapper<AIChartAnalysisResponse?>

    /**
     * required_asset_codes and cursor are always sent. A null limit is omitted.
     */
    @GET("v14/alarm_groups/alarms/detail")
    suspend fun getAlarmGroupsDetail(@Query("required_asset_codes") str: String, @Query("cursor") str2: String, @Query("limit") num: Int?): StockResponseWrapper<AlarmGroupsDetail?>

    /**
     * The asset codes fill one path segment, and Retrofit URL-encodes the whole value as that
     * segment.
     */
    @GET("v14/alarm_groups/{asset_codes}/alarms")
    suspend fun getStockAlarmGroups(@Path("asset_codes") str: String): StockResponseWrapper<StockAlarmGroups?>

    /**
     * A DELETE with no body and no parameters that clears every alarm group at once.
     */
    @DELETE("v14/alarm_groups/all")
    suspend fun deleteAllAlarmGroups(): StockResponseWrapper<DeleteAllAlarmGroups?>

    /**
     * Both parameters default to null, so a bare call sends no query and relies on the server's
     * defaults.
     */
    @GET("v14/alarm_groups")
    suspend fun getAlarmGroups(@Query("cursor") str: String? = null, @Query("limit") num: Int? = null): StockResponseWrapper<AlarmGroups?>

    /**
     * A POST to a delete path that carries DeleteAlarmBody and decodes AlarmGroups.
     */
    @POST("v14/alarm_groups/delete")
    suspend fun deleteAlarmGroups(@Body body: DeleteAlarmBody): StockResponseWrapper<AlarmGroups?>

    /**
     * Create, move and copy below share the form-map shape, and all three decode
     * FavoriteStocksResponse.
     */
    @FormUrlEncoded
    @POST("v14/favorite_stocks")
    suspend fun createFavoriteStocks(@FieldMap map: Map<String?, String?>): StockResponseWrapper<FavoriteStocksResponse?>

    @FormUrlEncoded
    @POST("v14/favorite_stocks/move")
    suspend fun moveFavoriteStocks(@FieldMap map: Map<String?, String?>): StockResponseWrapper<FavoriteStocksResponse?>

    @FormUrlEncoded
    @POST("v14/favorite_stocks/copy")
    suspend fun copyFavoriteStocks(@FieldMap map: Map<String?, String?>): StockResponseWrapper<FavoriteStocksResponse?>

    /**
     * Sends a typed FavoriteStocksReorderBody through the converter rather than a form map,
     * despite the parameter name.
     */
    @PATCH("v14/favorite_stocks/reorder")
    suspend fun reorderFavoriteStocks(@Body jSONObject: FavoriteStocksReorderBody): StockResponseWrapper<FavoriteStocksResponse?>

    /**
     * The theme key is a String path value here, unlike the Long keys of the v14 theme reads. This
     * call adds a whole group, and the one below adds stocks.
     */
    @FormUrlEncoded
    @POST("v13/themes/{key}/favorite_stock_groups")
    suspend fun addThemeFavoriteStockGroups(@Path("key") str: String, @FieldMap map: Map<String, String>): StockResponseWrapper<FavoriteGroupResponse?>

    @FormUrlEncoded
    @POST("v13/themes/{key}/favorite_stocks")
    suspend fun addThemeFavoriteStocks(@Path("key") str: String, @FieldMap map: Map<String, String>): StockResponseWrapper<FavoriteStockResponse?>

    /**
     * Combines the root-relative leading slash with a DELETE that carries a body. The
     * star-projected wrapper gives callers no typed data to read.
     */
    @HTTP(hasBody = true, method = "DELETE", path = "/v13/favorite_stocks")
    suspend fun deleteFavoriteStocks(@Body map: Map<String, String>): StockResponseWrapper<*>

    /**
     * Buy logs are listed per favorite stock id and returned without the wrapper.
     */
    @GET("v13/favorite_stocks/{id}/buy_logs")
    suspend fun getBuyLogs(@Path("id") long: Long): GetFavoriteStocksBuyLogsResponse?

    @DELETE("v13/alarms/{key}")
    suspend fun deleteAlarm(@Path("key") str: String): StockResponseWrapper<DeleteAlarmResponse?>

    /**
     * A PATCH on the alarm key with the v13 body. Deletion uses the same path with DELETE.
     */
    @PATCH("v13/alarms/{key}")
    suspend fun modifyAlarm(@Path("key") str: String, @Body body: PostAlarmBodyV13): StockResponseWrapper<AlarmModifyResponse?>

    /**
     * Creating and updating buy logs send the same BuyLogs.BuyLogBody: a POST under a favorite
     * stock, or a PATCH on the buy log's own id.
     */
    @POST("v13/favorite_stocks/{favorite_stock_id}/buy_logs")
    suspend fun createBuyLog(@Path("favorite_stock_id") long: Long, @Body body: BuyLogs.BuyLogBody): PostFavoriteStocksBuyLogsResponse?

    @PATCH("v13/buy_logs/{buy_log_id}")
    suspend fun updateBuyLog(@Path("buy_log_id") long: Long, @Body jSONObject: BuyLogs.BuyLogBody): PutBuyLogsResponse?

    @GET("v13/stocks/{short_code}/etf_stocks")
    suspend fun getEtfStocks(@Path("short_code") str: String): SamsungEtfStockResponse?

    // The full request address is supplied by the caller.
    @GET
    suspend fun getEtfStocksForIndices(@Url str: String): StockResponseWrapper<EtfStocksForIndicesResponse?>

    /**
     * Topics are keyed by short_code, like the etf_stocks call above.
     */
    @GET("v13/stocks/{short_code}/topics")
    suspend fun getStockTopics(@Path("short_code") str: String): StockResponseWrapper<TopicResponse?>

    /**
     * Reading and updating terms use the same {service} path. The update POSTs UserAgreements and
     * decodes UserTermsAgreements.
     */
    @GET("v14/terms_agreements/{service}")
    suspend fun getTermsAgreements(@Path("service") str: String): StockResponseWrapper<UserTermsAgreements?>

    /**
     * The body is serialized by the configured converter.
     */
    @POST("v14/terms_agreements/{service}")
    suspend fun updateTermsAgreements(@Path("service") str: String, @Body userAgreements: UserAgreements): StockResponseWrapper<UserTermsAgreements?>

    /**
     * The fixed os=android sits in the path's query string. mode is appended only when its default
     * yields a value or the caller passes one.
     */
    @GET("v13/security_firms?os=android")
    suspend fun getSecurityFirms(
        @Query("mode") str: String? = if (SecurityFirmMode.enabled) {
            // Same pattern as getSecurityFirmsServiceIds, except that the seed comes from a
            // TextUtils.indexOf call plus one rather than from thread time.
            decodeString(TextUtils.indexOf("", "") + 1, charArrayOf()).intern()
        } else {
            // A null default leaves mode off the request.
            null
        }
    ): SecurityFirmResponse?

    @GET("v13/security_firms/{key}?os=android")
    suspend fun getSecurityFirmsByKey(@Path("key") str: String, @Query("mode") str2: String? = null): SecurityFirmByKeyResponse?
}

/**
 * Shared 64-bit key. decodeString xors it with a fixed mask to seed StringCipherState.expand, and
 * also passes it unchanged as the third argument of every per-character reflective call.
 */
private const val CIPHER_KEY = 7292790877091875493L

/**
 * Byte source for methodName. It is read only when a name longer than one character is asked for.
 */
private val CIPHER_NAME_BYTES = byteArrayOf()

/**
 * Runs block and, if it throws, rethrows the cause when there is one, or else the throwable
 * itself. Method.invoke wraps failures of the invoked method in InvocationTargetException, so this
 * shows decodeString's callers the underlying exception. Because the function is inline, each use
 * site gets its own copy.
 */
private inline fun <T> unwrapCause(block: () -> T): T =
    try {
        block()
    } catch (e: Throwable) {
        // A throwable with no cause, such as a NoSuchMethodException from getMethod, passes
        // through unchanged.
        throw e.cause ?: e
    }

// Decodes a string kept in the app's cipher form; the per-character steps are resolved reflectively and cached.
private fun decodeString(seed: Int, cipher: CharArray): String {
    // Each call gets a fresh state, so separate decodes never share index or offset. Only the
    // reflective method cache is shared between them.
    val state = StringCipherState()
    // expand builds the working array from the masked key, the cipher characters and the seed. Its
    // first four entries form a header that the loop reads but never overwrites, so expand must
    // return at least four characters.
    val chars = StringCipherState.expand(CIPHER_KEY xor 0xaffb532e2249ab5eUL.toLong(), cipher, seed)
    // Decoding starts right after the four header characters.
    state.index = 4
    // The loop body never increments state.index itself. It relies on the second reflective call,
    // which receives state, to move the index forward; the loop ends only if that call advances
    // it.
    while (state.index < chars.size) {
        // offset counts from the first decoded slot: index 4 gives 0, and index 9 gives 5.
        state.offset = state.index - 4
        // Captured before the reflective calls, so the write below targets the slot that was just
        // read.
        val position = state.index
        // Each character is mixed with one header character chosen by index % 4, which is always 0
        // to 3. For example, index 6 pairs with chars[2], and index 8 wraps back to chars[0].
        val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
        val offset = state.offset.toLong()
        val key = CIPHER_KEY
        val decoded = unwrapCause {
            // Looks up the cached Method under a fixed integer key. The class lookup and getMethod
            // run only when the cache has no entry, and later characters reuse the stored Method.
            var method = ReflectionCache.methods.get(886304751)
            if (method == null) {
                // Finds the owning class through ReflectionCache.loadClass, with three arguments
                // computed from platform calls at the moment of the lookup.
                val owner = ReflectionCache.loadClass(
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1443,
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 4,
                    (46078 - KeyEvent.getDeadChar(0, 0)).toChar()
                ) as Class<*>
                // Resolves a static method named by methodName(0, 0, 0) that takes three primitive
                // long parameters, which match the mixed value, offset and key passed to invoke.
                method = owner.getMethod(
                    methodName(0, 0, 0),
                    java.lang.Long.TYPE,
                    java.lang.Long.TYPE,
                    java.lang.Long.TYPE
                )
                // Stores the Method so that later iterations and later decodes skip the lookup.
                ReflectionCache.methods.put(886304751, method)
            }
            (method as Method).invoke(null, mixed, offset, key) as Char
        }
        // Writes the decoded character back in place. After the loop, positions 4 onward hold the
        // output.
        chars[position] = decoded
        // Second step: a static method with two Object parameters, called with the same state for
        // both. This is the call that must advance state.index.
        unwrapCause {
            var method = ReflectionCache.methods.get(-789587392)
            if (method == null) {
                // The nanosecond clock only feeds the char argument of the class lookup, through 1
                // minus its sign.
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val owner = ReflectionCache.loadClass(
                    1080 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                    Drawable.resolveOpacity(0, 0) + 10,
                    (1 - elapsedRealtimeNanos.sign).toChar()
                ) as Class<*>
                // The name comes from methodName(0, 0, 1), which differs from the first step's
                // name only in valueSeed.
                method = owner.getMethod(methodName(0, 0, 1), Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-789587392, method)
            }
            (method as Method).invoke(null, state, state)
        }
    }
    // Drops the header. For example, a 10-character working array yields a 6-character string
    // taken from positions 4 through 9.
    return String(chars, 4, chars.size - 4)
}

// Builds a reflective method name from the cipher name bytes.
private fun methodName(start: Int, lengthSeed: Int, valueSeed: Int): String {
    // Bytes are read in order starting just past sourceIndex. Each one changes the running value
    // for the next output byte.
    val source = CIPHER_NAME_BYTES
    // lengthSeed 0 gives length 1, lengthSeed 1 gives 4, and each further step adds three.
    val length = lengthSeed * 3 + 1
    // The first output byte is 66 - valueSeed: 66 for valueSeed 0 and 65 for valueSeed 1, which
    // are the two calls decodeString makes.
    var value = 66 - valueSeed
    // The index is incremented before each read, so with start 0 the first byte read from source
    // is at index 4, and with start 1 it is at index 1.
    var sourceIndex = 3 - start * 3
    val out = ByteArray(length)
    var outIndex = 0
    // Writes one byte per pass and leaves through the return once length bytes are written. With
    // length 1 it returns on the first pass without reading source.
    while (true) {
        // Advanced on every pass, including the last one, where no read follows.
        sourceIndex++
        val next = outIndex + 1
        // toByte keeps only the low eight bits, so running values outside -128..127 wrap around.
        out[outIndex] = value.toByte()
        // The length check comes after the write, so the final byte is stored before returning.
        if (next == length) {
            // Each byte becomes one character with a zero high byte.
            return String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
        }
        // Each following byte is the previous value minus the next source byte. Since bytes are
        // signed, a negative source byte raises the value.
        value = -source[sourceIndex] + value
        outIndex = next
    }
}
