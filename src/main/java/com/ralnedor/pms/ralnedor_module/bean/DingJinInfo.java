/*
 * Holds deposit data as three Strings and one int, each with a getter and setter and no logic.
 */
package com.ralnedor.pms.ralnedor_module.bean;

public class DingJinInfo
{
    private String scheduleDeposit;
    private String id;
    private String chinaumsType;

    /**
     * unionUnion is an int, so it reads 0 until setUnionUnion runs, while the String fields read
     * null.
     */
    private int unionUnion;

    public String getChinaumsType() {
        return chinaumsType;
    }

    public void setChinaumsType(String chinaumsType) {
        this.chinaumsType = chinaumsType;
    }

    public int getUnionUnion() {
        return unionUnion;
    }

    public void setUnionUnion(int unionUnion) {
        this.unionUnion = unionUnion;
    }

    public String getScheduleDeposit()
    {
        return scheduleDeposit;
    }

    public void setScheduleDeposit(String scheduleDeposit)
    {
        this.scheduleDeposit = scheduleDeposit;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }
}
