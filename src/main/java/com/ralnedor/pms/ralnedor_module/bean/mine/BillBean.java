/*
 * Holds a bill list response. result wraps a list of bill rows, each with a total, a creation
 * time, a house name, a nested list of charge lines and a local isSelect flag. Every field except
 * isSelect has a getter only, so its value can be put in only by reflective field access, not by
 * ordinary calling code. isSelect is the one value the client flips, through setIsSelect.
 */
package com.ralnedor.pms.ralnedor_module.bean.mine;

import java.util.List;

/**
 * My bills (ZHANGDANLISTURL, indentType 1 pending / 2 history): result.list, one row per bill with
 * its charge lines; isSelect is the row's tick in the pending list.
 */
public class BillBean {
    /**
     * No setter exists, so it stays null unless filled reflectively.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * The row total is text and is not derived from the charge lines. Summing money across
             * those lines would be the caller's job, and the result could differ from this value.
             */
            private String totalAccount;
            private String accountCreateTime;
            private String houseName;
            private List<TableBalanceSheetListBean> tableBalanceSheetList;
            /**
             * Starts false on every new row. A freshly loaded list therefore shows nothing ticked,
             * and ticks set on earlier rows are not carried over.
             */
            private boolean isSelect;

            public String getTotalAccount() {
                return totalAccount;
            }

            public String getAccountCreateTime() {
                return accountCreateTime;
            }

            public String getHouseName() {
                return houseName;
            }

            public List<TableBalanceSheetListBean> getTableBalanceSheetList() {
                return tableBalanceSheetList;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setIsSelect(boolean isSelect) {
                this.isSelect = isSelect;
            }

            /**
             * One charge line. money, like the row total, is text and needs parsing before
             * arithmetic.
             */
            public static class TableBalanceSheetListBean {
                private String id;
                private String chargeType;
                private String money;
                private String bankHolding;

                public String getId() {
                    return id;
                }

                public String getChargeType() {
                    return chargeType;
                }

                public String getMoney() {
                    return money;
                }

                public String getBankHolding() {
                    return bankHolding;
                }
            }
        }
    }
}
