/*
 * Carries the full generic type List of AndroidThirdPartyAppUpdate so Gson can rebuild that list
 * despite type erasure.
 */
package o;

import com.torlavia.stockplus.model.data.start.GetAppsLaunchDataResponse;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class AndroidThirdPartyAppUpdateListToken extends TypeToken<List<GetAppsLaunchDataResponse.AndroidThirdPartyAppUpdate>> {
}
