package com.tnkfactory.framework;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int colorAccent = 2131099821;
        public static final int colorPrimary = 2131099822;
        public static final int colorPrimaryDark = 2131099823;

        private color() {
        }
    }

    public static final class string {
        public static final int app_name = 2131951687;

        private string() {
        }
    }
}
