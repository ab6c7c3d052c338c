/*
 * Serializable bean describing one contact by name, mobile number and pinyin-based forms of the
 * name; it only stores what callers set and derives none of these values itself.
 */
package com.cn.sj.common.model;

import com.mirero.mvc.BaseModel;

import java.io.Serializable;

public class ContactModel implements BaseModel, Serializable {
    /**
     * A fixed serial version keeps serialized contacts readable while it is unchanged; altering it
     * makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -3726271965054763953L;
    /**
     * 联系人名字
     */
    private String contactName;
    /**
     * 联系人手机
     */
    private String contactMobile;
    /**
     * 联系人名字，汉字转拼音字符串
     */
    private String contactPinYin;
    /**
     * 联系人名字，取汉字拼音首字母
     */
    private char firstLetter;

    private String contactFirstSpell;

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public String getContactPinYin() {
        return contactPinYin;
    }

    public void setContactPinYin(String contactPinYin) {
        this.contactPinYin = contactPinYin;
    }

    /**
     * Returns the char zero value when setFirstLetter was never called, so callers should check
     * for it before treating the result as a letter.
     */
    public char getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(char firstLetter) {
        this.firstLetter = firstLetter;
    }

    public String getContactFirstSpell() {
        return contactFirstSpell;
    }

    public void setContactFirstSpell(String contactFirstSpell) {
        this.contactFirstSpell = contactFirstSpell;
    }
}
