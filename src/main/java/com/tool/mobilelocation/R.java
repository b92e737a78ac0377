package com.tool.mobilelocation;

/** Application-specific resources, e.g. colors and drawables. */
public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int col_333333 = 0x7f060045;

    public static final int col_42d79b = 0x7f060047;

    public static final int col_508c8c8c = 0x7f060048;

    public static final int col_74ccf0 = 0x7f06004b;

    public static final int col_8c8c8c = 0x7f06004c;

    public static final int col_adcaff = 0x7f06004d;

    public static final int col_deeaff = 0x7f06004e;

    public static final int col_f4f6fa = 0x7f06004f;

    public static final int col_f97f26 = 0x7f060050;

    public static final int col_fec373 = 0x7f060051;

    public static final int col_ff944f = 0x7f060052;

    public static final int col_ffb81f = 0x7f060053;

    public static final int colorAccent = 0x7f060054;

    public static final int colorPrimary = 0x7f060058;

    public static final int colorPrimaryDark = 0x7f060059;

    public static final int white = 0x7f06015e;
  }

  public static final class drawable {
    private drawable() {}

    public static final int common_dlg_bg = 0x7f0800de;

    public static final int common_dlg_btn_bg = 0x7f0800df;

    public static final int img_surname_back = 0x7f0801ce;

    public static final int img_surname_search = 0x7f0801cf;

    public static final int mobile_search_bg = 0x7f080241;
  }

  public static final class id {
    private id() {}

    public static final int btn_mobile_search = 0x7f0a00c5;

    public static final int et_mobile_search = 0x7f0a018d;

    public static final int mobile_city = 0x7f0a02db;

    public static final int mobile_desc = 0x7f0a02dc;

    public static final int mobile_hyname = 0x7f0a02dd;

    public static final int mobile_number = 0x7f0a02de;

    public static final int mobile_province = 0x7f0a02df;

    public static final int mobile_sp = 0x7f0a02e0;

    public static final int mobile_type = 0x7f0a02e1;

    public static final int mobile_zp = 0x7f0a02e2;

    public static final int tv_bmi_dlg_content = 0x7f0a04d6;

    public static final int tv_dlg_close = 0x7f0a04ee;

    public static final int view_mobile_city = 0x7f0a0558;

    public static final int view_mobile_desc = 0x7f0a0559;

    public static final int view_mobile_hyname = 0x7f0a055a;

    public static final int view_mobile_number = 0x7f0a055b;

    public static final int view_mobile_parent = 0x7f0a055c;

    public static final int view_mobile_province = 0x7f0a055d;

    public static final int view_mobile_sp = 0x7f0a055e;

    public static final int view_mobile_type = 0x7f0a055f;

    public static final int view_mobile_zp = 0x7f0a0560;
  }

  public static final class layout {
    private layout() {}

    public static final int dialog_common = 0x7f0d009f;

    public static final int fragment_mobile_location = 0x7f0d00c7;
  }

  public static final class string {
    private string() {}

    public static final int mobile_search_hint = 0x7f120151;

    public static final int mobile_tips = 0x7f120152;
  }
}
