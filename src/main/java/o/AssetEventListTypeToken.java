package o;

import com.torlavia.stockplus.core.model.membership.investment.InvestmentLevelRefreshErrorResponse;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** The type of the asset events list a membership refresh error carries, for its Gson adapter. */
final class AssetEventListTypeToken extends TypeToken<List<InvestmentLevelRefreshErrorResponse.AssetEvent>> {
}
