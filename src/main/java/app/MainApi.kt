/*
 * Declares the Retrofit service for the app's main backend: following users and hashtags,
 * notification and push settings, banners, user data and profiles, calendar previews and user home
 * rankings. Each method is a suspend function, so callers use it from a coroutine and Retrofit
 * builds the request from the annotations. The default os value for notice banners comes from
 * StringCipher in this file. StringCipher rebuilds that text from character pairs through a grid
 * table and helpers found by reflection and cached in ClassResolver.methodCache, then XORs every
 * character with a fixed mask.
 */
package app

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.torlavia.stockplus.core.model.banner.GetBannerGroupsResponse
import com.torlavia.stockplus.core.model.banner.GetFloatingBannerResponse
import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.core.model.calendar.CalendarEventsPreviewResponse
import com.torlavia.stockplus.core.model.favorite.FavoriteGroupIdResponse
import com.torlavia.stockplus.core.model.follow.FollowHashtagResponse
import com.torlavia.stockplus.core.model.follow.FollowHashtagsResponse
import com.torlavia.stockplus.core.model.follow.FollowUserResponse
import com.torlavia.stockplus.core.model.follow.FollowUsersResponse
import com.torlavia.stockplus.core.model.follow.FollowingMeta
import com.torlavia.stockplus.core.model.notice.NoticeBannerResponse
import com.torlavia.stockplus.core.model.user.FollowMetaResponse
import com.torlavia.stockplus.core.model.user.GetUserResponse
import com.torlavia.stockplus.core.model.user.PostFollowsStatusesHashtagsResponse
import com.torlavia.stockplus.core.model.user.PutFollowsUsersNotificationResponse
import com.torlavia.stockplus.core.model.user.UserData
import com.torlavia.stockplus.core.model.user.UserHomeInvestmentRankingResponse
import com.torlavia.stockplus.core.model.user.UserHomeProfileResponse
import com.torlavia.stockplus.core.model.user.UsersProfileResponse
import java.lang.reflect.Method
import o.CipherState
import o.ClassResolver
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Paths carry their own v13, v14 or v15 segment per endpoint, so changing one method's version
 * does not affect the others.
 */
internal interface MainApi {
    @GET("main/v15/follows/meta")
    suspend fun getFollowMeta(): FollowMetaResponse

    @GET("main/v15/follows/users/{sp_uid}/followings/meta")
    suspend fun getFollowingMeta(
        @retrofit2.http.Path("sp_uid") spUid: String
    ): StockResponseWrapper<FollowingMeta>

    /**
     * All ids travel in the single sp_uid query value rather than in a body; any joining of
     * several ids is left to the caller.
     */
    @POST("main/v15/follows/users/follow")
    suspend fun followUser(
        @Query("sp_uid") spUidList: String
    ): FollowUserResponse

    /**
     * With no return type, the response body is discarded, and only success or a thrown failure
     * reaches the caller.
     */
    @POST("main/v15/follows/users/unfollow")
    suspend fun unfollowUser(
        @Query("sp_uid") spUidList: String
    )

    /**
     * Paging is cursor based: the caller passes the cursor from the previous page, and limit
     * defaults to 20 when a Kotlin caller omits it.
     */
    @GET("main/v15/follows/users/{sp_uid}/followings/users")
    suspend fun getFollowingUsers(
        @retrofit2.http.Path("sp_uid") spUid: String,
        @Query("cursor") cursor: String,
        @Query("limit") limit: Int = 20
    ): StockResponseWrapper<FollowUsersResponse>

    @GET("main/v15/follows/users/{sp_uid}/followers")
    suspend fun getFollowsUserFollowers(
        @retrofit2.http.Path("sp_uid") spUid: String,
        @Query("cursor") cursor: String,
        @Query("limit") limit: Int = 20
    ): StockResponseWrapper<FollowUsersResponse>

    /**
     * The body is typed Any, so the configured converter serializes whatever object the caller
     * passes, and the JSON shape is set at the call site.
     */
    @PUT("main/v15/follows/users/notification")
    suspend fun putFollowsUsersNotification(
        @Body body: Any,
    ): PutFollowsUsersNotificationResponse

