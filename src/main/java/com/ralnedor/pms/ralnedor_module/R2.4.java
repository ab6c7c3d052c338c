package com.ralnedor.pms.ralnedor_module;
import android.support.annotation.IdRes;

/**
 * Every field below is a static final int with a literal initializer, so each one is a
 * compile-time constant. That lets it be used where Java demands constants, such as annotation
 * arguments and switch case labels. javac also copies the number into every class that reads it.
 * After any value here changes, every class that uses these fields must be recompiled, or it keeps
 * the old number.
 */
public final class R2 {
    /**
     * The values run upward by exactly one per field, from 0x7f0c0c4b to 0x7f0c0d9b, with no gaps
     * and no repeats. That is 0x150 + 1 = 337 distinct ids. Because each id is unique within this
     * class, a lookup by one of these ids cannot match a view registered under another constant
     * here.
     */
    public static final class id {

        /**
         * Each value uses the Android resource id layout: one package byte, one type byte, then a
         * 16-bit entry index. For 0x7f0c0c4b that is package 0x7f, type 0x0c and entry 0x0c4b.
         * Every constant in this class shares the 0x7f0c prefix, so only the entry index tells
         * them apart.
         */
        @IdRes
        public static final int tv_home2_actionbar_title = 0x7f0c0c4b;

        @IdRes
        public static final int tv_home2_cinema_address = 0x7f0c0c4c;

        @IdRes
        public static final int tv_home2_cinema_distance = 0x7f0c0c4d;

        @IdRes
        public static final int tv_home2_cinema_name = 0x7f0c0c4e;

        @IdRes
        public static final int tv_home2_cinema_price = 0x7f0c0c4f;

        @IdRes
        public static final int tv_home2_hot_film_label = 0x7f0c0c50;

        @IdRes
        public static final int tv_home2_hot_film_name = 0x7f0c0c51;

        @IdRes
        public static final int tv_home2_hot_film_score = 0x7f0c0c52;

        @IdRes
        public static final int tv_home2_price_start = 0x7f0c0c53;

        @IdRes
        public static final int tv_home2_tab_more = 0x7f0c0c54;

        @IdRes
        public static final int tv_hui = 0x7f0c0c55;

        @IdRes
        public static final int tv_image_count = 0x7f0c0c56;

        @IdRes
        public static final int tv_img_num = 0x7f0c0c57;

        @IdRes
        public static final int tv_input_pwd_tips = 0x7f0c0c58;

        @IdRes
        public static final int tv_instal_amt_sum = 0x7f0c0c59;

        @IdRes
        public static final int tv_install_fee = 0x7f0c0c5a;

        @IdRes
        public static final int tv_install_period = 0x7f0c0c5b;

        @IdRes
        public static final int tv_introduction = 0x7f0c0c5c;

        @IdRes
        public static final int tv_isGif = 0x7f0c0c5d;

        @IdRes
        public static final int tv_item_fengge = 0x7f0c0c5e;

        @IdRes
        public static final int tv_join_num = 0x7f0c0c5f;

        @IdRes
        public static final int tv_lci_address = 0x7f0c0c60;

        @IdRes
        public static final int tv_lci_content_one = 0x7f0c0c61;

        @IdRes
        public static final int tv_lci_content_three = 0x7f0c0c62;

        @IdRes
        public static final int tv_lci_content_two = 0x7f0c0c63;

        @IdRes
        public static final int tv_lci_money = 0x7f0c0c64;

        @IdRes
        public static final int tv_lci_name = 0x7f0c0c65;

        @IdRes
        public static final int tv_lci_range = 0x7f0c0c66;

        @IdRes
        public static final int tv_lci_time = 0x7f0c0c67;

        @IdRes
        public static final int tv_left_common_dialog = 0x7f0c0c68;

        @IdRes
        public static final int tv_light_too_bright = 0x7f0c0c69;

        @IdRes
        public static final int tv_like = 0x7f0c0c6a;

        /**
         * tv_like_num and tv_like_number are distinct ids that differ only in their suffix. The
         * compiler cannot catch a swap between them because both are plain ints.
         */
        @IdRes
        public static final int tv_like_num = 0x7f0c0c6b;

