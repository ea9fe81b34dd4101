/*
 * One album picture entry; UserDetailModel.updateAlbum copies each avatar string into its album
 * list. delShow starts false.
 */
package com.cysabex.socialize.commmon.network.model;

import java.io.Serializable;

public class AddAlbumModel implements Serializable {

    public String avatar;

    public boolean delShow = false;

    public AddAlbumModel(){

    }

    public AddAlbumModel(String avatar){
        this.avatar = avatar;
    }
}
