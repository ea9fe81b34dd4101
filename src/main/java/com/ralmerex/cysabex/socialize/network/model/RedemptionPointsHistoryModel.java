/*
 * Serializable wrapper around a list of history entries. Each entry keeps amounts as strings,
 * status as an int, and times as primitive longs that read 0 rather than null when unset.
 */
package com.ralmerex.cysabex.socialize.network.model;

import java.io.Serializable;
import java.util.ArrayList;

public class RedemptionPointsHistoryModel implements Serializable {

    public ArrayList<RedemptionPointsHistoryDesModel> list;


    public static class RedemptionPointsHistoryDesModel implements  Serializable{
        public String id ;
        public String userId ;
        public String type  ;
        public String applyAmount  ;
        public String applyMoney ;
        public long applyTime ;
        public int status ;
        public long approvedTime;
        public String lastFailedReason ;
        public long createTime ;
        public String userWalletId ;

    }
}
