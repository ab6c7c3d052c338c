/*
 * Receives the picked text and its list position; it is called only for a position inside the
 * list.
 */
package com.ralnedor.pms.ralnedor_module.widget.pickerview.listener;

import com.ralnedor.pms.ralnedor_module.widget.pickerview.StringPickerDialog;

public interface OnStringSetListener {
    void onStringSet(StringPickerDialog stringPickerDialog, String value, int position);
}
