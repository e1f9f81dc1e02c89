/*
 * Sends a consent register or withdraw request with the session token and the current user. It
 * copies the response into consentState, shows a matching message and publishes the agreed flag on
 * consentEvents.
 */
package o

import io.reactivex.subjects.PublishSubject as EventSubject

class ConsentViewModel : BaseViewModel() {
  var consentState = ConsentModel.State()
  private val consentSubject = EventSubject.create<Boolean>()
  val consentEvents = EventSubject.create<Boolean>()

  fun requestConsent(consentCode: String, eventInfo: EventInfo, fasProviderId : String) {
    prepareRequest()
    ConsentApi
      .requestConsent(
        token = SessionManager.getToken(),
        consentCode = consentCode,
        authCode = eventInfo.authCode,
        fasProviderId = fasProviderId,
        userId = eventInfo.userId,
        userInfo = currentUser(),
        callback = object: ResultCallback<ConsentResponse> {
          // consentState is written before the emit, so subscribers to consentEvents can read the
          // updated code and message.
          override fun onResult(responseData: ConsentResponse) {
            consentState.agreed = responseData.isAgreed
            consentState.code = responseData.code
            consentState.message = responseData.message

            // "Y" registers the consent, "N" withdraws it
            if (consentCode == "Y") {
              // For a register request, isAgreed true means success. For a withdraw request, true
              // means the withdrawal failed.
              if (responseData.isAgreed) {
                msg("개인신용정보 및 금융거래정보 제3자 제공에 동의하였습니다.\n잔고동기화 서비스 이용을 위한 계좌내보내기가 가능합니다. ")
              } else {
                msg("개인정보 및 금융거래 제3자 제공 동의 등록에 실패하였습니다.")
              }
            } else if (consentCode == "N") {
              if (responseData.isAgreed) {
                msg("개인정보 및 금융거래 제3자 제공 동의 철회에 실패했습니다.")
              } else {
                msg("개인정보 및 금융거래 제3자 제공 동의 철회에 성공했습니다.")
              }
            }
            // Emitted for any consentCode, including values other than Y or N, which show no
            // message.
            consentEvents.onNext(responseData.isAgreed)
          }
        },
        errorHandler = errorHandler()
      )
  }
}
