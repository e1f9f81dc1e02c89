/*
 * Each bind call sets the handler as binding variable 37.
 */
package o

class VhHomeNewsBanner(
    itemBinding: ButtonItemBinding,
    private val handler: ButtonHandler
) : ViewDataBindingHolder<ButtonItemBinding, ChartCommonButtonTag>(itemBinding) {

    final override fun bind() {
        binding.setVariable(37, handler)
    }
}
