/*
 * Holds fixed tag strings, including title variants, and returns them while advancing two shared
 * static counters, open and closed. Each counter update stores a sum modulo 128, so after the
 * first update both counters stay in 0..127. The getters return their own tag directly. The three
 * key methods pass fixed keys plus the current time to dispatch, which picks one of three title
 * tags. Because the counters are static, every call from anywhere changes the state that the next
 * call reads.
 */
package app.garnetec.library;

public final class ChartStrings {
    private static final String chclTag = "<chcl>";
    private static final String chclTitleTag = "<chcl_title>";
    private static final String priceTag = "<price>";
    private static final String hclcTitleTag = "<hclc_title>";
    private static final String priceTitleTag = "<price_title>";
    private static int closed;
    private static final String hclcTag = "<hclc>";
    private static final String printTimeTag = "<print_time>";
    private static int open = 53;

    // Selects which title tag to return from the key arithmetic.
    public static Object dispatch(Object[] objArr, int key0, int key1, int key2) {
        int notKey0 = ~key0;
        int notKey1 = ~key1;
        int notKey2 = ~key2;
        int neither = ~(key2 | key0);
        // The selector is a fixed linear combination of the keys and bitwise masks of them. Only
        // results 1 and 2 have their own branch, so every other value falls to the hclc title.
        int selector = key0 * -519 + key1 * 521 + (~(key1 | key2) | ~(notKey0 | notKey1 | notKey2)) * 520
                + (~(notKey1 | notKey2) | neither) * -1040
                + (~(key0 | notKey1) | ~(notKey0 | notKey2) | neither) * 520;
        switch (selector) {
            case 1:
                return resolveChclTitle(objArr);
            case 2:
                return resolvePriceTitle(objArr);
            default:
                return resolveHclcTitle(objArr);
        }
    }

    private static Object resolveChclTitle(Object[] objArr) {
        int current = open;
        // ((a | b) << 1) - (a ^ b) equals a + b, so closed becomes (open + 73) % 128; with the
        // initial open of 53 that is 126.
        int state = (((current | 73) << 1) - (current ^ 73)) % 128;
        closed = state;
        String str = chclTitleTag;
        // By the same identity, open becomes (closed + 49) % 128.
        int next = ((state | 49) << 1) - (state ^ 49);
        open = next % 128;
        if (next % 2 == 0) {
            throw new ArithmeticException();
        }
        return str;
    }

    private static Object resolveHclcTitle(Object[] objArr) {
        int current = open;
        // (a & b) + (a | b) is another way of writing a + b, so closed becomes (open + 71) % 128.
        int next = (current & 71) + (current | 71);
        closed = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return hclcTitleTag;
    }

    private static Object resolvePriceTitle(Object[] objArr) {
        int current = open;
        // (a ^ b) + ((a & b) << 1) also equals a + b, so this value is (open + 69) % 128, the same
        // one written to closed again two lines below.
        closed = ((current ^ 69) + ((current & 69) << 1)) % 128;
        String str = priceTitleTag;
        int next = current + 69;
        closed = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return str;
    }

    public static final String getHclcTag() {
        String str = hclcTag;
        int state = closed;
        // Reads closed and writes open, so this getter moves state in the opposite direction from
        // the title resolvers.
        int next = (state ^ 79) + ((state & 79) << 1);
        open = next % 128;
        if (next % 2 == 0) {
            throw new ArithmeticException();
        }
        return str;
    }

    public static final String getChclTag() {
        int current = open;
        // The chained assignment both stores the new closed value and feeds it into the open
        // update on the next line.
        int state = closed = (((current | 83) << 1) - (current ^ 83)) % 128;
        String str = chclTag;
        open = (state + 25) % 128;
        return str;
    }

    public static final String getPriceTag() {
        // Both counters are advanced from closed alone, so the previous open value has no effect
        // here.
        int state = (closed + 33) % 128;
        open = state;
        String str = priceTag;
        closed = (state + 53) % 128;
        return str;
    }

    public static final String getPrintTimeTag() {
        int current = open;
        // step is open + 105; its parity decides whether the tag is returned.
        int step = ((current | 105) << 1) - (current ^ 105);
        int state = step % 128;
        closed = state;
        if (step % 2 != 0) {
            throw null;
        }
        String str = printTimeTag;
        state += 101;
        open = state % 128;
        return str;
    }

    public static final String getPriceKey() {
        // Sends a fresh empty argument array. The third key is the current time truncated to int,
        // so it differs from call to call.
        return (String) dispatch(new Object[0], -485865627, 485865627, (int) System.currentTimeMillis());
    }

    public static final String getLabelKey() {
        return (String) dispatch(new Object[0], -1584499042, 1584499043, (int) System.currentTimeMillis());
    }

    public static final String getTitleKey() {
        return (String) dispatch(new Object[0], 2141259667, -2141259665, (int) System.currentTimeMillis());
    }
}
