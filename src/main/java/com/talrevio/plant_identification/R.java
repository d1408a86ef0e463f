package com.talrevio.plant_identification;

/**
 * Class containing resource IDs used in the application.
 */
public final class R {
    private R() {}

    public static final class anim {

        private anim() {}

        public static final int fade_in = 0x7f01001e;

        public static final int slide_in = 0x7f010039;
    }

    public static final class attr {

        private attr() {}

        public static final int fullscreenBackgroundColor = 0x7f040243;

        public static final int fullscreenTextColor = 0x7f040244;
    }

    public static final class color {

        private color() {}

        public static final int Primary = 0x7f060000;

        public static final int PrimaryWithAlpha = 0x7f060001;

        public static final int SkyBlue = 0x7f060002;

        public static final int adColor = 0x7f06001e;

        public static final int ad_bg_color = 0x7f06001f;

        public static final int app_bg_color_main = 0x7f060022;

        public static final int bg_dim_clr = 0x7f06003e;

        public static final int black = 0x7f060040;

        public static final int black_overlay = 0x7f060041;

        public static final int blue = 0x7f060042;

        public static final int colorTextExtraLight = 0x7f060055;

        public static final int color_ads_button = 0x7f060056;

        public static final int darkTextColor = 0x7f060062;

        public static final int dim_green = 0x7f06008d;

        public static final int dim_purple = 0x7f06008e;

        public static final int dim_red = 0x7f06008f;

        public static final int dim_yellow = 0x7f060090;

        public static final int lightGreen = 0x7f060097;

        public static final int light_blue_600 = 0x7f060098;

        public static final int light_blue_900 = 0x7f060099;

        public static final int light_blue_A200 = 0x7f06009a;

        public static final int light_blue_A400 = 0x7f06009b;

        public static final int mbridge_cpb_red = 0x7f060307;

        public static final int orange_color = 0x7f06036e;

        public static final int premium_yellow = 0x7f060370;

        public static final int secondary = 0x7f06037b;

        public static final int shimmer_effect_color = 0x7f060380;

        public static final int textColor = 0x7f06038b;

        public static final int transparent = 0x7f06038f;

        public static final int white = 0x7f0603bc;

        public static final int whiteWithAlpha = 0x7f0603bd;
    }

    public static final class dimen {

        private dimen() {}

        public static final int dialog_margin_top = 0x7f08032d;

        public static final int no_padding = 0x7f0805b8;

        public static final int number_of_margin_start = 0x7f0805c8;

        public static final int padding_dimension = 0x7f0805c9;

        public static final int post_details_like_remark_img_dimen = 0x7f0805ca;

        public static final int post_details_like_remark_img_padding = 0x7f0805cb;

        public static final int post_details_share_fav_img_dimen = 0x7f0805cc;

        public static final int post_item_like_comment_icon_dimen = 0x7f0805cd;

        public static final int premium_done_cross_margin = 0x7f0805d3;

        public static final int premium_icons_margin_top = 0x7f0805d4;

        public static final int premium_small_icon_size_dimen = 0x7f0805d5;

        public static final int premium_tick_first_top_margin = 0x7f0805d6;

        public static final int premium_tick_iv_padding = 0x7f0805d7;

        public static final int premium_tick_view_start_margin = 0x7f0805d8;

        public static final int premium_tick_view_top_margin = 0x7f0805d9;

        public static final int premium_title_margin_start_dimen = 0x7f0805da;

        public static final int tick_textview_margin_start = 0x7f0805e8;

        public static final int tick_textview_text_size = 0x7f0805e9;
    }

    public static final class drawable {

        private drawable() {}

        public static final int ad_bd = 0x7f09008a;

        public static final int add_btn = 0x7f09008b;

        public static final int add_note = 0x7f09008c;

        public static final int add_note_bg = 0x7f09008d;

        public static final int add_review_bg = 0x7f09008e;

        public static final int ads_background = 0x7f090092;

        public static final int arabic = 0x7f0900c7;

        public static final int arrow_down = 0x7f0900c8;

        public static final int arrow_up = 0x7f0900c9;

        public static final int auto_bg = 0x7f0900ca;

        public static final int auto_crop = 0x7f0900cb;

        public static final int back_btn = 0x7f0900ce;

        public static final int bangali = 0x7f0900cf;

        public static final int baseline_double_arrow_24 = 0x7f0900d0;

        public static final int black_strock = 0x7f0900d1;

        public static final int black_tarrra = 0x7f0900d2;

        public static final int blogsicon = 0x7f0900d3;

        public static final int bookmark = 0x7f0900d4;

        public static final int bookmark_fill = 0x7f0900d5;

        public static final int box_boarder_light_green = 0x7f0900d6;

        public static final int brazil = 0x7f0900d7;

        public static final int btn_gradient_background = 0x7f0900dc;

        public static final int btn_rects = 0x7f0900e1;

        public static final int camerabtn = 0x7f0900e2;

        public static final int category = 0x7f0900e3;

        public static final int change_language_icon = 0x7f0900e4;

        public static final int count_bg = 0x7f0900f8;

        public static final int create_post_bg = 0x7f0900f9;

        public static final int create_post_btn_bg = 0x7f0900fa;

        public static final int crop_dialog_top = 0x7f0900fb;

        public static final int cross = 0x7f0900fc;

        public static final int curved_bg = 0x7f0900fd;

        public static final int custom_progress_drawable = 0x7f0900fe;

        public static final int custom_seekbar_progress = 0x7f0900ff;

        public static final int customersupport = 0x7f090100;

        public static final int danish = 0x7f090101;

        public static final int dislike = 0x7f090107;

        public static final int drawermenu = 0x7f090108;

        public static final int dutch = 0x7f090109;

        public static final int edit_title = 0x7f09010a;

        public static final int emoji = 0x7f09010b;

        public static final int english = 0x7f09010d;

        public static final int faq = 0x7f09010f;

        public static final int fertilizing = 0x7f090110;

        public static final int filled = 0x7f090111;

        public static final int finnish = 0x7f090114;

        public static final int fivestaremoji = 0x7f090115;

        public static final int flash = 0x7f090116;

        public static final int flash_off = 0x7f090117;

        public static final int foliage = 0x7f090118;

        public static final int follower_followed_placeholder = 0x7f090119;

        public static final int following_bg = 0x7f09011a;

        public static final int fourstaremoji = 0x7f09011b;

        public static final int french = 0x7f09011c;

        public static final int german = 0x7f09011d;

        public static final int go_premium_alert_bg = 0x7f09011e;

        public static final int google_bg = 0x7f09011f;

        public static final int google_logo = 0x7f090120;

        public static final int gradiant_image = 0x7f090123;

        public static final int gradiant_share = 0x7f090124;

        public static final int green_base_tick = 0x7f090125;

        public static final int green_dash = 0x7f090126;

        public static final int green_grad_bg = 0x7f090127;

        public static final int green_tick = 0x7f090128;

        public static final int heartonwhite = 0x7f090129;

        public static final int hebrew = 0x7f09012a;

        public static final int herbs = 0x7f09012b;

        public static final int hindi = 0x7f09012c;

        public static final int home = 0x7f09012d;

        public static final int home_for_dailog = 0x7f09012e;

        public static final int humidity = 0x7f09012f;

        public static final int ic_camera_icon = 0x7f090138;

        public static final int ic_gallery_icon = 0x7f09013b;

        public static final int ic_launcher_background = 0x7f09013d;

