/*
 * Holds the seven text fields of one log record and renders them as one comma-separated line. The
 * line starts with the time of rendering, not the time of construction.
 */
package app.logging;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import com.blankj.utilcode.util.StringUtils;

/**
 * 日志条目
 */
public class LogEntry {

    public String tag;
    public String userId;
    public String event;
    public String module;
    public String detail1;
    public String detail2;
    public String detail3;

    public LogEntry(String tag, String userId, String event, String module, String detail1, String detail2, String detail3) {
        this.tag = tag;
        this.userId = userId;
        this.event = event;
        this.module = module;
        this.detail1 = detail1;
        this.detail2 = detail2;
        this.detail3 = detail3;

    }

    @Override
    public String toString() {
        // The timestamp is taken each time toString runs, so printing one entry twice gives two
        // times. The pattern gives 17 digits, e.g. 20140321093015123.
        final String format = "yyyyMMddHHmmssSSS";
        final SimpleDateFormat sdf = new SimpleDateFormat(format);

        StringBuffer entryStr = new StringBuffer();
        // A null field is appended as the text null, e.g. ",null", because it is concatenated into
        // a string.
        entryStr.append(sdf.format(Calendar.getInstance().getTime()))
                .append("," + tag)
                .append("," + userId)
                .append("," + event)
                .append("," + module);

        // Each detail is cut to its first 20 characters: a 25-character detail keeps characters 0
        // to 19 and a 19-character one is kept whole. A null or empty detail passes through
        // unchanged.
        entryStr.append(",")
                .append(StringUtils.isEmpty(detail1) || detail1.length() < 20 ? detail1 : detail1.substring(0, 20));
        entryStr.append(",")
                .append(StringUtils.isEmpty(detail2) || detail2.length() < 20 ? detail2 : detail2.substring(0, 20));
        entryStr.append(",")
                .append(StringUtils.isEmpty(detail3) || detail3.length() < 20 ? detail3 : detail3.substring(0, 20));

        return entryStr.toString();
    }
}
