/*
 * Captures a list of AccessEntry as a runtime generic type for Gson lookups.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class AccessListTypeToken extends TypeToken<List<AccessEntry>> {

}
