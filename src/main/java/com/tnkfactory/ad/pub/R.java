package com.tnkfactory.ad.pub;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int placement_id = 2130969711;

        private attr() {
        }
    }

    public static final class color {
        public static final int colorAccent = 2131099821;
        public static final int colorPrimary = 2131099822;
        public static final int colorPrimaryDark = 2131099823;

        private color() {
        }
    }

    public static final class drawable {
        public static final int btn_pause = 2131231212;
        public static final int btn_play = 2131231213;
        public static final int btn_vol_off = 2131231232;
        public static final int btn_vol_on = 2131231233;
        public static final int btn_close_shape = 2131231166;
        public static final int btn_video_play  = 2131231230;
        public static final int btn_video_volume  = 2131231231;

        private drawable() {
        }
    }

    public static final class string {
        public static final int app_name = 2131951687;

        private string() {
        }
    }

    public static final class styleable {
        public static final int[] AdView = {2130969711};
        public static final int AdView_placement_id = 0;

        private styleable() {
        }
    }
}
