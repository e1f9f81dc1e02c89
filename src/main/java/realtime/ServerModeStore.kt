package realtime

import com.torlavia.stockplus.core.model.QuotationServerMode
import com.torlavia.stockplus.core.model.ServerMode

/**
 * 서버 모드 저장소 인터페이스
 */
interface ServerModeStore {
  // ========== 서버 모드 관리 ==========
  /**
   * 일반 API 서버 모드 조회
   */
  fun getServerMode(): ServerMode?

  /**
   * 일반 API 서버 모드 설정
   */
  fun setServerMode(mode: ServerMode)

  /**
   * 실시간 시세 서버 모드 조회
   */
  fun getQuotationServerMode(): QuotationServerMode?

  /**
   * 실시간 시세 서버 모드 설정
   */
  fun setQuotationServerMode(mode: QuotationServerMode)

  /**
   * 서버 모드 초기화
   */
  fun resetServerMode()

  // ========== 서버 정보 관리 ==========
  /**
   * 현재 연결된 서버 이름 조회
   */
  fun getServerName(): String

  /**
   * 서버 이름 저장
   */
  fun setServerName(name: String)

  /**
   * API 호스트 URL 조회
   */
  fun getApiHost(): String?

  // ========== 추가 상태 조회 ==========
  /**
   * 로그인 상태 확인
   */
  fun isLoggedIn(): Boolean

  /**
   * 서버 동기화 활성화 여부
   */
  fun isSyncEnabled(): Boolean

  /**
   * The scope of what is cleared is left to the implementation.
   */
  fun clearCache()

  /**
   * This is separate from the server modes above; a debug state does not imply any particular
   * ServerMode.
   */
  fun isDebugMode(): Boolean
}
