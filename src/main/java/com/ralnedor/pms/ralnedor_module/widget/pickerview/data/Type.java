/*
 * Chooses which of the five wheels TimePickerDialog builds.
 */
package com.ralnedor.pms.ralnedor_module.widget.pickerview.data;

/**
 * The wheels a TimePickerDialog shows.
 */
public enum Type {
    // 五种选择模式，年月日时分，年月日，时分，月日时分，年月
    ALL,
    YEAR_MONTH_DAY,
    HOURS_MINS,
    MONTH_DAY_HOUR_MIN,
    YEAR_MONTH
}