        public static final int ic_launcher_foreground = 0x7f09013e;

        public static final int ic_view_older = 0x7f09014a;

        public static final int icon_care_guid = 0x7f09014b;

        public static final int icon_comments = 0x7f09014c;

        public static final int icon_cross = 0x7f09014d;

        public static final int icon_delete_post = 0x7f09014e;

        public static final int icon_er = 0x7f09014f;

        public static final int icon_features = 0x7f090150;

        public static final int icon_fertilizer = 0x7f090151;

        public static final int icon_fun_fact = 0x7f090152;

        public static final int icon_geographic = 0x7f090153;

        public static final int icon_growth_process = 0x7f090154;

        public static final int icon_more_images = 0x7f090155;

        public static final int icon_pest_control = 0x7f090156;

        public static final int icon_pruning = 0x7f090157;

        public static final int icon_soil_type = 0x7f090158;

        public static final int icon_sunlight = 0x7f090159;

        public static final int icon_temprature = 0x7f09015a;

        public static final int icon_trail = 0x7f09015b;

        public static final int icon_water = 0x7f09015c;

        public static final int icon_watering = 0x7f09015d;

        public static final int identify = 0x7f09015e;

        public static final int import_images = 0x7f09015f;

        public static final int indonesian = 0x7f090161;

        public static final int info_icon = 0x7f090162;

        public static final int irish = 0x7f090163;

        public static final int italian = 0x7f090164;

        public static final int item_blue_tag_text = 0x7f090165;

        public static final int item_curve_top_bg = 0x7f090166;

        public static final int japanese = 0x7f090167;

        public static final int language_list_bg = 0x7f090168;

        public static final int light_green_bg = 0x7f090169;

        public static final int like = 0x7f09016a;

        public static final int location = 0x7f09016b;

        public static final int logout = 0x7f09016c;

        public static final int luxemburg = 0x7f09016f;

        public static final int magnify = 0x7f09017b;

        public static final int malay = 0x7f09017c;

        public static final int manual_bg = 0x7f09017d;

        public static final int manual_crop = 0x7f09017e;

        public static final int mask = 0x7f09017f;

        public static final int menu = 0x7f090224;

        public static final int message = 0x7f090225;

        public static final int more_apps = 0x7f090226;

        public static final int mushrooms = 0x7f09024c;

        public static final int no_ads = 0x7f09024e;

        public static final int no_item_bg = 0x7f09024f;

        public static final int noresult_top = 0x7f090250;

        public static final int norwegian = 0x7f090251;

        public static final int notification = 0x7f090252;

        public static final int onestaremoji = 0x7f090262;

        public static final int overlay_gray = 0x7f090263;

        public static final int overlay_green = 0x7f090264;

        public static final int plant_banner = 0x7f090266;

        public static final int plant_blog_img = 0x7f090267;

        public static final int plant_small_banner = 0x7f090268;

        public static final int popular_img = 0x7f090269;

        public static final int post_details = 0x7f09026a;

        public static final int post_dummy = 0x7f09026b;

        public static final int prem_gradient = 0x7f09026d;

        public static final int premium_check = 0x7f09026e;

        public static final int privacy = 0x7f09026f;

        public static final int privacy_green = 0x7f090270;

        public static final int pro_banner = 0x7f090271;

        public static final int profile = 0x7f090272;

        public static final int profile_bg = 0x7f090273;

        public static final int profile_img = 0x7f090274;

        public static final int profile_selected = 0x7f090275;

        public static final int progress_leaf_bg = 0x7f090276;

        public static final int progressleaf = 0x7f090277;

        public static final int re_scan = 0x7f090278;

        public static final int remark_et_bg = 0x7f090279;

        public static final int romanian = 0x7f09027a;

        public static final int round_indicator = 0x7f09027b;

        public static final int round_indicator_unselected = 0x7f09027c;

        public static final int russian = 0x7f09027d;

        public static final int sample_spider = 0x7f09027e;

        public static final int scan = 0x7f09027f;

        public static final int scan_banner = 0x7f090280;

        public static final int selected_blog = 0x7f090281;

        public static final int selected_home = 0x7f090282;

        public static final int selected_identify = 0x7f090283;

        public static final int send_post = 0x7f090284;

        public static final int send_with_bg = 0x7f090285;

        public static final int settings = 0x7f090286;

        public static final int shape_button = 0x7f090287;

        public static final int share = 0x7f090288;

        public static final int shrubs = 0x7f090289;

        public static final int small_curved_bg = 0x7f09028a;

        public static final int spanish = 0x7f09028b;

        public static final int succulent = 0x7f09028c;

        public static final int swedish = 0x7f09028d;

        public static final int thai = 0x7f09028f;

        public static final int threestaremoji = 0x7f090290;

        public static final int tick_icon = 0x7f090291;

        public static final int top_half_curved = 0x7f090294;

        public static final int trees = 0x7f090295;

        public static final int turkish = 0x7f0902f3;

        public static final int twostaremoji = 0x7f0902f4;

        public static final int unfilled = 0x7f09030a;

        public static final int unlimited_post = 0x7f09030b;

        public static final int urdu = 0x7f09030c;

        public static final int user = 0x7f09030d;

        public static final int uses_and_benifits = 0x7f09030e;

        public static final int vegetables = 0x7f09030f;

        public static final int vietebanies = 0x7f090310;

        public static final int view_img = 0x7f090311;

        public static final int vip_support = 0x7f090312;

        public static final int welsh = 0x7f090313;

        public static final int whatsapp_banner = 0x7f090314;

        public static final int whatsapp_logo = 0x7f090315;

        public static final int white_cross = 0x7f090316;

        public static final int white_round_corner_bg = 0x7f090318;

        public static final int yellow_btn_bg = 0x7f090319;
    }

    public static final class font {

        private font() {}

        public static final int bold = 0x7f0a0000;

        public static final int lato = 0x7f0a0001;

        public static final int lato_thin = 0x7f0a0002;

        public static final int nunito_semibold = 0x7f0a0003;

        public static final int proregular = 0x7f0a0004;

        public static final int shrikhand = 0x7f0a0005;
    }

    public static final class id {

        private id() {}

        public static final int FAQ = 0x7f0b0004;

        public static final int Scientific_name_Layout = 0x7f0b000d;

        public static final int Scientific_name_title = 0x7f0b000e;

        public static final int accepted_btn = 0x7f0b0013;

        public static final int adFrame = 0x7f0b004c;

        public static final int ad_app_icon = 0x7f0b004d;

        public static final int ad_body = 0x7f0b004e;

        public static final int ad_call_to_action = 0x7f0b004f;

        public static final int ad_fram = 0x7f0b0052;

        public static final int ad_frame = 0x7f0b0053;

        public static final int ad_headline = 0x7f0b0054;

        public static final int ad_media = 0x7f0b0055;

        public static final int ad_media_card = 0x7f0b0056;

        public static final int ad_stars = 0x7f0b0058;

        public static final int ad_store = 0x7f0b0059;

        public static final int ad_text_view = 0x7f0b005a;

        public static final int addPLant = 0x7f0b005d;

        public static final int add_btn = 0x7f0b005e;

        public static final int add_friend_btn = 0x7f0b005f;

        public static final int animationView = 0x7f0b006c;

        public static final int animationView4 = 0x7f0b006d;

        public static final int animation_view_11 = 0x7f0b006e;

        public static final int animation_view_5 = 0x7f0b006f;

        public static final int animation_view_6 = 0x7f0b0070;

