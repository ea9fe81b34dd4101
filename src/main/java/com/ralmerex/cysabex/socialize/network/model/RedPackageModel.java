/*
 * Serializable pair of red package descriptions, current and next, with a currentTime value. In
 * the nested type, times are longs except createTime, which is a string.
 */
package com.ralmerex.cysabex.socialize.network.model;

import java.io.Serializable;

public class RedPackageModel implements Serializable {
    public RedPackageDesModel current;
    public RedPackageDesModel next;
    public long currentTime;

    public static class RedPackageDesModel implements Serializable{
        public String id;
        public String title;
        public String subTitle;
        public String price;
        public String cover;
        public String remark;
        public String nums;
        public String scene;
        public long startTime;
        public long endTime;
        public String totalPrice;
        public String createTime;
        public String userId;
    }
}
