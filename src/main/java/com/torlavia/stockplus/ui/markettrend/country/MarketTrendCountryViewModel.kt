package com.torlavia.stockplus.ui.markettrend.country

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.model.data.lead_investor.AIFinderType
import com.torlavia.stockplus.model.data.paidservice.PaidServicePermissionData
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import o.PermissionChecker
import o.PermissionLoader
import o.PermissionResult

class MarketTrendCountryViewModel @Inject constructor(

) : ViewModel() {

    /**
     * 프리미엄 관련 상품 권한 확인
     * 펀더멘털 AI 분석 권한을 확인한 뒤, 결과와 상관없이 다음 상품 권한도 확인
     */


    fun checkPaidServicePermissions() {
        // Tied to viewModelScope, so both checks stop if the ViewModel is cleared.
        viewModelScope.launch {
            // 펀더멘털 AI 분석 권한 확인
            val firstPermissionSuspendFunction: suspend () -> PermissionResult<StockResponseWrapper<PaidServicePermissionData>> = {
                productFetcher.loadProduct(AIFinderType.Fundamental.getProductName())
            }

            val result = PermissionLoader.load(loadPermission = firstPermissionSuspendFunction)
            // Denied and Empty both count as no access; only Granted is checked further.
            when(result) {
                is PermissionResult.Denied, is PermissionResult.Empty -> {
                    updateFirstPermission(false)
                }

                is PermissionResult.Granted -> {
                    val permissionData = result.data.data

                    updateFirstPermission(PermissionChecker.isPermitted(permissionData))
                }
            }

            // Runs only after the first flag is updated, whatever its outcome.
            val secondPermissionSuspendFunction: suspend () -> PermissionResult<StockResponseWrapper<PaidServicePermissionData>> = {
                productFetcher.loadProduct("KRD020050007")
            }

            val aiPremiumResult = PermissionLoader.load(loadPermission = secondPermissionSuspendFunction)
            when(aiPremiumResult) {
                is PermissionResult.Denied, is PermissionResult.Empty -> {
                    updateSecondPermission(false)
                }

                is PermissionResult.Granted -> {
                    val aiPermissionData = aiPremiumResult.data.data

                    updateSecondPermission(PermissionChecker.isPermitted(aiPermissionData))
                }
            }
        }
    }

    // KRD 상품 권한과 가격 정보를 동시에 불러온다
    suspend fun loadKrdProducts() = coroutineScope {
        // All three requests run concurrently. Inside coroutineScope, a failure in one cancels the
        // others and is rethrown to the caller.
        val firstProduct = async { loadProductPermission("KRD020020008") }
        val secondProduct = async { loadProductPermission("KRD020040006") }
        // Pricing is fetched for the same product code as the second permission.
        val pricing = async {
            productPricing.calculatePricing(asyncRepository.fetchProduct("KRD020040006"), false)
        }
        // Order is first permission, second permission, then pricing.
        Triple(firstProduct.await(), secondProduct.await(), pricing.await())
    }
}
