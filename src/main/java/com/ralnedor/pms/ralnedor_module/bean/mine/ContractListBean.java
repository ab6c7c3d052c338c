/*
 * Holds one rental contract's list data as a mutable bean with plain getters and setters, and
 * implements Android's Parcelable so an instance can be written to a Parcel and rebuilt from it.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order, so the two lists must always change together.
 * beginTime, status and pic are not part of that format, so a rebuilt copy has 0, 0 and null for
 * them.
 */
package com.ralnedor.pms.ralnedor_module.bean.mine;

import android.os.Parcel;
import android.os.Parcelable;

public class ContractListBean implements Parcelable {
    /**
     * beginTime, status and pic are skipped by both writeToParcel and the Parcel constructor, so
     * their values live only in the instance that was set and are lost after a parcel round trip.
     */
    private int beginTime;
    private int status;
    private String pic;
    private String shortLinksUrl;
    /**
     * Parceled with writeLong and readLong; switching either side to an int call would misalign
     * every value read after it.
     */
    private long surplusTime;//还剩下的时间
    private String houseId;
    private int contractStatus;//合同状态（0待支付，1签约中，2履约中，3已终止）
    private String houseAddr;
    private String signingStatus;//签约状态 0:未签约    1: 已签约
    private String jiaGe;
    private String loucengA;//当前楼层
    private String loucengB;//总楼层
    private String zukePhone;
    private String zukeName;
    private String contractIngStatus;
    /**
     * Kept as a String, so these period codes arrive as text such as "100" rather than as numbers.
     */
    private String payTypeId;//支付周期 (100 月付，101季付，102半年付，103年付)
    private String shi;
    private String contractid;
    private String ting;

    private String startTime;//开始时间
    private String endTime;//结束时间
    private String mianji;
    private String zhuangxiutype;
    private String huxingName;
    /**
     * The empty-string defaults only apply through the no-arg constructor; the Parcel constructor
     * overwrites them with whatever was read, which is null if null was written.
     */
    private String houseItemName="";
    private String fangNo="";
    private String signType;//0:电子签约 1:自行签约
    /**
     * Parceled as the final int, after fangNo.
     */
    private int isReject;//合同终止申请被拒绝 0:未被拒绝 1:被拒绝
    private int isElectron;//传回来的状态  0 :上传成功

    public int getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(int beginTime) {
        this.beginTime = beginTime;
    }

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them; Parcel
     * values carry no names, so a reordered or retyped read shifts every later field, for example
     * reading houseId before surplusTime would consume the long's bytes as a string.
     */
    protected ContractListBean(Parcel in) {
        shortLinksUrl = in.readString();
        surplusTime = in.readLong();
        houseId = in.readString();
        contractStatus = in.readInt();
        houseAddr = in.readString();
        signingStatus = in.readString();
        jiaGe = in.readString();
        loucengA = in.readString();
        loucengB = in.readString();
        zukePhone = in.readString();
        zukeName = in.readString();
        contractIngStatus = in.readString();
        payTypeId = in.readString();
        shi = in.readString();
        contractid = in.readString();
        ting = in.readString();
        signType = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        mianji = in.readString();
        zhuangxiutype = in.readString();
        // isElectron sits between zhuangxiutype and huxingName here and in writeToParcel, and is
        // read as an int to match writeInt.
        isElectron = in.readInt();
        huxingName = in.readString();
        houseItemName = in.readString();
        fangNo = in.readString();
        // Last value read; a new field has to be appended both here and at the end of
        // writeToParcel to keep the two in step.
        isReject=in.readInt();
    }

    /**
     * Used when the bean is filled through setters; houseItemName and fangNo start as empty
     * strings, every other object field as null and the numeric fields as 0.
     */
    public ContractListBean() {
    }

    /**
     * Android looks up this public static field by name to recreate instances; createFromParcel
     * simply delegates to the Parcel constructor.
     */
    public static final Creator<ContractListBean> CREATOR = new Creator<ContractListBean>() {
        @Override
        public ContractListBean createFromParcel(Parcel in) {
            return new ContractListBean(in);
        }

        @Override
        public ContractListBean[] newArray(int size) {
            // Returns an array of the requested length with every element null; filling it is left
            // to the caller.
            return new ContractListBean[size];
        }
    };

