package com.tools.charge;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static final int img_animation = 2130772001;
    }

    public static final class attr {
        private attr() {
        }

        public static final int bubbleFixSize = 2130968710;
        public static final int bubbleNumber = 2130968711;
        public static final int bubbleRandomSize = 2130968712;
        public static final int fixAlpha = 2130969019;
        public static final int fixMoveX = 2130969020;
        public static final int fixTime = 2130969021;
        public static final int papawUpPathSize = 2130969415;
        public static final int randomAlpha = 2130969469;
        public static final int randomMoveX = 2130969470;
        public static final int randomTime = 2130969471;
    }

    public static final class color {
        private color() {
        }

        public static final int font_black = 2131099799;
        public static final int font_blue = 2131099800;
        public static final int font_green = 2131099803;
        public static final int font_red = 2131099804;
        public static final int font_white = 2131099805;
        public static final int page_bg = 2131099937;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int large = 2131165395;
        public static final int normal = 2131165663;
        public static final int small = 2131165703;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int battery_charge_icon = 2131230866;
        public static final int battery_charge_icon1 = 2131230867;
        public static final int battery_level_bg = 2131230868;
        public static final int battery_top_bg_icon = 2131230869;
        public static final int health_line_bg = 2131231028;
        public static final int health_text_bg = 2131231029;
        public static final int item_background = 2131231188;
        public static final int status_line_bg = 2131231397;
        public static final int status_text_bg = 2131231398;
        public static final int temperature_line_bg = 2131231422;
    }

    public static final class id {
        private id() {
        }

        public static final int battery_level = 2131361946;
        public static final int fl_battery = 2131362235;
        public static final int topStatusIv = 2131362997;
        public static final int tv_health = 2131363061;
        public static final int tv_status = 2131363098;
        public static final int tv_temperature = 2131363104;
    }

    public static final class layout {
        private layout() {
        }

        public static final int view_battery = 2131558764;
    }

    public static final class string {
        private string() {
        }

        public static final int battery_opt_charge = 2131886161;
        public static final int battery_opt_status = 2131886162;
        public static final int battery_opt_temperature = 2131886163;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] BatteryView = {
                2130968710,
                2130968711,
                2130968712,
                2130969019,
                2130969020,
                2130969021,
                2130969415,
                2130969469,
                2130969470,
                2130969471
        };

        public static final int BatteryView_bubbleFixSize = 0;
        public static final int BatteryView_bubbleNumber = 1;
        public static final int BatteryView_bubbleRandomSize = 2;
        public static final int BatteryView_fixAlpha = 3;
        public static final int BatteryView_fixMoveX = 4;
        public static final int BatteryView_fixTime = 5;
        public static final int BatteryView_papawUpPathSize = 6;
        public static final int BatteryView_randomAlpha = 7;
        public static final int BatteryView_randomMoveX = 8;
        public static final int BatteryView_randomTime = 9;
    }
}