        /**
         * This is the longer spelling. It is one above tv_like_num and is not an alias for it.
         */
        @IdRes
        public static final int tv_like_number = 0x7f0c0c6c;

        @IdRes
        public static final int tv_list_home_address = 0x7f0c0c6d;

        @IdRes
        public static final int tv_list_home_content = 0x7f0c0c6e;

        @IdRes
        public static final int tv_list_home_pic = 0x7f0c0c6f;

        @IdRes
        public static final int tv_loadmore = 0x7f0c0c70;

        @IdRes
        public static final int tv_location = 0x7f0c0c71;

        @IdRes
        public static final int tv_lock = 0x7f0c0c72;

        @IdRes
        public static final int tv_log = 0x7f0c0c73;

        @IdRes
        public static final int tv_long_chart = 0x7f0c0c74;

        @IdRes
        public static final int tv_map_add = 0x7f0c0c75;

        @IdRes
        public static final int tv_map_deatil = 0x7f0c0c76;

        @IdRes
        public static final int tv_map_name = 0x7f0c0c77;

        @IdRes
        public static final int tv_map_pic = 0x7f0c0c78;

        /**
         * The tv_megvii_ ids, 0x7f0c0c79 to 0x7f0c0c7f, are plain entries in this list. Their
         * shared prefix does not place them in a separate numeric block.
         */
        @IdRes
        public static final int tv_megvii_dialog_left = 0x7f0c0c79;

        @IdRes
        public static final int tv_megvii_dialog_retry = 0x7f0c0c7a;

        @IdRes
        public static final int tv_megvii_dialog_right = 0x7f0c0c7b;

        @IdRes
        public static final int tv_megvii_dialog_title = 0x7f0c0c7c;

        @IdRes
        public static final int tv_megvii_idcard_cn_right = 0x7f0c0c7d;

        @IdRes
        public static final int tv_megvii_retry_content = 0x7f0c0c7e;

        @IdRes
        public static final int tv_megvii_retry_title = 0x7f0c0c7f;

        @IdRes
        public static final int tv_metro_name = 0x7f0c0c80;

        @IdRes
        public static final int tv_mgs = 0x7f0c0c81;

        @IdRes
        public static final int tv_mian = 0x7f0c0c82;

        @IdRes
        public static final int tv_modify_phone_number = 0x7f0c0c83;

        @IdRes
        public static final int tv_money_tag = 0x7f0c0c84;

        @IdRes
        public static final int tv_month = 0x7f0c0c85;

        @IdRes
        public static final int tv_more = 0x7f0c0c86;

        @IdRes
        public static final int tv_more_topic = 0x7f0c0c87;

        /**
         * The double underscore is part of the name as it stands. A reference spelled with a
         * single underscore will not resolve to this field.
         */
        @IdRes
        public static final int tv_movie__time = 0x7f0c0c88;

        @IdRes
        public static final int tv_msg = 0x7f0c0c89;

        @IdRes
        public static final int tv_musicStatus = 0x7f0c0c8a;

        @IdRes
        public static final int tv_musicTime = 0x7f0c0c8b;

        @IdRes
        public static final int tv_musicTotal = 0x7f0c0c8c;

        /**
         * tv_name and the numbered tv_name1 through tv_name8 are nine independent ids, 0x7f0c0c8d
         * through 0x7f0c0c95. The digit is part of each name. Code must not compute the id for
         * tv_nameN from N, because nothing in this class guarantees that mapping.
         */
        @IdRes
        public static final int tv_name = 0x7f0c0c8d;

        @IdRes
        public static final int tv_name1 = 0x7f0c0c8e;

        @IdRes
        public static final int tv_name2 = 0x7f0c0c8f;

        @IdRes
        public static final int tv_name3 = 0x7f0c0c90;

        @IdRes
        public static final int tv_name4 = 0x7f0c0c91;

        @IdRes
        public static final int tv_name5 = 0x7f0c0c92;

        @IdRes
        public static final int tv_name6 = 0x7f0c0c93;

        @IdRes
        public static final int tv_name7 = 0x7f0c0c94;

        @IdRes
        public static final int tv_name8 = 0x7f0c0c95;

