package com.tools.copywriting;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int col_333333 = 2131099717;
        public static final int col_508c8c8c = 2131099720;
        public static final int col_5168de = 2131099721;
        public static final int col_6c6c6c = 2131099722;
        public static final int col_8c8c8c = 2131099724;
        public static final int col_adcaff = 2131099725;
        public static final int col_deeaff = 2131099726;
        public static final int col_f4f6fa = 2131099727;
        public static final int col_f97f26 = 2131099728;
        public static final int col_ffb81f = 2131099731;
        public static final int colorAccent = 2131099732;
        public static final int colorPrimary = 2131099736;
        public static final int colorPrimaryDark = 2131099737;
        public static final int white = 2131099998;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int copy_write_cancel_collecte = 2131230954;
        public static final int copy_write_collecte = 2131230955;
        public static final int copy_write_copy = 2131230956;
        public static final int copywrite_item_bg = 2131230957;
        public static final int copywrite_line_bg = 2131230958;
    }

    public static final class id {
        private id() {
        }

        public static final int copy_writing_vp = 2131362088;
        public static final int guideline = 2131362278;
        public static final int rcv_copy_writing = 2131362686;
        public static final int tv_collection = 2131363038;
        public static final int tv_content = 2131363039;
        public static final int tv_copywrite = 2131363045;
        public static final int tv_copywrite_cancel_collection = 2131363046;
        public static final int tv_copywrite_collection = 2131363047;
        public static final int tv_copywrite_copy = 2131363048;
        public static final int view_line_collection = 2131363158;
        public static final int view_line_copywrite = 2131363159;
    }

    public static final class layout {
        private layout() {
        }

        public static final int fragment_copy_writing = 2131558587;
        public static final int fragment_copy_writing_content = 2131558588;
        public static final int layout_copywrite = 2131558638;
    }
}
