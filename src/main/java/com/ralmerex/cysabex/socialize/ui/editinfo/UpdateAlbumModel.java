/*
 * A serializable pair of an image url and a delete flag; the no-argument constructor leaves url
 * null and delete false.
 */
package com.ralmerex.cysabex.socialize.ui.editinfo;

import java.io.Serializable;

public class UpdateAlbumModel implements Serializable {

    public String  url;
    public boolean delete;

    public UpdateAlbumModel() {
    }

    public UpdateAlbumModel(String url, boolean delete) {
        this.url = url;
        this.delete = delete;
    }
}
