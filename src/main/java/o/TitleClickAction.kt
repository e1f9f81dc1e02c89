/*
 * Calls the click callback with the title fetched at click time.
 */
package o

class TitleClickAction(
    private val onTitleClick: (String) -> Unit,
    private val titleProvider: TitleProvider,
) : () -> Unit {
    override fun invoke() {
        onTitleClick(titleProvider.title())
    }
}