    public String getPic() {
        return pic;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getIsReject() {
        return isReject;
    }

    public void setIsReject(int isReject) {
        this.isReject = isReject;
    }

    public String getShortLinksUrl() {
        return shortLinksUrl;
    }

    public void setShortLinksUrl(String shortLinksUrl) {
        this.shortLinksUrl = shortLinksUrl;
    }

    public long getSurplusTime() {
        return surplusTime;
    }

    public void setSurplusTime(long surplusTime) {
        this.surplusTime = surplusTime;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }


    public int getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(int contractStatus) {
        this.contractStatus = contractStatus;
    }

    public String getHouseAddr() {
        return houseAddr;
    }

    public void setHouseAddr(String houseAddr) {
        this.houseAddr = houseAddr;
    }

    public String getSigningStatus() {
        return signingStatus;
    }

    public void setSigningStatus(String signingStatus) {
        this.signingStatus = signingStatus;
    }

    public String getJiaGe() {
        return jiaGe;
    }

    public void setJiaGe(String jiaGe) {
        this.jiaGe = jiaGe;
    }

    public String getLoucengA() {
        return loucengA;
    }

    public void setLoucengA(String loucengA) {
        this.loucengA = loucengA;
    }

    public String getLoucengB() {
        return loucengB;
    }

    public void setLoucengB(String loucengB) {
        this.loucengB = loucengB;
    }

    public String getZukePhone() {
        return zukePhone;
    }

    public void setZukePhone(String zukePhone) {
        this.zukePhone = zukePhone;
    }

    public String getZukeName() {
        return zukeName;
    }

    public void setZukeName(String zukeName) {
        this.zukeName = zukeName;
    }

    public String getContractIngStatus() {
        return contractIngStatus;
    }

    public void setContractIngStatus(String contractIngStatus) {
        this.contractIngStatus = contractIngStatus;
    }

    public String getPayTypeId() {
        return payTypeId;
    }

    public void setPayTypeId(String payTypeId) {
        this.payTypeId = payTypeId;
    }

    public String getShi() {
        return shi;
    }

    public void setShi(String shi) {
        this.shi = shi;
    }

    public String getContractid() {
        return contractid;
    }

    public void setContractid(String contractid) {
        this.contractid = contractid;
    }

    public String getTing() {
        return ting;
    }

    public void setTing(String ting) {
        this.ting = ting;
    }

    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getMianji() {
        return mianji;
    }

    public void setMianji(String mianji) {
        this.mianji = mianji;
    }

    public String getZhuangxiutype() {
        return zhuangxiutype;
    }

    public void setZhuangxiutype(String zhuangxiutype) {
        this.zhuangxiutype = zhuangxiutype;
    }

    public int getIsElectron() {
        return isElectron;
    }

    public void setIsElectron(int isElectron) {
        this.isElectron = isElectron;
    }

    public String getHuxingName() {
        return huxingName;
    }

    public void setHuxingName(String huxingName) {
        this.huxingName = huxingName;
    }

    public String getHouseItemName() {
        return houseItemName;
    }

    public void setHouseItemName(String houseItemName) {
        this.houseItemName = houseItemName;
    }

    public String getFangNo() {
        return fangNo;
    }

    public void setFangNo(String fangNo) {
        this.fangNo = fangNo;
    }


    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors, which matches a write list made only of
        // strings, ints and one long.
        return 0;
    }

    /**
     * Defines the parcel layout: shortLinksUrl first, isReject last; the flags argument is not
     * consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shortLinksUrl);
        dest.writeLong(surplusTime);
        dest.writeString(houseId);
        dest.writeInt(contractStatus);
        dest.writeString(houseAddr);
        dest.writeString(signingStatus);
        dest.writeString(jiaGe);
        dest.writeString(loucengA);
        dest.writeString(loucengB);
        dest.writeString(zukePhone);
        dest.writeString(zukeName);
        dest.writeString(contractIngStatus);
        dest.writeString(payTypeId);
        dest.writeString(shi);
        dest.writeString(contractid);
        dest.writeString(ting);
        dest.writeString(signType);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(mianji);
        dest.writeString(zhuangxiutype);
        dest.writeInt(isElectron);
        dest.writeString(huxingName);
        dest.writeString(houseItemName);
        dest.writeString(fangNo);
        dest.writeInt(isReject);
    }
}
