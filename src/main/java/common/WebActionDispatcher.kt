package common

import com.google.gson.Gson
import com.torlavia.stockplus.core.model.social.ImageEntity
import com.torlavia.stockplus.core.model.social.ImageType
import com.torlavia.stockplus.core.model.social.UploadImage
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import org.json.JSONObject

/**
 * Turns what the native screen sends to a web page ([WebAction]) into the page's script calls;
 * StockPlusWebViewModel runs every script of [scripts] in its page. Images an action carries are
 * uploaded first and handed to the page as url, width and height.
 *
 * An update event one page dispatches (dispatchUpdateEvent) goes to every open web page.
 */
class WebActionDispatcher @Inject constructor(
    private val socialRepository: SocialRepository,
    private val gson: Gson,
) {
    private val actionScripts = MutableSharedFlow<String>(extraBufferCapacity = 16)

    /** Scripts to run in this dispatcher's page: its own actions and every page's update events. */
    val scripts: Flow<String> = merge(
        actionScripts,
        updateEvents.map { (key, value) ->
            "javascript:StockPlusWeb.sendUpdateEvent(${JSONObject.quote(key)}, ${JSONObject.quote(value)})"
        },
    )

    suspend fun dispatch(action: WebAction) {
        val script = when (action) {
            is WebAction.ExpandingProgress -> {
                val progress = action.offset.toFloat() / action.maxOffset.toFloat()
                "javascript:StockPlusWeb.sendExpandingProgress($progress)"
            }
            is WebAction.ScrollTop -> "javascript:StockPlusWeb.sendScrollTop()"
            is WebAction.ClickShared -> "javascript:StockPlusWeb.sendClickShared()"
            is WebAction.PullToRefresh -> "javascript:StockPlusWeb.sendPullToRefresh()"
            is WebAction.BackKey -> "javascript:StockPlusWeb.sendBackKey()"
            is WebAction.ClickPostWrite -> "javascript:StockPlusWeb.sendClickPostWrite()"
            is WebAction.EnterCommunity -> "javascript:StockPlusWeb.sendEnterCommunity()"
            is WebAction.AttachmentItems -> {
                val items = coroutineScope {
                    action.imagePaths.map { path -> async { upload(path, ImageType.INVESTMENT_LEVEL) } }
                        .map { it.await() }
                        .filterNotNull()
                        .map { imageJson(it) }
                }
                val json = gson.toJson(mapOf("postId" to action.postId, "items" to items))
                "javascript:StockPlusWeb.setAttachmentItems($json)"
            }
            is WebAction.AssetChartImage -> {
                val image = upload(action.imagePath, ImageType.CHART) ?: return
                val json = gson.toJson(imageJson(image) + ("assetKey" to action.assetKey))
                "javascript:StockPlusWeb.setAssetChartImage($json)"
            }
            is WebAction.InvestmentLevelImage -> {
                val image = action.imagePath?.takeIf { it.isNotEmpty() }
                    ?.let { upload(it, ImageType.INVESTMENT_LEVEL) }
                "javascript:StockPlusWeb.setInvestmentLevelImage(${image?.let { gson.toJson(imageJson(it)) } ?: "null"})"
            }
            is WebAction.PostTagFilter -> "javascript:StockPlusWeb.setPostTagFilter(" +
                "${action.firstTag?.let { JSONObject.quote(it) } ?: "null"}, " +
                "${action.secondTag?.let { JSONObject.quote(it) } ?: "null"})"
            is WebAction.FontSizeLevel -> "javascript:StockPlusWeb.setFontSizeLevel(\"${action.level}\")"
            is WebAction.WebVisible -> "javascript:StockPlusWeb?.sendWebVisible?.(${action.visible})"
            is WebAction.Error -> {
                action.message?.let { ToastUtil.show(it) }
                ""
            }
        }
        if (script.isNotEmpty()) {
            actionScripts.emit(script)
        }
    }

    /** Tells every open web page that [key] changed to [value]. */
    suspend fun dispatchUpdateEvent(key: String, value: String) {
        updateEvents.emit(key to value)
    }

    /** Uploads the images for a page; null when the upload fails. */
    suspend fun upload(images: List<UploadImage>): List<ImageEntity>? =
        runCatching { socialRepository.uploadImages(images) }.getOrNull()

    private suspend fun upload(path: String, type: ImageType): ImageEntity? =
        runCatching { socialRepository.uploadImages(listOf(UploadImage(path, type))).firstOrNull() }.getOrNull()

    private fun imageJson(image: ImageEntity): Map<String, Any> =
        mapOf("url" to image.url, "width" to image.width, "height" to image.height)

    private companion object {
        /** Shared by every page's dispatcher, so an update reaches all open pages. */
        val updateEvents = MutableSharedFlow<Pair<String, String>>(extraBufferCapacity = 16)
    }
}
