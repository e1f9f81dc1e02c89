package com.torlavia.stockplus.ui.fundamental

import com.torlavia.stockplus.model.data.fundamental.enums.EntryDiagnosisType

internal suspend fun refreshDetail(
    model: FundamentalDetailViewModel
) {
    // 기존 load 코루틴이 있으면 끝날 때까지 대기
    model.loadJob?.let { job ->
        job.join()
    }

    // detail 업데이트 전 liveData reference 가져오기
    val liveData = model.detailLD
    // detail 업데이트
    val detail = model.loadDetail(EntryDiagnosisType.VALUE) ?: return@refreshDetail
    // A null detail returns early above, so the LiveData keeps its previous value.
    liveData.value = detail
    model.endY
}
