package com.ralnedor.pms.ralnedor_module.constant;

/**
 * <pre>
 *     desc   : 常量
 * </pre>
 */

public interface AppConstant {
    /** 上拉加载数量 */
    int ITEM_COUNT = 3;


    /*费用类型的几个常量*/
    String WATER_FEE = "3620db3596cb4f72b6b5632a25d379b0";//水费
    /**
     * Fee-type IDs are opaque strings; compare them with equals, never with ==.
     */
    String ELECTRICITY_FEE = "d0aa0ec34787426bb85596eae22bc06d";//电费
    String AIR_CONDITIONING_FEE = "54597281N230694E996A49F5435FD19E93AB";//空调费
    String HOT_WATER_FEE = "a8c76a3a3eb6453d84a628522ef4be09";//热水费
    String PROPERTY_FEE = "eedbc72d4fec4ccb94d34ad20aa70c1c";//物业费
    String HOUSE_RENT = "75f3ccdd728c495599a3323cdf85e6d3";//房屋租金
    String OTHER_FEE = "";//其他费用
    String LATE_FEE = "22bc326361aa4b33b8156d6dec6dc6e2";//滞纳金费
    String HOUSE_DEPOSIT = "41a88755c42f4b3eb28fbf0311abca4b";//房屋押金
    /**
     * Must stay in #RRGGBB form to be parsed as a color.
     */
    String PROGRESS_COLOR = "#5588FF";//帐单头百分比进度颜色


    String BRAND_HB_ID = "683A96D35AC3EV4BC6J87324243DB49004E1";//互帮品牌id
    String BRAND_XINGWO_ID = "74BF10E892776D44D68B73D8A95803D41DB3";//星沃品牌id
    String GC_ID = "021137";//品牌的公司id


}
