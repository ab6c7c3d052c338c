/*
 * Point of interest with a name, an optional address and an optional Baidu LatLng, built through
 * one of three constructors that differ in which of these they set.
 */
package com.cn.sj.business.home2.model;

import com.baidu.mapapi.model.LatLng;
import com.mirero.mvc.BaseModel;

import java.io.Serializable;

public class PoiInfoModel implements BaseModel, Serializable
{
	
	public PoiInfoModel(String name)
	{
		super();
		this.name = name;
	}
	
	public PoiInfoModel(String name, String address)
	{
		super();
		this.name = name;
		this.address = address;
	}
	
	public PoiInfoModel(String name, String address, LatLng location)
	{
		super();
		this.name = name;
		this.address = address;
		this.location = location;
	}
	
	public String name; //地点名
    public String address; //地点地址
    public LatLng location; //地点所在经纬度
    private String sLocation;

    /**
     * Refreshes sLocation from location.toString() whenever location is set. When location is null
     * it returns the last stored string, which stays null until a non-null location has been read
     * once.
     */
    public String getsLocation() {
        if (location != null) {
            sLocation = location.toString();
        }
        return sLocation;
    }
}
