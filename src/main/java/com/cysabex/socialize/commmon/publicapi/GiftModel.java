/*
 * Serializable gift entry whose price is stored as an int and exposed as a double; isChecked is
 * local selection state that starts false.
 */
package com.cysabex.socialize.commmon.publicapi;

import java.io.Serializable;

public class GiftModel implements Serializable {

    public String createTime;
    public String id;
    public int price;
    public String remark;
    public String sort;
    public String title;
    public String url;
    public String walletTypeId;
    public boolean isChecked = false; //logic control
    public String thumbnail;


    /**
     * Converts through a string, so price 5 becomes "5" and then 5.0, always equal to the int
     * widened.
     */
    public double getPrice(){
        return Double.valueOf(price+"");
    }
}
