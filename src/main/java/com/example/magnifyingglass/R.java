package com.example.magnifyingglass;

/**
 * Class containing resource IDs.
 */
public final class R {
	private R() {
	}

	public static final class attr {
		private attr() {
		}

		public static int black_and_white = 2130903163;
	}

	public static final class color {
		private color() {
		}

		public static int background_color = 2131034141;
		public static int black = 2131034146;
		public static int cardBgColor = 2131034161;
		public static int checkbox_color = 2131034166;
		public static int colorPrimaryyellow = 2131034167;
		public static int colorPrimaryyellowlight = 2131034168;
		public static int dark_gray = 2131034180;
		public static int gray = 2131034227;
		public static int grey = 2131034228;
		public static int greydark = 2131034229;
		public static int heading_text_color = 2131034230;
		public static int mainColor = 2131034668;
		public static int mainscreencardcolor = 2131034669;
		public static int purple_200 = 2131034903;
		public static int purple_500 = 2131034904;
		public static int purple_700 = 2131034905;
		public static int ratingbar_selected_color = 2131034906;
		public static int ratingbar_unselected_color = 2131034907;
		public static int red = 2131034908;
		public static int selected_color = 2131034915;
		public static int sub_color = 2131034916;
		public static int teal_200 = 2131034923;
		public static int teal_700 = 2131034924;
		public static int text_color = 2131034925;
		public static int text_color_Splash = 2131034926;
		public static int text_color_mainscreen = 2131034927;
		public static int tool_bar_color = 2131034928;
		public static int toolbar_heading_color = 2131034929;
		public static int transparent = 2131034932;
		public static int unselected_color = 2131034933;
		public static int view_bar_color = 2131034934;
		public static int white = 2131034935;
	}

	public static final class drawable {
		private drawable() {
		}

