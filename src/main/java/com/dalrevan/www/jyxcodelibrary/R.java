package com.dalrevan.www.jyxcodelibrary;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int slide_in_right = 2130772017;
        public static int slide_out_right = 2130772018;

        private anim() {
        }
    }

    public static final class attr {
        public static int behindOffset = 2130903170;
        public static int behindScrollScale = 2130903171;
        public static int behindWidth = 2130903172;
        public static int border = 2130903175;
        public static int border_color = 2130903179;
        public static int border_color_name = 2130903180;
        public static int border_width = 2130903181;
        public static int canLoop = 2130903219;
        public static int circularImageViewStyle = 2130903277;
        public static int fadeDegree = 2130903567;
        public static int fadeEnabled = 2130903569;
        public static int isAutoLoadOnBottom = 2130903691;
        public static int isDropDownStyle = 2130903692;
        public static int isOnBottomStyle = 2130903697;
        public static int metaButtonBarButtonStyle = 2130903919;
        public static int metaButtonBarStyle = 2130903920;
        public static int mode = 2130903935;
        public static int progressBackground = 2130904054;
        public static int progress_layout = 2130904060;
        public static int selector = 2130904156;
        public static int selectorDrawable = 2130904157;
        public static int selectorEnabled = 2130904158;
        public static int selector_color = 2130904160;
        public static int selector_stroke_color = 2130904161;
        public static int selector_stroke_width = 2130904162;
        public static int shadow = 2130904164;
        public static int shadowDrawable = 2130904165;
        public static int shadowWidth = 2130904166;
        public static int touchModeAbove = 2130904463;
        public static int touchModeBehind = 2130904464;
        public static int viewAbove = 2130904515;
        public static int viewBehind = 2130904517;

        private attr() {
        }
    }

    public static final class color {
        public static int adview_text_color = 2131034140;
        public static int banner_text_color = 2131034153;
        public static int bg_blue_bg = 2131034155;
        public static int black_de = 2131034158;
        public static int but_holo_bule_bright = 2131034170;
        public static int button_blue_bg = 2131034171;
        public static int button_red_bg = 2131034174;
        public static int depblack = 2131034215;
        public static int drop_down_list_footer_font_color = 2131034259;
        public static int drop_down_list_header_font_color = 2131034260;
        public static int drop_down_list_header_second_font_color = 2131034261;
        public static int line = 2131034280;
        public static int swap_holo_bule_bright = 2131035194;
        public static int swap_holo_green_bright = 2131035195;
        public static int swap_holo_pure_bright = 2131035196;
        public static int taos_red_bg = 2131035204;
        public static int text_black_color = 2131035205;
        public static int white = 2131035240;

        private color() {
        }
    }

    public static final class dimen {
        public static int drop_down_list_footer_button_height = 2131099819;
        public static int drop_down_list_footer_button_margin_left = 2131099820;
        public static int drop_down_list_footer_progress_bar_height = 2131099821;
        public static int drop_down_list_header_padding_bottom = 2131099822;
        public static int drop_down_list_header_padding_top = 2131099823;
        public static int drop_down_list_header_progress_bar_height = 2131099824;
        public static int drop_down_list_header_release_min_distance = 2131099825;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bg_caitu_icon = 2131165320;
        public static int camera_crop_height = 2131165344;
        public static int camera_crop_width = 2131165345;
        public static int footer_progress_color = 2131165424;
        public static int ic_arrow_back_black_64dp = 2131165442;
        public static int icon_left_90 = 2131165458;
        public static int icon_right_90 = 2131165461;
        public static int indicator_autocrop = 2131165463;
        public static int point_normal = 2131165560;
        public static int point_select = 2131165561;
        public static int progess_dialog_bg = 2131165562;
        public static int shade_btn_bg = 2131165583;
        public static int slide_shadow = 2131165586;
        public static int un_net = 2131165618;
        public static int white_uncoroner_bg = 2131165620;

        private drawable() {
        }
    }

    public static final class id {
        public static int LinearLayout = 2131230739;
        public static int adview_content = 2131230841;
        public static int banner_linear = 2131230868;
        public static int bannerview = 2131230869;
        public static int but_1 = 2131230905;
        public static int but_2 = 2131230906;
        public static int cbLoopViewPager = 2131230923;
        public static int cb_item_tag = 2131230924;
        public static int content_id = 2131230969;
        public static int content_ui = 2131230970;
        public static int convenientBanner = 2131230978;
        public static int discard = 2131231018;
        public static int drop_down_list_footer_button = 2131231033;
        public static int drop_down_list_footer_progress_bar = 2131231034;
        public static int drop_down_list_header_default_text = 2131231035;
        public static int drop_down_list_header_default_text_layout = 2131231036;
        public static int drop_down_list_header_image = 2131231037;
        public static int drop_down_list_header_progress_bar = 2131231038;
        public static int drop_down_list_header_second_text = 2131231039;
        public static int footer = 2131231120;
        public static int fullscreen = 2131231130;
        public static int guidePages = 2131231150;
        public static int head_ui = 2131231151;
        public static int image = 2131231181;
        public static int imageView = 2131231185;
        public static int imageView1 = 2131231186;
        public static int left = 2131231288;
        public static int loPageTurningPoint = 2131231325;
        public static int logo = 2131231333;
        public static int margin = 2131231341;
        public static int mlist = 2131231379;
        public static int msgView = 2131231396;
        public static int nonVideoLayout = 2131231446;
        public static int progressBar1 = 2131231532;
        public static int recycler_view = 2131231548;
        public static int refresh = 2131231550;
        public static int relative = 2131231554;
        public static int right = 2131231564;
        public static int rotateLeft = 2131231584;
        public static int rotateRight = 2131231585;
        public static int save = 2131231592;
        public static int saveLayout = 2131231593;
        public static int selected_view = 2131231626;
        public static int sildingFinishLayout = 2131231641;
        public static int textView1 = 2131231733;
        public static int textView2 = 2131231734;
        public static int tip = 2131231760;
        public static int title = 2131231762;
        public static int videoLayout = 2131231846;
        public static int videoLoading = 2131231847;
        public static int webView = 2131231881;
        public static int xp_adview = 2131231902;
        public static int xpview = 2131231903;

        private id() {
        }
    }

    public static final class layout {
        public static int adview_banner_view = 2131427396;
        public static int app_item_ui = 2131427399;
        public static int app_push_ui = 2131427400;
        public static int banner_view_item = 2131427403;
        public static int base_ui = 2131427405;
        public static int cropimage = 2131427419;
        public static int drop_down_list_footer = 2131427447;
        public static int drop_down_list_header = 2131427448;
        public static int image_photeview_ui = 2131427488;
        public static int include_viewpager = 2131427490;
        public static int inflatview_ui = 2131427491;
        public static int item_baikemenu_ui = 2131427493;
        public static int no_net = 2131427593;
        public static int npc_adview_ui = 2131427609;
        public static int ptrrv_root_view = 2131427637;
        public static int recy_footer = 2131427642;
        public static int slidingmenumain = 2131427655;
        public static int updata_dialog_ui = 2131427671;
        public static int video_web_ui = 2131427680;
        public static int view_loading_video = 2131427685;
        public static int view_progressdialog_ui = 2131427686;
        public static int viewpage_guid_ui = 2131427690;
        public static int webview_ui = 2131427691;

        private layout() {
        }
    }

    public static final class string {
        public static int down_soft = 2131820787;
        public static int down_soft_tip = 2131820788;
        public static int down_str = 2131820789;
        public static int drop_down_list_footer_default_text = 2131820790;
        public static int drop_down_list_footer_loading_text = 2131820791;
        public static int drop_down_list_footer_no_more_text = 2131820792;
        public static int drop_down_list_header_default_text = 2131820793;
        public static int drop_down_list_header_loading_text = 2131820794;
        public static int drop_down_list_header_pull_text = 2131820795;
        public static int drop_down_list_header_release_text = 2131820796;
        public static int loading = 2131820847;
        public static int network_fail = 2131820980;
        public static int no_down_str = 2131820982;
        public static int no_picture_str = 2131820983;
        public static int no_sdcard_str = 2131820984;
        public static int onclick_slow = 2131820993;
        public static int permission_cancle = 2131820999;
        public static int permission_msg = 2131821000;
        public static int permission_ok = 2131821001;
        public static int permission_title = 2131821002;
        public static int save_a = 2131821013;
        public static int save_ing = 2131821014;
        public static int tip_move_view = 2131821031;
        public static int unknown_error = 2131821042;
        public static int updata_varsion = 2131821043;
        public static int webview_name = 2131821044;

        private string() {
        }
    }

    public static final class style {
        public static int BottomSheetDialogBg = 2131886380;
        public static int MyDialog = 2131886422;
        public static int bottomSheetStyleWrapper = 2131887242;
        public static int drop_down_list_footer_font_style = 2131887244;
        public static int drop_down_list_footer_progress_bar_style = 2131887245;
        public static int drop_down_list_header_font_style = 2131887246;
        public static int drop_down_list_header_progress_bar_style = 2131887247;
        public static int drop_down_list_header_second_font_style = 2131887248;

        private style() {
        }
    }

    public static final class styleable {
        public static int ButtonBarContainerTheme_metaButtonBarButtonStyle = 0;
        public static int ButtonBarContainerTheme_metaButtonBarStyle = 1;
        public static int[] ButtonBarContainerTheme = {R.attr.metaButtonBarButtonStyle, R.attr.metaButtonBarStyle};
        public static int CircularImageView_border;
        public static int CircularImageView_border_color = 1;
        public static int CircularImageView_border_width = 2;
        public static int CircularImageView_selector = 3;
        public static int CircularImageView_selector_color = 4;
        public static int CircularImageView_selector_stroke_color = 5;
        public static int CircularImageView_selector_stroke_width = 6;
        public static int CircularImageView_shadow = 7;
        public static int[] CircularImageView = {R.attr.border, R.attr.border_color, R.attr.border_width, R.attr.selector, R.attr.selector_color, R.attr.selector_stroke_color, R.attr.selector_stroke_width, R.attr.shadow};
        public static int ColourImageView_border_color_name;
        public static int[] ColourImageView = {R.attr.border_color_name};
        public static int ConvenientBanner_canLoop;
        public static int[] ConvenientBanner = {R.attr.canLoop};
        public static int CustomCircularImageViewTheme_circularImageViewStyle;
        public static int[] CustomCircularImageViewTheme = {R.attr.circularImageViewStyle};
        public static int ProgressLayout_progressBackground = 0;
        public static int ProgressLayout_progress_layout = 1;
        public static int[] ProgressLayout = {R.attr.progressBackground, R.attr.progress_layout};
        public static int SlidingMenu_behindOffset;
        public static int SlidingMenu_behindScrollScale = 1;
        public static int SlidingMenu_behindWidth = 2;
        public static int SlidingMenu_fadeDegree = 3;
        public static int SlidingMenu_fadeEnabled = 4;
        public static int SlidingMenu_mode = 5;
        public static int SlidingMenu_selectorDrawable = 6;
        public static int SlidingMenu_selectorEnabled = 7;
        public static int SlidingMenu_shadowDrawable = 8;
        public static int SlidingMenu_shadowWidth = 9;
        public static int SlidingMenu_touchModeAbove = 10;
        public static int SlidingMenu_touchModeBehind = 11;
        public static int SlidingMenu_viewAbove = 12;
        public static int SlidingMenu_viewBehind = 13;
        public static int[] SlidingMenu = {R.attr.behindOffset, R.attr.behindScrollScale, R.attr.behindWidth, R.attr.fadeDegree, R.attr.fadeEnabled, R.attr.mode, R.attr.selectorDrawable, R.attr.selectorEnabled, R.attr.shadowDrawable, R.attr.shadowWidth, R.attr.touchModeAbove, R.attr.touchModeBehind, R.attr.viewAbove, R.attr.viewBehind};
        public static int drop_down_list_attr_isAutoLoadOnBottom;
        public static int drop_down_list_attr_isDropDownStyle = 1;
        public static int drop_down_list_attr_isOnBottomStyle = 2;
        public static int[] drop_down_list_attr = {R.attr.isAutoLoadOnBottom, R.attr.isDropDownStyle, R.attr.isOnBottomStyle};

        private styleable() {
        }
    }
}
