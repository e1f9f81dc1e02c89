package o;

import java.util.List;

/**
 * What an IME options row (PlatformImeOptionsBinding) shows: its title, label (when visible),
 * helper text, the extra text (when shown) and the option tags.
 */
public final class OptionState {
    public final String title;
    public final String label;
    public final boolean labelVisible;
    public final String helperText;
    public final String extra;
    public final boolean showExtra;
    public final List<String> items;

    public OptionState(String title, String label, boolean labelVisible, String helperText, String extra,
            boolean showExtra, List<String> items) {
        this.title = title;
        this.label = label;
        this.labelVisible = labelVisible;
        this.helperText = helperText;
        this.extra = extra;
        this.showExtra = showExtra;
        this.items = items;
    }
}
