/*
 * String helpers for emptiness checks, phone and password validation, month arithmetic and,
 * mostly, formatting prices as yuan strings with a suffix. The price helpers come in two groups.
 * The string-splitting ones keep only the text before the first dot. The Double-based ones round
 * to two decimals through DoubleFromat. Most return "" rather than throwing for empty, zero,
 * non-positive or unparsable input, so a caller can hide the price. formatPrice, formatMinPrice
 * and priceStrFromat3 return a zero form instead. The class holds no state, and each call creates
 * its own DecimalFormat.
 */
package com.ralnedor.pms.ralnedor_module.util;

import android.text.TextUtils;

import com.ralnedor.pms.ralnedor_module.bean.BannerInfo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 字符串处理工具
 */
public class StringUtils {

    /**
     * 为空判断
     *
     * @param string
     * @return 不为空
     */
    public static boolean nonEmpty(String string) {
        return string != null && !string.isEmpty();
    }

    /**
     * 是否为空
     *
     * @param string
     * @return 为空
     */
    public static boolean isEmpty(String string) {
        return string == null || string.isEmpty();
    }

    /**
     * 增加指定月数后减去一天
     *
     * @param month
     * @param time
     * @return
     */
    public static long addMonth(int month, long time) {
        // Calendar.add clamps the day of the month, so Jan 31 plus 1 month gives Feb 28 (or 29),
        // and then 24 hours are subtracted. Example: Mar 1 00:00 plus 1 month is Apr 1, minus a
        // day is Mar 31 00:00, in the default time zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.add(Calendar.MONTH, month);


        return calendar.getTimeInMillis() - 86400000;
    }

    /**
     * 手机号码验证
     * @param phoneNo
     * @return
     */
    public static boolean isMobileNO(String phoneNo) {
        // Pattern.matches must match the whole string: a "1" followed by exactly ten digits, 11
        // characters in all. A null argument throws NullPointerException.
        String regex = "^1\\d{10}$";
        return Pattern.matches(regex, phoneNo);
    }

