/*
 * Tag-click lambda that, on each call, builds a fresh bound reference to the view holder's
 * listener and invokes onClickNewsTag with the given Master.
 */
package o

import common.Master

internal class NewsTagClickLambda(
    private val representative: NewsAdapter.NewsViewHolder,
) : (Master) -> Unit {

    override fun invoke(domesticMaster: Master) {
        createReference(domesticMaster)
    }

    fun createReference(domesticMaster: Master) {
        NewsTagClickReference(this.representative.listener).invoke(domesticMaster)
    }
}
