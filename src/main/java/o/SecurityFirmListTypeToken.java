/*
 * Captures the full List<SecurityFirm> type at runtime, so Gson can build a typed list despite
 * erasure.
 */
package o;

import com.torlavia.stockplus.model.data.security_firm.SecurityFirm;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SecurityFirmListTypeToken extends TypeToken<List<SecurityFirm>> {
}
