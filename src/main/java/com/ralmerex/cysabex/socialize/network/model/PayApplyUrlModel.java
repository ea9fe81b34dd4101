/*
 * Serializable holder of four string fields, including the recharge number, with no logic.
 */
package com.ralmerex.cysabex.socialize.network.model;

import java.io.Serializable;

public class PayApplyUrlModel implements Serializable {
    public String rechargeNo;
    public String displayMode;
    public String displayContent;
    public String status;
}
