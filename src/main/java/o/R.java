package o;

public final class R {

    public static final class drawable {
        public static final int BuiltInFictitiousFunctionClassFactory = 2131231569;
        public static final int zui_background_end_user_cell = com.torlavia.stockplus.R.drawable.zui_background_end_user_cell;
    }

    public static final class menu {
        public static final int isCompatVectorFromResourcesEnabled = 2131623936;

    }

    public static final class layout {
        public static final int BuiltInFictitiousFunctionClassFactory = 2131493033;
        public static final int isValidPerfMetric = 2131493034;
        public static final int K = com.torlavia.stockplus.R.layout.dialog_order_quantity;
    }

    public static final class styleable {
        public static final int A = 31;
        public static final int B = 34;
        public static final int[] BuiltInFictitiousFunctionClassFactory = {16842931};
        public static final int C = 37;
        public static final int[] ChannelKtcollect1 = {16843074, 2130970066, 2130970067, 2130970068};
        public static final int ClassifierNamePolicySHORT = 8;
        public static final int CombinedFuture = 28;
        public static final int CoroutineContextElementDefaultImpls = 38;
        public static final int DeleteKt = 6;
        public static final int DynamicAnimationViewProperty = 15;
        public static final int[] E = {16842755, 16842960, 16842961};
        public static final int F = 39;
        public static final int[] G = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969051, 2130969059, 2130969563, 2130969833};
        public static final int[] H = {16842755, 16842961};
        public static final int IBrazeImageLoader = 30;
        public static final int[] I = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int InspectableKt = 35;
        public static final int[] J = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        public static final int[] K = {16843436, 16843437};
        public static final int[] L = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968628, 2130968918, 2130969282, 2130969283, 2130969642, 2130969828, 2130970103};
        public static final int D = 36;
        public static final int[] M = {2130969655, 2130969662};
        public static final int[] N = {2130969892};
        public static final int[] O = {16843161};
        public static final int[] P = {16842927, 16843072, 2130968739, 2130968833, 2130968834, 2130968919, 2130968920, 2130968921, 2130968922, 2130968923, 2130968924, 2130969473, 2130969475, 2130969553, 2130969564, 2130969630, 2130969631, 2130969723, 2130969917, 2130969919, 2130969920, 2130970079, 2130970083, 2130970084, 2130970085, 2130970086, 2130970087, 2130970088, 2130970091, 2130970092};
        public static final int RetryStrategy = 29;
        public static final int[] SeparatorsKtinsertEventSeparatorsseparatorState1 = new int[0];
        public static final int[] SnapshotDoubleStateKt = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969730, 2130969911};
        public static final int SubSequence = 24;
        public static final int SupportModule = 13;
        public static final int[] TrieNode = {16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968617, 2130968620, 2130968621, 2130968622, 2130968623, 2130968646, 2130968710, 2130968733, 2130968734, 2130968735, 2130968736, 2130968737, 2130968746, 2130968747, 2130968777, 2130968788, 2130968846, 2130968847, 2130968848, 2130968850, 2130968851, 2130968852, 2130968853, 2130968879, 2130968881, 2130968903, 2130968934, 2130969047, 2130969048, 2130969049, 2130969056, 2130969061, 2130969086, 2130969088, 2130969091, 2130969092, 2130969093, 2130969271, 2130969290, 2130969458, 2130969459, 2130969460, 2130969461, 2130969464, 2130969465, 2130969466, 2130969467, 2130969468, 2130969469, 2130969470, 2130969471, 2130969472, 2130969665, 2130969666, 2130969667, 2130969722, 2130969724, 2130969744, 2130969747, 2130969748, 2130969749, 2130969802, 2130969805, 2130969806, 2130969807, 2130969866, 2130969867, 2130969930, 2130970003, 2130970005, 2130970006, 2130970007, 2130970009, 2130970010, 2130970011, 2130970012, 2130970024, 2130970025, 2130970097, 2130970098, 2130970100, 2130970101, 2130970148, 2130970169, 2130970170, 2130970171, 2130970172, 2130970173, 2130970174, 2130970175, 2130970176, 2130970177, 2130970178};
        public static final int UniquePredicate = 5;
        public static final int[] UserApiClientshippingAddresses1 = {2130969128, 2130969314};
        public static final int[] UserApiClientshippingAddresses2 = {16842960, 16843161};
        public static final int[] ViewTransitionController1 = {16843173, 16844052};
        public static final int accessconstructMessage = 12;
        public static final int accesstoDp_GaN1DYAjd = 22;
        public static final int[] accessgetDefaultAlphaAndScaleSpringp = {2130968626};
        public static final int[] access43200 = {16843173, 16843551, 16844359, 2130968627, 2130969355};
        public static final int getCallingPid = 32;
        public static final int getEndX = 19;
        public static final int getEndY = 17;
        public static final int getMaxSymbol = 18;
        public static final int[] getMaxElevation = {2130969743, 2130969824};
        public static final int[] getNameOrBuilderList = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968632, 2130968633, 2130968648, 2130968655, 2130968665, 2130968825, 2130968908, 2130969037, 2130969249, 2130969254, 2130969263, 2130969284, 2130969363, 2130969741, 2130969742, 2130969799, 2130969800, 2130969801, 2130969916, 2130969925, 2130970141, 2130970154};
        public static final int getPredefinedCategories = 2;
        public static final int[] getBackoffMetadata = {16843044, 16843045, 16843074, 2130969837, 2130969875, 2130969928, 2130969929, 2130969931, 2130970058, 2130970059, 2130970060, 2130970110, 2130970122, 2130970123};
        public static final int getSupportButtonTintMode = 20;
        public static final int[] getValueOfTouchPositionAbsolute = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969227, 2130969236, 2130969237, 2130969238, 2130970134};
        public static final int[] getSafeVendorApiLevel = {16842931, 16842996, 16842997, 16843137};
        public static final int hasFeature = 25;
        public static final int indexOfKeyframe = 1;
        public static final int[] is1Day = {16842930, 16843126, 16843131, 16843362, 2130969723};
        public static final int isLayoutRequested = 14;
        public static final int[] isDecoratedIdentitySupported = {16843016, 2130968774, 2130968775, 2130968776};
        public static final int LifecycleKteventFlow1ExternalSyntheticLambda0 = 11;
        public static final int m6aaa = 4;
        public static final int makeKey = 23;
        public static final int notifyUnsubscribe = 21;
        public static final int[] OverwritingInputMerger = {16842804, 2130968649, 2130968650, 2130968651, 2130968652, 2130968653, 2130969072, 2130969073, 2130969074, 2130969076, 2130969078, 2130969079, 2130969080, 2130969081, 2130969101, 2130969185, 2130969228, 2130969237, 2130969360, 2130969454, 2130969979, 2130970036};
        public static final int printStackTrace = 10;
        public static final int[] AppCompatEmojiTextHelper = {2130968641, 2130968642, 2130968685, 2130968845, 2130969077, 2130969243, 2130969864, 2130970047};
        public static final int[] castOrThrowSecurityException = {2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235};
        public static final int readMicros = 27;
        public static final int[] registerValidatorListener = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        public static final int[] r8lambdakwnYusj11673lL3l__Z3fgj8B_w_2 = {16842752, 16842970, 2130969657, 2130969660, 2130970046};
        public static final int sendPushRegistrationRequest = 7;
        public static final int setCollection = 26;
        public static final int[] setCurrentPlayTimeMillis = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969228, 2130969237, 2130969979, 2130970036};
        public static final int[] SwipeableDefaults = {16842964, 2130968665, 2130968666};
        public static final int setViewTopMarginAndGravity = 0;
        public static final int[] setIosMarketParams = {16843033, 2130969881, 2130970076, 2130970077};
        public static final int updateHead = 3;
        public static final int[] setRepresentative = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        public static final int whenAvailable = 33;
        public static final int wipeDevice = 9;
        public static final int[] scheduleImpl = {2130968944, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130968990, 2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969003, 2130969004, 2130969005, 2130969006, 2130969007, 2130969008, 2130969009, 2130969010, 2130969011};
        public static final int[] setIconSize = {16843161, 16843849, 16843850, 16843851};
        public static final int[] setSpanStyles = {16843015, 2130968738, 2130968748, 2130968749};
        public static final int[] sum_GBYM_sE_2 = {16843126, 16843465, 2130969653};
        public static final int[] getCryptoSession = {16842960, 16842994, 16842995};
        public static final int[] unshareCollision = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        public static final int[] findIgnoreUnknownProperties = {2130968656, 2130968663, 2130968664, 2130968919, 2130968920, 2130968921, 2130968922, 2130968923, 2130968924, 2130969023, 2130969050, 2130969051, 2130969094, 2130969255, 2130969264, 2130969271, 2130969272, 2130969276, 2130969300, 2130969331, 2130969473, 2130969633, 2130969723, 2130969736, 2130969737, 2130969917, 2130969921, 2130970079, 2130970094};
        public static final int[] updateCustomInfoIndex = {16842994, 2130968741, 2130968744, 2130969462, 2130969463, 2130969628, 2130969838, 2130969848};
        public static final int[] ProtoBufTypeBuilder = new int[0];
        public static final int[] isValidPerfMetric = {16843071};
        public static final int[] isCompatVectorFromResourcesEnabled = {2130968656, 2130968663, 2130968832, 2130969255, 2130969921, 2130970094};
    }

    public static final class string {
        public static final int BuiltInFictitiousFunctionClassFactory = 2131952647;
        public static final int isCompatVectorFromResourcesEnabled = 2131952649;
        public static final int isValidPerfMetric = 2131952648;
        public static final int getRtsStockCode = com.torlavia.stockplus.R.string.getRtsStockCode;
        public static final int hasDanglingDimension = com.torlavia.stockplus.R.string.hasDanglingDimension;
        public static final int request_failed = com.torlavia.stockplus.R.string.request_failed;
        public static final int setItemRippleColor = com.torlavia.stockplus.R.string.setItemRippleColor;
        public static final int setValuePrefixBytes = com.torlavia.stockplus.R.string.setValuePrefixBytes;
    }

    public static final class id {
        public static final int BuiltInFictitiousFunctionClassFactory = 2131296261;
        public static final int ProtoBufTypeBuilder = 2131297292;
        public static final int UserApiClientshippingAddresses1 = 2131297902;
        public static final int UserApiClientshippingAddresses2 = 2131297900;
        public static final int findIgnoreUnknownProperties = 2131297899;
        public static final int isCompatVectorFromResourcesEnabled = 2131296263;
        public static final int isValidPerfMetric = 2131296260;
        public static final int setIconSize = 2131297901;
        public static final int updateCustomInfoIndex = 2131297903;
        public static final int AlarmManagerCompat = com.torlavia.stockplus.R.id.AlarmManagerCompat;
        public static final int ColorSpaces = com.torlavia.stockplus.R.id.ColorSpaces;
        public static final int ComposableSingletonsAndroidPopup_androidKtlambda_11_2 = com.torlavia.stockplus.R.id.ComposableSingletonsAndroidPopup_androidKtlambda_11_2;
        public static final int ConcurrentKt = com.torlavia.stockplus.R.id.ConcurrentKt;
        public static final int CrashUtils = com.torlavia.stockplus.R.id.CrashUtils;
        public static final int DefaultInAppMessageViewLifecycleListenerWhenMappings = com.torlavia.stockplus.R.id.DefaultInAppMessageViewLifecycleListenerWhenMappings;
        public static final int DrawableWithAnimatedVisibilityChange2 = com.torlavia.stockplus.R.id.DrawableWithAnimatedVisibilityChange2;
        public static final int JavaPropertyInitializerEvaluatorDoNothing = com.torlavia.stockplus.R.id.JavaPropertyInitializerEvaluatorDoNothing;
        public static final int JsonParseException = com.torlavia.stockplus.R.id.JsonParseException;
        public static final int KProperty0ImpldelegateValue1 = com.torlavia.stockplus.R.id.KProperty0ImpldelegateValue1;
        public static final int LifecycleEventObserver = com.torlavia.stockplus.R.id.LifecycleEventObserver;
        public static final int LongsLongConverter = com.torlavia.stockplus.R.id.LongsLongConverter;
        public static final int MaterialCardViewCheckedIconGravity = com.torlavia.stockplus.R.id.MaterialCardViewCheckedIconGravity;
        public static final int MutableCombinedLoadStateCollectionset1 = com.torlavia.stockplus.R.id.MutableCombinedLoadStateCollectionset1;
        public static final int MutableCombinedLoadStateCollectionset2 = com.torlavia.stockplus.R.id.MutableCombinedLoadStateCollectionset2;
        public static final int NestedRepeatedEncoder = com.torlavia.stockplus.R.id.NestedRepeatedEncoder;
        public static final int RecomposerCompanion = com.torlavia.stockplus.R.id.RecomposerCompanion;
        public static final int SimpleListSelectBottomSheetDialogItemList = com.torlavia.stockplus.R.id.SimpleListSelectBottomSheetDialogItemList;
        public static final int StatusLine = com.torlavia.stockplus.R.id.StatusLine;
        public static final int SupportSdkSettings = com.torlavia.stockplus.R.id.SupportSdkSettings;
        public static final int TextFieldCharSequence_3r_uNRQdefault_2 = com.torlavia.stockplus.R.id.TextFieldCharSequence_3r_uNRQdefault_2;
        public static final int ViewCompositionStrategyDisposeOnLifecycleDestroyed = com.torlavia.stockplus.R.id.ViewCompositionStrategyDisposeOnLifecycleDestroyed;
        public static final int access18200 = com.torlavia.stockplus.R.id.access18200;
        public static final int accessgetDescriptor = com.torlavia.stockplus.R.id.accessgetDescriptor;
        public static final int clearCachedSettingscom_google_firebase_firebase_sessions = com.torlavia.stockplus.R.id.clearCachedSettingscom_google_firebase_firebase_sessions;
        public static final int containsAnyGroupMarks = com.torlavia.stockplus.R.id.containsAnyGroupMarks;
        public static final int createJavaMethod = com.torlavia.stockplus.R.id.createJavaMethod;
        public static final int encodingStream = com.torlavia.stockplus.R.id.encodingStream;
        public static final int getClientTimeUs = com.torlavia.stockplus.R.id.getClientTimeUs;
        public static final int getExternalIEventMessengerandroid_sdk_base_releaseannotations = com.torlavia.stockplus.R.id.getExternalIEventMessengerandroid_sdk_base_releaseannotations;
        public static final int getMainBufferfoundation_release = com.torlavia.stockplus.R.id.getMainBufferfoundation_release;
        public static final int getNewsUrl = com.torlavia.stockplus.R.id.getNewsUrl;
        public static final int getSectionId = com.torlavia.stockplus.R.id.getSectionId;
        public static final int getShadowCompatRotation = com.torlavia.stockplus.R.id.getShadowCompatRotation;
        public static final int getTextHandleMove_5zf0vsI_2 = com.torlavia.stockplus.R.id.getTextHandleMove_5zf0vsI_2;
        public static final int getUpDownDifference_F1C5BW0foundation_release_2 = com.torlavia.stockplus.R.id.getUpDownDifference_F1C5BW0foundation_release_2;
        public static final int isAuthoritative = com.torlavia.stockplus.R.id.isAuthoritative;
        public static final int isInNanos_impl_2 = com.torlavia.stockplus.R.id.isInNanos_impl_2;
        public static final int outerType = com.torlavia.stockplus.R.id.outerType;
        public static final int readRawBytesTo = com.torlavia.stockplus.R.id.readRawBytesTo;
        public static final int reduceIndexed_z1zDJgo_2 = com.torlavia.stockplus.R.id.reduceIndexed_z1zDJgo_2;
        public static final int retainOrRemoveAllInternal = com.torlavia.stockplus.R.id.retainOrRemoveAllInternal;
        public static final int reverseBytes = com.torlavia.stockplus.R.id.reverseBytes;
        public static final int reverse_oBK06Vg_2 = com.torlavia.stockplus.R.id.reverse_oBK06Vg_2;
        public static final int rotateTo = com.torlavia.stockplus.R.id.rotateTo;
        public static final int runningFold_A8wKCXQ_2 = com.torlavia.stockplus.R.id.runningFold_A8wKCXQ_2;
        public static final int setAnimateParentHierarchy = com.torlavia.stockplus.R.id.setAnimateParentHierarchy;
        public static final int setMapper = com.torlavia.stockplus.R.id.setMapper;
        public static final int tweendefault = com.torlavia.stockplus.R.id.tweendefault;
    }

    public static final class array {
        public static final int isValidPerfMetric = com.torlavia.stockplus.R.array.isValidPerfMetric;
    }

    public static final class color {
        public static final int SnapshotDoubleStateKt = com.torlavia.stockplus.R.color.SnapshotDoubleStateKt;
        public static final int iconTint = com.torlavia.stockplus.R.color.iconTint;
        public static final int positive_text = com.torlavia.stockplus.R.color.positive_text;
        public static final int unit_background = com.torlavia.stockplus.R.color.unit_background;
        public static final int view_background = com.torlavia.stockplus.R.color.view_background;
    }
}
