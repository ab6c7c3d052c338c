/*
 * Holds two Strings, a name and a phone number, with plain getters and setters; neither is checked
 * or formatted here.
 */
package com.ralnedor.pms.ralnedor_module.bean;

public class GuanJiaInfo
{
    private String jjruserName;//管家名称

    private String jjruserPhone;//管家电话

    public String getJjruserName()
    {
        return jjruserName;
    }

    public void setJjruserName(String jjruserName)
    {
        this.jjruserName = jjruserName;
    }

    public String getJjruserPhone()
    {
        return jjruserPhone;
    }

    public void setJjruserPhone(String jjruserPhone)
    {
        this.jjruserPhone = jjruserPhone;
    }
}
