/*
 * A TypeToken subclass that captures List<SecurityFirm>, so Gson keeps the element type at
 * runtime.
 */
package o;

import com.torlavia.stockplus.model.data.security_firm.SecurityFirm;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SecurityFirmListType extends TypeToken<List<SecurityFirm>> {
}
