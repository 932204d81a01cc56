package com.android.video_thumbnail;

public final class R {
    private R() {}

    public static final class color {
        public static final int black = 0x7f050021;
        public static final int purple_200 = 0x7f050064;
        public static final int purple_500 = 0x7f050065;
        public static final int purple_700 = 0x7f050066;
        public static final int teal_200 = 0x7f050073;
        public static final int teal_700 = 0x7f050074;
        public static final int white = 0x7f050081;

        private color() {}
    }

    public static final class drawable {
        public static final int ic_launcher_background = 0x7f0700cd;
        public static final int ic_launcher_foreground = 0x7f0700ce;

        private drawable() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0d0009;
        public static final int ic_launcher_round = 0x7f0d000a;

        private mipmap() {}
    }

    public static final class string {
        public static final int app_name = 0x7f0e001b;

        private string() {}
    }
}
