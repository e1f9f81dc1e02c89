/*
 * A view holder that hands the same presenter to its data-binding layout on every bind.
 */
package realtime

class PresenterViewHolder(
    firms: PresenterItemBinding,
    private val presenter: ItemPresenter
) : BindingViewHolder<PresenterItemBinding, ItemModel>(firms) {

    override fun onBind() {
        getBinding().setPresenter(presenter)
    }
}