    /**
     * 密码验证 6-18位 字母+数字
     * @param pwd
     * @return
     */
    public static boolean isPwd(String pwd ) {
        // The two lookaheads reject strings made only of digits or only of letters. The result is
        // 6 to 18 ASCII letters and digits with at least one of each: "abc123" passes, while
        // "123456" and "abcdef" fail. Null throws.
        String regex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,18}$" ;
        return Pattern.matches(regex, pwd);
    }

    /**
     * 保留2位小数点
     * @param price
     * @return
     */
    public static String priceFormatDouble(String price){
        // Example: "12.5" gives "12.50". A null or non-numeric price throws inside the try and
        // yields "".
        DecimalFormat df = new DecimalFormat("0.00");
        String format = "";
        try {
            format = df.format(Double.parseDouble(price));
        } catch (Exception e) {
            format = "";
        }
        return format;
    }

    /**
     * 处理价格
     * @return
     */
    public static String priceStrFromat2(String priceStr){
        // Only these literal zero spellings are caught here. A value such as "00" goes on to the
        // checks below.
        if (EmptyUtils.isEmpty(priceStr)||"0".equals(priceStr)||"0.0".equals(priceStr)
                ||"0.00".equals(priceStr)){
            return "";
        }

        // Example: "1999.50" splits to "1999" and gives "¥1999元/月起", while "0.50" splits to "0",
        // which parses to 0 and gives "". For ".5" the first part is "", which fails to parse and
        // gives "". For "." the split array is empty, so split[0] throws and the result is "".
        if(priceStr.contains(".")){
            try {
                String[] split = priceStr.split("\\.");
                Double aDouble = Double.valueOf(split[0]);
                if (aDouble<=0){
                    return "" ;
                }
                return "¥"+split[0]+"元/月起";
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }else {
            // A string with no dot is neither parsed nor range-checked; it is wrapped exactly as
            // given.
            return "¥"+priceStr+"元/月起";
        }
    }

    /**
     *处理价格
     * @param priceStr
     * @return
     */
    public static String formatPrice(String priceStr){
        // Follows the same rules as priceStrFromat2, except that empty input and literal zeros
        // give "¥0元/月起" instead of "". "0.50" still gives "".
        if (EmptyUtils.isEmpty(priceStr)||"0".equals(priceStr)||"0.0".equals(priceStr)
                ||"0.00".equals(priceStr)){
            return "¥0元/月起" ;
        }
        if(priceStr.contains(".")){
            try {
                String[] split = priceStr.split("\\.");
                Double aDouble = Double.valueOf(split[0]);
                if (aDouble<=0){
                    return "" ;
                }
                return "¥"+split[0]+"元/月起";
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }else {
            return "¥"+priceStr+"元/月起";
        }

    }

    /**
     * 房间最低价格 格式化 元/月
     * @param priceStr
     * @return
     */
    public static String roomPriceStrFromat2(String priceStr){
        // Follows the same rules as priceStrFromat2, with the suffix "元/月" instead of "元/月起".
        if (EmptyUtils.isEmpty(priceStr)||"0".equals(priceStr)||"0.0".equals(priceStr)
                ||"0.00".equals(priceStr)){
            return "";
        }

        if(priceStr.contains(".")){
            try {
                String[] split = priceStr.split("\\.");
                Double aDouble = Double.valueOf(split[0]);
                if (aDouble<=0){
                    return "" ;
                }
                return "¥"+split[0]+"元/月";
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }else {
            return "¥"+priceStr+"元/月";
        }
    }

    /**
     * 月租金
     * @param priceStr
     * @return
     */
    public static String formatMonthRent(String priceStr){
        // Follows the same rules again with only the "¥" prefix; for example "3200.00" gives
        // "¥3200".
        if (EmptyUtils.isEmpty(priceStr)||"0".equals(priceStr)||"0.0".equals(priceStr)
                ||"0.00".equals(priceStr)){
            return "";
        }

        if(priceStr.contains(".")){
            try {
                String[] split = priceStr.split("\\.");
                Double aDouble = Double.valueOf(split[0]);
                if (aDouble<=0){
                    return "" ;
                }
                return "¥"+split[0];
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }else {
            return "¥"+priceStr;
        }
    }

    /**
     * 去掉小数点 获取所有整数位
     * @param priceStr
     * @return
     */
    public static String takeInteger(String priceStr){
        // Makes no numeric or zero check: "0.99" gives "0", ".5" gives "" and text with no dot is
        // returned unchanged.
        if (EmptyUtils.isEmpty(priceStr)){
            return "";
        }
        if(priceStr.contains(".")){
            try {
                String[] split = priceStr.split("\\.");
                return split[0];
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }else {
            return priceStr;
        }
    }


    /**
     * 格式化元/月起
     * @param priceStrs
     * @return
     */
    public static String priceStrFromat(String priceStrs){
        try {
            // Double.valueOf trims whitespace and accepts forms such as "1e3". Null or unparsable
            // input ends in the catch and gives "". Example: "1234.5" goes to the Double overload
            // and gives "¥1234.50元/月起".
            Double aDouble = Double.valueOf(priceStrs);
            if  (aDouble<=0){
                return "" ;
            }
            return priceStrFromat(aDouble);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }

    /**
     * 格式化元/月
     * @param priceStrs
     * @return
     */
    public static String roomPriceStrFromat(String priceStrs){
        try {
            Double aDouble = Double.valueOf(priceStrs);
            if  (aDouble<=0){
                return "" ;
            }
            return roomPriceStrFromat(aDouble);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }

    /**
     * 处理价格
     * @param price
     * @return
     */
    public static String priceStrFromat(Double price){
        // DoubleFromat returns "0" for a non-positive price, and this check turns that into "". A
        // tiny price such as 0.001 formats as "0.00" and also gives "". A null price throws from
        // unboxing inside DoubleFromat, and nothing here catches it.
        String s = DoubleFromat(price);
        if(EmptyUtils.isEmpty(s) || "0".equals(s)||"0.0".equals(s)
                ||"0.00".equals(s)){
            return "";
        }

        return "¥"+s+"元/月起";
    }

    /**
     * 处理价格 元/月格式
     * @param price
     * @return
     */
    public static String roomPriceStrFromat(Double price){
        // Uses the same zero filter as priceStrFromat(Double) but written as a positive test, and
        // applies the "元/月" suffix.
        String s = DoubleFromat(price);
        if(EmptyUtils.isNotEmpty(s) && !"0".equals(s) && !"0.0".equals(s)
                && !"0.00".equals(s)){
            return "¥"+s+"元/月";
        }
        return "";
    }


    /**
     * 最低价格格式化
     */
    public static String formatMinPrice(String price){
        // Only null or "" becomes "0"; any other string, including whitespace, is returned
        // unchanged.
        if(TextUtils.isEmpty(price)){
            return "0";
        }else {
            return price;
        }
    }

    /**
     * 处理价格DoubleFromat
     * @return
     */
    public static String DoubleFromat(Double price){
        // Unboxing a null price throws NullPointerException here, before the try. Example: 1234.5
        // gives "1234.50".
        if(price<=0){
            return "0";
        }
        DecimalFormat df = new DecimalFormat("0.00");
        String format = "";
        try {
            format = df.format(price);
        } catch (Exception e) {
            format = "";
        }
        return format;
    }

    /**
     * 处理时间格式
     * @return
     */
    public static String dateFromat(String start,String end){
        // Every "-" in both strings becomes "/", and the two are joined with "-", so ("1-5",
        // "2-5") gives "1/5-2/5". A null argument throws.
        return start.replace("-","/")+"-"+end.replace("-","/");
    }

    /**
     * 处理价格  去除小数位
     * @return
     */
    public static String priceStrFromat3(String priceStr){
        // Behaves like takeInteger except that empty input gives "0".
        if (EmptyUtils.isEmpty(priceStr)){
            return "0";
        }
        if(priceStr.contains(".")){
            try {
                String[] split = priceStr.split("\\.");
                return split[0];
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }else {
            return priceStr;
        }
    }

    /**
     * 公共接口转化
     * @return
     */
    public static List<String> listFormat(List<BannerInfo.BannerPicBean> data){
        // The result keeps the order and size of data, and null picture URLs stay as null entries.
        // A null list throws.
        List<String> stringList =new ArrayList<>();
        for (BannerInfo.BannerPicBean item:data){
            stringList.add(item.getPicUlr());
        }
        return stringList;
    }

}
