/*
 * Declares the Retrofit calls to the certificate host and the response shapes they decode into.
 * PayRetrofitFactory builds the implementation and takes the host from the PayBaseUrl annotation.
 * Each method returns a Call that does nothing until the caller executes or enqueues it. The two
 * POST methods send their map as form fields, and the GET sends its four arguments as query
 * parameters.
 */
package com.melvozo.cert.sdk.network.retrofit

import retrofit2.http.FormUrlEncoded as FormEncoded
import retrofit2.http.FieldMap as FormFieldMap
import retrofit2.Call as HttpCall
import retrofit2.http.GET as HttpGet
import retrofit2.http.POST as HttpPost
import o.JsonName
import retrofit2.http.Query as QueryParam

@PayBaseUrl("https://cert.kakao.com")
interface PayCertRemoteDataSource {
    @HttpGet("sdk/S621/onetime-certificate")
    fun onetimeCertificate(@QueryParam("client_code") clientCode: String, @QueryParam("app_key_hash") appKeyHash: String, @QueryParam("timestamp") timestamp: String, @QueryParam("tx_id") txId: String): HttpCall<ResponseOnetimeCertificate>

    @FormEncoded
    @HttpPost("sdk/check")
    fun checkUrl(@FormFieldMap params: Map<String, String>): HttpCall<ResponseSdkCheck>

    @FormEncoded
    @HttpPost("sdk/S621/transaction/history")
    fun transactionHistory(@FormFieldMap params: Map<String, String>): HttpCall<ResponseTransactionHistory>

    /**
     * History and check responses both wrap a single result string under data.
     */
    class ResponseTransactionHistory(@field:JsonName("data") var data: ResponseTransactionHistoryData)
    class ResponseTransactionHistoryData(@field:JsonName("result") var result: String)

    class ResponseOnetimeCertificate(@field:JsonName("data") var data: ResponseOnetimeCertificateData)
    /**
     * Both dates arrive as nested objects that hold a date string and a numeric timestamp, not as
     * plain strings.
     */
    class ResponseOnetimeCertificateData(@field:JsonName("start_date") var startDate: ResponseDateClass,
                                         @field:JsonName("end_date") var endDate: ResponseDateClass,
                                         @field:JsonName("issuer") var issuer: String,
                                         @field:JsonName("serial_number") var serialNumber: String,
                                         @field:JsonName("tx_id") var txId: String)

    class ResponseSdkCheck(@field:JsonName("data") var data: ResponseSdkCheckData)
    class ResponseSdkCheckData(@field:JsonName("result") var result: String)
    class ResponseDateClass(@field:JsonName("date") var date: String, @field:JsonName("timestamp") var timestamp: Long)
}
