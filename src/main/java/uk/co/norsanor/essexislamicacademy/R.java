package uk.co.norsanor.essexislamicacademy;

public final class R {

    public static final class color {
        public static int azhar_blue = 2131034141;
        public static int black = 2131034146;
        public static int col0 = 2131034165;
        public static int col1 = 2131034166;
        public static int col2 = 2131034167;
        public static int col3 = 2131034168;
        public static int color1 = 2131034169;
        public static int color2 = 2131034170;
        public static int colorPrimary = 2131034171;
        public static int gold1 = 2131034229;
        public static int gold2 = 2131034230;
        public static int gold3 = 2131034231;
        public static int green1 = 2131034232;
        public static int ic_launcher_background = 2131034235;
        public static int offWhite = 2131034862;
        public static int purple1 = 2131034871;
        public static int purple_200 = 2131034872;
        public static int purple_500 = 2131034873;
        public static int purple_700 = 2131034874;
        public static int teal_200 = 2131034887;
        public static int teal_700 = 2131034888;
        public static int violet1 = 2131034891;
        public static int violet2 = 2131034892;
        public static int white = 2131034893;

        private color() {
        }
    }

    public static final class drawable {
        public static int appbar_bg4 = 2131165303;
        public static int background2 = 2131165306;
        public static int background_splash = 2131165307;
        public static int baseline_apps_24 = 2131165308;
        public static int btn_donate = 2131165313;
        public static int button_background = 2131165318;
        public static int compass_overlay = 2131165338;
        public static int compass_white = 2131165339;
        public static int cross_red = 2131165340;
        public static int example_appwidget_preview = 2131165350;
        public static int ic_baseline_arrow_back_24 = 2131165354;
        public static int ic_baseline_close_24 = 2131165355;
        public static int ic_baseline_download_24 = 2131165356;
        public static int ic_baseline_keyboard_arrow_left_24 = 2131165357;
        public static int ic_baseline_keyboard_arrow_right_24 = 2131165358;
        public static int ic_baseline_menu_24 = 2131165359;
        public static int ic_baseline_refresh_24 = 2131165360;
        public static int ic_baseline_share_24 = 2131165361;
        public static int ic_launcher_background = 2131165371;
        public static int ic_stat_logo = 2131165380;
        public static int logo = 2131165381;
        public static int logo_splash = 2131165382;
        public static int menu_bottom_bg = 2131165404;
        public static int menu_bottom_logo = 2131165405;
        public static int octagonal_logo = 2131165456;
        public static int octagonal_logo2 = 2131165457;
        public static int pay_now_button = 2131165458;
        public static int paypal = 2131165459;
        public static int tick_green = 2131165461;
        public static int warning_icon = 2131165464;

        private drawable() {
        }
    }

    public static final class id {
        public static int a = 2131230749;
        public static int a1 = 2131230750;
        public static int a2 = 2131230751;
        public static int address = 2131230807;
        public static int appbar = 2131230816;
        public static int asr = 2131230819;
        public static int b = 2131230825;
        public static int body = 2131230831;
        public static int buttons = 2131230840;
        public static int c = 2131230841;
        public static int calculate = 2131230842;
        public static int compassOverlay = 2131230861;
        public static int cross = 2131230872;
        public static int custom_title = 2131230875;
        public static int d = 2131230877;
        public static int date = 2131230879;
        public static int day = 2131230881;
        public static int donateButton = 2131230899;
        public static int donate_bank = 2131230900;
        public static int donate_intro = 2131230901;
        public static int donate_intro2 = 2131230902;
        public static int download = 2131230903;
        public static int e = 2131230911;
        public static int email = 2131230918;
        public static int empty = 2131230920;
        public static int empty_text = 2131230921;
        public static int f = 2131230930;
        public static int f1 = 2131230931;
        public static int f2 = 2131230932;
        public static int fajr = 2131230934;
        public static int g = 2131230950;
        public static int h = 2131230958;
        public static int i = 2131230964;
        public static int i1 = 2131230965;
        public static int i2 = 2131230966;
        public static int iconView = 2131230968;
        public static int imageView = 2131230975;
        public static int imageViewCompass = 2131230976;
        public static int isha = 2131230981;
        public static int j = 2131230984;
        public static int listView = 2131230997;
        public static int logo = 2131230999;
        public static int m1 = 2131231000;
        public static int m2 = 2131231001;
        public static int magrib = 2131231003;
        public static int news_body = 2131231071;
        public static int next_btn = 2131231072;
        public static int nonVideoLayout = 2131231074;
        public static int ok = 2131231081;
        public static int overlayView = 2131231085;
        public static int pay = 2131231095;
        public static int pdfView = 2131231096;
        public static int popup_body = 2131231100;
        public static int prev_btn = 2131231104;
        public static int progress = 2131231105;
        public static int progressView = 2131231106;
        public static int reset = 2131231112;
        public static int result = 2131231113;
        public static int row = 2131231120;
        public static int section1 = 2131231156;
        public static int section2 = 2131231157;
        public static int sensor_unavailable = 2131231161;
        public static int share = 2131231162;
        public static int status_text = 2131231192;
        public static int t1 = 2131231197;
        public static int t2 = 2131231198;
        public static int tel1 = 2131231213;
        public static int textView2 = 2131231221;
        public static int tick = 2131231231;
        public static int timetable_head = 2131231233;
        public static int title = 2131231234;
        public static int title1 = 2131231235;
        public static int title10 = 2131231236;
        public static int title2 = 2131231237;
        public static int title3 = 2131231238;
        public static int title4 = 2131231239;
        public static int title5 = 2131231240;
        public static int title6 = 2131231241;
        public static int title7 = 2131231242;
        public static int title8 = 2131231243;
        public static int title9 = 2131231244;
        public static int toolbar = 2131231248;
        public static int total_value = 2131231251;
        public static int tvHeading = 2131231261;
        public static int videoLayout = 2131231267;
        public static int web = 2131231275;
        public static int webView = 2131231276;
        public static int z1 = 2131231283;
        public static int z2 = 2131231284;
        public static int zakat_note = 2131231285;
        public static int zuhr = 2131231286;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_contact = 2131427356;
        public static int activity_donate = 2131427357;
        public static int activity_duas = 2131427358;
        public static int activity_full_timetable = 2131427359;
        public static int activity_grid_menu = 2131427360;
        public static int activity_live = 2131427361;
        public static int activity_main = 2131427362;
        public static int activity_pdf_viewer = 2131427363;
        public static int activity_qibla = 2131427364;
        public static int activity_setup_azan = 2131427365;
        public static int activity_webview = 2131427366;
        public static int activity_zakat = 2131427367;
        public static int button_background = 2131427370;
        public static int calc_result_window = 2131427371;
        public static int custom_toolbar = 2131427373;
        public static int row_listview_full_time = 2131427455;
        public static int view_loading_video = 2131427460;

