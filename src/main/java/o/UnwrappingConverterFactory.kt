/*
 * Builds response-body converters by handing itself, the type and annotations to
 * retrofit.findIgnoreUnknownProperties and wrapping the returned converter in
 * UnwrappingResponseConverter.
 */
package o

import okhttp3.ResponseBody
import java.lang.reflect.Type

class UnwrappingConverterFactory : accessgetTypeParametersp.isCompatVectorFromResourcesEnabled() {
    override fun BuiltInFictitiousFunctionClassFactory(
        type: Type,
        annotations: Array<Annotation?>,
        retrofit: getPosixFilePermissions
    ): accessgetTypeParametersp<ResponseBody?, *>? {
        val delegate = retrofit.findIgnoreUnknownProperties<Any?>(this, type, annotations)
        return UnwrappingResponseConverter(delegate)
    }
}
