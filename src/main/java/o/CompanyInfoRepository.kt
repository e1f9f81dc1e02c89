/*
 * Loads the company info items for a code on the injected dispatcher. It returns the data on
 * success and null when the call fails, after the failure has been reported.
 */
package o

import common.ApiErrorHandler

import com.torlavia.stockplus.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject as InjectConstructor

class CompanyInfoRepository @InjectConstructor constructor(private val api: CompanyInfoService, private val dispatcher: CoroutineDispatcher) :
  CompanyInfoDataSource {
  override suspend fun loadItems(code: String): List<CompanyInfoItem>? = withContext(dispatcher) {
    // Success yields the data. A Failure goes to the shared error handler and a NetworkError shows
    // a toast, and both return null.
    when (val result = ApiCall.safeCall {
      api.fetchCompanyInfo(code)
    }) {
      is ApiResult.Success -> result.data
      is ApiResult.Failure -> {
        ApiErrorHandler.handle(result)
        null
      }
      is ApiResult.NetworkError -> {
        ToastHelper.show(R.string.common_network_error)
        null
      }
    }
  }
}
