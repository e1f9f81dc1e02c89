/*
 * Picks a String converter for a type by testing its cases in order, so the first match wins.
 */
package o

import java.lang.annotation.Annotation
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Date

class StringConverterFactory : accessgetTypeParametersp.isCompatVectorFromResourcesEnabled() {
    override fun ProtoBufTypeBuilder(
        type: Type,
        annotations: Array<Annotation>,
        client: getPosixFilePermissions,
    ): accessgetTypeParametersp<*, String>? = when {
        // String gets null. Date and Map need their marker annotation, or they fall through to
        // DefaultConverter.
        type == String::class.java -> null
        type is Class<*> && type.isEnum -> EnumConverter()
        type == Date::class.java &&
            (annotations.any { it is DateFormatAnnotation }) -> DateConverter()
        // Map::class.java is java.util.Map, so a concrete map class such as HashMap does not
        // match.
        type is ParameterizedType && type.rawType == Map::class.java &&
            (annotations.any { it is MapKeyAnnotation }) -> MapConverter()
        else -> DefaultConverter()
    }
}