        @IdRes
        public static final int tv_nick_name = 0x7f0c0c96;

        @IdRes
        public static final int tv_notice = 0x7f0c0c97;

        @IdRes
        public static final int tv_number = 0x7f0c0c98;

        @IdRes
        public static final int tv_ok = 0x7f0c0c99;

        @IdRes
        public static final int tv_one = 0x7f0c0c9a;

        @IdRes
        public static final int tv_open_address_book = 0x7f0c0c9b;

        @IdRes
        public static final int tv_order_address = 0x7f0c0c9c;

        @IdRes
        public static final int tv_order_amount_desc = 0x7f0c0c9d;

        @IdRes
        public static final int tv_order_amount_value = 0x7f0c0c9e;

        @IdRes
        public static final int tv_order_brokerage_desc = 0x7f0c0c9f;

        @IdRes
        public static final int tv_order_brokerage_value = 0x7f0c0ca0;

        @IdRes
        public static final int tv_order_detail = 0x7f0c0ca1;

        @IdRes
        public static final int tv_order_from = 0x7f0c0ca2;

        @IdRes
        public static final int tv_order_installment_fee_value = 0x7f0c0ca3;

        @IdRes
        public static final int tv_order_number = 0x7f0c0ca4;

        @IdRes
        public static final int tv_order_status = 0x7f0c0ca5;

        @IdRes
        public static final int tv_order_time = 0x7f0c0ca6;

        /**
         * tv_order_time, tv_order_time1 and tv_order_time2 are three separate ids. The one without
         * a digit is not a default for the numbered pair.
         */
        @IdRes
        public static final int tv_order_time1 = 0x7f0c0ca7;

        @IdRes
        public static final int tv_order_time2 = 0x7f0c0ca8;

        @IdRes
        public static final int tv_origin_price = 0x7f0c0ca9;

        @IdRes
        public static final int tv_other_str = 0x7f0c0caa;

        @IdRes
        public static final int tv_participant = 0x7f0c0cab;

        @IdRes
        public static final int tv_password_less_amt = 0x7f0c0cac;

        @IdRes
        public static final int tv_paswd_forget = 0x7f0c0cad;

        @IdRes
        public static final int tv_pay_help = 0x7f0c0cae;

        @IdRes
        public static final int tv_pay_money = 0x7f0c0caf;

        @IdRes
        public static final int tv_pay_result = 0x7f0c0cb0;

        @IdRes
        public static final int tv_pay_result_amount = 0x7f0c0cb1;

        @IdRes
        public static final int tv_pay_result_amount_dsc = 0x7f0c0cb2;

        @IdRes
        public static final int tv_pay_result_txt = 0x7f0c0cb3;

        @IdRes
        public static final int tv_pay_setting = 0x7f0c0cb4;

        @IdRes
        public static final int tv_pay_type = 0x7f0c0cb5;

        @IdRes
        public static final int tv_phone = 0x7f0c0cb6;

        @IdRes
        public static final int tv_popuwinder_apartment_chakan = 0x7f0c0cb7;

        @IdRes
        public static final int tv_popuwinder_apartment_clean = 0x7f0c0cb8;

        @IdRes
        public static final int tv_praise_num = 0x7f0c0cb9;

        @IdRes
        public static final int tv_praised_num = 0x7f0c0cba;

        @IdRes
        public static final int tv_prettify = 0x7f0c0cbb;

        @IdRes
        public static final int tv_price = 0x7f0c0cbc;

        @IdRes
        public static final int tv_profile_fans = 0x7f0c0cbd;

        @IdRes
        public static final int tv_profile_housename = 0x7f0c0cbe;

        @IdRes
        public static final int tv_profile_name = 0x7f0c0cbf;

        @IdRes
        public static final int tv_profile_photo = 0x7f0c0cc0;

        @IdRes
        public static final int tv_profile_setting = 0x7f0c0cc1;

        @IdRes
        public static final int tv_profile_signature = 0x7f0c0cc2;

        @IdRes
        public static final int tv_promotion = 0x7f0c0cc3;

        @IdRes
        public static final int tv_prompt = 0x7f0c0cc4;

