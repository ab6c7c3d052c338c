/*
 * Receives the time from TimePickerDialog's sure button after it has been clamped to the dialog's
 * bounds.
 */
package com.ralnedor.pms.ralnedor_module.widget.pickerview.listener;

import com.ralnedor.pms.ralnedor_module.widget.pickerview.TimePickerDialog;

public interface OnDateSetListener {
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
