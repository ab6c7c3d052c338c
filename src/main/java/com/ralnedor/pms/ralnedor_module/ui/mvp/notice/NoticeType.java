/*
 * Maps notice categories to the codes "1" to "5", which are compared with subject ids and sent as
 * the detail list's type.
 */
package com.ralnedor.pms.ralnedor_module.ui.mvp.notice;

public enum NoticeType {

    bill("1"), room("2"), activity("3"), service("4"), system("5");

    String type;

    NoticeType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

}
