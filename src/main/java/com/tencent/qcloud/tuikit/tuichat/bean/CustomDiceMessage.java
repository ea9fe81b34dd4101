/*
 * Plain holder of four public fields with no logic or defaults.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class CustomDiceMessage implements Serializable {

    public String businessID = "chat_dice";
    public String diceName = "";
    public int dicePoint = 1;
    public int customType = 340;
    public int version = 0;
}