        public static final int animation_view_9 = 0x7f0b0071;

        public static final int appBar = 0x7f0b0074;

        public static final int autherName = 0x7f0b008c;

        public static final int auto = 0x7f0b008d;

        public static final int back_btn = 0x7f0b0093;

        public static final int back_cross = 0x7f0b0094;

        public static final int bannersRV = 0x7f0b0099;

        public static final int blog = 0x7f0b00a1;

        public static final int blogLayout = 0x7f0b00a2;

        public static final int blogRV = 0x7f0b00a3;

        public static final int blogTitle = 0x7f0b00a4;

        public static final int blog_img = 0x7f0b00a5;

        public static final int blog_tag = 0x7f0b00a6;

        public static final int blog_text = 0x7f0b00a7;

        public static final int bookmark_btn = 0x7f0b00a8;

        public static final int bottom_navigation = 0x7f0b00aa;

        public static final int bottom_text = 0x7f0b00ab;

        public static final int bottomspace = 0x7f0b00ad;

        public static final int btn = 0x7f0b00b7;

        public static final int bullet_number = 0x7f0b00b8;

        public static final int buyPremium = 0x7f0b00be;

        public static final int cameraRects = 0x7f0b00c1;

        public static final int camera_click = 0x7f0b00c2;

        public static final int camera_view = 0x7f0b00c3;

        public static final int camera_wrapper = 0x7f0b00c4;

        public static final int cancel = 0x7f0b00c5;

        public static final int cardCropped = 0x7f0b00c7;

        public static final int cardView = 0x7f0b00c8;

        public static final int cardView2 = 0x7f0b00c9;

        public static final int cardView3 = 0x7f0b00ca;

        public static final int cardView4 = 0x7f0b00cb;

        public static final int cardView5 = 0x7f0b00cc;

        public static final int categoriesLayout = 0x7f0b00ce;

        public static final int categoriesRV = 0x7f0b00cf;

        public static final int categoryName = 0x7f0b00d0;

        public static final int change_language = 0x7f0b00d9;

        public static final int check2 = 0x7f0b00da;

        public static final int check3 = 0x7f0b00db;

        public static final int check4 = 0x7f0b00dc;

        public static final int check5 = 0x7f0b00dd;

        public static final int claim = 0x7f0b00e2;

        public static final int close = 0x7f0b00e7;

        public static final int closeBtn = 0x7f0b00e8;

        public static final int collapsing_toolbar = 0x7f0b00eb;

        public static final int color = 0x7f0b00ec;

        public static final int colors_rv = 0x7f0b00ed;

        public static final int comment_btn = 0x7f0b00ee;

        public static final int comment_et = 0x7f0b00ef;

        public static final int comment_icon = 0x7f0b00f0;

        public static final int comment_like_small_icon_iv = 0x7f0b00f1;

        public static final int comments_count = 0x7f0b00f2;

        public static final int common_name = 0x7f0b00f3;

        public static final int common_name_title = 0x7f0b00f4;

        public static final int confirm_button = 0x7f0b00f8;

        public static final int conservation_effort_value = 0x7f0b00f9;

        public static final int constraintLayout = 0x7f0b00fb;

        public static final int constraintLayout2 = 0x7f0b00fc;

        public static final int constraintLayout3 = 0x7f0b00fd;

        public static final int constraintLayout4 = 0x7f0b00fe;

        public static final int constraintLayout6 = 0x7f0b00ff;

        public static final int constraintLayout8 = 0x7f0b0100;

        public static final int constraintLayout9 = 0x7f0b0101;

        public static final int contents_rv = 0x7f0b0106;

        public static final int continue_text = 0x7f0b0108;

        public static final int create_post = 0x7f0b0110;

        public static final int create_post_btn = 0x7f0b0111;

        public static final int cross = 0x7f0b0112;

        public static final int cross_iv = 0x7f0b0113;

        public static final int customer_support = 0x7f0b0117;

        public static final int date = 0x7f0b011b;

        public static final int date_time_tv = 0x7f0b011d;

        public static final int description = 0x7f0b0124;

        public static final int descriptionTv = 0x7f0b0125;

        public static final int description_tit = 0x7f0b0126;

        public static final int description_tv = 0x7f0b0127;

        public static final int details_tv = 0x7f0b012e;

        public static final int dis_text = 0x7f0b0133;

        public static final int distribution_value = 0x7f0b013a;

        public static final int divider = 0x7f0b013b;

        public static final int drawer_layout = 0x7f0b0144;

        public static final int editText = 0x7f0b014b;

        public static final int email_id = 0x7f0b014f;

        public static final int emojiImage = 0x7f0b0152;

        public static final int empty_list_message_view = 0x7f0b0153;

        public static final int exit = 0x7f0b015f;

        public static final int family = 0x7f0b0164;

        public static final int fertilizer = 0x7f0b0165;

        public static final int fertilizing = 0x7f0b0166;

        public static final int findanyincest = 0x7f0b016e;

        public static final int flag = 0x7f0b0179;

        public static final int follow_un_follow_tv = 0x7f0b017c;

        public static final int followers = 0x7f0b017d;

        public static final int followers_counts = 0x7f0b017e;

        public static final int following = 0x7f0b017f;

        public static final int following_counts = 0x7f0b0180;

        public static final int freeTrail = 0x7f0b0183;

        public static final int fun_fact = 0x7f0b0186;

        public static final int gallery_view = 0x7f0b0187;

        public static final int gen = 0x7f0b0188;

        public static final int genus = 0x7f0b0189;

        public static final int get_auto_location = 0x7f0b018a;

        public static final int goBack = 0x7f0b0192;

        public static final int go_home = 0x7f0b0193;

        public static final int go_premium = 0x7f0b0194;

        public static final int go_premuim_text = 0x7f0b0195;

        public static final int google_logo = 0x7f0b0197;

        public static final int green_tick1 = 0x7f0b019a;

        public static final int green_tick2 = 0x7f0b019b;

        public static final int green_tick3 = 0x7f0b019c;

        public static final int growth_process_rv = 0x7f0b01a0;

        public static final int growth_rate = 0x7f0b01a1;

        public static final int historyCard = 0x7f0b01a8;

        public static final int history_rv = 0x7f0b01a9;

        public static final int home = 0x7f0b01aa;

        public static final int humidity = 0x7f0b01af;

        public static final int icon = 0x7f0b01b0;

        public static final int identify = 0x7f0b01b4;

        public static final int image = 0x7f0b01b8;

        public static final int imageCard = 0x7f0b01b9;

        public static final int imageCropped = 0x7f0b01ba;

        public static final int imageMask = 0x7f0b01bb;

        public static final int imageRv = 0x7f0b01bc;

        public static final int imageScanned = 0x7f0b01bd;

        public static final int imageView = 0x7f0b01be;

        public static final int imageView1 = 0x7f0b01bf;

        public static final int imageView10 = 0x7f0b01c0;

        public static final int imageView11 = 0x7f0b01c1;

        public static final int imageView12 = 0x7f0b01c2;

        public static final int imageView13 = 0x7f0b01c3;

        public static final int imageView14 = 0x7f0b01c4;

        public static final int imageView15 = 0x7f0b01c5;

        public static final int imageView16 = 0x7f0b01c6;

        public static final int imageView2 = 0x7f0b01c7;

        public static final int imageView4 = 0x7f0b01c8;

        public static final int imageView5 = 0x7f0b01c9;

        public static final int imageView55 = 0x7f0b01ca;

