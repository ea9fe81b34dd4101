/*
 * Serializable sign-in state: a flag for today, day counts and a per-day config list. A separate
 * result type carries a coin string and a day number.
 */
package com.ralmerex.cysabex.socialize.network.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SignInModel implements Serializable {

    public boolean todaySignIn;
    public int continuousDay;
    public int totalDay;
    public ArrayList<SignInDesModel> config;




    public static class SignInDesModel implements Serializable{
        public int day;
        public boolean signIn;
        public String coin;
    }

    public static class SignInResultModel implements Serializable{
        public String coin;
        public int day;
    }
}
