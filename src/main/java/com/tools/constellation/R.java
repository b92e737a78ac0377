package com.tools.constellation;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int colorAssistant = 2131099733;
        public static final int colorPrimary = 2131099736;
        public static final int fontBlack = 2131099798;
        public static final int white = 2131099998;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int aquarius_ic = 2131230860;
        public static final int aries_ic = 2131230861;
        public static final int back = 2131230864;
        public static final int cancer_ic = 2131230931;
        public static final int capricorn_ic = 2131230932;
        public static final int content_text_bg = 2131230945;
        public static final int gemini_ic = 2131231024;
        public static final int item_title_bg = 2131231193;
        public static final int leo_ic = 2131231242;
        public static final int libra_ic = 2131231243;
        public static final int pisces_ic = 2131231351;
        public static final int sagittarius_ic = 2131231368;
        public static final int scorpio_ic = 2131231372;
        public static final int taurus_ic = 2131231421;
        public static final int virgo_ic = 2131231453;
    }

    public static final class id {
        private id() {
        }

        public static final int backIv = 2131361939;
        public static final int boyTv = 2131361978;
        public static final int characterTv = 2131362036;
        public static final int girlTv = 2131362268;
        public static final int iconIv = 2131362304;
        public static final int monthTv = 2131362533;
        public static final int nameTv = 2131362573;
        public static final int recyclerView = 2131362696;
        public static final int rl_title = 2131362741;
        public static final int shortTv = 2131362805;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_constellation = 2131558441;
        public static final int constellation_item_layout = 2131558538;
        public static final int fragment_constellation = 2131558585;
    }

    public static final class string {
        private string() {
        }

        public static final int title = 2131886711;
    }
}
