package com.cn.valredor;

public final class R {

    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 0x7f0a006b;
        public static final int today = 0x7f0a0540;
        public static final int yesterday = 0x7f0a0578;
        public static final int from_the_end_of_time = 0x7f0a018f;
        public static final int ago = 0x7f0a0098;
        public static final int days_ago = 0x7f0a0139;
        public static final int data_format_yyyymmdd_hhmmss = 0x7f0a0122;
        public static final int data_format_yyyymmdd_hhmmss2 = 0x7f0a0123;
        public static final int zero = 0x7f0a057e;
        public static final int day = 0x7f0a0137;
        public static final int deal_surplus_time_format_dh = 0x7f0a013b;
        public static final int deal_surplus_time_format_hm = 0x7f0a013c;
        public static final int deal_surplus_time_format_m = 0x7f0a013d;
        public static final int use_ticket_time = 0x7f0a055f;
        public static final int vaild_the_same_time_format = 0x7f0a0560;
        public static final int vaild_time_format = 0x7f0a0561;
        public static final int vaild_time_format2 = 0x7f0a0562;
        public static final int vaild_time_format3 = 0x7f0a0563;
        public static final int seperator_mark = 0x7f0a04b4;
        public static final int date_mm_ss = 0x7f0a0134;
        public static final int date_format_yyyymmdd = 0x7f0a012a;
        public static final int date_format_yyyym = 0x7f0a0129;
        public static final int date_format_mmdd = 0x7f0a0126;
        public static final int date_format_mmdd1 = 0x7f0a0127;
        public static final int date_format_m = 0x7f0a0125;
        public static final int date_format_hhmm = 0x7f0a0124;
        public static final int date_format_yyyymmddhhmmss = 0x7f0a0133;
        public static final int date_format_yyyymmddhhmm = 0x7f0a0131;
        public static final int date_format_yyyymmdd2 = 0x7f0a012b;
        public static final int date_format_yyyymmdd3 = 0x7f0a012c;
        public static final int date_format_yyyymmdd4 = 0x7f0a012d;
        public static final int date_format_yyyymmdd5 = 0x7f0a012e;
        public static final int date_format_yyyymmdd6 = 0x7f0a012f;
        public static final int date_format_mmddhhmm = 0x7f0a0128;
        public static final int date_format_yyyymmdd7 = 0x7f0a0130;
        public static final int date_format_yyyymmddhhmm2 = 0x7f0a0132;
        public static final int colon = 0x7f0a00eb;
        public static final int saturday = 0x7f0a048d;
        public static final int friday = 0x7f0a018e;
        public static final int thursday = 0x7f0a0524;
        public static final int wednesday = 0x7f0a0570;
        public static final int tuesday = 0x7f0a054e;
        public static final int monday = 0x7f0a02e5;
        public static final int sunday = 0x7f0a04dc;
        public static final int last_week_prefix = 0x7f0a02a0;
        public static final int and_so_on = 0x7f0a009c;
        public static final int due_today = 0x7f0a0155;
        public static final int zero_zero = 0x7f0a057f;
        public static final int num_split_level_base_three = 0x7f0a0326;
        public static final int num_split_level_base_two = 0x7f0a0327;
        public static final int num_split_level_base_one = 0x7f0a0325;
        public static final int num_split_level_base = 0x7f0a0324;
        public static final int one_month = 0x7f0a032a;
        public static final int one_week = 0x7f0a032b;
        public static final int days_later = 0x7f0a013a;
        public static final int two_weeks = 0x7f0a0551;
    }

    public static final class array {
        private array() {
        }

        public static final int day_of_week = 0x7f0f0003;
        public static final int day_of_week2 = 0x7f0f0004;
    }
}
