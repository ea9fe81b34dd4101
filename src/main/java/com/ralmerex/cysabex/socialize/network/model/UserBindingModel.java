/*
 * Serializable account binding record of nine string fields, including account, bank and identity
 * details, with no logic.
 */
package com.ralmerex.cysabex.socialize.network.model;

import java.io.Serializable;

public class UserBindingModel implements Serializable {
    public String id;
    public String userId;
    public String type;
    public String bindAccount;
    public String mobile;
    public String bindBankName;
    public String realName;
    public String idCardNo;
    public String createTime;
}
