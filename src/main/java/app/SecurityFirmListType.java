/*
 * Captures List of SecurityFirm as a Gson TypeToken, keeping the element type past erasure.
 */
package app;

import com.torlavia.stockplus.model.data.security_firm.SecurityFirm;
import com.google.gson.reflect.TypeToken;

public final class SecurityFirmListType extends TypeToken<java.util.List<SecurityFirm>> {}
