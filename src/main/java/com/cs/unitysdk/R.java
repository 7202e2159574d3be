package com.cs.unitysdk;

public final class R {
	private R() {
	}

	public static final class attr {
		private attr() {
		}

		public static final int gxl_radius = 0x7f010000;
	}

	public static final class color {
		private color() {
		}

		public static final int gxl_dialog_line = 0x7f020000;
		public static final int gxl_font_black = 0x7f020001;
		public static final int gxl_font_black_2 = 0x7f020002;
		public static final int gxl_font_blues = 0x7f020003;
		public static final int gxl_font_gray = 0x7f020004;
		public static final int gxl_font_red = 0x7f020005;
		public static final int gxl_font_text_1 = 0x7f020006;
		public static final int gxl_font_white = 0x7f020007;
		public static final int gxl_green_light = 0x7f020008;
		public static final int gxl_other = 0x7f020009;
		public static final int gxl_transparent = 0x7f02000a;
		public static final int gxl_transparent_background = 0x7f02000b;
	}

	public static final class dimen {
		private dimen() {
		}

		public static final int gxl_float_icon_size = 0x7f030000;
		public static final int gxl_float_tip_size = 0x7f030001;
		public static final int gxl_forget_text_margin_top = 0x7f030002;
		public static final int gxl_input_height = 0x7f030003;
		public static final int gxl_input_icon = 0x7f030004;
		public static final int gxl_input_icon_margin_right = 0x7f030005;
		public static final int gxl_login_height = 0x7f030006;
		public static final int gxl_login_height_2 = 0x7f030007;
		public static final int gxl_login_icon_height = 0x7f030008;
		public static final int gxl_login_icon_width = 0x7f030009;
		public static final int gxl_login_radius = 0x7f03000a;
		public static final int gxl_login_submit_margin_top = 0x7f03000b;
		public static final int gxl_login_switch_height = 0x7f03000c;
		public static final int gxl_login_switch_width = 0x7f03000d;
		public static final int gxl_login_top_height_2 = 0x7f03000e;
		public static final int gxl_login_width = 0x7f03000f;
		public static final int gxl_notice_radius = 0x7f030010;
		public static final int gxl_pay_height = 0x7f030011;
		public static final int gxl_pay_width = 0x7f030012;
		public static final int gxl_webview_radius = 0x7f030013;
	}

	public static final class drawable {
		private drawable() {
		}

		public static final int gxl_account_1 = 0x7f040000;
		public static final int gxl_agree = 0x7f040001;
		public static final int gxl_agree_on_1 = 0x7f040002;
		public static final int gxl_agreeradio_green = 0x7f040003;
		public static final int gxl_autologinb = 0x7f040004;
		public static final int gxl_blues_btn_style = 0x7f040005;
		public static final int gxl_blues_codebtn_style_new = 0x7f040006;
		public static final int gxl_blues_codebtn_style_new1 = 0x7f040007;
		public static final int gxl_cancel = 0x7f040008;
		public static final int gxl_close8 = 0x7f040009;
		public static final int gxl_code_1 = 0x7f04000a;
		public static final int gxl_cut_btn_1 = 0x7f04000b;
		public static final int gxl_dialog = 0x7f04000c;
		public static final int gxl_dialog_ios_bg = 0x7f04000d;
		public static final int gxl_eye_close_1 = 0x7f04000e;
		public static final int gxl_eye_open_1 = 0x7f04000f;
		public static final int gxl_float = 0x7f040010;
		public static final int gxl_float_1 = 0x7f040011;
		public static final int gxl_float_bg = 0x7f040012;
		public static final int gxl_float_gift = 0x7f040013;
		public static final int gxl_float_on_1 = 0x7f040014;
		public static final int gxl_float_service = 0x7f040015;
		public static final int gxl_float_user = 0x7f040016;
		public static final int gxl_green_btn_style_new1 = 0x7f040017;
		public static final int gxl_input_bg = 0x7f040018;
		public static final int gxl_interval = 0x7f040019;
		public static final int gxl_loading_1 = 0x7f04001a;
		public static final int gxl_login_bg_2 = 0x7f04001b;
		public static final int gxl_login_bg_2_1 = 0x7f04001c;
		public static final int gxl_loginb = 0x7f04001d;
		public static final int gxl_message_tip = 0x7f04001e;
		public static final int gxl_password_1 = 0x7f04001f;
		public static final int gxl_phone_1 = 0x7f040020;
		public static final int gxl_pwd = 0x7f040021;
		public static final int gxl_urpulldown_1 = 0x7f040022;
		public static final int gxl_urpullup_1 = 0x7f040023;
		public static final int gxl_white_bg_buttom_more_count = 0x7f040024;
	}

