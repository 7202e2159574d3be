package com.jalrirel;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int gxl_radius = 2130771968;
    }

    public static final class color {
        private color() {
        }

        public static final int gxl_dialog_line = 2130837504;
        public static final int gxl_font_black = 2130837505;
        public static final int gxl_font_black_2 = 2130837506;
        public static final int gxl_font_blues = 2130837507;
        public static final int gxl_font_gray = 2130837508;
        public static final int gxl_font_red = 2130837509;
        public static final int gxl_font_text_1 = 2130837510;
        public static final int gxl_font_white = 2130837511;
        public static final int gxl_green_light = 2130837512;
        public static final int gxl_other = 2130837513;
        public static final int gxl_transparent = 2130837514;
        public static final int gxl_transparent_background = 2130837515;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int gxl_float_icon_size = 2130903040;
        public static final int gxl_float_tip_size = 2130903041;
        public static final int gxl_forget_text_margin_top = 2130903042;
        public static final int gxl_input_height = 2130903043;
        public static final int gxl_input_icon = 2130903044;
        public static final int gxl_input_icon_margin_right = 2130903045;
        public static final int gxl_login_height = 2130903046;
        public static final int gxl_login_height_2 = 2130903047;
        public static final int gxl_login_icon_height = 2130903048;
        public static final int gxl_login_icon_width = 2130903049;
        public static final int gxl_login_radius = 2130903050;
        public static final int gxl_login_submit_margin_top = 2130903051;
        public static final int gxl_login_switch_height = 2130903052;
        public static final int gxl_login_switch_width = 2130903053;
        public static final int gxl_login_top_height_2 = 2130903054;
        public static final int gxl_login_width = 2130903055;
        public static final int gxl_notice_radius = 2130903056;
        public static final int gxl_pay_height = 2130903057;
        public static final int gxl_pay_width = 2130903058;
        public static final int gxl_webview_radius = 2130903059;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int gxl_account_1 = 2130968576;
        public static final int gxl_agree = 2130968577;
        public static final int gxl_agree_on_1 = 2130968578;
        public static final int gxl_agreeradio_green = 2130968579;
        public static final int gxl_autologinb = 2130968580;
        public static final int gxl_blues_btn_style = 2130968581;
        public static final int gxl_blues_codebtn_style_new = 2130968582;
        public static final int gxl_blues_codebtn_style_new1 = 2130968583;
        public static final int gxl_cancel = 2130968584;
        public static final int gxl_close8 = 2130968585;
        public static final int gxl_code_1 = 2130968586;
        public static final int gxl_cut_btn_1 = 2130968587;
        public static final int gxl_dialog = 2130968588;
        public static final int gxl_dialog_ios_bg = 2130968589;
        public static final int gxl_eye_close_1 = 2130968590;
        public static final int gxl_eye_open_1 = 2130968591;
        public static final int gxl_float = 2130968592;
        public static final int gxl_float_1 = 2130968593;
        public static final int gxl_float_bg = 2130968594;
        public static final int gxl_float_gift = 2130968595;
        public static final int gxl_float_on_1 = 2130968596;
        public static final int gxl_float_service = 2130968597;
        public static final int gxl_float_user = 2130968598;
        public static final int gxl_green_btn_style_new1 = 2130968599;
        public static final int gxl_input_bg = 2130968600;
        public static final int gxl_interval = 2130968601;
        public static final int gxl_loading_1 = 2130968602;
        public static final int gxl_login_bg_2 = 2130968603;
        public static final int gxl_login_bg_2_1 = 2130968604;
        public static final int gxl_loginb = 2130968605;
        public static final int gxl_message_tip = 2130968606;
        public static final int gxl_password_1 = 2130968607;
        public static final int gxl_phone_1 = 2130968608;
        public static final int gxl_pwd = 2130968609;
        public static final int gxl_urpulldown_1 = 2130968610;
        public static final int gxl_urpullup_1 = 2130968611;
        public static final int gxl_white_bg_buttom_more_count = 2130968612;
    }

    public static final class id {
        private id() {
        }

        public static final int TextView = 2131034112;
        public static final int account_tip = 2131034113;
        public static final int agclose = 2131034114;
        public static final int agclose1 = 2131034115;
        public static final int btbacklogin = 2131034116;
        public static final int btgetgame = 2131034117;
        public static final int btsubmit = 2131034118;
        public static final int colse = 2131034119;
        public static final int confirm = 2131034120;
        public static final int content = 2131034121;
        public static final int content_view = 2131034122;
        public static final int dialog_cancel = 2131034123;
        public static final int dialog_exit = 2131034124;
        public static final int edit_code = 2131034125;
        public static final int edit_iphone = 2131034126;
        public static final int edit_pwa = 2131034127;
        public static final int edit_pwd = 2131034128;
        public static final int edit_user = 2131034129;
        public static final int edit_usera = 2131034130;
        public static final int eye = 2131034131;
        public static final int float_view = 2131034132;
        public static final int float_view_icon_imageView = 2131034133;
        public static final int gif = 2131034134;
        public static final int gift_tip = 2131034135;
        public static final int ibcancel = 2131034136;
        public static final int ibcode = 2131034137;
        public static final int ibpulldown = 2131034138;
        public static final int icon_tip = 2131034139;
        public static final int iphoe_bg = 2131034140;
        public static final int iphoneback = 2131034141;
        public static final int iphonebtlg = 2131034142;
        public static final int iv_cancel = 2131034143;
        public static final int ivback = 2131034144;
        public static final int ivclose = 2131034145;
        public static final int ivdirect = 2131034146;
        public static final int ivregister = 2131034147;
        public static final int ivvisitor = 2131034148;
        public static final int linear = 2131034149;
        public static final int ll_menu = 2131034150;
        public static final int mobilebt = 2131034151;
        public static final int poplist = 2131034152;
        public static final int pwdtv = 2131034153;
        public static final int pwr = 2131034154;
        public static final int remembpwcb = 2131034155;
        public static final int tv_account = 2131034156;
        public static final int tv_gift = 2131034157;
        public static final int tv_gift_line = 2131034158;
        public static final int tv_kefu = 2131034159;
        public static final int tv_kefu_line = 2131034160;
        public static final int tvforgot = 2131034161;
        public static final int tvmobile = 2131034162;
        public static final int tvmsg = 2131034163;
        public static final int tvurl = 2131034164;
        public static final int tvuser = 2131034165;
        public static final int tvusername = 2131034166;
        public static final int tvyhurl = 2131034167;
        public static final int userlgbt = 2131034169;
        public static final int userloginbt = 2131034170;
        public static final int usertv = 2131034171;
        public static final int webview = 2131034172;
    }

    public static final class layout {
        private layout() {
        }

        public static final int gxl_autologin_1 = 2131099648;
        public static final int gxl_community = 2131099649;
        public static final int gxl_dialog_ios = 2131099650;
        public static final int gxl_exitdialog_1 = 2131099651;
        public static final int gxl_float_view = 2131099652;
        public static final int gxl_itemcountlist = 2131099653;
        public static final int gxl_login_main_1 = 2131099654;
        public static final int gxl_loginbase = 2131099655;
        public static final int gxl_notice = 2131099656;
        public static final int gxl_popwindow = 2131099657;
        public static final int gxl_setpwd_1 = 2131099658;
        public static final int gxl_setuser_1 = 2131099659;
        public static final int gxl_toast = 2131099660;
        public static final int gxl_useragrement_1 = 2131099661;
        public static final int gxl_userinfo = 2131099662;
        public static final int gxl_userinfo_red = 2131099663;
        public static final int gxl_userinfo_red_p = 2131099664;
        public static final int gxl_userlogin_1 = 2131099665;
        public static final int gxl_userp = 2131099666;
        public static final int gxl_userregister_1 = 2131099667;
    }

    public static final class string {
        private string() {
        }

        public static final int gxl_auto_bt_msg = 2131230727;
        public static final int gxl_auto_text_msg = 2131230728;
        public static final int gxl_auto_text_tip = 2131230729;
        public static final int gxl_confirm = 2131230730;
        public static final int gxl_contact_kefu = 2131230731;
        public static final int gxl_dialog_title = 2131230732;
        public static final int gxl_exit_no = 2131230733;
        public static final int gxl_exit_title = 2131230734;
        public static final int gxl_exit_yes = 2131230735;
        public static final int gxl_float_gift = 2131230736;
        public static final int gxl_float_kefu_msg = 2131230737;
        public static final int gxl_float_user_msg = 2131230738;
        public static final int gxl_function_not_open = 2131230739;
        public static final int gxl_http_rror_msg = 2131230740;
        public static final int gxl_login_msg = 2131230741;
        public static final int gxl_login_tip = 2131230742;
        public static final int gxl_loginip_msg = 2131230743;
        public static final int gxl_loginip_no = 2131230744;
        public static final int gxl_loginus_msg = 2131230745;
        public static final int gxl_moblie_bt_code = 2131230746;
        public static final int gxl_moblie_bt_login = 2131230747;
        public static final int gxl_moblie_bt_login_2 = 2131230748;
        public static final int gxl_moblie_edit_code_hint = 2131230749;
        public static final int gxl_moblie_edit_hint = 2131230750;
        public static final int gxl_moblie_text_visitor = 2131230751;
        public static final int gxl_no_install_wechat = 2131230752;
        public static final int gxl_no_install_zfb = 2131230753;
        public static final int gxl_permission_tip_init = 2131230754;
        public static final int gxl_setpwd_text_title = 2131230755;
        public static final int gxl_setuser_bt_msg = 2131230756;
        public static final int gxl_setuser_text_tip = 2131230757;
        public static final int gxl_setuser_text_title = 2131230758;
        public static final int gxl_snapshot_save = 2131230759;
        public static final int gxl_toast_welcome_msg = 2131230760;
        public static final int gxl_user_bt_login = 2131230761;
        public static final int gxl_user_edit_hint = 2131230762;
        public static final int gxl_user_edit_pwdhint = 2131230763;
        public static final int gxl_user_edit_tip = 2131230764;
        public static final int gxl_user_forgot_msg = 2131230765;
        public static final int gxl_user_hintcode_msg = 2131230766;
        public static final int gxl_user_hintpwd_msg = 2131230767;
        public static final int gxl_user_hintuser_msg = 2131230768;
        public static final int gxl_user_read_xiyi = 2131230769;
        public static final int gxl_user_text_deal = 2131230770;
        public static final int gxl_user_text_msg = 2131230771;
        public static final int gxl_user_text_my = 2131230772;
        public static final int gxl_user_text_pwd = 2131230773;
        public static final int gxl_user_text_register = 2131230774;
        public static final int gxl_user_text_yisi = 2131230775;
        public static final int gxl_username_text_register = 2131230776;
    }

    public static final class style {
        private style() {
        }

        public static final int gxl_MyDialog = 2131296259;
        public static final int gxl_Transparent = 2131296260;
        public static final int gxl_popwindow_anim_style = 2131296261;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] CornerCompatView = {2130771968};
        public static final int CornerCompatView_gxl_radius = 0;
    }
}
