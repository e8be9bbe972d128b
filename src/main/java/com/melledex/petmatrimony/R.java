package com.melledex.petmatrimony;

public final class R {
    private R() {
    }

    public static final class id {
        public static int ImageLayout = 2131427333;
        public static int RelativeLayout1 = 2131427336;
        public static int action_notifications = 2131427399;
        public static int action_send_feedback = 2131427400;
        public static int action_terms = 2131427401;
        public static int addImage = 2131427406;
        public static int addLayout = 2131427407;
        public static int addVideo = 2131427408;
        public static int basic = 2131427445;
        public static int basicExpandable = 2131427446;
        public static int basicHeader = 2131427447;
        public static int basicToggle = 2131427448;
        public static int bg_image = 2131427453;
        public static int bioRootLayout = 2131427454;
        public static int bottom_info = 2131427459;
        public static int btnCancelNo = 2131427472;
        public static int btnCancelYes = 2131427473;
        public static int btnInviteNo = 2131427475;
        public static int btnInviteYes = 2131427476;
        public static int btnSearch = 2131427486;
        public static int btnViewProduct = 2131427495;
        public static int btn_okay = 2131427499;
        public static int btn_refer_now = 2131427501;
        public static int btn_save = 2131427502;
        public static int btn_share = 2131427503;
        public static int btn_share_profile = 2131427504;
        public static int card_pet = 2131427518;
        public static int card_view = 2131427520;
        public static int categorySpinner = 2131427522;
        public static int code = 2131427558;
        public static int codeTi = 2131427559;
        public static int contact = 2131427564;
        public static int contactExpandable = 2131427565;
        public static int contactHeader = 2131427566;
        public static int contactLayout = 2131427567;
        public static int contactToggle = 2131427568;
        public static int container = 2131427569;
        public static int crown_icon = 2131427579;
        public static int date = 2131427590;
        public static int divider = 2131427615;
        public static int dividerBottom = 2131427618;
        public static int dividerTop = 2131427619;
        public static int edAge = 2131427637;
        public static int edCategory = 2131427638;
        public static int edCity = 2131427639;
        public static int edCountry = 2131427640;
        public static int edEmail = 2131427641;
        public static int edLooking = 2131427642;
        public static int edMobile = 2131427643;
        public static int edName = 2131427644;
        public static int edOwnerName = 2131427645;
        public static int edPetName = 2131427646;
        public static int edState = 2131427647;
        public static int edSubCategory = 2131427648;
        public static int edWatsApp = 2131427649;
        public static int fab = 2131427698;
        public static int fabLayout = 2131427699;
        public static int fabShare = 2131427700;
        public static int fabwiner = 2131427701;
        public static int floatingActionButton = 2131427716;
        public static int floatingMenuLayout = 2131427717;
        public static int floatingVideoActionButton = 2131427718;
        public static int footer = 2131427721;
        public static int fragment_container = 2131427723;
        public static int getOtp = 2131427727;
        public static int header = 2131427748;
        public static int headerSection = 2131427749;
        public static int ic_profile_family = 2131427762;
        public static int ic_profile_other = 2131427763;
        public static int ic_profile_personal = 2131427764;
        public static int ic_profile_professional = 2131427765;
        public static int imgProfilePicture = 2131427774;
        public static int imgUser = 2131427775;
        public static int insta = 2131427785;
        public static int invite = 2131427787;
        public static int ivProductImage = 2131427826;
        public static int iv_qr = 2131427850;
        public static int iv_user_badge = 2131427851;
        public static int lbl_count = 2131427869;
        public static int like = 2131427875;
        public static int likeFab = 2131427876;
        public static int like_layout = 2131427877;
        public static int list = 2131427901;
        public static int listRejected = 2131427903;
        public static int loadingTextView = 2131427942;
        public static int login = 2131427945;
        public static int lookingFor = 2131427946;
        public static int lvBasicLayout = 2131427947;
        public static int lvContactLayout = 2131427948;
        public static int lvEmailContact = 2131427949;
        public static int lvMobileContact = 2131427951;
        public static int lvReligionLayout = 2131427956;
        public static int lvWatsappContact = 2131427958;
        public static int mPager = 2131427960;
        public static int map_toolbar_container = 2131427964;
        public static int menu_like = 2131427992;
        public static int mobie_layout = 2131427996;
        public static int msg = 2131428005;
        public static int myZoomageView = 2131428032;
        public static int nameLayout = 2131428033;
        public static int navView = 2131428034;
        public static int nav_view = 2131428035;
        public static int navigation_home = 2131428048;
        public static int navigation_profile = 2131428050;
        public static int navigation_search = 2131428051;
        public static int navigation_shortlist = 2131428052;
        public static int no_doctor = 2131428061;
        public static int no_notification_layout = 2131428062;
        public static int no_product_layout = 2131428063;
        public static int no_profile_layout = 2131428064;
        public static int notificationIcon = 2131428069;
        public static int notificationLayout = 2131428070;
        public static int notification_badge = 2131428072;
        public static int otp_layout = 2131428107;
        public static int pager = 2131428113;
        public static int petBanner = 2131428143;
        public static int pet_image = 2131428144;
        public static int pet_name = 2131428145;
        public static int pet_title = 2131428146;
        public static int profileAboutGuardian = 2131428186;
        public static int profileAboutGuardianName = 2131428187;
        public static int profileAge = 2131428188;
        public static int profileCategory = 2131428189;
        public static int profileGender = 2131428190;
        public static int profileLivingCity = 2131428191;
        public static int profileName = 2131428192;
        public static int profilePictureLayout = 2131428193;
        public static int profileSubCategory = 2131428194;
        public static int profile_contact = 2131428195;
        public static int profile_desc_layout = 2131428196;
        public static int profile_detail_layout = 2131428197;
        public static int profile_dislike = 2131428198;
        public static int profile_image = 2131428199;
        public static int profile_like = 2131428200;
        public static int profile_picture = 2131428201;
        public static int profile_placeholder = 2131428202;
        public static int profile_shadow = 2131428203;
        public static int progressBar_cyclic = 2131428205;
        public static int religion = 2131428224;
        public static int religionExpandable = 2131428225;
        public static int religionHeader = 2131428226;
        public static int religionToggle = 2131428227;
        public static int ribbon = 2131428240;
        public static int rl_preview_root = 2131428324;
        public static int rootLayout = 2131428327;
        public static int scrollView = 2131428349;
        public static int searchProgressBar = 2131428356;
        public static int shareProduct = 2131428372;
        public static int shareProfile = 2131428373;
        public static int share_root_layout = 2131428374;
        public static int shareable_card = 2131428375;
        public static int spinGender = 2131428398;
        public static int spinnerProfile = 2131428399;
        public static int spinnerText = 2131428400;
        public static int tablayout = 2131428432;
        public static int textLikeCount = 2131428461;
        public static int title = 2131428487;
        public static int toolbar = 2131428492;
        public static int tvEmailContact = 2131428555;
        public static int tvLikeCount = 2131428589;
        public static int tvMobileContact = 2131428601;
        public static int tvProductName = 2131428649;
        public static int tvWatsappContact = 2131428722;
        public static int tv_age = 2131428726;
        public static int tv_city = 2131428732;
        public static int tv_like_count = 2131428741;
        public static int tv_name = 2131428742;
        public static int tv_notification_msg = 2131428743;
        public static int tv_profile_age = 2131428749;
        public static int tv_profile_desc = 2131428750;
        public static int tv_profile_name = 2131428751;
        public static int tv_title = 2131428757;
        public static int tv_visitor_count = 2131428758;
        public static int userTi = 2131428774;
        public static int username = 2131428775;
        public static int verified = 2131428778;
        public static int videoLayout = 2131428781;
        public static int viewpager = 2131428807;
        public static int visitor_layout = 2131428810;
        public static int visitorlist = 2131428811;
        public static int wd_toolbar = 2131428813;
        public static int winnerLayout = 2131428819;

