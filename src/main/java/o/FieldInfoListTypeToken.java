/*
 * Gson type token that keeps the List<FieldInfoModels.FieldInfo> element type past erasure.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class FieldInfoListTypeToken extends TypeToken<List<FieldInfoModels.FieldInfo>> {
}
