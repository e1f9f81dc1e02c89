/*
 * A function object that calls updateHead on the held IssueController when invoked.
 */
package o

internal class HeadUpdateAction(
    private val map: IssueController
) : () -> Unit {
    override fun invoke() {
        map.updateHead()
    }
}
