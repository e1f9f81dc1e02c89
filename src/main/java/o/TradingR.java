package o;

/**
 * The trading module's resource table, as the trading DataBinderMapperImpl reads it: the layout ids
 * it keys its cases by. The trading module's layouts are not in this tree (the mapper names them
 * only in its hidden tags), so every id stays 0, no resource: the mapper matches no layout id that
 * DataBindingUtil hands it and leaves the binding to the app's mapper.
 */
public final class TradingR {
    private TradingR() {
    }

    /** Layout ids. */
    public static final class layout {
        private layout() {
        }

        public static int A;
        public static int AppCompatEmojiTextHelper;
        public static int BuiltInFictitiousFunctionClassFactory;
        public static int C;
        public static int CombinedFuture;
        public static int ConcurrentKt;
        public static int CoroutineContextElementDefaultImpls;
        public static int DefaultInAppMessageViewLifecycleListenerWhenMappings;
        public static int DeleteKt;
        public static int E;
        public static int F;
        public static int FCMManagerRetryWorker;
        public static int I;
        public static int IBrazeImageLoader;
        public static int InspectableKt;
        public static int IntrinsicMeasureBlocksVerticalMinHeight1;
        public static int JsonParseException;
        public static int KProperty0ImpldelegateValue1;
        public static int LifecycleEventObserver;
        public static int LifecycleKteventFlow1ExternalSyntheticLambda0;
        public static int M;
        public static int O;
        public static int OverwritingInputMerger;
        public static int P;
        public static int ProtoBufTypeBuilder;
        public static int Q;
        public static int QuoteSizeData;
        public static int R;
        public static int ReadKotlinClassHeaderAnnotationVisitor1;
        public static int RecomposerCompanion;
        public static int RetryStrategy;
        public static int S;
        public static int ShadowCompanion;
        public static int SimpleListSelectBottomSheetDialogItemList;
        public static int SupervisorJobdefault;
        public static int SwipeableDefaults;
        public static int T;
        public static int TypefaceCompatApi26Impl;
        public static int TypefaceResultAsync;
        public static int U;
        public static int UniquePredicate;
        public static int UserApiClientshippingAddresses2;
        public static int V;
        public static int ViewCompositionStrategyDisposeOnLifecycleDestroyed;
        public static int ViewTransitionController1;
        public static int W;
        public static int WrappedDrawableState;
        public static int a;
        public static int access18200;
        public static int access18202;
        public static int access43200;
        public static int accessgetDefaultAlphaAndScaleSpringp;
        public static int accessgetDescriptor;
        public static int accessgetValueProvidersp;
        public static int accesstoDp_GaN1DYAjd;
        public static int computeHorizontalScrollRange;
        public static int containsAnyGroupMarks;
        public static int containsWithinBounds_Uv8p0NA_2;
        public static int endChangeAnimation;
        public static int findIgnoreUnknownProperties;
        public static int fromKeysetAndAnnotations;
        public static int g;
        public static int getBackoffMetadata;
        public static int getCallingPid;
        public static int getChildSessionIds;
        public static int getClassId;
        public static int getClientTimeUs;
        public static int getCryptoSession;
        public static int getDefaultSenderId;
        public static int getEndX;
        public static int getEndY;
        public static int getKmKeyFromServer;
        public static int getMainBufferfoundation_release;
        public static int getMaxElevation;
        public static int getMaxSymbol;
        public static int getNodekotlinx_collections_immutable;
        public static int getPredefinedCategories;
        public static int getSupportButtonTintMode;
        public static int getTextEndPadding;
        public static int getTextHandleMove_5zf0vsI_2;
        public static int getValueOfTouchPositionAbsolute;
        public static int get_supertypes;
        public static int h;
        public static int hasDanglingDimension;
        public static int hasFlag;
        public static int i;
        public static int indexOfKeyframe;
        public static int initAnimators;
        public static int is1Day;
        public static int isCompatVectorFromResourcesEnabled;
        public static int isDecoratedIdentitySupported;
        public static int isLayoutRequested;
        public static int isMethodGetDividerAttributesValid;
        public static int isValidPerfMetric;
        public static int j;
        public static int k;
        public static int m6aaa;
        public static int maxOf_xTcfx_M_2;
        public static int n;
        public static int notifyUnsubscribe;
        public static int p;
        public static int printStackTrace;
        public static int putThread;
        public static int q;
        public static int r;
        public static int r8lambdaBF3ZJ3z4oFGdvc33gfBi3kT_K5A;
        public static int r8lambdakwnYusj11673lL3l__Z3fgj8B_w_2;
        public static int readRawBytesTo;
        public static int reduceIndexed_z1zDJgo_2;
        public static int removeSizePrefix;
        public static int retainOrRemoveAllInternal;
        public static int rotateTo;
        public static int s;
        public static int sendPushRegistrationRequest;
        public static int setCollection;
        public static int setCompatRippleBackgroundIfNeeded;
        public static int setIconSize;
        public static int setIosMarketParams;
        public static int setMaximumIntegerDigits;
        public static int setResource;
        public static int setSelectedChartValueIndex;
        public static int setSize_uvyYCjk_2;
        public static int t;
        public static int throwIndexOverflow;
        public static int toBitmapdefault;
        public static int u;
        public static int unmodifiableSortedSet;
        public static int updateCustomInfoIndex;
        public static int v;
        public static int verifyNotNull;
        public static int w;
        public static int wipeDevice;
        public static int x;
        public static int y;
        public static int z;
    }

