package app;

import com.torlavia.stockplus.model.data.PopupAdsResponse;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson TypeToken that keeps the generic type List<PopupAdsResponse.PopupAd> available at runtime.
 */
public final class PopupAdListType extends TypeToken<List<PopupAdsResponse.PopupAd>> {

}
