package app;

import android.graphics.drawable.Drawable;

/** A shipping address row. */
public final class AddressItem {
    private AddressItem() {
    }

    /**
     * What one shipping address row shows: the name, the address type, the number, and the card
     * icon with its visibility.
     */
    public static final class Presenter {
        private final String name;
        private final String type;
        private final String number;
        private final Drawable icon;
        private final int iconVisibility;

        public Presenter(String name, String type, String number, Drawable icon, int iconVisibility) {
            this.name = name;
            this.type = type;
            this.number = number;
            this.icon = icon;
            this.iconVisibility = iconVisibility;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getNumber() {
            return number;
        }

        public Drawable getIcon() {
            return icon;
        }

        public int getIconVisibility() {
            return iconVisibility;
        }
    }
}
