/*
 * Builds a payment result from a string map by copying only the "resultStatus", "result" and
 * "memo" entries into public fields. A static helper separately parses a JSON string through
 * JsonUtil into the nested response model, whose inner bean holds the trade fields. The
 * constructor never parses the result string itself; callers must pass it to fromJson.
 */
package com.ralmerex.cysabex.socialize.network.model.pay;

import android.text.TextUtils;

import com.cysabex.socialize.commmon.util.JsonUtil;

import java.io.Serializable;
import java.util.Map;

public class PayAliResultModel {

    public String resultStatus;
    public String result;
    public String memo;

    public PayAliResultModel(Map<String, String> map) {
        // A null map leaves all three fields null rather than throwing.
        if (map == null) {
            return;
        }
        // Keys other than the three known ones are ignored, and any missing key leaves its field
        // null.
        for (String key : map.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = map.get(key);
            } else if (TextUtils.equals(key, "result")) {
                this.result = map.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                this.memo = map.get(key);
            }
        }
    }

    /**
     * Returns the nested response type, not PayAliResultModel, and leaves parsing and error
     * handling to JsonUtil.
     */
    public static AlipayTradeAppPayResponseModel fromJson(String strResult) {
        return JsonUtil.fromJson(strResult, AlipayTradeAppPayResponseModel.class);
    }

    public static class AlipayTradeAppPayResponseModel implements Serializable {
        public String        sign;
        public String        sign_type;
        public AlipayTradeAppPayResponseBean alipay_trade_app_pay_response;

        public static class AlipayTradeAppPayResponseBean implements Serializable {
            public String code;
            public String msg;
            public String app_id;
            public String auth_app_id;
            public String charset;
            public String timestamp;
            public String out_trade_no;
            public String total_amount;
            public String trade_no;
            public String seller_id;
        }
    }
}
