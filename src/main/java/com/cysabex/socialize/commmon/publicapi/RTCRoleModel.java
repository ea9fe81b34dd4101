/*
 * Serializable record whose counters and amounts start at zero, isSpeed at false and
 * speedAudioStatus at true; roleInfo may be null.
 */
package com.cysabex.socialize.commmon.publicapi;

import java.io.Serializable;

public class RTCRoleModel implements Serializable {

    public String rtcId;
    public String speedDatingUserId;
    public int videoFreeCount=0;
    public double payerBalance=0;
    public int perMinuteFee=0;
    public double perMinuteGain =0;
    public boolean isSpeed =false;
    public RoleModel roleInfo;
    public boolean speedAudioStatus = true; //语音通话，默认是打开的

}
