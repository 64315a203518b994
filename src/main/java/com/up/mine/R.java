package com.up.mine;

public final class R {
    private R() {}

    public static final class color {
        public static int mine_bg = 0x7f0502c9;
        public static int mine_bright_color = 0x7f0502ca;
        public static int mine_btu = 0x7f0502cb;
        public static int mine_line_color = 0x7f0502cc;
        public static int mine_ll_bg = 0x7f0502cd;
        public static int mine_ll_top_txt = 0x7f0502ce;
        public static int mine_main_color_tv = 0x7f0502cf;
        public static int mine_secondary_color_80 = 0x7f0502d0;
        public static int mine_secondary_color_tv = 0x7f0502d1;
        public static int mine_tv_tip = 0x7f0502d2;
        public static int white = 0x7f050369;

        private color() {}
    }

    public static final class dimen {
        public static int mine_dialog_bottom_btu_height = 0x7f06032e;

        private dimen() {}
    }

    public static final class drawable {
        public static int bg_new_person = 0x7f070099;
        public static int bg_new_person_all = 0x7f07009a;
        public static int bg_ontria = 0x7f07009d;
        public static int bg_pay_agreement = 0x7f07009e;
        public static int bg_tria_text = 0x7f0700a2;
        public static int bg_vip_agreement = 0x7f0700a3;
        public static int buy_item_bg_false = 0x7f0700ac;
        public static int buy_item_bg_true = 0x7f0700ad;
        public static int buy_vip_item_bg_sel = 0x7f0700ae;
        public static int buy_vip_item_top_tv_sel = 0x7f0700af;
        public static int buy_vip_item_tv_color_sel = 0x7f0700b0;
        public static int buy_vip_pay_bg_sel = 0x7f0700b1;
        public static int buy_vip_pay_but_bg = 0x7f0700b2;
        public static int buy_vip_pay_false = 0x7f0700b3;
        public static int buy_vip_pay_true = 0x7f0700b4;
        public static int buy_vip_root_bg = 0x7f0700b5;
        public static int edittext_cursor = 0x7f0700bc;
        public static int ic_ali_play_sel = 0x7f0700e1;
        public static int ic_buy_vip_1 = 0x7f0700e6;
        public static int ic_buy_vip_2 = 0x7f0700e7;
        public static int ic_buy_vip_3 = 0x7f0700e8;
        public static int ic_buy_vip_4 = 0x7f0700e9;
        public static int ic_buy_vip_5 = 0x7f0700ea;
        public static int ic_buy_vip_6 = 0x7f0700eb;
        public static int ic_buy_vip_7 = 0x7f0700ec;
        public static int ic_buy_vip_ali_false = 0x7f0700ed;
        public static int ic_buy_vip_ali_true = 0x7f0700ee;
        public static int ic_buy_vip_back = 0x7f0700ef;
        public static int ic_buy_vip_box_false = 0x7f0700f0;
        public static int ic_buy_vip_box_true = 0x7f0700f1;
        public static int ic_buy_vip_item = 0x7f0700f2;
        public static int ic_buy_vip_time_bg = 0x7f0700f3;
        public static int ic_buy_vip_wx_false = 0x7f0700f4;
        public static int ic_buy_vip_wx_true = 0x7f0700f5;
        public static int ic_close_dialog = 0x7f0700fb;
        public static int ic_mine_customer_btu = 0x7f070126;
        public static int ic_mine_right = 0x7f070127;
        public static int ic_ontria_pro = 0x7f07012e;
        public static int ic_privacy_t = 0x7f070130;
        public static int ic_reten = 0x7f070131;
        public static int ic_tria_group = 0x7f070142;
        public static int ic_vip_close = 0x7f070143;
        public static int ic_vip_privacy_ser = 0x7f070144;
        public static int ic_wechat_play_sel = 0x7f070145;
        public static int icon_unbind_success = 0x7f070147;
        public static int id_price_iv = 0x7f070148;
        public static int mine_btu_bg = 0x7f07022e;
        public static int mine_buy_top_iv = 0x7f07022f;
        public static int mine_buy_vip_bg = 0x7f070230;
        public static int mine_buy_vip_item_top_tv_false = 0x7f070231;
        public static int mine_buy_vip_item_top_tv_true = 0x7f070232;
        public static int mine_check_box_selector = 0x7f070233;
        public static int mine_frame_bg_10 = 0x7f070234;
        public static int mine_frame_bg_26 = 0x7f070235;
        public static int mine_frame_bg_6 = 0x7f070236;
        public static int mine_frame_bg_8 = 0x7f070237;
        public static int mine_frame_bg_8_f7 = 0x7f070238;
        public static int mine_frame_bg_bright_2 = 0x7f070239;
        public static int mine_selector_check_box = 0x7f07023a;
        public static int mine_submit_btu_bg = 0x7f07023b;
        public static int progress_group = 0x7f07026e;
        public static int shape_d8d8d8_99 = 0x7f07029f;
        public static int update_app_top_bg = 0x7f0702cf;

