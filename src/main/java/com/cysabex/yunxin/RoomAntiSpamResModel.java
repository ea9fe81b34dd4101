/*
 * Holds an ext string; the nested spam holders, which are not Serializable, carry message text.
 */
package com.cysabex.yunxin;

import java.io.Serializable;

public class RoomAntiSpamResModel implements Serializable {
    public String ext;

    public static class SpamResponse {
        public SpamMessage message;
    }

    public static class SpamMessage {
        public String text;
    }
}
