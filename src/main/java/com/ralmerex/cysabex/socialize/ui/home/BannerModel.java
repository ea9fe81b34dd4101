/*
 * A serializable banner entry whose url and int sex value are both passed to the rounded-image
 * loader when the banner binds.
 */
package com.ralmerex.cysabex.socialize.ui.home;

import java.io.Serializable;

public class BannerModel implements Serializable {
    /**
     * 图片链接
     */
    public String url;

    public int sex;

    public BannerModel() {
    }

    public BannerModel(String url, int sex) {
        this.url = url;
        this.sex = sex;
    }
}
