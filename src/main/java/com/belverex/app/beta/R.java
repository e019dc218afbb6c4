package com.belverex.app.beta;

public final class R {

  private R() {}

  public static final class anim {

    private anim() {}

    public static int rns_slide_in_from_right = 2130772040;
    public static int rns_slide_out_to_left = 2130772042;
  }

  public static final class color {

    private color() {}

    public static int colorPrimary = 2131099718;
    public static int colorPrimaryDark = 2131099719;
    public static int iconBackground = 2131100088;
    public static int splashscreen_background = 2131101396;
  }

  public static final class drawable {

    private drawable() {}

    public static int assets_icon = 2131230863;
    public static int assets_learning_dailybackground = 2131230864;
    public static int assets_startuplogo = 2131230865;
    public static int assets_translation_translationhubpromoreference = 2131230866;
    public static int brand_startup = 2131230872;
    public static int brand_startup_background = 2131230873;
    public static int brand_startup_brand = 2131230874;
    public static int brand_startup_mark = 2131230875;
    public static int brand_startup_progress = 2131230876;
    public static int brand_startup_status = 2131230877;
    public static int brand_startup_tag = 2131230878;
    public static int ic_launcher_background = 2131231063;
    public static int node_modules_reactnavigation_elements_lib_module_assets_backicon = 2131231224;
    public static int node_modules_reactnavigation_elements_lib_module_assets_backiconmask = 2131231225;
    public static int node_modules_reactnavigation_elements_lib_module_assets_clearicon = 2131231226;
    public static int node_modules_reactnavigation_elements_lib_module_assets_closeicon = 2131231227;
    public static int node_modules_reactnavigation_elements_lib_module_assets_searchicon = 2131231228;
    public static int rn_edit_text_material = 2131231274;
    public static int splashscreen_logo = 2131231277;
    public static int src_assets_images_maintabs_profilecover = 2131231278;
  }

  public static final class font {

    private font() {}

    public static int roboto_bold = 2131296270;
    public static int roboto_medium = 2131296271;
    public static int roboto_regular = 2131296273;
    public static int roboto_semi_bold = 2131296274;
    public static int xml_roboto = 2131296275;
  }

  public static final class integer {

    private integer() {}

    public static int react_native_dev_server_port = 2131492937;
  }

  public static final class mipmap {

    private mipmap() {}

    public static int ic_launcher = 2131820544;
    public static int ic_launcher_background = 2131820545;
    public static int ic_launcher_foreground = 2131820546;
    public static int ic_launcher_monochrome = 2131820547;
    public static int ic_launcher_round = 2131820548;
  }

  public static final class raw {

    private raw() {}

    public static int assets_fonts_hanzi_notoserifscblack = 2131951616;
    public static int assets_fonts_membership_plusjakartasansbold = 2131951617;
    public static int assets_fonts_membership_plusjakartasansextrabold = 2131951618;
    public static int assets_fonts_membership_plusjakartasansmedium = 2131951619;
    public static int assets_fonts_membership_plusjakartasansregular = 2131951620;
    public static int assets_fonts_membership_plusjakartasanssemibold = 2131951621;
    public static int assets_fonts_notocoloremoji = 2131951622;
    public static int assets_fonts_notosanslaobold = 2131951623;
    public static int assets_fonts_notosanslaoextrabold = 2131951624;
    public static int assets_fonts_notosanslaomedium = 2131951625;
    public static int assets_fonts_notosanslaoregular = 2131951626;
    public static int assets_fonts_notosanslaosemibold = 2131951627;
    public static int assets_fonts_ui_notosansscbold = 2131951628;
    public static int assets_fonts_ui_notosansscextrabold = 2131951629;
    public static int assets_fonts_ui_notosansscmedium = 2131951630;
    public static int assets_fonts_ui_notosansscregular = 2131951631;
    public static int assets_fonts_ui_notosansscsemibold = 2131951632;
    public static int assets_sounds_learninggames_complete = 2131951633;
    public static int assets_sounds_learninggames_correct = 2131951634;
    public static int assets_sounds_learninggames_tap = 2131951635;
    public static int assets_sounds_learninggames_wrong = 2131951636;
    public static int keep = 2131951638;
  }

  public static final class string {

    private string() {}

    public static int app_name = 2132017191;
    public static int default_web_client_id = 2132017303;
    public static int expo_splash_screen_resize_mode = 2132017380;
    public static int expo_splash_screen_status_bar_translucent = 2132017381;
    public static int facebook_app_id = 2132017385;
    public static int facebook_client_token = 2132017386;
    public static int fb_login_protocol_scheme = 2132017390;
    public static int gcm_defaultSenderId = 2132017406;
    public static int google_api_key = 2132017410;
    public static int google_app_id = 2132017411;
    public static int google_crash_reporting_api_key = 2132017412;
    public static int google_storage_bucket = 2132017416;
    public static int project_id = 2132017700;
    public static int react_native_dev_server_ip = 2132017704;
  }

  public static final class style {

    private style() {}

    public static int AppTheme = 2132082701;
    public static int Theme_App_SplashScreen = 2132083441;
  }
}
