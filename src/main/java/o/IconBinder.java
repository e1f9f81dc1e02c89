/*
 * Fills an icon holder from an icon model by picking one display form in priority order: the
 * model's text, then an image resource, then a single-letter code, and finally a fallback string
 * resource.
 */
package o;

public final class IconBinder {
    private static final int FALLBACK_TEXT_RES_ID = ResourceIds.Strings.FALLBACK_TEXT;
    private final IconResolver resolver;

    @BindingConstructor
    public IconBinder(IconResolver resolver) {
        super();
        this.resolver = resolver;
    }

    final void bind(IconModel model, IconHolder holder) {
        if (StringUtils.isNotEmpty(model.text)) {
            holder.setText(this.resolver, model.text);
        } else {
            if (model.iconRes != null) {
                int resId = model.iconRes.intValue();
                // Clearing the background and hiding the label (8 is View.GONE, 0 is View.VISIBLE)
                // leaves only the image shown.
                holder.setBackground(null);
                holder.iconView.setImageResource(resId);
                holder.labelView.setVisibility(8);
                holder.iconView.setVisibility(0);
            } else {
                // A code made of a single letter is shown as it is.
                if (StringUtils.isNotEmpty(model.code) && model.code.matches("[a-zA-Z]")) {
                    holder.setCodeText(model.code, model.label);
                } else {
                    // Codes such as "AB" or "7", and empty codes, end up here.
                    holder.setTextRes(FALLBACK_TEXT_RES_ID, model.label);
                }
            }
        }
    }
}