        @IdRes
        public static final int tv_proposal_phone = 0x7f0c0cc5;

        @IdRes
        public static final int tv_psw_phone = 0x7f0c0cc6;

        @IdRes
        public static final int tv_publish_blog = 0x7f0c0cc7;

        @IdRes
        public static final int tv_publish_date = 0x7f0c0cc8;

        @IdRes
        public static final int tv_publish_time = 0x7f0c0cc9;

        @IdRes
        public static final int tv_ranking = 0x7f0c0cca;

        @IdRes
        public static final int tv_read_num = 0x7f0c0ccb;

        @IdRes
        public static final int tv_receiving_address = 0x7f0c0ccc;

        @IdRes
        public static final int tv_receiving_info = 0x7f0c0ccd;

        @IdRes
        public static final int tv_recommend = 0x7f0c0cce;

        @IdRes
        public static final int tv_recommend_reason = 0x7f0c0ccf;

        @IdRes
        public static final int tv_recycle_add = 0x7f0c0cd0;

        @IdRes
        public static final int tv_recycle_cont = 0x7f0c0cd1;

        @IdRes
        public static final int tv_recycle_name = 0x7f0c0cd2;

        @IdRes
        public static final int tv_recycle_pic = 0x7f0c0cd3;

        @IdRes
        public static final int tv_remove = 0x7f0c0cd4;

        @IdRes
        public static final int tv_repair_detail = 0x7f0c0cd5;

        @IdRes
        public static final int tv_repair_region = 0x7f0c0cd6;

        @IdRes
        public static final int tv_repair_type = 0x7f0c0cd7;

        @IdRes
        public static final int tv_repayment_chakan = 0x7f0c0cd8;

        @IdRes
        public static final int tv_repayment_yanzheng = 0x7f0c0cd9;

        @IdRes
        public static final int tv_reply = 0x7f0c0cda;

        @IdRes
        public static final int tv_reply_content = 0x7f0c0cdb;

        @IdRes
        public static final int tv_right = 0x7f0c0cdc;

        /**
         * tv_right2 is its own id, one above tv_right, and not a variant of it.
         */
        @IdRes
        public static final int tv_right2 = 0x7f0c0cdd;

        @IdRes
        public static final int tv_right_common_dialog = 0x7f0c0cde;

        @IdRes
        public static final int tv_rlv_tishi = 0x7f0c0cdf;

        @IdRes
        public static final int tv_room_bianhao = 0x7f0c0ce0;

        @IdRes
        public static final int tv_room_chaoxiang = 0x7f0c0ce1;

        @IdRes
        public static final int tv_room_chengjiao = 0x7f0c0ce2;

        @IdRes
        public static final int tv_room_fukuan = 0x7f0c0ce3;

        @IdRes
        public static final int tv_room_huxing = 0x7f0c0ce4;

        @IdRes
        public static final int tv_room_jine = 0x7f0c0ce5;

        @IdRes
        public static final int tv_room_jingbanren = 0x7f0c0ce6;

        @IdRes
        public static final int tv_room_louceng = 0x7f0c0ce7;

        @IdRes
        public static final int tv_room_mianji = 0x7f0c0ce8;

        @IdRes
        public static final int tv_room_name = 0x7f0c0ce9;

        @IdRes
        public static final int tv_room_pic = 0x7f0c0cea;

        @IdRes
        public static final int tv_room_qianyue = 0x7f0c0ceb;

        @IdRes
        public static final int tv_room_qizhi = 0x7f0c0cec;

        @IdRes
        public static final int tv_room_shouzu = 0x7f0c0ced;

        @IdRes
        public static final int tv_room_yajin = 0x7f0c0cee;

        @IdRes
        public static final int tv_room_yuding = 0x7f0c0cef;

        @IdRes
        public static final int tv_room_yuyue = 0x7f0c0cf0;

        @IdRes
        public static final int tv_room_zujin = 0x7f0c0cf1;

        @IdRes
        public static final int tv_rotate = 0x7f0c0cf2;

        @IdRes
        public static final int tv_save = 0x7f0c0cf3;

        @IdRes
        public static final int tv_score = 0x7f0c0cf4;

