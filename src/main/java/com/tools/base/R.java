package com.tools.base;

/** Application-specific resources, e.g. colors and drawables. */
public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int colorPrimary = 0x7f060058;
  }

  public static final class drawable {
    private drawable() {}

    public static final int corner_white = 0x7f0800ef;

    public static final int font_setting_bg = 0x7f08011b;
  }

  public static final class id {
    private id() {}

    public static final int arc_progress = 0x7f0a0085;

    public static final int btn_set = 0x7f0a00c9;

    public static final int drawer_layout = 0x7f0a016e;

    public static final int rv_list = 0x7f0a03c0;

    public static final int toolbar_title = 0x7f0a04af;

    public static final int tv_current = 0x7f0a04e9;

    public static final int tv_display = 0x7f0a04ed;

    public static final int tv_setting = 0x7f0a0516;

    public static final int tv_sub_title = 0x7f0a051b;

    public static final int tv_title = 0x7f0a0522;

    public static final int with_change_width = 0x7f0a0597;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_font_setting = 0x7f0d0037;

    public static final int font_setting_item = 0x7f0d00ad;

    public static final int fragment_font_scale = 0x7f0d00bf;
  }

  public static final class string {
    private string() {}

    public static final int app_name = 0x7f120048;
  }
}
