/*
 * Image view that clips its image to a rounded rectangle and draws a rounded border on top. The
 * corner radius, border color and border width come from the RoundedBorderImageView styleable
 * attributes. onDraw reuses one Path for two clipped passes: the image is drawn inside corners
 * enlarged by the border width, and the border stroke inside corners at the plain radius.
 */
package o

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.torlavia.stockplus.R

public class RoundedBorderImageView @JvmOverloads constructor(
   context: Context,
   attrs: AttributeSet? = null,
   defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs) {
   private val lowerBytesSeq: Path = Path()
   /**
    * Stroke paint for the border. It starts transparent, so no border shows unless the color
    * attribute is set.
    */
   private val keyBytes: Paint

   private var cornerRadius: Float = 0.0F

   /**
    * 보더의 두께(절반의 크기)
    */
   private var borderWidth: Float = 0.0F

   init {
      this.keyBytes = Paint()
      this.keyBytes.setAntiAlias(true)
      this.keyBytes.setStyle(Paint.Style.STROKE)
      this.keyBytes.setColor(Color.TRANSPARENT)
      val typedArray: TypedArray = context.obtainStyledAttributes(
         attrs, R.styleable.RoundedBorderImageView, defStyleAttr, 0
      )
      this.cornerRadius = typedArray.getDimensionPixelOffset(0, this.cornerRadius.toInt()).toFloat()
      this.keyBytes.setColor(typedArray.getColor(1, this.keyBytes.getColor()))
      this.borderWidth = typedArray.getDimensionPixelSize(2, this.borderWidth.toInt()).toFloat()
      // The stroke is centered on the rectangle's edge and its outer half falls outside the clip.
      // Doubling the width therefore leaves borderWidth visible: a borderWidth of 3 px gives a 6
      // px stroke, of which 3 px shows.
      this.keyBytes.setStrokeWidth(this.borderWidth * 2.0F)
      typedArray.recycle()
   }

   protected override fun onDraw(canvas: Canvas) {
      val save: Int = canvas.save()

      try {
         this.lowerBytesSeq.reset()
         val path: Path = this.lowerBytesSeq
         val width: Float = canvas.getWidth().toFloat()
         val height: Float = canvas.getHeight().toFloat()
         // The image clip uses larger corners than the border clip. For example, a radius of 8 and
         // a border of 2 give 10.
         val radius: Float = this.cornerRadius + this.borderWidth
         path.addRoundRect(0.0F, 0.0F, width, height, radius, radius, Path.Direction.CW)
         canvas.clipPath(this.lowerBytesSeq)
         super.onDraw(canvas)
      } finally {
         // Restoring removes the image clip, so the border pass clips the canvas again from the
         // saved state.
         canvas.restoreToCount(save)
      }

      val borderSave: Int = canvas.save()

      try {
         this.lowerBytesSeq.reset()
         val path: Path = this.lowerBytesSeq
         val width: Float = canvas.getWidth().toFloat()
         val height: Float = canvas.getHeight().toFloat()
         val radius: Float = this.cornerRadius
         path.addRoundRect(0.0F, 0.0F, width, height, radius, radius, Path.Direction.CW)
         canvas.clipPath(this.lowerBytesSeq)
         // The stroke follows the same rectangle as the clip, so only its inner half is drawn.
         canvas.drawRoundRect(0.0F, 0.0F, canvas.getWidth().toFloat(), canvas.getHeight().toFloat(), this.cornerRadius, this.cornerRadius, this.keyBytes)
      } finally {
         canvas.restoreToCount(borderSave)
      }
   }
}
