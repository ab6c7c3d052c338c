/*
 * Plain title/value pair for one salary range, filled through the constructor or directly through
 * the public fields.
 */
package com.ralnedor.pms.ralnedor_module.bean.room;

public class MonthlySalaryRangeEntity {
    public String title,value;

    public MonthlySalaryRangeEntity(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public MonthlySalaryRangeEntity() {
    }
}