	public static final class id {
		private id() {
		}

		public static final int TextView = 0x7f050000;
		public static final int account_tip = 0x7f050001;
		public static final int agclose = 0x7f050002;
		public static final int agclose1 = 0x7f050003;
		public static final int btbacklogin = 0x7f050004;
		public static final int btgetgame = 0x7f050005;
		public static final int btsubmit = 0x7f050006;
		public static final int colse = 0x7f050007;
		public static final int confirm = 0x7f050008;
		public static final int content = 0x7f050009;
		public static final int content_view = 0x7f05000a;
		public static final int dialog_cancel = 0x7f05000b;
		public static final int dialog_exit = 0x7f05000c;
		public static final int edit_code = 0x7f05000d;
		public static final int edit_iphone = 0x7f05000e;
		public static final int edit_pwa = 0x7f05000f;
		public static final int edit_pwd = 0x7f050010;
		public static final int edit_user = 0x7f050011;
		public static final int edit_usera = 0x7f050012;
		public static final int eye = 0x7f050013;
		public static final int float_view = 0x7f050014;
		public static final int float_view_icon_imageView = 0x7f050015;
		public static final int gif = 0x7f050016;
		public static final int gift_tip = 0x7f050017;
		public static final int ibcancel = 0x7f050018;
		public static final int ibcode = 0x7f050019;
		public static final int ibpulldown = 0x7f05001a;
		public static final int icon_tip = 0x7f05001b;
		public static final int iphoe_bg = 0x7f05001c;
		public static final int iphoneback = 0x7f05001d;
		public static final int iphonebtlg = 0x7f05001e;
		public static final int iv_cancel = 0x7f05001f;
		public static final int ivback = 0x7f050020;
		public static final int ivclose = 0x7f050021;
		public static final int ivdirect = 0x7f050022;
		public static final int ivregister = 0x7f050023;
		public static final int ivvisitor = 0x7f050024;
		public static final int linear = 0x7f050025;
		public static final int ll_menu = 0x7f050026;
		public static final int mobilebt = 0x7f050027;
		public static final int poplist = 0x7f050028;
		public static final int pwdtv = 0x7f050029;
		public static final int pwr = 0x7f05002a;
		public static final int remembpwcb = 0x7f05002b;
		public static final int tv_account = 0x7f05002c;
		public static final int tv_gift = 0x7f05002d;
		public static final int tv_gift_line = 0x7f05002e;
		public static final int tv_kefu = 0x7f05002f;
		public static final int tv_kefu_line = 0x7f050030;
		public static final int tvforgot = 0x7f050031;
		public static final int tvmobile = 0x7f050032;
		public static final int tvmsg = 0x7f050033;
		public static final int tvurl = 0x7f050034;
		public static final int tvuser = 0x7f050035;
		public static final int tvusername = 0x7f050036;
		public static final int tvyhurl = 0x7f050037;
		public static final int userlgbt = 0x7f050039;
		public static final int userloginbt = 0x7f05003a;
		public static final int usertv = 0x7f05003b;
		public static final int webview = 0x7f05003c;
	}

	public static final class layout {
		private layout() {
		}

		public static final int gxl_autologin_1 = 0x7f060000;
		public static final int gxl_community = 0x7f060001;
		public static final int gxl_dialog_ios = 0x7f060002;
		public static final int gxl_exitdialog_1 = 0x7f060003;
		public static final int gxl_float_view = 0x7f060004;
		public static final int gxl_itemcountlist = 0x7f060005;
		public static final int gxl_login_main_1 = 0x7f060006;
		public static final int gxl_loginbase = 0x7f060007;
		public static final int gxl_notice = 0x7f060008;
		public static final int gxl_popwindow = 0x7f060009;
		public static final int gxl_setpwd_1 = 0x7f06000a;
		public static final int gxl_setuser_1 = 0x7f06000b;
		public static final int gxl_toast = 0x7f06000c;
		public static final int gxl_useragrement_1 = 0x7f06000d;
		public static final int gxl_userinfo = 0x7f06000e;
		public static final int gxl_userinfo_red = 0x7f06000f;
		public static final int gxl_userinfo_red_p = 0x7f060010;
		public static final int gxl_userlogin_1 = 0x7f060011;
		public static final int gxl_userp = 0x7f060012;
		public static final int gxl_userregister_1 = 0x7f060013;
	}

