package com.up.wnktw;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int borderWidth = 2130903190;
        public static int circleColor = 2130903273;
        public static int maxProgress = 2130903975;
        public static int max_scale = 2130903979;
        public static int min_scale = 2130903990;
        public static int open_animator = 2130904061;
        public static int open_rotate_revert = 2130904062;
        public static int open_scale_revert = 2130904063;
        public static int open_translate_revert = 2130904064;
        public static int progress = 2130904109;
        public static int progressColor = 2130904112;
        public static int revert_duration = 2130904132;
        public static int scale_center = 2130904151;

        private attr() {
        }
    }

    public static final class color {
        public static int color_gender = 2131034172;
        public static int color_tab = 2131034173;

        private color() {
        }
    }

    public static final class drawable {
        public static int aaa = 2131165224;
        public static int bg_age_conversion_item_buttom = 2131165316;
        public static int bg_age_conversion_item_false = 2131165317;
        public static int bg_age_conversion_item_true = 2131165318;
        public static int bg_age_conversion_sel = 2131165319;
        public static int bg_age_save = 2131165320;
        public static int bg_age_user = 2131165321;
        public static int bg_age_vip = 2131165322;
        public static int bg_ai_clear_sel = 2131165323;
        public static int bg_ai_coloring_sel = 2131165324;
        public static int bg_ai_distinct_sel = 2131165325;
        public static int bg_ai_go_repair = 2131165327;
        public static int bg_ai_repair_sel = 2131165328;
        public static int bg_ai_repair_sel_false = 2131165329;
        public static int bg_ai_repair_sel_true = 2131165330;
        public static int bg_ai_repair_tv_sel = 2131165331;
        public static int bg_gender_sel = 2131165332;
        public static int bg_hair = 2131165333;
        public static int bg_hair_gender = 2131165334;
        public static int bg_home_top_item = 2131165335;
        public static int bg_matting = 2131165336;
        public static int bg_old_img = 2131165339;
        public static int bg_on_trial = 2131165340;
        public static int bg_same = 2131165343;
        public static int bg_size = 2131165344;
        public static int bg_tab = 2131165345;
        public static int home_tab_bg = 2131165398;
        public static int ic_add = 2131165399;
        public static int ic_add_hair = 2131165400;
        public static int ic_added = 2131165401;
        public static int ic_age = 2131165402;
        public static int ic_age_conveersion_sel_iv = 2131165403;
        public static int ic_age_conversion_vip = 2131165404;
        public static int ic_age_effect = 2131165405;
        public static int ic_age_vip = 2131165406;
        public static int ic_ai_all = 2131165407;
        public static int ic_ai_rotate = 2131165408;
        public static int ic_anime = 2131165410;
        public static int ic_bg_close = 2131165412;
        public static int ic_bg_sure = 2131165413;
        public static int ic_cartoon_avatar = 2131165430;
        public static int ic_clear_false = 2131165432;
        public static int ic_clear_true = 2131165433;
        public static int ic_close_mat = 2131165436;
        public static int ic_coloring_false = 2131165437;
        public static int ic_coloring_true = 2131165438;
        public static int ic_comparison = 2131165439;
        public static int ic_copy = 2131165440;
        public static int ic_crop = 2131165441;
        public static int ic_distinct_false = 2131165442;
        public static int ic_distinct_true = 2131165443;
        public static int ic_double = 2131165444;
        public static int ic_female = 2131165445;
        public static int ic_gender_sel = 2131165446;
        public static int ic_gender_transition = 2131165447;
        public static int ic_hair = 2131165448;
        public static int ic_hand = 2131165449;
        public static int ic_home_age = 2131165450;
        public static int ic_home_cartoon_avatar = 2131165451;
        public static int ic_home_false = 2131165453;
        public static int ic_home_gender_transition = 2131165454;
        public static int ic_home_hair = 2131165455;
        public static int ic_home_hot = 2131165456;
        public static int ic_home_icon = 2131165457;
        public static int ic_home_item = 2131165458;
        public static int ic_home_magic_filter = 2131165459;
        public static int ic_home_mine_false = 2131165460;
        public static int ic_home_mine_true = 2131165461;
        public static int ic_home_old = 2131165462;
        public static int ic_home_photo_singing = 2131165463;
        public static int ic_home_portrait = 2131165464;
        public static int ic_home_shadow = 2131165465;
        public static int ic_home_tool_false = 2131165466;
        public static int ic_home_tool_true = 2131165467;
        public static int ic_home_top_bg = 2131165468;
        public static int ic_home_true = 2131165469;
        public static int ic_home_vip = 2131165470;
        public static int ic_magic_filter = 2131165476;
        public static int ic_male = 2131165477;
        public static int ic_move = 2131165480;
        public static int ic_old_right = 2131165485;
        public static int ic_overturn = 2131165487;
        public static int ic_sure = 2131165492;
        public static int ic_switch_bg = 2131165493;
        public static int ic_text_1 = 2131165494;
        public static int ic_text_2 = 2131165495;
        public static int ic_tool_age = 2131165496;
        public static int ic_tool_camera = 2131165497;
        public static int ic_tool_coloring = 2131165498;
        public static int ic_tool_item = 2131165499;
        public static int ic_tool_leaning = 2131165500;
        public static int ic_tool_old = 2131165501;
        public static int ic_tool_portrait = 2131165502;
        public static int ic_tool_portrait_kt = 2131165503;
        public static int ic_tool_top = 2131165504;
        public static int ic_tran = 2131165505;
        public static int launcher_bg = 2131165717;
        public static int shape_f8f8f8_8 = 2131165856;
        public static int shape_ff7631_8 = 2131165857;
        public static int shape_fff_12 = 2131165858;
        public static int shape_middle_line = 2131165859;

        private drawable() {
        }
    }

    public static final class id {
        public static int app_bar = 2131230823;
        public static int bottom_bar = 2131230849;
        public static int circleImageView = 2131230884;
        public static int circleProgressBar = 2131230885;
        public static int cl1 = 2131230887;
        public static int cl2 = 2131230888;
        public static int cl3 = 2131230889;
        public static int cl4 = 2131230890;
        public static int cl5 = 2131230891;
        public static int cl6 = 2131230892;
        public static int cl_age = 2131230893;
        public static int cl_article = 2131230894;
        public static int cl_character = 2131230895;
        public static int cl_old = 2131230896;
        public static int detail_player = 2131230939;
        public static int finger_center = 2131230984;
        public static int fl1 = 2131230992;
        public static int flVideo = 2131230993;
        public static int flVip = 2131230994;
        public static int fl_content = 2131230995;
        public static int flbg = 2131230996;
        public static int idAgeItemIv = 2131231027;
        public static int idAgeItemSel = 2131231028;
        public static int idAgeItemTv = 2131231029;
        public static int idAgeItemVip = 2131231030;
        public static int idCartoonAvatar = 2131231038;
        public static int idCleaning = 2131231041;
        public static int idClearBottomTv = 2131231042;
        public static int idClearIv = 2131231043;
        public static int idClearLl = 2131231044;
        public static int idClearTv = 2131231045;
        public static int idColoring = 2131231046;
        public static int idColoringIv = 2131231047;
        public static int idColoringLl = 2131231048;
        public static int idColoringTv = 2131231049;
        public static int idCvClean = 2131231052;
        public static int idCvColoring = 2131231053;
        public static int idCvPortrait = 2131231054;
        public static int idDescribe = 2131231056;
        public static int idDetails = 2131231057;
        public static int idDetailsLeft = 2131231058;
        public static int idDetailsRigth = 2131231059;
        public static int idDistinctIv = 2131231061;
        public static int idDistinctLl = 2131231062;
        public static int idDistinctTv = 2131231063;
        public static int idGenderTransition = 2131231066;
        public static int idGoRepai = 2131231067;
        public static int idHair = 2131231068;
        public static int idHomeTopIv = 2131231069;
        public static int idHomeTopRv = 2131231070;
        public static int idHomeTopTv = 2131231071;
        public static int idHomeTopVip = 2131231072;
        public static int idItemTopHot = 2131231075;
        public static int idLoadTv = 2131231076;
        public static int idMagicFilter = 2131231080;
        public static int idPagCleaning = 2131231103;
        public static int idPagColoring = 2131231104;
        public static int idPagPortrait = 2131231105;
        public static int idPhotoSinging = 2131231106;
        public static int idPortrait = 2131231107;
        public static int idTabIv = 2131231117;
        public static int idTabRv = 2131231118;
        public static int idTabSrl = 2131231119;
        public static int idTabVp = 2131231120;
        public static int idToolVip = 2131231123;
        public static int idToolVipCl = 2131231124;
        public static int img_center = 2131231194;
        public static int iv1 = 2131231206;
        public static int iv10 = 2131231207;
        public static int iv11 = 2131231208;
        public static int iv12 = 2131231209;
        public static int iv13 = 2131231210;
        public static int iv14 = 2131231211;
        public static int iv15 = 2131231212;
        public static int iv16 = 2131231213;
        public static int iv18 = 2131231214;
        public static int iv2 = 2131231215;
        public static int iv3 = 2131231216;
        public static int iv4 = 2131231217;
        public static int iv5 = 2131231218;
        public static int iv6 = 2131231219;
        public static int iv7 = 2131231220;
        public static int iv8 = 2131231221;
        public static int iv9 = 2131231222;
        public static int ivFemale = 2131231224;
        public static int ivImage = 2131231225;
        public static int ivMale = 2131231226;
        public static int ivMarting = 2131231227;
        public static int iv_bg = 2131231231;
        public static int iv_bg_close = 2131231232;
        public static int iv_image = 2131231235;
        public static int iv_sure = 2131231241;
        public static int iv_theme = 2131231242;
        public static int llAdd = 2131231849;
        public static int llFemale = 2131231850;
        public static int llGender = 2131231851;
        public static int llMale = 2131231852;
        public static int ll_added = 2131231853;
        public static int ll_bg = 2131231854;
        public static int ll_layout = 2131231855;
        public static int ll_matting = 2131231856;
        public static int ll_not_vip = 2131231857;
        public static int ll_ontrial = 2131231858;
        public static int ll_switch = 2131231860;
        public static int ll_vip = 2131231862;
        public static int mViewPager = 2131231877;
        public static int ovb = 2131231966;
        public static int photo_view = 2131231983;
        public static int rvFilter = 2131232037;
        public static int rv_age = 2131232038;
        public static int rv_bg = 2131232039;
        public static int rv_tab = 2131232040;
        public static int splash_container = 2131232100;
        public static int tab_view = 2131232137;
        public static int tabs = 2131232138;
        public static int tfView = 2131232174;
        public static int title_bar = 2131232179;
        public static int toolbar_layout = 2131232184;
        public static int tv1 = 2131232217;
        public static int tv2 = 2131232218;
        public static int tv3 = 2131232219;
        public static int tv4 = 2131232220;
        public static int tv5 = 2131232221;
        public static int tv6 = 2131232222;
        public static int tvAfter = 2131232223;
        public static int tvBefore = 2131232224;
        public static int tvFemale = 2131232227;
        public static int tvGender = 2131232228;
        public static int tvMale = 2131232229;
        public static int tvName = 2131232230;
        public static int tvSave = 2131232231;
        public static int tv_cancel = 2131232240;
        public static int tv_confirm = 2131232241;
        public static int tv_desc = 2131232247;
        public static int tv_size = 2131232261;
        public static int tv_submit = 2131232263;
        public static int tv_tab_title = 2131232264;
        public static int tv_title = 2131232269;
        public static int ucrop = 2131232272;
        public static int view_line = 2131232293;

        private id() {
        }
    }

    public static final class layout {
        public static int act_launcher = 2131427378;
        public static int activity_age_conversion = 2131427388;
        public static int activity_ai_repair = 2131427389;
        public static int activity_anime = 2131427390;
        public static int activity_hairstyle = 2131427391;
        public static int activity_magic_filter = 2131427392;
        public static int activity_magic_filter_efect = 2131427393;
        public static int activity_main = 2131427394;
        public static int activity_make_video = 2131427395;
        public static int activity_matting = 2131427396;
        public static int activity_old_photo_repai = 2131427397;
        public static int activity_repair_complete = 2131427398;
        public static int activity_sing = 2131427399;
        public static int activity_splash_ad = 2131427400;
        public static int activity_transgender = 2131427401;
        public static int fragment_home = 2131427434;
        public static int fragment_tab = 2131427435;
        public static int fragment_tool = 2131427436;
        public static int item_age_conversion = 2131427437;
        public static int item_hair_conversion = 2131427440;
        public static int item_home_button = 2131427441;
        public static int item_home_top = 2131427442;
        public static int item_magic_filter = 2131427443;
        public static int item_tab = 2131427447;
        public static int item_tab_bg = 2131427448;
        public static int item_tab_frag = 2131427449;
        public static int pop_prompt_sing = 2131427674;
        public static int pop_start_matting = 2131427675;
        public static int pop_sure = 2131427676;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int launch_action_bg_top = 2131623936;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_beian = 2131820572;
        public static int app_name = 2131820573;

        private string() {
        }
    }

    public static final class style {
        public static int SplashStyle = 2131886503;

        private style() {
        }
    }

    public static final class styleable {
        public static int CircleProgressBar_borderWidth = 0;
        public static int CircleProgressBar_circleColor = 1;
        public static int CircleProgressBar_maxProgress = 2;
        public static int CircleProgressBar_progress = 3;
        public static int CircleProgressBar_progressColor = 4;
        public static int TransformativeImageView_max_scale = 0;
        public static int TransformativeImageView_min_scale = 1;
        public static int TransformativeImageView_open_animator = 2;
        public static int TransformativeImageView_open_rotate_revert = 3;
        public static int TransformativeImageView_open_scale_revert = 4;
        public static int TransformativeImageView_open_translate_revert = 5;
        public static int TransformativeImageView_revert_duration = 6;
        public static int TransformativeImageView_scale_center = 7;
        public static int[] CircleProgressBar = {2130903190, 2130903273, 2130903975, 2130904109, 2130904112};
        public static int[] TransformativeImageView = {2130903979, 2130903990, 2130904061, 2130904062, 2130904063, 2130904064, 2130904132, 2130904151};

        private styleable() {
        }
    }

    public static final class xml {
        public static int bd_file_paths = 2132017152;
        public static int file_paths = 2132017153;
        public static int gdt_file_path = 2132017154;
        public static int network_security_config = 2132017156;
        public static int pangle_file_paths = 2132017157;

        private xml() {
        }
    }
}
