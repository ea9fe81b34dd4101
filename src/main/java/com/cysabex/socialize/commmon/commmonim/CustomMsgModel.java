/*
 * Serializable holder for a custom message parsed from JSON by JsonUtil; msgType is kept as a
 * string and read back as an int.
 */
package com.cysabex.socialize.commmon.commmonim;

import com.cysabex.socialize.commmon.util.JsonUtil;

import java.io.Serializable;
import java.math.BigDecimal;

public class CustomMsgModel implements Serializable {
    public String msgTimestamp;//时间戳
    private String msgType;//消息类型
    public String msgClientId;//发送id
    public String body;//内容

    public String url;//资源完整地址
    public String ext;//扩展信息
    public Integer w;//宽
    public Integer h;//高
    public String md5;
    public Long size;//大小
    public Long dur;//时长
    public String thumbnail;//缩略图地址

    public int intimateValue;//亲密度
    public BigDecimal lng;//经度
    public BigDecimal lat;//纬度
    public String title;//地理位置
    public String name;//名称
    public String rolePayer;//扣费方
    public String roleGainer;//收费方

    public static CustomMsgModel getInstance(String json) {
        return JsonUtil.fromJson(json, CustomMsgModel.class);
    }

    /**
     * Parses the stored string on each call, so a missing or non-numeric msgType makes
     * Integer.parseInt throw NumberFormatException; for example "3" gives 3.
     */
    public int getMsgType() {
        return Integer.parseInt(msgType);
    }
}
