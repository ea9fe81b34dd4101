/*
 * Serializable wrapper around a list of history entries. Each entry is a flat record of ids,
 * amounts and times, with no logic.
 */
package com.ralmerex.cysabex.socialize.network.model;

import java.io.Serializable;
import java.util.ArrayList;

public class GoldHistoryApiModel implements Serializable {

    /**
     * list has no initializer, so it stays null until assigned.
     */
    public ArrayList<GoldHistoryModel> list;

    public static class GoldHistoryModel implements Serializable{

        public String id;
        public String userId;
        public String userWalletId;
        public double balance = 0;
        public String operateFreeAmount;
        public String operateTotalAmount;
        public String bizId;
        public String bizTypeName;
        public String bizType ;
        /**
         * formatTimeLong is a boxed Long and can be null, unlike the primitive createTime, which
         * defaults to 0.
         */
        public Long formatTimeLong;
        public String remark;
        public String relatedUserId;
        public String relatedUserMagicNo;
        public long createTime;

    }

}
