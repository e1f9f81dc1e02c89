/*
 * Pushes its one fixed socket into the page binding whenever bind runs.
 */
package ui

class SocketBinding(
    d: PageBinding,
    private val socket: SocketInfo
) : BaseBindingHolder<PageBinding, BindingOptions>(d) {
    override fun bind() {
        getBinding().setSocket(socket)
    }
}
