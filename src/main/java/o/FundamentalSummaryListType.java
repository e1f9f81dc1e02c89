package o;

import com.google.gson.reflect.TypeToken;

/**
 * 펀더멘털 요약 리스트
 */
public final class FundamentalSummaryListType extends TypeToken<java.util.List<com.torlavia.stockplus.core.model.fundamental.FundamentalsSummaryResponse.FundamentalSummary>> {

}