        @IdRes
        public static final int tv_search_btn = 0x7f0c0cf5;

        @IdRes
        public static final int tv_segmentation = 0x7f0c0cf6;

        @IdRes
        public static final int tv_select_all = 0x7f0c0cf7;

        @IdRes
        public static final int tv_selsect_icon = 0x7f0c0cf8;

        @IdRes
        public static final int tv_send_reply = 0x7f0c0cf9;

        @IdRes
        public static final int tv_settings = 0x7f0c0cfa;

        @IdRes
        public static final int tv_shangquan_name = 0x7f0c0cfb;

        @IdRes
        public static final int tv_share_number = 0x7f0c0cfc;

        @IdRes
        public static final int tv_shou = 0x7f0c0cfd;

        @IdRes
        public static final int tv_show_all_replies = 0x7f0c0cfe;

        @IdRes
        public static final int tv_show_textview = 0x7f0c0cff;

        /**
         * The entry index is the whole low 16 bits, so 0x7f0c0cff plus one carries into
         * 0x7f0c0d00. The third byte belongs to the index here and is not a separate field, so
         * these two ids are neighbours.
         */
        @IdRes
        public static final int tv_show_time = 0x7f0c0d00;

        @IdRes
        public static final int tv_sign = 0x7f0c0d01;

        @IdRes
        public static final int tv_sign_info_jieshuTime = 0x7f0c0d02;

        @IdRes
        public static final int tv_sign_info_kaishiTime = 0x7f0c0d03;

        @IdRes
        public static final int tv_sign_info_mingxi = 0x7f0c0d04;

        @IdRes
        public static final int tv_sign_info_mingxi_icon = 0x7f0c0d05;

        @IdRes
        public static final int tv_sign_info_shoufuPic = 0x7f0c0d06;

        @IdRes
        public static final int tv_single_msg = 0x7f0c0d07;

        @IdRes
        public static final int tv_smallbell2 = 0x7f0c0d08;

        @IdRes
        public static final int tv_sort = 0x7f0c0d09;

        @IdRes
        public static final int tv_source = 0x7f0c0d0a;

        @IdRes
        public static final int tv_status_content = 0x7f0c0d0b;

        @IdRes
        public static final int tv_status_name = 0x7f0c0d0c;

        @IdRes
        public static final int tv_status_time = 0x7f0c0d0d;

        @IdRes
        public static final int tv_store_floor = 0x7f0c0d0e;

        @IdRes
        public static final int tv_store_name = 0x7f0c0d0f;

        @IdRes
        public static final int tv_store_type_name = 0x7f0c0d10;

        @IdRes
        public static final int tv_subtitle = 0x7f0c0d11;

        @IdRes
        public static final int tv_suixiang = 0x7f0c0d12;

        @IdRes
        public static final int tv_support_tel_number = 0x7f0c0d13;

        @IdRes
        public static final int tv_sure = 0x7f0c0d14;

        @IdRes
        public static final int tv_surplus_room = 0x7f0c0d15;

        @IdRes
        public static final int tv_switch_coupon_kind = 0x7f0c0d16;

        @IdRes
        public static final int tv_switch_nfc_pay = 0x7f0c0d17;

        @IdRes
        public static final int tv_tab_title = 0x7f0c0d18;

        /**
         * tv_tag1 through tv_tag6 happen to be consecutive here, 0x7f0c0d19 through 0x7f0c0d1e.
         * Their spacing follows only from the name order, so arithmetic on these values is not
         * backed by any rule in this class.
         */
        @IdRes
        public static final int tv_tag1 = 0x7f0c0d19;

        @IdRes
        public static final int tv_tag2 = 0x7f0c0d1a;

        @IdRes
        public static final int tv_tag3 = 0x7f0c0d1b;

        @IdRes
        public static final int tv_tag4 = 0x7f0c0d1c;

        @IdRes
        public static final int tv_tag5 = 0x7f0c0d1d;

        @IdRes
        public static final int tv_tag6 = 0x7f0c0d1e;

        @IdRes
        public static final int tv_time = 0x7f0c0d1f;

        @IdRes
        public static final int tv_time_and_action = 0x7f0c0d20;

