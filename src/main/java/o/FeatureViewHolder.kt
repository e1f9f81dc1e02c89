/*
 * Holds a feature item binding and binds it to the given factory once, when the holder is created.
 */
package o

import androidx.recyclerview.widget.RecyclerView

internal class FeatureViewHolder(
    val binding: FeatureItemBinding,
    factory: FeatureListBuilder.Factory,
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.bind(factory)
    }
}
