/*
 * Public-field follow record: a user, a fan count as a long, and followTo and followMe flags.
 */
package com.cn.sj.business.home2.model;

import java.io.Serializable;

public class UserFollow implements Serializable {

    public AuthorBean user;
    public long fans;
    public boolean followTo;
    public boolean followMe;

    /**
     * Static nested class, so it needs no UserFollow instance.
     */
    public static class AuthorBean implements Serializable {
        public String uid;
        public String nickName;
        public int iconType;
        public int gender;
        public String avatar;
    }
}
