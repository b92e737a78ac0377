package com.tools.countdownday;

public final class R {
    private R() {
    }

    public static final class layout {
        public static final int activity_countdownday = 2131558444;
        public static final int fragment_countdownday = 2131558589;
        public static final int item_countdownday = 2131558623;

        private layout() {
        }
    }

    public static final class id {
        public static final int edit_content = 2131362176;
        public static final int edit_title = 2131362178;
        public static final int img_add = 2131362327;
        public static final int img_back = 2131362328;
        public static final int layout_date = 2131362410;
        public static final int layout_edit = 2131362411;
        public static final int layout_title = 2131362413;
        public static final int recyclerview = 2131362702;
        public static final int txt_date = 2131363119;
        public static final int txt_day = 2131363120;
        public static final int txt_save = 2131363123;
        public static final int txt_tip = 2131363128;
        public static final int txt_title = 2131363129;

        private id() {
        }
    }

    public static final class drawable {
        public static final int countdownday_add_icon = 2131230961;
        public static final int countdownday_bg = 2131230962;
        public static final int countdownday_btn_bg = 2131230963;
        public static final int countdownday_circle_bg = 2131230964;
        public static final int countdownday_edit_bg = 2131230965;
        public static final int countdownday_item_bg = 2131230966;
        public static final int ic_back = 2131231042;

        private drawable() {
        }
    }

    public static final class color {
        public static final int add_img_color = 2131099686;
        public static final int colorAccent = 2131099732;
        public static final int colorPrimary = 2131099736;
        public static final int colorPrimaryDark = 2131099737;
        public static final int list_item_color = 2131099827;

        private color() {
        }
    }
}
