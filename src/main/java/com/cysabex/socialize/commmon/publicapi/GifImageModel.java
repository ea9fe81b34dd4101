/*
 * Serializable tree of public fields holding a keyword, a list of GIF entries and a status block.
 * Each entry pairs an original rendition with a thumbnail. Each rendition has an integer height
 * and width plus string variants, and the thumbnail adds still-frame forms. Nothing is validated
 * or defaulted, so data and meta may be null.
 */
package com.cysabex.socialize.commmon.publicapi;

import java.io.Serializable;
import java.util.ArrayList;

public class GifImageModel implements Serializable {

    public String keyword;
    public ArrayList<GifDataModel> data;
    public MetaModel meta;



    public static class GifDataModel implements Serializable{

        public OriginModel origin;
        public ThumbModel thumb;

   }

    public static class OriginModel implements Serializable{
        public int  h;
        public int  w;
        public String webp;
        public String gif;
    }

    public static class ThumbModel implements Serializable{
        public int  h;
        public int  w;
        public String webp;
        public String webpStill;
        public String gif;
        public String gifStill;
    }

    public static class MetaModel implements Serializable {

        public int status;
        public String msg;

    }
}
