/*
 * Serializable record of four public string fields with no behavior; any of them may be null.
 */
package com.cysabex.socialize.commmon.publicapi;

import java.io.Serializable;

/**
 * 广告
 */
public class ADModel implements Serializable {

    public String linkUrl;
    public String remark;
    public String sort;
    public String url;

}