    /** View ids. */
    public static final class id {
        private id() {
        }

        public static int AbstractMapMultiSet;
        public static int ActionBarOnMenuVisibilityListener;
        public static int AesCmacParameters;
        public static int AmbilWarnaPreference;
        public static int ApiClientKey;
        public static int AuthorizationInfo;
        public static int BrazeGeofenceManagerCompaniona;
        public static int BrazeGeofenceManagerCompanionb;
        public static int BrazeGeofenceManagerCompaniond;
        public static int BrazeGeofenceManagerCompaniong;
        public static int ChannelLimitedFlowMerge;
        public static int CoroutinesRoomCompanioncreateFlow11;
        public static int D;
        public static int DeserializedCallableMemberDescriptor;
        public static int DocumentRendererStyleHeader;
        public static int EdgeToEdgeImpl;
        public static int FloatingBannerData;
        public static int FlowKt__ZipKtcombine51;
        public static int FlowKt__ZipKtcombine52;
        public static int FlowKt__ZipKtcombine62;
        public static int HmacPrfKeyFormat1;
        public static int InfiniteAnimationPolicyKtwithInfiniteAnimationFrameMillis2;
        public static int InspectableKt;
        public static int InvocationKind;
        public static int LazyKt__LazyJVMKtWhenMappings;
        public static int LoaderManagerImplLoaderViewModel;
        public static int MapEntrySerializerMapEntry;
        public static int ModalBottomSheetStateCompanion;
        public static int MultiParagraphKt;
        public static int NavControllerhandleDeepLink2;
        public static int NavGraphBuilder;
        public static int OpenEndRange;
        public static int Rcolor;
        public static int SafeContinuationCompanion;
        public static int SchedulersExternalSyntheticLambda0;
        public static int ServiceStarter;
        public static int SocialErrorCode;
        public static int TabLayoutPagerAdapterObserver;
        public static int TabRowKtScrollableTabRow21;
        public static int TopicsSubscriber;
        public static int UseContextualSerialization;
        public static int ViewDataBinding1;
        public static int ViewDataBinding2;
        public static int ViewDataBinding3;
        public static int ViewDataBinding4;
        public static int WindowInsetsAnimationCompatCallbackDispatchMode;
        public static int _handleLongFieldName;
        public static int accessgetBackspacecp;
        public static int accessgetLONGcp;
        public static int accessgetModCountps_2084097795_2;
        public static int accessgetSecondLineTailEasingp;
        public static int accessgetTvInputHdmi4cp;
        public static int checkDDay;
        public static int createSecondaryAnimatorProvider;
        public static int findByPropertyName;
        public static int flow;
        public static int flushPendingCommands;
        public static int getAllClients;
        public static int getCacheableui_text_release;
        public static int getChildSessionIds;
        public static int getCount_jn0FJLE;
        public static int getCustomParentForBadge;
        public static int getInvalidationRunnablelifecycle_livedata_releaseannotations;
        public static int getKana_EK5gGoQ_2;
        public static int getLineHeightSpans;
        public static int getLongSupportMessage;
        public static int getMagenta_0d7_KjUannotations_2;
        public static int getNameOrBuilderList;
        public static int getNodekotlinx_collections_immutable;
        public static int getOnNext;
        public static int getSharedElementExitTransition;
        public static int getTypeMappings;
        public static int getUuidForPath;
        public static int getVERSION_1_0;
        public static int getWindowBackground;
        public static int get_supertypes;
        public static int hasParentQualifiedName;
        public static int horizontalScrollTo;
        public static int i;
        public static int isCancelable;
        public static int isConversationsEnabled;
        public static int isEqualValue;
        public static int isProxyType;
        public static int l;
        public static int layout_o7g1Pn8_2;
        public static int modificationError;
        public static int n;
        public static int o;
        public static int onBindViewHolder;
        public static int onGetActiveNotifications;
        public static int ordinal;
        public static int p;
        public static int parametersAsMap;
        public static int placeWithLayer_aW_9_wM_2;
        public static int r;
        public static int r8lambdaIM0lvmKM4abXPeEETz8MZPm1uPA;
        public static int readUnsafedefault;
        public static int removeAllViewsUnfiltered;
        public static int removeBearing;
        public static int removeSizePrefix;
        public static int resetSizeCounter;
        public static int runningReduce_WyvcNBI_2;
        public static int setActiveIndicatorLabelPadding;
        public static int setIntrinsicsLayoutDirectionfoundation_release;
        public static int setLayoutModifierNodeui_release;
        public static int setRotationY;
        public static int setSelectAllOnFocus;
        public static int setShareHistoryFileName;
        public static int setWebUri;
        public static int shouldInterceptTouchEvent;
        public static int takePersistableUriPermission;
        public static int withContextUndispatcheddefault;
    }

    /** Colour ids. */
    public static final class color {
        private color() {
        }

        public static int scheduleImpl;
    }

    /** Style ids. */
    public static final class style {
        private style() {
        }

        public static int isCompatVectorFromResourcesEnabled;
    }

    /** String ids. */
    public static final class string {
        private string() {
        }

        public static int InspectableKt;
    }
}
