/*
 * Response with like and fan totals as strings and a common user. Its nested User type holds
 * avatar, name, uid, gender, fans, blog total and icon type as public fields.
 */
package com.cn.sj.business.home2.model;

import com.mirero.base.http.model.BaseErrorModel;
import com.mirero.mvc.BaseModel;

import java.io.Serializable;

public class LikeUserModel extends BaseErrorModel implements Serializable, BaseModel {

    public static class User implements Serializable, BaseModel {

        public String avatar;
        public String nickName;
        public String uid;

        /**
         * int  0 未知 1 男 2 女
         **/
        public int gender;
        public String fans;
        public int blogTotal;
        public String iconType;
    }

    public String likeTotal;
    public User commonUser;
    public String fansTotal;
}
