package com.zennora.meter;

public final class R {
  private R() {}

  public static final class anim {
    public static final int slide_in_alpha = 2130772000;
    public static final int slide_in_from_right = 2130772001;
    public static final int slide_out_alpha = 2130772002;
    public static final int slide_out_to_right = 2130772003;

    private anim() {}
  }

  public static final class array {
    public static final int devlight = 2130903041;

    public static final int medical_express = 2130903042;

    private array() {}
  }

  public static final class color {
    public static final int ad_background = 2131099675;
    public static final int ad_button_color = 2131099676;
    public static final int ad_content_color = 2131099677;
    public static final int ad_title_color = 2131099678;
    public static final int black = 2131099685;
    public static final int black_54 = 2131099686;
    public static final int black_87 = 2131099687;
    public static final int btn_stroke = 2131099695;
    public static final int colorAccent = 2131099705;
    public static final int colorPrimary = 2131099706;
    public static final int colorPrimaryDark = 2131099707;
    public static final int contact_edit_finish = 2131099708;
    public static final int ic_launcher_background = 2131099758;
    public static final int origin = 2131099847;
    public static final int section_text_gray = 2131099863;
    public static final int signal_intensity_header = 2131099864;
    public static final int signal_intensity_header_blew = 2131099865;
    public static final int text_dark_gray = 2131099874;
    public static final int text_light_gray = 2131099875;
    public static final int text_notice = 2131099876;
    public static final int textview_focused = 2131099877;
    public static final int title_gray = 2131099878;
    public static final int translucent_black = 2131099881;
    public static final int transparent = 2131099882;
    public static final int white = 2131099883;
    public static final int white_44 = 2131099884;
    public static final int white_88 = 2131099885;
    public static final int white_bb = 2131099886;
    public static final int white_dd = 2131099887;
    public static final int white_trans = 2131099888;
    public static final int window_background = 2131099889;
    public static final int window_bg = 2131099890;
    public static final int yellow = 2131099891;

    private color() {}
  }

  public static final class dimen {
    public static final int text_11sp = 2131165590;
    public static final int text_12sp = 2131165591;
    public static final int text_13sp = 2131165592;
    public static final int text_14sp = 2131165593;
    public static final int text_15sp = 2131165594;
    public static final int text_16sp = 2131165595;
    public static final int text_17sp = 2131165596;
    public static final int text_18sp = 2131165597;
    public static final int text_20sp = 2131165598;
    public static final int text_21sp = 2131165599;
    public static final int text_22sp = 2131165600;
    public static final int text_23sp = 2131165601;
    public static final int text_24sp = 2131165602;
    public static final int text_25sp = 2131165603;
    public static final int text_28sp = 2131165604;
    public static final int text_32sp = 2131165605;
    public static final int wifi_signal_space_big = 2131165614;
    public static final int wifi_signal_space_comm = 2131165615;
    public static final int wifi_signal_space_huge = 2131165616;
    public static final int wifi_signal_space_large = 2131165617;
    public static final int wifi_signal_space_little = 2131165618;
    public static final int wifi_signal_space_medium = 2131165619;
    public static final int wifi_signal_space_micro = 2131165620;
    public static final int wifi_signal_space_middle = 2131165621;
    public static final int wifi_signal_space_mini = 2131165622;
    public static final int wifi_signal_space_normal = 2131165623;
    public static final int wifi_signal_space_normal_6 = 2131165624;
    public static final int wifi_signal_space_normal_7 = 2131165625;
    public static final int wifi_signal_space_small = 2131165626;
    public static final int wifi_signal_space_tiny = 2131165627;
    public static final int wifi_signal_space_xhuge = 2131165628;
    public static final int wifi_signal_space_xmedium = 2131165629;

    private dimen() {}
  }

  public static final class drawable {
    public static final int arrow_right = 2131230805;
    public static final int bg_corner_white = 2131230809;
    public static final int btn_blue_bg_rectangle = 2131230810;
    public static final int go_to_btn_bg = 2131230828;
    public static final int ic_arrow_right = 2131230829;
    public static final int ic_dialog_close = 2131230831;
    public static final int ic_dot = 2131230832;
    public static final int ic_empty_folder = 2131230833;
    public static final int ic_launcher = 2131230835;
    public static final int ic_notice = 2131230840;
    public static final int ic_sarting = 2131230841;
    public static final int ic_trans_splash_logo = 2131230842;
    public static final int ic_wifi = 2131230843;
    public static final int ic_wifi_title = 2131230844;
    public static final int intensity_bg_color = 2131230846;
    public static final int intensity_item_bg_color = 2131230847;
    public static final int main_page_boost_btn_bg = 2131230848;
    public static final int wifi_icon = 2131230888;
    public static final int yes_selector = 2131230889;

