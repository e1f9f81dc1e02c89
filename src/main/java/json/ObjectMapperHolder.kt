package json

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import o.JsonNameAnnotations

/**
 * The one shared Gson instance, held by a single-constant enum.
 */
enum class ObjectMapperHolder {
    GLOBAL_OBJECT_MAPPER;

    private val gson: Gson =
        GsonBuilder().setFieldNamingStrategy(JsonNameAnnotations).registerTypeAdapterFactory(JsonNameAnnotations).create()

    fun getGson(): Gson = gson
}