        private id() {
        }
    }

    public static final class string {
        public static int accepted_your_request = 2131951643;
        public static int action_sign_in = 2131951645;
        public static int app_name = 2131951651;
        public static int blocked_user = 2131951658;
        public static int declined_your_request = 2131951843;
        public static int default_notification_channel_id = 2131951844;
        public static int default_notification_channel_title = 2131951845;
        public static int default_web_client_id = 2131951846;
        public static int firebase_database_url = 2131951858;
        public static int gcm_defaultSenderId = 2131951859;
        public static int google_api_key = 2131951860;
        public static int google_app_id = 2131951861;
        public static int google_crash_reporting_api_key = 2131951862;
        public static int google_storage_bucket = 2131951864;
        public static int my_profile_hint_Owner = 2131951980;
        public static int my_profile_hint_dob = 2131951981;
        public static int my_profile_hint_email = 2131951982;
        public static int my_profile_hint_looking_for = 2131951983;
        public static int my_profile_hint_mobile = 2131951984;
        public static int my_profile_hint_name = 2131951985;
        public static int my_profile_hint_sub_Category = 2131951986;
        public static int my_profile_hint_watsapp = 2131951987;
        public static int profile_menu_family = 2131952510;
        public static int profile_menu_other = 2131952511;
        public static int profile_menu_personal = 2131952512;
        public static int profile_menu_professional = 2131952513;
        public static int project_id = 2131952514;
        public static int referal_message = 2131952516;
        public static int sent_you_request = 2131952533;
        public static int title_home = 2131952543;
        public static int title_profile = 2131952544;
        public static int title_search = 2131952545;
        public static int title_shortlist = 2131952546;
        public static int viewed_your_profile = 2131952550;