        @IdRes
        public static final int tv_time_type = 0x7f0c0d21;

        @IdRes
        public static final int tv_tip = 0x7f0c0d22;

        @IdRes
        public static final int tv_tip_bottom = 0x7f0c0d23;

        @IdRes
        public static final int tv_tip_msg = 0x7f0c0d24;

        @IdRes
        public static final int tv_tip_off = 0x7f0c0d25;

        @IdRes
        public static final int tv_tip_text = 0x7f0c0d26;

        @IdRes
        public static final int tv_tips = 0x7f0c0d27;

        @IdRes
        public static final int tv_tips_content = 0x7f0c0d28;

        @IdRes
        public static final int tv_tips_download_seed = 0x7f0c0d29;

        @IdRes
        public static final int tv_tips_text = 0x7f0c0d2a;

        @IdRes
        public static final int tv_title = 0x7f0c0d2b;

        /**
         * tv_title2 is separate from tv_title and from txt_title. The tv_ and txt_ prefixes do not
         * share values.
         */
        @IdRes
        public static final int tv_title2 = 0x7f0c0d2c;

        @IdRes
        public static final int tv_title_camera = 0x7f0c0d2d;

        @IdRes
        public static final int tv_title_common_dialog = 0x7f0c0d2e;

        @IdRes
        public static final int tv_title_name = 0x7f0c0d2f;

        @IdRes
        public static final int tv_top_text = 0x7f0c0d30;

        @IdRes
        public static final int tv_total = 0x7f0c0d31;

        @IdRes
        public static final int tv_total_comment = 0x7f0c0d32;

        @IdRes
        public static final int tv_total_name = 0x7f0c0d33;

        @IdRes
        public static final int tv_total_price = 0x7f0c0d34;

        @IdRes
        public static final int tv_two = 0x7f0c0d35;

        @IdRes
        public static final int tv_two_msg_bottom = 0x7f0c0d36;

        @IdRes
        public static final int tv_two_msg_top = 0x7f0c0d37;

        @IdRes
        public static final int tv_type = 0x7f0c0d38;

        @IdRes
        public static final int tv_update_topic = 0x7f0c0d39;

        @IdRes
        public static final int tv_update_user = 0x7f0c0d3a;

        @IdRes
        public static final int tv_upload = 0x7f0c0d3b;

        @IdRes
        public static final int tv_user_address = 0x7f0c0d3c;

        @IdRes
        public static final int tv_user_name = 0x7f0c0d3d;

        @IdRes
        public static final int tv_user_tel = 0x7f0c0d3e;

        @IdRes
        public static final int tv_username = 0x7f0c0d3f;

        @IdRes
        public static final int tv_view_all_comments = 0x7f0c0d40;

        @IdRes
        public static final int tv_volume = 0x7f0c0d41;

        @IdRes
        public static final int tv_with_info = 0x7f0c0d42;

        /**
         * tv_workerName and tv_worker_name are two separate ids, 0x7f0c0d43 and 0x7f0c0d44. Using
         * one in place of the other compiles without complaint but points at a different view id.
         */
        @IdRes
        public static final int tv_workerName = 0x7f0c0d43;

        /**
         * This is the underscore spelling. It is distinct from tv_workerName directly above.
         */
        @IdRes
        public static final int tv_worker_name = 0x7f0c0d44;

        @IdRes
        public static final int tv_yuding_count = 0x7f0c0d45;

        @IdRes
        public static final int tv_yuding_firsttime = 0x7f0c0d46;

        @IdRes
        public static final int tv_yuding_genggai = 0x7f0c0d47;

        @IdRes
        public static final int tv_yuding_lasttime = 0x7f0c0d48;

        @IdRes
        public static final int tv_yuding_pic = 0x7f0c0d49;

        @IdRes
        public static final int tv_yuding_price = 0x7f0c0d4a;

        @IdRes
        public static final int tv_yuding_zhifu = 0x7f0c0d4b;

        @IdRes
        public static final int tv_yuyue_cont = 0x7f0c0d4c;

        @IdRes
        public static final int tv_yuyue_count = 0x7f0c0d4d;