        public static final int imageView6 = 0x7f0b01cb;

        public static final int imageView7 = 0x7f0b01cc;

        public static final int imageView8 = 0x7f0b01cd;

        public static final int imageView9 = 0x7f0b01ce;

        public static final int image_close = 0x7f0b01cf;

        public static final int image_upload_progress_bar = 0x7f0b01d0;

        public static final int image_view01 = 0x7f0b01d2;

        public static final int images_card = 0x7f0b01d8;

        public static final int images_text = 0x7f0b01d9;

        public static final int img = 0x7f0b01da;

        public static final int include3 = 0x7f0b01dc;

        public static final int indicator = 0x7f0b01df;

        public static final int insect_img = 0x7f0b01e1;

        public static final int label_view = 0x7f0b01ee;

        public static final int languageRv = 0x7f0b01f0;

        public static final int language_name = 0x7f0b01f1;

        public static final int license_agreement = 0x7f0b01fa;

        public static final int life_cycle = 0x7f0b01fb;

        public static final int like_btn = 0x7f0b01fd;

        public static final int like_heart = 0x7f0b01fe;

        public static final int likes_count = 0x7f0b01ff;

        public static final int likes_counts = 0x7f0b0200;

        public static final int linearLayout = 0x7f0b0204;

        public static final int linearLayout2 = 0x7f0b0205;

        public static final int linearLayout3 = 0x7f0b0206;

        public static final int linearLayout4 = 0x7f0b0207;

        public static final int linearLayout5 = 0x7f0b0208;

        public static final int linearLayout7 = 0x7f0b0209;

        public static final int loadingAnimationView1 = 0x7f0b020d;

        public static final int loadingAnimationView2 = 0x7f0b020e;

        public static final int loadingAnimationView3 = 0x7f0b020f;

        public static final int location = 0x7f0b0211;

        public static final int locationIcon = 0x7f0b0212;

        public static final int location_icon = 0x7f0b0213;

        public static final int login = 0x7f0b0214;

        public static final int logout = 0x7f0b0215;

        public static final int logout_text = 0x7f0b0216;

        public static final int lottieAnimationView = 0x7f0b0217;

        public static final int lottieAnimationView3 = 0x7f0b0218;

        public static final int lottieAnimationView_10 = 0x7f0b0219;

        public static final int main = 0x7f0b021d;

        public static final int mainLayout = 0x7f0b021e;

        public static final int main_lay = 0x7f0b021f;

        public static final int manual = 0x7f0b0220;

        public static final int materialCardView15 = 0x7f0b0227;

        public static final int materialCardView16 = 0x7f0b0228;

        public static final int materialCardView17 = 0x7f0b0229;

        public static final int materialCardView18 = 0x7f0b022a;

        public static final int materialCardView19 = 0x7f0b022b;

        public static final int materialCardView2 = 0x7f0b022c;

        public static final int materialCardView20 = 0x7f0b022d;

        public static final int materialCardView21 = 0x7f0b022e;

        public static final int menu = 0x7f0b02ff;

        public static final int menuDot = 0x7f0b0300;

        public static final int menu_delete_comment = 0x7f0b0302;

        public static final int menu_delete_profile = 0x7f0b0303;

        public static final int moreApps = 0x7f0b030e;

        public static final int moreImagesLoading = 0x7f0b030f;

        public static final int more_images_rv = 0x7f0b0310;

        public static final int more_img_lay = 0x7f0b0311;

        public static final int myPost = 0x7f0b032e;

        public static final int name_layout = 0x7f0b032f;

        public static final int native_habitate = 0x7f0b0334;

        public static final int native_outer_view = 0x7f0b0336;

        public static final int nav_view = 0x7f0b0339;

        public static final int navigation_layout = 0x7f0b0341;

        public static final int nestedScrollView = 0x7f0b0342;

        public static final int no_tv = 0x7f0b0348;

        public static final int no_users_yet_tv = 0x7f0b0349;

        public static final int notPost = 0x7f0b034d;

        public static final int notPostLayout = 0x7f0b034e;

        public static final int not_Now = 0x7f0b034f;

        public static final int number_of_tv = 0x7f0b0353;

        public static final int outer_view = 0x7f0b036a;

        public static final int overlayViews = 0x7f0b036d;

        public static final int parent_card = 0x7f0b0374;

        public static final int pest_control = 0x7f0b037c;

        public static final int phone_number = 0x7f0b037d;

        public static final int photoRV = 0x7f0b037e;

        public static final int photo_Gallery = 0x7f0b037f;

        public static final int placeholder = 0x7f0b0381;

        public static final int plant_Image = 0x7f0b0382;

        public static final int plant_type = 0x7f0b0383;

        public static final int popularRV = 0x7f0b0385;

        public static final int popular_img = 0x7f0b0386;

        public static final int popular_title = 0x7f0b0387;

        public static final int postIt = 0x7f0b0389;

        public static final int postItCard = 0x7f0b038a;

        public static final int postItLayout = 0x7f0b038b;

        public static final int post_btn = 0x7f0b038d;

        public static final int post_caption = 0x7f0b038e;

        public static final int post_community = 0x7f0b038f;

        public static final int post_counts = 0x7f0b0390;

        public static final int post_description = 0x7f0b0391;

        public static final int post_img = 0x7f0b0392;

        public static final int post_location = 0x7f0b0393;

        public static final int post_rv = 0x7f0b0394;

        public static final int post_text = 0x7f0b0395;

        public static final int post_time = 0x7f0b0396;

        public static final int post_title = 0x7f0b0397;

        public static final int premiumBtn = 0x7f0b0398;

        public static final int premium_icon = 0x7f0b0399;

        public static final int premium_red_Card_img = 0x7f0b039a;

        public static final int privacy = 0x7f0b039c;

        public static final int privacy_Policy = 0x7f0b039d;

        public static final int privacy_policy = 0x7f0b039e;

        public static final int pro_cs = 0x7f0b039f;

        public static final int procard = 0x7f0b03a0;

        public static final int profile = 0x7f0b03a1;

        public static final int profileCenterImage = 0x7f0b03a2;

        public static final int profile_img = 0x7f0b03a3;

        public static final int profile_lay = 0x7f0b03a4;

        public static final int profile_post_RV = 0x7f0b03a5;

        public static final int progressBar = 0x7f0b03a6;

        public static final int progressTextView = 0x7f0b03a7;

        public static final int progress_bar = 0x7f0b03a9;

        public static final int pruning = 0x7f0b03ae;

        public static final int rattingBar = 0x7f0b03b2;

        public static final int read_more_arrow = 0x7f0b03b3;

        public static final int read_more_txt = 0x7f0b03b4;

        public static final int recyclerViewFrame = 0x7f0b03b6;

        public static final int related_post_rv = 0x7f0b03b8;

        public static final int related_post_tv = 0x7f0b03b9;

        public static final int remark_rv = 0x7f0b03ba;

        public static final int remove_ad_btn = 0x7f0b03bb;

        public static final int respond_message_tv = 0x7f0b03be;

        public static final int restore_access = 0x7f0b03c0;

        public static final int rv = 0x7f0b03ce;

        public static final int save = 0x7f0b03cf;

        public static final int scan = 0x7f0b03d5;

        public static final int scanCount = 0x7f0b03d6;

        public static final int scan_again = 0x7f0b03d7;

        public static final int scientific_name = 0x7f0b03d8;

        public static final int scrollView2 = 0x7f0b03de;

