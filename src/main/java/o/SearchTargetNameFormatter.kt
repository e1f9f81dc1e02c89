/*
 * Returns a recommended search target's name unchanged, as a function object usable wherever a
 * Function1 is expected.
 */
package o

import com.torlavia.stockplus.network.entities.search.RecommendSearchTarget

/**
 * 추천 검색 대상의 이름 반환
 */
object SearchTargetNameFormatter : Function1<RecommendSearchTarget, CharSequence> {

    override fun invoke(aRecommendSearchTarget: RecommendSearchTarget) = aRecommendSearchTarget.name
}
