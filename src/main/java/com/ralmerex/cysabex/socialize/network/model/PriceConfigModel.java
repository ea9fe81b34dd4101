/*
 * Serializable price setting record. payPrice is kept as a string, while the type and level fields
 * are ints.
 */
package com.ralmerex.cysabex.socialize.network.model;

import java.io.Serializable;

public class PriceConfigModel implements Serializable {
    public String id;
    public String userId;
    public int chargeType;
    public int bizType;
    public int minLevel;
    public boolean flag;
    public String payPrice;
    public boolean allow;
}
