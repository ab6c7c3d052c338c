/*
 * Plain holder for one serving cell's codes and summed neighbor signal, filled by
 * DeviceInfoUtils.getCellInfo.
 */
package com.cn.draberex.deviceinfo;

public class SCell {

	public int MCCMNC;
	public int LAC;
	public int CID;
	public int BSSS;
	public int MCC;
	public int MNC;
}
