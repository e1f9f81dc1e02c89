/*
 * Binds an image row by loading its URL with Glide into the image view; a null item or URL skips
 * loading.
 */
package realtime

import com.bumptech.glide.Glide
import app.BindableItem
import o.ImageBinding

class ImageItemViewHolder(
    binding: ImageBinding,
) : BindableViewHolder<ImageBinding>(binding) {
    override fun bind(item: BindableItem?) {
        val d = item as ImageItem?
        super.bind(d)

        d?.url?.let { url ->
            Glide.with(itemView.context)
                .load(url)
                .into(binding.image)
        }
    }
}