		public static int ad = 2131165319;
		public static int ad_bg = 2131165320;
		public static int ad_btn = 2131165321;
		public static int ad_label_bg = 2131165322;
		public static int ads_free_new = 2131165326;
		public static int arrow_back = 2131165327;
		public static int baseline_notifications_24 = 2131165330;
		public static int bg_cardview_design_one = 2131165331;
		public static int bg_cardview_design_round = 2131165332;
		public static int bg_cardview_design_three = 2131165333;
		public static int bg_cardview_design_two = 2131165334;
		public static int bg_circle = 2131165335;
		public static int bg_dialog = 2131165336;
		public static int bg_drawer_selected_shape = 2131165337;
		public static int bg_gradient_app_version = 2131165338;
		public static int bg_live_magnifier_selected = 2131165339;
		public static int bg_permisionscreen = 2131165340;
		public static int bg_seekbar = 2131165341;
		public static int bg_slider = 2131165342;
		public static int btn_bg_gradient = 2131165343;
		public static int btn_get_started_bg = 2131165348;
		public static int btn_selected_design = 2131165353;
		public static int btn_unselected_splash = 2131165354;
		public static int captured_images_icon = 2131165355;
		public static int card_subscription_unselected = 2131165356;
		public static int download_icon = 2131165381;
		public static int drawer_selected_item = 2131165382;
		public static int ed_bg = 2131165383;
		public static int exitdialog_bg = 2131165384;
		public static int feedback_icon = 2131165385;
		public static int foreground_new = 2131165386;
		public static int form_privacy = 2131165387;
		public static int gradient_color = 2131165390;
		public static int gradietn_white_bg = 2131165391;
		public static int ic_add_image = 2131165392;
		public static int ic_app_version = 2131165393;
		public static int ic_back_live_magnifier = 2131165395;
		public static int ic_back_rounded = 2131165396;
		public static int ic_brightness = 2131165397;
		public static int ic_brightness_off = 2131165398;
		public static int ic_brightness_on = 2131165399;
		public static int ic_brightness_seekbar_thumbsvg = 2131165400;
		public static int ic_camera = 2131165407;
		public static int ic_camera_direction = 2131165408;
		public static int ic_cancel = 2131165409;
		public static int ic_cancel_new_sub = 2131165410;
		public static int ic_captured_images = 2131165411;
		public static int ic_captured_images_gray = 2131165412;
		public static int ic_delete = 2131165415;
		public static int ic_download = 2131165416;
		public static int ic_download_complete = 2131165417;
		public static int ic_emoji = 2131165418;
		public static int ic_exit_full_screen = 2131165419;
		public static int ic_feedback = 2131165420;
		public static int ic_filessvg = 2131165421;
		public static int ic_flash_off = 2131165422;
		public static int ic_flash_on = 2131165423;
		public static int ic_forward_arrow = 2131165424;
		public static int ic_freeze_off = 2131165425;
		public static int ic_full_screen_live_magnifier = 2131165426;
		public static int ic_gallery = 2131165427;
		public static int ic_get_image_from_gallery = 2131165428;
		public static int ic_high_brightness = 2131165429;
		public static int ic_image_magnifier = 2131165430;
		public static int ic_image_magnifier_screen = 2131165431;
		public static int ic_language = 2131165433;
		public static int ic_launcher_background = 2131165434;
		public static int ic_launcher_foreground = 2131165435;
		public static int ic_live_magnifier = 2131165436;
		public static int ic_live_zoom_off = 2131165437;
		public static int ic_live_zoom_on = 2131165438;
		public static int ic_low_brightness = 2131165439;
		public static int ic_media = 2131165443;
		public static int ic_nothing_found = 2131165448;
		public static int ic_option_menue = 2131165449;
		public static int ic_premium = 2131165450;
		public static int ic_privacy_policy = 2131165451;
		public static int ic_rate_us = 2131165452;
		public static int ic_rotate = 2131165453;
		public static int ic_share = 2131165455;
		public static int ic_unfreeze = 2131165456;
		public static int ic_zoomout_rounded = 2131165457;
		public static int image_magnifier_icon = 2131165458;
		public static int iv_back = 2131165460;
		public static int live_magnifier_icon = 2131165461;
		public static int magnifying_glass_app_icon = 2131165473;
		public static int magnifying_glass_icon = 2131165474;
		public static int menu = 2131165485;
		public static int not_selected_language_icon = 2131165524;
		public static int permission_screen_camera = 2131165540;
		public static int popup_menubackground = 2131165546;
		public static int premium_bg = 2131165547;
		public static int progress_seekbar_drawable = 2131165548;
		public static int saveicon = 2131165549;
		public static int selected_card_sub = 2131165550;
		public static int selected_language_icon = 2131165551;
		public static int splashicon = 2131165552;
		public static int subs_bg_1x = 2131165553;
		public static int subs_grdient = 2131165554;
		public static int subs_new_2x = 2131165555;
		public static int thumb_seekbar_magnifier = 2131165557;
		public static int zoom_in = 2131165560;
		public static int zoom_out = 2131165561;
	}

	public static final class font {
		private font() {
		}

		public static int roboto = 2131230720;
		public static int roboto_bold = 2131230721;
		public static int roboto_medium = 2131230722;
		public static int sofia_pro_medium = 2131230723;
		public static int sofia_pro_regular = 2131230724;
	}

	public static final class id {
		private id() {
		}

