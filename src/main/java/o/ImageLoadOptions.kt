package o

import com.bumptech.glide.RequestBuilder

/** The list images' load options (ad banners, topic thumbnails): the image is cropped to fill its view. */
fun <T> RequestBuilder<T>.applyImageOptions(): RequestBuilder<T> = centerCrop()
