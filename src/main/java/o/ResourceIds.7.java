package o;

/**
 * Numeric resource ids grouped by resource type.
 */
public final class ResourceIds {
  /**
   * These values must match the ids generated for the app's resources; if a resource is added or
   * removed the generated numbers can shift, and a stale value here would resolve to a different
   * resource or fail lookup.
   */
  public static final class id {
    public static final int shippingAddressList1 = 2131298449;

    public static final int channelCollect = 2131300129;

    public static final int collisionView = 2131297549;

    public static final int btnConfirm = 2131296838;

    public static final int tabLayout = 2131296874;

    public static final int iosMarketView = 2131300159;

    public static final int iconSizeView = 2131299563;

    public static final int headerTitle = 2131297009;

    public static final int representativeView = 2131300229;

    public static final int itemRoot = 2131296675;

    public static final int shippingAddressList2 = 2131298288;

    public static final int chartContainer = 2131296999;

    public static final int customInfoIndex = 2131297251;
  }

  /**
   * Each nested class holds one resource type, so the same simple name in two classes does not
   * clash.
   */
  public static final class style {
    public static final int titleStyle = 2131951726;

    public static final int buttonStyle = 2131953435;

    public static final int dialogStyle = 2131953434;

    public static final int bodyStyle = 2131951725;

    public static final int captionStyle = 2131951724;
  }

  public static final class drawable {
    public static final int icBack = 2131231625;

    public static final int icLogo = 2131232152;

    public static final int icClose = 2131231593;
  }

  public static final class layout {
    public static final int itemLayout = 2131492963;

    public static final int rowLayout = 2131493114;

    public static final int headerLayout = 2131493098;

    public static final int listLayout = 2131493070;
  }

  public static final class color {
    public static final int colorAccent = 2131099933;

    public static final int colorSurface = 2131099714;

    public static final int colorDivider = 2131099944;

    public static final int colorBackground = 2131099755;
  }
}