        @IdRes
        public static final int tv_yuyue_dizhi = 0x7f0c0d4e;

        @IdRes
        public static final int tv_yuyue_fangqing = 0x7f0c0d4f;

        @IdRes
        public static final int tv_yuyue_jiezhitime = 0x7f0c0d50;

        @IdRes
        public static final int tv_yuyue_look_room = 0x7f0c0d51;

        @IdRes
        public static final int tv_yuyue_phone = 0x7f0c0d52;

        @IdRes
        public static final int tv_yuyue_pic = 0x7f0c0d53;

        @IdRes
        public static final int tv_yuyue_quxiao = 0x7f0c0d54;

        @IdRes
        public static final int tv_yuyue_room = 0x7f0c0d55;

        @IdRes
        public static final int tv_yuyue_time = 0x7f0c0d56;

        @IdRes
        public static final int tv_yuyue_zhuangtai = 0x7f0c0d57;

        @IdRes
        public static final int tv_zujing_hui = 0x7f0c0d58;

        @IdRes
        public static final int txt_cancel = 0x7f0c0d59;

        @IdRes
        public static final int txt_eventcount = 0x7f0c0d5a;

        /**
         * txt_title (0x7f0c0d5b) and tv_title (0x7f0c0d2b) are different ids. Looking up one will
         * not find a view tagged with the other.
         */
        @IdRes
        public static final int txt_title = 0x7f0c0d5b;

        @IdRes
        public static final int txt_toast_message = 0x7f0c0d5c;

        @IdRes
        public static final int txt_toast_title = 0x7f0c0d5d;

        @IdRes
        public static final int type_name = 0x7f0c0d5e;

        /**
         * ucrop and its ucrop_ neighbours are ordinary ids in the same sequence. They are not
         * grouped under any separate type or prefix value.
         */
        @IdRes
        public static final int ucrop = 0x7f0c0d5f;

        @IdRes
        public static final int ucrop_frame = 0x7f0c0d60;

        @IdRes
        public static final int ucrop_mulit_photobox = 0x7f0c0d61;

        @IdRes
        public static final int ucrop_photobox = 0x7f0c0d62;

        @IdRes
        public static final int ucrop_view = 0x7f0c0d63;

        /**
         * The umeng_ ids through umeng_web_title sit in the same single sequence, 0x7f0c0d64 to
         * 0x7f0c0d71. Every field in this class shares the same package and type bytes, 0x7f and
         * 0x0c.
         */
        @IdRes
        public static final int umeng_back = 0x7f0c0d64;

        @IdRes
        public static final int umeng_del = 0x7f0c0d65;

        @IdRes
        public static final int umeng_image_edge = 0x7f0c0d66;

        @IdRes
        public static final int umeng_share_btn = 0x7f0c0d67;

        @IdRes
        public static final int umeng_share_icon = 0x7f0c0d68;

        @IdRes
        public static final int umeng_socialize_follow = 0x7f0c0d69;

        @IdRes
        public static final int umeng_socialize_follow_check = 0x7f0c0d6a;

        @IdRes
        public static final int umeng_socialize_share_bottom_area = 0x7f0c0d6b;

        @IdRes
        public static final int umeng_socialize_share_edittext = 0x7f0c0d6c;

        @IdRes
        public static final int umeng_socialize_share_titlebar = 0x7f0c0d6d;

        @IdRes
        public static final int umeng_socialize_share_word_num = 0x7f0c0d6e;

        @IdRes
        public static final int umeng_socialize_titlebar = 0x7f0c0d6f;

        @IdRes
        public static final int umeng_title = 0x7f0c0d70;

        @IdRes
        public static final int umeng_web_title = 0x7f0c0d71;

        @IdRes
        public static final int underline = 0x7f0c0d72;

        @IdRes
        public static final int uniform = 0x7f0c0d73;

        @IdRes
        public static final int unit_amount = 0x7f0c0d74;

        @IdRes
        public static final int unselect_coupon_container = 0x7f0c0d75;

        @IdRes
        public static final int unselect_coupon_container_check_box = 0x7f0c0d76;

        @IdRes
        public static final int unused_coupon_btn = 0x7f0c0d77;

