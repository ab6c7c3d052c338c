/*
 * Maps the order status codes A01 to A06 to their display labels and back.
 */
package com.ralnedor.pms.ralnedor_module.util;

public class OrderUtil {
    public static String getOrderStatuByStatuCode(String statuCode){
        // Unknown codes return an empty string; a null code throws NullPointerException in the
        // switch.
        String statu = "";
            switch (statuCode){
                case "A01":
                    statu = "未处理";
                    break;
                case "A02":
                    statu = "待支付";
                    break;
                case "A03":
                    statu = "已支付";
                    break;
                case "A04":
                    statu = "待签收";
                    break;
                case "A05":
                    statu = "已完成";
                    break;
                case "A06":
                    statu = "已取消";
                    break;
                default:
                    break;
            }
        return statu;
    }

    public static String getOrderStatuCodeByStatu(String statu){
        // Unknown labels return an empty string.
        String statuCode = "";
        switch (statu){
            case "未处理":
                statuCode = "A01";
                break;
            case "待支付":
                statuCode = "A02";
                break;
            case "已支付":
                statuCode = "A03";
                break;
            case "待签收":
                statuCode = "A04";
                break;
            case "已完成":
                statuCode = "A05";
                break;
            // Both 待支付 and 未支付 map to A02, while A02 maps back only to 待支付, so the round trip is
            // not one-to-one.
            case "未支付":
                statuCode = "A02";
                break;
            case "已取消":
                statuCode = "A06";
                break;
            default:
                break;
        }
        return statuCode;
    }
}
