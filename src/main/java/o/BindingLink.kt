/*
 * View holder that hands its LinkHandler to the row binding once.
 */
package o

class BindingLink(
    rest: LinkItemBinding,
    private val link: LinkHandler
) : BaseBindingViewHolder<LinkItemBinding, LinkItem>(rest) {

    init {
        rest.setHandler(link)
    }
}