        @IdRes
        public static final int unused_coupon_btn_line = 0x7f0c0d78;

        @IdRes
        public static final int up = 0x7f0c0d79;

        /**
         * The uptl_ ids are likewise ordinary entries, 0x7f0c0d7a to 0x7f0c0d83, and follow the
         * same name ordering.
         */
        @IdRes
        public static final int uptl_addcard = 0x7f0c0d7a;

        @IdRes
        public static final int uptl_btn_barcode = 0x7f0c0d7b;

        @IdRes
        public static final int uptl_exit = 0x7f0c0d7c;

        @IdRes
        public static final int uptl_home = 0x7f0c0d7d;

        @IdRes
        public static final int uptl_icon = 0x7f0c0d7e;

        @IdRes
        public static final int uptl_return = 0x7f0c0d7f;

        @IdRes
        public static final int uptl_setting = 0x7f0c0d80;

        @IdRes
        public static final int uptl_share = 0x7f0c0d81;

        @IdRes
        public static final int uptl_text_btn = 0x7f0c0d82;

        @IdRes
        public static final int uptl_title = 0x7f0c0d83;

        /**
         * The same ASCII rule puts useLogo before used_coupon_btn, because 'L' (0x4C) is lower
         * than 'd' (0x64). Anyone looking for a name by eye should follow byte order, not
         * dictionary order.
         */
        @IdRes
        public static final int useLogo = 0x7f0c0d84;

        @IdRes
        public static final int used_coupon_btn = 0x7f0c0d85;

        @IdRes
        public static final int used_coupon_btn_line = 0x7f0c0d86;

        @IdRes
        public static final int user_avatar_iv = 0x7f0c0d87;

        @IdRes
        public static final int user_event_list_xl = 0x7f0c0d88;

        @IdRes
        public static final int user_head_iv = 0x7f0c0d89;

        @IdRes
        public static final int user_name_iv = 0x7f0c0d8a;

        /**
         * user_name_tv and user_name_iv are distinct ids, differing only in their suffix. The same
         * holds for the other _tv/_iv/_et triples below.
         */
        @IdRes
        public static final int user_name_tv = 0x7f0c0d8b;

        /**
         * user_nickname_et and user_nickname_tv are two ids. Each resolves only the view declared
         * with that exact name.
         */
        @IdRes
        public static final int user_nickname_et = 0x7f0c0d8c;

        @IdRes
        public static final int user_nickname_tv = 0x7f0c0d8d;

        @IdRes
        public static final int user_phone_num = 0x7f0c0d8e;

        @IdRes
        public static final int user_pic_iv = 0x7f0c0d8f;

        @IdRes
        public static final int user_publish_event_item_head_rl = 0x7f0c0d90;

        @IdRes
        public static final int user_sex_icon_iv = 0x7f0c0d91;

        @IdRes
        public static final int user_sex_iv = 0x7f0c0d92;

        @IdRes
        public static final int user_signature_et = 0x7f0c0d93;

        @IdRes
        public static final int user_signature_tv = 0x7f0c0d94;

        @IdRes
        public static final int user_tel_iv = 0x7f0c0d95;

        /**
         * The order is plain ASCII order of the names. An uppercase letter ('L' = 0x4C) sorts
         * before '_' (0x5F), so vLineDn and vLineUp come before v_body even though a
         * case-insensitive sort would reverse that.
         */
        @IdRes
        public static final int vLineDn = 0x7f0c0d96;

        @IdRes
        public static final int vLineUp = 0x7f0c0d97;

        @IdRes
        public static final int v_body = 0x7f0c0d98;

        @IdRes
        public static final int v_bottom_divider = 0x7f0c0d99;

        /**
         * v_divider and v_divider_line are distinct ids. So are v_bottom_divider and the two above
         * it.
         */
        @IdRes
        public static final int v_divider = 0x7f0c0d9a;

        /**
         * This is the highest value in the class, entry 0x0d9b. Every value here has 0x7f as its
         * top byte, below the int sign bit, so all are positive and none can equal View.NO_ID,
         * which is -1.
         */
        @IdRes
        public static final int v_divider_line = 0x7f0c0d9b;

    }

}
