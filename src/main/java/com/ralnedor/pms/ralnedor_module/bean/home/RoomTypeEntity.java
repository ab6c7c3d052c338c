/*
 * Holds one room type's project id, name, id, rent, picture URL and integer status.
 */
package com.ralnedor.pms.ralnedor_module.bean.home;

public class RoomTypeEntity {
    private String houseItemId;//项目ID
    private String roomTypeName;//房间类型
    private String roomTypeId;
    private String rentMoney;//租金
    private String picUrl;//图片存储的URL地址
    private int status;//竣工状态
}