    @PUT("main/v15/users/social_push_config")
    suspend fun updateSocialPushConfig(
        @Body socialPushConfig: Map<String, Boolean>
    )

    @GET("main/v15/follows/users/{sp_uid}/followings/hashtags")
    suspend fun getFollowingHashtags(
        @retrofit2.http.Path("sp_uid") spUid: String,
        @Query("cursor") cursor: String,
        @Query("limit") limit: Int = 20
    ): StockResponseWrapper<FollowHashtagsResponse>

    @POST("main/v15/follows/hashtags/follow")
    suspend fun followHashtag(
        @Body hashtag: Any
    ): FollowHashtagResponse

    @PUT("main/v15/follows/hashtags/notification")
    suspend fun updateHashtagNotification(
        @Body hashtagId: Any,
    )

    @POST("main/v15/follows/hashtags/unfollow")
    suspend fun unfollowHashtag(
        @Body hashtag: Any
    ): Any


    /**
     * The path already holds os=android, so Retrofit appends screen after it as a second query
     * parameter.
     */
    @GET("main/v13/banner_groups?os=android")
    suspend fun getBannerGroups(
        @Query("screen") screen: String
    ): StockResponseWrapper<GetBannerGroupsResponse>

    @GET("main/v13/user")
    suspend fun getUser(): StockResponseWrapper<GetUserResponse>

    @PUT("main/v13/user")
    suspend fun updateUser(
        @Body user: UserData
    ): StockResponseWrapper<GetUserResponse>

    @GET("main/v14/calendar_events/preview")
    suspend fun getCalendarEventsPreview(
        @Query("categories") categories: String,
        @Query("priorities") priorities: String,
        @Query("count") count: Int
    ): StockResponseWrapper<CalendarEventsPreviewResponse>

    /**
     * Despite the get prefix this is a form POST: every entry of params becomes one url-encoded
     * field next to the event id in the path.
     */
    @FormUrlEncoded
    @POST("main/v14/calendar_events/{event_id}/favorite_asset_group")
    suspend fun getFavoriteGroupId(
        @retrofit2.http.Path("event_id") eventId: Long,
        @FieldMap params: Map<String, String>
    ): StockResponseWrapper<FavoriteGroupIdResponse>

    @POST("main/v15/follows/statuses/hashtags")
    suspend fun postFollowsStatusesHashtags(
        @Body postFollowsStatusesHashtagsBody: Any
    ): PostFollowsStatusesHashtagsResponse

    /**
     * Both parameters have defaults, and os is decoded by StringCipher.defaultOs() again on every
     * call that leaves it out.
     */
    @GET("main/v15/notice_banners")
    suspend fun getNoticeBannerList(
        @Query("key") modelKey: String = "favorite_notice",
        @Query("os") os: String = StringCipher.defaultOs()
    ): StockResponseWrapper<NoticeBannerResponse>

    /**
     * Either id may be null, and Retrofit leaves out a null query parameter, so the caller can
     * look up a profile by whichever id it holds.
     */
    @GET("main/v15/user_home/profile")
    suspend fun getUserHomeProfile(
        @Query("user_id") userId: Long?,
        @Query("sp_uid") spUid: String?
    ): UserHomeProfileResponse

    /**
     * Retrofit skips null parts, so a caller sends only the profile fields it changes; image has
     * no name in the annotation because MultipartBody.Part carries its own headers.
     */
    @Multipart
    @PUT("main/v15/users/profile")
    suspend fun updateUsersProfile(
        @Part("nick") nick: RequestBody?,
        @Part("biography") biography: RequestBody?,
        @Part("display_investment_level") displayInvestmentLevel: RequestBody?,
        @Part("remove_profile_image") removeProfileImage: RequestBody?,
        @Part image: MultipartBody.Part?
    ): UsersProfileResponse

    @GET("main/v15/users/profile")
    suspend fun getUsersProfile(): UsersProfileResponse

    @GET("main/v15/user_home/investment_ranking")
    suspend fun getUserInvestmentRanking(@Query("sp_uid") spUid: String): StockResponseWrapper<UserHomeInvestmentRankingResponse>

    @GET("main/v15/floating_banner")
    suspend fun getFloatingBanner(): GetFloatingBannerResponse
}

