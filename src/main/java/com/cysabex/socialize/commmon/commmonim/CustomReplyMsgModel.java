/*
 * Parses a reply to a custom message from JSON via JsonUtil: a code, payer and gainer roles, a
 * balance, an antispam flag, an intimacy value and a list of per-message payment details held in
 * ReplyMsgDetailModel.
 */
package com.cysabex.socialize.commmon.commmonim;

import com.cysabex.socialize.commmon.util.JsonUtil;

import java.io.Serializable;
import java.util.ArrayList;

public class CustomReplyMsgModel implements Serializable {
    public static final String REPLYMSG_INCOME = "REPLYMSG_INCOME";

    public String code;
    public String rolePayer;//扣费方
    public String roleGainer;//收费方
    public double payerBalance = -1;//剩余金额

    public boolean antispam = true; //反垃圾信息
    public int intimateValue;//亲密度
    public ArrayList<ReplyMsgDetailModel> replyMsgList;

    public static CustomReplyMsgModel getInstance(String json) {
        return JsonUtil.fromJson(json, CustomReplyMsgModel.class);
    }

    /**
     * Returns the parsed antispam flag, or false when parsing yields null, so a null model reads
     * as not antispam even though the field's initializer is true.
     */
    public static boolean getIsAntispam(String json) {
        CustomReplyMsgModel model = CustomReplyMsgModel.getInstance(json);
        if (model != null) {
            return model.antispam;
        }
        return false;
    }

    public static class ReplyMsgDetailModel implements Serializable {
        public String payer;//支付人
        public String gainer;//收款人
        public String paid;//支付金额
        public String paidUnit;//支付金额单位
        public String gained;//应收款
        public String gainedUnit;//应收款单位
        public String msgServerId;//服务器信息id
        public String msgClientId;//客户端消息id
        public int type;//消息类型
    }
}
