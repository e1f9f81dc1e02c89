package o

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

/** The images' load transition: a cross fade that also fades over a placeholder. */
object TransformFactory {
    fun create(): DrawableCrossFadeFactory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
}