		public static int IvIcon = 2131296261;
		public static int PermissionViewthree = 2131296264;
		public static int PermissionViewtwo = 2131296265;
		public static int RateNow = 2131296266;
		public static int adFrame = 2131296331;
		public static int adLabel = 2131296332;
		public static int ad_advertiser = 2131296333;
		public static int ad_app_icon = 2131296334;
		public static int ad_body = 2131296335;
		public static int ad_call_to_action = 2131296336;
		public static int ad_headline = 2131296337;
		public static int ad_layout = 2131296338;
		public static int ad_layout_small = 2131296339;
		public static int ad_media = 2131296340;
		public static int ad_stars = 2131296341;
		public static int animationView = 2131296353;
		public static int btnAllowAllPermissions = 2131296383;
		public static int btnCancel = 2131296384;
		public static int btn_Delete_All = 2131296385;
		public static int btn_Subscribe = 2131296386;
		public static int cancel = 2131296390;
		public static int clAddImage = 2131296405;
		public static int clAds = 2131296406;
		public static int clBottom = 2131296407;
		public static int clCapturedImage = 2131296408;
		public static int clDownload = 2131296409;
		public static int clHeader = 2131296410;
		public static int clImage = 2131296411;
		public static int clImageMagnifier = 2131296412;
		public static int clLiveMagnifier = 2131296413;
		public static int clLoading = 2131296414;
		public static int clMagnifierAndDownload = 2131296415;
		public static int clMagnifierFactor = 2131296416;
		public static int clMagnifyingLayout = 2131296417;
		public static int clShow = 2131296418;
		public static int clSliders = 2131296419;
		public static int clTools = 2131296420;
		public static int clTopMain = 2131296421;
		public static int commentTV = 2131296428;
		public static int conAd = 2131296431;
		public static int constraintLayout3 = 2131296434;
		public static int constraintLayout7 = 2131296435;
		public static int constraintMain = 2131296436;
		public static int drawerLayout = 2131296480;
		public static int fBanner = 2131296500;
		public static int feebackIcon = 2131296502;
		public static int feedBackET = 2131296503;
		public static int feedback = 2131296504;
		public static int feedbackBtn = 2131296505;
		public static int glTop = 2131296531;
		public static int gl_4 = 2131296532;
		public static int gl_5 = 2131296533;
		public static int gl_6 = 2131296534;
		public static int gl_home_left = 2131296535;
		public static int gl_home_right = 2131296536;
		public static int gl_home_top = 2131296537;
		public static int group1 = 2131296542;
		public static int guideline3 = 2131296546;
		public static int guideline37 = 2131296547;
		public static int guideline38 = 2131296548;
		public static int guideline39 = 2131296549;
		public static int imageViewLoupe = 2131296566;
		public static int ivBack = 2131296575;
		public static int ivBackImageMagnifier = 2131296576;
		public static int ivBgNew = 2131296577;
		public static int ivBrightnessLow = 2131296578;
		public static int ivBrightnessPlus = 2131296579;
		public static int ivCameraLiveMagnifier = 2131296580;
		public static int ivCancel = 2131296581;
		public static int ivCapturedImage = 2131296582;
		public static int ivDelImageMagnifier = 2131296583;
		public static int ivDownload = 2131296584;
		public static int ivDownloadCompleted = 2131296585;
		public static int ivExitFullScreenLiveMagnifier = 2131296586;
		public static int ivFullScreenLiveMagnifier = 2131296587;
		public static int ivGalleryLiveMagnifier = 2131296588;
		public static int ivImageMagnifier = 2131296589;
		public static int ivOptionMenu = 2131296590;
		public static int ivPreviewView = 2131296591;
		public static int ivProHeader = 2131296592;
		public static int ivRotateImageMagnifier = 2131296593;
		public static int ivShowImage = 2131296594;
		public static int ivTaptoAddImage = 2131296595;
		public static int ivTools = 2131296596;
		public static int ivZoomLow = 2131296597;
		public static int ivZoomPlus = 2131296598;
		public static int iv_cameraIcon = 2131296599;
		public static int iv_delete_Savedimg = 2131296600;
		public static int iv_media = 2131296601;
		public static int iv_media_notification = 2131296602;
		public static int ivbackCapturedImage = 2131296603;
		public static int ivbackLiveMagnifier = 2131296604;
		public static int ivliveMagnifier = 2131296605;
		public static int language = 2131296609;
		public static int layout_exit = 2131296611;
		public static int linearLayout = 2131296620;
		public static int linearLayout2 = 2131296621;
		public static int linearLayout3 = 2131296622;
		public static int llBrightness = 2131296625;
		public static int llLoupeRadius = 2131296626;
		public static int llZoom = 2131296627;
		public static int llgallery = 2131296628;
		public static int logo_splash = 2131296630;
		public static int lottie_main = 2131296632;
		public static int main = 2131296635;
		public static int mainConstraintLayout = 2131296636;
		public static int monthly_plan = 2131296672;
		public static int nativeSmallAd = 2131296698;
		public static int native_adContainerView = 2131296699;
		public static int navView = 2131296700;
		public static int option_click = 2131296743;
		public static int permissionViewOne = 2131296761;
		public static int previewView = 2131296769;
		public static int privacypolicy = 2131296770;
		public static int rate_us = 2131296775;
		public static int rating_bar = 2131296776;
		public static int recyclerviewGalleryImages = 2131296779;
		public static int recyclerviewTools = 2131296780;
		public static int rlHeaderview = 2131296790;
		public static int rlLanguage = 2131296791;
		public static int root_layout = 2131296792;
		public static int rvChangeLanguage = 2131296796;
		public static int scrollView = 2131296805;
		public static int seekbarBrightness = 2131296817;
		public static int seekbarLoupeRadius = 2131296818;
		public static int seekbarMagnifierFactor = 2131296819;
		public static int seekbarZooming = 2131296820;
		public static int share = 2131296824;
		public static int splash_shimmer = 2131296845;
		public static int subString = 2131296864;
		public static int sv_home = 2131296868;
		public static int textView124 = 2131296892;
		public static int textView224 = 2131296893;
		public static int textView26 = 2131296894;
		public static int thumbImage = 2131296904;
		public static int title_dialog = 2131296908;
		public static int toolbar_layout = 2131296911;
		public static int tvAdvertisement = 2131296927;
		public static int tvAppVersion = 2131296928;
		public static int tvCapturedImage = 2131296929;
		public static int tvDetails = 2131296930;
		public static int tvHeading = 2131296931;
		public static int tvHeadingImageMagnifier = 2131296932;
		public static int tvHeadingImageMagnifiers = 2131296933;
		public static int tvLanguages = 2131296934;
		public static int tvMiddleBody = 2131296935;
		public static int tvMonthly = 2131296936;
		public static int tvNothingFound = 2131296937;
		public static int tvShowAds = 2131296938;
		public static int tvSubTextMonthly = 2131296939;
		public static int tvSubTextWeekly = 2131296940;
		public static int tvSubTextYearly = 2131296941;
		public static int tvTaptoAddImage = 2131296942;
		public static int tvTools = 2131296943;
		public static int tvVersion1 = 2131296944;
		public static int tvYearly = 2131296945;
		public static int tv_Notnow = 2131296946;
		public static int tv_bigButtonPro = 2131296947;
		public static int tv_camerapermission = 2131296948;
		public static int tv_cancel_del = 2131296949;
		public static int tv_del_delete = 2131296950;
		public static int tv_iconchanger_heading_id = 2131296951;
		public static int tv_let_start = 2131296952;
		public static int tv_mediapermission = 2131296953;
		public static int tv_mediapermission_notification = 2131296954;
		public static int tv_mediatxt = 2131296955;
		public static int tv_mediatxt_notification = 2131296956;
		public static int tv_permissionsRequired = 2131296957;
		public static int tv_price_monthly = 2131296958;
		public static int tv_price_weekly = 2131296959;
		public static int tv_price_yearly = 2131296960;
		public static int tv_subtxt = 2131296961;
		public static int tvliveMagnifier = 2131296962;
		public static int tvweekly = 2131296963;
		public static int txtCamera = 2131296964;
		public static int txt_time = 2131296965;
		public static int version = 2131296971;
		public static int view = 2131296974;
		public static int viewLine = 2131296975;
		public static int viewTools = 2131296976;
		public static int vvBottom = 2131296986;
		public static int warning_dialog_text = 2131296987;
		public static int weekly_plan = 2131296988;
		public static int yearly_plan = 2131296999;
	}