        public static final int seeAll = 0x7f0b03ea;

        public static final int see_more = 0x7f0b03eb;

        public static final int seekBar = 0x7f0b03ec;

        public static final int seekBarLayout = 0x7f0b03ed;

        public static final int selector = 0x7f0b03f3;

        public static final int send_ic = 0x7f0b03f4;

        public static final int shape = 0x7f0b03f5;

        public static final int shapeableImageView = 0x7f0b03f6;

        public static final int share = 0x7f0b03f7;

        public static final int sharePost = 0x7f0b03f8;

        public static final int shimmerLayout = 0x7f0b03fb;

        public static final int shimmer_layout = 0x7f0b03fc;

        public static final int simpleRatingBar = 0x7f0b0406;

        public static final int size = 0x7f0b0408;

        public static final int skipTv = 0x7f0b040a;

        public static final int soil_type = 0x7f0b0414;

        public static final int spinner = 0x7f0b0418;

        public static final int spinnerTV = 0x7f0b0419;

        public static final int sponsored_text = 0x7f0b041c;

        public static final int subDetail1 = 0x7f0b0431;

        public static final int subDetail2 = 0x7f0b0432;

        public static final int subDetail3 = 0x7f0b0433;

        public static final int sub_img = 0x7f0b0434;

        public static final int sub_title = 0x7f0b0435;

        public static final int sub_title_text = 0x7f0b0436;

        public static final int submit = 0x7f0b0438;

        public static final int submitComment = 0x7f0b0439;

        public static final int submitRemarkIv = 0x7f0b043a;

        public static final int sunlight = 0x7f0b043c;

        public static final int swipe_refresh_view = 0x7f0b043e;

        public static final int takeImageButton = 0x7f0b044e;

        public static final int temprature = 0x7f0b044f;

        public static final int textTab = 0x7f0b0456;

        public static final int textView10 = 0x7f0b0459;

        public static final int textView11 = 0x7f0b045a;

        public static final int textView12 = 0x7f0b045b;

        public static final int textView13 = 0x7f0b045c;

        public static final int textView14 = 0x7f0b045d;

        public static final int textView15 = 0x7f0b045e;

        public static final int textView16 = 0x7f0b045f;

        public static final int textView17 = 0x7f0b0460;

        public static final int textView2 = 0x7f0b0461;

        public static final int textView21 = 0x7f0b0462;

        public static final int textView22 = 0x7f0b0463;

        public static final int textView23 = 0x7f0b0464;

        public static final int textView25 = 0x7f0b0465;

        public static final int textView28 = 0x7f0b0466;

        public static final int textView3 = 0x7f0b0467;

        public static final int textView34 = 0x7f0b0468;

        public static final int textView35 = 0x7f0b0469;

        public static final int textView4 = 0x7f0b046a;

        public static final int textView5 = 0x7f0b046b;

        public static final int textView6 = 0x7f0b046c;

        public static final int textView7 = 0x7f0b046d;

        public static final int textView7s = 0x7f0b046e;

        public static final int textView8 = 0x7f0b046f;

        public static final int textView8s = 0x7f0b0470;

        public static final int textView9 = 0x7f0b0471;

        public static final int text_5 = 0x7f0b0473;

        public static final int thenPrice = 0x7f0b0480;

        public static final int threat_status_value = 0x7f0b0481;

        public static final int tick_selector = 0x7f0b0482;

        public static final int timerCountdown = 0x7f0b0484;

        public static final int title = 0x7f0b0485;

        public static final int titleLayout = 0x7f0b0487;

        public static final int title_text = 0x7f0b0489;

        public static final int title_tv = 0x7f0b048a;

        public static final int toolbar = 0x7f0b048c;

        public static final int toolbar_title = 0x7f0b048d;

        public static final int topImageView = 0x7f0b048f;

        public static final int topTitle = 0x7f0b0491;

        public static final int top_lay = 0x7f0b0492;

        public static final int top_title = 0x7f0b0493;

        public static final int try_posting = 0x7f0b04a1;

        public static final int tv1 = 0x7f0b04a2;

        public static final int tv2 = 0x7f0b04a3;

        public static final int tv3 = 0x7f0b04a4;

        public static final int tv4 = 0x7f0b04a5;

        public static final int tv5 = 0x7f0b04a6;

        public static final int txtTitle = 0x7f0b04a7;

        public static final int type = 0x7f0b04a8;

        public static final int unlimitedpost = 0x7f0b04af;

        public static final int unloack_text = 0x7f0b04b0;

        public static final int user_dp = 0x7f0b04b3;

        public static final int user_image_view = 0x7f0b04b4;

        public static final int user_name = 0x7f0b04b5;

        public static final int user_profile_iv = 0x7f0b04b6;

        public static final int user_profile_name = 0x7f0b04b7;

        public static final int user_profile_name_tv = 0x7f0b04b8;

        public static final int users_profiles_rv = 0x7f0b04b9;

        public static final int uses_benefits_rv = 0x7f0b04ba;

        public static final int videos_card = 0x7f0b04be;

        public static final int videos_text = 0x7f0b04bf;

        public static final int view = 0x7f0b04c0;

        public static final int view2 = 0x7f0b04c1;

        public static final int view3 = 0x7f0b04c2;

        public static final int view4 = 0x7f0b04c3;

        public static final int view5 = 0x7f0b04c4;

        public static final int view6 = 0x7f0b04c5;

        public static final int view7 = 0x7f0b04c6;

        public static final int view8 = 0x7f0b04c7;

        public static final int view9 = 0x7f0b04c8;

        public static final int viewFinder = 0x7f0b04c9;

        public static final int view_details = 0x7f0b04ca;

        public static final int view_older_remarks_view = 0x7f0b04cc;

        public static final int view_older_tv = 0x7f0b04cd;

        public static final int view_post_button = 0x7f0b04cf;

        public static final int viewpager = 0x7f0b04d6;

        public static final int views_btn = 0x7f0b04d7;

        public static final int views_count = 0x7f0b04d8;

        public static final int views_icon = 0x7f0b04d9;

        public static final int watchAdAndContinue = 0x7f0b04dc;

        public static final int watchAdText = 0x7f0b04dd;

        public static final int water = 0x7f0b04de;

        public static final int watering = 0x7f0b04df;

        public static final int yes_tv = 0x7f0b04f2;
    }

    public static final class layout {

        private layout() {}

        public static final int activity_blogs_details = 0x7f0e001c;

        public static final int activity_camera = 0x7f0e001d;

        public static final int activity_create_post = 0x7f0e001e;

        public static final int activity_edit_profile = 0x7f0e001f;

        public static final int activity_gallery = 0x7f0e0020;

        public static final int activity_login = 0x7f0e0021;

        public static final int activity_main = 0x7f0e0022;

        public static final int activity_picture_view = 0x7f0e0023;

        public static final int activity_post_details = 0x7f0e0024;

        public static final int activity_premium = 0x7f0e0025;

        public static final int activity_profile = 0x7f0e0026;

        public static final int activity_scanning = 0x7f0e0027;

        public static final int activity_scanning_result = 0x7f0e0028;

        public static final int activity_search = 0x7f0e0029;

        public static final int activity_select_language = 0x7f0e002a;

        public static final int activity_splash = 0x7f0e002b;

        public static final int activity_users = 0x7f0e002c;

        public static final int admob_native_media_small_layout = 0x7f0e002e;

        public static final int admob_native_medium_layout = 0x7f0e002f;

