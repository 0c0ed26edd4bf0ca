package com.selrinor;

public final class R {
  private R() {}
  public static final class color {
    private color() {}
    public static int primary=2131035036;
    public static int primary_dark=2131035037;
    public static int splash_background=2131035052;
  }
  public static final class drawable {
    private drawable() {}
    public static int ic_launcher_background=2131165331;
    public static int ic_launcher_foreground=2131165332;
    public static int node_modules_reactnativecalendars_src_calendar_img_next=2131165403;
    public static int node_modules_reactnativecalendars_src_calendar_img_previous=2131165404;
    public static int node_modules_reactnativecalendars_src_img_down=2131165405;
    public static int node_modules_reactnativecalendars_src_img_up=2131165406;
    public static int node_modules_reactnavigation_elements_lib_module_assets_backicon=2131165407;
    public static int node_modules_reactnavigation_elements_lib_module_assets_backiconmask=2131165408;
    public static int node_modules_reactnavigation_elements_lib_module_assets_clearicon=2131165409;
    public static int node_modules_reactnavigation_elements_lib_module_assets_closeicon=2131165410;
    public static int node_modules_reactnavigation_elements_lib_module_assets_searchicon=2131165411;
    public static int public_google=2131165427;
    public static int public_logo=2131165428;
    public static int rn_edit_text_material=2131165431;
    public static int splash_logo=2131165433;
    public static int splash_screen=2131165434;
  }
  public static final class integer {
    private integer() {}
    public static int react_native_dev_server_port=2131296325;
  }
  public static final class mipmap {
    private mipmap() {}
    public static int ic_launcher=2131558400;
    public static int ic_launcher_round=2131558401;
  }
  public static final class raw {
    private raw() {}
    public static int keep=2131689472;
  }
  public static final class string {
    private string() {}
    public static int app_name=2131755037;
    public static int react_native_dev_server_ip=2131755221;
  }
  public static final class style {
    private style() {}
    public static int AppTheme=2131820557;
  }
}