	public static final class layout {
		private layout() {
		}

		public static int activity_feedback = 2131492892;
		public static int activity_grant_permission = 2131492893;
		public static int activity_image_magnifier = 2131492894;
		public static int activity_live_magnifier = 2131492895;
		public static int activity_saved_images = 2131492896;
		public static int activity_show_capturing_image = 2131492897;
		public static int activity_splash = 2131492898;
		public static int activity_subscription = 2131492899;
		public static int banner = 2131492901;
		public static int dialog_bottomsheet_exit = 2131492920;
		public static int dialog_delete = 2131492921;
		public static int fragment_about_app = 2131492923;
		public static int fragment_language_dialog = 2131492924;
		public static int home_main = 2131492925;
		public static int include_native_ad_layout = 2131492928;
		public static int include_small_native_ad_layout = 2131492929;
		public static int itemview_changelanguage = 2131492930;
		public static int large_native_ad = 2131492931;
		public static int loading_ad_app_fullscreen = 2131492932;
		public static int loading_dialog = 2131492933;
		public static int native_frame_layout = 2131492985;
		public static int native_large_placeholder = 2131492986;
		public static int native_large_shimmer = 2131492987;
		public static int native_small_shimmer = 2131492988;
		public static int native_splash_shimmer = 2131492989;
		public static int nav_header = 2131492990;
		public static int rateus_dialog = 2131493000;
		public static int rv_tools_live_magnifier = 2131493001;
		public static int small_native_ad = 2131493006;
		public static int small_native_ad_placeholder = 2131493007;
		public static int view_gelleryitem = 2131493011;
	}

