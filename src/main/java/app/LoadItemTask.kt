/*
 * Looks up one item by metricName through ItemRepository and passes the result to an
 * ItemListController: a one-element list on success, or a string resource as an error message when
 * the lookup returns null.
 */
package app
import o.ItemRepository

import android.app.Application

internal class LoadItemTask(private val metricName: String, private val owner: ItemListController, private val injector: ItemTarget, private val tag: String, private val extra: Any) {

    /**
     * The data argument is ignored, and both branches notify the owner once before returning Unit.
     */
    public suspend fun invokeSuspend(data: Any?): Any? {
        val immutableData = ItemRepository.findItem(metricName)
        if (immutableData != null) {
            owner.onItemsLoaded(arrayListOf(immutableData), injector, tag, extra)
        } else {
            // Nothing was found: show the error text from the running Application's resources
            val appService = AppProvider.lookup(arrayOfNulls(0), 4314037, -4314034, (System.currentTimeMillis().toInt())) as Application
            owner.onLoadFailed(appService.getString(R.string.item_not_found))
        }
        return Unit
    }
}
