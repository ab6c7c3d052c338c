/*
 * Holder for the serviceTimeList of ReserveDateTimeEntity entries; the getter returns null until
 * the setter stores one, and the stored list is the caller's own instance.
 */
package com.ralnedor.pms.ralnedor_module.bean.taidi;

import java.util.List;

/**
 * serviceTimeList:服务日期/时间段列表
 */

public class ReserveWashMachineDateListEntity {
    private List<ReserveDateTimeEntity> serviceTimeList;

    public List<ReserveDateTimeEntity> getServiceTimeList() {
        return serviceTimeList;
    }

    public void setServiceTimeList(List<ReserveDateTimeEntity> serviceTimeList) {
        this.serviceTimeList = serviceTimeList;
    }
}
