/*
 * Picks a Gson TypeAdapter for a requested type by comparing the token's raw class against a long,
 * fixed list of classes, and returns a newly built adapter for the first one that matches. Before
 * any matching, create returns null when the Gson instance uses a field naming strategy or
 * exclusion setup other than the one it checks for, so Gson falls back to its other factories.
 * Every adapter is built from the same three values: the calling Gson and two static helper
 * objects shared by all adapters and all Gson instances. Most checks test for one exact class, a
 * few also accept subtypes, and a type that matches nothing also gets null.
 */
package o;

import com.google.gson.TypeAdapter;
import com.torlavia.stockplus.core.database.asset.entity.CrixMasterEntity;
import com.torlavia.stockplus.core.database.asset.model.CrixMaster;
import com.torlavia.stockplus.core.database.favorite.PageGroupInterface;
import com.torlavia.stockplus.core.model.alarm.Signal;
import com.torlavia.stockplus.core.model.asset.Asset;
import com.torlavia.stockplus.core.model.league.ConfirmationData;
import com.torlavia.stockplus.core.model.league.InstallationData;
import com.torlavia.stockplus.core.model.league.League;
import com.torlavia.stockplus.core.model.league.RankingParticipateConclusionSmsFirmsResponse;
import com.torlavia.stockplus.core.model.league.UserEarning;
import com.torlavia.stockplus.core.model.master.AssetType;
import com.torlavia.stockplus.core.model.master.ExchangeCountry;
import com.torlavia.stockplus.core.model.master.Kospi200Sector;
import com.torlavia.stockplus.core.model.master.Market;
import com.torlavia.stockplus.core.model.master.MarketWarning;
import com.torlavia.stockplus.core.model.master.SecurityGroup;
import com.torlavia.stockplus.core.model.plusfriends.PlusFriendItem;
import com.torlavia.stockplus.core.model.plusfriends.PlusFriendMessage;
import com.torlavia.stockplus.core.model.plusfriends.PlusFriendsFollowResponse;
import com.torlavia.stockplus.core.model.plusfriends.PlusFriendsIResponse;
import com.torlavia.stockplus.core.model.plusfriends.PlusFriendsResponse;
import com.torlavia.stockplus.core.model.plusfriends.PlusFriendsSearchResponse;
import com.torlavia.stockplus.core.model.plusfriends.PlusFriendsUnfollowResponse;
import com.torlavia.stockplus.core.model.quotation.Change;
import com.torlavia.stockplus.core.model.quotation.businessdate.BusinessDateHoliday;
import com.torlavia.stockplus.core.model.realtime.JwtPayload;
import com.torlavia.stockplus.core.model.remoteconfig.EntryChatGpt;
import com.torlavia.stockplus.core.model.remoteconfig.RemoteConfigValues;
import com.torlavia.stockplus.core.model.remoteconfig.UnableSyncBalance;
import com.torlavia.stockplus.core.model.response.BaseResponse;
import com.torlavia.stockplus.core.model.social.web.WebBlockedUserData;
import com.torlavia.stockplus.core.model.social.web.WebFollowHashtagData;
import com.torlavia.stockplus.core.model.social.web.WebFollowUserData;
import com.torlavia.stockplus.core.model.social.web.WebMetaData;
import com.torlavia.stockplus.core.model.social.web.WebProfileData;
import com.torlavia.stockplus.core.model.status.ServiceStatus;
import com.torlavia.stockplus.core.model.usa.UsaRealtimeStatusResponse;
import com.torlavia.stockplus.core.model.user.User;
import com.torlavia.stockplus.core.model.wics.Sector;
import com.torlavia.stockplus.core.model.wics.SectorsSectorCodeStocksResponse;
import com.torlavia.stockplus.feature.web.StockPlusWebViewModel;
import com.torlavia.stockplus.model.data.JavascriptBeginParam;
import com.torlavia.stockplus.model.data.JavascriptEndParam;
import com.torlavia.stockplus.model.data.PopupAdsResponse;
import com.torlavia.stockplus.model.data.SamsungEtfStockResponse;
import com.torlavia.stockplus.model.data.SimpleDataResponse;
import com.torlavia.stockplus.model.data.detail.TradeAppData;
import com.torlavia.stockplus.model.data.favorite.AddNewFavoriteGroup;
import com.torlavia.stockplus.model.data.favorite.EmptyHoldingGroup;
import com.torlavia.stockplus.model.data.favorite.FavoriteGroup;
import com.torlavia.stockplus.model.data.favorite.FavoriteNewsGroup;
import com.torlavia.stockplus.model.data.favorite.FavoriteRecentSearchGroup;
import com.torlavia.stockplus.model.data.favorite.generated.FavoriteGroupsSyncHoldingsResponse;
import com.torlavia.stockplus.model.data.fundamental.ScoresResponse;
import com.torlavia.stockplus.model.data.league.Investment;
import com.torlavia.stockplus.model.data.markettrend.CollectionItem;
import com.torlavia.stockplus.model.data.security_firm.SecurityFirm;
import com.torlavia.stockplus.model.data.start.GetAppsLaunchDataResponse;
import com.torlavia.stockplus.model.data.user.WalletUsablePoint;
import com.torlavia.stockplus.model.response.ConclusionSmsPhoneNumbers;
import com.torlavia.stockplus.model.response.FavoriteStockListsUpdatedAtResponse;
import com.torlavia.stockplus.model.response.FriendsResponse;
import com.torlavia.stockplus.model.response.NewsKeywordResponse;
import com.torlavia.stockplus.model.response.SectorsSectorCodeResponse;
import com.torlavia.stockplus.model.response.SecurityFirmsServiceId;
import com.torlavia.stockplus.model.response.SessionResponse;
import com.torlavia.stockplus.model.response.SignalsSubscriptionResponse;
import com.torlavia.stockplus.model.response.UsaRealtimeItemsChanceResponse;
import com.torlavia.stockplus.model.response.UsaRealtimeItemsResponse;
import com.torlavia.stockplus.model.response.conclusion_sms.ConclusionSmsBaseTimestampResponse;
import com.torlavia.stockplus.model.response.league.Conclusion;
import com.torlavia.stockplus.model.response.league.ConclusionMessagesFirmsResponse;
import com.torlavia.stockplus.model.response.league.RankingInvestmentsResponse;
import com.torlavia.stockplus.model.response.league.RankingUsersEarningsResponse;
import com.torlavia.stockplus.model.response.league.RankingUsersInvestmentsResponse;
import com.torlavia.stockplus.model.response.security_firms.SecurityFirmByKeyResponse;
import com.torlavia.stockplus.model.response.security_firms.SecurityFirmResponse;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalronia.securedata.SecureData;

import fcl.garnetec.setting.UserSettingManager;

/**
 * Holds no state apart from the two static helpers, so one instance can be registered with any
 * number of Gson instances. Within create, the local rawType is the only working value.
 */
public final class GeneratedTypeAdapterFactory implements writeLongArray {
    /**
     * Built once when the class loads and passed unchanged to every adapter this factory creates.
     * Any state it keeps is therefore shared by all of those adapters and by every thread that
     * uses them.
     */
    private static final getNumPadMultiply_EK5gGoQ constructorConstructor = new getNumPadMultiply_EK5gGoQ();
    /**
     * A single class-wide instance, like the field above, passed as the third constructor argument
     * to every adapter that create returns.
     */
    private static final visitFileFailed reflectiveFilter = new visitFileFailed();