	public static final class string {
		private string() {
		}

		public static final int gxl_auto_bt_msg = 0x7f070007;
		public static final int gxl_auto_text_msg = 0x7f070008;
		public static final int gxl_auto_text_tip = 0x7f070009;
		public static final int gxl_confirm = 0x7f07000a;
		public static final int gxl_contact_kefu = 0x7f07000b;
		public static final int gxl_dialog_title = 0x7f07000c;
		public static final int gxl_exit_no = 0x7f07000d;
		public static final int gxl_exit_title = 0x7f07000e;
		public static final int gxl_exit_yes = 0x7f07000f;
		public static final int gxl_float_gift = 0x7f070010;
		public static final int gxl_float_kefu_msg = 0x7f070011;
		public static final int gxl_float_user_msg = 0x7f070012;
		public static final int gxl_function_not_open = 0x7f070013;
		public static final int gxl_http_rror_msg = 0x7f070014;
		public static final int gxl_login_msg = 0x7f070015;
		public static final int gxl_login_tip = 0x7f070016;
		public static final int gxl_loginip_msg = 0x7f070017;
		public static final int gxl_loginip_no = 0x7f070018;
		public static final int gxl_loginus_msg = 0x7f070019;
		public static final int gxl_moblie_bt_code = 0x7f07001a;
		public static final int gxl_moblie_bt_login = 0x7f07001b;
		public static final int gxl_moblie_bt_login_2 = 0x7f07001c;
		public static final int gxl_moblie_edit_code_hint = 0x7f07001d;
		public static final int gxl_moblie_edit_hint = 0x7f07001e;
		public static final int gxl_moblie_text_visitor = 0x7f07001f;
		public static final int gxl_no_install_wechat = 0x7f070020;
		public static final int gxl_no_install_zfb = 0x7f070021;
		public static final int gxl_permission_tip_init = 0x7f070022;
		public static final int gxl_setpwd_text_title = 0x7f070023;
		public static final int gxl_setuser_bt_msg = 0x7f070024;
		public static final int gxl_setuser_text_tip = 0x7f070025;
		public static final int gxl_setuser_text_title = 0x7f070026;
		public static final int gxl_snapshot_save = 0x7f070027;
		public static final int gxl_toast_welcome_msg = 0x7f070028;
		public static final int gxl_user_bt_login = 0x7f070029;
		public static final int gxl_user_edit_hint = 0x7f07002a;
		public static final int gxl_user_edit_pwdhint = 0x7f07002b;
		public static final int gxl_user_edit_tip = 0x7f07002c;
		public static final int gxl_user_forgot_msg = 0x7f07002d;
		public static final int gxl_user_hintcode_msg = 0x7f07002e;
		public static final int gxl_user_hintpwd_msg = 0x7f07002f;
		public static final int gxl_user_hintuser_msg = 0x7f070030;
		public static final int gxl_user_read_xiyi = 0x7f070031;
		public static final int gxl_user_text_deal = 0x7f070032;
		public static final int gxl_user_text_msg = 0x7f070033;
		public static final int gxl_user_text_my = 0x7f070034;
		public static final int gxl_user_text_pwd = 0x7f070035;
		public static final int gxl_user_text_register = 0x7f070036;
		public static final int gxl_user_text_yisi = 0x7f070037;
		public static final int gxl_username_text_register = 0x7f070038;
	}

	public static final class style {
		private style() {
		}

		public static final int gxl_MyDialog = 0x7f080003;
		public static final int gxl_Transparent = 0x7f080004;
		public static final int gxl_popwindow_anim_style = 0x7f080005;
	}

	public static final class styleable {
		private styleable() {
		}

		public static final int[] CornerCompatView = { 0x7f010000 };
		public static final int CornerCompatView_gxl_radius = 0;
	}
}
