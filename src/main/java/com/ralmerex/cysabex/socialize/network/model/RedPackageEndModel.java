/*
 * Serializable record of a red package with its list of records. Each record carries the user it
 * belongs to as a nested user model.
 */
package com.ralmerex.cysabex.socialize.network.model;

import java.io.Serializable;
import java.util.ArrayList;

public class RedPackageEndModel  implements Serializable {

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
    public long createTime;
    /**
     * records has no initializer, so it is null until assigned.
     */
    public ArrayList<RecordsModel> records;


    public static class RecordsModel implements  Serializable{
        public String redPackageId;
        public String userId;
        public int price ;
        public long createTime ;
        public UserInfoModel userInfo ;
        /**
         * isGood defaults to false per instance and is set independently of the other fields.
         */
        public boolean isGood = false;
    }

    public static class UserInfoModel implements  Serializable{
        public String id ;
        public String avatar ;
        public String nickname ;
        public int gender ;
        /**
         * online is a boxed Boolean, so unlike the primitive fields it can be null.
         */
        public Boolean online ;
        public int status ;
    }
}
