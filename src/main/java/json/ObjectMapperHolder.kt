package json

import com.google.gson.Gson

/**
 * The one shared Gson instance, held by a single-constant enum.
 */
enum class ObjectMapperHolder {
    GLOBAL_OBJECT_MAPPER;

    private val gson: Gson = Gson()

    fun getGson(): Gson = gson
}
