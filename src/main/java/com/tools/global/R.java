package com.tools.global;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int arc_angle = 2130968635;
        public static final int gll_corner_position = 2130969060;
        public static final int gll_corner_radius = 2130969061;
        public static final int gll_gradient_center_color = 2130969062;
        public static final int gll_gradient_end_color = 2130969063;
        public static final int gll_gradient_start_color = 2130969064;
        public static final int gll_gradient_type = 2130969065;
        public static final int gll_has_background = 2130969066;
        public static final int gll_is_white = 2130969067;
        public static final int gll_solid_background = 2130969068;
        public static final int gll_stroke_color = 2130969069;
        public static final int gll_stroke_width = 2130969070;
        public static final int gtv_corner_position = 2130969072;
        public static final int gtv_corner_radius = 2130969073;
        public static final int gtv_gradient_by_primary_colors = 2130969074;
        public static final int gtv_gradient_center_color = 2130969075;
        public static final int gtv_gradient_end_color = 2130969076;
        public static final int gtv_gradient_start_color = 2130969077;
        public static final int gtv_gradient_type = 2130969078;
        public static final int gtv_has_background = 2130969079;
        public static final int gtv_is_white = 2130969080;
        public static final int gtv_same_color_with_text = 2130969081;
        public static final int gtv_solid_background = 2130969082;
        public static final int gtv_stroke_color = 2130969083;
        public static final int gtv_stroke_width = 2130969084;
        public static final int inner_stroke_color = 2130969137;
        public static final int inner_stroke_width = 2130969138;
        public static final int out_stroke_color = 2130969400;
        public static final int out_stroke_with = 2130969401;
        public static final int progress_active_color = 2130969454;
        public static final int progress_de_active_color = 2130969455;
        public static final int progress_direction = 2130969456;
        public static final int progress_line_height = 2130969457;
        public static final int thumb_color = 2130969747;

        private attr() {
        }
    }

    public static final class id {
        public static final int BOTTOM = 2131361793;
        public static final int LEFT = 2131361808;
        public static final int LEFT_RIGHT = 2131361809;
        public static final int RIGHT = 2131361823;
        public static final int TOP = 2131361831;
        public static final int TOP_BOTTOM = 2131361832;
        public static final int horizontal = 2131362301;
        public static final int vertical = 2131363142;

        private id() {
        }
    }

    public static final class color {
        public static final int white = 2131099998;

        private color() {
        }
    }

    public static final class styleable {
        public static final int ArcProgress_arc_angle = 0;
        public static final int ArcProgress_arc_finished_color = 1;
        public static final int ArcProgress_arc_max = 2;
        public static final int ArcProgress_arc_progress = 3;
        public static final int ArcProgress_arc_stroke_width = 4;
        public static final int ArcProgress_arc_unfinished_color = 5;
        public static final int ArcProgress_inner_stroke_color = 6;
        public static final int ArcProgress_inner_stroke_width = 7;
        public static final int ArcProgress_out_stroke_color = 8;
        public static final int ArcProgress_out_stroke_with = 9;
        public static final int GradientConstraintLayout_gll_corner_position = 0;
        public static final int GradientConstraintLayout_gll_corner_radius = 1;
        public static final int GradientConstraintLayout_gll_gradient_center_color = 2;
        public static final int GradientConstraintLayout_gll_gradient_end_color = 3;
        public static final int GradientConstraintLayout_gll_gradient_start_color = 4;
        public static final int GradientConstraintLayout_gll_gradient_type = 5;
        public static final int GradientConstraintLayout_gll_has_background = 6;
        public static final int GradientConstraintLayout_gll_is_white = 7;
        public static final int GradientConstraintLayout_gll_solid_background = 8;
        public static final int GradientConstraintLayout_gll_stroke_color = 9;
        public static final int GradientConstraintLayout_gll_stroke_width = 10;
        public static final int GradientLinearLayout_gll_corner_position = 0;
        public static final int GradientLinearLayout_gll_corner_radius = 1;
        public static final int GradientLinearLayout_gll_gradient_center_color = 2;
        public static final int GradientLinearLayout_gll_gradient_end_color = 3;
        public static final int GradientLinearLayout_gll_gradient_start_color = 4;
        public static final int GradientLinearLayout_gll_gradient_type = 5;
        public static final int GradientLinearLayout_gll_has_background = 6;
        public static final int GradientLinearLayout_gll_is_white = 7;
        public static final int GradientLinearLayout_gll_solid_background = 8;
        public static final int GradientLinearLayout_gll_stroke_color = 9;
        public static final int GradientLinearLayout_gll_stroke_width = 10;
        public static final int GradientTextView_gtv_corner_position = 0;
        public static final int GradientTextView_gtv_corner_radius = 1;
        public static final int GradientTextView_gtv_gradient_by_primary_colors = 2;
        public static final int GradientTextView_gtv_gradient_center_color = 3;
        public static final int GradientTextView_gtv_gradient_end_color = 4;
        public static final int GradientTextView_gtv_gradient_start_color = 5;
        public static final int GradientTextView_gtv_gradient_type = 6;
        public static final int GradientTextView_gtv_has_background = 7;
        public static final int GradientTextView_gtv_is_white = 8;
        public static final int GradientTextView_gtv_same_color_with_text = 9;
        public static final int GradientTextView_gtv_solid_background = 10;
        public static final int GradientTextView_gtv_stroke_color = 11;
        public static final int GradientTextView_gtv_stroke_width = 12;
        public static final int GradientView_gll_corner_position = 0;
        public static final int GradientView_gll_corner_radius = 1;
        public static final int GradientView_gll_gradient_center_color = 2;
        public static final int GradientView_gll_gradient_end_color = 3;
        public static final int GradientView_gll_gradient_start_color = 4;
        public static final int GradientView_gll_gradient_type = 5;
        public static final int GradientView_gll_has_background = 6;
        public static final int GradientView_gll_is_white = 7;
        public static final int GradientView_gll_solid_background = 8;
        public static final int GradientView_gll_stroke_color = 9;
        public static final int GradientView_gll_stroke_width = 10;
        public static final int LineProgress_progress_active_color = 0;
        public static final int LineProgress_progress_de_active_color = 1;
        public static final int LineProgress_progress_direction = 2;
        public static final int LineProgress_progress_line_height = 3;
        public static final int LineProgress_thumb_color = 4;
        public static final int[] ArcProgress = {R.attr.arc_angle, 2130968636, 2130968637, 2130968638, 2130968639, 2130968640, R.attr.inner_stroke_color, R.attr.inner_stroke_width, R.attr.out_stroke_color, R.attr.out_stroke_with};
        public static final int[] GradientConstraintLayout = {R.attr.gll_corner_position, R.attr.gll_corner_radius, R.attr.gll_gradient_center_color, R.attr.gll_gradient_end_color, R.attr.gll_gradient_start_color, R.attr.gll_gradient_type, R.attr.gll_has_background, R.attr.gll_is_white, R.attr.gll_solid_background, R.attr.gll_stroke_color, R.attr.gll_stroke_width};
        public static final int[] GradientLinearLayout = {R.attr.gll_corner_position, R.attr.gll_corner_radius, R.attr.gll_gradient_center_color, R.attr.gll_gradient_end_color, R.attr.gll_gradient_start_color, R.attr.gll_gradient_type, R.attr.gll_has_background, R.attr.gll_is_white, R.attr.gll_solid_background, R.attr.gll_stroke_color, R.attr.gll_stroke_width};
        public static final int[] GradientTextView = {R.attr.gtv_corner_position, R.attr.gtv_corner_radius, R.attr.gtv_gradient_by_primary_colors, R.attr.gtv_gradient_center_color, R.attr.gtv_gradient_end_color, R.attr.gtv_gradient_start_color, R.attr.gtv_gradient_type, R.attr.gtv_has_background, R.attr.gtv_is_white, R.attr.gtv_same_color_with_text, R.attr.gtv_solid_background, R.attr.gtv_stroke_color, R.attr.gtv_stroke_width};
        public static final int[] GradientView = {R.attr.gll_corner_position, R.attr.gll_corner_radius, R.attr.gll_gradient_center_color, R.attr.gll_gradient_end_color, R.attr.gll_gradient_start_color, R.attr.gll_gradient_type, R.attr.gll_has_background, R.attr.gll_is_white, R.attr.gll_solid_background, R.attr.gll_stroke_color, R.attr.gll_stroke_width};
        public static final int[] LineProgress = {R.attr.progress_active_color, R.attr.progress_de_active_color, R.attr.progress_direction, R.attr.progress_line_height, R.attr.thumb_color};

        private styleable() {
        }
    }
}
