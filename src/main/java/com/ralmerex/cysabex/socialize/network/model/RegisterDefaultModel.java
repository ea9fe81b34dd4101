/*
 * Serializable set of default registration values (gender, nickname, birthday, head) with a skip
 * flag that starts false.
 */
package com.ralmerex.cysabex.socialize.network.model;

import java.io.Serializable;

public class RegisterDefaultModel implements Serializable {

    public static final String REGISTERDEFAULTMODEL = "REGISTERDEFAULTMODEL";

    public int defaultGender;
    public int confirmGender;
    //昵称
    public String defaultNickname;
    public String defaultBirthday;
    public String defaultHead;
    public boolean skip = false;

    /**
     * Copies from this object into the argument, not the reverse, overwriting all six fields; a
     * null argument throws NullPointerException.
     */
    public void update(RegisterDefaultModel model) {
        model.defaultGender = this.defaultGender;
        model.confirmGender = this.confirmGender;
        model.defaultNickname = this.defaultNickname;
        model.defaultBirthday = this.defaultBirthday;
        model.defaultHead = this.defaultHead;
        model.skip = this.skip;
    }

}
