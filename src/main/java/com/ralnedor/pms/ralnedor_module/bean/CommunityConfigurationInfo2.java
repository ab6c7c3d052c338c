/*
 * Turns a list of int type codes into display objects. formart maps each code through getName's
 * fixed switch and wraps the text in a CommunityConfigurationInfo, keeping input order. The list
 * field, with its getter and setter, is separate state: formart works only on its argument and
 * never reads or writes that field.
 */
package com.ralnedor.pms.ralnedor_module.bean;

import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

public class CommunityConfigurationInfo2
{
    private List<Integer> list;

    public List<Integer> getList()
    {
        return list;
    }

    public void setList(List<Integer> list)
    {
        this.list = list;
    }

    public List<CommunityConfigurationInfo> formart(List<Integer> list)
    {
        List<CommunityConfigurationInfo> list1 = new ArrayList<>();
        // When EmptyUtils.isNotEmpty rejects the input, the loop is skipped and a new empty list
        // is returned, never null.
        if (EmptyUtils.isNotEmpty(list))
        {
            for (Integer integer : list)
            {
                // Each Integer is unboxed for getName, so a null element throws
                // NullPointerException. A code with no case, such as 19, still adds an entry whose
                // name is the empty string.
                list1.add(new CommunityConfigurationInfo(getName(integer)));
            }
        }
        return list1;
    }

    public String getName(int type)
    {
        switch (type)
        {
            case 1:
                return "桌球";
            case 2:
                return "天台";
            case 3:
                return "户外花园";
            case 4:
                return "健身房";
            case 5:
                return "Wifi";
            case 6:
                return "影音区";
            case 7:
                return "监控";
            case 8:
                return "咖啡吧";
            case 9:
                return "mini仓储";

            case 10:
                return "洗衣房";
            case 11:
                return "公共厨房";
            case 12:
                return "晾晒区";

            case 13:
                return "自动贩卖";
            case 14:
                return "快递收取";

            case 15:
                return "电梯";
            case 16:
                return "楼顶天台酒吧";
            case 17:
                return "烘干机";

            case 18:
                return "空中吧台";
            case 20:
                return "书吧";
            // Any unlisted code, for example 0, 19 or 21, returns an empty string instead of
            // throwing.
            default:
                return "";
        }
    }
}
