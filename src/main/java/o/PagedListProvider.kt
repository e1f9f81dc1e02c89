/*
 * Supplies the paged list component held by AppRegistry.components().
 */
package o

object PagedListProvider : () -> PagedListComponent {
    override fun invoke(): PagedListComponent {
        return provideList()
    }

    fun provideList(): PagedListComponent =
        (AppRegistry.components()).pagedListComponent
}
