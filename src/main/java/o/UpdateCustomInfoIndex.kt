package o

import com.torlavia.stockplus.KSApp

/**
 * 저장소에서 업데이트 인덱스를 가져온다.
 */
suspend fun updateCustomInfoIndex() =
    KSApp.appComponent().customInfoRepository.fetchUpdateIndex()
