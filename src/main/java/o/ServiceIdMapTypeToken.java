/*
 * Carries the generic type Map<String, SecurityFirmsServiceId.ServiceId> so that Gson can look up
 * an adapter for that map despite type erasure.
 */
package o;

import com.torlavia.stockplus.model.response.SecurityFirmsServiceId;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class ServiceIdMapTypeToken extends TypeToken<Map<String, SecurityFirmsServiceId.ServiceId>> {
}