    /**
     * Finds its result by a linear scan. After the configuration guard, each block reads the raw
     * type again and compares it with one class, and the first block that matches returns a new
     * adapter. Gson caches the adapter it gets for each TypeToken, so the scan normally runs once
     * per type per Gson instance. A type with no match walks every block before reaching the final
     * return null. The adapter is turned into TypeAdapter<T> only by an unchecked conversion, so
     * the adapter's real target must agree with the class that selected it.
     */
    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        // Declared as a raw Class so it can hold whatever getRawType returns. Each block
        // overwrites it before its test, so no value carries over from one block to the next.
        Class rawType;
        // Generated adapters apply only to a Gson with default naming and exclusion settings.
        if (gson.fieldNamingStrategy != FieldNamingPolicy.IDENTITY || gson.excluder.modifiers != 136 || !gson.excluder.serializationStrategies.isEmpty() || !gson.excluder.deserializationStrategies.isEmpty()) {
            // Reached in three cases. The first is a naming strategy other than the IDENTITY
            // constant; because IDENTITY is an enum constant, the reference comparison is exact.
            // The second is an excluder modifier mask other than 136, which is Modifier.STATIC (8)
            // plus Modifier.TRANSIENT (128). The third is any registered serialization or
            // deserialization exclusion strategy. For example, a Gson built with
            // excludeFieldsWithModifiers(Modifier.TRANSIENT) has a mask of 128, so it gets null
            // here for every type and never uses any adapter below.
            return null;
        }
        // Each block wraps getRawType in its own try. A NoClassDefFoundError therefore spoils only
        // that block's test, and the next block calls getRawType again instead of reusing the
        // failed result.
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError noClassDefFoundError) {
            // With rawType null, the identity test below is false, so the search moves on and the
            // error does not escape from create.
            rawType = null;
        }
        // Exact comparison. Only a token whose raw type is User itself selects this adapter. A
        // subclass of User falls through to later blocks, and so does List<User>, whose raw type
        // is List.
        if (rawType == User.class) {
            // A new adapter object is built on every matching call, and the factory keeps no
            // reference to it.
            return new fireTransitionChange(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError noClassDefFoundError2) {
            rawType = null;
        }
        // Matches only the nested class, which is a different Class object from its outer class
        // getHasFixedWidthannotations. The outer class is tested much later and gets a different
        // adapter.
        if (rawType == getHasFixedWidthannotations.isCompatVectorFromResourcesEnabled.class) {
            return new TextUnitType(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError noClassDefFoundError3) {
            rawType = null;
        }
        // Matches SecurityFirmsServiceId itself. Its nested ServiceId and Data classes are tested
        // in later blocks with their own adapters, so none of the three can select another's
        // adapter.
        if (rawType == SecurityFirmsServiceId.class) {
            return new ViewCompositionStrategyDisposeOnDetachedFromWindowinstallForlistener1(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError noClassDefFoundError4) {
            rawType = null;
        }
        // No import brings in WindowInsetsNestedScrollConnectiondispose1, so Java name lookup
        // resolves this literal to the class of that name in package o. The same rule applies to
        // every other unimported name in this chain, both tested classes and adapters.
        if (rawType == WindowInsetsNestedScrollConnectiondispose1.class) {
            return new setHorizontalDimensionBehaviour(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError noClassDefFoundError5) {
            rawType = null;
        }
        if (rawType == getGraph.class) {
            return new getSystemIdInfo(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError noClassDefFoundError6) {
            rawType = null;
        }
        // The nested Data class has its own adapter, and SessionResponse itself is tested much
        // further down. Because both tests are exact, their order does not change which adapter
        // either class receives.
        if (rawType == SessionResponse.Data.class) {
            return new createVectorImageBuilder(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError noClassDefFoundError7) {
            rawType = null;
        }
        // WebProfileData.Data is tested here and the outer WebProfileData in a later block. The
        // two follow the same split as the session response above.
        if (rawType == WebProfileData.Data.class) {
            return new FlowKt__TransformKtonEachinlinedunsafeTransform12(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError noClassDefFoundError8) {
            rawType = null;
        }
        // Nested class of runningReduce_s8dVfGU. The outer class is tested later in the chain with
        // a different adapter.
        if (rawType == runningReduce_s8dVfGU.isCompatVectorFromResourcesEnabled.class) {
            return new ContentScaleCompanionCrop1(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError noClassDefFoundError9) {
            rawType = null;
        }
        if (rawType == isScrollingEnabled.class) {
            return new hasVersionName(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError noClassDefFoundError10) {
            rawType = null;
        }
        if (rawType == setAlignmentMode.class) {
            return new DefaultBuiltInsCompanion(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError noClassDefFoundError11) {
            rawType = null;
        }
        // JwtPayload.Data is tested before JwtPayload. Each test is an exact identity check, so
        // either could come first without changing the result.
        if (rawType == JwtPayload.Data.class) {
            return new FirebasePerfGaugeMetricValidator(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError noClassDefFoundError12) {
            rawType = null;
        }
        // The nested Data class of SimpleDataResponse. The outer type is tested further on.
        if (rawType == SimpleDataResponse.Data.class) {
            return new dumpLoaders(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError noClassDefFoundError13) {
            rawType = null;
        }
        if (rawType == TradeAppData.class) {
            return new getExtensionOrBuilder(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError noClassDefFoundError14) {
            rawType = null;
        }
        // Nested class of JsonUtils. The outer JsonUtils is tested separately, later in the chain.
        if (rawType == JsonUtils.isValidPerfMetric.class) {
            return new updateTextAndIcon(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError noClassDefFoundError15) {
            rawType = null;
        }
        // The outer response type. Its Item and Data nested classes are tested in later blocks,
        // each mapped to its own adapter.
        if (rawType == UsaRealtimeItemsResponse.class) {
            return new setTitleMarginEnd(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError noClassDefFoundError16) {
            rawType = null;
        }
        // Nested class of getPackageHash, whose outer class has its own later block.
        if (rawType == getPackageHash.isCompatVectorFromResourcesEnabled.class) {
            return new getPagesOrBuilderList(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError noClassDefFoundError17) {
            rawType = null;
        }
        // JavascriptBeginParam and JavascriptEndParam are separate classes with separate adapters,
        // and the end parameter is tested further down.
        if (rawType == JavascriptBeginParam.class) {
            return new ContentCardsFragmentExternalSyntheticLambda1(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError noClassDefFoundError18) {
            rawType = null;
        }
        if (rawType == allClassesWithIntrinsicCompanions.class) {
            return new SignaturePemKeysetReader(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError noClassDefFoundError19) {
            rawType = null;
        }
        if (rawType == retryUpdate.class) {
            return new TypeTokenClassSet(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError noClassDefFoundError20) {
            rawType = null;
        }
        // WalletUsablePoint.Data is tested here, and the outer WalletUsablePoint a few dozen
        // blocks later.
        if (rawType == WalletUsablePoint.Data.class) {
            return new FlowKt__TransformKtfilterIsInstanceinlinedfilter121(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError noClassDefFoundError21) {
            rawType = null;
        }
        // The Data class of the earnings ranking response. The response class itself is tested
        // later.
        if (rawType == RankingUsersEarningsResponse.Data.class) {
            return new SignInClientImpl(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError noClassDefFoundError22) {
            rawType = null;
        }
        // One of four setDismissed classes in this chain, each with its own exact test. The others
        // are a findIgnoreUnknownProperties nested class, the outer class, and a
        // ProtoBufTypeBuilder class nested inside this one.
        if (rawType == setDismissed.isCompatVectorFromResourcesEnabled.class) {
            return new getOfflineLicenseKeySetIds(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError noClassDefFoundError23) {
            rawType = null;
        }
        // Nested class of readRawMetadata. The outer class and a second nested class are tested
        // later.
        if (rawType == readRawMetadata.isCompatVectorFromResourcesEnabled.class) {
            return new ListChangeRegistry1(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError noClassDefFoundError24) {
            rawType = null;
        }
        // One of several favorite group classes listed separately: AddNewFavoriteGroup,
        // FavoriteGroup, FavoriteNewsGroup, FavoriteRecentSearchGroup, EmptyHoldingGroup and the
        // qualified SimpleFavoriteGroup. Each is bound to a different adapter.
        if (rawType == AddNewFavoriteGroup.class) {
            return new FenvoZaKey39(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError noClassDefFoundError25) {
            rawType = null;
        }
        // Matches BaseResponse only. A class extending it is not caught here and needs its own
        // block, unlike the few types tested with isAssignableFrom. Its Companion class is tested
        // later with a separate adapter.
        if (rawType == BaseResponse.class) {
            return new getBackDisposition(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError noClassDefFoundError26) {
            rawType = null;
        }
        // The outer by-key response. Its Data class is tested further on.
        if (rawType == SecurityFirmByKeyResponse.class) {
            return new ObjectSerializer(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError noClassDefFoundError27) {
            rawType = null;
        }
        // PopupAdsResponse itself. Its PopupAd and Data nested classes are tested in later blocks.
        if (rawType == PopupAdsResponse.class) {
            return new MD5Hash(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError noClassDefFoundError28) {
            rawType = null;
        }
        // InstallationData and ConfirmationData from the league model each get one exact test,
        // with ConfirmationData tested later.
        if (rawType == InstallationData.class) {
            return new launchUsaRealtimeActivity(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError noClassDefFoundError29) {
            rawType = null;
        }
        if (rawType == DefaultIoScheduler.class) {
            return new deselectTrack(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError noClassDefFoundError30) {
            rawType = null;
        }
        if (rawType == DescriptorVisibilities10.class) {
            return new DescriptorVisibilities11(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError noClassDefFoundError31) {
            rawType = null;
        }
        if (rawType == isRttSupported.class) {
            return new fillInMediaStyle(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError noClassDefFoundError32) {
            rawType = null;
        }
        // The outer class. PlusFriendsIResponse.Data comes later with a separate adapter.
        if (rawType == PlusFriendsIResponse.class) {
            return new setTransKeyCipher(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError noClassDefFoundError33) {
            rawType = null;
        }
        if (rawType == setConstantState.class) {
            return new getInsertedannotations(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError noClassDefFoundError34) {
            rawType = null;
        }
        if (rawType == WindowInsetsNestedScrollConnectionfling2.class) {
            return new getBottomCenterannotations(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError noClassDefFoundError35) {
            rawType = null;
        }
        // Written with its full package name because it is not among the imports. UserEarning,
        // Sector and other model classes tested here are imported instead.
        if (rawType == com.torlavia.stockplus.core.model.wics.Stock.class) {
            return new setMovementGranularities(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError noClassDefFoundError36) {
            rawType = null;
        }
        // The follow response. Its Data class is tested further down, and
        // PlusFriendsUnfollowResponse has a block of its own.
        if (rawType == PlusFriendsFollowResponse.class) {
            return new addHorizontalChain(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError noClassDefFoundError37) {
            rawType = null;
        }
        // Nested class of getAdRating, whose outer class is tested near the end of the chain.
        if (rawType == getAdRating.BuiltInFictitiousFunctionClassFactory.class) {
            return new setStartTimeNanos(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError noClassDefFoundError38) {
            rawType = null;
        }
        if (rawType == AnchoredDragScope.class) {
            return new EditableJSONLayoutinitializationcallback1(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError noClassDefFoundError39) {
            rawType = null;
        }
        // Nested two levels deep: PlusFriendsResponse.Data.Category. The Data class and the outer
        // PlusFriendsResponse follow in later blocks with their own adapters, since an identity
        // test on one never matches the others.
        if (rawType == PlusFriendsResponse.Data.Category.class) {
            return new layout__EkL__Yfoundation_release(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError noClassDefFoundError40) {
            rawType = null;
        }
        // Qualified because, in this package, the simple name WebSocialPostData names an adapter
        // class, which is built unqualified further down for a different type. Without the package
        // prefix, this literal would refer to that adapter class instead of the model.
        if (rawType == com.torlavia.stockplus.core.model.social.web.WebSocialPostData.class) {
            return new getWebLanding(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError noClassDefFoundError41) {
            rawType = null;
        }
        if (rawType == getInstitutionNetPrice.class) {
            return new clearRequestId(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError noClassDefFoundError42) {
            rawType = null;
        }
        if (rawType == onSubscribe.class) {
            return new getContainerSize(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError noClassDefFoundError43) {
            rawType = null;
        }
        // PlusFriendMessage and PlusFriendItem are separate model classes with separate blocks,
        // and the item is tested later.
        if (rawType == PlusFriendMessage.class) {
            return new getConnectionToCancel(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError noClassDefFoundError44) {
            rawType = null;
        }
        if (rawType == SplitRuleCompanion.class) {
            return new onProviderInstallFailed(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError noClassDefFoundError45) {
            rawType = null;
        }
        // SecurityFirmResponse is tested here and its Data class later. SecurityFirm and
        // SecurityFirmByKeyResponse are other classes with adapters of their own.
        if (rawType == SecurityFirmResponse.class) {
            return new TableInfoIndexCompanion(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError noClassDefFoundError46) {
            rawType = null;
        }
        if (rawType == isMethodUpdateActivityStackAttributesValid.class) {
            return new toUIntArray(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError noClassDefFoundError47) {
            rawType = null;
        }
        if (rawType == getCalendarTypeList.class) {
            return new OutlinedTextFieldMeasurePolicy(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError noClassDefFoundError48) {
            rawType = null;
        }
        // The outer WalletUsablePoint. Its Data class was tested earlier.
        if (rawType == WalletUsablePoint.class) {
            return new isMethodPinUnpinTopActivityStackValid(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError noClassDefFoundError49) {
            rawType = null;
        }
        if (rawType == ImageVectorBuilderGroupParams.class) {
            return new PagerMeasureKt(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == DescriptorProtosMethodOptionsIdempotencyLevel.class) {
            return new setMaxBlobByteSizePerRow(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e2) {
            rawType = null;
        }
        if (rawType == BusinessDateHoliday.class) {
            return new showCharacterPalette(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e3) {
            rawType = null;
        }
        // Asset.Companion is tested before Asset. Neither test accepts subtypes, so a token for
        // Asset never receives this block's adapter.
        if (rawType == Asset.Companion.class) {
            return new treeToValue(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e4) {
            rawType = null;
        }
        // Data class of RankingInvestmentsResponse. The outer type comes later.
        if (rawType == RankingInvestmentsResponse.Data.class) {
            return new getMainActivityIntent(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e5) {
            rawType = null;
        }
        // saveableMutableState itself. A ProtoBufTypeBuilder class nested in it is tested much
        // later with its own adapter.
        if (rawType == saveableMutableState.class) {
            return new UserInfoStateTypeAdapter(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e6) {
            rawType = null;
        }
        if (rawType == runningReduce_s8dVfGU.class) {
            return new StepDataargs2(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e7) {
            rawType = null;
        }
        // First of three updateConnectionFlowControl classes. The outer class follows a couple of
        // blocks below, and a second nested class comes much later.
        if (rawType == updateConnectionFlowControl.BuiltInFictitiousFunctionClassFactory.class) {
            return new saveMultiKeySetting(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e8) {
            rawType = null;
        }
        // The outer JwtPayload, tested after its Data class earlier in the chain.
        if (rawType == JwtPayload.class) {
            return new InAppMessageSlideupView(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e9) {
            rawType = null;
        }
        if (rawType == updateConnectionFlowControl.class) {
            return new removeIfruntime_release(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e10) {
            rawType = null;
        }
        // Neither getActionItems nor the adapter TypeConverter is imported, so both are the
        // package o classes of those names.
        if (rawType == getActionItems.class) {
            return new TypeConverter(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e11) {
            rawType = null;
        }
        // Counterpart of the begin parameter tested earlier, with its own adapter.
        if (rawType == JavascriptEndParam.class) {
            return new ContentCardsFragmentExternalSyntheticLambda2(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e12) {
            rawType = null;
        }
        // UsaRealtimeStatusResponse itself. Its Data class is tested much later.
        if (rawType == UsaRealtimeStatusResponse.class) {
            return new DisposableSaveableStateRegistry_androidKt(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e13) {
            rawType = null;
        }
        if (rawType == PlatformParagraphStyle.class) {
            return new generateLink(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e14) {
            rawType = null;
        }
        // Data class of SecurityFirmResponse, whose outer class was tested earlier.
        if (rawType == SecurityFirmResponse.Data.class) {
            return new ConnectionShutdownException(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e15) {
            rawType = null;
        }
        if (rawType == CartesianList.class) {
            return new ActivityNavigatorExtras(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e16) {
            rawType = null;
        }
        if (rawType == FlingCalculator.class) {
            return new DatabaseUtilsCompat(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e17) {
            rawType = null;
        }
        // Qualified league model class that is not in the imports. UserEarning, from the same
        // package, is imported and tested later.
        if (rawType == com.torlavia.stockplus.core.model.league.DailyEarning.class) {
            return new getSubstitution(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e18) {
            rawType = null;
        }
        if (rawType == r8lambda4VDbuzN9CnAm7o1v0GIj0G7LZ_A.class) {
            return new flagRemovedAndOffsetPosition(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e19) {
            rawType = null;
        }
        // Data class of ConclusionSmsPhoneNumbers. The outer class is tested further down.
        if (rawType == ConclusionSmsPhoneNumbers.Data.class) {
            return new FenvoZaKey26(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e20) {
            rawType = null;
        }
        // The Companion class of FavoriteRecentSearchGroup. The group class itself is tested later
        // and gets a different adapter.
        if (rawType == FavoriteRecentSearchGroup.Companion.class) {
            return new verifyPatternDir(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e21) {
            rawType = null;
        }
        if (rawType == MapMakerDummy.class) {
            return new FlowExtKtsimpleScan1(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e22) {
            rawType = null;
        }
        if (rawType == setRetainInstance.class) {
            return new SettingsJsonAdapter(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e23) {
            rawType = null;
        }
        if (rawType == none_JOV_ifY.class) {
            return new registerConnectionFailedListener(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e24) {
            rawType = null;
        }
        if (rawType == MGF1.class) {
            return new FragmentNavigatorExtrasKt(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e25) {
            rawType = null;
        }
        // The outer SimpleDataResponse, whose Data class was tested earlier.
        if (rawType == SimpleDataResponse.class) {
            return new setBoolValue(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e26) {
            rawType = null;
        }
        if (rawType == checkPwd_T.class) {
            return new buildThrowableDeserializer(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e27) {
            rawType = null;
        }
        if (rawType == recordReadOf.class) {
            return new parseEventSignal(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e28) {
            rawType = null;
        }
        if (rawType == asByteArray.class) {
            return new getContentAlphaAnimator(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e29) {
            rawType = null;
        }
        if (rawType == WindowInsetsNestedScrollConnectionfling1.class) {
            return new DurationSerializer(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e30) {
            rawType = null;
        }
        if (rawType == AppSetId.class) {
            return new isHapticPlaybackSupported(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e31) {
            rawType = null;
        }
        if (rawType == getRegionCode.class) {
            return new MultimapsAsMapEntrySet(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e32) {
            rawType = null;
        }
        // checkDoubles itself. A findIgnoreUnknownProperties class nested in it is tested later.
        if (rawType == checkDoubles.class) {
            return new XorWowRandomCompanion(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e33) {
            rawType = null;
        }
        // SimpleModule is not imported, so this is the package o class of that name and not any
        // library type with the same simple name.
        if (rawType == SimpleModule.class) {
            return new getReadOnly(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e34) {
            rawType = null;
        }
        if (rawType == FavoriteNewsGroup.class) {
            return new FenvoZaKey37(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e35) {
            rawType = null;
        }
        // The outer getPackageHash. Its nested class was tested earlier.
        if (rawType == getPackageHash.class) {
            return new getFcSellingPrice(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e36) {
            rawType = null;
        }
        if (rawType == DirectionTagViewList.class) {
            return new StateConversationBuilder(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e37) {
            rawType = null;
        }
        // Data class of SecurityFirmByKeyResponse, whose outer type was tested earlier.
        if (rawType == SecurityFirmByKeyResponse.Data.class) {
            return new FenvoZaKey13(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e38) {
            rawType = null;
        }
        // isAssignableFrom accepts Kospi200Sector and every subclass or implementer of it, so any
        // such raw type selects this adapter. The null check is needed because isAssignableFrom
        // throws NullPointerException on a null argument, which rawType holds after a caught
        // NoClassDefFoundError. A later block that tests a subtype of Kospi200Sector exactly can
        // never be reached for that subtype.
        if (rawType != null && Kospi200Sector.class.isAssignableFrom(rawType)) {
            return new ZendeskStorageModule_Proxy(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e39) {
            rawType = null;
        }
        if (rawType == setDeserializer.class) {
            return new setExpandedTitleMargin(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e40) {
            rawType = null;
        }
        // Item class of UsaRealtimeItemsResponse. Its Data class is tested later.
        if (rawType == UsaRealtimeItemsResponse.Item.class) {
            return new commonFlush(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e41) {
            rawType = null;
        }
        if (rawType == isReusablekotlinx_coroutines_core.class) {
            return new getFirstPlacedIndex(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e42) {
            rawType = null;
        }
        // First of four RemoteConfigValues nested classes, followed by Companion,
        // StockDetailDefaultSettingSheet and SkipBannerConfig. RemoteConfigValues itself comes
        // after all of them, and each of the five has a separate adapter.
        if (rawType == RemoteConfigValues.Verification.class) {
            return new ExtensionSchemaLite1(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e43) {
            rawType = null;
        }
        if (rawType == NewsKeywordResponse.class) {
            return new AFc1oSDK(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e44) {
            rawType = null;
        }
        // Data class of PlusFriendsSearchResponse. The outer response is tested later.
        if (rawType == PlusFriendsSearchResponse.Data.class) {
            return new isUnsignedClass(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e45) {
            rawType = null;
        }
        // Second of the setDismissed nested classes, distinct from the
        // isCompatVectorFromResourcesEnabled one tested earlier.
        if (rawType == setDismissed.findIgnoreUnknownProperties.class) {
            return new clearDisplayName(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e46) {
            rawType = null;
        }
        // putEnumAsString itself. Its nested BuiltInFictitiousFunctionClassFactory class is tested
        // later.
        if (rawType == putEnumAsString.class) {
            return new getDataUri(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e47) {
            rawType = null;
        }
        // getNextElementStartPosition itself. A class nested in it is tested later.
        if (rawType == getNextElementStartPosition.class) {
            return new getBitmapFromUrl(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e48) {
            rawType = null;
        }
        if (rawType == onApplied.class) {
            return new PageFetcherinjectRemoteEvents1invokeSuspendinlinedcombineWithoutBatching13(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e49) {
            rawType = null;
        }
        if (rawType == removeIf.class) {
            return new PageFetcherinjectRemoteEvents1invokeSuspendinlinedcombineWithoutBatching11(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e50) {
            rawType = null;
        }
        if (rawType == EntryChatGpt.class) {
            return new getISOCountries(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e51) {
            rawType = null;
        }
        if (rawType == WebFollowUserData.class) {
            return new accessgetDraggableCallback(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e52) {
            rawType = null;
        }
        if (rawType == Signal.class) {
            return new dispatchNestedScroll(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e53) {
            rawType = null;
        }
        // Data class of ConclusionMessagesFirmsResponse. The outer class is tested near the end.
        if (rawType == ConclusionMessagesFirmsResponse.Data.class) {
            return new parseJavaClassPath(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e54) {
            rawType = null;
        }
        if (rawType == DescriptorProtosServiceOptions.class) {
            return new setCollectIMEI(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e55) {
            rawType = null;
        }
        if (rawType == getPageRight.class) {
            return new disableAutoTransition(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e56) {
            rawType = null;
        }
        // FriendsResponse itself. Its Data class is tested later with a different adapter.
        if (rawType == FriendsResponse.class) {
            return new CloseableCoroutineDispatcherannotations(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e57) {
            rawType = null;
        }
        if (rawType == getOwnershipkotlinx_collections_immutable.class) {
            return new setEnableDecimal(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e58) {
            rawType = null;
        }
        // PlusFriendsResponse.Data falls between its nested Category, tested earlier, and the
        // outer PlusFriendsResponse, tested later.
        if (rawType == PlusFriendsResponse.Data.class) {
            return new getNextJsonElement(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e59) {
            rawType = null;
        }
        if (rawType == findRootCoordinates.class) {
            return new TextFieldEditUndoBehavior(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e60) {
            rawType = null;
        }
        // ConflatedBroadcastChannel has no import here, so this literal names the class in package
        // o.
        if (rawType == ConflatedBroadcastChannel.class) {
            return new monthInValidRange(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e61) {
            rawType = null;
        }
        if (rawType == RawDocumentFile.class) {
            return new getUtcAndroidTimeZone(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e62) {
            rawType = null;
        }
        // Fully qualified because RankingLeague is also the simple name of an adapter class in
        // this package, built unqualified later for a different type. This literal names the
        // model's nested RankingToastNotice.
        if (rawType == com.torlavia.stockplus.model.response.RankingLeague.RankingToastNotice.class) {
            return new getStringInfo(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e63) {
            rawType = null;
        }
        if (rawType == setImageState.class) {
            return new BasicTooltip_androidKthandleGestures1(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e64) {
            rawType = null;
        }
        if (rawType == SupportSdkModule_ProvidesPicassoFactory.class) {
            return new onRewind(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e65) {
            rawType = null;
        }
        if (rawType == SeekBarBindingAdapter1.class) {
            // This WebSocialPostData is the adapter class in package o, not the model class tested
            // earlier by its qualified name. The type that selects it is SeekBarBindingAdapter1.
            return new WebSocialPostData(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e66) {
            rawType = null;
        }
        if (rawType == CoroutineModule.class) {
            return new LiveDataKtobservewrappedObserver1(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e67) {
            rawType = null;
        }
        // PropertySerializerMap itself. Its nested BuiltInFictitiousFunctionClassFactory is tested
        // near the end.
        if (rawType == PropertySerializerMap.class) {
            return new NoSuchPropertyException(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e68) {
            rawType = null;
        }
        // MultipartBodyBuilder itself. A findIgnoreUnknownProperties class nested in it follows
        // later.
        if (rawType == MultipartBodyBuilder.class) {
            return new CancellationSignalProviderApi16Impl(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e69) {
            rawType = null;
        }
        if (rawType == SlidingPaneLayoutTouchBlocker.class) {
            return new getRows(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e70) {
            rawType = null;
        }
        if (rawType == MembersInfoRequest.class) {
            return new toDouble(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e71) {
            rawType = null;
        }
        if (rawType == BiometricFragmentStopDelayingPromptRunnable.class) {
            return new FeatureFlagsUpdatedEvent(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e72) {
            rawType = null;
        }
        if (rawType == getStackedTabMaxWidth.class) {
            return new getThreeTermAverageEps(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e73) {
            rawType = null;
        }
        if (rawType == DelegatingScheduledFuture1.class) {
            return new getInsertingannotations(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e74) {
            rawType = null;
        }
        if (rawType == _writeSimpleObject.class) {
            return new SessionReportingCoordinator(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e75) {
            rawType = null;
        }
        if (rawType == accessgetEnumEntriesCanBeUsedp.class) {
            return new nullsLast(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e76) {
            rawType = null;
        }
        // Qualified outer response from the membership model. Its Data and AssetEvent nested
        // classes are tested later, also by qualified name.
        if (rawType == com.torlavia.stockplus.core.model.membership.investment.InvestmentLevelRefreshErrorResponse.class) {
            return new CoroutineContextImplKt(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e77) {
            rawType = null;
        }
        if (rawType == League.class) {
            return new updatePeekHeight(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e78) {
            rawType = null;
        }
        // ConclusionSmsBaseTimestampResponse itself. Its Data class is tested later.
        if (rawType == ConclusionSmsBaseTimestampResponse.class) {
            return new getRelativeBegin(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e79) {
            rawType = null;
        }
        // The outer JsonUtils. Its nested isValidPerfMetric class was tested earlier.
        if (rawType == JsonUtils.class) {
            return new invalidateClippingMethod(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e80) {
            rawType = null;
        }
        // FingerprintDialogFragmentApi26Impl itself. A nested class of it is tested later.
        if (rawType == FingerprintDialogFragmentApi26Impl.class) {
            return new releaseOppositeOverscroll_k_4lQ0M(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e81) {
            rawType = null;
        }
        if (rawType == getInvalidlifecycle_livedata_release.class) {
            return new getIconTint(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e82) {
            rawType = null;
        }
        // Assignability test on the nested PageGroupInterface.Type. The type itself and any class
        // that extends or implements it all get this adapter, and the null check again keeps
        // isAssignableFrom from receiving the null left by a caught error.
        if (rawType != null && PageGroupInterface.Type.class.isAssignableFrom(rawType)) {
            return new SavedStateHandleSaverKtExternalSyntheticLambda3(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e83) {
            rawType = null;
        }
        // The outer earnings ranking response, tested after its Data class.
        if (rawType == RankingUsersEarningsResponse.class) {
            return new decodeNullableSerializableElement(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e84) {
            rawType = null;
        }
        if (rawType == UserSettingManager.UserSettingKey.class) {
            // The adapter is named with its package, fcl.garnetec.setting, the same package
            // UserSettingManager is imported from, so this constructor is looked up there and not
            // in package o.
            return new fcl.garnetec.setting.findIgnoreUnknownProperties(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e85) {
            rawType = null;
        }
        if (rawType == newDefaultSecureRandom.class) {
            return new WindowCompatApi30Impl(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e86) {
            rawType = null;
        }
        // GetAppsLaunchDataResponse.Data is the first of six classes from that response tested in
        // this chain. The others are Update, the outer class, Notice, AndroidThirdPartyAppUpdate
        // and TabNotiBaseTimestamps, each with its own adapter.
        if (rawType == GetAppsLaunchDataResponse.Data.class) {
            return new FenvoZaKey33(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e87) {
            rawType = null;
        }
        if (rawType == SelectionGesturesKtupdateSelectionTouchMode11.class) {
            return new getInactivated(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e88) {
            rawType = null;
        }
        if (rawType == dispatchPrepareOptionsMenu.class) {
            return new setChangedSince(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e89) {
            rawType = null;
        }
        if (rawType == setDuration.class) {
            return new accessgetMediumcp(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e90) {
            rawType = null;
        }
        if (rawType == filterToRange.class) {
            return new updateBackingRowMapField(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e91) {
            rawType = null;
        }
        if (rawType == getLocalNameList.class) {
            return new KeyCycleOscillator(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e92) {
            rawType = null;
        }
        if (rawType == ShortIndexserializer.class) {
            return new sortedArray__ajY_9A(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e93) {
            rawType = null;
        }
        // Data class of PlusFriendsIResponse, whose outer type was tested earlier.
        if (rawType == PlusFriendsIResponse.Data.class) {
            return new ChangeClipBounds(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e94) {
            rawType = null;
        }
        // ThreadSafeHeap is not imported, so this is the package o class of that name.
        if (rawType == ThreadSafeHeap.class) {
            return new setShowAsRate(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e95) {
            rawType = null;
        }
        if (rawType == defineTerminalWidget.class) {
            return new setBusinessDateMarketScheduleDao(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e96) {
            rawType = null;
        }
        // getSubscriptionExpirationTimeMillis itself. Its nested ProtoBufTypeBuilder is tested a
        // short way below.
        if (rawType == getSubscriptionExpirationTimeMillis.class) {
            return new parseStatus(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e97) {
            rawType = null;
        }
        // setDurationMillis itself. Later blocks test its nested findIgnoreUnknownProperties class
        // and a class nested inside that one.
        if (rawType == setDurationMillis.class) {
            return new ChannelFlow(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e98) {
            rawType = null;
        }
        if (rawType == setOverriddenInsets.class) {
            return new getAsLong(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e99) {
            rawType = null;
        }
        if (rawType == ReturnsCheckReturnsUnit.class) {
            return new setAlphaComponent(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e100) {
            rawType = null;
        }
        if (rawType == isSecondaryPressed_aHzCx_E.class) {
            return new getNetProfitMarginRate(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e101) {
            rawType = null;
        }
        if (rawType == onReceiveExtraIntArrayValue.class) {
            return new findClassWithAnnotationsAndInitializers(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e102) {
            rawType = null;
        }
        if (rawType == getIsShowingTextSubstitution.class) {
            return new setOnCheckedChangeResponse(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e103) {
            rawType = null;
        }
        if (rawType == AndroidDragAndDropSource_androidKt.class) {
            return new setSdkFlavorandroid_sdk_base_release(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e104) {
            rawType = null;
        }
        // Nested class of wrapAndThrowExceptionOrError. The outer class follows later.
        if (rawType == wrapAndThrowExceptionOrError.ProtoBufTypeBuilder.class) {
            return new DaggerSupportSdkComponent(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e105) {
            rawType = null;
        }
        // isPackageSuspended itself. A nested class of it is tested later.
        if (rawType == isPackageSuspended.class) {
            return new onInvokeRunnable(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e106) {
            rawType = null;
        }
        // Nested class of calculateSignalLevel. The outer class is tested later.
        if (rawType == calculateSignalLevel.isValidPerfMetric.class) {
            return new ShortcutInfoCompat(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e107) {
            rawType = null;
        }
        if (rawType == ThresholdConfig.class) {
            return new notifySelectableChange(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e108) {
            rawType = null;
        }
        if (rawType == deliveryMechanism.class) {
            return new maxWith_XMRcp5o(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e109) {
            rawType = null;
        }
        // The outer setDismissed, tested after two of its nested classes and before a third one
        // nested a level deeper.
        if (rawType == setDismissed.class) {
            return new ActionMenuPresenterOpenOverflowRunnable(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e110) {
            rawType = null;
        }
        // setTileServiceWrapper itself. Its nested isValidPerfMetric class is tested later.
        if (rawType == setTileServiceWrapper.class) {
            return new setStabilityComment(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e111) {
            rawType = null;
        }
        // accessrenderTypeParameter itself. Its nested class follows a few blocks below with a
        // different adapter.
        if (rawType == accessrenderTypeParameter.class) {
            return new DetailChartAnalysisViewModel_HiltModulesKeyModule(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e112) {
            rawType = null;
        }
        if (rawType == setDefaultArguments.class) {
            return new AbstractHashedMapEntrySet(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e113) {
            rawType = null;
        }
        // Data class of FriendsResponse, whose outer class was tested earlier.
        if (rawType == FriendsResponse.Data.class) {
            return new FenvoZaKey25(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e114) {
            rawType = null;
        }
        if (rawType == accessrenderTypeParameter.isCompatVectorFromResourcesEnabled.class) {
            return new newPausableExecutorService(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e115) {
            rawType = null;
        }
        // The outer Asset, tested after its Companion class earlier in the chain. A subclass of
        // Asset does not match here.
        if (rawType == Asset.class) {
            return new hmacSha256(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e116) {
            rawType = null;
        }
        // DataStore is not imported, so this literal is the class of that name in package o.
        if (rawType == DataStore.class) {
            return new markTintForVNode(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e117) {
            rawType = null;
        }
        // Qualified nested FundamentalSummary from a model package that has no import in this
        // file.
        if (rawType == com.torlavia.stockplus.core.model.fundamental.FundamentalsSummaryResponse.FundamentalSummary.class) {
            return new lambdaonAuthenticationSucceeded0com_dalronia_cloud_Bio(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e118) {
            rawType = null;
        }
        if (rawType == onCorruption.class) {
            return new ReferenceMap(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e119) {
            rawType = null;
        }
        if (rawType == ZendeskException.class) {
            return new JvmField(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e120) {
            rawType = null;
        }
        if (rawType == getRole.class) {
            return new getStateStepsStart(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e121) {
            rawType = null;
        }
        // Qualified MessagesResponse.Data. The outer MessagesResponse, also qualified, is tested
        // later.
        if (rawType == com.torlavia.stockplus.core.model.plusfriends.MessagesResponse.Data.class) {
            return new JobIntentServiceGenericWorkItem(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e122) {
            rawType = null;
        }
        // Data class of UsaRealtimeItemsChanceResponse. The outer class is tested later.
        if (rawType == UsaRealtimeItemsChanceResponse.Data.class) {
            return new accessloadAfter(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e123) {
            rawType = null;
        }
        if (rawType == mayLaunchUrl.class) {
            return new checkInterval(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e124) {
            rawType = null;
        }
        // The outer ConclusionSmsPhoneNumbers, tested after its Data class.
        if (rawType == ConclusionSmsPhoneNumbers.class) {
            return new getPrimitiveName(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e125) {
            rawType = null;
        }
        // Qualified favorite group class that is not in the imports. Other favorite group classes
        // are imported and tested under their simple names.
        if (rawType == com.torlavia.stockplus.model.data.favorite.SimpleFavoriteGroup.class) {
            return new isValidKey(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e126) {
            rawType = null;
        }
        if (rawType == GroupingKt__GroupingJVMKt.class) {
            return new onNothingSelected(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e127) {
            rawType = null;
        }
        if (rawType == setInlineImagePush.class) {
            return new setThumbIconDrawable(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e128) {
            rawType = null;
        }
        if (rawType == setSharedValueCurrent.class) {
            return new EciesAeadHkdfPrivateKey(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e129) {
            rawType = null;
        }
        if (rawType == isMethodWindowLayoutInfoListenerWindowConsumerValid.class) {
            return new onBackCancelled(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e130) {
            rawType = null;
        }
        if (rawType == getWebViewRenderer.class) {
            return new accessanimateEnterExitjd(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e131) {
            rawType = null;
        }
        if (rawType == BrushStyle.class) {
            return new getCallingPackageName(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e132) {
            rawType = null;
        }
        // Companion class of RemoteConfigValues, second of its nested classes in this chain.
        if (rawType == RemoteConfigValues.Companion.class) {
            return new AesCtrHmacStreamingAesCtrHmacStreamDecrypter(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e133) {
            rawType = null;
        }
        // The PopupAd class nested in PopupAdsResponse. The outer class was tested earlier, and
        // its Data class is tested later.
        if (rawType == PopupAdsResponse.PopupAd.class) {
            return new ViewCompatApi28Impl(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e134) {
            rawType = null;
        }
        // Maps13 itself. A class nested in it is tested later.
        if (rawType == Maps13.class) {
            return new MutabilityOracle1(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e135) {
            rawType = null;
        }
        if (rawType == ConfirmationData.class) {
            return new accessgetClipcp(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e136) {
            rawType = null;
        }
        if (rawType == isAllowingSavingStatesavedstate_release.class) {
            return new contentDeepHashCodeInline(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e137) {
            rawType = null;
        }
        if (rawType == getReplacementTypeForLocalClassifiers.class) {
            return new AllPredicate(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e138) {
            rawType = null;
        }
        // The outer RankingInvestmentsResponse, tested after its Data class.
        if (rawType == RankingInvestmentsResponse.class) {
            return new unfiltered(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e139) {
            rawType = null;
        }
        // AbsActionBarViewVisibilityAnimListener itself. A nested class of it is tested later.
        if (rawType == AbsActionBarViewVisibilityAnimListener.class) {
            return new mostSpecific(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e140) {
            rawType = null;
        }
        // Sector from the wics model. The qualified wics Stock class was tested earlier, and the
        // SectorsSectorCode responses come later.
        if (rawType == Sector.class) {
            return new getTextInput(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e141) {
            rawType = null;
        }
        if (rawType == CallerImplFieldSetterBoundJvmStaticInObject.class) {
            return new RangeKttoClosedRange1(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e142) {
            rawType = null;
        }
        // Data class of the qualified investment level error response. Its AssetEvent sibling
        // comes near the end.
        if (rawType == com.torlavia.stockplus.core.model.membership.investment.InvestmentLevelRefreshErrorResponse.Data.class) {
            return new RemoteConfigKtconfigUpdates1registration1(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e143) {
            rawType = null;
        }
        // Data class of PopupAdsResponse, the last of the three popup classes in this chain.
        if (rawType == PopupAdsResponse.Data.class) {
            return new getAddrUriForMessage(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e144) {
            rawType = null;
        }
        if (rawType == TradePasswordRegisterRequest.class) {
            return new mainThreadExecutor(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e145) {
            rawType = null;
        }
        if (rawType == getStartSlot.class) {
            return new onPostMigrate(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e146) {
            rawType = null;
        }
        // The outer WebProfileData, tested after its Data class.
        if (rawType == WebProfileData.class) {
            return new maxAnchor(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e147) {
            rawType = null;
        }
        // First of three accessgetDrawInfop classes. The outer class and a
        // findIgnoreUnknownProperties nested class follow later.
        if (rawType == accessgetDrawInfop.isCompatVectorFromResourcesEnabled.class) {
            return new FeatureFlaga(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e148) {
            rawType = null;
        }
        // ProtoBufTypeBuilder nested in getSubscriptionExpirationTimeMillis, whose outer class was
        // tested a short way above.
        if (rawType == getSubscriptionExpirationTimeMillis.ProtoBufTypeBuilder.class) {
            return new getSeven_EK5gGoQ(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e149) {
            rawType = null;
        }
        // Companion class of BaseResponse. The earlier exact test on BaseResponse does not catch
        // it, because a nested class is always a separate Class object.
        if (rawType == BaseResponse.Companion.class) {
            return new getW800annotations(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e150) {
            rawType = null;
        }
        // Update class of GetAppsLaunchDataResponse, second of its six classes here.
        if (rawType == GetAppsLaunchDataResponse.Update.class) {
            return new setRotationEnabled(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e151) {
            rawType = null;
        }
        if (rawType == hideChild.class) {
            return new LookaheadDelegate(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e152) {
            rawType = null;
        }
        if (rawType == toCacheBuilder.class) {
            return new OnConnectionFailedListener(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e153) {
            rawType = null;
        }
        // Data class of SectorsSectorCodeStocksResponse. The outer response is tested later.
        if (rawType == SectorsSectorCodeStocksResponse.Data.class) {
            return new TripleSerializerdescriptor1(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e154) {
            rawType = null;
        }
        // The outer FavoriteRecentSearchGroup, tested after its Companion class.
        if (rawType == FavoriteRecentSearchGroup.class) {
            return new EmptyWindowAreaControllerImpl(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e155) {
            rawType = null;
        }
        if (rawType == CollectionItem.class) {
            return new getResultNullability(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e156) {
            rawType = null;
        }
        // WebFollowUserData.Data, tested after its outer class.
        if (rawType == WebFollowUserData.Data.class) {
            return new SafeWindowLayoutComponentProviderisDisplayFoldFeatureValid1(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e157) {
            rawType = null;
        }
        if (rawType == getTopPaddingOffset.class) {
            return new FirebaseRemoteConfigInfo(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e158) {
            rawType = null;
        }
        // WebBlockedUserData itself. Its Data class is tested much later.
        if (rawType == WebBlockedUserData.class) {
            return new multiMap(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e159) {
            rawType = null;
        }
        if (rawType == validateHandle.class) {
            return new expandFlexItems(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e160) {
            rawType = null;
        }
        if (rawType == UnableSyncBalance.class) {
            return new queryPermissionsByGroup(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e161) {
            rawType = null;
        }
        // Matches MarketWarning and every subtype, guarded against null like the other
        // assignability tests. Order matters only for a class that both equals an earlier literal
        // and is a MarketWarning subtype, since the earlier identity block would take it first.
        if (rawType != null && MarketWarning.class.isAssignableFrom(rawType)) {
            return new fillPathIfNeeded(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e162) {
            rawType = null;
        }
        // Data class of FavoriteStockListsUpdatedAtResponse. The outer class is tested later.
        if (rawType == FavoriteStockListsUpdatedAtResponse.Data.class) {
            return new FenvoZaKey28(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e163) {
            rawType = null;
        }
        // ExchangeCountry.Companion is tested exactly here, well before the subtype test on
        // ExchangeCountry. A token for the companion is therefore settled here and never reaches
        // that later test.
        if (rawType == ExchangeCountry.Companion.class) {
            return new findInterruptibleMethods(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e164) {
            rawType = null;
        }
        // Matches SecurityGroup and any class that extends or implements it, with the same null
        // guard.
        if (rawType != null && SecurityGroup.class.isAssignableFrom(rawType)) {
            return new KeepForSdkWithFieldsAndMethods(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e165) {
            rawType = null;
        }
        if (rawType == PlusFriendItem.class) {
            return new setPopUpToIdnavigation_common_release(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e166) {
            rawType = null;
        }
        if (rawType == isPackageSuspended.isCompatVectorFromResourcesEnabled.class) {
            return new detectSelectionHandleDragGesturesonDragStop2(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e167) {
            rawType = null;
        }
        // StockDetailDefaultSettingSheet, third of the RemoteConfigValues nested classes.
        if (rawType == RemoteConfigValues.StockDetailDefaultSettingSheet.class) {
            return new EmbeddingAdapterVendorApiLevel3Impl(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e168) {
            rawType = null;
        }
        // PassiveExpiringMap itself. A findIgnoreUnknownProperties class nested in it follows
        // later.
        if (rawType == PassiveExpiringMap.class) {
            return new r8lambdar1EtSRuRZZbiiPNnY5Tb1ahvmf0(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e169) {
            rawType = null;
        }
        // setPriceText itself. Its nested isValidPerfMetric class is tested later.
        if (rawType == setPriceText.class) {
            return new clearRequested(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e170) {
            rawType = null;
        }
        if (rawType == shouldHideFingerprintDialog.class) {
            return new indexForKey(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e171) {
            rawType = null;
        }
        if (rawType == xorMessage.class) {
            return new JavaDescriptorUtilKt(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e172) {
            rawType = null;
        }
        if (rawType == intParamName_w8GmfQM.class) {
            return new setOpenAt(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e173) {
            rawType = null;
        }
        if (rawType == registerAcquireEvent.class) {
            return new cmsByteSign_T(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e174) {
            rawType = null;
        }
        if (rawType == ScoresResponse.class) {
            return new getApiValue(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e175) {
            rawType = null;
        }
        if (rawType == AndroidTextInputSession_androidKtplatformSpecificTextInputSession21ExternalSyntheticLambda0.class) {
            return new SearchAssetItemWhenMappings(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e176) {
            rawType = null;
        }
        // RankingParticipateConclusionSmsFirmsResponse itself. Its Data class comes later.
        if (rawType == RankingParticipateConclusionSmsFirmsResponse.class) {
            return new MonitoringKeysetInfo(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e177) {
            rawType = null;
        }
        if (rawType == wrapOnVisibilityChangedListener.class) {
            return new getRequiredTypeConverters(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e178) {
            rawType = null;
        }
        if (rawType == ImmutableIntArrayBuilder.class) {
            return new Connection(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e179) {
            rawType = null;
        }
        // findIgnoreUnknownProperties nested in PassiveExpiringMap, whose outer class was tested
        // shortly above.
        if (rawType == PassiveExpiringMap.findIgnoreUnknownProperties.class) {
            return new IntList(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e180) {
            rawType = null;
        }
        if (rawType == getExtraData.class) {
            return new JavaNetAuthenticator(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e181) {
            rawType = null;
        }
        if (rawType == DrawerArrowDrawableArrowDirection.class) {
            return new RemoteConfigConstantsRequestFieldKey(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e182) {
            rawType = null;
        }
        // Matches Change and all its subtypes. Change.Companion is tested exactly much later. If
        // the companion were itself a subtype of Change, this block would take it first and that
        // later block would never be used.
        if (rawType != null && Change.class.isAssignableFrom(rawType)) {
            return new setNetworkResponseokhttp(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e183) {
            rawType = null;
        }
        // getTransitionValues itself. A nested class of it, and a class nested inside that one,
        // are tested later.
        if (rawType == getTransitionValues.class) {
            return new r8lambdau67u_8cU49nL2Rw95VGWUu2KACs(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e184) {
            rawType = null;
        }
        // unwrapIOException itself. Its nested isValidPerfMetric class is tested later.
        if (rawType == unwrapIOException.class) {
            return new RxSchedulerKtscheduleTasktoSchedule1(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e185) {
            rawType = null;
        }
        if (rawType == MultipartBodyBuilder.findIgnoreUnknownProperties.class) {
            return new ValueTimeMarkReadingannotations(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e186) {
            rawType = null;
        }
        if (rawType == ImageDownloadExternalSyntheticLambda0.class) {
            return new decodeByteArray(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e187) {
            rawType = null;
        }
        // ServiceStatus is tested exactly here. Its nested Service type is tested near the end
        // with isAssignableFrom.
        if (rawType == ServiceStatus.class) {
            return new DurationConversionsJDK8Kt(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e188) {
            rawType = null;
        }
        // findIgnoreUnknownProperties nested in getTransitionValues. A class nested one level
        // deeper is tested later.
        if (rawType == getTransitionValues.findIgnoreUnknownProperties.class) {
            return new getChildLayoutPosition(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e189) {
            rawType = null;
        }
        // The outer accessgetDrawInfop, tested between its two nested classes.
        if (rawType == accessgetDrawInfop.class) {
            return new MediatorLiveDataSource(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e190) {
            rawType = null;
        }
        if (rawType == calculateSelectionBackgroundColor_ysEtTa8.class) {
            return new HkdfPrfKeyFormat1(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e191) {
            rawType = null;
        }
        // The CrixMaster model class. The database entity CrixMasterEntity is a different class
        // with its own later block.
        if (rawType == CrixMaster.class) {
            return new MapEntryReader(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e192) {
            rawType = null;
        }
        if (rawType == varyFields.class) {
            return new access33300(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e193) {
            rawType = null;
        }
        if (rawType == removeProperty.class) {
            return new MapMakerInternalMapValues(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e194) {
            rawType = null;
        }
        // The outer GetAppsLaunchDataResponse, third of the six classes from that response.
        if (rawType == GetAppsLaunchDataResponse.class) {
            return new getSupportedExtensions(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e195) {
            rawType = null;
        }
        // Qualified ChatGptScreen. EntryChatGpt, from the same package, is imported and was tested
        // earlier.
        if (rawType == com.torlavia.stockplus.core.model.remoteconfig.ChatGptScreen.class) {
            return new transformMatrixToWindow_EL8BTi8(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e196) {
            rawType = null;
        }
        // findIgnoreUnknownProperties nested in checkDoubles, whose outer class was tested
        // earlier.
        if (rawType == checkDoubles.findIgnoreUnknownProperties.class) {
            return new promoteNameToValue(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e197) {
            rawType = null;
        }
        if (rawType == YearGridAdapterViewHolder.class) {
            return new postOrder(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e198) {
            rawType = null;
        }
        // SamsungEtfStockResponse itself. Its Data class comes later.
        if (rawType == SamsungEtfStockResponse.class) {
            return new setActivityStackTokenwindow_release(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e199) {
            rawType = null;
        }
        if (rawType == GmsRpcExternalSyntheticLambda0.class) {
            return new requireWireType(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e200) {
            rawType = null;
        }
        // Nested class of BasicTooltip_androidKthandleGestures2. The outer class is tested a few
        // hundred lines below.
        if (rawType == BasicTooltip_androidKthandleGestures2.findIgnoreUnknownProperties.class) {
            return new KVisibility(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e201) {
            rawType = null;
        }
        if (rawType == encodeZigZag32.class) {
            return new getStandardFontFamily(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e202) {
            rawType = null;
        }
        // Matches AssetType and its subtypes. AssetType.Companion is tested exactly after this
        // block, so if the companion were a subtype of AssetType it would get this adapter
        // instead.
        if (rawType != null && AssetType.class.isAssignableFrom(rawType)) {
            return new animateItemdefault(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e203) {
            rawType = null;
        }
        // Nested class of OnTimeoutregisterinlinedRunnable1. The outer class is tested later.
        if (rawType == OnTimeoutregisterinlinedRunnable1.findIgnoreUnknownProperties.class) {
            return new setTicketForm(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e204) {
            rawType = null;
        }
        // ReflectionAccessFilter is not imported, so this literal is the package o class of that
        // name, not a library class that shares the simple name.
        if (rawType == ReflectionAccessFilter.class) {
            return new AccessibilityManagerCompatAccessibilityStateChangeListener(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e205) {
            rawType = null;
        }
        // Data class of RankingUsersInvestmentsResponse. The outer class is tested later.
        if (rawType == RankingUsersInvestmentsResponse.Data.class) {
            return new TasksKtasDeferredImpl3(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e206) {
            rawType = null;
        }
        if (rawType == ContentCardsFragment.BuiltInFictitiousFunctionClassFactory.class) {
            return new accessnotSupportedError(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e207) {
            rawType = null;
        }
        // The outer UsaRealtimeItemsChanceResponse, tested after its Data class.
        if (rawType == UsaRealtimeItemsChanceResponse.class) {
            return new FenvoZaKey23(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e208) {
            rawType = null;
        }
        // Nested class of InvestLevelHistoryActivity. The outer class is tested near the end.
        if (rawType == InvestLevelHistoryActivity.isValidPerfMetric.class) {
            return new startUpdateCredentialsSession(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e209) {
            rawType = null;
        }
        // The outer calculateSignalLevel, tested after its nested class.
        if (rawType == calculateSignalLevel.class) {
            return new getGenericDeclaration(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e210) {
            rawType = null;
        }
        // Rstyle itself. A nested class of it is tested later.
        if (rawType == Rstyle.class) {
            return new getTemporaryRequestCacheDir(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e211) {
            rawType = null;
        }
        if (rawType == ViewModelProviderNewInstanceFactory.class) {
            return new setClientCallback(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e212) {
            rawType = null;
        }
        // Nested two levels under setDismissed. It is distinct from
        // setDismissed.isCompatVectorFromResourcesEnabled, tested earlier, and gets a different
        // adapter.
        if (rawType == setDismissed.isCompatVectorFromResourcesEnabled.ProtoBufTypeBuilder.class) {
            return new runIfNecessary(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e213) {
            rawType = null;
        }
        if (rawType == optimizedPathFor.class) {
            return new BackwardsCompatLocalMap(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e214) {
            rawType = null;
        }
        if (rawType == SnackbarContentLayout.class) {
            return new onStart_k_4lQ0M(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e215) {
            rawType = null;
        }
        // Nested class of setCurrentSegmentLength. The outer class follows later.
        if (rawType == setCurrentSegmentLength.BuiltInFictitiousFunctionClassFactory.class) {
            return new ReflectionUtils(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e216) {
            rawType = null;
        }
        if (rawType == onGetHost.class) {
            return new addCreationCallback(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e217) {
            rawType = null;
        }
        if (rawType == getFocusDirection_P8AzH3I.class) {
            return new DeadKeyCombiner(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e218) {
            rawType = null;
        }
        if (rawType == SecurityFirm.class) {
            return new FenvoZaKey32(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e219) {
            rawType = null;
        }
        // ForwardingListener itself. A nested class of it is tested later.
        if (rawType == ForwardingListener.class) {
            return new getMethodsOrBuilderList(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e220) {
            rawType = null;
        }
        // isValidPerfMetric nested in setPriceText, whose outer class was tested earlier.
        if (rawType == setPriceText.isValidPerfMetric.class) {
            return new makeRequest(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e221) {
            rawType = null;
        }
        // Data class of UsaRealtimeStatusResponse, whose outer class was tested earlier.
        if (rawType == UsaRealtimeStatusResponse.Data.class) {
            return new getScaleFactor(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e222) {
            rawType = null;
        }
        // Notice class of GetAppsLaunchDataResponse, fourth of its six.
        if (rawType == GetAppsLaunchDataResponse.Notice.class) {
            return new access33400(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e223) {
            rawType = null;
        }
        // The outer readRawMetadata, tested between its two nested classes.
        if (rawType == readRawMetadata.class) {
            return new registerLayoutChangeCallbacklambda0(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e224) {
            rawType = null;
        }
        // Qualified for the same reason as the outer WebSocialPostData earlier: unqualified, the
        // name would resolve to the adapter class in this package and its members.
        if (rawType == com.torlavia.stockplus.core.model.social.web.WebSocialPostData.Data.class) {
            return new findSerializationType(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e225) {
            rawType = null;
        }
        // The qualified RankingLeague model. Its simple name names the adapter built a short way
        // below for WrapperDataSourceload1.
        if (rawType == com.torlavia.stockplus.model.response.RankingLeague.class) {
            return new findByMethodName(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e226) {
            rawType = null;
        }
        // DescriptorProtosDescriptorProtoReservedRange itself. A nested class of it is tested
        // later.
        if (rawType == DescriptorProtosDescriptorProtoReservedRange.class) {
            return new KCallableImpl_returnType1(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e227) {
            rawType = null;
        }
        if (rawType == UserEarning.class) {
            return new HSLToColor(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e228) {
            rawType = null;
        }
        // getInAppMessageViewWrapperFactory itself. A nested class of it follows later.
        if (rawType == getInAppMessageViewWrapperFactory.class) {
            return new getParentConfiguration(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e229) {
            rawType = null;
        }
        // Nested class of FingerprintDialogFragmentApi26Impl, whose outer class was tested
        // earlier.
        if (rawType == FingerprintDialogFragmentApi26Impl.BuiltInFictitiousFunctionClassFactory.class) {
            return new substringAfterdefault(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e230) {
            rawType = null;
        }
        // ProtoBufTypeBuilder nested in saveableMutableState, whose outer class was tested
        // earlier.
        if (rawType == saveableMutableState.ProtoBufTypeBuilder.class) {
            return new KeyedComposedModifier3(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e231) {
            rawType = null;
        }
        // isValidPerfMetric nested in setTileServiceWrapper.
        if (rawType == setTileServiceWrapper.isValidPerfMetric.class) {
            return new applyMask(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e232) {
            rawType = null;
        }
        // SkipBannerConfig, last of the RemoteConfigValues nested classes before the outer class.
        if (rawType == RemoteConfigValues.SkipBannerConfig.class) {
            return new getSoLinger(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e233) {
            rawType = null;
        }
        if (rawType == isBooleanValue.class) {
            return new getDiscoverableTimeout(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e234) {
            rawType = null;
        }
        if (rawType == getLimitsCount.class) {
            return new getFallCount(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e235) {
            rawType = null;
        }
        if (rawType == dispatchAnimationFrame.class) {
            return new insertAndReturnIdsList(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e236) {
            rawType = null;
        }
        // The outer RemoteConfigValues, tested after its four nested classes. Since every test is
        // by identity, a token for a nested class never lands here.
        if (rawType == RemoteConfigValues.class) {
            return new access43000(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e237) {
            rawType = null;
        }
        // The outer BasicTooltip_androidKthandleGestures2, tested after its nested class.
        if (rawType == BasicTooltip_androidKthandleGestures2.class) {
            return new LocalePreferencesHourCycle(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e238) {
            rawType = null;
        }
        // Data class of RankingParticipateConclusionSmsFirmsResponse.
        if (rawType == RankingParticipateConclusionSmsFirmsResponse.Data.class) {
            return new cancelCompletedResultkotlinx_coroutines_core(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e239) {
            rawType = null;
        }
        // The exact companion test mentioned at the AssetType subtype check above. It is reached
        // only if that check did not already accept the companion.
        if (rawType == AssetType.Companion.class) {
            return new CollectionFutureCountry(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e240) {
            rawType = null;
        }
        if (rawType == addAbstractTypeResolver.class) {
            return new getCalendarPageChangeCallback(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e241) {
            rawType = null;
        }
        if (rawType == getDrmPropertyString.class) {
            return new parseValidateCreate(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e242) {
            rawType = null;
        }
        // SectorsSectorCodeResponse is a separate class from SectorsSectorCodeStocksResponse and
        // gets its own adapter.
        if (rawType == SectorsSectorCodeResponse.class) {
            return new KeylineStateBuilder(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e243) {
            rawType = null;
        }
        // UnsupportedCharsetException is not imported, so this is the class of that name in
        // package o, not the java.nio.charset exception.
        if (rawType == UnsupportedCharsetException.class) {
            return new PageFetcherinjectRemoteEvents1invokeSuspendinlinedcombineWithoutBatching12(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e244) {
            rawType = null;
        }
        if (rawType == GrammaticalInflectionManagerCompatApi34Impl.class) {
            return new resolveParagraphStyleDefaults(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e245) {
            rawType = null;
        }
        if (rawType == getJavaTypeEnhancementState.class) {
            return new getContacts_EK5gGoQ(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e246) {
            rawType = null;
        }
        if (rawType == obtainSizePx_VpY3zN4.class) {
            return new applyRemove(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e247) {
            rawType = null;
        }
        if (rawType == _problem.class) {
            return new platformEncodeIntoByteArray(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e248) {
            rawType = null;
        }
        // CancellableContinuationImpl has no import here and resolves to the package o class.
        if (rawType == CancellableContinuationImpl.class) {
            return new accessloadAsync(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e249) {
            rawType = null;
        }
        // The imported SecureData class. It is the only type tested here from that import.
        if (rawType == SecureData.class) {
            return new OffsetMappingCompanion(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e250) {
            rawType = null;
        }
        // ServiceId nested in SecurityFirmsServiceId, second of that response's three classes.
        if (rawType == SecurityFirmsServiceId.ServiceId.class) {
            return new getTopPaddingui_text_releaseannotations(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e251) {
            rawType = null;
        }
        if (rawType == NodeMeasuringIntrinsicsIntrinsicWidthHeight.class) {
            return new updateSubmitArea(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e252) {
            rawType = null;
        }
        // Nested class of Rstyle, whose outer class was tested earlier.
        if (rawType == Rstyle.isCompatVectorFromResourcesEnabled.class) {
            return new surfaceColorAtElevation_cq6XJ1M(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e253) {
            rawType = null;
        }
        if (rawType == swap.class) {
            return new setMaxMinApplyType(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e254) {
            rawType = null;
        }
        // The outer SectorsSectorCodeStocksResponse, tested after its Data class.
        if (rawType == SectorsSectorCodeStocksResponse.class) {
            return new setBadgeWithTextShapeAppearanceOverlay(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e255) {
            rawType = null;
        }
        // Tests FavoriteGroup exactly. Other favorite group classes have their own blocks, so none
        // of them receives this adapter through subclassing.
        if (rawType == FavoriteGroup.class) {
            return new setOnSelectTab(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e256) {
            rawType = null;
        }
        if (rawType == requiredWidthIn_VpY3zN4default.class) {
            return new ZendeskApplicationModule_ProvideHttpLoggingInterceptorFactory(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e257) {
            rawType = null;
        }
        // SidecarCompat itself. Its nested StatRow is tested near the end.
        if (rawType == SidecarCompat.class) {
            return new substringBefore(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e258) {
            rawType = null;
        }
        if (rawType == digestOut.class) {
            return new initializeGeofences(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e259) {
            rawType = null;
        }
        if (rawType == getX_EK5gGoQ.class) {
            return new fetchCustomEnter_aToIllAui_release(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e260) {
            rawType = null;
        }
        // The outer SessionResponse. Its Data class was the sixth type tested.
        if (rawType == SessionResponse.class) {
            return new FenvoZaKey21(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e261) {
            rawType = null;
        }
        if (rawType == WritePrvkeyFile.class) {
            return new step(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e262) {
            rawType = null;
        }
        // Nested class of getInAppMessageViewWrapperFactory.
        if (rawType == getInAppMessageViewWrapperFactory.isCompatVectorFromResourcesEnabled.class) {
            return new setMeasuredDimensionForFlex(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e263) {
            rawType = null;
        }
        // ProtoBufTypeBuilder nested in updateTopPadding. The outer class follows a few blocks
        // below.
        if (rawType == updateTopPadding.ProtoBufTypeBuilder.class) {
            return new KeyedComposedModifier1(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e264) {
            rawType = null;
        }
        // WebFollowHashtagData.Data. The outer class is tested near the end.
        if (rawType == WebFollowHashtagData.Data.class) {
            return new LinkGenerator(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e265) {
            rawType = null;
        }
        // The outer wrapAndThrowExceptionOrError, tested after its nested ProtoBufTypeBuilder.
        if (rawType == wrapAndThrowExceptionOrError.class) {
            return new createTintFilter(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e266) {
            rawType = null;
        }
        // Qualified ConclusionMessagesFirm, a different class from the imported
        // ConclusionMessagesFirmsResponse.
        if (rawType == com.torlavia.stockplus.model.response.league.ConclusionMessagesFirm.class) {
            return new getPeekHeight(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e267) {
            rawType = null;
        }
        if (rawType == FavoriteGroupsSyncHoldingsResponse.class) {
            return new writeInt32List_Internal(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e268) {
            rawType = null;
        }
        if (rawType == updateTopPadding.class) {
            return new KeyedComposedModifier2(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e269) {
            rawType = null;
        }
        if (rawType == WrapperDataSourceload1.class) {
            // This RankingLeague is the adapter class in package o. The model with that simple
            // name is always written qualified in this file.
            return new RankingLeague(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e270) {
            rawType = null;
        }
        // Matches Market and its subtypes. MarketWarning was tested earlier, also by
        // assignability, so a class that is a subtype of both gets the MarketWarning adapter.
        if (rawType != null && Market.class.isAssignableFrom(rawType)) {
            return new Char(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e271) {
            rawType = null;
        }
        if (rawType == isUserResolvableError.class) {
            return new writeUnsignedInt(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e272) {
            rawType = null;
        }
        // Data class of SamsungEtfStockResponse.
        if (rawType == SamsungEtfStockResponse.Data.class) {
            return new CacheCacheResponseBody1(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e273) {
            rawType = null;
        }
        // Nested class of AbsActionBarViewVisibilityAnimListener.
        if (rawType == AbsActionBarViewVisibilityAnimListener.findIgnoreUnknownProperties.class) {
            return new BackdropScaffoldStateCompanion(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e274) {
            rawType = null;
        }
        if (rawType == resetPeriodicAndResolve.class) {
            return new isFallbackFirebaseMessagingServiceEnabled(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e275) {
            rawType = null;
        }
        if (rawType == withReadTimeout.class) {
            return new getAfOgImage(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e276) {
            rawType = null;
        }
        // The outer getHasFixedWidthannotations, whose nested class was the second type tested in
        // this chain.
        if (rawType == getHasFixedWidthannotations.class) {
            return new subarrayContentHashCode(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e277) {
            rawType = null;
        }
        // The outer OnTimeoutregisterinlinedRunnable1, tested after its nested class.
        if (rawType == OnTimeoutregisterinlinedRunnable1.class) {
            return new KCallableImpl_parameters1invokeinlinedsortBy1(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e278) {
            rawType = null;
        }
        if (rawType == getInterpolator.class) {
            return new accesshasMoreContent_FR3nfPY(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e279) {
            rawType = null;
        }
        // Qualified WebSocialViewModeData. Its Data class, also qualified, is tested later.
        if (rawType == com.torlavia.stockplus.core.model.social.web.WebSocialViewModeData.class) {
            return new Lazy(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e280) {
            rawType = null;
        }
        // Third of the updateConnectionFlowControl classes, after the nested
        // BuiltInFictitiousFunctionClassFactory and the outer class.
        if (rawType == updateConnectionFlowControl.isCompatVectorFromResourcesEnabled.class) {
            return new canDropOver(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e281) {
            rawType = null;
        }
        // ProtoBufTypeBuilder nested in the imported StockPlusWebViewModel.
        if (rawType == StockPlusWebViewModel.ProtoBufTypeBuilder.class) {
            return new setItemPaddingTop(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e282) {
            rawType = null;
        }
        // The outer PlusFriendsSearchResponse, tested after its Data class.
        if (rawType == PlusFriendsSearchResponse.class) {
            return new addFixed32(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e283) {
            rawType = null;
        }
        if (rawType == updateMeasureSpecs.class) {
            return new getTagSize(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e284) {
            rawType = null;
        }
        if (rawType == setLastIteratedKeyruntime_release.class) {
            return new PlusFriendsIResponseData(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e285) {
            rawType = null;
        }
        // Data class of PlusFriendsFollowResponse.
        if (rawType == PlusFriendsFollowResponse.Data.class) {
            return new serializerClasses(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e286) {
            rawType = null;
        }
        if (rawType == KeyedComposedModifierN.class) {
            return new UserServiceTerms(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e287) {
            rawType = null;
        }
        // Nested class of unwrapIOException.
        if (rawType == unwrapIOException.isValidPerfMetric.class) {
            return new setSignificantDigit(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e288) {
            rawType = null;
        }
        // Nested class of getNextElementStartPosition.
        if (rawType == getNextElementStartPosition.isCompatVectorFromResourcesEnabled.class) {
            return new access8600(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e289) {
            rawType = null;
        }
        if (rawType == constrainDefaultWidth.class) {
            return new PaddingElement(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e290) {
            rawType = null;
        }
        if (rawType == getButton_o7Vup1c.class) {
            return new readRstStream(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e291) {
            rawType = null;
        }
        if (rawType == StoredAccountsRequest.class) {
            return new setEnableProxyNotification(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e292) {
            rawType = null;
        }
        if (rawType == getShadowElevation.class) {
            return new SupportSQLiteCompatApi23Impl(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e293) {
            rawType = null;
        }
        if (rawType == removeLabels.class) {
            return new accessgetTlsVersionsAsStringp(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e294) {
            rawType = null;
        }
        if (rawType == getMinSmallestWidthDp.class) {
            return new setHelperTextAppearance(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e295) {
            rawType = null;
        }
        // Nested class of SEED_decrypt. The outer class is tested later.
        if (rawType == SEED_decrypt.isValidPerfMetric.class) {
            return new createCommentAsync(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e296) {
            rawType = null;
        }
        // The unfollow response, separate from the follow response tested earlier.
        if (rawType == PlusFriendsUnfollowResponse.class) {
            return new withAnalyticsForTest(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e297) {
            rawType = null;
        }
        // The outer RankingUsersInvestmentsResponse.
        if (rawType == RankingUsersInvestmentsResponse.class) {
            return new getOverlayName(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e298) {
            rawType = null;
        }
        if (rawType == getRepresentativeStocks.class) {
            return new equalsByteArrayList(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e299) {
            rawType = null;
        }
        // ProtoBufTypeBuilder nested in updateZ. The outer class is tested later.
        if (rawType == updateZ.ProtoBufTypeBuilder.class) {
            return new TransformedQueue(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e300) {
            rawType = null;
        }
        if (rawType == EndOfChain.class) {
            return new setThumbIcon(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e301) {
            rawType = null;
        }
        // The database entity, matched separately from the CrixMaster model tested earlier.
        if (rawType == CrixMasterEntity.class) {
            return new lambdanew1com_google_firebase_FirebaseApp(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e302) {
            rawType = null;
        }
        if (rawType == setFocusState.class) {
            return new onViewDetachedFromWindow(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e303) {
            rawType = null;
        }
        if (rawType == getChannelIndexMasks.class) {
            return new ExtendedFloatingActionButtonExtendedFloatingActionButtonBehavior(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e304) {
            rawType = null;
        }
        // AndroidThirdPartyAppUpdate, fifth of the GetAppsLaunchDataResponse classes.
        if (rawType == GetAppsLaunchDataResponse.AndroidThirdPartyAppUpdate.class) {
            return new r8lambdaBNZBNVR6qfBH5TrrduUZDEfa3gw(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e305) {
            rawType = null;
        }
        // isArrayType itself. A nested class of it is tested near the end.
        if (rawType == isArrayType.class) {
            return new readKeysetFromPrefs(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e306) {
            rawType = null;
        }
        // The outer setCurrentSegmentLength.
        if (rawType == setCurrentSegmentLength.class) {
            return new getCondition(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e307) {
            rawType = null;
        }
        // Nested class of putEnumAsString.
        if (rawType == putEnumAsString.BuiltInFictitiousFunctionClassFactory.class) {
            return new PipHintTrackerKttrackPipAnimationHintViewflow1attachStateChangeListener1(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e308) {
            rawType = null;
        }
        // Matches ExchangeCountry and its subtypes. Its Companion class was already settled by an
        // exact test earlier.
        if (rawType != null && ExchangeCountry.class.isAssignableFrom(rawType)) {
            return new strictEqualTypes(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e309) {
            rawType = null;
        }
        if (rawType == updateMaxBadgeNumber.class) {
            return new FeatureFlagb(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e310) {
            rawType = null;
        }
        // Nested class of setPopupBackgroundDrawable. The outer class follows later.
        if (rawType == setPopupBackgroundDrawable.isValidPerfMetric.class) {
            return new destroyCircularRevealCache(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e311) {
            rawType = null;
        }
        if (rawType == WindowInsetsNestedScrollConnectionfling3.class) {
            return new CompositionLocalsKtLocalFontFamilyResolver1(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e312) {
            rawType = null;
        }
        // Nested class of AmbiguousColumnResolverresolve12. The outer class follows later.
        if (rawType == AmbiguousColumnResolverresolve12.isCompatVectorFromResourcesEnabled.class) {
            return new getPathName(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e313) {
            rawType = null;
        }
        if (rawType == getAxisName.class) {
            return new validateIterator(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e314) {
            rawType = null;
        }
        if (rawType == createViewModelLazydefault.class) {
            return new DeserializedMemberScope(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e315) {
            rawType = null;
        }
        if (rawType == AppBarLayoutCompressChildScrollEffect.class) {
            return new getKeyboardModifiers_k7X9c1A(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e316) {
            rawType = null;
        }
        // Nested class of ForwardingListener.
        if (rawType == ForwardingListener.isCompatVectorFromResourcesEnabled.class) {
            return new dPolicyInformation(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e317) {
            rawType = null;
        }
        // Nested class of setCurrentLevel. The outer class follows later.
        if (rawType == setCurrentLevel.findIgnoreUnknownProperties.class) {
            return new makeSignCertFilePath(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e318) {
            rawType = null;
        }
        // Nested class of Maps13.
        if (rawType == Maps13.isCompatVectorFromResourcesEnabled.class) {
            return new setLoadingStateweb_release(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e319) {
            rawType = null;
        }
        if (rawType == GnssStatusCompatConstellationType.class) {
            return new Removed(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e320) {
            rawType = null;
        }
        if (rawType == setOnScrollChangeListener.class) {
            return new setCalendarViewShown(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e321) {
            rawType = null;
        }
        // ProtoBufTypeBuilder nested in typeFromId. The outer class follows later.
        if (rawType == typeFromId.ProtoBufTypeBuilder.class) {
            return new getRoic(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e322) {
            rawType = null;
        }
        // Third readRawMetadata class, after its other nested class and the outer class.
        if (rawType == readRawMetadata.findIgnoreUnknownProperties.class) {
            return new validateAttribute(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e323) {
            rawType = null;
        }
        if (rawType == getRelease_7fucELk.class) {
            return new SerializedCollectionCompanion(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e324) {
            rawType = null;
        }
        if (rawType == AccountHoldingsRequest.class) {
            return new EnterExitTransitionKtcreateGraphicsLayerBlock1transformOrigin2(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e325) {
            rawType = null;
        }
        if (rawType == getApiType.class) {
            return new r8lambdavgZA9XPoksba5kVX1QfZs6Wg60E(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e326) {
            rawType = null;
        }
        // The outer InvestLevelHistoryActivity.
        if (rawType == InvestLevelHistoryActivity.class) {
            return new scaleOut_L8ZKh_Edefault(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e327) {
            rawType = null;
        }
        if (rawType == encodeZigZag64.class) {
            return new instantScrollToPosition(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e328) {
            rawType = null;
        }
        if (rawType == PointerEventTimeoutCancellationException.class) {
            return new downTo_eb3DHEI(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e329) {
            rawType = null;
        }
        // The outer getAdRating.
        if (rawType == getAdRating.class) {
            return new findGroupsThatMatchPredicate(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e330) {
            rawType = null;
        }
        // Nested class of NearestRangeKeyIndexMap21. The outer class follows later.
        if (rawType == NearestRangeKeyIndexMap21.BuiltInFictitiousFunctionClassFactory.class) {
            return new WebSocialPostDataData(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e331) {
            rawType = null;
        }
        if (rawType == PendingIntentCompatApi23Impl.class) {
            return new FeatureFlagc(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e332) {
            rawType = null;
        }
        if (rawType == popInto.class) {
            return new getPositionFor(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e333) {
            rawType = null;
        }
        if (rawType == getParentInnerEdge.class) {
            return new FavoriteAssetGroupListItemViewType(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e334) {
            rawType = null;
        }
        // The outer setCurrentLevel.
        if (rawType == setCurrentLevel.class) {
            return new PagerStateKtEmptyLayoutInfo1(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e335) {
            rawType = null;
        }
        // The outer updateZ.
        if (rawType == updateZ.class) {
            return new AFa1nSDK(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e336) {
            rawType = null;
        }
        if (rawType == accesssendNotifications.class) {
            return new getPointerInputHandler(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e337) {
            rawType = null;
        }
        if (rawType == getArrowWidth_D9Ej5fM.class) {
            return new getCompoundDrawablePadding(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e338) {
            rawType = null;
        }
        // Nested class of getRoot. The outer class follows later.
        if (rawType == getRoot.isCompatVectorFromResourcesEnabled.class) {
            return new updateSelectionToolbar(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e339) {
            rawType = null;
        }
        if (rawType == setupAnimators.class) {
            return new removeOnUserLeaveHintListener(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e340) {
            rawType = null;
        }
        // Change.Companion, reached only if the earlier subtype test on Change did not already
        // accept it.
        if (rawType == Change.Companion.class) {
            return new ExpandCollapseAnimationHelper(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e341) {
            rawType = null;
        }
        if (rawType == PersistentOrderedMapValues.class) {
            return new equals_impl0(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e342) {
            rawType = null;
        }
        // WebBlockedUserData.Data.
        if (rawType == WebBlockedUserData.Data.class) {
            return new setCancelLabel(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e343) {
            rawType = null;
        }
        if (rawType == setBackend.class) {
            return new BufferOverflow(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e344) {
            rawType = null;
        }
        // EmptyHoldingGroup, one of the separately listed favorite group classes.
        if (rawType == EmptyHoldingGroup.class) {
            return new WebSocketReaderFrameCallback(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e345) {
            rawType = null;
        }
        if (rawType == HashingOutputStream.class) {
            return new ScaffoldKtLegacyScaffoldLayout11(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e346) {
            rawType = null;
        }
        if (rawType == getDayCount.class) {
            return new getAnimatedContentClocksui_tooling_releaseannotations(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e347) {
            rawType = null;
        }
        // Nested class of DescriptorProtosDescriptorProtoReservedRange.
        if (rawType == DescriptorProtosDescriptorProtoReservedRange.isCompatVectorFromResourcesEnabled.class) {
            return new refineConstructor(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e348) {
            rawType = null;
        }
        if (rawType == incrementWorkSpecRunAttemptCount.class) {
            return new BytesValueBuilder(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e349) {
            rawType = null;
        }
        if (rawType == Investment.class) {
            return new allocateDirectBuffer(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e350) {
            rawType = null;
        }
        if (rawType == rejectedExecution.class) {
            return new getIsTraversalGroup(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e351) {
            rawType = null;
        }
        // Data class of SecurityFirmsServiceId, last of its three classes.
        if (rawType == SecurityFirmsServiceId.Data.class) {
            return new isCancelledannotations(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e352) {
            rawType = null;
        }
        // The outer getRoot.
        if (rawType == getRoot.class) {
            return new MenuDialogHelper(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e353) {
            rawType = null;
        }
        if (rawType == ZendeskHelpCenterProvider811.class) {
            return new alphaBy(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e354) {
            rawType = null;
        }
        if (rawType == isExactDeepLink.class) {
            return new onClicked(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e355) {
            rawType = null;
        }
        // Qualified RankingLeague.Data, third of the ranking league model classes, all written
        // qualified.
        if (rawType == com.torlavia.stockplus.model.response.RankingLeague.Data.class) {
            return new toLocationRequest(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e356) {
            rawType = null;
        }
        if (rawType == lowerBoundType.class) {
            return new OffsetNodemeasure1(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e357) {
            rawType = null;
        }
        if (rawType == columnMap.class) {
            return new DisclosureCategoryResponse(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e358) {
            rawType = null;
        }
        // Qualified WebSocialViewModeData.Data.
        if (rawType == com.torlavia.stockplus.core.model.social.web.WebSocialViewModeData.Data.class) {
            return new getLatestValue(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e359) {
            rawType = null;
        }
        if (rawType == InAppMessageModalViewresetMessageMargins11.class) {
            return new labInvf(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e360) {
            rawType = null;
        }
        if (rawType == scrollToPagedefault.class) {
            return new CheckableImageButtonSavedState(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e361) {
            rawType = null;
        }
        // The outer FavoriteStockListsUpdatedAtResponse.
        if (rawType == FavoriteStockListsUpdatedAtResponse.class) {
            return new FenvoZaKey27(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e362) {
            rawType = null;
        }
        if (rawType == getLocaleList.class) {
            return new getRolloutsStateForSession(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e363) {
            rawType = null;
        }
        if (rawType == CommunityNotificationHelpViewModel_HiltModulesKeyModule.class) {
            return new AFg1lSDK(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e364) {
            rawType = null;
        }
        // The outer typeFromId.
        if (rawType == typeFromId.class) {
            return new getDesiredMinLuminance(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e365) {
            rawType = null;
        }
        if (rawType == reverse.class) {
            return new calculateCrossAxisCellSizes(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e366) {
            rawType = null;
        }
        // Nested two levels under getTransitionValues.
        if (rawType == getTransitionValues.findIgnoreUnknownProperties.BuiltInFictitiousFunctionClassFactory.class) {
            return new createIdentifier(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e367) {
            rawType = null;
        }
        if (rawType == ThemeSearchResultViewModel.class) {
            return new FailedSpecificationWhenMappings(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e368) {
            rawType = null;
        }
        if (rawType == BigIntegerNode.class) {
            return new SetDimensions(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e369) {
            rawType = null;
        }
        if (rawType == TextUndoManager.class) {
            return new getCurrentScrollPosition(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e370) {
            rawType = null;
        }
        if (rawType == touchBoundsInRoot.class) {
            return new EnterExitTransitionKtcreateGraphicsLayerBlock1transformOrigin1(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e371) {
            rawType = null;
        }
        if (rawType == WebMetaData.class) {
            return new addAndResolveNonTypedSerializer(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e372) {
            rawType = null;
        }
        // IntentCompat is not imported and resolves to package o, and the adapter MediaStore built
        // here does too.
        if (rawType == IntentCompat.class) {
            return new MediaStore(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e373) {
            rawType = null;
        }
        // Nested two levels under setDurationMillis. It is tested before the
        // findIgnoreUnknownProperties class that contains it, which is harmless because each test
        // is an exact match.
        if (rawType == setDurationMillis.findIgnoreUnknownProperties.isValidPerfMetric.class) {
            return new buildIfSupporteddefault(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e374) {
            rawType = null;
        }
        if (rawType == accessgetDrawInfop.findIgnoreUnknownProperties.class) {
            return new Value1(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e375) {
            rawType = null;
        }
        if (rawType == isDeviceLightIdleMode.class) {
            return new LeagueSmsFirmViewModel(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e376) {
            rawType = null;
        }
        if (rawType == requiredWidth_3ABfNKs.class) {
            return new EmptyDecorator(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e377) {
            rawType = null;
        }
        // StatRow nested in SidecarCompat.
        if (rawType == SidecarCompat.StatRow.class) {
            return new getPlatformVersion(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e378) {
            rawType = null;
        }
        // Data class of UsaRealtimeItemsResponse, last of its three classes.
        if (rawType == UsaRealtimeItemsResponse.Data.class) {
            return new FenvoZaKey24(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e379) {
            rawType = null;
        }
        if (rawType == accesssetDiskLruCachep.class) {
            return new AccessibilityWindowInfo(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e380) {
            rawType = null;
        }
        // Qualified SmsFirmItem from the league model.
        if (rawType == com.torlavia.stockplus.core.model.league.SmsFirmItem.class) {
            return new ComponentDiscoveryExternalSyntheticLambda0(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e381) {
            rawType = null;
        }
        // Data class of ConclusionSmsBaseTimestampResponse.
        if (rawType == ConclusionSmsBaseTimestampResponse.Data.class) {
            return new FenvoZaKey18(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e382) {
            rawType = null;
        }
        // The outer PlusFriendsResponse, last of its three classes.
        if (rawType == PlusFriendsResponse.class) {
            return new accessgetChannelDowncp(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e383) {
            rawType = null;
        }
        // The outer AmbiguousColumnResolverresolve12.
        if (rawType == AmbiguousColumnResolverresolve12.class) {
            return new accessgetYencp(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e384) {
            rawType = null;
        }
        if (rawType == QnaRequestItem.class) {
            return new fromIPv6BigInteger(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e385) {
            rawType = null;
        }
        // The outer WebFollowHashtagData.
        if (rawType == WebFollowHashtagData.class) {
            return new getVariant(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e386) {
            rawType = null;
        }
        if (rawType == TradingTrendsDeposits.class) {
            return new JvmTypeFactory(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e387) {
            rawType = null;
        }
        // Qualified outer MessagesResponse, tested after its Data class.
        if (rawType == com.torlavia.stockplus.core.model.plusfriends.MessagesResponse.class) {
            return new hasCopyableElements(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e388) {
            rawType = null;
        }
        if (rawType == DeleteTableEntries.class) {
            return new getCoplanarFinishAnimatorUpdateListener(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e389) {
            rawType = null;
        }
        if (rawType == rsasp1.class) {
            return new getFieldOrBuilder(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e390) {
            rawType = null;
        }
        if (rawType == accesssetHasRetrievedMethodcp.class) {
            return new accesssendOnNoWaiterSuspend(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e391) {
            rawType = null;
        }
        if (rawType == getLearnTypeName.class) {
            return new getLastLayerBlockui_release(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e392) {
            rawType = null;
        }
        if (rawType == acquireUnstableContentProviderClient.class) {
            return new ContextThemeWrapperApi17Impl(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e393) {
            rawType = null;
        }
        // AssetEvent, nested in the qualified investment level error response.
        if (rawType == com.torlavia.stockplus.core.model.membership.investment.InvestmentLevelRefreshErrorResponse.AssetEvent.class) {
            return new allowClipDataUriWithAuthority(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e394) {
            rawType = null;
        }
        if (rawType == SignalsSubscriptionResponse.class) {
            return new AbstractComposeView(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e395) {
            rawType = null;
        }
        // TabNotiBaseTimestamps, last of the six GetAppsLaunchDataResponse classes.
        if (rawType == GetAppsLaunchDataResponse.TabNotiBaseTimestamps.class) {
            return new DrawerLayoutLayoutParams(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e396) {
            rawType = null;
        }
        // The outer NearestRangeKeyIndexMap21.
        if (rawType == NearestRangeKeyIndexMap21.class) {
            return new removeOnTabSelectedListener(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e397) {
            rawType = null;
        }
        // The outer SEED_decrypt.
        if (rawType == SEED_decrypt.class) {
            return new incrementOperationCount(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e398) {
            rawType = null;
        }
        if (rawType == Conclusion.class) {
            return new lambdakoscomCMSSign36com_dalronia_cloud_KSCertificateManagerExt(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e399) {
            rawType = null;
        }
        // findIgnoreUnknownProperties nested in setDurationMillis. A class nested inside it was
        // tested just above.
        if (rawType == setDurationMillis.findIgnoreUnknownProperties.class) {
            return new RemoteMediatorMediatorResult(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e400) {
            rawType = null;
        }
        // The outer ConclusionMessagesFirmsResponse.
        if (rawType == ConclusionMessagesFirmsResponse.class) {
            return new FenvoZaKey15(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e401) {
            rawType = null;
        }
        if (rawType == quoteAsString.class) {
            return new getKeyworkLikeField(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e402) {
            rawType = null;
        }
        // Nested class of PropertySerializerMap.
        if (rawType == PropertySerializerMap.BuiltInFictitiousFunctionClassFactory.class) {
            return new AssetFinderModule(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e403) {
            rawType = null;
        }
        if (rawType == mapSignature.class) {
            return new getPasspointFqdn(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e404) {
            rawType = null;
        }
        if (rawType == addKeyDeserializers.class) {
            return new DeserializationComponents(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e405) {
            rawType = null;
        }
        // The outer setPopupBackgroundDrawable.
        if (rawType == setPopupBackgroundDrawable.class) {
            return new NSHCData(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e406) {
            rawType = null;
        }
        if (rawType == FirebasePerfRegistrar.class) {
            return new buildContainerSerializer(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e407) {
            rawType = null;
        }
        // Nested class of isArrayType.
        if (rawType == isArrayType.isCompatVectorFromResourcesEnabled.class) {
            return new instantiateServiceCompat(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e408) {
            rawType = null;
        }
        if (rawType == setInputEvent.class) {
            return new AppCompatTextViewAutoSizeHelperImpl(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e409) {
            rawType = null;
        }
        if (rawType == lambdanew2com_google_firebase_messaging_FirebaseMessaging.class) {
            return new createHashFloodingResistantDelegate(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e410) {
            rawType = null;
        }
        if (rawType == MediaSessionCompatMediaSessionImplBase.class) {
            return new yieldIfContended(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e411) {
            rawType = null;
        }
        if (rawType == TypeUtilsKt.class) {
            return new copy_JKmWfYYdefault(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e412) {
            rawType = null;
        }
        // The last assignability test: ServiceStatus.Service and every subtype get this adapter,
        // guarded against null. ServiceStatus itself was settled earlier by its exact test.
        if (rawType != null && ServiceStatus.Service.class.isAssignableFrom(rawType)) {
            return new ProtobufTaggedDecoder(gson, constructorConstructor, reflectiveFilter);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e413) {
            rawType = null;
        }
        // SignedInAccount has no import, so this is the class of that name in package o. It is the
        // last type this factory handles.
        if (rawType == SignedInAccount.class) {
            return new reduceRightIndexedOrNull_aLgx1Fo(gson, constructorConstructor, reflectiveFilter);
        }
        // Reached when no test matched, including when every getRawType call threw. Null tells
        // Gson that this factory does not handle the type, so Gson asks its next registered
        // factory.
        return null;
    }
}
