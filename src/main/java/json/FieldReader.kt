package json

import com.google.gson.stream.JsonReader

/**
 * Reads the name of the next field of a JSON object and gives the index the model knows it by.
 */
interface FieldReader {
    fun readField(reader: JsonReader): Int
}
