/*
 * A group of selectable tags with a title and colour, where multi chooses between multiple and
 * single selection.
 */
package com.cysabex.socialize.commmon.network.model;

import java.io.Serializable;
import java.util.ArrayList;

public class TagGroupModel implements Serializable {
    public boolean multi;//是否是多选，true是多选。false是单选
    public String color;
    public String id;
    public String title;
    public String subTitle;

    /**
     * -1 matches no position in tags, so no tag is selected by default until this is set.
     */
    public int defalutIndex = -1;//默认选中哪一个下标

    public ArrayList<TagModel> tags;

    public static class TagModel implements Serializable {
        public String id;
        public String color;
        public String name;
        public String groupId;
    }
}
