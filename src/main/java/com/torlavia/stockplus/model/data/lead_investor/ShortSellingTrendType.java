package com.torlavia.stockplus.model.data.lead_investor;

import o.FilterNameProvider;

/**
 * 공매도 동향. The server sends the name; the detail screen has a score from 1 (weak) to 3 (safe).
 */
public enum ShortSellingTrendType implements FilterNameProvider {
    SAFE("안전"),
    CAUTIOUS("주의"),
    WEAK("취약"),
    UNKNOWN("");

    private final String displayName;

    ShortSellingTrendType(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String getFilterName() {
        return "공매도 " + displayName;
    }

    /** The trend's colour: positive when safe, grey when cautious, the falling colour when weak. */
    public int getColor(android.content.Context context) {
        int colorRes;
        switch (this) {
            case SAFE:
                colorRes = com.torlavia.stockplus.R.color.positive;
                break;
            case CAUTIOUS:
                colorRes = com.torlavia.stockplus.R.color.g60;
                break;
            case WEAK:
                colorRes = com.torlavia.stockplus.R.color.decrease;
                break;
            default:
                colorRes = com.torlavia.stockplus.R.color.g50;
                break;
        }
        return androidx.core.content.ContextCompat.getColor(context, colorRes);
    }

    /** 3 is SAFE, 2 CAUTIOUS, 1 WEAK; any other score is UNKNOWN. */
    public static ShortSellingTrendType fromScore(int score) {
        switch (score) {
            case 3:
                return SAFE;
            case 2:
                return CAUTIOUS;
            case 1:
                return WEAK;
            default:
                return UNKNOWN;
        }
    }
}
