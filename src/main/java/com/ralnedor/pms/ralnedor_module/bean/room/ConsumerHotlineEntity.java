/*
 * Serializable holder of four public strings for one hotline entry, with no logic of its own.
 */
package com.ralnedor.pms.ralnedor_module.bean.room;

import java.io.Serializable;

public class ConsumerHotlineEntity  implements Serializable {
    public String title;
    public String employee;
    public String headImgUrl;
    public String phone;
}
