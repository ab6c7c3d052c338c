/*
 * Pairs two lists, HouseStyleBean items and RoomTypeBean name-and-id entries. Its getters and
 * setters pass around the stored lists themselves. toString joins both lists, so its output
 * includes each element's own toString.
 */
package com.ralnedor.pms.ralnedor_module.bean;

import java.util.List;

public class HoserStyleTabBean
{
    private List<HouseStyleBean> roomTypeList;
    private List<RoomTypeBean> roomType;

    @Override
    public String toString()
    {
        return "HoserStyleTabBean{" +
                "roomTypeList=" + roomTypeList +
                ", roomType=" + roomType +
                '}';
    }

    public List<HouseStyleBean> getRoomTypeList()
    {
        return roomTypeList;
    }

    public void setRoomTypeList(List<HouseStyleBean> roomTypeList)
    {
        this.roomTypeList = roomTypeList;
    }

    public List<RoomTypeBean> getRoomType()
    {
        return roomType;
    }

    public void setRoomType(List<RoomTypeBean> roomType)
    {
        this.roomType = roomType;
    }

    /**
     * Static nested class with two Strings. It declares no toString, so in the outer toString its
     * entries print as class name and hash code.
     */
    public static class RoomTypeBean
    {
        private String roomTypeName;
        private String id;

        public String getRoomTypeName()
        {
            return roomTypeName;
        }

        public void setRoomTypeName(String roomTypeName)
        {
            this.roomTypeName = roomTypeName;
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
}
