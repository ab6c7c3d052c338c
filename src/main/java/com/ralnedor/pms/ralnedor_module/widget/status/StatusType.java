/*
 * Enumerates the content, loading, empty and two error states, each carrying a fixed int code from
 * 0 to 4.
 */
package com.ralnedor.pms.ralnedor_module.widget.status;

public enum StatusType {

    CONTENT(0),

    LOADING(1),

    EMPTY(2),

    NETWORK_ERROR(3),

    OTHER_ERROR(4);

    StatusType(int type) {
        this.type = type;
    }

    private int type;

    public int getType() {
        return type;
    }

}
