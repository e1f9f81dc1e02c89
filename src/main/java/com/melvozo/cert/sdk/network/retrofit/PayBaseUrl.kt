/*
 * Names a service interface's base URL, read at runtime by PayRetrofitFactory.
 */
package com.melvozo.cert.sdk.network.retrofit

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class PayBaseUrl(val value: String)
