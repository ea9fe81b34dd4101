/*
 * Serializable wrapper holding one list of other-user profiles, null until assigned.
 */
package com.ralmerex.cysabex.socialize.network.model;

import java.io.Serializable;
import java.util.ArrayList;

public class OtherUserListModel implements Serializable {

    public ArrayList<OtherUserInfoModel> list;

}