        private string() {
        }
    }

    public static final class layout {
        public static int activity_login = 2131623969;
        public static int activity_main = 2131623970;
        public static int custom_notification_layout = 2131624011;
        public static int dialog_alert_layout = 2131624029;
        public static int dialog_cancle_invite = 2131624030;
        public static int dialog_confirm_invite = 2131624031;
        public static int dialog_contact_request = 2131624032;
        public static int fragment_accepted = 2131624038;
        public static int fragment_accepted_profile_list_item = 2131624039;
        public static int fragment_adoption = 2131624040;
        public static int fragment_dashboard = 2131624046;
        public static int fragment_dis_liked_profile = 2131624047;
        public static int fragment_doctor = 2131624048;
        public static int fragment_home_screen_profile_card_item = 2131624049;
        public static int fragment_home_screen_profile_card_item_latest = 2131624050;
        public static int fragment_ignored_profile_list_item = 2131624051;
        public static int fragment_image_slider = 2131624052;
        public static int fragment_item_list = 2131624053;
        public static int fragment_liked_profile = 2131624054;
        public static int fragment_liked_profile_list_item = 2131624055;
        public static int fragment_login = 2131624056;
        public static int fragment_my_profile = 2131624059;
        public static int fragment_notification = 2131624061;
        public static int fragment_notification_list = 2131624062;
        public static int fragment_profile_detail = 2131624063;
        public static int fragment_profile_visitor = 2131624064;
        public static int fragment_received_invite = 2131624065;
        public static int fragment_referal = 2131624066;
        public static int fragment_rejected = 2131624067;
        public static int fragment_search = 2131624069;
        public static int fragment_search_result_screen = 2131624070;
        public static int fragment_shopping = 2131624071;
        public static int fragment_shopping_list = 2131624072;
        public static int fragment_shortlisted = 2131624073;
        public static int fragment_splash = 2131624074;
        public static int fragment_winner_result_screen = 2131624077;
        public static int image_fullscreen_preview = 2131624084;
        public static int my_profile_basic_layout = 2131624200;
        public static int my_profile_contact_layout = 2131624201;
        public static int my_profile_footer = 2131624202;
        public static int my_profile_header = 2131624203;
        public static int my_profile_religion_layout = 2131624204;
        public static int no_doctor_found = 2131624205;
        public static int no_notification_layout = 2131624207;
        public static int no_pets_for_adoption = 2131624208;
        public static int no_products_found = 2131624209;
        public static int no_profile_found_relative = 2131624210;
        public static int profile_bottom_basic_layout = 2131624271;
        public static int profile_bottom_family_layout = 2131624272;
        public static int profile_bottom_professional_layout = 2131624273;
        public static int profile_likes_layout = 2131624274;
        public static int share_my_profile = 2131624284;
        public static int shortlisted_no_profile_layout = 2131624285;
        public static int spinner_dropdown_layout = 2131624288;
        public static int spinner_item = 2131624289;
        public static int toolbar_layout = 2131624291;
        public static int winner_annoucement_layout = 2131624296;
        public static int winner_profile_layout = 2131624297;

