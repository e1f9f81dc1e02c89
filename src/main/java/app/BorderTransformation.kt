package app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/** Crops a logo to a circle and draws a [strokeWidth]-pixel ring of [strokeColor] inside its edge. */
class BorderTransformation(strokeWidth: Number, private val strokeColor: Int) : BitmapTransformation() {
    private val strokeWidth: Float = strokeWidth.toFloat()

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val cropped = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)
        val paint = Paint().apply {
            color = strokeColor
            style = Paint.Style.STROKE
            this.strokeWidth = this@BorderTransformation.strokeWidth
            isAntiAlias = true
        }
        Canvas(cropped).drawCircle(
            outWidth / 2f,
            outHeight / 2f,
            maxOf(outWidth, outHeight) / 2f - strokeWidth / 2f,
            paint
        )
        return cropped
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("app.BorderTransformation.$strokeWidth.$strokeColor".toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean =
        other is BorderTransformation && other.strokeWidth == strokeWidth && other.strokeColor == strokeColor

    override fun hashCode(): Int = 31 * strokeWidth.hashCode() + strokeColor
}
