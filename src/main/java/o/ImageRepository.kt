package o

import app.PostApi
import com.torlavia.stockplus.core.model.social.plus.PostImagesResponse
import com.torlavia.stockplus.network.entities.datavalue.AffImageResponse
import realtime.DataValueApi
import javax.inject.Inject as InjectConstructor

/**
 * Images: a company's affiliate chart image and the images of a post.
 */
class ImageRepository @InjectConstructor constructor(
  private val dataValueApi: DataValueApi,
  private val postApi: PostApi
) {

  suspend fun getAffImage(code: String): AffImageResponse = dataValueApi.getAffImage(code)

  suspend fun getImages(postId: String): PostImagesResponse = postApi.getPostImages(postId)
}
