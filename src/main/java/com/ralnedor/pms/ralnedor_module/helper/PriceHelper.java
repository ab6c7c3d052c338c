/*
 * Holds the price filter options and their selection state in a static list shared by every
 * caller. Selection is multi-choice: setSelected toggles one entry and resetSelect clears all of
 * them. getSelectedTag builds the comma-joined tags of the selected entries.
 */
package com.ralnedor.pms.ralnedor_module.helper;

import com.ralnedor.pms.ralnedor_module.bean.PopPriceItemBen;

import java.util.ArrayList;

/**
 * Describe:统一价格的控制
 * <p>
 */
public class PriceHelper {
    private static PriceHelper instance;

    private PriceHelper() {

    }

    public static PriceHelper getInstance() {
        if (instance == null) {
            instance = new PriceHelper();
        }
        return instance;
    }

    /**
     * Six fixed options built in an anonymous ArrayList subclass. setSelected indexes straight
     * into this list, so positions 0 to 5 are valid.
     */
    public static ArrayList<PopPriceItemBen> priceList = new ArrayList<PopPriceItemBen>() {
        {
            add(new PopPriceItemBen("不限", "0.01元-30000元", false));
            add(new PopPriceItemBen("2000元以下", "0.01元-2000元", false));
            add(new PopPriceItemBen("2000元-4000元", "2000.01元-4000元", false));
            add(new PopPriceItemBen("4000元-6000元", "4000.01元-6000元", false));
            add(new PopPriceItemBen("6000元-8000元", "6000.01元-8000元", false));
            add(new PopPriceItemBen("8000元以上", "8000.01元-30000元", false));
        }
    };

    public void resetSelect() {
        for (PopPriceItemBen tmp : priceList) {
            tmp.isSelect = false;
        }
    }

    /**
     * Toggles rather than sets, so calling twice on the same position deselects it. A position
     * outside 0 to 5 throws from ArrayList.get.
     */
    public void setSelected(int position) {
        PopPriceItemBen bean = priceList.get(position);
        if (bean != null) {
            bean.isSelect = !bean.isSelect;
        }
    }

    /**
     * Selected tags are joined by commas in list order; for example, entries 1 and 3 selected give
     * tagOf1,tagOf3. No selection gives an empty string.
     */
    public String getSelectedTag() {
        String result = "";
        boolean itemFirst = true;
        for (int i = 0; i < priceList.size(); i++) {
            if (priceList.get(i).isSelect) {
                if (itemFirst) {
                    result += priceList.get(i).tag;
                    itemFirst = false;
                } else {
                    result += "," + priceList.get(i).tag;
                }
            }
        }
        return result;
    }
}
