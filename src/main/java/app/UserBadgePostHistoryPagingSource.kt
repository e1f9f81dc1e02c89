/*
 * Loads pages of a user's profit-king badge history for Paging and turns each history entry into a
 * week label followed by a post. The page key is the lastKey string the repository returns. The
 * first load uses null, and only that load may add a header row. The final page ends with an
 * EndOfList marker. Repository access and query values all come from the view model, and only
 * forward paging is supported.
 */
package app

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.torlavia.stockplus.core.model.social.AttachmentType
import com.torlavia.stockplus.core.model.social.PostBlindType
import com.torlavia.stockplus.core.model.social.ProfitCertificate
import com.torlavia.stockplus.domain.model.PostData
import com.torlavia.stockplus.ui.user.badge.history.UserBadgePostHistoryViewModel

import java.util.Calendar
import java.util.Date

class UserBadgePostHistoryPagingSource(
    private val viewModel: UserBadgePostHistoryViewModel
): PagingSource<String, Any>() {

    /**
     * Shared by every entry to split start times into year, month and week fields in the default
     * time zone and locale.
     */
    private val calendar = Calendar.getInstance()

    /**
     * Returning null makes a refresh start again from the first page.
     */
    override fun getRefreshKey(state: PagingState<String, Any>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Any> {
        return try {
            val lastKey = params.key

            val response = viewModel
                .repository()
                .getProfitKingHistories(
                    viewModel.profitKingKeyType(),
                    viewModel.spUid(),
                    lastKey,
                )

            val items = mutableListOf<Any>()

            if(lastKey == null) {
                // The header appears only on the first page, and only when the user won the last
                // round, the view-model flag is true and the page has at least one history.
                val profitKingHasWonLastProfitKing = response.data.hasWonLastProfitKing

                // Boolean state of the view model, read through its static dispatcher
                if(profitKingHasWonLastProfitKing
                    && UserBadgePostHistoryViewModel.dispatch(arrayOf<Any?>(viewModel), 125230997, -125230997, System.identityHashCode(viewModel)) as Boolean
                    && response.data.profitKingHistories.isNotEmpty()) {
                    val title = viewModel.title()
                    val type = viewModel.profitKingKeyType()
                    items.add(BadgePostHistoryItem.Header(title, type))
                }
            }

            response.data.profitKingHistories.forEach {
                calendar.time = Date(it.round.startedAt)
                val year = calendar.get(Calendar.YEAR)
                // Calendar months count from zero, hence the +1 below: a round starting in March
                // gives MONTH 2 and a Week label with month 3. WEEK_OF_MONTH follows the locale's
                // first day of the week.
                val month = calendar.get(Calendar.MONTH)
                val week = calendar.get(Calendar.WEEK_OF_MONTH)
                items.add(
                    BadgePostHistoryItem.Week(year, month + 1, week)
                )

                val history = it.post

                // Only the id, title, preview text (empty if null), registration time, author and
                // profit certificate come from the history. Every other field gets a fixed value:
                // zero, null, an empty list, blind type NON and a single PROFIT attachment.
                val post = PostData(
                    history.postId,
                    false,
                    history.title,
                    history.previewText ?: "",
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    history.postRegisteredAt,
                    0L,
                    emptyList(),
                    PostData.Author(
                        history.author.spId,
                        history.author.spUid,
                        null,
                        history.author.nickname,
                        history.author.profileUrl,
                    ),
                    emptyList(),
                    emptyList(),
                    listOf(
                        history.profitCertificates.let {
                            // The history's one certificate is copied field by field into a
                            // single-element list.
                            ProfitCertificate(
                                it.assetCode,
                                it.avgBuyPrice,
                                it.basePrice,
                                it.currency,
                                it.earning,
                                it.earningRate,
                                it.koreanName,
                                it.profitCertificateUuid,
                                it.quantity,
                                it.totalInvestmentAmount,
                                it.profitCreatedAt,
                            )
                        }
                    ),
                    emptyList(),
                    PostBlindType.NON,
                    false,
                    listOf(
                        AttachmentType.PROFIT
                    ),
                    0,
                    0,
                    null,
                    null,
                    PostDisplayState.Default,
                )
                items.add(BadgePostHistoryItem.Post(post))
            }

            // nextKey is null on the last page, which stops further loads.
            if(!response.hasNext) {
                items.add(BadgePostHistoryItem.EndOfList)
            }

            PagingSource.LoadResult.Page(
                data = items,
                prevKey = null,
                nextKey = if(response.hasNext) {
                    response.lastKey
                } else {
                    null
                }
            )
        } catch (exception: Exception){
            // Any exception from the request or the mapping becomes an error result instead of
            // propagating to the Paging library.
            PagingSource.LoadResult.Error(exception)
        }
    }
}
