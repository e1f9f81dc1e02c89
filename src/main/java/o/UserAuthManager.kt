package o

import android.content.Context
import com.torlavia.stockplus.core.model.user.UserData
import com.torlavia.stockplus.network.entities.v13.UserAgreementsByService
import java.lang.reflect.InvocationTargetException

interface UserAuthManager {
    /****************
     * Authenticate
     ****************/
    /**
     * 기존 raw 데이터를 이용, 로그인을 시도한다.
     */
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Builds the user from previously stored raw data. The declared exceptions signal that
     * reflective loading can fail, so callers should catch them.
     */
    suspend fun loadUserData(rawData: String): UserData

    /**
     * 로그인 창을 프로그래밍적으로 보여준다.
     */
    fun showLoginDialog()

    /**
     * @return 로그인 여부
     */
    fun isLoggedIn(): Boolean

    /**
     * 로그아웃을 실행
     */
    fun logout()

    /**
     * 클라이언트 토큰 삭제
     */
    fun clearUserData()

    /**
     * 약관 정보를 로드한다.
     */
    suspend fun loadAgreements(): AgreementsResult

    /**
     * 동의 창을 보여준다.
     *
     * @param context 컨텍스트
     */
    fun showAgreements(context: Context)

    /**
     * 약관 동의 정보를 저장한다.
     *
     * @param agreements 개인정보 처리 약관 동의 정보 목록
     */
    suspend fun saveAgreements(agreements: List<UserAgreementsByService>): AgreementsResult

    /**
     * 일반 로그인 창을 프로그래밍적으로 보여준다.
     */
    fun showLoginDialog(context: Context, canDismiss: Boolean)

    /**
     * 인앱 브라우져를 실행
     * @param title 헤더 타이틀
     * @param url 열 주소
     * @param runnable 닫힐때 실행할 콜백
     * @param onError 에러 발생시 콜백
     */
    fun openUrl(title: String, url: String, runnable: Runnable?, onError: ((Throwable) -> Unit)?)

    /**
     * 인앱 브라우져를 실행
     * @param title 헤더 타이틀
     * @param runnable 닫힐때 실행할 콜백
     * @param onError 에러 발생시 콜백
     */
    fun openUrl(title: String, runnable: (() -> Unit)?, onError: (Throwable) -> Unit)

    /**
     * 다시 로그인
     *
     * @param context 컨텍스트
     */
    fun restart(context: Context)
}
