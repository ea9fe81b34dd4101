/*
 * Serializable record holding one string constant and flat public fields, with amounts held as
 * strings.
 */
package com.ralmerex.cysabex.socialize.network.model;

import java.io.Serializable;

public class IncomesModel implements Serializable {

    public static final String INCOMESMODEL = "INCOMESMODEL";

    public boolean firstOut ;

    public int walletTypeId ;
    public String id ;
    public String receiveMoney ;
    public String outAmount ;
    public String title ;
    public String createTime ;
}