        private drawable() {}
    }

    public static final class id {
        public static int banner = 0x7f080076;
        public static int btnCanel = 0x7f080086;
        public static int btnConfirm = 0x7f080088;
        public static int btn_canel = 0x7f08008c;
        public static int btn_confirm = 0x7f08008e;
        public static int cl1 = 0x7f0800a7;
        public static int cl2 = 0x7f0800a8;
        public static int etCode = 0x7f0800fa;
        public static int etPhone = 0x7f0800fb;
        public static int et_code = 0x7f0800fc;
        public static int et_email = 0x7f0800fd;
        public static int fl_content = 0x7f080113;
        public static int idAboutIcon = 0x7f080132;
        public static int idAgreementTv = 0x7f080137;
        public static int idAilCl = 0x7f08013a;
        public static int idAliBox = 0x7f08013b;
        public static int idAliIv = 0x7f08013c;
        public static int idBottomLl = 0x7f08013d;
        public static int idCheckBox = 0x7f08013f;
        public static int idCheckBoxll = 0x7f080140;
        public static int idCompanyName = 0x7f08014a;
        public static int idCustomerRv = 0x7f08014b;
        public static int idDescTv = 0x7f08014f;
        public static int idDevice = 0x7f080154;
        public static int idEmail = 0x7f080158;
        public static int idFrag = 0x7f080159;
        public static int idHot = 0x7f080161;
        public static int idIssue = 0x7f080162;
        public static int idLoginCheck = 0x7f080165;
        public static int idLoginCheckTv = 0x7f080166;
        public static int idLoginIcon = 0x7f080167;
        public static int idMenuUse = 0x7f080169;
        public static int idMineAbout = 0x7f08016a;
        public static int idMineClearCache = 0x7f08016b;
        public static int idMineCustomer = 0x7f08016c;
        public static int idMineEmail = 0x7f08016d;
        public static int idMineFeedBack = 0x7f08016e;
        public static int idMineLogOff = 0x7f08016f;
        public static int idMineLogin = 0x7f080170;
        public static int idMineLogout = 0x7f080171;
        public static int idMineName = 0x7f080172;
        public static int idMineOrder = 0x7f080173;
        public static int idMinePhone = 0x7f080174;
        public static int idMinePrivacy = 0x7f080175;
        public static int idMineSelfService = 0x7f080176;
        public static int idMineService = 0x7f080177;
        public static int idMineUpdate = 0x7f080178;
        public static int idMineUsage = 0x7f080179;
        public static int idMineVideo = 0x7f08017a;
        public static int idMineVideoTxt = 0x7f08017b;
        public static int idMineVip = 0x7f08017c;
        public static int idMineVipTv = 0x7f08017d;
        public static int idOriginalPrice = 0x7f08017e;
        public static int idPriceCl = 0x7f080184;
        public static int idPriceIv = 0x7f080185;
        public static int idPriceTv = 0x7f080186;
        public static int idRecordNumber = 0x7f080187;
        public static int idRefundMerchantNumber = 0x7f080188;
        public static int idRefundSubmit = 0x7f080189;
        public static int idRefundTransactionNumber = 0x7f08018a;
        public static int idResult = 0x7f08018b;
        public static int idSubmit = 0x7f08018c;
        public static int idTimeLl = 0x7f080191;
        public static int idTitle = 0x7f080192;
        public static int idTvMillisecond = 0x7f080195;
        public static int idTvMinute = 0x7f080196;
        public static int idTvSecond = 0x7f080197;
        public static int idUserId = 0x7f080198;
        public static int idVersionAppname = 0x7f080199;
        public static int idVipClose = 0x7f08019a;
        public static int idVipDuration = 0x7f08019b;
        public static int idVipName = 0x7f08019c;
        public static int idVipPrice = 0x7f08019d;
        public static int idVipRenew = 0x7f08019e;
        public static int idVipRoot = 0x7f08019f;
        public static int idVipRv = 0x7f0801a0;
        public static int idVipTime = 0x7f0801a1;
        public static int idVipUnit = 0x7f0801a2;
        public static int idWxBox = 0x7f0801a3;
        public static int idWxCl = 0x7f0801a4;
        public static int idWxIv = 0x7f0801a5;
        public static int id_customer_btu = 0x7f0801a6;
        public static int id_dialog_title = 0x7f0801a7;
        public static int id_item_common = 0x7f0801a8;
        public static int id_item_order_money = 0x7f0801a9;
        public static int id_item_order_num = 0x7f0801aa;
        public static int id_item_order_time = 0x7f0801ab;
        public static int id_item_order_type = 0x7f0801ac;
        public static int id_item_payment_end_time = 0x7f0801ad;
        public static int id_item_payment_name = 0x7f0801ae;
        public static int id_item_payment_start_time = 0x7f0801af;
        public static int id_item_payment_state = 0x7f0801b0;
        public static int id_item_title = 0x7f0801b1;
        public static int id_mine_click_termination = 0x7f0801b4;
        public static int id_mine_invoicing = 0x7f0801b5;
        public static int id_mine_refund = 0x7f0801b6;
        public static int id_mine_unbind_device = 0x7f0801b7;
        public static int id_rv = 0x7f0801b8;
        public static int id_srf = 0x7f0801b9;
        public static int id_tv1 = 0x7f0801ba;
        public static int id_tv2 = 0x7f0801bb;
        public static int id_tv3 = 0x7f0801bc;
        public static int id_tv4 = 0x7f0801bd;
        public static int id_tv5 = 0x7f0801be;
        public static int id_tv6 = 0x7f0801bf;
        public static int id_tv7 = 0x7f0801c0;
        public static int id_tv8 = 0x7f0801c1;
        public static int id_tv9 = 0x7f0801c2;
        public static int id_tv_text = 0x7f0801c4;
        public static int id_tv_title = 0x7f0801c5;
        public static int id_unbind_dev_com = 0x7f0801c6;
        public static int id_unbind_dev_info = 0x7f0801c7;
        public static int id_unbind_dev_iv = 0x7f0801c8;
        public static int id_unbind_dev_ll = 0x7f0801c9;
        public static int id_unbind_dev_time = 0x7f0801ca;
        public static int id_unbind_submit = 0x7f0801cb;
        public static int id_update_apk = 0x7f0801cc;
        public static int id_update_apkprogress = 0x7f0801cd;
        public static int id_user_device = 0x7f0801ce;
        public static int id_user_id = 0x7f0801cf;
        public static int id_user_phone = 0x7f0801d0;
        public static int iv1 = 0x7f0801e6;
        public static int iv2 = 0x7f0801ef;
        public static int iv_close = 0x7f080201;
        public static int ll = 0x7f080466;
        public static int ll1 = 0x7f080467;
        public static int ll2 = 0x7f080468;
        public static int lll = 0x7f080477;
        public static int mProgressBar = 0x7f080484;
        public static int mViewPager = 0x7f080485;
        public static int pb_update_progress = 0x7f0804e9;
        public static int phoneLogin = 0x7f0804ed;
        public static int sentCode = 0x7f080551;
        public static int sent_code = 0x7f080552;
        public static int tabs = 0x7f08058a;
        public static int title_bar = 0x7f0805b3;
        public static int tv = 0x7f0805d8;
        public static int tv1 = 0x7f0805d9;
        public static int tv2 = 0x7f0805da;
        public static int tv_agreement = 0x7f0805e9;
        public static int tv_pay_price = 0x7f0805fe;
        public static int tv_price = 0x7f080601;
        public static int tv_pro1 = 0x7f080602;
        public static int tv_start_tria = 0x7f080606;
        public static int tv_submit = 0x7f080607;
        public static int tv_time1 = 0x7f08060a;
        public static int tv_time2 = 0x7f08060b;
        public static int tv_time3 = 0x7f08060c;
        public static int tv_title = 0x7f08060d;
        public static int tv_update_content = 0x7f08060f;
        public static int view2 = 0x7f080620;
        public static int view3 = 0x7f080621;
        public static int view4 = 0x7f080622;

