package o;

/**
 * The trading module's resource table, as the trading DataBinderMapperImpl reads it: the layout ids
 * it keys its cases by. The trading module's layouts are not in this tree (the mapper names them
 * only in its hidden tags), so every id stays 0, no resource: the mapper matches no layout id that
 * DataBindingUtil hands it and leaves the binding to the app's mapper.
 */
public final class getDisplayZoomControls {
    private getDisplayZoomControls() {
    }

    /** Layout ids. */
    public static final class UserApiClientshippingAddresses1 {
        private UserApiClientshippingAddresses1() {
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
}
