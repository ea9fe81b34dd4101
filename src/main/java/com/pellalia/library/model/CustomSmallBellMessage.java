/*
 * Serializable holder of member profile fields; numbers start at 0 and strings start empty rather
 * than null.
 */
package com.pellalia.library.model;

import java.io.Serializable;

public class CustomSmallBellMessage implements Serializable {

    public int id = 0; // 会员id
    public String nickname = ""; // 昵称
    public String avatar = ""; // 头像
    public int sex = 0; // 性别，传数字
    public String magicNo = "";
    public int age = 0; // 年龄
    public String area = ""; // 地区

}