        private id() {}
    }

    public static final class layout {
        public static int act_about = 0x7f0b002d;
        public static int act_buy_vip = 0x7f0b002e;
        public static int act_customer = 0x7f0b002f;
        public static int act_device = 0x7f0b0030;
        public static int act_feed_back = 0x7f0b0031;
        public static int act_log_off = 0x7f0b0033;
        public static int act_login = 0x7f0b0034;
        public static int act_mine = 0x7f0b0035;
        public static int act_order = 0x7f0b0036;
        public static int act_refund = 0x7f0b0037;
        public static int act_self_help = 0x7f0b0038;
        public static int act_unbind_device = 0x7f0b0039;
        public static int act_update_apk = 0x7f0b003a;
        public static int act_webview = 0x7f0b003b;
        public static int dialog_agree_buy_vip = 0x7f0b005e;
        public static int dialog_agree_login = 0x7f0b005f;
        public static int dialog_bind_email = 0x7f0b0060;
        public static int dialog_buy_vip = 0x7f0b0061;
        public static int dialog_lock_device = 0x7f0b0062;
        public static int dialog_privacy = 0x7f0b0063;
        public static int dialog_simple_two_button = 0x7f0b0064;
        public static int dialog_unbind_email = 0x7f0b0065;
        public static int dialog_updata = 0x7f0b0066;
        public static int frag_mine = 0x7f0b0067;
        public static int frag_order = 0x7f0b0068;
        public static int frag_payment = 0x7f0b0069;
        public static int item_buy_vip = 0x7f0b006e;
        public static int item_common_question = 0x7f0b006f;
        public static int item_menu_ues = 0x7f0b0074;
        public static int item_order = 0x7f0b0075;
        public static int item_payment = 0x7f0b0076;
        public static int pop_ontria = 0x7f0b0159;
        public static int pop_vip_agreement = 0x7f0b015d;
        public static int retention_pop = 0x7f0b0174;