        private layout() {
        }
    }

    public static final class font {
        public static int bold = 2131296256;
        public static int italic = 2131296269;

        private font() {
        }
    }

    public static final class drawable {
        public static int badge_background = 2131230890;
        public static int badge_bg = 2131230891;
        public static int banner = 2131230893;
        public static int bg_blur_rounded = 2131230894;
        public static int bg_search_header = 2131230897;
        public static int bg_winner_radial = 2131230898;
        public static int bottomsheet_handle_bg = 2131230899;
        public static int btn_view_product = 2131230909;
        public static int button_border = 2131230910;
        public static int cancel = 2131230911;
        public static int circle_button_bg = 2131230948;
        public static int circular_textview = 2131230949;
        public static int ic_call_icon = 2131231001;
        public static int ic_crown_gold = 2131231004;
        public static int ic_dialog_inviteicon = 2131231006;
        public static int ic_dislike = 2131231007;
        public static int ic_expand_less = 2131231009;
        public static int ic_expand_more = 2131231011;
        public static int ic_eye_icon = 2131231013;
        public static int ic_home = 2131231017;
        public static int ic_letter = 2131231019;
        public static int ic_like = 2131231020;
        public static int ic_not_verified = 2131231029;
        public static int ic_notifications = 2131231030;
        public static int ic_plus = 2131231034;
        public static int ic_profile_family = 2131231035;
        public static int ic_profile_icon = 2131231036;
        public static int ic_profile_other = 2131231037;
        public static int ic_profile_personal = 2131231038;
        public static int ic_profile_professional = 2131231039;
        public static int ic_search = 2131231040;
        public static int ic_smartphone = 2131231042;
        public static int ic_sortlist_icon = 2131231043;
        public static int ic_user = 2131231045;
        public static int ic_verified = 2131231046;
        public static int ic_whatsapp = 2131231047;
        public static int invite = 2131231053;
        public static int like = 2131231059;
        public static int name_gradient = 2131231124;
        public static int no_notification_icon = 2131231128;
        public static int pet_mating_icon = 2131231402;
        public static int placeholder = 2131231407;
        public static int ribbon_banner = 2131231421;
        public static int share = 2131231429;
        public static int shopping = 2131231430;
        public static int sph = 2131231434;
        public static int spinnerbackground = 2131231435;
        public static int trophy = 2131231441;

        private drawable() {
        }
    }

    public static final class dimen {
        public static int menu_icon_size = 2131166067;
        public static int recycler_spacing = 2131166403;

        private dimen() {
        }
    }

    public static final class color {
        public static int bnv_tab_item_foreground = 2131099686;
        public static int colorAccent = 2131099735;
        public static int colorPrimary = 2131099737;
        public static int colorPrimaryDark = 2131099739;
        public static int darker_gray = 2131099759;
        public static int dialog_top_bg = 2131099798;
        public static int gallery_text_color = 2131099807;
        public static int mtrl_textinput_default_box_stroke_color = 2131100869;
        public static int screenBackground = 2131101336;
        public static int text_input_box_stroke = 2131101347;

        private color() {
        }
    }

    public static final class menu {
        public static int bottom_nav_menu = 2131755008;
        public static int dashboard_menu = 2131755009;
        public static int profile_detail_menu = 2131755010;

        private menu() {
        }
    }

    public static final class style {
        public static int AppBottomSheetDialogTheme = 2132017163;
        public static int AppModalBottomSheetStyle = 2132017164;
        public static int AppTextInputLayout = 2132017165;
        public static int AppTheme = 2132017166;
        public static int BottomSheetRowStyle = 2132017456;
        public static int BottomSheetShapeAppearance = 2132017457;
        public static int BottomSheetTextStyle = 2132017458;
        public static int LoginTextInputLayoutStyle = 2132017483;
        public static int TextAppearance_App_TextInputLayout = 2132017761;
        public static int Theme_AppCompat_Light_NoActionBar_FullScreen = 2132017954;

        private style() {
        }
    }
}