        public static final int admob_native_nomedi_medium_layout = 0x7f0e0030;

        public static final int admob_native_regular_layout = 0x7f0e0031;

        public static final int admob_native_small_layout = 0x7f0e0032;

        public static final int buy_pro_or_watch_ad_dialog = 0x7f0e0037;

        public static final int comment_list_item_layout = 0x7f0e0038;

        public static final int cropper_dialog = 0x7f0e003a;

        public static final int custom_bottom_sheet_dialog_layout = 0x7f0e003b;

        public static final int dialogue_shutdown = 0x7f0e004c;

        public static final int exit_dailogue = 0x7f0e004f;

        public static final int fragment_blog = 0x7f0e0052;

        public static final int fragment_home = 0x7f0e0053;

        public static final int fragment_identify = 0x7f0e0054;

        public static final int fragment_image_chooser_dialog = 0x7f0e0055;

        public static final int fragment_profile = 0x7f0e0056;

        public static final int item_colors_rv = 0x7f0e005b;

        public static final int item_growth_process_rv = 0x7f0e005c;

        public static final int item_history_rv = 0x7f0e005d;

        public static final int item_language_rv = 0x7f0e005e;

        public static final int item_more_images_rv = 0x7f0e005f;

        public static final int item_post_rv = 0x7f0e0060;

        public static final int item_profile_posts_rv = 0x7f0e0061;

        public static final int item_related_post = 0x7f0e0062;

        public static final int item_uses_benefits_rv = 0x7f0e0063;

        public static final int layout_ad_loading = 0x7f0e0064;

        public static final int layout_banners_adapter = 0x7f0e0065;

        public static final int layout_blogs = 0x7f0e0066;

        public static final int layout_blogs_tab = 0x7f0e0067;

        public static final int layout_camera_rects = 0x7f0e0068;

        public static final int layout_categories = 0x7f0e0069;

        public static final int layout_free_scan = 0x7f0e006a;

        public static final int layout_no_result_dailog = 0x7f0e006b;

        public static final int layout_one_image = 0x7f0e006c;

        public static final int layout_popular = 0x7f0e006d;

        public static final int layout_sub_blogs = 0x7f0e006e;

        public static final int like_comments_bottom_sheet_dialog_layout = 0x7f0e006f;

        public static final int navigation_layout = 0x7f0e00e7;

        public static final int post_likes_item_layout = 0x7f0e00ef;

        public static final int premium_details_layout = 0x7f0e0100;

        public static final int rating_bottom_sheet = 0x7f0e0101;

        public static final int ratting_dialogue = 0x7f0e0102;

        public static final int response_list_item_layout = 0x7f0e0103;

        public static final int rules_dialogue_layout = 0x7f0e0104;

        public static final int rules_of_app = 0x7f0e0105;

        public static final int successfully_postrd_dialogue_box = 0x7f0e010a;

        public static final int user_profile_list_item = 0x7f0e0114;
    }

    public static final class menu {

        private menu() {}

        public static final int delete_comment = 0x7f100001;

        public static final int delete_profile = 0x7f100002;
    }

    public static final class mipmap {

        private mipmap() {}

        public static final int ic_launcher = 0x7f110000;

        public static final int ic_launcher_foreground = 0x7f110001;

        public static final int ic_launcher_round = 0x7f110002;
    }

    public static final class raw {

        private raw() {}

        public static final int ad_loading = 0x7f130000;

        public static final int anim1 = 0x7f130001;

        public static final int anim2 = 0x7f130002;

        public static final int anim3 = 0x7f130003;

        public static final int anim4 = 0x7f130004;

        public static final int camera_beep = 0x7f130006;

        public static final int circular_loading = 0x7f130007;

        public static final int drawer = 0x7f13000a;

        public static final int lottie_premimum = 0x7f13000d;

        public static final int no_history = 0x7f13000f;

        public static final int premium = 0x7f130012;

        public static final int rating_star = 0x7f130013;

        public static final int scan = 0x7f130014;

        public static final int splash = 0x7f130015;
    }

    public static final class string {

        private string() {}

        public static final int ADMOB_BANNER_V2 = 0x7f140000;

        public static final int ADMOB_INTERSTITIAL_V2 = 0x7f140001;

        public static final int ADMOB_NATIVE_WITHOUT_MEDIA_V2 = 0x7f140002;

        public static final int ADMOB_NATIVE_WITH_MEDIA_V2 = 0x7f140003;

        public static final int ADMOB_REWARD_VIDEO = 0x7f140004;

        public static final int ADMOD_OPEN_AD = 0x7f140005;

        public static final int APP_LOVIN_BANNER = 0x7f140006;

        public static final int APP_LOVIN_INTERSTITIAL = 0x7f140007;

        public static final int APP_LOVIN_MEDIUM_NATIVE = 0x7f140008;

        public static final int APP_LOVIN_SMALL_NATIVE = 0x7f140009;

        public static final int SPLASH_INTER = 0x7f14000a;

        public static final int _1_scan_left = 0x7f14000b;

        public static final int _3_days_free_trial = 0x7f14000c;

        public static final int accurate_result_based_on_the_crop_and_focus_on_insect_n_image_that_you_are_providing_for_processing = 0x7f140028;

        public static final int ad = 0x7f140029;

        public static final int add_a_short_description = 0x7f14002a;

        public static final int add_image = 0x7f14002b;

        public static final int add_location = 0x7f14002c;

        public static final int add_plant = 0x7f14002d;

        public static final int admob_app_id = 0x7f14002e;

        public static final int all_blogs = 0x7f14002f;

        public static final int all_plants = 0x7f140030;

        public static final int aloe_vera = 0x7f140031;

        public static final int aloe_vera_perfect_plants_for_summer = 0x7f140032;

        public static final int analyzing_image = 0x7f140033;

        public static final int app_name = 0x7f140037;

        public static final int are_you_sure_to_delete = 0x7f140044;

        public static final int are_you_sure_to_delete_noti = 0x7f140045;

        public static final int are_you_sure_to_exit = 0x7f140046;

        public static final int are_you_sure_to_report = 0x7f140047;

        public static final int are_you_sure_you_want_to_exit = 0x7f140048;

        public static final int author = 0x7f140049;

        public static final int auto_crop = 0x7f14004a;

        public static final int basic = 0x7f14004c;

        public static final int blogs = 0x7f14004d;

        public static final int cancel = 0x7f14005e;

        public static final int cancel_any_time = 0x7f14005f;

        public static final int cancel_subscription_url = 0x7f140060;

        public static final int cannot_retrieve_cropped_image = 0x7f140061;

        public static final int care_guide = 0x7f140062;

        public static final int care_guidelines = 0x7f140063;

        public static final int categories = 0x7f140064;

        public static final int change_language = 0x7f140065;

        public static final int change_picture = 0x7f140066;

        public static final int choose_picture = 0x7f14006a;

        public static final int claim_now = 0x7f14006b;

        public static final int collecting_data = 0x7f14006f;

        public static final int colors = 0x7f140070;

        public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f140071;

        public static final int common_name = 0x7f140081;

        public static final int confirm_exit = 0x7f140086;

        public static final int conservation_effort = 0x7f140087;

        public static final int continue_with_google = 0x7f140088;

        public static final int convenient = 0x7f140089;

        public static final int create_post = 0x7f14008c;

        public static final int create_post_now = 0x7f14008d;

        public static final int create_profile = 0x7f14008e;

        public static final int customer_support = 0x7f14008f;