        private layout() {}
    }

    public static final class string {
        public static int bar_string_placeholder = 0x7f110020;
        public static int log_off_str = 0x7f110063;
        public static int privacy_bottom_exit = 0x7f1100d2;
        public static int privacy_bottom_ok = 0x7f1100d3;
        public static int privacy_context1 = 0x7f1100d4;
        public static int privacy_context2 = 0x7f1100d5;
        public static int privacy_context3 = 0x7f1100d6;
        public static int privacy_context4 = 0x7f1100d7;
        public static int privacy_context5 = 0x7f1100d8;
        public static int privacy_context6 = 0x7f1100d9;
        public static int privacy_context7 = 0x7f1100da;
        public static int privacy_context8 = 0x7f1100db;
        public static int privacy_context9 = 0x7f1100dc;
        public static int privacy_title = 0x7f1100dd;

        private string() {}
    }

    public static final class style {
        public static int dialog_bottom_ll = 0x7f12047a;
        public static int dialog_but_canel = 0x7f12047b;
        public static int dialog_privacy_tv = 0x7f12047c;
        public static int layout_mm = 0x7f120483;
        public static int layout_mw = 0x7f120484;
        public static int layout_ww = 0x7f120485;
        public static int mine_cl = 0x7f120486;
        public static int mine_line = 0x7f120487;
        public static int mine_ll = 0x7f120488;
        public static int mine_ll_top_txt = 0x7f120489;
        public static int mine_setting_bg = 0x7f12048a;
        public static int mine_vip_left = 0x7f12048b;
        public static int mine_vip_renew = 0x7f12048c;
        public static int mine_vip_time = 0x7f12048d;
        public static int order_left_tv = 0x7f12048e;
        public static int order_right_tv = 0x7f12048f;
        public static int order_root_ll = 0x7f120490;

        private style() {}
    }
}