    private drawable() {}
  }

  public static final class id {
    public static final int activity_signal_intensity_list_item_cap = 2131296323;
    public static final int activity_signal_intensity_list_item_channel = 2131296324;
    public static final int activity_signal_intensity_list_item_channel_graphics = 2131296325;
    public static final int activity_signal_intensity_list_item_signal = 2131296326;
    public static final int activity_signal_intensity_list_item_ssid = 2131296327;
    public static final int av_progress_signal = 2131296341;
    public static final int btn_notification = 2131296350;
    public static final int cl_container = 2131296369;
    public static final int cv_ad_container = 2131296387;
    public static final int cv_wifi_info = 2131296388;
    public static final int fl_ad_container = 2131296434;
    public static final int im_close = 2131296458;
    public static final int im_logo = 2131296459;
    public static final int iv_notification = 2131296466;
    public static final int linearLayout = 2131296478;
    public static final int lv_bottom_content = 2131296481;
    public static final int lv_container = 2131296482;
    public static final int lv_line_two = 2131296483;
    public static final int lv_signal_strength = 2131296484;
    public static final int menu_about = 2131296506;
    public static final int menu_contact_us = 2131296507;
    public static final int menu_privacy_policy = 2131296508;
    public static final int menu_rate_us = 2131296509;
    public static final int menu_share_us = 2131296510;
    public static final int menu_wifi_list = 2131296511;
    public static final int progress_wheel = 2131296578;
    public static final int rate_guide_layout = 2131296580;
    public static final int rate_us_guide_2 = 2131296581;
    public static final int rv_signal_intensity_list = 2131296591;
    public static final int textView3 = 2131296674;
    public static final int title_bar = 2131296688;
    public static final int toolbar_help = 2131296691;
    public static final int tv__title_ssid_count = 2131296703;
    public static final int tv_app_name = 2131296704;
    public static final int tv_app_tip = 2131296705;
    public static final int tv_channel = 2131296706;
    public static final int tv_connected_ssid = 2131296707;
    public static final int tv_current_signal = 2131296708;
    public static final int tv_device_ip = 2131296709;
    public static final int tv_device_mac = 2131296710;
    public static final int tv_frequency = 2131296711;
    public static final int tv_intensity_channel = 2131296712;
    public static final int tv_intensity_ip = 2131296713;
    public static final int tv_intensity_speed = 2131296714;
    public static final int tv_ip = 2131296715;
    public static final int tv_mac = 2131296717;
    public static final int tv_net_ip = 2131296718;
    public static final int tv_no = 2131296719;
    public static final int tv_notification_new_content = 2131296720;
    public static final int tv_notification_new_count = 2131296721;
    public static final int tv_notification_unknow_content = 2131296722;
    public static final int tv_notification_unknow_count = 2131296723;
    public static final int tv_rate_comp = 2131296724;
    public static final int tv_rate_good = 2131296725;
    public static final int tv_security = 2131296726;
    public static final int tv_signal = 2131296727;
    public static final int tv_signal_percent = 2131296728;
    public static final int tv_signal_strength = 2131296729;
    public static final int tv_signal_tip = 2131296730;
    public static final int tv_speed = 2131296731;
    public static final int tv_ssid = 2131296732;
    public static final int tv_suggestion_signal = 2131296733;
    public static final int tv_sure = 2131296734;
    public static final int tv_title_2g = 2131296735;
    public static final int tv_title_5g = 2131296736;
    public static final int tv_title_notification = 2131296737;
    public static final int tv_version = 2131296738;
    public static final int tv_wifi_broadcast_address = 2131296739;
    public static final int tv_wifi_channel = 2131296740;
    public static final int tv_wifi_dns1 = 2131296741;
    public static final int tv_wifi_dns2 = 2131296742;
    public static final int tv_wifi_frequency = 2131296743;
    public static final int tv_wifi_gateway = 2131296744;
    public static final int tv_wifi_mac = 2131296745;
    public static final int tv_wifi_netmask = 2131296746;
    public static final int tv_wifi_ssid = 2131296747;
    public static final int view_dot = 2131296754;
    public static final int view_title = 2131296756;

