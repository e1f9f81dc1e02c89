/*
 * Kotlin suspend functions seen from Java: each receives a Continuation typed to its response and
 * returns Object, which is either the result itself or the coroutine suspension marker.
 */
package o;

import com.torlavia.stockplus.core.model.asset.SecurityFirmInfo;
import com.torlavia.stockplus.model.response.security_firms.SecurityFirmByKeyResponse;
import com.torlavia.stockplus.model.response.security_firms.SecurityFirmResponse;

import kotlin.coroutines.Continuation;

public interface SecurityFirmApi {
    Object getSecurityFirmInfo(String firmCode, Continuation<? super SecurityFirmInfo> continuation);

    Object getSecurityFirms(Continuation<? super SecurityFirmResponse> continuation);

    Object getSecurityFirmByKey(String key, Continuation<? super SecurityFirmByKeyResponse> continuation);
}
