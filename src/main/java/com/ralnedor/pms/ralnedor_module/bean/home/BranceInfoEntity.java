/*
 * Describes one brand filter entry: id, key, name, an int brandType and a nested logo picture. The
 * picture's big string is read through getLogoPic().getBig(), so a caller must check logoPic for
 * null first.
 */
package com.ralnedor.pms.ralnedor_module.bean.home;

/**
 * A brand filter entry.
 */
public class BranceInfoEntity {
    private String id;
    private String key;
    private String brandName;
    /**
     * An int, so it reads 0 when never set.
     */
    private int brandType;
    private LogoPicBean logoPic;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public int getBrandType() {
        return brandType;
    }

    public void setBrandType(int brandType) {
        this.brandType = brandType;
    }

    public LogoPicBean getLogoPic() {
        return logoPic;
    }

    public void setLogoPic(LogoPicBean logoPic) {
        this.logoPic = logoPic;
    }

    /**
     * Holds only the big picture string; no other picture size is declared.
     */
    public static class LogoPicBean {
        private String big;

        public String getBig() {
            return big;
        }

        public void setBig(String big) {
            this.big = big;
        }
    }
}
