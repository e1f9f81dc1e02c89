package o

import com.google.gson.Gson

import java.lang.reflect.Type

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The JSON converter the API module adds to each of its REST clients: request and response bodies
 * go through the given Gson, reading the fields' and enum constants' JSON-name annotations.
 */
class BaseFeedCardViewExternalSyntheticLambda0(gson: Gson) : Converter.Factory() {

    private val delegate = GsonConverterFactory.create(
        gson.newBuilder().setFieldNamingStrategy(JsonNameAnnotations).registerTypeAdapterFactory(JsonNameAnnotations).create())

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? = delegate.responseBodyConverter(type, annotations, retrofit)

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? =
        delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}
