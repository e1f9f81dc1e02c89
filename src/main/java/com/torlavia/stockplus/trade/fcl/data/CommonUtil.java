/*
 * Static number helpers for the trading screens. They parse comma-grouped strings, returning 0 on
 * bad input, and group numbers by thousands in the Korean locale. They format and round prices by
 * PriceFormatType: whole won, or US dollars with two or four decimals depending on whether the
 * price is at least 1. They also build percent strings and won conversions, pick tick sizes, and
 * shrink a TextView's font until its text fits. The DecimalFormat instances are static fields set
 * up in static blocks and shared by all callers, and formatPercent changes rateFormat's pattern on
 * every call.
 */
package com.torlavia.stockplus.trade.fcl.data;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import com.torlavia.stockplus.core.model.master.ExchangeCountry;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public final class CommonUtil {

    public static int parseIntWithoutCommas(String numberWithComma) {
        if (TextUtils.isEmpty(numberWithComma)) {
            return 0;
        }

        String cutNumber = "";
        try {
            // Strips every comma, so "1,234" becomes "1234" and parses to 1234.
            for (int i = 0; i < numberWithComma.length(); i++) {
                if (!numberWithComma.subSequence(i, i + 1).equals(","))
                    cutNumber += numberWithComma.subSequence(i, i + 1);
            }
            return Integer.parseInt(cutNumber);
        } catch (Exception e) {
            return 0;
        }
    }

    public static long parseLongWithoutCommas(String numberWithComma) {
        if (TextUtils.isEmpty(numberWithComma)) {
            return 0l;
        }

        String cutNumber = "";
        try {
            for (int i = 0; i < numberWithComma.length(); i++) {
                if (!numberWithComma.subSequence(i, i + 1).equals(","))
                    cutNumber += numberWithComma.subSequence(i, i + 1);
            }
            // Same as the int version, with the long range; a null or empty string also gives 0.
            return Long.parseLong(cutNumber);
        } catch (Exception e) {
            return 0l;
        }
    }

    /**
     * A default number instance keeps at most three fraction digits, so formatDouble(1234.5678)
     * gives "1,234.568".
     */
    private static DecimalFormat plainKoreaFormat = (DecimalFormat) NumberFormat.getNumberInstance(Locale.KOREA);

    public static String formatInt(int value){
        return plainKoreaFormat.format(Double.valueOf(String.valueOf(value)));
    }
    public static String formatLong(long value){
        return plainKoreaFormat.format(value);
    }
    /** A value grouped by thousands, as the stock item rows show it. */
    public static String formatValue(long value){
        return formatLong(value);
    }
    /** An amount grouped by thousands, as the profit tables call it. */
    public static String formatAmount(long value){
        return formatLong(value);
    }

    /** A rate in percent with two decimals and the % sign, as the profit tables call it. */
    public static String formatRate(float value){
        return formatPercent(value);
    }

    public static String formatDouble(double value){
        return plainKoreaFormat.format(value);
    }

    /**
     * 가격을 소수점을 포함하여 포맷한다.
     */
    public static String formatPrice(ExchangeCountry country, double value) {
        // KOREA gives whole won. USA gives two decimals from 1 up and four below 1, so 0.5 becomes
        // "0.5000" and 12.349 becomes "12.34" because the two-decimal format rounds down. Any
        // other country gets plain grouping.
        switch (country) {
            case KOREA:
                return formatPrice(value, PriceFormatType.KOREA);
            case USA:
                return formatPrice(value, value >= 1 ? PriceFormatType.US_FIXED_2 : PriceFormatType.US_FIXED_4);
            default:
                return plainKoreaFormat.format(value);
        }
    }

    // TODO 가격의 포맷을 설정해주는 예외상황이 있다면 아래 Util을 이용하면 됨.
    public enum PriceFormatType {
        KOREA, US_STANDARD, US_FIXED_4, US_FIXED_2
    }

    public static String formatPrice(double value, PriceFormatType type) {
        switch (type) {
            case KOREA:
                return krwFormat.format(value);
            case US_STANDARD:
                return (value >= 1) ? usTwoDecimalFormat.format(value) : usFourDecimalFormat.format(value);
            case US_FIXED_2:
                return usTwoDecimalFormat.format(value);
            case US_FIXED_4:
                return usFourDecimalFormat.format(value);
            default:
                return krwFormat.format(value);
        }
    }

    /**
     * Every case rounds HALF_UP on BigDecimal.valueOf, which starts from the double's shortest
     * decimal string, so 2.675 with scale 2 gives 2.68.
     */
    public static BigDecimal roundPrice(double value, PriceFormatType type) {
        switch (type) {
            case KOREA:
                return BigDecimal.valueOf(value).setScale(0, RoundingMode.HALF_UP);
            case US_STANDARD:
                return (value >= 1) ? BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP) : BigDecimal.valueOf(value).setScale(4, RoundingMode.HALF_UP);
            case US_FIXED_2:
                return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP);
            case US_FIXED_4:
                return BigDecimal.valueOf(value).setScale(4, RoundingMode.HALF_UP);
            default:
                return BigDecimal.valueOf(value).setScale(0, RoundingMode.HALF_UP);
        }
    }

    /**
     * 현재가 기준 미국 FormatType 결정
     */
    public static PriceFormatType priceFormatTypeFor(double price) {
        // The same threshold as US_STANDARD: a price of exactly 1 gets two decimals.
        return price >= 1 ? PriceFormatType.US_FIXED_2 : PriceFormatType.US_FIXED_4;
    }

    private static DecimalFormat rateFormat = (DecimalFormat) NumberFormat.getNumberInstance(Locale.KOREA);
    public static String formatPercent(float value){
        // Rounds to two decimals first; the Korean locale writes '.' as the decimal mark, so
        // parseFloat can read the result back.
        float percentageFloatValue = Float.parseFloat(String.format(Locale.KOREA, "%.2f", value));
        DecimalFormat decimalFormat = rateFormat;
        // The raw value picks the pattern: 1234.567 gives "1,234.57%" with grouping, and 5.1 gives
        // "5.10%".
        if (value >= 1000) {
            // rateFormat is shared, so the pattern is set again on every call and the previous
            // call's pattern does not carry over.
            decimalFormat.applyPattern("#,000.00");
        } else {
            decimalFormat.applyPattern("#0.00");
        }
        return decimalFormat.format(percentageFloatValue) + "%";
    }

    private static DecimalFormat krwFormat = (DecimalFormat) NumberFormat.getNumberInstance(Locale.KOREA);

    static {
        // Whole won with HALF_UP, so 1234.5 gives "1,235".
        krwFormat.applyPattern("###,###,###,##0");
        krwFormat.setRoundingMode(RoundingMode.HALF_UP);
    }

    private static DecimalFormat usFourDecimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);

    static {
        usFourDecimalFormat.applyPattern("###,###,###,##0.0000");
        usFourDecimalFormat.setRoundingMode(RoundingMode.HALF_UP);
    }


    private static DecimalFormat usTwoDecimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);

    static {
        usTwoDecimalFormat.applyPattern("###,###,###,##0.00");
        // Two decimals that round DOWN, so 12.349 gives "12.34", while the four-decimal format
        // rounds HALF_UP.
        usTwoDecimalFormat.setRoundingMode(RoundingMode.DOWN);
    }

    public static String formatKrwConverted(double value, double kr) {
        // The dollar value is formatted first and then parsed back without commas, so the won
        // amount is computed from the figure the user sees. For value 12.349 and rate 1300:
        // "12.34", then 12.34 × 1300 = 16042, which gives "16,042 KRW".
        String usTwoDecimalFormatStr = formatPrice(value, PriceFormatType.US_STANDARD);
        // An empty string falls back to zero, which gives "0 KRW".
        if (TextUtils.isEmpty(usTwoDecimalFormatStr)) {
            return formatKrwAmount(BigDecimal.ZERO, kr);
        }
        return formatKrwAmount(new BigDecimal(usTwoDecimalFormatStr.replace(",", "")), kr);
    }

    public static String formatKrwAmount(BigDecimal value, double kr) {
        // The BigDecimal product is exact, and krwFormat then rounds it HALF_UP to whole won.
        BigDecimal convertedKr = value.multiply(BigDecimal.valueOf(kr));
        String formattedKr = krwFormat.format(convertedKr);
        return formattedKr + " KRW";
    }

    public static String formatKrw(double value) {
        return krwFormat.format(value) + " KRW";
    }

    public static final BigDecimal PRICE_THRESHOLD = BigDecimal.ONE;
    public static final BigDecimal MAX_VALUE_6_2= new BigDecimal ("999999.99");
    public static final BigDecimal MAX_VALUE_7_2= new BigDecimal ("9999999.99");
    public static final BigDecimal MAX_VALUE_7= new BigDecimal ("9999999");

    /**
     * Above 1 the tick is 0.01, above 0 up to and including 1 it is 0.0001, and zero or negative
     * prices give 0.
     */
    public static BigDecimal tickSizeFor(BigDecimal price) {
        if (price.compareTo(PRICE_THRESHOLD) > 0) {
            return new BigDecimal("0.01");
        } else if (price.compareTo(BigDecimal.ZERO) > 0) {
            return new BigDecimal("0.0001");
        } else {
            return BigDecimal.ZERO;
        }
    }
    /**
     * Unlike tickSizeFor, exactly 1 gives 0.01, and zero or negative prices give 0.0001 rather
     * than 0.
     */
    public static BigDecimal tickSizeLowRange(BigDecimal price){
        if (price.compareTo(PRICE_THRESHOLD) < 0){
            return new BigDecimal("0.0001");
        }else {
            return new BigDecimal("0.01");
        }
    }

    /**
     * TextView 의 텍스트 크기를 TextView 너비를 기준으로 조절한다.
     */
    public static void fitTextToWidth(Context ctx, float defaultSP, TextView tv) {
        // A width of 0 means the view is not laid out yet, so the method retries every 100 ms
        // until it has a width.
        if (tv.getWidth() == 0) {
            // lifecycle issue;
            // view 사이즈가 아직 확정되지 않음.
            float retrySP = defaultSP;
            tv.postDelayed(() -> fitTextToWidth(ctx, retrySP, tv), 100);
            return;
        }

        Paint p = new Paint();
        // sp is turned into px with the display density and rounded, so at density 2 a size of 14
        // sp is 28 px.
        float fontSizePixel = Math.round(defaultSP * ctx.getResources().getDisplayMetrics().density);
        p.setTextSize(fontSizePixel);
        // The text is measured with a new Paint that has only its size set.
        float textWidth = p.measureText(tv.getText().toString());

        int padding = 2;
        int maxWidth = tv.getWidth() - padding;

        // The size drops by 1 sp until the text fits 2 px inside the width. If it never fits, the
        // size stops at 1 sp.
        while (maxWidth <= textWidth && defaultSP > 1) {
            defaultSP = defaultSP - 1;
            fontSizePixel = Math.round(defaultSP * ctx.getResources().getDisplayMetrics().density);
            p.setTextSize(fontSizePixel);
            textWidth = p.measureText(tv.getText().toString());
        }
        // The size is set in pixels, so the rounded px value is applied as it is and not scaled
        // again.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSizePixel);
    }
}
