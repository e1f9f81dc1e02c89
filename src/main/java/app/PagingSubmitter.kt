/*
 * Lets paging data be submitted to an adapter whose item type is unknown here, through an
 * unchecked cast.
 */
package app

import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter

@Suppress("UNCHECKED_CAST")
internal suspend fun PagingDataAdapter<*, *>.submitPagingData(pagingData: PagingData<Any>) {
    (this as PagingDataAdapter<Any, *>).submitData(pagingData)
}