	public static final class menu {
		private menu() {
		}

		public static int option_menu = 2131623936;
	}

	public static final class mipmap {
		private mipmap() {
		}

		public static int ic_launcher = 2131689472;
		public static int ic_launcher_foreground = 2131689473;
		public static int ic_launcher_round = 2131689474;
	}

	public static final class raw {
		private raw() {
		}

		public static int ad_screen_loading = 2131820544;
		public static int loading_dialog = 2131820549;
		public static int loding_animation = 2131820550;
		public static int magnifier = 2131820551;
		public static int magnifier_icon = 2131820552;
		public static int magnifierglass = 2131820553;
		public static int pro = 2131820554;
		public static int splash_animation = 2131820555;
	}

	public static final class string {
		private string() {
		}

		public static int Amharic = 2131886080;
		public static int about_app = 2131886108;
		public static int ad = 2131886109;
		public static int admob_app_id = 2131886110;
		public static int admob_app_open_id = 2131886111;
		public static int admob_banner = 2131886112;
		public static int admob_interstitial_main = 2131886113;
		public static int admob_native_home = 2131886114;
		public static int admob_native_image_magnifier = 2131886115;
		public static int admob_native_live_magnifier = 2131886116;
		public static int admob_native_savedImages = 2131886117;
		public static int admob_native_showCapturedImage = 2131886118;
		public static int admob_native_splash_ad = 2131886119;
		public static int admob_splash_appOpen = 2131886120;
		public static int admob_splash_banner = 2131886121;
		public static int advertisement = 2131886122;
		public static int african = 2131886123;
		public static int app_name = 2131886125;
		public static int app_version = 2131886126;
		public static int app_versionNumber = 2131886127;
		public static int arabic = 2131886129;
		public static int automatically_renew_every_month = 2131886130;
		public static int automatically_renew_every_week = 2131886131;
		public static int automatically_renew_every_yearly = 2131886132;
		public static int bengali = 2131886133;
		public static int brightness = 2131886140;
		public static int cancel = 2131886148;
		public static int capture = 2131886149;
		public static int captured_image = 2131886150;
		public static int captured_images = 2131886151;
		public static int captured_images_will_be_shown_here = 2131886152;
		public static int chinese = 2131886156;
		public static int com_google_firebase_crashlytics_mapping_file_id = 2131886158;
		public static int com_google_firebase_crashlytics_version_control_info = 2131886159;
		public static int default_web_client_id = 2131886179;
		public static int delete_all = 2131886180;
		public static int discard = 2131886182;
		public static int discard_changes = 2131886183;
		public static int discard_confirmation = 2131886184;
		public static int do_you_like_our_app = 2131886185;
		public static int english = 2131886186;
		public static int experience_with_100_ads_free = 2131886189;
		public static int feedback = 2131886197;
		public static int flashoff = 2131886198;
		public static int flashon = 2131886199;
		public static int freeze = 2131886200;
		public static int french = 2131886201;
		public static int gcm_defaultSenderId = 2131886202;
		public static int give_us_a_quick_rating_so_we_know_if_you_like = 2131886203;
		public static int give_us_your_comments = 2131886204;
		public static int google_api_key = 2131886205;
		public static int google_app_id = 2131886206;
		public static int google_crash_reporting_api_key = 2131886207;
		public static int google_storage_bucket = 2131886208;
		public static int hindi = 2131886210;
		public static int i_agree_to_privacy_policy = 2131886211;
		public static int image_capture_error = 2131886213;
		public static int image_capture_success = 2131886214;
		public static int image_magnifier = 2131886215;
		public static int italian = 2131886216;
		public static int language = 2131886218;
		public static int later = 2131886219;
		public static int let_s_start = 2131886220;
		public static int lets_start = 2131886221;
		public static int live_magnifier = 2131886222;
		public static int loupe_radius = 2131886223;
		public static int magnifier_factor = 2131886240;
		public static int magnify_captured_images = 2131886241;
		public static int magnify_live_through_camera = 2131886242;
		public static int magnifying_glass = 2131886243;
		public static int magnifying_text = 2131886244;
		public static int maybe_later = 2131886267;
		public static int monthly_plan = 2131886268;
		public static int no_item = 2131886336;
		public static int permission_denied = 2131886353;
		public static int persian = 2131886361;
		public static int privacy_policy = 2131886362;
		public static int pro = 2131886363;
		public static int project_id = 2131886364;
		public static int rate_now = 2131886365;
		public static int rate_us = 2131886366;
		public static int remote_topic = 2131886367;
		public static int russian = 2131886368;
		public static int see_you_next_time = 2131886380;
		public static int select_language = 2131886381;
		public static int send_feedback = 2131886382;
		public static int setting = 2131886383;
		public static int settingCamera = 2131886384;
		public static int setting_btn = 2131886385;
		public static int share = 2131886386;
		public static int spanish = 2131886389;
		public static int splashInterstitial = 2131886390;
		public static int start = 2131886391;
		public static int subscribe_now = 2131886393;
		public static int tap_to_add_image = 2131886394;
		public static int tap_to_exit = 2131886395;
		public static int text_discard_chanes = 2131886396;
		public static int text_media_permisssion = 2131886397;
		public static int turkish = 2131886398;
		public static int txt_cameraPermission = 2131886399;
		public static int unfreeze = 2131886400;
		public static int unsub_string = 2131886401;
		public static int urdu = 2131886402;
		public static int weekly_plan = 2131886404;
		public static int yearly_plan = 2131886405;
		public static int zoom = 2131886406;
	}

	public static final class style {
		private style() {
		}

		public static int RatingBar = 2131951942;
		public static int SideNavTextFont = 2131952022;
		public static int Theme_MagnifyingGlass = 2131952172;
		public static int myListPopupWindow = 2131952748;
		public static int ratingBarTextColor = 2131952749;
	}
}