        private layout() {
        }
    }

    public static final class menu {
        public static int right_menu = 2131558400;
        public static int right_menu_pdf = 2131558401;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_foreground = 2131623937;
        public static int ic_launcher_round = 2131623938;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int azan_short = 2131755008;
        public static int success = 2131755010;

        private raw() {
        }
    }

    public static final class string {
        public static int action_settings = 2131820571;
        public static int address = 2131820572;
        public static int app_name = 2131820574;
        public static int app_name_full = 2131820575;
        public static int app_version = 2131820576;
        public static int auto_azan = 2131820578;
        public static int choose_email_client = 2131820595;
        public static int client_slug = 2131820597;
        public static int default_web_client_id = 2131820617;
        public static int donate_bank = 2131820618;
        public static int donate_intro = 2131820619;
        public static int donate_intro2 = 2131820620;
        public static int email = 2131820621;
        public static int firebase_database_url = 2131820631;
        public static int gcm_defaultSenderId = 2131820632;
        public static int google_api_key = 2131820633;
        public static int google_app_id = 2131820634;
        public static int google_crash_reporting_api_key = 2131820635;
        public static int google_storage_bucket = 2131820636;
        public static int key_app_version = 2131820640;
        public static int key_auto_azan_asr = 2131820641;
        public static int key_auto_azan_fajr = 2131820642;
        public static int key_auto_azan_isha = 2131820643;
        public static int key_auto_azan_magrib = 2131820644;
        public static int key_auto_azan_zuhr = 2131820645;
        public static int key_rate_us = 2131820646;
        public static int key_send_feedback = 2131820647;
        public static int pref_header_about = 2131820752;
        public static int pref_title_auto_azan = 2131820753;
        public static int privacy_policy = 2131820754;
        public static int project_id = 2131820755;
        public static int rate_us = 2131820756;
        public static int summary_about = 2131820764;
        public static int summary_asr = 2131820765;
        public static int summary_fajr = 2131820766;
        public static int summary_faq = 2131820767;
        public static int summary_isha = 2131820768;
        public static int summary_magrib = 2131820769;
        public static int summary_support = 2131820770;
        public static int summary_zuhr = 2131820771;
        public static int tel1 = 2131820772;
        public static int title_activity_settings = 2131820773;
        public static int title_asr = 2131820774;
        public static int title_auto_azan = 2131820775;
        public static int title_fajr = 2131820776;
        public static int title_faq = 2131820777;
        public static int title_isha = 2131820778;
        public static int title_magrib = 2131820779;
        public static int title_rate_us = 2131820780;
        public static int title_send_feedback = 2131820781;
        public static int title_terms = 2131820782;
        public static int title_version = 2131820783;
        public static int title_zuhr = 2131820784;
        public static int url_faq = 2131820785;
        public static int url_privacy = 2131820786;
        public static int url_terms = 2131820787;
        public static int video_loading = 2131820788;
        public static int web = 2131820789;
        public static int zakat_note = 2131820790;

        private string() {
        }
    }

    public static final class style {
        public static int DialogTheme = 2131886364;
        public static int PopupTheme = 2131886399;
        public static int PreferencesTheme = 2131886400;
        public static int SplashTheme = 2131886525;
        public static int Theme_EssexIslamicAcademy = 2131886679;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017153;
        public static int file_provider_paths = 2132017154;
        public static int pref_main = 2132017156;

        private xml() {
        }
    }

    private R() {
    }
}