// Decodes encoded string constants through a grid substitution table and reflectively resolved helpers.
private object StringCipher {
    /**
     * When non-null, each char of this table goes through a reflected helper, and the result is
     * the grid that pair lookups index row by row.
     */
    private val table: CharArray? = charArrayOf()
    /**
     * Passed through the same reflected helper as the table; the resulting char's code is used as
     * the grid width in decode.
     */
    private const val GRID_SEED = '\u50a6'
    /**
     * Deltas that decodeName adds one by one to build a method name.
     */
    private val nameBytes: ByteArray? = byteArrayOf()

    /**
     * For any key repeat timeout below 65536 the shift gives 0, so the key is 100; uptime is
     * positive after boot, so signum gives 1 and the decoded length is 7.
     */
    fun defaultOs(): String {
        val out = arrayOfNulls<Any>(1)
        decode(
            ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 100).toByte(),
            charArrayOf(),
            java.lang.Long.signum(SystemClock.uptimeMillis()) + 6,
            out
        )
        // Interning makes repeated calls return the pooled instance of the same text.
        return (out[0] as String).intern()
    }

    // Rethrows the underlying cause of a failed reflective call.
    private inline fun <T> unwrapping(block: () -> T): T =
        try {
            block()
        } catch (e: Throwable) {
            // Method.invoke wraps a thrown exception in InvocationTargetException; a throwable
            // without a cause is rethrown as is.
            throw e.cause ?: e
        }

    /**
     * Decodes length chars of data into out[0]. An odd trailing char is shifted down by key, equal
     * pairs are shifted by key, and distinct pairs are mapped through the grid by same-column,
     * same-row or rectangle rules. Finally every char is XORed with 0x359a.
     */
    private fun decode(key: Byte, data: CharArray, length: Int, out: Array<Any?>) {
        val state = CipherState()
        var source = table
        if (source != null) {
            val size = source.size
            val decoded = CharArray(size)
            var i = 0
            while (i < size) {
                val c = source[i]
                decoded[i] = unwrapping {
                    // Lookups here and at the seed step share cache key -1802992752, so whichever
                    // resolves first supplies the Method for both.
                    var method = ClassResolver.methodCache[-1802992752]
                    if (method == null) {
                        // For fling velocities below 65536 the shift gives 0, so classId is 27;
                        // argb of all zeros is 0, so classSize is 38; a zero-length vector gives
                        // char 0. These are the same arguments the seed step computes.
                        val classId = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 27
                        val classSize = 38 - Color.argb(0, 0, 0, 0)
                        val distance = PointF.length(0.0f, 0.0f)
                        method = (ClassResolver.resolve(
                            classId,
                            classSize,
                            (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ClassResolver.methodCache[-1802992752] = method
                    }
                    (method as Method).invoke(null, c.code) as Char
                }
                i++
            }
            // Only a local copy is replaced, so the shared table is never changed between calls.
            source = decoded
        }
        val seed = unwrapping {
            var method = ClassResolver.methodCache[-1802992752]
            if (method == null) {
                method = (ClassResolver.resolve(
                    27 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                    38 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                    View.combineMeasuredStates(0, 0).toChar()
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                ClassResolver.methodCache[-1802992752] = method
            }
            (method as Method).invoke(null, GRID_SEED.code) as Char
        }
        // For length 7, pairedLength becomes 6 and result[6] = data[6] minus key; the pair loop
        // then covers indexes 0 to 5.
        val result = CharArray(length)
        val pairedLength: Int
        if (length % 2 != 0) {
            pairedLength = length - 1
            result[pairedLength] = (data[pairedLength].code - key).toChar()
        } else {
            pairedLength = length
        }
        // A length of 0 or 1 leaves no pair, so only the odd tail and the XOR step apply.
        if (pairedLength > 1) {
            state.index = 0
            while (state.index < pairedLength) {
                state.first = data[state.index]
                state.second = data[state.index + 1]
                // A pair of identical chars has no two distinct grid cells, so it is shifted by
                // key like the odd tail.
                if (state.first == state.second) {
                    result[state.index] = (state.first.code - key).toChar()
                    result[state.index + 1] = (state.second.code - key).toChar()
                } else {
                    // The branches below read state.row1, row2, column1 and column2, which this
                    // method never sets before them, so their values are whatever the reflected
                    // calls leave in state.
                    val column = unwrapping {
                        val args = arrayOf<Any?>(
                            state, state, seed.code, state, state, seed.code, state,
                            state, seed.code, state, state, seed.code, state
                        )
                        var method = ClassResolver.methodCache[1832306056]
                        if (method == null) {
                            val resolved = ClassResolver.resolve(
                                1297 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 4,
                                (TextUtils.indexOf("", '0') + 1).toChar()
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            // The method name comes from decodeName instead of a literal; shift 1
                            // here and shift 0 below start from different first bytes.
                            decodeName(0, 0, 1, nameOut)
                            method = resolved.getMethod(
                                nameOut[0] as String, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java
                            )
                            ClassResolver.methodCache[1832306056] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    }
                    // Matching columns take the same-column rule, and the first index comes from a
                    // second reflected helper.
                    if (column == state.column2) {
                        val firstIndex = unwrapping {
                            val args = arrayOf<Any?>(
                                state, state, seed.code, seed.code, state, state,
                                seed.code, seed.code, state, seed.code, state
                            )
                            var method = ClassResolver.methodCache[-1385506336]
                            if (method == null) {
                                val resolved = ClassResolver.resolve(
                                    java.lang.Long.signum(SystemClock.elapsedRealtime()) + 1442,
                                    3 - ExpandableListView.getPackedPositionChild(0L),
                                    (46078 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                                ) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, nameOut)
                                method = resolved.getMethod(
                                    nameOut[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ClassResolver.methodCache[-1385506336] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        }
                        // The grid is row-major with seed columns: with width 5, row 2 and column
                        // 3 give index 13.
                        val secondIndex = state.row2 * seed.code + state.column2
                        result[state.index] = source!![firstIndex]
                        result[state.index + 1] = source[secondIndex]
                    } else if (state.row1 == state.row2) {
                        // Adding seed - 1 modulo seed moves one column left with wraparound: with
                        // width 5, column 0 becomes 4. The new columns are written back into
                        // state.
                        state.column1 = (state.column1 + seed.code - 1) % seed.code
                        state.column2 = (state.column2 + seed.code - 1) % seed.code
                        val firstIndex = state.row1 * seed.code + state.column1
                        val secondIndex = state.row2 * seed.code + state.column2
                        result[state.index] = source!![firstIndex]
                        result[state.index + 1] = source[secondIndex]
                    } else {
                        // Rectangle rule: each char keeps its row and takes the other's column.
                        // Width 5, (row 1, col 0) and (row 3, col 4) give indexes 9 and 15.
                        val firstIndex = state.row1 * seed.code + state.column2
                        val secondIndex = state.row2 * seed.code + state.column1
                        result[state.index] = source!![firstIndex]
                        result[state.index + 1] = source[secondIndex]
                    }
                }
                state.index += 2
            }
        }
        // The mask is applied to every position, including the odd tail and equal pairs, and
        // applying it twice restores the input.
        for (i in 0 until length) {
            result[i] = (result[i].code xor 0x359a).toChar()
        }
        // The one-element out array serves as the return slot for callers.
        out[0] = String(result)
    }

    /**
     * Builds count * 3 + 1 bytes: the first is 114 - shift * 6 and each later one adds the next
     * delta from nameBytes. With count 0 only the first byte is produced and nameBytes is never
     * read.
     */
    private fun decodeName(count: Short, offset: Byte, shift: Byte, out: Array<Any?>) {
        val last = count * 3
        var value = 114 - shift * 6
        var position = 3 - offset * 2
        val source = nameBytes
        val bytes = ByteArray(last + 1)
        var index: Int
        // Both branches start at index 0; a null source only raises the starting value by last.
        if (source == null) {
            index = 0
            value += last
        } else {
            index = 0
        }
        while (true) {
            bytes[index] = value.toByte()
            // Position advances before each delta is read, so the first delta comes from index 4 -
            // offset * 2.
            position++
            if (index == last) {
                // Each byte becomes one char with a zero high byte.
                out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                // The loop ends only after the byte at index last is stored, so the name always
                // has last + 1 chars.
                return
            }
            index++
            value += source!![position]
        }
    }
}
