package app.torrino.android;

public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static final int DialingCountryCode = 2130903040;

    public static final int feedTypeArray = 2130903041;

    public static final int frequentProd = 2130903042;

    public static final int reasons = 2130903043;
  }

  public static final class color {
    private color() {}

    public static final int background = 2131099677;

    public static final int black = 2131099689;

    public static final int butBlue = 2131099700;

    public static final int grey_1 = 2131099766;

    public static final int home_more_info_bg = 2131099769;

    public static final int home_views_separator = 2131099770;

    public static final int ic_launcher_background = 2131099771;

    public static final int item_seperator = 2131099773;

    public static final int light_grey = 2131099774;

    public static final int my_black = 2131100371;

    public static final int purple_200 = 2131100386;

    public static final int purple_500 = 2131100387;

    public static final int purple_700 = 2131100388;

    public static final int red = 2131100390;

    public static final int skip_getting_started = 2131100397;

    public static final int teal_200 = 2131100405;

    public static final int teal_700 = 2131100406;

    public static final int white = 2131100412;
  }

  public static final class dimen {
    private dimen() {}

    public static final int text_size_normal = 2131165968;
  }

  public static final class drawable {
    private drawable() {}

    public static final int app_icons = 2131230847;

    public static final int app_logo900x419_1 = 2131230848;

    public static final int app_logo900x419_2 = 2131230849;

    public static final int app_logo900x419_3 = 2131230850;

    public static final int bg_app_item = 2131230867;

    public static final int bg_dialog_language = 2131230868;

    public static final int bg_grid_divider = 2131230869;

    public static final int bg_outline_rounded_corners = 2131230870;

    public static final int bg_rounded_corners = 2131230871;

    public static final int floating = 2131230914;

    public static final int ic_api_timeout = 2131230918;

    public static final int ic_appetize_splash = 2131230919;

    public static final int ic_obvomex = 2131230920;

    public static final int ic_arrow_right = 2131230925;

    public static final int ic_cancel = 2131230928;

    public static final int ic_edit = 2131230936;

    public static final int ic_empty_settings = 2131230938;

    public static final int ic_facebook = 2131230940;

    public static final int ic_google = 2131230942;

    public static final int ic_key = 2131230947;

    public static final int ic_launcher_background = 2131230949;

    public static final int ic_launcher_foreground = 2131230950;

    public static final int ic_launcher_main_background = 2131230951;

    public static final int ic_launcher_round_main_background = 2131230952;

    public static final int ic_logout = 2131230953;

    public static final int ic_password = 2131230966;

    public static final int ic_plus_blue = 2131230969;

    public static final int ic_profile = 2131230970;

    public static final int ic_right = 2131230972;

    public static final int ic_search = 2131230973;

    public static final int ic_settings = 2131230977;

    public static final int img_no_post = 2131230981;

    public static final int img_placeholder = 2131230982;

    public static final int menu_filter = 2131231009;

    public static final int menu_filter_select = 2131231010;

    public static final int menu_grid = 2131231011;

    public static final int menu_grid_select = 2131231012;

    public static final int menu_list = 2131231013;

    public static final int menu_list_apps = 2131231014;

    public static final int menu_list_select = 2131231015;

    public static final int menu_search_close = 2131231016;

    public static final int menu_search_left = 2131231017;

    public static final int menu_sort = 2131231018;

    public static final int menu_sort_select = 2131231019;

    public static final int page_indicator_selected = 2131231072;

    public static final int page_indicator_unselected = 2131231073;

    public static final int search_background = 2131231077;

    public static final int splash = 2131231079;

    public static final int tab_selector = 2131231080;
  }

  public static final class font {
    private font() {}

    public static final int montserrat_light = 2131296256;

    public static final int montserrat_medium = 2131296257;

    public static final int montserrat_regular = 2131296258;

    public static final int poppinslight = 2131296259;

    public static final int poppinsmedium = 2131296260;

    public static final int poppinsregular = 2131296261;

    public static final int poppinssemibold = 2131296262;
  }

  public static final class id {
    private id() {}

    public static final int acv_blog_background = 2131361879;

    public static final int acv_blog_banner_background = 2131361880;

    public static final int acv_category_bg = 2131361881;

    public static final int acv_popular_blog_item_background = 2131361882;

    public static final int acv_popular_blogs_background = 2131361883;

    public static final int acv_recent_blog_background = 2131361884;

    public static final int adView = 2131361885;

    public static final int adViewBottom = 2131361886;

    public static final int ams_bottom_bar = 2131361895;

    public static final int ams_compose_view = 2131361896;

    public static final int ams_merge_app = 2131361898;

    public static final int ams_my_app = 2131361899;

    public static final int ams_page_list_view = 2131361900;

    public static final int ams_page_view = 2131361901;

    public static final int ams_post_title_bar = 2131361902;

    public static final int ams_setting_view = 2131361903;

    public static final int ams_side_menu = 2131361904;

    public static final int ams_title_bar = 2131361906;

    public static final int animation_view = 2131361911;

    public static final int averageRatingLay = 2131361930;

    public static final int blck_1 = 2131361945;

    public static final int blck_2 = 2131361946;

    public static final int blck_3 = 2131361947;

    public static final int btn_continue = 2131361968;

    public static final int btn_radio = 2131361969;

    public static final int btn_save = 2131361970;

    public static final int center_guide = 2131361983;

    public static final int chatwebview = 2131361991;

    public static final int cl_blog_category = 2131361997;

    public static final int cl_grid_view = 2131361998;

    public static final int cl_list = 2131361999;

    public static final int cl_list_view = 2131362000;

    public static final int cl_login = 2131362001;

    public static final int cl_logout = 2131362002;

    public static final int cl_parent = 2131362003;

    public static final int cl_password = 2131362004;

    public static final int cl_profile = 2131362005;

    public static final int cl_settings = 2131362006;

    public static final int comp_view = 2131362016;

    public static final int consentView = 2131362024;

    public static final int container = 2131362031;

    public static final int custom_webview = 2131362044;

    public static final int cv_blogs = 2131362046;

    public static final int cv_cancel = 2131362047;

    public static final int cv_grid_post = 2131362048;

    public static final int cv_image = 2131362049;

    public static final int cv_list_post = 2131362050;

    public static final int cv_more_info = 2131362051;

    public static final int cv_parent = 2131362052;

    public static final int et_confirm_password = 2131362107;

    public static final int et_email = 2131362108;

    public static final int et_first_name = 2131362109;

    public static final int et_last_name = 2131362110;

    public static final int et_new_password = 2131362111;

    public static final int et_old_password = 2131362112;

    public static final int et_password = 2131362113;

    public static final int frame_parent = 2131362141;

    public static final int grid_view_items = 2131362151;

    public static final int group_email = 2131362153;

    public static final int group_or = 2131362154;

    public static final int header = 2131362158;

    public static final int home_container = 2131362168;

    public static final int home_webview = 2131362169;

    public static final int imageView6 = 2131362189;

    public static final int image_bottom = 2131362190;

    public static final int image_center = 2131362191;

    public static final int image_top = 2131362196;

    public static final int images_group = 2131362198;

    public static final int img_app_icons = 2131362199;

    public static final int img_empty_settings = 2131362209;

    public static final int img_no_blog = 2131362218;

    public static final int iv_all_apps = 2131362244;

    public static final int iv_background = 2131362245;

    public static final int iv_banner = 2131362246;

    public static final int iv_blog = 2131362247;

    public static final int iv_cancel = 2131362248;

    public static final int iv_close = 2131362249;

    public static final int iv_filter = 2131362250;

    public static final int iv_grid = 2131362251;

    public static final int iv_grid_logo = 2131362252;

    public static final int iv_grid_post = 2131362253;

    public static final int iv_list = 2131362254;

    public static final int iv_list_logo = 2131362255;

    public static final int iv_list_post = 2131362256;

    public static final int iv_login = 2131362257;

    public static final int iv_logo = 2131362258;

    public static final int iv_logout = 2131362259;

    public static final int iv_more_arrow = 2131362261;

    public static final int iv_more_info = 2131362262;

    public static final int iv_no_blog = 2131362263;

    public static final int iv_password = 2131362264;

    public static final int iv_profile = 2131362266;

    public static final int iv_recent_blog = 2131362267;

    public static final int iv_search_end = 2131362268;

    public static final int iv_search_left = 2131362269;

    public static final int iv_settings = 2131362270;

    public static final int iv_sort = 2131362271;

    public static final int iv_timeout = 2131362272;

    public static final int language_root = 2131362276;

    public static final int lay2 = 2131362277;

    public static final int lay3 = 2131362278;

    public static final int lay4 = 2131362279;

    public static final int lay5 = 2131362280;

    public static final int layout_dialog_main = 2131362287;

    public static final int ll_banner = 2131362321;

    public static final int ll_blog_banner_item = 2131362322;

    public static final int ll_container = 2131362323;

    public static final int ll_facebook = 2131362324;

    public static final int ll_google = 2131362325;

    public static final int ll_login_parent = 2131362326;

    public static final int ll_page_parent = 2131362327;

    public static final int ll_parent = 2131362328;

    public static final int ll_social_logins = 2131362329;

    public static final int mcv_facebook = 2131362362;

    public static final int mcv_google = 2131362363;

    public static final int optionsAns = 2131362433;

    public static final int progress_bar = 2131362471;

    public static final int progress_bar1 = 2131362472;

    public static final int questions = 2131362476;

    public static final int relativeTop = 2131362516;

    public static final int rlParent = 2131362598;

    public static final int rl_background_opacity = 2131362599;

    public static final int rl_blog_category_parent = 2131362600;

    public static final int rl_grid = 2131362602;

    public static final int rl_header = 2131362603;

    public static final int rl_list = 2131362604;

    public static final int rl_main_container = 2131362605;

    public static final int rl_more_pages = 2131362606;

    public static final int rl_parent = 2131362607;

    public static final int rl_popular_blog_parent = 2131362608;

    public static final int root_main = 2131362614;

    public static final int rv_blog_categories = 2131362621;

    public static final int rv_language = 2131362622;

    public static final int rv_pages = 2131362623;

    public static final int rv_popular_blogs = 2131362624;

    public static final int rv_posts = 2131362625;

    public static final int rv_recent_blogs = 2131362626;

    public static final int rv_search = 2131362627;

    public static final int shimmer_view_container = 2131362676;

    public static final int simple_webview = 2131362681;

    public static final int swipe_refresh = 2131362728;

    public static final int tab_layout = 2131362731;

    public static final int til_confirm_password = 2131362763;

    public static final int til_email = 2131362764;

    public static final int til_email_name = 2131362765;

    public static final int til_first_name = 2131362766;

    public static final int til_last_name = 2131362767;

    public static final int til_new_password = 2131362768;

    public static final int til_old_password = 2131362769;

    public static final int til_password = 2131362770;

    public static final int title_bar = 2131362774;

    public static final int title_bar_chat = 2131362775;

    public static final int title_bar_posts = 2131362777;

    public static final int top_guide = 2131362791;

    public static final int tv_app_id = 2131362804;

    public static final int tv_app_name_grid = 2131362807;

    public static final int tv_app_name_list = 2131362808;

    public static final int tv_banner = 2131362809;

    public static final int tv_blog_date = 2131362810;

    public static final int tv_blog_title = 2131362811;

    public static final int tv_category = 2131362813;

    public static final int tv_description = 2131362814;

    public static final int tv_email = 2131362815;

    public static final int tv_facebook = 2131362816;

    public static final int tv_forgot = 2131362817;

    public static final int tv_forgot_label = 2131362818;

    public static final int tv_forgot_message = 2131362819;

    public static final int tv_google = 2131362820;

    public static final int tv_grid_date = 2131362821;

    public static final int tv_grid_post_description = 2131362822;

    public static final int tv_header_label = 2131362823;

    public static final int tv_heading = 2131362824;

    public static final int tv_init = 2131362825;

    public static final int tv_language = 2131362826;

    public static final int tv_list_date = 2131362827;

    public static final int tv_list_post_description = 2131362828;

    public static final int tv_more = 2131362831;

    public static final int tv_or = 2131362832;

    public static final int tv_page_name = 2131362833;

    public static final int tv_recent_blog_date = 2131362835;

    public static final int tv_recent_blog_title = 2131362836;

    public static final int tv_search = 2131362837;

    public static final int tv_skip = 2131362838;

    public static final int tv_technology = 2131362840;

    public static final int tv_tnc = 2131362841;

    public static final int tv_translation = 2131362842;

    public static final int tv_username = 2131362843;

    public static final int tv_version_name = 2131362844;

    public static final int tv_welcome = 2131362845;

    public static final int txt1 = 2131362846;

    public static final int txt2 = 2131362847;

    public static final int txt3 = 2131362848;

    public static final int txt4 = 2131362849;

    public static final int txt_language_dialog_head = 2131362862;

    public static final int txt_websites_to_apps = 2131362874;

    public static final int view = 2131362883;

    public static final int view_or_left = 2131362894;

    public static final int view_or_right = 2131362895;

    public static final int view_pager = 2131362896;

    public static final int view_seperator = 2131362898;

    public static final int viewpgr = 2131362904;

    public static final int vw_login = 2131362908;

    public static final int vw_logout = 2131362909;

    public static final int vw_parent = 2131362910;

    public static final int vw_password = 2131362911;

    public static final int vw_profile = 2131362912;

    public static final int vw_settings = 2131362913;

    public static final int web_parent = 2131362915;

    public static final int website_to_app_desc = 2131362916;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_animation = 2131558428;

    public static final int activity_auth = 2131558429;

    public static final int activity_home = 2131558432;

    public static final int activity_main = 2131558433;

    public static final int fragment_category = 2131558493;

    public static final int fragment_change_password = 2131558494;

    public static final int fragment_consent = 2131558495;

    public static final int fragment_custom_blog_list = 2131558496;

    public static final int fragment_custom_chat = 2131558497;

    public static final int fragment_custom_page_list = 2131558498;

    public static final int fragment_custom_search = 2131558499;

    public static final int fragment_custom_web = 2131558500;

    public static final int fragment_details = 2131558501;

    public static final int fragment_edit_profile = 2131558502;

    public static final int fragment_forgot_password = 2131558503;

    public static final int fragment_getting_started = 2131558504;

    public static final int fragment_home = 2131558505;

    public static final int fragment_language = 2131558506;

    public static final int fragment_login = 2131558507;

    public static final int fragment_menu = 2131558508;

    public static final int fragment_multi_site = 2131558509;

    public static final int fragment_my_apps = 2131558510;

    public static final int fragment_page_detail = 2131558511;

    public static final int fragment_page_list = 2131558512;

    public static final int fragment_page_search = 2131558513;

    public static final int fragment_post_blog_list = 2131558514;

    public static final int fragment_profile = 2131558515;

    public static final int fragment_search = 2131558516;

    public static final int fragment_settings = 2131558517;

    public static final int fragment_simple_web_view = 2131558518;

    public static final int fragment_splash = 2131558519;

    public static final int language_confirmation_dialog = 2131558521;

    public static final int layout_banner = 2131558522;

    public static final int layout_blog_banner = 2131558523;

    public static final int layout_blog_categories = 2131558524;

    public static final int layout_home_common_header = 2131558525;

    public static final int layout_home_pages = 2131558526;

    public static final int layout_home_webview = 2131558527;

    public static final int layout_item_app = 2131558528;

    public static final int layout_item_blog_banner = 2131558529;

    public static final int layout_item_blog_categories = 2131558530;

    public static final int layout_item_language = 2131558531;

    public static final int layout_item_page = 2131558532;

    public static final int layout_item_popular_blog = 2131558533;

    public static final int layout_item_post = 2131558534;

    public static final int layout_item_recent_blogs = 2131558535;

    public static final int layout_popular_blogs = 2131558536;

    public static final int layout_recent_blogs = 2131558537;

    public static final int layout_shimmer_placeholder = 2131558538;

    public static final int menu_search_list = 2131558563;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher_foreground = 2131755009;

    public static final int ic_launcher_main = 2131755010;

    public static final int ic_launcher_round_main = 2131755012;
  }

  public static final class raw {
    private raw() {}

    public static final int animation = 2131886080;
  }

  public static final class string {
    private string() {}

    public static final int A_to_Z = 2131951616;

    public static final int Blogs = 2131951617;

    public static final int CATEGORIES = 2131951618;

    public static final int CheckCon = 2131951619;

    public static final int GO_TO_CART = 2131951620;

    public static final int Home = 2131951621;

    public static final int ITEM_ON_SALE = 2131951622;

    public static final int Login = 2131951623;

    public static final int My_Account = 2131951624;

    public static final int My_Orders = 2131951625;

    public static final int Name = 2131951626;

    public static final int New_Added = 2131951627;

    public static final int Null = 2131951628;

    public static final int Paypal = 2131951629;

    public static final int Phone = 2131951630;

    public static final int Settings = 2131951631;

    public static final int Share_App = 2131951632;

    public static final int YOUR_LICENSE_KEY = 2131951633;

    public static final int Z_to_A = 2131951634;

    public static final int _authentication_failed = 2131951635;

    public static final int _billing = 2131951636;

    public static final int _byCreating = 2131951637;

    public static final int _chatwithus = 2131951638;

    public static final int _currency = 2131951639;

    public static final int _deleteAccount = 2131951640;

    public static final int _deletemessage = 2131951641;

    public static final int _email_empty = 2131951642;

    public static final int _enter_password = 2131951643;

    public static final int _forgot_password = 2131951644;

    public static final int _login_text = 2131951645;

    public static final int _more = 2131951646;

    public static final int _myAccount = 2131951647;

    public static final int _name = 2131951648;

    public static final int _name_empty = 2131951649;

    public static final int _reviews = 2131951650;

    public static final int _settings = 2131951651;

    public static final int _shipping = 2131951652;

    public static final int _signin = 2131951653;

    public static final int _signin_successfull = 2131951654;

    public static final int _signup_success = 2131951655;

    public static final int _skip = 2131951656;

    public static final int _submit = 2131951657;

    public static final int _test_email = 2131951658;

    public static final int _test_password = 2131951659;

    public static final int _valid_email = 2131951660;

    public static final int about = 2131951688;

    public static final int aboutUs = 2131951689;

    public static final int about_me = 2131951690;

    public static final int accept = 2131951691;

    public static final int accountCreate = 2131951692;

    public static final int action_settings = 2131951693;

    public static final int ad_banner = 2131951694;

    public static final int addToCart = 2131951695;

    public static final int addTxt = 2131951696;

    public static final int add_coupon = 2131951697;

    public static final int add_description = 2131951698;

    public static final int add_item_cart = 2131951699;

    public static final int add_media = 2131951700;

    public static final int add_question = 2131951701;

    public static final int add_servey = 2131951702;

    public static final int add_tag = 2131951703;

    public static final int add_title = 2131951704;

    public static final int add_to_cart = 2131951705;

    public static final int addallCart_ = 2131951706;

    public static final int additionalInfo = 2131951707;

    public static final int addressLin2 = 2131951708;

    public static final int addressLine1 = 2131951709;

    public static final int addreview = 2131951710;

    public static final int age_content = 2131951711;

    public static final int all_feed = 2131951712;

    public static final int all_items_displayed = 2131951713;

    public static final int all_pages = 2131951714;

    public static final int all_product_sale_product = 2131951715;

    public static final int all_products_display = 2131951716;

    public static final int all_review_displayed = 2131951717;

    public static final int allcourses = 2131951718;

    public static final int allowed_subs = 2131951719;

    public static final int alreadyAccount = 2131951720;

    public static final int already_have_an_account = 2131951721;

    public static final int and = 2131951722;

    public static final int appSettings = 2131951724;

    public static final int appVersion = 2131951725;

    public static final int app_name = 2131951726;

    public static final int applicable = 2131951728;

    public static final int application_not_found = 2131951729;

    public static final int applied_coupon_remove = 2131951730;

    public static final int applied_coupon_rewards_remove = 2131951731;

    public static final int applied_rewards_remove = 2131951732;

    public static final int applyCoupon = 2131951733;

    public static final int applyFilter = 2131951734;

    public static final int apply_coupon = 2131951735;

    public static final int appversion = 2131951736;

    public static final int are_you_a_dams_student = 2131951737;

    public static final int attach = 2131951741;

    public static final int audio = 2131951742;

    public static final int authentication_failed = 2131951743;

    public static final int average = 2131951744;

    public static final int back_order = 2131951745;

    public static final int below_average = 2131951746;

    public static final int billing = 2131951766;

    public static final int billingAdd = 2131951767;

    public static final int billingAddress = 2131951768;

    public static final int billing_address = 2131951769;

    public static final int billing_country = 2131951770;

    public static final int billing_fname = 2131951771;

    public static final int billing_lname = 2131951772;

    public static final int billing_state = 2131951773;

    public static final int billing_zipcode = 2131951774;

    public static final int blilling_city = 2131951775;

    public static final int blog_categories = 2131951776;

    public static final int brand = 2131951783;

    public static final int brand_name = 2131951784;

    public static final int brand_selected = 2131951785;

    public static final int brands = 2131951786;

    public static final int bt_done = 2131951787;

    public static final int buy = 2131951788;

    public static final int byCreating = 2131951789;

    public static final int call = 2131951790;

    public static final int callForPrice = 2131951791;

    public static final int cancel = 2131951792;

    public static final int cancelTransac = 2131951793;

    public static final int cancel_capital = 2131951794;

    public static final int cancel_transaction = 2131951795;

    public static final int cannot_applied = 2131951796;

    public static final int cantEnter = 2131951797;

    public static final int captureImage = 2131951798;

    public static final int cart = 2131951799;

    public static final int cartIsEmpty = 2131951800;

    public static final int cart_tax = 2131951801;

    public static final int cart_tax_price = 2131951802;

    public static final int cgst = 2131951804;

    public static final int cgstvalue = 2131951805;

    public static final int changePicture = 2131951806;

    public static final int change_password = 2131951807;

    public static final int change_your_address = 2131951808;

    public static final int changepassowrd_new_password = 2131951809;

    public static final int changepassowrd_retype_password = 2131951810;

    public static final int checked = 2131951815;

    public static final int checkout = 2131951816;

    public static final int chooseCity = 2131951817;

    public static final int chooseCountry = 2131951818;

    public static final int chooseImage = 2131951819;

    public static final int choose_an_option = 2131951820;

    public static final int choose_image = 2131951821;

    public static final int choose_media = 2131951822;

    public static final int choose_option = 2131951823;

    public static final int choose_option_ = 2131951824;

    public static final int choose_section = 2131951825;

    public static final int city = 2131951826;

    public static final int clear = 2131951827;

    public static final int clickaPic = 2131951829;

    public static final int closeapp = 2131951833;

    public static final int code = 2131951834;

    public static final int color = 2131951835;

    public static final int com_crashlytics_android_build_id = 2131951836;

    public static final int comment = 2131951837;

    public static final int commented_your_post = 2131951838;

    public static final int comments = 2131951839;

    public static final int company = 2131951858;

    public static final int companyOption = 2131951859;

    public static final int completed = 2131951860;

    public static final int confirm = 2131951861;

    public static final int confirm_change = 2131951862;

    public static final int connectWith = 2131951863;

    public static final int continue_ = 2131951867;

    public static final int continue_apple = 2131951868;

    public static final int continue_as_guest = 2131951869;

    public static final int continue_email = 2131951870;

    public static final int continue_facebook = 2131951871;

    public static final int continue_google = 2131951872;

    public static final int country = 2131951875;

    public static final int countryName = 2131951876;

    public static final int coupon = 2131951877;

    public static final int couponHint = 2131951878;

    public static final int coupon_applied = 2131951879;

    public static final int coupon_category_not_applicable = 2131951880;

    public static final int coupon_discount = 2131951881;

    public static final int coupon_error = 2131951882;

    public static final int course = 2131951883;

    public static final int courseBuy = 2131951884;

    public static final int create = 2131951885;

    public static final int createAccount = 2131951886;

    public static final int create_alphanumeric_password = 2131951888;

    public static final int create_your_account = 2131951889;

    public static final int credit_debitCard = 2131951890;

    public static final int currency = 2131951891;

    public static final int currencyTitle = 2131951892;

    public static final int currency_sign = 2131951893;

    public static final int currency_zero = 2131951894;

    public static final int curriculum = 2131951895;

    public static final int dams_roll_no = 2131951896;

    public static final int dashboard = 2131951897;

    public static final int date = 2131951898;

    public static final int default_web_client_id = 2131951901;

    public static final int deleteMessage = 2131951902;

    public static final int deleteProd = 2131951903;

    public static final int deleteReviews = 2131951904;

    public static final int delivery = 2131951905;

    public static final int demo_screen3_text = 2131951906;

    public static final int demo_screen4_text = 2131951907;

    public static final int desc = 2131951908;

    public static final int descTxt = 2131951909;

    public static final int description = 2131951910;

    public static final int did_not_match = 2131951911;

    public static final int dimensions = 2131951912;

    public static final int discount = 2131951913;

    public static final int discount_price = 2131951914;

    public static final int discount_tax_price = 2131951915;

    public static final int discuss_medical_cases_mcqs = 2131951916;

    public static final int doc_extension = 2131951917;

    public static final int done = 2131951918;

    public static final int dont_have = 2131951919;

    public static final int download_pasued = 2131951920;

    public static final int download_pending = 2131951921;

    public static final int downloaded_offline = 2131951922;

    public static final int dummy_button = 2131951924;

    public static final int dummy_content = 2131951925;

    public static final int edit = 2131951926;

    public static final int editProfile = 2131951927;

    public static final int edit_profile = 2131951928;

    public static final int edit_profle = 2131951929;

    public static final int eight_character = 2131951930;

    public static final int email = 2131951931;

    public static final int email_empty = 2131951932;

    public static final int email_must_valid = 2131951933;

    public static final int emptyContent = 2131951934;

    public static final int empty_password = 2131951935;

    public static final int empty_textview = 2131951936;

    public static final int enable_random_adaptation = 2131951937;

    public static final int enterAddress = 2131951938;

    public static final int enterAddressline1 = 2131951939;

    public static final int enterCity = 2131951940;

    public static final int enterEmail = 2131951941;

    public static final int enterName = 2131951942;

    public static final int enterPhone = 2131951943;

    public static final int enterZipCode = 2131951944;

    public static final int enter_password = 2131951945;

    public static final int enter_phonenumber = 2131951946;

    public static final int enter_shipping_address = 2131951947;

    public static final int enter_user_name = 2131951948;

    public static final int enter_your_dams_roll_number = 2131951949;

    public static final int enter_your_email = 2131951950;

    public static final int enter_your_password = 2131951951;

    public static final int enter_your_review = 2131951952;

    public static final int entercouponHint = 2131951953;

    public static final int enternewPass = 2131951954;

    public static final int enteroldPass = 2131951955;

    public static final int enterpointHint = 2131951956;

    public static final int error_drm_not_supported = 2131951958;

    public static final int error_drm_unknown = 2131951959;

    public static final int error_drm_unsupported_scheme = 2131951960;

    public static final int error_in_downloading = 2131951962;

    public static final int error_querying_decoders = 2131951966;

    public static final int error_unsupported_audio = 2131951967;

    public static final int error_unsupported_video = 2131951968;

    public static final int errormag_product = 2131951969;

    public static final int exceed_item = 2131951970;

    public static final int excellent = 2131951971;

    public static final int exception_api_error_message = 2131951972;

    public static final int exit = 2131951973;

    public static final int expert_feed = 2131951975;

    public static final int extra_order_comments = 2131951977;

    public static final int f_pass = 2131951978;

    public static final int facebook = 2131951981;

    public static final int facebook_app_id = 2131951982;

    public static final int failDesc = 2131951983;

    public static final int failed = 2131951984;

    public static final int failed_payment = 2131951985;

    public static final int faq_title = 2131951989;

    public static final int fb_login_protocol_scheme = 2131951990;

    public static final int featured = 2131951992;

    public static final int feedback = 2131951993;

    public static final int feeds = 2131951994;

    public static final int file_download_in_progress = 2131951995;

    public static final int file_format_error = 2131951996;

    public static final int filter = 2131951997;

    public static final int finishQuiz = 2131951998;

    public static final int firebase_database_url = 2131951999;

    public static final int first_name = 2131952000;

    public static final int five = 2131952001;

    public static final int fivepointtwo = 2131952002;

    public static final int fixed_cart = 2131952003;

    public static final int fixed_product = 2131952004;

    public static final int fname_name = 2131952005;

    public static final int follow = 2131952006;

    public static final int following = 2131952007;

    public static final int following_you = 2131952008;

    public static final int forget_password = 2131952009;

    public static final int forgetpassword_otp_message = 2131952010;

    public static final int forgotPass = 2131952011;

    public static final int forgotPassword = 2131952012;

    public static final int forgot_enter_email = 2131952013;

    public static final int forgot_password = 2131952014;

    public static final int four = 2131952015;

    public static final int freelancer = 2131952016;

    public static final int frqtlyTxt = 2131952017;

    public static final int gcm_defaultSenderId = 2131952018;

    public static final int gender = 2131952019;

    public static final int getting_started_button_text = 2131952020;

    public static final int getting_started_message = 2131952021;

    public static final int getting_started_title = 2131952022;

    public static final int goTohome = 2131952023;

    public static final int gohome = 2131952024;

    public static final int good = 2131952025;

    public static final int google = 2131952026;

    public static final int google_api_key = 2131952027;

    public static final int google_app_id = 2131952028;

    public static final int google_crash_reporting_api_key = 2131952029;

    public static final int google_storage_bucket = 2131952030;

    public static final int guest = 2131952031;

    public static final int hello_blank_fragment = 2131952032;

    public static final int hi = 2131952037;

    public static final int hi_text = 2131952038;

    public static final int hide = 2131952039;

    public static final int home = 2131952041;

    public static final int hyphen = 2131952042;

    public static final int iama = 2131952043;

    public static final int ima_not_loaded = 2131952045;

    public static final int in_stock = 2131952047;

    public static final int initialise = 2131952049;

    public static final int initializing = 2131952050;

    public static final int instock = 2131952051;

    public static final int instructor = 2131952052;

    public static final int internet_error_message = 2131952053;

    public static final int invalid = 2131952054;

    public static final int invalid_ams_client = 2131952055;

    public static final int invalid_password_length = 2131952056;

    public static final int invalid_promo = 2131952057;

    public static final int is_required = 2131952058;

    public static final int itemCount = 2131952059;

    public static final int item_selected = 2131952060;

    public static final int jsonparsing_error_message = 2131952062;

    public static final int language = 2131952063;

    public static final int language_dialog_desc = 2131952064;

    public static final int language_title = 2131952065;

    public static final int last_name = 2131952066;

    public static final int leaderboard = 2131952067;

    public static final int left = 2131952068;

    public static final int let_s_talk = 2131952069;

    public static final int like = 2131952070;

    public static final int liked_your_post = 2131952071;

    public static final int likes = 2131952072;

    public static final int limit_over = 2131952073;

    public static final int limit_over_coupon = 2131952074;

    public static final int line = 2131952075;

    public static final int lname_name = 2131952076;

    public static final int loadingCnt = 2131952077;

    public static final int loadmore = 2131952078;

    public static final int log_In = 2131952083;

    public static final int login = 2131952084;

    public static final int login_sign = 2131952085;

    public static final int login_signText = 2131952086;

    public static final int login_text = 2131952087;

    public static final int logout = 2131952088;

    public static final int logout_confirmation_message = 2131952089;

    public static final int logout_success = 2131952090;

    public static final int logout_title = 2131952091;

    public static final int makeApayment = 2131952107;

    public static final int makePayment = 2131952108;

    public static final int make_a_selection = 2131952109;

    public static final int meet_the_expert = 2131952132;

    public static final int merchant = 2131952133;

    public static final int minimum_pointsto_redeem = 2131952135;

    public static final int mobile_no_message = 2131952136;

    public static final int mobile_verification = 2131952137;

    public static final int mobileverification_verificationmessage = 2131952138;

    public static final int must_be_login = 2131952201;

    public static final int myAccount = 2131952202;

    public static final int myCart = 2131952203;

    public static final int myInformation = 2131952204;

    public static final int myOrders = 2131952205;

    public static final int myOrdersDetails = 2131952206;

    public static final int myRewards = 2131952207;

    public static final int my_apps_side_menu = 2131952209;

    public static final int my_profle = 2131952210;

    public static final int myaddress = 2131952211;

    public static final int mycourse = 2131952212;

    public static final int n_a = 2131952213;

    public static final int name = 2131952214;

    public static final int name_empty = 2131952215;

    public static final int navigation_drawer_close = 2131952218;

    public static final int navigation_drawer_open = 2131952219;

    public static final int netBanking = 2131952221;

    public static final int new_password = 2131952223;

    public static final int new_post = 2131952224;

    public static final int new_user = 2131952225;

    public static final int next = 2131952226;

    public static final int no = 2131952227;

    public static final int noOrderFound = 2131952228;

    public static final int noOrderFound1 = 2131952229;

    public static final int noProductsFound = 2131952230;

    public static final int noStoreFoundCntnt = 2131952231;

    public static final int no_ = 2131952232;

    public static final int no_comments_found = 2131952233;

    public static final int no_data_changed = 2131952234;

    public static final int no_data_found = 2131952235;

    public static final int no_data_match = 2131952236;

    public static final int no_feeds_found = 2131952237;

    public static final int no_followers_found = 2131952238;

    public static final int no_following_found = 2131952239;

    public static final int no_internet = 2131952240;

    public static final int no_media_with_question = 2131952241;

    public static final int no_more_opt_to_remov = 2131952242;

    public static final int no_product_cart = 2131952243;

    public static final int no_question_with_media = 2131952244;

    public static final int no_storage_card = 2131952245;

    public static final int no_store_select = 2131952246;

    public static final int no_videos_found = 2131952247;

    public static final int nocategoryFound = 2131952248;

    public static final int noordefound = 2131952249;

    public static final int noorderfound1 = 2131952250;

    public static final int not_applicable_amount = 2131952251;

    public static final int not_enough_space = 2131952252;

    public static final int notification = 2131952255;

    public static final int notifications = 2131952258;

    public static final int off = 2131952259;

    public static final int ok = 2131952260;

    public static final int old_password = 2131952261;

    public static final int on_hold = 2131952263;

    public static final int once_applied = 2131952264;

    public static final int one = 2131952265;

    public static final int onlyApplyCoupon = 2131952266;

    public static final int onlyPayment = 2131952267;

    public static final int ooops = 2131952268;

    public static final int or = 2131952269;

    public static final int or_login_with = 2131952270;

    public static final int or_signup_with = 2131952271;

    public static final int orderContent = 2131952272;

    public static final int orderId = 2131952273;

    public static final int orderReceived = 2131952274;

    public static final int orderStatus = 2131952275;

    public static final int orderSummary = 2131952276;

    public static final int order_comments = 2131952277;

    public static final int order_date = 2131952278;

    public static final int order_details = 2131952279;

    public static final int order_discount = 2131952280;

    public static final int order_email = 2131952281;

    public static final int order_id = 2131952282;

    public static final int order_payment_method = 2131952283;

    public static final int order_rceived = 2131952284;

    public static final int order_simmary = 2131952285;

    public static final int order_subtotal = 2131952286;

    public static final int order_subtotal_price = 2131952287;

    public static final int order_total = 2131952288;

    public static final int order_total_value = 2131952289;

    public static final int otp_verification = 2131952290;

    public static final int outOfStock = 2131952291;

    public static final int out_of_stock = 2131952292;

    public static final int password = 2131952293;

    public static final int password_change_failure_message = 2131952294;

    public static final int password_change_success_message = 2131952295;

    public static final int password_eight_character = 2131952296;

    public static final int password_hint = 2131952297;

    public static final int pay = 2131952303;

    public static final int paymentopt = 2131952304;

    public static final int pdf_extension = 2131952305;

    public static final int pending = 2131952306;

    public static final int pending_payment = 2131952307;

    public static final int people_you_may_know = 2131952308;

    public static final int percent = 2131952309;

    public static final int phone_number = 2131952313;

    public static final int pin_content_desc = 2131952314;

    public static final int pin_label_text = 2131952315;

    public static final int placed = 2131952316;

    public static final int please_enter_coupon = 2131952317;

    public static final int please_select_the_option = 2131952318;

    public static final int please_select_the_specialisation = 2131952319;

    public static final int please_select_the_stream = 2131952320;

    public static final int please_select_the_substream = 2131952321;

    public static final int plsTry = 2131952322;

    public static final int points_redeemed = 2131952323;

    public static final int points_worth = 2131952324;

    public static final int poor = 2131952325;

    public static final int post = 2131952326;

    public static final int post_hello = 2131952327;

    public static final int powered_by = 2131952328;

    public static final int pp = 2131952329;

    public static final int preparing_card = 2131952331;

    public static final int press_again_to_exit = 2131952332;

    public static final int press_exit = 2131952333;

    public static final int prev = 2131952334;

    public static final int price = 2131952335;

    public static final int price_details = 2131952336;

    public static final int price_high_to_low = 2131952337;

    public static final int price_low_to_high = 2131952338;

    public static final int price_not_found = 2131952339;

    public static final int price_summary = 2131952340;

    public static final int privacy = 2131952341;

    public static final int proceed = 2131952342;

    public static final int proceedToCheckout = 2131952343;

    public static final int proceedToPayment = 2131952344;

    public static final int processing = 2131952345;

    public static final int product1_name = 2131952346;

    public static final int productAdded = 2131952347;

    public static final int productName = 2131952348;

    public static final int productQuantity = 2131952349;

    public static final int product_categories = 2131952350;

    public static final int product_not_available = 2131952351;

    public static final int product_not_unavailable = 2131952352;

    public static final int product_read_more = 2131952353;

    public static final int products = 2131952354;

    public static final int professional_stream = 2131952355;

    public static final int profile = 2131952356;

    public static final int profile_update_success = 2131952357;

    public static final int profile_view = 2131952358;

    public static final int project_id = 2131952359;

    public static final int pts = 2131952360;

    public static final int publish = 2131952361;

    public static final int purchased = 2131952362;

    public static final int push_notification = 2131952363;

    public static final int qty = 2131952365;

    public static final int rat_product = 2131952368;

    public static final int rateUs = 2131952369;

    public static final int rating = 2131952370;

    public static final int rating_required = 2131952371;

    public static final int reEnterPass = 2131952372;

    public static final int re_enter_new_password = 2131952373;

    public static final int re_enter_password = 2131952374;

    public static final int readLess = 2131952375;

    public static final int readMore = 2131952376;

    public static final int read_earned = 2131952377;

    public static final int read_more = 2131952378;

    public static final int realateTxt = 2131952379;

    public static final int redeemPoints = 2131952380;

    public static final int redeem_rewards = 2131952381;

    public static final int redirectinosecind = 2131952382;

    public static final int referEarn = 2131952383;

    public static final int refresh = 2131952384;

    public static final int register = 2131952385;

    public static final int registration = 2131952386;

    public static final int related_course = 2131952387;

    public static final int related_products = 2131952388;

    public static final int remove = 2131952389;

    public static final int remove_not_available_product = 2131952390;

    public static final int remove_question = 2131952391;

    public static final int remove_survey = 2131952392;

    public static final int reportAbuseTitle = 2131952393;

    public static final int resetAll = 2131952426;

    public static final int resetPassInfo = 2131952427;

    public static final int reset_password = 2131952428;

    public static final int reset_password_sent = 2131952429;

    public static final int retry = 2131952430;

    public static final int return_home = 2131952432;

    public static final int review = 2131952433;

    public static final int review_submit = 2131952434;

    public static final int reviews = 2131952435;

    public static final int rewardpoints = 2131952436;

    public static final int rewards = 2131952437;

    public static final int rewardsCoin = 2131952438;

    public static final int right = 2131952439;

    public static final int rotate = 2131952440;

    public static final int rs = 2131952441;

    public static final int sale = 2131952442;

    public static final int sameasShippingAddress = 2131952443;

    public static final int sameasbilling = 2131952444;

    public static final int sample_list_load_error = 2131952445;

    public static final int save = 2131952446;

    public static final int saveProfile = 2131952447;

    public static final int save_profile = 2131952448;

    public static final int savedNotes = 2131952449;

    public static final int saving_image = 2131952450;

    public static final int search = 2131952451;

    public static final int searchBlogs = 2131952452;

    public static final int searchProducts = 2131952453;

    public static final int search_by_brand = 2131952454;

    public static final int search_hint = 2131952455;

    public static final int search_results = 2131952457;

    public static final int seeAll = 2131952462;

    public static final int seeAllReviews = 2131952463;

    public static final int select = 2131952464;

    public static final int selectOption = 2131952465;

    public static final int select_a_store = 2131952466;

    public static final int select_app = 2131952467;

    public static final int select_currency = 2131952468;

    public static final int select_item = 2131952469;

    public static final int select_option = 2131952470;

    public static final int select_store = 2131952471;

    public static final int select_stream = 2131952472;

    public static final int select_your_app = 2131952473;

    public static final int select_your_store = 2131952474;

    public static final int selected = 2131952475;

    public static final int selected_ = 2131952476;

    public static final int selection_default = 2131952477;

    public static final int selection_default_none = 2131952478;

    public static final int selection_disabled = 2131952479;

    public static final int send = 2131952480;

    public static final int sendPassword = 2131952481;

    public static final int send_password = 2131952482;

    public static final int server_client_id = 2131952483;

    public static final int setDefault = 2131952484;

    public static final int settings = 2131952485;

    public static final int settingsUpdate = 2131952486;

    public static final int share = 2131952487;

    public static final int shareApp = 2131952488;

    public static final int shared_your_post = 2131952489;

    public static final int shipToDiffer = 2131952490;

    public static final int shippinAdd = 2131952491;

    public static final int shipping = 2131952492;

    public static final int shippingAddress = 2131952493;

    public static final int shipping_city = 2131952494;

    public static final int shipping_country = 2131952495;

    public static final int shipping_fname = 2131952496;

    public static final int shipping_lname = 2131952497;

    public static final int shipping_method = 2131952498;

    public static final int shipping_price = 2131952499;

    public static final int shipping_state = 2131952500;

    public static final int shipping_tax = 2131952501;

    public static final int shipping_tax_price = 2131952502;

    public static final int shipping_zipcode = 2131952503;

    public static final int shopNow = 2131952504;

    public static final int show = 2131952505;

    public static final int signUpOrLoginWith = 2131952508;

    public static final int sign_In = 2131952509;

    public static final int sign_in = 2131952510;

    public static final int sign_in_hint = 2131952511;

    public static final int sign_in_your_account = 2131952512;

    public static final int sign_up = 2131952513;

    public static final int sign_up_with_social_media = 2131952514;

    public static final int signin_successfull = 2131952515;

    public static final int signin_title = 2131952516;

    public static final int signorsignup = 2131952517;

    public static final int signup = 2131952518;

    public static final int signupSmall = 2131952519;

    public static final int signup_referralcode = 2131952520;

    public static final int signup_success = 2131952521;

    public static final int site = 2131952522;

    public static final int size = 2131952523;

    public static final int skip = 2131952524;

    public static final int sku = 2131952525;

    public static final int smthngTxt = 2131952526;

    public static final int some_error_occured = 2131952527;

    public static final int something_wrong_server = 2131952528;

    public static final int something_wrong_try_again = 2131952529;

    public static final int sortBy = 2131952530;

    public static final int specialities = 2131952531;

    public static final int spinner_title = 2131952532;

    public static final int startShopping = 2131952533;

    public static final int state = 2131952534;

    public static final int status = 2131952535;

    public static final int stock = 2131952537;

    public static final int storage_permission_denied = 2131952538;

    public static final int store = 2131952539;

    public static final int store_and_currency = 2131952540;

    public static final int students = 2131952541;

    public static final int subject = 2131952542;

    public static final int submit = 2131952543;

    public static final int submit_rev = 2131952544;

    public static final int submitanswer = 2131952545;

    public static final int subtotal = 2131952546;

    public static final int subtotal_incl = 2131952547;

    public static final int subtotal_lower_higher = 2131952548;

    public static final int suggested_videos = 2131952549;

    public static final int support = 2131952551;

    public static final int tag_people = 2131952562;

    public static final int tagged_in_comment = 2131952563;

    public static final int tagged_in_post = 2131952564;

    public static final int tap_exit = 2131952565;

    public static final int tax = 2131952566;

    public static final int tc = 2131952567;

    public static final int ten_review = 2131952569;

    public static final int termConditions = 2131952570;

    public static final int termsAndConditions = 2131952571;

    public static final int termsPolicy = 2131952572;

    public static final int terms_condition = 2131952574;

    public static final int termscond = 2131952575;

    public static final int test_app_signin = 2131952576;

    public static final int test_app_signin_second = 2131952577;

    public static final int test_app_signin_second_ = 2131952578;

    public static final int test_app_signup = 2131952579;

    public static final int test_app_signup_second = 2131952580;

    public static final int test_email = 2131952581;

    public static final int test_forgot_password = 2131952582;

    public static final int test_name = 2131952583;

    public static final int test_new = 2131952584;

    public static final int test_password = 2131952585;

    public static final int test_register = 2131952586;

    public static final int test_signin = 2131952587;

    public static final int text = 2131952588;

    public static final int textview = 2131952589;

    public static final int thank_you = 2131952590;

    public static final int three = 2131952591;

    public static final int thumbsup = 2131952592;

    public static final int title_activity_my_profile = 2131952593;

    public static final int title_activity_video = 2131952594;

    public static final int title_change_password = 2131952595;

    public static final int total = 2131952597;

    public static final int total_discount = 2131952598;

    public static final int total_shipping = 2131952599;

    public static final int total_tax = 2131952600;

    public static final int total_tax_value = 2131952601;

    public static final int tryAgain = 2131952602;

    public static final int try_again = 2131952603;

    public static final int ttlPrice = 2131952604;

    public static final int two = 2131952605;

    public static final int type_here = 2131952606;

    public static final int type_your_keyword = 2131952607;

    public static final int unchecked = 2131952608;

    public static final int unpurchasable = 2131952609;

    public static final int update_app_dialog_message = 2131952610;

    public static final int update_app_dialog_title = 2131952611;

    public static final int uploadPicture = 2131952612;

    public static final int upload_profile_picture = 2131952613;

    public static final int userEmail = 2131952614;

    public static final int userFullFName = 2131952615;

    public static final int userFullLName = 2131952616;

    public static final int userFullName = 2131952617;

    public static final int userOnlyEmail = 2131952618;

    public static final int userOnlyPhone = 2131952619;

    public static final int userPassword = 2131952620;

    public static final int userRegister = 2131952621;

    public static final int useremailAddress = 2131952622;

    public static final int userphoneNumber = 2131952623;

    public static final int valid_email = 2131952626;

    public static final int valid_password = 2131952627;

    public static final int valid_phone_number = 2131952628;

    public static final int validation = 2131952629;

    public static final int verfiy = 2131952630;

    public static final int verified = 2131952631;

    public static final int verifying_your_number_n_we_have_sent_an_otp_on_your_number = 2131952632;

    public static final int version = 2131952633;

    public static final int video = 2131952634;

    public static final int video_download_in_progress = 2131952635;

    public static final int view = 2131952636;

    public static final int viewAll = 2131952637;

    public static final int viewDetails = 2131952638;

    public static final int viewOrders = 2131952639;

    public static final int view_Orders = 2131952640;

    public static final int view_cart = 2131952645;

    public static final int want_remove_coupon = 2131952646;

    public static final int want_remove_points = 2131952647;

    public static final int want_to_logout = 2131952648;

    public static final int web_choose_action = 2131952649;

    public static final int web_choose_file = 2131952650;

    public static final int web_chose_gallery = 2131952651;

    public static final int web_chose_video = 2131952652;

    public static final int web_client_id = 2131952653;

    public static final int web_copy = 2131952654;

    public static final int web_link_copied = 2131952655;

    public static final int web_open = 2131952656;

    public static final int web_share = 2131952657;

    public static final int web_take_photo = 2131952658;

    public static final int web_take_video = 2131952659;

    public static final int website = 2131952660;

    public static final int weight = 2131952661;

    public static final int welcome_to_emedicoz = 2131952662;

    public static final int well = 2131952663;

    public static final int whatsWrong = 2131952664;

    public static final int wheredidyouHere = 2131952665;

    public static final int with_follow_feed = 2131952666;

    public static final int worth = 2131952667;

    public static final int write_your_feedback_here = 2131952668;

    public static final int write_your_post_here = 2131952669;

    public static final int write_your_question_here = 2131952670;

    public static final int write_your_review = 2131952671;

    public static final int writeareview = 2131952672;

    public static final int writereview = 2131952673;

    public static final int xls_extension = 2131952674;

    public static final int yes = 2131952675;

    public static final int yes_ = 2131952676;

    public static final int you_cannot_add_more_media = 2131952677;

    public static final int you_cannot_add_more_opt = 2131952678;

    public static final int you_saved = 2131952679;

    public static final int your_balance = 2131952680;

    public static final int zero = 2131952721;

    public static final int zero_points_message = 2131952722;

    public static final int zipCode = 2131952725;
  }

  public static final class style {
    private style() {}

    public static final int CustomTextInputLayout = 2132017448;

    public static final int ProfileTextView = 2132017515;

    public static final int Theme_App_Starting = 2132017714;

    public static final int Theme_Wordpress_new = 2132017822;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 2132148224;

    public static final int data_extraction_rules = 2132148226;

    public static final int network_security_config = 2132148228;
  }
}