    private id() {}
  }

  public static final class layout {
    public static final int activity_main = 2131492892;
    public static final int activity_signal_intensity = 2131492893;
    public static final int activity_singal_info = 2131492894;
    public static final int activity_splash = 2131492895;
    public static final int activity_splash1 = 2131492896;
    public static final int activity_wifi_info = 2131492897;
    public static final int adapter_signal_intensity_list_item = 2131492898;
    public static final int dialog_about = 2131492915;
    public static final int dialog_rate_us_guide = 2131492916;
    public static final int dialog_rate_us_guide1 = 2131492917;
    public static final int view_notification_layout = 2131492987;
    public static final int view_title = 2131492988;

    private layout() {}
  }

  public static final class menu {
    public static final int toolbar_menu = 2131558400;
    public static final int toolbar_signal = 2131558401;

    private menu() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 2131623936;
    public static final int ic_launcher_foreground = 2131623937;
    public static final int ic_launcher_round = 2131623938;

    private mipmap() {}
  }

  public static final class string {
    public static final int analyzer_frequency = 2131755035;
    public static final int analyzer_security = 2131755036;
    public static final int app_compl = 2131755038;
    public static final int app_name = 2131755039;
    public static final int app_rate_good = 2131755040;
    public static final int broadcast_address = 2131755044;
    public static final int cancel = 2131755045;
    public static final int channel = 2131755046;
    public static final int channel_s = 2131755047;
    public static final int contact_us = 2131755053;
    public static final int current_signal_strength = 2131755054;
    public static final int dns = 2131755055;
    public static final int frequency = 2131755060;
    public static final int gate_way = 2131755061;
    public static final int go_now = 2131755062;
    public static final int google_play_not_found = 2131755063;
    public static final int host = 2131755065;
    public static final int invite_friend_text = 2131755067;
    public static final int ip_address = 2131755068;
    public static final int long_press_copy = 2131755070;
    public static final int mac_address = 2131755071;
    public static final int main_move_tip = 2131755072;
    public static final int menu_about_us = 2131755089;
    public static final int menu_rate_us = 2131755090;
    public static final int menu_share = 2131755091;
    public static final int more = 2131755092;
    public static final int my_device_info = 2131755128;
    public static final int no_thanks = 2131755129;
    public static final int ok_sure = 2131755130;
    public static final int privacy_policy = 2131755136;
    public static final int rate_sub_text = 2131755137;
    public static final int rate_us = 2131755138;
    public static final int rate_us_guide = 2131755139;
    public static final int recommend_speed_test = 2131755140;
    public static final int scrolling_up_to_rating = 2131755141;
    public static final int security = 2131755143;
    public static final int signal = 2131755144;
    public static final int signal_intensity = 2131755145;
    public static final int skip = 2131755146;
    public static final int speed = 2131755147;
    public static final int subnet_mask = 2131755149;
    public static final int suggest_channel = 2131755150;
    public static final int suggest_signal = 2131755151;
    public static final int sure = 2131755152;
    public static final int version_info = 2131755153;
    public static final int version_info_default = 2131755154;
    public static final int version_right = 2131755155;
    public static final int wifi_analyzer = 2131755156;
    public static final int wifi_analyzer_content = 2131755157;
    public static final int wifi_connect_tip = 2131755158;
    public static final int wifi_detect = 2131755159;
    public static final int wifi_info = 2131755160;
    public static final int wifi_list_not_found = 2131755161;
    public static final int wifi_permission = 2131755162;
    public static final int wifi_speed = 2131755163;
    public static final int wifi_spy = 2131755164;

    private string() {}
  }

  public static final class style {
    public static final int AnalyzerSignalContentStyle = 2131820546;
    public static final int AnalyzerSignalTitleStyle = 2131820547;
    public static final int AnimSlide = 2131820549;
    public static final int AppTheme = 2131820555;
    public static final int AppTheme_NoActionBar = 2131820556;
    public static final int CommonStyle = 2131820785;
    public static final int StartingStyle = 2131820850;
    public static final int TextAppearance_Design_Tab_Custom = 2131820926;
    public static final int ToolbarStyle = 2131821077;
    public static final int detailItemLayoutStyle = 2131821279;
    public static final int detailItemName = 2131821280;
    public static final int detailItemValue = 2131821281;
    public static final int tv_wifiinfo_content = 2131821282;

    private style() {}
  }
}
