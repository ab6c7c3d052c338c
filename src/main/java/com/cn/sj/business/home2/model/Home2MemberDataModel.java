/*
 * Response holding another member's profile: extends BaseErrorModel and adds one Home2MemberModel
 * data field with a getter and setter.
 */
package com.cn.sj.business.home2.model;

import com.mirero.base.http.model.BaseErrorModel;
import com.mirero.mvc.BaseModel;

//发现(他人个人)中间数据
public class Home2MemberDataModel extends BaseErrorModel implements BaseModel{
    private Home2MemberModel data;

    public Home2MemberModel getData() {
        return data;
    }

    public void setData(Home2MemberModel data) {
        this.data = data;
    }
}
