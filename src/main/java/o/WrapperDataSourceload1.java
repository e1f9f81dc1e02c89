package o;

import java.util.ArrayList;
import java.util.List;

/**
 * Request model whose code is AFQNA002; create starts qnaItems as an empty list rather than null.
 */
public class WrapperDataSourceload1 extends findFirstScrollingChild {
    @mergeTransportInfo(ProtoBufTypeBuilder = "membersStoredInfo")
    public AutoValue_CrashlyticsReport_Session_Event_Log1 membersStoredInfo;
    @mergeTransportInfo(ProtoBufTypeBuilder = "qnaItems")
    public List<fromUriPattern> qnaItems;
    @mergeTransportInfo(ProtoBufTypeBuilder = "membersUserInfo")
    public AutoValue_CrashlyticsReport_Session_Event_Log1 membersUserInfo;

    public static WrapperDataSourceload1 create() {
        WrapperDataSourceload1 wrapperDataSourceload1 = new WrapperDataSourceload1();
        // Only create sets qnaItems; an instance built with the bare constructor leaves it null.
        wrapperDataSourceload1.qnaItems = new ArrayList<>();
        return wrapperDataSourceload1;
    }

    @Override
    public final String isCompatVectorFromResourcesEnabled() {
        return "AFQNA002";
    }

    @Override
    public final FtsTableInfoCompanion isValidPerfMetric() {
        RemoteConfigDeferredProxyExternalSyntheticLambda0 remoteConfigDeferredProxyExternalSyntheticLambda0 = new RemoteConfigDeferredProxyExternalSyntheticLambda0();
        remoteConfigDeferredProxyExternalSyntheticLambda0.UserApiClientshippingAddresses2 = this;
        return remoteConfigDeferredProxyExternalSyntheticLambda0;
    }

    /**
     * Returns null, so this model supplies no second FtsTableInfoCompanion.
     */
    @Override
    public final FtsTableInfoCompanion BuiltInFictitiousFunctionClassFactory() {
        return null;
    }

    @Override
    public final boolean ProtoBufTypeBuilder() {
        return false;
    }

    @Override
    public final boolean findIgnoreUnknownProperties() {
        return true;
    }
}