        public static final int date = 0x7f140090;

        public static final int default_web_client_id = 0x7f140094;

        public static final int delete_all_notification = 0x7f140096;

        public static final int delete_comment = 0x7f140097;

        public static final int delete_post = 0x7f140098;

        public static final int delete_profile = 0x7f140099;

        public static final int description = 0x7f14009a;

        public static final int details = 0x7f14009c;

        public static final int detection = 0x7f14009d;

        public static final int discover_grow_and_care_for_your_leafy_plant = 0x7f14009e;

        public static final int discover_grow_and_care_for_your_plant = 0x7f14009f;

        public static final int distributation = 0x7f1400a0;

        public static final int do_yo_like_the_app = 0x7f1400a1;

        public static final int don_t_have_any_google_account_n_go_and_create_one_and_then_come_back = 0x7f1400a2;

        public static final int dummy_button = 0x7f1400a4;

        public static final int dummy_content = 0x7f1400a5;

        public static final int dummy_description = 0x7f1400a6;

        public static final int effective = 0x7f1400b8;

        public static final int email_i_d = 0x7f1400b9;

        public static final int engaging = 0x7f1400ba;

        public static final int enter_a_title = 0x7f1400bb;

        public static final int enter_title_here = 0x7f1400bc;

        public static final int environmental_requirements = 0x7f1400bd;

        public static final int exit = 0x7f1400c2;

        public static final int exit_app = 0x7f1400c3;

        public static final int family = 0x7f1400cc;

        public static final int features = 0x7f1400ce;

        public static final int fertilizer = 0x7f1400cf;

        public static final int fertilizing = 0x7f1400d0;

        public static final int flower_of_the_day = 0x7f1400d8;

        public static final int flowering_plant = 0x7f1400d9;

        public static final int foliage = 0x7f1400da;

        public static final int follow = 0x7f1400db;

        public static final int followers = 0x7f1400dc;

        public static final int following = 0x7f1400dd;

        public static final int free_scan_limit_exceeded = 0x7f1400de;

        public static final int from_camera = 0x7f1400df;

        public static final int from_gallery = 0x7f1400e0;

        public static final int funfacts = 0x7f1400e1;

        public static final int gallery = 0x7f1400e2;

        public static final int gcm_defaultSenderId = 0x7f1400e3;

        public static final int genus = 0x7f1400e7;

        public static final int geographic_data = 0x7f1400e8;

        public static final int get_automatically = 0x7f1400e9;

        public static final int get_started = 0x7f1400ea;

        public static final int go_back = 0x7f1400eb;

        public static final int go_premium = 0x7f1400ec;

        public static final int go_premium_now = 0x7f1400ed;

        public static final int go_to_home_screen = 0x7f1400ee;

        public static final int google_api_key = 0x7f1400ef;

        public static final int google_app_id = 0x7f1400f0;

        public static final int google_crash_reporting_api_key = 0x7f1400f1;

        public static final int google_storage_bucket = 0x7f1400f2;

        public static final int great_ui = 0x7f1400f3;

        public static final int growth_process = 0x7f1400f4;

        public static final int growth_rate = 0x7f1400f5;

        public static final int hello_blank_fragment = 0x7f1400f6;

        public static final int helpful = 0x7f1400f7;

        public static final int herbs = 0x7f1400f8;

        public static final int history = 0x7f1400fa;

        public static final int humidity = 0x7f1400fb;

        public static final int i_don_t_know = 0x7f1400fc;

        public static final int image_selection_error = 0x7f1400fe;

        public static final int images = 0x7f1400ff;

        public static final int inapp_success_meaage = 0x7f140101;

        public static final int indoor_plants = 0x7f140103;

        public static final int internet_not_available_msg = 0x7f140107;

        public static final int license_agrement = 0x7f140109;

        public static final int life_cycle = 0x7f14010a;

        public static final int likes = 0x7f14010b;

        public static final int loading = 0x7f14010c;

        public static final int loading_ad = 0x7f14010d;

        public static final int location = 0x7f14010e;

        public static final int location_empty_message = 0x7f14010f;

        public static final int login = 0x7f140110;

        public static final int login_to_continue = 0x7f140111;

        public static final int logout = 0x7f140112;

        public static final int logout_success = 0x7f140113;

        public static final int manual_crop = 0x7f14012a;

        public static final int manual_crop_is_recommended_for_better_accuracy = 0x7f14012b;

        public static final int medical_uses = 0x7f14016d;

        public static final int medical_uses_lkdjvifv_oidfjpoijv_poijvpoijv_poidjfpvodfijv_oidfjvpdofjv_idfjv = 0x7f14016e;

        public static final int middle_index_exceeds_end_index = 0x7f14016f;

        public static final int more_apps = 0x7f140170;

        public static final int more_images = 0x7f140171;

        public static final int mushrooms = 0x7f1401b0;

        public static final int my_post = 0x7f1401b1;

        public static final int name = 0x7f1401b2;

        public static final int native_habitate = 0x7f1401b4;

        public static final int native_to_brazil = 0x7f1401b7;

        public static final int no = 0x7f1401bb;

        public static final int no_abusive_language_or_bullying = 0x7f1401bc;

        public static final int no_adult_content_allowed = 0x7f1401bd;

        public static final int no_details_available = 0x7f1401be;

        public static final int no_email_client_found = 0x7f1401bf;

        public static final int no_followers_ye = 0x7f1401c0;

        public static final int no_followers_yet = 0x7f1401c1;

        public static final int no_following_ye = 0x7f1401c2;

        public static final int no_post_yet = 0x7f1401c3;

        public static final int no_spam = 0x7f1401c4;

        public static final int not_endangered = 0x7f1401c5;

        public static final int not_found = 0x7f1401c6;

        public static final int not_now = 0x7f1401c7;

        public static final int note_your_account_can_be_suspended_or_blocked_n_due_to_any_type_of_rules_voilence = 0x7f1401ca;

        public static final int ok_i_accept_it = 0x7f1401d7;

        public static final int oops_not_found = 0x7f1401d8;

        public static final int or = 0x7f1401d9;

        public static final int other_reviews = 0x7f1401da;

        public static final int people_liked_this = 0x7f1401e0;

        public static final int people_responded = 0x7f1401e1;

        public static final int permission_request = 0x7f1401e2;

        public static final int permissions_not_granted_by_the_user = 0x7f1401e3;

        public static final int pest_control = 0x7f1401e4;

        public static final int phone_number = 0x7f1401e5;

        public static final int photo_gallery = 0x7f1401e6;

        public static final int picture_it_post_it_to_our_community_and_find_interesting_facts_about_it = 0x7f1401e7;

        public static final int plant_care = 0x7f1401e8;

        public static final int plant_diseases = 0x7f1401e9;

        public static final int plant_identification = 0x7f1401ea;

        public static final int plant_type = 0x7f1401eb;

        public static final int plants = 0x7f1401ec;

        public static final int plants_for_gifts = 0x7f1401ed;

        public static final int plants_generic = 0x7f1401ee;

        public static final int plants_id = 0x7f1401ef;

        public static final int please_login_first = 0x7f1401f0;

        public static final int please_login_with_your_google_account_in_order_to_get_full_access = 0x7f1401f1;

        public static final int please_note_some_rules_before_start_n_using_our_app = 0x7f1401f2;

        public static final int please_wait = 0x7f1401f3;

        public static final int popular = 0x7f1401f4;

        public static final int post_delete_success = 0x7f1401f5;

