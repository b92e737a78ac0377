package com.tools.givename;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int tranlate_dialog_in = 2130772010;
        public static final int translate_dialog_out = 2130772011;

        private anim() {
        }
    }

    public static final class layout {
        public static final int dialog_content_circle = 2131558560;
        public static final int fragment_give_name = 2131558593;
        public static final int list_item_layout = 2131558647;

        private layout() {
        }
    }

    public static final class id {
        public static final int cancelBt = 2131362019;
        public static final int confirmBt = 2131362069;
        public static final int desireTitle = 2131362128;
        public static final int desireTv = 2131362129;
        public static final int femaleRb = 2131362207;
        public static final int listView = 2131362426;
        public static final int maleRb = 2131362482;
        public static final int nameEdit = 2131362571;
        public static final int nameTitle = 2131362572;
        public static final int resultTv = 2131362707;
        public static final int sexGroup = 2131362801;
        public static final int sexTitle = 2131362802;
        public static final int startBtn = 2131362857;
        public static final int titeTv = 2131362968;
        public static final int titelTv = 2131362970;

        private id() {
        }
    }

    public static final class drawable {
        public static final int cancel_bg = 2131230930;
        public static final int cb_normal = 2131230933;
        public static final int cb_selected = 2131230934;
        public static final int confirm_bg = 2131230944;
        public static final int dialog_bg = 2131230974;
        public static final int input_bg = 2131231187;
        public static final int radio_button_state = 2131231360;
        public static final int right_icon = 2131231363;
        public static final int start_btn_bg = 2131231396;

        private drawable() {
        }
    }

    public static final class string {
        public static final int desire = 2131886232;
        public static final int female = 2131886277;
        public static final int give_name = 2131886303;
        public static final int input_tips = 2131886327;
        public static final int male = 2131886368;
        public static final int name = 2131886454;
        public static final int result = 2131886554;
        public static final int sex = 2131886591;
        public static final int startbtn = 2131886602;
        public static final int tips = 2131886707;

        private string() {
        }
    }

    public static final class color {
        public static final int black = 2131099694;
        public static final int colorPrimary = 2131099736;
        public static final int line = 2131099826;
        public static final int text6 = 2131099988;
        public static final int white = 2131099998;

        private color() {
        }
    }

    public static final class style {
        public static final int BottomDialog = 2131951851;
        public static final int BottomSelectAnimation = 2131951852;
        public static final int txt_lab = 2131952418;

        private style() {
        }
    }
}
