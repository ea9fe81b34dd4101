package com.netease.nimlib.sdk.msg.attachment;

/** Stand-in for the NetEase NIM SDK (not served; native): a call record message's body (call type and how it ended). */
public class NetCallAttachment implements MsgAttachment {
    private final int type, status;

    private NetCallAttachment(int type, int status) {
        this.type = type;
        this.status = status;
    }

    public int getType() { return type; }

    public int getStatus() { return status; }

    @Override
    public String toJson(boolean send) {
        return "{\"type\":" + type + ",\"status\":" + status + "}";
    }

    public static class NetCallAttachmentBuilder {
        private int type, status;

        public NetCallAttachmentBuilder withType(int type) { this.type = type; return this; }

        public NetCallAttachmentBuilder withStatus(int status) { this.status = status; return this; }

        public NetCallAttachment build() { return new NetCallAttachment(type, status); }
    }
}