        public static final int post_in_community = 0x7f1401f6;

        public static final int post_it = 0x7f1401f7;

        public static final int post_now = 0x7f1401f8;

        public static final int post_reported_success = 0x7f1401f9;

        public static final int posts = 0x7f1401fa;

        public static final int premium = 0x7f1401fc;

        public static final int press_back_again_to_exit = 0x7f1401fd;

        public static final int privacy_policy = 0x7f1401fe;

        public static final int privacy_policy_ = 0x7f1401ff;

        public static final int profile = 0x7f140200;

        public static final int project_id = 0x7f140202;

        public static final int pruning = 0x7f140203;

        public static final int rate_this_app_and_tell_others_what_you_think_add_more_description_here_if_you_want = 0x7f140206;

        public static final int rate_us = 0x7f140207;

        public static final int rate_your_experience = 0x7f140208;

        public static final int read_less = 0x7f140209;

        public static final int read_more = 0x7f14020a;

        public static final int related_post = 0x7f14020b;

        public static final int remove_ads = 0x7f14020c;

        public static final int report_post = 0x7f14020d;

        public static final int restore_access = 0x7f14020e;

        public static final int retry_message = 0x7f140210;

        public static final int reward_ad_not = 0x7f140211;

        public static final int richard_aaron = 0x7f140212;

        public static final int rules_to_follow = 0x7f140213;

        public static final int same_seeds_but_different_plants_why = 0x7f14021b;

        public static final int scan_again = 0x7f14021c;

        public static final int scan_left = 0x7f14021d;

        public static final int scientific_name = 0x7f14021e;

        public static final int see_all = 0x7f140223;

        public static final int select_how_do_you_want_to_crop = 0x7f140224;

        public static final int shapes = 0x7f140226;

        public static final int share = 0x7f140227;

        public static final int share_your_plant = 0x7f140228;

        public static final int share_your_review = 0x7f140229;

        public static final int shrubs = 0x7f14022a;

        public static final int sign_in_failed_with_error = 0x7f14022d;

        public static final int size = 0x7f14022e;

        public static final int skip = 0x7f14022f;

        public static final int soil_type = 0x7f140230;

        public static final int something_went_wrong = 0x7f140231;

        public static final int something_went_wrong_please_try_again = 0x7f140232;

        public static final int something_went_wrong_with_cam = 0x7f140233;

        public static final int sorry_ = 0x7f140234;

        public static final int submit = 0x7f140239;

        public static final int subscription_will_auto_renew_cancel_anytime = 0x7f14023a;

        public static final int successfully_posted = 0x7f14023b;

        public static final int succulent = 0x7f14023c;

        public static final int sunlight = 0x7f14023e;

        public static final int tell_us_your_comments = 0x7f140241;

        public static final int temprature = 0x7f140243;

        public static final int test_user = 0x7f140244;

        public static final int text_copied_to_clipboard = 0x7f140245;

        public static final int textview_has_fewer_than_4_lines = 0x7f140246;

        public static final int thank_you_for_your_feedback = 0x7f140247;

        public static final int thanks_message = 0x7f140248;

        public static final int then_pkr_8400_00_year = 0x7f140249;

        public static final int threat_status = 0x7f14024a;

        public static final int title_activity_fullscreen = 0x7f14024b;

        public static final int title_is_empty = 0x7f14024c;

        public static final int trees = 0x7f14024d;

        public static final int try_posting_in_community_to_find_out = 0x7f14024e;

        public static final int unable_to_create_profile = 0x7f1402d2;

        public static final int unable_to_identify_the_plant = 0x7f1402d3;

        public static final int unidefined = 0x7f1402d4;

        public static final int unknown = 0x7f1402d5;

        public static final int unlimited_plant_identification = 0x7f1402d6;

        public static final int unlimited_post = 0x7f1402d7;

        public static final int unlock = 0x7f1402d8;

        public static final int unlock_all_features = 0x7f1402d9;

        public static final int uses_and_benefits = 0x7f1402da;

        public static final int vegetables = 0x7f1402dd;

        public static final int videos = 0x7f1402de;

        public static final int view_details = 0x7f1402df;

        public static final int view_my_post_now = 0x7f1402e0;

        public static final int view_older = 0x7f1402e1;

        public static final int vip_customer_support = 0x7f1402e2;

        public static final int watch_an_ad = 0x7f1402e3;

        public static final int water = 0x7f1402e4;

        public static final int watering = 0x7f1402e5;

        public static final int we_are_getting_best_match_result_for_you = 0x7f1402e7;

        public static final int what_are_your = 0x7f1402e8;

        public static final int whatsapp_group_link = 0x7f1402e9;

        public static final int yes = 0x7f1402ea;

        public static final int you_can_report_posts_or_users = 0x7f1402eb;

        public static final int you_can_t_post_anything_that_is_against_ncommunity_guidelines = 0x7f1402ec;

        public static final int you_did_not_w = 0x7f1402ed;

        public static final int you_exceed_the_limit_to_scan_free_posts_n_get_premium_to_unlock_all_features_unlimited_scans = 0x7f1402ee;
    }

    public static final class style {

        private style() {}

        public static final int Base_Theme_PlantIdentification = 0x7f150079;

        public static final int Base_Theme_PlantIdentification_AdTheme = 0x7f15007a;

        public static final int CornerCut = 0x7f150126;

        public static final int CornerRoundedImg = 0x7f150127;

        public static final int CustomBottomSheetDialogTheme = 0x7f150128;

        public static final int CustomBottomSheetStyle = 0x7f150129;

        public static final int RatingBar = 0x7f150174;

        public static final int SmallThumbSeekBar = 0x7f1501c5;

        public static final int ThemeOverlay_PlantIdentification_FullscreenContainer = 0x7f150320;

        public static final int Theme_PlantIdentification = 0x7f1502ab;

        public static final int Theme_PlantIdentification_Fullscreen = 0x7f1502ac;

        public static final int TopRound = 0x7f150321;

        public static final int ToppROundedd = 0x7f150322;

        public static final int Widget_Theme_PlantIdentification_ActionBar_Fullscreen = 0x7f1504a3;

        public static final int Widget_Theme_PlantIdentification_ButtonBar_Fullscreen = 0x7f1504a4;

        public static final int postImg = 0x7f1504c5;

        public static final int progressBarBlue = 0x7f1504c6;
    }

    public static final class styleable {

        private styleable() {}

        public static final int[] FullscreenAttrs = { 0x7f040243, 0x7f040244 };

        /**
         * <p>This symbol is the offset where the {@link com.talrevio.plant_identification.R.attr#fullscreenBackgroundColor} attribute's value can be found in the {@link #FullscreenAttrs} array.
         * @attr name com.talrevio.plant_identification:fullscreenBackgroundColor
         */
        public static final int FullscreenAttrs_fullscreenBackgroundColor = 0;

        /**
         * <p>This symbol is the offset where the {@link com.talrevio.plant_identification.R.attr#fullscreenTextColor} attribute's value can be found in the {@link #FullscreenAttrs} array.
         * @attr name com.talrevio.plant_identification:fullscreenTextColor
         */
        public static final int FullscreenAttrs_fullscreenTextColor = 1;
    }

    public static final class xml {

        private xml() {}

        public static final int backup_rules = 0x7f160000;

        public static final int data_extraction_rules = 0x7f160002;

        public static final int file_paths = 0x7f160003;

        public static final int network_security_config = 0x7f160005;
    }
}
