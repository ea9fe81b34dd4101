/*
 * Stand-in: the endpoints of the star app's API server (see StarServer), one route per ApiService
 * method, each answer computed from StarState and the request. JSON keys follow the app's model
 * classes (com/pellalia/library/model); every key a model has is sent, since Gson leaves a missing key
 * null even in a non-null Kotlin field.
 */
package standin.star;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

import standin.star.StarServer.Call;
import standin.star.StarServer.Fail;
import standin.star.StarState.*;

final class StarRoutes {

    private static final ZoneId ZONE = ZoneId.systemDefault();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZONE);
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZONE);
    private static final long DAY_MS = 86_400_000L;
    /** Business refusals (any code but 0 and 401 is an error to the app). */
    private static final int REFUSED = 1001, BAD = 400, NOT_FOUND = 404;
    private static final long TOKEN_LIFE = 7 * DAY_MS;

    private final StarServer srv;
    private final StarState st;
    private final Random rnd = new Random();

    StarRoutes(StarServer srv) {
        this.srv = srv;
        this.st = srv.state();
    }

    // ------------------------------------------------------------------ helpers

    static String time(long ms) {
        return ms <= 0 ? "" : TIME.format(Instant.ofEpochMilli(ms));
    }

    static String day(long ms) {
        return DAY.format(Instant.ofEpochMilli(ms));
    }

    static String today() {
        return day(System.currentTimeMillis());
    }

    /** "刚刚", "5分钟前", "3小时前", "2天前", or the date. */
    static String ago(long ms) {
        long d = System.currentTimeMillis() - ms;
        if (d < 60_000) return "刚刚";
        if (d < 3_600_000) return d / 60_000 + "分钟前";
        if (d < DAY_MS) return d / 3_600_000 + "小时前";
        if (d < 7 * DAY_MS) return d / DAY_MS + "天前";
        return day(ms);
    }

    static Fail refuse(String msg) {
        return new Fail(REFUSED, msg);
    }

    static Fail bad(String msg) {
        return new Fail(BAD, msg);
    }

    static <T> List<T> page(List<T> all, Call c) {
        int no = Math.max(1, c.qi("pageNo", 1));
        int size = Math.max(1, c.qi("pageSize", 20));
        int from = (no - 1) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static <T> List<T> where(List<T> list, Predicate<T> p) {
        List<T> out = new ArrayList<>();
        for (T t : list) {
            if (p.test(t)) out.add(t);
        }
        return out;
    }

    static JsonArray strings(List<String> l) {
        JsonArray a = new JsonArray();
        for (String s : l) a.add(s);
        return a;
    }

    JsonArray urls(List<String> l) {
        JsonArray a = new JsonArray();
        for (String s : l) a.add(srv.abs(s));
        return a;
    }

    User other(int id) {
        User u = st.user(id);
        if (u == null) throw new Fail(NOT_FOUND, "用户不存在");
        return u;
    }

    int count(int userId, String kind, String day) {
        int n = 0;
        for (Event e : st.events) {
            if (e.userId == userId && e.kind.equals(kind) && e.day.equals(day)) n++;
        }
        return n;
    }

    void event(User u, String kind) {
        Event e = new Event();
        e.userId = u.id;
        e.kind = kind;
        e.day = today();
        st.events.add(e);
    }

    void notice(int userId, String code, String content, String nickname) {
        SystemNotice n = new SystemNotice();
        n.id = st.nextId();
        n.userId = userId;
        n.code = code;
        n.content = content;
        n.nickname = nickname;
        st.systemNotices.add(n);
    }

    /** Users the viewer may see: others, registered, not blocked either way. */
    List<User> visibleTo(User me) {
        return where(st.users, u -> u.id != me.id && !u.loggedOff && u.registerCompleted
                && !st.blocked(me.id, u.id) && !st.blocked(u.id, me.id));
    }

    static String city(List<String> area) {
        return area == null || area.isEmpty() ? "" : area.get(area.size() > 1 ? 1 : 0);
    }

    boolean sensitive(String text) {
        for (String w : st.sensitiveWords) {
            if (!w.isEmpty() && text.contains(w)) return true;
        }
        return false;
    }

    String nameFor(User viewer, User u) {
        if (viewer != null) {
            Map<Integer, String> m = st.remarks.get(viewer.id);
            if (m != null && m.get(u.id) != null && !m.get(u.id).isEmpty()) return m.get(u.id);
        }
        return u.nickname;
    }

    String usedDress(User u, int type) {
        for (UserDress d : st.userDresses) {
            Dress dress = dress(d.dressId);
            if (d.userId == u.id && d.used && dress != null && dress.type == type && d.expireTime > System.currentTimeMillis()) {
                return srv.abs(dress.url);
            }
        }
        return "";
    }

    Dress dress(int id) {
        for (Dress d : st.dresses) {
            if (d.id == id) return d;
        }
        return null;
    }

    Audit audit(List<Audit> list, int userId) {
        Audit last = null;
        for (Audit a : list) {
            if (a.userId == userId) last = a;
        }
        // a real-name check is reviewed ten seconds after it was sent: passed when the ID number's check digit is right
        if (last != null && last.auditStatus == StarState.PENDING && !last.idCardNo.isEmpty()
                && System.currentTimeMillis() - last.createTime >= 10_000) {
            int sum = 0;
            for (int i = 0; i < 17; i++) sum += (last.idCardNo.charAt(i) - '0') * ((1 << (17 - i)) % 11);
            last.auditStatus = "10X98765432".charAt(sum % 11) == last.idCardNo.charAt(17) ? StarState.PASSED : StarState.REJECTED;
        }
        return last;
    }

    // ------------------------------------------------------------------ JSON of the models

    JsonObject level(User u) {
        int lv = 1 + u.experience / 100;
        JsonObject o = new JsonObject();
        o.addProperty("icon", srv.abs("/oss/seed/level" + Math.min(lv, 10) + ".png"));
        o.addProperty("id", lv);
        o.addProperty("level", lv);
        o.addProperty("name", "Lv." + lv);
        return o;
    }

    JsonObject wallet(User u) {
        int recharge = 0, expense = 0, withdraw = 0;
        for (Txn t : st.txns) {
            if (t.userId != u.id || !StarState.counts(t)) continue;
            int v = t.coin + t.bonusCoin;
            if (t.bizType == StarState.RECHARGE) recharge += v;
            else if (t.bizType == StarState.WITHDRAW) withdraw -= v;
            else if (v < 0) expense -= v;
        }
        JsonObject o = new JsonObject();
        o.addProperty("balance", st.balance(u.id));
        o.addProperty("totalExpense", expense);
        o.addProperty("totalRecharge", recharge);
        o.addProperty("totalWithdraw", withdraw);
        o.addProperty("dayLimit", st.rechargeDayLimit);
        o.addProperty("monthLimit", st.rechargeMonthLimit);
        return o;
    }

    /** UserInfo, as the viewer sees u (follow, blacklist, remark). */
    JsonObject user(User u, User viewer) {
        boolean self = viewer != null && viewer.id == u.id;
        JsonObject o = new JsonObject();
        o.addProperty("age", u.age > 0 ? Integer.toString(u.age) : "");
        List<String> albums = new ArrayList<>();
        for (Album a : st.albums) {
            if (a.userId == u.id) albums.add(srv.abs(a.imageUrl));
        }
        o.add("albums", strings(albums));
        o.add("area", strings(u.area));
        o.addProperty("avatar", srv.abs(u.avatar));
        JsonObject avatarInfo = new JsonObject();
        avatarInfo.addProperty("id", u.id);
        avatarInfo.addProperty("imageUrl", srv.abs(u.avatar));
        avatarInfo.addProperty("status", 1);
        o.add("avatarInfo", avatarInfo);
        o.addProperty("avatarFrame", usedDress(u, 0));
        o.addProperty("brokerageEnabled", "");
        o.addProperty("coin", st.balance(u.id));
        o.addProperty("coverImageUrl", srv.abs(u.coverImageUrl));
        o.addProperty("education", u.education);
        o.addProperty("emotional", u.emotional);
        Audit person = audit(st.persons, u.id);
        o.addProperty("examinationTime", person == null ? 0 : person.createTime);
        o.addProperty("examPassed", person != null && person.auditStatus == StarState.PASSED);
        o.addProperty("experience", u.experience);
        o.addProperty("fansCount", where(st.follows, f -> f.to == u.id).size());
        o.addProperty("follow", viewer != null && !self && st.follows(viewer.id, u.id));
        o.addProperty("followCount", where(st.follows, f -> f.from == u.id).size());
        o.addProperty("friendPurpose", u.friendPurpose);
        o.addProperty("groupId", "");
        o.add("hobbies", strings(u.hobbies));
        o.addProperty("homepageFloat", usedDress(u, 1));
        o.add("hometown", strings(u.hometown));
        o.addProperty("id", u.id);
        Audit identity = audit(st.identities, u.id);
        o.addProperty("identity", identity != null && identity.auditStatus == StarState.PASSED);
        o.addProperty("inBlackList", viewer != null && st.blocked(viewer.id, u.id));
        o.addProperty("inPerson", person != null && person.auditStatus == StarState.PASSED);
        o.addProperty("online", u.online || self);
        o.addProperty("isVip", st.isVip(u));
        o.add("level", level(u));
        o.addProperty("levelId", Integer.toString(1 + u.experience / 100));
        o.addProperty("magicNo", u.magicNo);
        o.addProperty("mark", "");
        o.addProperty("mobile", self ? u.mobile : "");
        o.addProperty("myInviteCode", self ? u.inviteCode : "");
        o.addProperty("nativePlace", String.join(" ", u.hometown));
        o.addProperty("nativePlaceIds", "");
        o.addProperty("nickname", nameFor(viewer, u));
        o.addProperty("occupation", u.occupation);
        // The own nickname beside a remark the viewer gave; empty without one.
        o.addProperty("originNickname", nameFor(viewer, u).equals(u.nickname) ? "" : u.nickname);
        o.addProperty("point", u.point);
        o.addProperty("realName", self && identity != null ? identity.name : "");
        o.addProperty("remainCount", Math.max(0, st.fateDailyCount - count(u.id, "fate", today())));
        o.addProperty("registerCompleted", u.registerCompleted);
        o.addProperty("sex", u.sex);
        o.addProperty("stature", u.stature);
        o.add("tags", strings(u.tags));
        o.addProperty("vipExpiredTime", st.vipExpiry(u));
        o.add("wallet", self ? wallet(u) : JsonNull.INSTANCE);
        o.addProperty("weight", u.weight);
        return o;
    }

    /** UserRelationsInfo: u as the viewer sees it in a list. */
    JsonObject relation(int id, User u, User viewer, long time, int dynamicId) {
        JsonObject o = new JsonObject();
        o.addProperty("age", u.age);
        o.addProperty("avatar", srv.abs(u.avatar));
        o.addProperty("createTime", time(time));
        o.addProperty("fans", st.follows(u.id, viewer.id));
        o.addProperty("follow", st.follows(viewer.id, u.id));
        o.addProperty("friendPurpose", u.friendPurpose);
        o.addProperty("id", id);
        o.addProperty("magicNo", u.magicNo);
        o.addProperty("dynamicId", dynamicId);
        o.addProperty("nickname", nameFor(viewer, u));
        o.addProperty("praiseTimeStr", ago(time));
        o.addProperty("sex", u.sex);
        o.addProperty("userFollow", st.follows(viewer.id, u.id));
        o.addProperty("userId", u.id);
        return o;
    }

    JsonObject post(Post p, User viewer) {
        User a = st.user(p.userId);
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("userId", p.userId);
        o.addProperty("nickname", a == null ? "" : nameFor(viewer, a));
        o.addProperty("avatar", a == null ? "" : srv.abs(a.avatar));
        o.addProperty("avatarFrame", a == null ? "" : usedDress(a, 0));
        o.addProperty("sex", a == null ? 0 : a.sex);
        o.addProperty("age", a == null ? 0 : a.age);
        o.add("area", strings(p.area));
        o.addProperty("content", p.content);
        o.addProperty("publishTimeStr", ago(p.time));
        o.addProperty("createTime", time(p.time));
        o.add("url", urls(p.url));
        o.addProperty("voiceUrl", srv.abs(p.voiceUrl));
        o.addProperty("voiceDuration", p.voiceDuration);
        o.addProperty("praised", p.praisedBy.contains(viewer.id));
        o.addProperty("praiseCount", p.praisedBy.size());
        o.add("praisedUsers", praised(p));
        o.addProperty("followed", st.follows(viewer.id, p.userId));
        o.addProperty("commentCount", where(st.comments, c -> c.dynamicId == p.id).size());
        o.addProperty("online", a != null && (a.online || a.id == viewer.id));
        o.addProperty("status", p.status);
        return o;
    }

    JsonArray praised(Post p) {
        JsonArray a = new JsonArray();
        for (int uid : p.praisedBy) {
            User u = st.user(uid);
            if (u == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("avatar", srv.abs(u.avatar));
            o.addProperty("dynamicId", p.id);
            o.addProperty("userId", u.id);
            a.add(o);
        }
        return a;
    }

    JsonObject comment(Comment c) {
        User u = st.user(c.userId);
        Post p = st.post(c.dynamicId);
        JsonObject o = new JsonObject();
        o.addProperty("age", u == null ? 0 : u.age);
        o.addProperty("area", u == null ? "" : city(u.area));
        o.addProperty("avatar", u == null ? "" : srv.abs(u.avatar));
        o.addProperty("content", c.content);
        o.addProperty("commentTimeStr", ago(c.time));
        o.addProperty("createTime", time(c.time));
        o.addProperty("id", c.id);
        o.addProperty("magicNo", u == null ? "" : u.magicNo);
        o.addProperty("dynamicId", c.dynamicId);
        o.addProperty("nickname", u == null ? "" : u.nickname);
        o.addProperty("sensitive", sensitive(c.content));
        o.addProperty("sex", u == null ? 0 : u.sex);
        o.addProperty("status", 1);
        o.addProperty("url", p == null || p.url.isEmpty() ? "" : srv.abs(p.url.get(0)));
        o.addProperty("userId", c.userId);
        return o;
    }

    JsonObject bottle(Bottle b, User me, int remain, int type) {
        User u = st.user(b.userId);
        JsonObject o = new JsonObject();
        o.addProperty("age", u == null ? 0 : u.age);
        o.add("area", strings(b.area));
        o.addProperty("avatar", u == null ? "" : srv.abs(u.avatar));
        o.addProperty("content", b.content);
        o.addProperty("extra", time(b.time));
        o.addProperty("id", b.id);
        o.addProperty("magicNo", u == null ? "" : u.magicNo);
        o.addProperty("nickname", u == null ? "" : nameFor(me, u));
        o.addProperty("sameCityRemainCount", remain);
        o.addProperty("sex", u == null ? 0 : u.sex);
        o.addProperty("type", type);
        o.addProperty("userId", b.userId);
        return o;
    }

    JsonObject bubble(Bubble b, int coin, User owner) {
        JsonObject o = new JsonObject();
        o.addProperty("age", owner == null || owner.age == 0 ? "" : Integer.toString(owner.age));
        o.addProperty("auditReason", "");
        o.addProperty("auditTime", time(b.time));
        o.addProperty("avatar", owner == null ? "" : srv.abs(owner.avatar));
        o.addProperty("coin", coin);
        o.addProperty("content", b.type == 1 ? srv.abs(b.content) : b.content);
        o.addProperty("createTime", time(b.time));
        o.addProperty("detectId", 0);
        o.addProperty("extra", b.extra);
        o.addProperty("id", b.id);
        o.addProperty("maxOpenCount", b.maxOpenCount);
        o.addProperty("nickname", owner == null ? "" : owner.nickname);
        o.addProperty("openedCount", b.openedBy.size());
        o.addProperty("remark", b.remark);
        o.addProperty("sex", owner == null ? 0 : owner.sex);
        o.addProperty("status", b.status);
        o.addProperty("type", b.type);
        o.addProperty("userId", b.userId);
        return o;
    }

    JsonObject txn(Txn t) {
        JsonObject o = new JsonObject();
        o.addProperty("bizType", t.bizType);
        o.addProperty("bonusCoin", t.bonusCoin);
        o.addProperty("coin", Math.abs(t.coin));
        o.addProperty("createTime", String.valueOf(t.createTime));
        o.addProperty("id", t.id);
        o.addProperty("payChannelCode", t.channelCode);
        o.addProperty("payChannelName", t.channelCode.startsWith("alipay") ? "支付宝" : t.channelCode.startsWith("wx") ? "微信支付" : "");
        o.addProperty("payOrderChannelOrderNo", t.channelCode.isEmpty() ? "" : "P" + t.id);
        o.addProperty("payOrderId", t.channelCode.isEmpty() ? 0 : t.id);
        o.addProperty("payPrice", t.payPrice);
        o.addProperty("payPriceStr", yuan(t.payPrice));
        o.addProperty("payTime", String.valueOf(t.status == StarState.PAID ? t.payTime : 0));
        o.addProperty("price", t.coin + t.bonusCoin);
        o.addProperty("priceStr", yuan(t.payPrice));
        o.addProperty("refundStatus", 0);
        o.addProperty("status", t.status);
        String name;
        if (t.bizType == StarState.WITHDRAW) {
            name = t.status == StarState.PAID ? "已到账" : t.status == StarState.CLOSED ? "已驳回" : "审核中";
        } else {
            name = t.status == StarState.PAID ? "已完成" : t.status == StarState.CLOSED ? "已关闭" : "待支付";
        }
        o.addProperty("statusName", name);
        o.addProperty("title", t.title);
        o.addProperty("totalPrice", t.payPrice);
        return o;
    }

    static String yuan(int fen) {
        return String.format("%d.%02d", fen / 100, Math.abs(fen % 100));
    }

    /** RechargeInfo for a package (payOrderId 0) or for an order made from it. */
    JsonObject recharge(RechargePackage p, Txn order) {
        JsonObject o = new JsonObject();
        o.addProperty("bonusCoin", p.bonusCoin);
        o.addProperty("coin", p.coin);
        o.addProperty("displayContent", order == null ? "" : payContent(order));
        o.addProperty("id", p.id);
        o.addProperty("name", p.name);
        o.addProperty("payOrderId", order == null ? 0 : order.id);
        o.addProperty("payPrice", p.payPrice);
        o.addProperty("payPriceStr", yuan(p.payPrice));
        o.addProperty("status", order == null ? 1 : order.status);
        return o;
    }

    /** What the payment SDK gets for an order: Alipay's order string or WeChat's pay request. */
    String payContent(Txn t) {
        if (t.channelCode.startsWith("wx")) {
            JsonObject o = new JsonObject();
            // The app id and merchant id are placeholders and the sign is empty. A real WeChat Pay
            // request is signed by the merchant's server with its key and carries a prepay id
            // issued by WeChat. Here the prepay id, nonce and timestamp all come from the order's
            // own id and creation time.
            o.addProperty("appid", "YOUR_WECHAT_APP_ID");
            o.addProperty("partnerId", "YOUR_WECHAT_MCH_ID");
            o.addProperty("prepayId", "wx" + t.id);
            o.addProperty("packageValue", "Sign=WXPay");
            o.addProperty("noncestr", Long.toHexString(t.createTime));
            o.addProperty("timestamp", Long.toString(t.createTime / 1000));
            o.addProperty("sign", "");
            return o.toString();
        }
        // This Alipay order string also has a placeholder app id and no sign parameter, while
        // Alipay's app payment expects an order string signed with the merchant's private key.
        // total_amount is the order's fen written as yuan: 600 gives 6.00.
        return "app_id=YOUR_ALIPAY_APP_ID&method=alipay.trade.app.pay&out_trade_no=" + t.id
                + "&total_amount=" + yuan(t.payPrice) + "&subject=" + t.title;
    }

    JsonObject dress(Dress d, UserDress owned) {
        JsonObject o = new JsonObject();
        o.addProperty("buyRole", d.buyRole);
        o.addProperty("createTime", time(owned == null ? 0 : owned.time));
        o.addProperty("dressType", d.dressType);
        o.addProperty("icon", srv.abs(d.icon));
        o.addProperty("id", owned == null ? d.id : owned.id);
        o.addProperty("give", d.give);
        o.addProperty("isNew", d.isNew);
        o.addProperty("name", d.name);
        o.addProperty("price", d.price);
        o.addProperty("remark", d.remark);
        o.addProperty("sort", d.sort);
        o.addProperty("status", owned != null && owned.used ? 1 : 0);
        o.addProperty("type", d.type);
        o.addProperty("url", srv.abs(d.url));
        long left = owned == null ? d.validDay : Math.max(0, (owned.expireTime - System.currentTimeMillis() + DAY_MS - 1) / DAY_MS);
        o.addProperty("validDay", left);
        o.addProperty("vipPrice", d.vipPrice);
        return o;
    }

    JsonObject identity(Audit a) {
        if (a == null) return null;
        JsonObject o = new JsonObject();
        o.addProperty("auditStatus", a.auditStatus);
        o.addProperty("createTime", time(a.createTime));
        o.addProperty("id", a.id);
        o.addProperty("name", a.name);
        o.addProperty("idCardNo", a.idCardNo);
        o.addProperty("identityHeads", srv.abs(a.identityHeads));
        o.addProperty("identityTails", srv.abs(a.identityTails));
        o.addProperty("imageUrl", srv.abs(a.imageUrl));
        o.addProperty("userId", a.userId);
        return o;
    }

    JsonObject bind(WithdrawBind b) {
        if (b == null) return null;
        JsonObject o = new JsonObject();
        o.addProperty("accountNo", b.accountNo);
        o.addProperty("accountQrcodeUrl", "");
        o.addProperty("bankAddress", b.bankAddress);
        o.addProperty("bankName", b.bankName);
        o.addProperty("createTime", time(b.time));
        o.addProperty("id", b.id);
        o.addProperty("name", b.name);
        o.addProperty("type", b.type);
        o.addProperty("userId", b.userId);
        return o;
    }

    // ------------------------------------------------------------------ auth

    User newUser(String mobile) {
        User u = new User();
        u.id = st.nextId();
        u.mobile = mobile;
        u.magicNo = Integer.toString(100000 + u.id);
        u.inviteCode = Integer.toString(u.id * 7919 % 1_000_000 + 1_000_000, 36).toUpperCase();
        u.nickname = "用户" + (mobile.length() >= 4 ? mobile.substring(mobile.length() - 4) : u.magicNo);
        u.online = true;
        st.users.add(u);
        srv.log("new user " + u.id + " (" + (mobile.isEmpty() ? "no phone" : mobile) + "), registration not complete");
        return u;
    }

    JsonObject login(User u) {
        if (banned(u) != null) throw refuse("账号已被封禁: " + banned(u).reason);
        Token t = new Token();
        t.userId = u.id;
        t.accessToken = UUID.randomUUID().toString().replace("-", "");
        t.refreshToken = UUID.randomUUID().toString().replace("-", "");
        t.expiresTime = System.currentTimeMillis() + TOKEN_LIFE;
        st.tokens.add(t);
        u.online = true;
        return loginInfo(t, u);
    }

    JsonObject loginInfo(Token t, User u) {
        JsonObject o = new JsonObject();
        o.addProperty("accessToken", t.accessToken);
        o.addProperty("expiresTime", Long.toString(t.expiresTime));
        o.addProperty("openid", u.openid);
        o.addProperty("refreshToken", t.refreshToken);
        o.add("user", user(u, u));
        o.addProperty("userId", u.id);
        return o;
    }

    Ban banned(User u) {
        for (Ban b : st.bans) {
            if (b.userId == u.id && b.createTime + b.banDays * DAY_MS > System.currentTimeMillis()) return b;
        }
        return null;
    }

    static String mobile(Call c) {
        String m = c.s("mobile").trim();
        if (!m.matches("1\\d{10}")) throw bad("手机号格式不正确");
        return m;
    }

    /** Binds a WeChat login (socialType/socialCode) to the user, as sms-login and login carry it. */
    void bindSocial(Call c, User u) {
        if (!c.s("socialType").isEmpty() && !c.s("socialCode").isEmpty()) u.openid = openid(c.s("socialCode"));
    }

    /** The WeChat user a login code stands for (no WeChat server here: the code names it). */
    static String openid(String code) {
        return "wx-" + code;
    }

    // ------------------------------------------------------------------ routes

    void register() {
        // the IM knows every user of this server by id (user id), with nickname and avatar
        V2TIMManager.getInstance().setAccounts(id -> {
            User u = id.matches("\\d{1,9}") ? st.user(Integer.parseInt(id)) : null;
            if (u == null) return null;
            V2TIMUserFullInfo info = new V2TIMUserFullInfo();
            info.setNickname(u.nickname);
            info.setFaceUrl(srv.abs(u.avatar));
            return info;
        });
        auth();
        profile();
        relations();
        discover();
        matching();
        bottlesAndBubbles();
        posts();
        notices();
        wallet();
        shop();
        tasks();
        misc();
    }

    private void auth() {
        srv.open("POST", "member/auth/send-sms-code", c -> {
            String m = mobile(c);
            // The code is four random digits, zero-padded, stored per mobile and written to the
            // server log. No text message is sent, whereas a real SMS service delivers the code to
            // the phone, so here it can only be read from the log.
            String code = String.format("%04d", rnd.nextInt(10000));
            st.smsCodes.put(m, code);
            srv.log("SMS code for " + m + " (scene " + c.s("scene") + "): " + code);
            return true;
        });
        srv.open("POST", "member/auth/sms-login", c -> {
            String m = mobile(c);
            String code = c.s("code").trim();
            if (code.isEmpty() || !code.equals(st.smsCodes.get(m))) throw refuse("验证码不正确");
            st.smsCodes.remove(m);
            User u = st.userByMobile(m);
            if (u == null) u = newUser(m);
            bindSocial(c, u);
            return login(u);
        });
        srv.open("POST", "member/auth/login", c -> {
            String m = mobile(c);
            User u = st.userByMobile(m);
            if (u == null || u.password.isEmpty() || !u.password.equals(c.s("password"))) throw refuse("手机号或密码不正确");
            bindSocial(c, u);
            return login(u);
        });
        // The one-key token would be turned into a phone number by the carrier's service, which is
        // not here: no number can be had from it.
        srv.open("POST", "member/auth/quick-login", c -> {
            throw refuse("一键登录不可用，请使用短信登录");
        });
        srv.open("POST", "member/auth/social-login", c -> {
            String code = c.s("code");
            if (code.isEmpty()) throw bad("缺少授权码");
            String openid = openid(code);
            for (User u : st.users) {
                if (!u.loggedOff && openid.equals(u.openid)) return login(u);
            }
            // no phone bound yet: refused, and the app asks for one (its WeChat log-in takes a
            // refusal as "bind a phone"; a reply without data would reach no callback)
            throw refuse("该微信尚未绑定手机号");
        });
        srv.open("POST", "member/auth/refresh-token", c -> {
            String r = c.q("refreshToken");
            for (Token t : st.tokens) {
                if (r != null && r.equals(t.refreshToken)) {
                    User u = st.user(t.userId);
                    if (u == null) break;
                    st.tokens.remove(t);
                    return login(u);
                }
            }
            throw new Fail(StarServer.UNAUTHORIZED, "登录已过期，请重新登录");
        });
        srv.on("POST", "member/auth/logoff", c -> {
            User me = c.me();
            me.loggedOff = true;
            st.tokens.removeIf(t -> t.userId == me.id);
            srv.log("user " + me.id + " cancelled the account");
            return true;
        });
        srv.on("PUT", "member/current-user/update-password", c -> {
            String p = c.s("password");
            if (p.length() < 6) throw bad("密码至少6位");
            c.me().password = p;
            return true;
        });
    }

    private void profile() {
        srv.on("GET", "member/current-user/get", c -> user(c.me(), c.me()));
        srv.on("GET", "member/current-user/detail", c -> {
            int id = c.qi("userId", 0);
            return user(id == 0 ? c.me() : other(id), c.me());
        });
        StarServer.Route detail = c -> {
            User u = other(c.qi("userId", 0));
            if (st.blocked(u.id, c.me().id)) throw refuse("对方已将你拉黑");
            return user(u, c.me());
        };
        srv.on("GET", "member/user/detail", detail);
        srv.on("PUT", "member/current-user/update", c -> {
            User me = c.me();
            JsonObject b = c.obj();
            for (String k : b.keySet()) {
                switch (k) {
                    case "nickname":
                        if (c.s(k).trim().isEmpty() || sensitive(c.s(k))) throw refuse("昵称不可用");
                        me.nickname = c.s(k).trim();
                        break;
                    case "avatar": me.avatar = c.s(k); break;
                    case "sex": me.sex = c.i(k, me.sex); break;
                    case "age": me.age = c.i(k, me.age); break;
                    case "area": me.area = c.list(k); break;
                    case "hometown": me.hometown = c.list(k); break;
                    case "tags": me.tags = c.list(k); break;
                    case "hobbies": me.hobbies = c.list(k); break;
                    case "friendPurpose":
                        if (sensitive(c.s(k))) throw refuse("交友宣言含有敏感内容");
                        me.friendPurpose = c.s(k);
                        break;
                    case "occupation": me.occupation = c.s(k); break;
                    case "stature": me.stature = c.s(k); break;
                    case "emotional": me.emotional = c.s(k); break;
                    case "education": me.education = c.s(k); break;
                    case "weight": me.weight = c.i(k, me.weight); break;
                    case "coverImageUrl": me.coverImageUrl = c.s(k); break;
                    default: // a field the server does not keep
                }
            }
            return true;
        });
        srv.on("PUT", "member/current-user/replenish", c -> {
            User me = c.me();
            String nick = c.s("nickname").trim();
            if (nick.isEmpty() || sensitive(nick)) throw refuse("昵称不可用");
            int sex = c.i("sex", 0);
            if (sex != 1 && sex != 2) throw bad("请选择性别");
            String invite = c.s("inviteCode").trim();
            if (!invite.isEmpty()) {
                User by = null;
                for (User u : st.users) {
                    if (invite.equalsIgnoreCase(u.inviteCode) && u.id != me.id) by = u;
                }
                if (by == null) throw refuse("邀请码无效");
                me.invitedBy = by.inviteCode;
            }
            me.nickname = nick;
            me.avatar = c.s("avatar");
            me.sex = sex;
            me.area = c.list("area");
            me.age = c.i("age", 0);
            me.registerCompleted = true;
            notice(me.id, "welcome", "欢迎加入，" + nick + "！", "系统");
            return true;
        });
        srv.on("PUT", "member/current-user/update-avatar", c -> {
            String a = c.s("avatar").isEmpty() ? c.s("imageUrl") : c.s("avatar");
            if (a.isEmpty()) throw bad("缺少头像");
            c.me().avatar = a;
            // the avatar's check: 0 waiting, 1 passed, 2 refused; the stand-in passes it at once
            return 1;
        });
        srv.on("POST", "member/user-album/add", c -> {
            String url = c.s("imageUrl").isEmpty() ? c.s("url") : c.s("imageUrl");
            if (url.isEmpty()) throw bad("缺少图片");
            if (where(st.albums, a -> a.userId == c.me().id).size() >= 6) throw refuse("相册最多6张");
            Album a = new Album();
            a.id = st.nextId();
            a.userId = c.me().id;
            a.imageUrl = url;
            st.albums.add(a);
            return album(a);
        });
        srv.on("DELETE", "member/user-album/delete", c -> {
            int id = c.qi("id", 0);
            return st.albums.removeIf(a -> a.id == id && a.userId == c.me().id);
        });
        srv.on("GET", "member/user-album/list", c -> {
            JsonArray a = new JsonArray();
            for (Album x : where(st.albums, x -> x.userId == c.me().id)) a.add(album(x));
            return a;
        });
        srv.on("GET", "member/user-identity/get", c -> identity(audit(st.identities, c.me().id)));
        srv.on("GET", "member/user-person/get", c -> identity(audit(st.persons, c.me().id)));
        srv.on("POST", "member/user-identity/submit", c -> {
            String name = c.s("name").trim(), no = c.s("idCardNo").trim().toUpperCase();
            if (name.isEmpty()) throw bad("请输入姓名");
            if (!no.matches("\\d{17}[\\dX]")) throw bad("身份证号格式不正确");
            Audit old = audit(st.identities, c.me().id);
            if (old != null && old.auditStatus != StarState.REJECTED) throw refuse("已提交过实名认证");
            Audit a = new Audit();
            a.id = st.nextId();
            a.userId = c.me().id;
            a.name = name;
            a.idCardNo = no;
            a.identityHeads = c.s("identityHeads");
            a.identityTails = c.s("identityTails");
            st.identities.add(a);
            notice(c.me().id, "identity", "实名认证已提交，等待审核", "系统");
            return a.id;
        });
        srv.on("POST", "member/user-person/submit", c -> {
            if (c.s("imageUrl").isEmpty()) throw bad("请上传照片");
            Audit old = audit(st.persons, c.me().id);
            if (old != null && old.auditStatus == StarState.PENDING) throw refuse("真人认证审核中");
            Audit a = new Audit();
            a.id = st.nextId();
            a.userId = c.me().id;
            a.imageUrl = c.s("imageUrl");
            st.persons.add(a);
            return a.id;
        });
        srv.on("GET", "member/notify-setting/get", c -> notify(c.me()));
        srv.on("POST", "member/notify-setting/create", c -> {
            User me = c.me();
            if (c.obj().has("push")) me.notifyPush = c.b("push");
            if (c.obj().has("shock")) me.notifyShock = c.b("shock");
            if (c.obj().has("voice")) me.notifyVoice = c.b("voice");
            return me.id;
        });
        srv.on("POST", "member/sign-in/sign", c -> {
            User me = c.me();
            String today = today();
            for (SignIn s : st.signIns) {
                if (s.userId == me.id && s.day.equals(today)) throw refuse("今日已签到");
            }
            int days = continuous(me, true) + 1;
            SignIn s = new SignIn();
            s.userId = me.id;
            s.day = today;
            s.time = System.currentTimeMillis();
            s.point = 10 + 5 * Math.min(days - 1, 6) + (st.isVip(me) ? 10 : 0);
            s.experience = 10;
            st.signIns.add(s);
            me.point += s.point;
            me.experience += s.experience;
            JsonObject o = new JsonObject();
            o.addProperty("createTime", time(s.time));
            o.addProperty("day", days);
            o.addProperty("experience", s.experience);
            o.addProperty("point", s.point);
            o.addProperty("totalPoint", me.point);
            return o;
        });
        srv.on("GET", "member/sign-in/get-summary", c -> {
            User me = c.me();
            boolean signed = !where(st.signIns, s -> s.userId == me.id && s.day.equals(today())).isEmpty();
            JsonObject o = new JsonObject();
            o.addProperty("continuousDay", continuous(me, false));
            o.addProperty("todaySignIn", signed);
            o.addProperty("totalDay", where(st.signIns, s -> s.userId == me.id).size());
            return o;
        });
        srv.open("GET", "member/tag/list-all-simple", c -> {
            String g = c.q("group");
            JsonArray a = new JsonArray();
            for (Tag t : st.tagList) {
                if (g == null || g.isEmpty() || g.equals(t.group)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("group", t.group);
                    o.addProperty("name", t.name);
                    a.add(o);
                }
            }
            return a;
        });
    }

    JsonObject album(Album a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("imageUrl", srv.abs(a.imageUrl));
        o.addProperty("status", a.status);
        return o;
    }

    JsonObject notify(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("push", u.notifyPush);
        o.addProperty("shock", u.notifyShock);
        o.addProperty("userId", u.id);
        o.addProperty("voice", u.notifyVoice);
        return o;
    }

    /** Days signed in a row up to today (or up to yesterday when today is not signed yet). */
    int continuous(User u, boolean beforeToday) {
        LocalDate d = LocalDate.now(ZONE);
        List<String> days = new ArrayList<>();
        for (SignIn s : where(st.signIns, s -> s.userId == u.id)) days.add(s.day);
        if (beforeToday || !days.contains(d.toString())) d = d.minusDays(1);
        int n = 0;
        while (days.contains(d.toString())) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }

    private void relations() {
        srv.on("GET", "member/relation/get", c -> {
            User me = c.me(), u = other(c.qi("userId", 0));
            int intimate = intimacy(me.id, u.id);
            JsonObject o = new JsonObject();
            o.addProperty("age", u.age);
            o.addProperty("avatar", srv.abs(u.avatar));
            o.addProperty("avatarFrame", usedDress(u, 0));
            o.addProperty("fans", st.follows(u.id, me.id));
            o.addProperty("follow", st.follows(me.id, u.id));
            o.addProperty("friendPurpose", u.friendPurpose);
            o.addProperty("intimateLevel", intimate / 100);
            o.addProperty("intimateValue", intimate);
            Audit p = audit(st.persons, u.id);
            o.addProperty("inPerson", p != null && p.auditStatus == StarState.PASSED);
            o.addProperty("magicNo", u.magicNo);
            o.addProperty("nickname", nameFor(me, u));
            o.addProperty("originNickName", u.nickname);
            o.addProperty("sex", u.sex);
            o.addProperty("userId", me.id);
            o.addProperty("userIdOther", u.id);
            return o;
        });
        srv.on("POST", "member/relation/follow", c -> {
            User me = c.me();
            int to = c.i("to", 0);
            User u = other(to);
            if (u.id == me.id) throw refuse("不能关注自己");
            boolean follow = c.b("follow");
            if (follow) {
                if (st.blocked(u.id, me.id) || st.blocked(me.id, u.id)) throw refuse("黑名单中的用户不能关注");
                if (!st.follows(me.id, u.id)) {
                    Follow f = new Follow();
                    f.from = me.id;
                    f.to = u.id;
                    st.follows.add(f);
                }
            } else {
                st.follows.removeIf(f -> f.from == me.id && f.to == u.id);
            }
            return follow;
        });
        srv.on("GET", "member/relation/my-follow", c -> follows(c, true));
        srv.on("GET", "member/relation/my-fans", c -> follows(c, false));
        srv.on("GET", "member/relation/my-friend", c -> {
            int owner = c.qi("userId", c.me().id);
            JsonArray a = new JsonArray();
            for (Follow f : page(where(st.follows, f -> f.from == owner && st.follows(f.to, owner) && st.user(f.to) != null), c)) {
                a.add(relation(f.to, st.user(f.to), c.me(), f.time, 0));
            }
            return a;
        });
        srv.on("GET", "member/relation/blacklist/page", c -> {
            JsonArray a = new JsonArray();
            for (Black b : page(where(st.blacklist, b -> b.userId == c.me().id && st.user(b.blackUserId) != null), c)) {
                User u = st.user(b.blackUserId);
                JsonObject o = new JsonObject();
                o.addProperty("age", u.age);
                o.addProperty("avatar", srv.abs(u.avatar));
                o.addProperty("blackUserId", u.id);
                o.addProperty("createTime", time(b.time));
                o.addProperty("friendPurpose", u.friendPurpose);
                o.addProperty("id", b.id);
                o.addProperty("magicNo", u.magicNo);
                o.addProperty("nickname", u.nickname);
                o.addProperty("sex", u.sex);
                a.add(o);
            }
            return a;
        });
        srv.on("POST", "member/relation/blacklist/add", c -> {
            User me = c.me();
            User u = other(c.i("blackUserId", 0));
            if (u.id == me.id) throw refuse("不能拉黑自己");
            for (Black b : st.blacklist) {
                if (b.userId == me.id && b.blackUserId == u.id) return b.id;
            }
            Black b = new Black();
            b.id = st.nextId();
            b.userId = me.id;
            b.blackUserId = u.id;
            st.blacklist.add(b);
            st.follows.removeIf(f -> f.from == me.id && f.to == u.id || f.from == u.id && f.to == me.id);
            return b.id;
        });
        srv.on("DELETE", "member/relation/blacklist/delete", c -> {
            int other = c.qi("blackUserId", 0);
            return st.blacklist.removeIf(b -> b.userId == c.me().id && b.blackUserId == other);
        });
        srv.on("GET", "member/user-ban/list", c -> {
            JsonArray a = new JsonArray();
            List<Ban> bans = new ArrayList<>(st.bans);
            bans.sort(Comparator.comparingLong((Ban b) -> b.createTime).reversed());
            for (Ban b : page(bans, c)) {
                User u = st.user(b.userId);
                long until = b.createTime + b.banDays * DAY_MS;
                JsonObject o = new JsonObject();
                o.addProperty("banDayStr", b.banDays >= 3650 ? "永久" : b.banDays + "天");
                o.addProperty("banInfoStr", "用户" + (u == null ? b.userId : u.nickname) + "因" + b.reason + "被封禁"
                        + (b.banDays >= 3650 ? "" : b.banDays + "天"));
                o.addProperty("createTime", b.createTime);
                o.addProperty("id", b.id);
                o.addProperty("reason", b.reason);
                o.addProperty("unbanTime", time(until));
                o.addProperty("userId", b.userId);
                o.addProperty("userNo", u == null ? "" : u.magicNo);
                a.add(o);
            }
            return a;
        });
        srv.on("GET", "member/user-remark/list", c -> {
            JsonArray a = new JsonArray();
            Map<Integer, String> m = st.remarks.getOrDefault(c.me().id, new LinkedHashMap<>());
            for (Map.Entry<Integer, String> e : m.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("remarkUserId", Integer.toString(e.getKey()));
                o.addProperty("nickname", e.getValue());
                a.add(o);
            }
            return a;
        });
        srv.on("POST", "member/user-remark/set", c -> {
            User u = other(c.i("remarkUserId", c.i("userId", 0)));
            String name = c.s("nickname").trim();
            Map<Integer, String> m = st.remarks.computeIfAbsent(c.me().id, k -> new LinkedHashMap<>());
            if (name.isEmpty()) m.remove(u.id);
            else m.put(u.id, name);
            return true;
        });
        srv.on("GET", "member/user/search", c -> {
            String k = c.q("keyword") == null ? "" : c.q("keyword").trim();
            JsonArray a = new JsonArray();
            if (k.isEmpty()) return a;
            for (User u : visibleTo(c.me())) {
                if (u.magicNo.equals(k) || u.nickname.contains(k) || nameFor(c.me(), u).contains(k)) {
                    a.add(relation(u.id, u, c.me(), u.createTime, 0));
                }
            }
            return a;
        });
    }

    JsonArray follows(Call c, boolean following) {
        int owner = c.qi("userId", c.me().id);
        List<Follow> l = where(st.follows, f -> (following ? f.from : f.to) == owner && st.user(following ? f.to : f.from) != null);
        l.sort(Comparator.comparingLong((Follow f) -> f.time).reversed());
        JsonArray a = new JsonArray();
        for (Follow f : page(l, c)) {
            int id = following ? f.to : f.from;
            a.add(relation(id, st.user(id), c.me(), f.time, 0));
        }
        return a;
    }

    int intimacy(int a, int b) {
        int v = 0;
        for (GiftRecord g : st.giftRecords) {
            if (g.from == a && g.to == b || g.from == b && g.to == a) v += g.price * g.count;
        }
        for (int[] h : st.greetings) {
            if (h[0] == a && h[1] == b || h[0] == b && h[1] == a) v += 1;
        }
        return v;
    }

    private void discover() {
        srv.on("GET", "member/user/recommend", c -> users(c, visibleSorted(c.me(), u -> true)));
        srv.on("GET", "member/user/active", c -> {
            List<User> l = visibleTo(c.me());
            l.sort(Comparator.comparingLong(this::lastActive).reversed());
            return users(c, l);
        });
        srv.on("GET", "member/user/city", c -> {
            String city = city(c.me().area);
            return users(c, visibleSorted(c.me(), u -> !city.isEmpty() && city.equals(city(u.area))));
        });
        srv.on("GET", "member/user/online", c -> users(c, visibleSorted(c.me(), u -> u.online)));
    }

    /** Others, opposite sex and VIPs first. */
    List<User> visibleSorted(User me, Predicate<User> p) {
        List<User> l = where(visibleTo(me), p);
        l.sort(Comparator.comparingInt((User u) -> me.sex != 0 && u.sex == me.sex ? 1 : 0)
                .thenComparingInt(u -> st.isVip(u) ? 0 : 1).thenComparingInt(u -> u.id));
        return l;
    }

    long lastActive(User u) {
        long t = u.createTime;
        for (Post p : st.posts) {
            if (p.userId == u.id) t = Math.max(t, p.time);
        }
        for (Bottle b : st.bottles) {
            if (b.userId == u.id) t = Math.max(t, b.time);
        }
        return t;
    }

    JsonArray users(Call c, List<User> l) {
        JsonArray a = new JsonArray();
        for (User u : page(l, c)) a.add(user(u, c.me()));
        return a;
    }

    private void matching() {
        srv.on("GET", "member/match/fate/get-setting", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("marriageEnable", c.me().fateEnabled);
            o.addProperty("remainCount", Math.max(0, st.fateDailyCount - count(c.me().id, "fate", today())));
            o.addProperty("totalCount", st.fateDailyCount);
            return o;
        });
        srv.on("POST", "member/match/fate/set", c -> {
            c.me().fateEnabled = "true".equals(c.q("enable"));
            return c.me().fateEnabled;
        });
        srv.on("GET", "member/match/fate", c -> {
            User me = c.me();
            if (count(me.id, "fate", today()) >= st.fateDailyCount) throw refuse("今日牵线次数已用完");
            List<User> l = where(visibleSorted(me, u -> u.fateEnabled && (me.sex == 0 || u.sex != me.sex)), u -> true);
            if (l.isEmpty()) throw refuse("暂时没有合适的人");
            List<User> online = where(l, u -> u.online);
            User u = (online.isEmpty() ? l : online).get(rnd.nextInt((online.isEmpty() ? l : online).size()));
            event(me, "fate");
            JsonObject o = user(u, me);
            // the caller's matches left today (RedLineActivity shows them on its button)
            o.addProperty("remainCount", Math.max(0, st.fateDailyCount - count(me.id, "fate", today())));
            return o;
        });
        srv.on("GET", "member/match/glamour", c -> {
            User me = c.me();
            List<User> l = visibleSorted(me, u -> (me.sex == 0 || u.sex != me.sex) && !u.avatar.isEmpty());
            if (l.isEmpty()) throw refuse("暂时没有合适的人");
            return user(l.get(rnd.nextInt(l.size())), me);
        });
        srv.on("GET", "member/match/slid", c -> {
            User me = c.me();
            List<Integer> seen = st.slidViews.getOrDefault(me.id, new ArrayList<>());
            return users(c, visibleSorted(me, u -> (me.sex == 0 || u.sex != me.sex) && !seen.contains(u.id)));
        });
        srv.on("POST", "member/match/slid-view", c -> {
            User u = other(c.qi("viewUserId", 0));
            List<Integer> seen = st.slidViews.computeIfAbsent(c.me().id, k -> new ArrayList<>());
            if (!seen.contains(u.id)) seen.add(u.id);
            return true;
        });
        srv.on("GET", "member/match/slid/get-cover", c -> srv.abs(c.me().coverImageUrl));
        srv.on("POST", "member/match/slid/set-cover", c -> {
            String cover = c.q("cover");
            if (cover == null || cover.isEmpty()) throw bad("缺少封面");
            c.me().coverImageUrl = cover;
            return true;
        });
    }

    private void bottlesAndBubbles() {
        srv.on("GET", "activity/drift-bottle/setting", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("sameCityEnable", st.isVip(c.me()) || !city(c.me().area).isEmpty());
            o.addProperty("sameCityRemainCount", sameCityLeft(c.me()));
            o.addProperty("sameCityTotalCount", st.sameCityDailyCount);
            return o;
        });
        srv.on("POST", "activity/drift-bottle/throw", c -> {
            String content = c.s("content").trim();
            if (content.isEmpty()) throw bad("瓶子里还没有内容");
            if (sensitive(content)) throw refuse("内容含有敏感词");
            Bottle b = new Bottle();
            b.id = st.nextId();
            b.userId = c.me().id;
            b.content = content;
            b.area = c.list("area").isEmpty() ? new ArrayList<>(c.me().area) : c.list("area");
            st.bottles.add(b);
            event(c.me(), "throw-bottle");
            return b.id;
        });
        srv.on("GET", "activity/drift-bottle/open", c -> openBottle(c, null));
        srv.on("GET", "activity/drift-bottle/open-same-city", c -> {
            if (sameCityLeft(c.me()) <= 0) throw refuse("今日同城捞瓶次数已用完");
            List<String> area = c.qs("area").isEmpty() ? c.me().area : c.qs("area");
            String city = city(area);
            if (city.isEmpty()) throw bad("请先设置所在城市");
            return openBottle(c, city);
        });
        srv.on("GET", "activity/drift-bottle/reply", c -> {
            int id = c.qi("driftBottleId", 0);
            for (Bottle b : st.bottles) {
                if (b.id == id) {
                    if (!b.openedBy.contains(c.me().id)) throw refuse("请先捞起这个瓶子");
                    if (st.blocked(b.userId, c.me().id)) throw refuse("对方已将你拉黑");
                    if (!b.repliedBy.contains(c.me().id)) b.repliedBy.add(c.me().id);
                    int[] hello = {c.me().id, b.userId, 1};
                    st.greetings.add(hello);
                    User u = st.user(b.userId);
                    JsonObject o = new JsonObject();
                    o.addProperty("driftBottleId", b.id);
                    o.addProperty("toUserId", b.userId);
                    o.addProperty("nickname", u == null ? "" : u.nickname);
                    return o;
                }
            }
            throw new Fail(NOT_FOUND, "瓶子不存在");
        });
        srv.on("POST", "activity/sea-bubble/poke", c -> {
            User me = c.me();
            List<Bubble> l = where(st.bubbles, b -> b.userId != me.id && b.status == 1 && !b.openedBy.contains(me.id)
                    && st.user(b.userId) != null && !st.blocked(me.id, b.userId) && !st.blocked(b.userId, me.id)
                    && (b.type != 2 || b.openedBy.size() < b.maxOpenCount));
            if (l.isEmpty()) throw refuse("海里暂时没有泡泡了");
            Bubble b = l.get(rnd.nextInt(l.size()));
            if (b.type != 2) b.openedBy.add(me.id);
            event(me, "poke");
            return bubble(b, b.type == 2 ? 0 : b.coin, st.user(b.userId));
        });
        srv.on("POST", "activity/sea-bubble/voice", c -> {
            String url = c.s("content");
            if (url.isEmpty()) throw bad("请先录音");
            Bubble b = new Bubble();
            b.id = st.nextId();
            b.userId = c.me().id;
            b.type = 1;
            b.content = url;
            b.extra = c.s("voiceDuration");
            b.maxOpenCount = 100;
            st.bubbles.add(b);
            return b.id;
        });
        srv.on("POST", "activity/sea-bubble/red-packet", c -> {
            User me = c.me();
            int coin = c.i("coin", 0), num = c.i("num", 0);
            if (coin <= 0 || num <= 0) throw bad("请输入金额和个数");
            if (coin < num) throw bad("每个红包至少1金币");
            if (st.balance(me.id) < coin) throw refuse("金币不足");
            Bubble b = new Bubble();
            b.id = st.nextId();
            b.userId = me.id;
            b.type = 2;
            b.coin = coin;
            b.maxOpenCount = num;
            b.remark = c.s("remark");
            b.content = b.remark;
            st.bubbles.add(b);
            st.addTxn(me.id, StarState.RED_PACKET_SENT, -coin, "发红包");
            return b.id;
        });
        srv.on("POST", "activity/sea-bubble/red-packet/open", c -> {
            User me = c.me();
            int id = c.qi("redPacketId", 0);
            Bubble b = null;
            for (Bubble x : st.bubbles) {
                if (x.id == id && x.type == 2) b = x;
            }
            if (b == null) throw new Fail(NOT_FOUND, "红包不存在");
            if (!b.openedBy.contains(me.id)) {
                if (b.openedBy.size() >= b.maxOpenCount) throw refuse("红包已被抢完");
                int given = 0;
                for (int v : b.shares.values()) given += v;
                int left = b.coin - given, people = b.maxOpenCount - b.openedBy.size();
                // each share at least 1, at most twice the average of what is left
                int share = people == 1 ? left : 1 + rnd.nextInt(Math.max(1, 2 * left / people - 1));
                share = Math.min(share, left - (people - 1));
                b.openedBy.add(me.id);
                b.shares.put(me.id, share);
                st.addTxn(me.id, StarState.RED_PACKET_OPENED, share, "抢红包");
            }
            JsonArray a = new JsonArray();
            for (int uid : b.openedBy) a.add(bubble(b, b.shares.get(uid), st.user(uid)));
            return a;
        });
    }

    int sameCityLeft(User me) {
        return Math.max(0, st.sameCityDailyCount - count(me.id, "open-same-city", today()));
    }

    JsonObject openBottle(Call c, String city) {
        User me = c.me();
        List<Bottle> l = where(st.bottles, b -> b.userId != me.id && !b.openedBy.contains(me.id) && st.user(b.userId) != null
                && !st.blocked(me.id, b.userId) && !st.blocked(b.userId, me.id) && (city == null || city.equals(city(b.area))));
        if (l.isEmpty()) throw refuse(city == null ? "海里暂时没有漂流瓶了" : "同城暂时没有漂流瓶");
        Bottle b = l.get(rnd.nextInt(l.size()));
        b.openedBy.add(me.id);
        event(me, city == null ? "open-bottle" : "open-same-city");
        return bottle(b, me, sameCityLeft(me), city == null ? 1 : 2);
    }

    private void posts() {
        srv.on("GET", "dynamic/info/page", c -> feed(c, p -> true));
        srv.on("GET", "dynamic/info/my-follow/page", c -> feed(c, p -> st.follows(c.me().id, p.userId)));
        srv.on("GET", "dynamic/info/city/page", c -> {
            String city = city(c.me().area);
            return feed(c, p -> !city.isEmpty() && city.equals(city(p.area)));
        });
        srv.on("GET", "dynamic/info/online/page", c -> feed(c, p -> st.user(p.userId).online));
        srv.on("GET", "dynamic/info/get", c -> post(post(c.qi("id", 0)), c.me()));
        srv.on("POST", "dynamic/info/publish", c -> {
            User me = c.me();
            String content = c.s("content").trim();
            List<String> url = c.list("url");
            if (content.isEmpty() && url.isEmpty()) throw bad("说点什么吧");
            if (url.size() > 3 && !isAudio(url.get(0))) throw bad("最多3张图片");
            Post p = new Post();
            p.id = st.nextId();
            p.userId = me.id;
            p.content = content;
            p.area = new ArrayList<>(me.area);
            for (String u : url) {
                if (isAudio(u)) p.voiceUrl = u;
                else if (u.matches("\\d+") && !p.voiceUrl.isEmpty()) p.voiceDuration = Long.parseLong(u);
                else p.url.add(u);
            }
            // sensitive text waits for review (status 0); the author still sees it
            p.status = sensitive(content) ? 0 : 1;
            st.posts.add(p);
            event(me, "publish");
            return true;
        });
        srv.on("GET", "dynamic/info/user", c -> {
            int uid = c.qi("userId", 0);
            other(uid);
            return feed(c, p -> p.userId == uid);
        });
        srv.on("GET", "dynamic/info/my", c -> feed(c, p -> p.userId == c.me().id));
        srv.on("GET", "dynamic/info/dynamic-with-images", c -> {
            int uid = c.qi("userId", c.me().id);
            JsonArray a = new JsonArray();
            for (Post p : sorted(where(st.posts, p -> p.userId == uid && p.status == 1))) {
                for (String u : p.url) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", p.id);
                    o.addProperty("url", srv.abs(u));
                    a.add(o);
                }
            }
            return a;
        });
        srv.on("DELETE", "dynamic/info/delete", c -> {
            Post p = post(c.qi("id", 0));
            if (p.userId != c.me().id) throw refuse("只能删除自己的动态");
            st.posts.remove(p);
            st.comments.removeIf(x -> x.dynamicId == p.id);
            st.postNotices.removeIf(n -> n.dynamicId == p.id);
            return true;
        });
        srv.on("GET", "dynamic/info/comment/page", c -> {
            int id = c.qi("dynamicId", 0);
            post(id);
            List<Comment> l = where(st.comments, x -> x.dynamicId == id && !st.blocked(c.me().id, x.userId));
            l.sort(Comparator.comparingLong((Comment x) -> x.time).reversed());
            JsonArray a = new JsonArray();
            for (Comment x : page(l, c)) a.add(comment(x));
            return a;
        });
        srv.on("POST", "dynamic/info/comment", c -> {
            User me = c.me();
            Post p = post(c.i("dynamicId", 0));
            String content = c.s("content").trim();
            if (content.isEmpty()) throw bad("评论不能为空");
            if (sensitive(content)) throw refuse("评论含有敏感词");
            if (st.blocked(p.userId, me.id)) throw refuse("对方已将你拉黑");
            Comment x = new Comment();
            x.id = st.nextId();
            x.dynamicId = p.id;
            x.userId = me.id;
            x.content = content;
            st.comments.add(x);
            postNotice(p, me, 2, content);
            return x.id;
        });
        srv.on("DELETE", "dynamic/info/comment/delete", c -> {
            int id = c.qi("id", 0);
            for (Comment x : st.comments) {
                if (x.id == id) {
                    Post p = st.post(x.dynamicId);
                    if (x.userId != c.me().id && (p == null || p.userId != c.me().id)) throw refuse("不能删除别人的评论");
                    st.comments.remove(x);
                    return true;
                }
            }
            throw new Fail(NOT_FOUND, "评论不存在");
        });
        srv.on("POST", "dynamic/info/praise", c -> {
            User me = c.me();
            Post p = post(c.i("dynamicId", 0));
            boolean praise = c.b("praised");
            if (praise && !p.praisedBy.contains(me.id)) {
                p.praisedBy.add(me.id);
                p.praiseTime.put(me.id, System.currentTimeMillis());
                postNotice(p, me, 1, "");
            } else if (!praise) {
                p.praisedBy.remove((Integer) me.id);
                p.praiseTime.remove(me.id);
            }
            return praised(p);
        });
        srv.on("GET", "dynamic/info/praise/page", c -> {
            Post p = post(c.qi("dynamicId", 0));
            List<Integer> l = new ArrayList<>(p.praisedBy);
            java.util.Collections.reverse(l);
            JsonArray a = new JsonArray();
            for (int uid : page(l, c)) {
                User u = st.user(uid);
                if (u != null) a.add(relation(uid, u, c.me(), p.praiseTime.getOrDefault(uid, p.time), p.id));
            }
            return a;
        });
    }

    static boolean isAudio(String u) {
        String l = u.toLowerCase();
        return l.endsWith(".mp3") || l.endsWith(".wav") || l.endsWith(".aac") || l.endsWith(".m4a") || l.endsWith(".amr");
    }

    Post post(int id) {
        Post p = st.post(id);
        if (p == null) throw new Fail(NOT_FOUND, "动态不存在或已删除");
        return p;
    }

    List<Post> sorted(List<Post> l) {
        l.sort(Comparator.comparingLong((Post p) -> p.time).reversed());
        return l;
    }

    JsonArray feed(Call c, Predicate<Post> p) {
        User me = c.me();
        List<Post> l = sorted(where(st.posts, x -> st.user(x.userId) != null && (x.status == 1 || x.userId == me.id)
                && !st.blocked(me.id, x.userId) && !st.blocked(x.userId, me.id) && p.test(x)));
        JsonArray a = new JsonArray();
        for (Post x : page(l, c)) a.add(post(x, me));
        return a;
    }

    void postNotice(Post p, User from, int type, String content) {
        if (p.userId == from.id) return;
        PostNotice n = new PostNotice();
        n.id = st.nextId();
        n.userId = p.userId;
        n.fromUserId = from.id;
        n.dynamicId = p.id;
        n.newsType = type;
        n.content = content;
        st.postNotices.add(n);
    }

    private void notices() {
        srv.on("GET", "dynamic/notify-message/my/read-sum", c -> where(st.postNotices, n -> n.userId == c.me().id && !n.read).size());
        srv.on("GET", "dynamic/notify-message/my/page", c -> {
            List<PostNotice> l = where(st.postNotices, n -> n.userId == c.me().id && st.user(n.fromUserId) != null);
            l.sort(Comparator.comparingLong((PostNotice n) -> n.time).reversed());
            JsonArray a = new JsonArray();
            for (PostNotice n : page(l, c)) {
                User u = st.user(n.fromUserId);
                Post p = st.post(n.dynamicId);
                JsonObject o = new JsonObject();
                o.addProperty("id", n.id);
                o.addProperty("dynamicId", n.dynamicId);
                o.addProperty("userId", u.id);
                o.addProperty("readStatus", n.read);
                o.addProperty("nickname", nameFor(c.me(), u));
                o.addProperty("avatar", srv.abs(u.avatar));
                o.addProperty("sex", u.sex);
                o.addProperty("age", u.age);
                o.addProperty("content", n.content);
                o.addProperty("createTimeStr", ago(n.time));
                o.addProperty("newsType", n.newsType);
                o.addProperty("newsFeedUrl", p == null || p.url.isEmpty() ? "" : srv.abs(p.url.get(0)));
                a.add(o);
            }
            return a;
        });
        srv.on("POST", "dynamic/notify-message/my/read", c -> {
            // no id, or id 0 (as the app sends on opening the list): all of them
            List<Integer> ids = new ArrayList<>();
            if (c.body.isJsonArray()) {
                for (JsonElement e : c.body.getAsJsonArray()) ids.add(e.getAsInt());
            }
            int n = 0;
            for (PostNotice x : st.postNotices) {
                if (x.userId == c.me().id && !x.read && (ids.isEmpty() || ids.contains(0) || ids.contains(x.id))) {
                    x.read = true;
                    n++;
                }
            }
            return n;
        });
        srv.on("GET", "infra/notify-message/my-page", c -> {
            List<SystemNotice> l = where(st.systemNotices, n -> n.userId == c.me().id);
            l.sort(Comparator.comparingLong((SystemNotice n) -> n.time).reversed());
            JsonArray a = new JsonArray();
            for (SystemNotice n : page(l, c)) {
                JsonObject o = new JsonObject();
                o.addProperty("createTime", Long.toString(n.time));
                o.addProperty("id", n.id);
                o.addProperty("readStatus", n.read);
                o.addProperty("readTime", time(n.readTime));
                o.addProperty("templateCode", n.code);
                o.addProperty("templateContent", n.content);
                o.addProperty("templateContentType", 0);
                o.addProperty("templateId", n.code.hashCode() & 0xffff);
                o.addProperty("templateNickname", n.nickname);
                o.addProperty("templateType", n.templateType);
                o.addProperty("userId", n.userId);
                o.addProperty("userType", "member");
                a.add(o);
            }
            return a;
        });
        srv.on("PUT", "infra/notify-message/update-all-read", c -> {
            for (SystemNotice n : st.systemNotices) {
                if (n.userId == c.me().id && !n.read) {
                    n.read = true;
                    n.readTime = System.currentTimeMillis();
                }
            }
            return true;
        });
    }

    private void wallet() {
        srv.on("GET", "wallet/get", c -> wallet(c.me()));
        srv.on("GET", "wallet/refresh", c -> wallet(c.me()));
        srv.on("GET", "wallet/get-balance", c -> st.balance(c.me().id));
        srv.on("GET", "wallet/transaction/page", c -> txns(c, t -> StarState.counts(t)));
        srv.on("GET", "wallet/recharge/page", c -> txns(c, t -> t.bizType == StarState.RECHARGE && StarState.counts(t)));
        srv.on("GET", "wallet/withdraw/apply/list", c -> txns(c, t -> t.bizType == StarState.WITHDRAW));
        srv.on("GET", "wallet/recharge/package/list", c -> {
            JsonArray a = new JsonArray();
            for (RechargePackage p : st.rechargePackages) a.add(recharge(p, null));
            return a;
        });
        srv.on("POST", "wallet/recharge/quick-pay", c -> {
            RechargePackage p = null;
            for (RechargePackage x : st.rechargePackages) {
                if (x.id == c.i("packageId", 0)) p = x;
            }
            if (p == null) throw new Fail(NOT_FOUND, "充值套餐不存在");
            String channel = channel(c);
            Txn t = st.addTxn(c.me().id, StarState.RECHARGE, p.coin, "充值" + p.name);
            t.bonusCoin = p.bonusCoin;
            t.payPrice = p.payPrice;
            t.packageId = p.id;
            t.channelCode = channel;
            t.status = StarState.UNPAID;
            t.payTime = 0;
            srv.log("recharge order " + t.id + " for user " + c.me().id + " waits for payment (" + channel + ")");
            return recharge(p, t);
        });
        srv.on("GET", "wallet/withdraw/package/list", c -> {
            JsonArray a = new JsonArray();
            for (WithdrawPackage p : st.withdrawPackages) {
                JsonObject o = new JsonObject();
                o.addProperty("coin", p.coin);
                o.addProperty("id", p.id);
                o.addProperty("name", p.name);
                o.addProperty("priceStr", yuan(p.transferPrice));
                o.addProperty("transferPrice", p.transferPrice);
                a.add(o);
            }
            return a;
        });
        srv.on("POST", "wallet/withdraw/apply", c -> {
            User me = c.me();
            WithdrawPackage p = null;
            for (WithdrawPackage x : st.withdrawPackages) {
                if (x.id == c.i("packageId", 0)) p = x;
            }
            if (p == null) throw new Fail(NOT_FOUND, "提现套餐不存在");
            Audit id = audit(st.identities, me.id);
            if (id == null || id.auditStatus != StarState.PASSED) throw refuse("请先完成实名认证");
            int type = c.i("type", 3);
            if (bindOf(me, type) == null) throw refuse("请先绑定提现账户");
            if (st.balance(me.id) < p.coin) throw refuse("金币不足");
            long monthStart = LocalDate.now(ZONE).withDayOfMonth(1).atStartOfDay(ZONE).toInstant().toEpochMilli();
            List<Txn> mine = where(st.txns, t -> t.userId == me.id && t.bizType == StarState.WITHDRAW && t.status != StarState.CLOSED);
            if (where(mine, t -> day(t.createTime).equals(today())).size() >= st.withdrawDayLimit) throw refuse("今日提现次数已用完");
            if (where(mine, t -> t.createTime >= monthStart).size() >= st.withdrawMonthLimit) throw refuse("本月提现次数已用完");
            Txn t = st.addTxn(me.id, StarState.WITHDRAW, -p.coin, "提现" + p.name);
            t.payPrice = p.transferPrice;
            t.status = StarState.UNPAID;
            t.payTime = 0;
            notice(me.id, "withdraw", "提现申请已提交，金额" + yuan(p.transferPrice) + "元，等待审核", "系统");
            return t.id;
        });
        srv.on("POST", "wallet/withdraw/bind/", c -> {
            User me = c.me();
            int type = c.i("type", 3);
            String name = c.s("name").trim(), no = c.s("accountNo").replace(" ", "");
            if (name.isEmpty() || no.isEmpty()) throw bad("请填写完整的账户信息");
            if (type == 3 && !no.matches("\\d{12,19}")) throw bad("银行卡号格式不正确");
            Audit id = audit(st.identities, me.id);
            if (id != null && !id.name.equals(name)) throw refuse("账户姓名与实名认证不一致");
            st.withdrawBinds.removeIf(b -> b.userId == me.id && b.type == type);
            WithdrawBind b = new WithdrawBind();
            b.id = st.nextId();
            b.userId = me.id;
            b.type = type;
            b.name = name;
            b.idCardNo = c.s("idCardNo");
            b.mobile = c.s("mobile");
            b.accountNo = no;
            b.bankName = c.s("bankName");
            b.bankAddress = c.s("bankAddress");
            st.withdrawBinds.add(b);
            return bind(b);
        });
        srv.on("GET", "wallet/withdraw/bind/get", c -> bind(bindOf(c.me(), c.qi("type", 3))));
    }

    WithdrawBind bindOf(User u, int type) {
        for (WithdrawBind b : st.withdrawBinds) {
            if (b.userId == u.id && b.type == type) return b;
        }
        return null;
    }

    static String channel(Call c) {
        String ch = c.s("channelCode");
        if (!ch.equals("alipay_app") && !ch.equals("wx_app")) throw bad("不支持的支付方式");
        return ch;
    }

    JsonArray txns(Call c, Predicate<Txn> p) {
        List<Txn> l = where(st.txns, t -> t.userId == c.me().id && p.test(t));
        l.sort(Comparator.comparingLong((Txn t) -> t.createTime).thenComparingInt(t -> t.id).reversed());
        JsonArray a = new JsonArray();
        for (Txn t : page(l, c)) a.add(txn(t));
        return a;
    }

    private void shop() {
        srv.on("GET", "product/gift/info/list", c -> {
            JsonArray a = new JsonArray();
            for (Gift g : st.gifts) {
                JsonObject o = new JsonObject();
                o.addProperty("icon", srv.abs(g.icon));
                o.addProperty("id", g.id);
                o.addProperty("name", g.name);
                o.addProperty("price", g.price);
                o.addProperty("url", srv.abs(g.url));
                a.add(o);
            }
            return a;
        });
        srv.on("POST", "product/gift/info/give", c -> {
            User me = c.me(), to = other(c.i("toUserId", 0));
            if (to.id == me.id) throw refuse("不能给自己送礼物");
            if (st.blocked(to.id, me.id)) throw refuse("对方已将你拉黑");
            Gift g = null;
            for (Gift x : st.gifts) {
                if (x.id == c.i("giftId", 0)) g = x;
            }
            if (g == null) throw new Fail(NOT_FOUND, "礼物不存在");
            int count = Math.max(1, c.i("count", 1)), cost = g.price * count;
            if (st.balance(me.id) < cost) throw refuse("金币不足");
            GiftRecord r = new GiftRecord();
            r.id = st.nextId();
            r.from = me.id;
            r.to = to.id;
            r.giftId = g.id;
            r.count = count;
            r.price = g.price;
            st.giftRecords.add(r);
            st.addTxn(me.id, StarState.GIFT_GIVEN, -cost, "送出" + g.name);
            st.addTxn(to.id, StarState.GIFT_RECEIVED, cost, "收到" + g.name);
            notice(to.id, "gift", me.nickname + "送给你" + count + "个" + g.name, me.nickname);
            JsonObject o = new JsonObject();
            o.addProperty("balance", st.balance(me.id));
            o.addProperty("intimateValue", intimacy(me.id, to.id));
            return o;
        });
        srv.on("GET", "product/gift/record/list/receive", c -> giftRecords(c, false));
        srv.on("GET", "product/gift/record/list/given", c -> giftRecords(c, true));
        srv.on("GET", "product/dress/list", c -> {
            int type = c.qi("type", 0);
            List<Dress> l = where(st.dresses, d -> d.type == type);
            l.sort(Comparator.comparingInt(d -> d.sort));
            JsonArray a = new JsonArray();
            for (Dress d : page(l, c)) a.add(dress(d, null));
            return a;
        });
        srv.on("GET", "product/dress/my/list", c -> {
            int type = c.qi("type", 0);
            long now = System.currentTimeMillis();
            JsonArray a = new JsonArray();
            for (UserDress u : page(where(st.userDresses, u -> u.userId == c.me().id && u.expireTime > now
                    && dress(u.dressId) != null && dress(u.dressId).type == type), c)) {
                a.add(dress(dress(u.dressId), u));
            }
            return a;
        });
        srv.on("POST", "product/dress/buy", c -> {
            User me = c.me();
            Dress d = dress(c.i("dressId", 0));
            if (d == null) throw new Fail(NOT_FOUND, "装扮不存在");
            String given = c.s("givenUserNo").trim();
            User to = me;
            if (!given.isEmpty() && !given.equals("0")) {
                to = given.matches("\\d{1,9}") ? st.user(Integer.parseInt(given)) : null;
                if (to == null) to = st.userByNo(given);
                if (to == null) throw new Fail(NOT_FOUND, "受赠用户不存在");
                if (!d.give) throw refuse("该装扮不能赠送");
            }
            boolean vip = st.isVip(me);
            if (d.buyRole == 1 && !vip) throw refuse("开通VIP后才能购买");
            int price = vip ? d.vipPrice : d.price;
            if (st.balance(me.id) < price) throw refuse("金币不足");
            if (price > 0) st.addTxn(me.id, StarState.DRESS, -price, "购买装扮" + d.name);
            UserDress owned = null;
            for (UserDress u : st.userDresses) {
                if (u.userId == to.id && u.dressId == d.id) owned = u;
            }
            long now = System.currentTimeMillis();
            if (owned == null) {
                owned = new UserDress();
                owned.id = st.nextId();
                owned.userId = to.id;
                owned.dressId = d.id;
                owned.expireTime = now;
                st.userDresses.add(owned);
            }
            owned.expireTime = Math.max(owned.expireTime, now) + d.validDay * DAY_MS;
            if (to != me) notice(to.id, "dress", me.nickname + "送给你装扮「" + d.name + "」", me.nickname);
            return owned.id;
        });
        srv.on("POST", "product/dress/my/use", c -> {
            int id = c.i("userDressId", 0);
            boolean use = c.b("use");
            UserDress owned = null;
            for (UserDress u : st.userDresses) {
                if (u.id == id && u.userId == c.me().id) owned = u;
            }
            if (owned == null) throw new Fail(NOT_FOUND, "装扮不存在");
            if (owned.expireTime <= System.currentTimeMillis()) throw refuse("装扮已过期");
            Dress d = dress(owned.dressId);
            if (use) {
                for (UserDress u : st.userDresses) {
                    if (u.userId == owned.userId && dress(u.dressId) != null && dress(u.dressId).type == d.type) u.used = false;
                }
            }
            owned.used = use;
            return true;
        });
        srv.on("GET", "product/vip/package/list", c -> {
            JsonArray a = new JsonArray();
            for (VipPackage p : page(st.vipPackages, c)) {
                JsonObject o = new JsonObject();
                o.addProperty("createTime", "");
                o.addProperty("icon", srv.abs(p.icon));
                o.addProperty("id", p.id);
                o.addProperty("iosProductId", "");
                o.addProperty("name", p.name);
                o.addProperty("price", p.price);
                o.addProperty("priceStr", yuan(p.price));
                o.addProperty("remark", p.remark);
                o.addProperty("saleCount", where(st.txns, t -> t.bizType == StarState.VIP && t.vipPackageId == p.id && t.status == StarState.PAID).size());
                o.addProperty("status", 1);
                o.addProperty("type", p.type);
                o.addProperty("validDay", p.validDay);
                a.add(o);
            }
            return a;
        });
        srv.on("POST", "product/vip/package/buy", c -> {
            User me = c.me();
            VipPackage p = st.vipPackage(c.i("vipPackageId", 0));
            if (p == null) throw new Fail(NOT_FOUND, "VIP套餐不存在");
            int give = c.i("giveUserId", 0);
            if (give != 0 && give != me.id) other(give);
            String channel = channel(c);
            Txn t = st.addTxn(me.id, StarState.VIP, 0, "购买" + p.name);
            t.vipPackageId = p.id;
            t.giveUserId = give == me.id ? 0 : give;
            t.payPrice = p.price;
            t.channelCode = channel;
            t.status = StarState.UNPAID;
            t.payTime = 0;
            srv.log("VIP order " + t.id + " for user " + me.id + " waits for payment (" + channel + ")");
            JsonObject o = new JsonObject();
            o.addProperty("bonusCoin", 0);
            o.addProperty("coin", 0);
            o.addProperty("displayContent", payContent(t));
            o.addProperty("id", p.id);
            o.addProperty("name", p.name);
            o.addProperty("payOrderId", t.id);
            o.addProperty("payPrice", p.price);
            o.addProperty("payPriceStr", yuan(p.price));
            o.addProperty("status", t.status);
            return o;
        });
    }

    JsonArray giftRecords(Call c, boolean given) {
        List<GiftRecord> l = where(st.giftRecords, r -> (given ? r.from : r.to) == c.me().id);
        l.sort(Comparator.comparingLong((GiftRecord r) -> r.time).reversed());
        JsonArray a = new JsonArray();
        for (GiftRecord r : page(l, c)) {
            User other = st.user(given ? r.to : r.from);
            String giftName = "";
            for (Gift g : st.gifts) {
                if (g.id == r.giftId) giftName = g.name;
            }
            JsonObject o = new JsonObject();
            o.addProperty("count", r.count);
            o.addProperty("createTime", r.time);
            o.addProperty("from", r.from);
            o.addProperty("giftId", r.giftId);
            o.addProperty("giftName", giftName);
            o.addProperty("id", r.id);
            o.addProperty("magicNo", other == null ? "" : other.magicNo);
            o.addProperty("nickname", other == null ? "" : nameFor(c.me(), other));
            o.addProperty("price", r.price);
            o.addProperty("to", r.to);
            o.addProperty("userId", other == null ? 0 : other.id);
            a.add(o);
        }
        return a;
    }

    private void tasks() {
        srv.on("GET", "app/task/info/daily-task-map", c -> {
            JsonObject o = new JsonObject();
            for (String key : new String[]{"openDraftBottle", "publishDynamic", "throwDraftBottle", "vipSign"}) {
                Task t = task("daily:" + key);
                o.add(key, t == null ? JsonNull.INSTANCE : dailyTask(t, c.me()));
            }
            return o;
        });
        srv.on("POST", "app/task/info/reward/get", c -> {
            User me = c.me();
            Task t = null;
            for (Task x : st.tasks) {
                if (x.id == c.i("taskId", 0) && x.code.startsWith("daily:")) t = x;
            }
            if (t == null) throw new Fail(NOT_FOUND, "任务不存在");
            int status = dailyStatus(t, me);
            if (status == 1) throw refuse("任务还未完成");
            if (status == 3) throw refuse("奖励已领取");
            TaskClaim claim = new TaskClaim();
            claim.userId = me.id;
            claim.taskId = t.id;
            claim.day = today();
            st.taskClaims.add(claim);
            reward(me, t, t.rewardValue);
            // the points screen shows the answer as the user's points now
            return me.point;
        });
        srv.on("GET", "app/task/info/get-by-code", c -> {
            Task t = task(c.q("code"));
            if (t == null) throw new Fail(NOT_FOUND, "任务不存在");
            User me = c.me();
            int done = progress(t, me);
            JsonObject o = new JsonObject();
            o.addProperty("code", t.code);
            o.addProperty("icon", srv.abs(t.icon));
            o.addProperty("id", t.id);
            o.addProperty("period", t.period);
            o.addProperty("periodCompletedNum", done);
            o.addProperty("remark", t.remark);
            o.addProperty("rewardType", t.rewardType);
            o.addProperty("rewardValue", t.rewardValue);
            JsonArray stages = new JsonArray();
            for (int[] s : t.stages) {
                JsonObject x = new JsonObject();
                x.addProperty("rewardValue", s[1]);
                x.addProperty("stage", s[0]);
                x.addProperty("userStatus", stageStatus(t, me, s[0], done));
                stages.add(x);
            }
            o.add("stageInfoList", stages);
            o.addProperty("subTitle", t.subTitle);
            o.addProperty("targetNum", t.targetNum);
            o.addProperty("title", t.title);
            o.addProperty("userStatus", done >= t.targetNum ? 2 : 1);
            return o;
        });
        srv.on("POST", "app/task/info/reward/get-by-code", c -> {
            Task t = task(c.s("code"));
            if (t == null) throw new Fail(NOT_FOUND, "任务不存在");
            User me = c.me();
            int done = progress(t, me), sum = 0;
            for (int[] s : t.stages) {
                if (stageStatus(t, me, s[0], done) == 2) {
                    TaskClaim claim = new TaskClaim();
                    claim.userId = me.id;
                    claim.taskId = t.id;
                    claim.stage = s[0];
                    claim.day = today();
                    st.taskClaims.add(claim);
                    sum += s[1];
                }
            }
            if (sum == 0) throw refuse("没有可领取的奖励");
            reward(me, t, sum);
            return sum;
        });
    }

    Task task(String code) {
        for (Task t : st.tasks) {
            if (t.code.equals(code)) return t;
        }
        return null;
    }

    void reward(User me, Task t, int value) {
        if (t.rewardType.equals("coin")) st.addTxn(me.id, StarState.TASK_REWARD, value, t.title);
        else me.point += value;
    }

    /** How far the user is with a task: today's count for a daily task; album photos for the photo task. */
    int progress(Task t, User me) {
        String d = today();
        switch (t.code) {
            case "daily:openDraftBottle": return count(me.id, "open-bottle", d) + count(me.id, "open-same-city", d);
            case "daily:publishDynamic": return count(me.id, "publish", d);
            case "daily:throwDraftBottle": return count(me.id, "throw-bottle", d);
            case "daily:vipSign":
                return st.isVip(me) ? where(st.signIns, s -> s.userId == me.id && s.day.equals(d)).size() : 0;
            default: return where(st.albums, a -> a.userId == me.id).size();
        }
    }

    int dailyStatus(Task t, User me) {
        for (TaskClaim x : st.taskClaims) {
            if (x.userId == me.id && x.taskId == t.id && x.day.equals(today())) return 3;
        }
        return progress(t, me) >= t.targetNum ? 2 : 1;
    }

    int stageStatus(Task t, User me, int stage, int done) {
        for (TaskClaim x : st.taskClaims) {
            if (x.userId == me.id && x.taskId == t.id && x.stage == stage) return 3;
        }
        return done >= stage ? 2 : 1;
    }

    JsonObject dailyTask(Task t, User me) {
        int status = dailyStatus(t, me);
        JsonObject o = new JsonObject();
        o.addProperty("code", t.code.substring("daily:".length()));
        o.addProperty("finished", status != 1);
        o.addProperty("id", t.id);
        o.addProperty("manual", t.manual);
        o.addProperty("period", t.period);
        o.addProperty("rewardType", t.rewardType);
        o.addProperty("rewardValue", t.rewardValue);
        o.addProperty("targetNum", t.targetNum);
        o.addProperty("title", t.title);
        o.addProperty("userStatus", status);
        return o;
    }

    private void misc() {
        srv.on("GET", "im/config", c -> {
            JsonObject o = new JsonObject();
            User service = null;
            for (User u : st.users) {
                if (u.magicNo.equals("100000")) service = u;
            }
            o.addProperty("toUserId", service == null ? "" : Integer.toString(service.id));
            // A real Tencent IM UserSig is a signature made with the app's secret key. This token
            // is only the user id plus the hex hash of the caller's access token.
            o.addProperty("token", "usersig-" + c.me().id + "-" + Integer.toHexString(c.token.hashCode()));
            o.addProperty("chatTips", st.imTips);
            return o;
        });
        srv.on("POST", "im/say-hello", c -> {
            User me = c.me(), to = other(c.i("toUserId", 0));
            if (to.id == me.id) throw refuse("不能和自己打招呼");
            if (st.blocked(to.id, me.id)) throw refuse("对方已将你拉黑");
            st.greetings.add(new int[]{me.id, to.id, c.i("type", 0)});
            // the server's greeting in the IM: a text from the sender, one of the greeting phrases
            List<String> hello = st.phrases.get("20");
            V2TIMManager.getMessageManager().sendMessageAs(Integer.toString(me.id),
                    V2TIMManager.getMessageManager().createTextMessage(hello.get(rnd.nextInt(hello.size()))), Integer.toString(to.id));
            return true;
        });
        srv.on("POST", "im/open-flash-media", c -> {
            String id = c.q("msgId");
            if (id == null || id.isEmpty()) throw bad("缺少消息");
            String key = c.me().id + ":" + id;
            if (st.openedFlashMedia.contains(key)) throw refuse("闪照已销毁");
            st.openedFlashMedia.add(key);
            // the message's read flags, which its bubble reads: the sender's (fromRead) or the receiver's (toRead)
            V2TIMManager.getMessageManager().modifyCloudCustomData(id, m -> {
                JsonElement data = m.getCloudCustomData() == null ? null : JsonParser.parseString(m.getCloudCustomData());
                JsonObject flags = data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
                flags.addProperty(m.getSender().equals(Integer.toString(c.me().id)) ? "fromRead" : "toRead", true);
                return flags.toString();
            });
            return true;
        });
        srv.on("POST", "app/violation-report/submit", c -> {
            String no = c.s("violatedUserNo").trim();
            if (st.userByNo(no) == null && (!no.matches("\\d{1,9}") || st.user(Integer.parseInt(no)) == null)) {
                throw new Fail(NOT_FOUND, "被举报用户不存在");
            }
            if (c.s("violatedTag").isEmpty()) throw bad("请选择举报原因");
            Report r = new Report();
            r.id = st.nextId();
            r.userId = c.me().id;
            r.violatedUserNo = no;
            r.violatedTag = c.s("violatedTag");
            r.remark = c.s("remark");
            r.images = c.list("images");
            st.reports.add(r);
            notice(c.me().id, "report", "你的举报已收到，我们会尽快处理", "系统");
            return r.id;
        });
        srv.open("GET", "app/version/check", c -> {
            Version v = st.version;
            int mine = c.qi("versionCode", 0);
            JsonObject o = new JsonObject();
            o.addProperty("createTime", time(v.time));
            o.addProperty("downloadUrl", srv.abs(v.downloadUrl));
            o.addProperty("id", v.id);
            o.addProperty("platform", c.q("platform") == null ? "android" : c.q("platform"));
            o.addProperty("upgradeContent", v.upgradeContent);
            o.addProperty("upgradeTime", time(v.time));
            o.addProperty("upgradeType", mine >= v.versionCode ? 0 : v.upgradeType);
            o.addProperty("versionCode", v.versionCode);
            o.addProperty("versionName", v.versionName);
            return o;
        });
        srv.on("POST", "infra/file/get-sts-token-by-type", c -> {
            String type = c.q("type") == null || c.q("type").isEmpty() ? "user" : c.q("type");
            String bucket = "star-" + type.replaceAll("[^A-Za-z0-9-]", "");
            JsonObject o = new JsonObject();
            // A cloud security token service issues signed, expiring credentials. These key ids,
            // secrets and security tokens are random UUID text instead, the region is "local", and
            // the domain points uploads at a bucket path on this server's own URL.
            o.addProperty("accessKeyId", "STS." + UUID.randomUUID().toString().replace("-", "").substring(0, 16));
            o.addProperty("accessKeySecret", UUID.randomUUID().toString().replace("-", ""));
            o.addProperty("region", "local");
            o.addProperty("domain", srv.url() + "/" + bucket);
            o.addProperty("bucket", bucket);
            o.addProperty("expire", time(System.currentTimeMillis() + 3_600_000L));
            o.addProperty("securityToken", UUID.randomUUID().toString());
            return o;
        });
        srv.open("GET", "app/ad/get", c -> {
            String code = c.q("code") == null ? "banner" : c.q("code");
            List<Ad> l = where(st.ads, a -> a.code.equals(code));
            l.sort(Comparator.comparingInt(a -> a.sort));
            JsonArray a = new JsonArray();
            for (Ad ad : l) {
                JsonObject o = new JsonObject();
                o.addProperty("linkUrl", ad.linkUrl);
                o.addProperty("remark", ad.remark);
                o.addProperty("sort", ad.sort);
                o.addProperty("url", srv.abs(ad.url));
                a.add(o);
            }
            return a;
        });
        srv.on("POST", "antispam/detect", c -> {
            String content = c.s("content");
            String hit = "";
            String replaced = content;
            for (String w : st.sensitiveWords) {
                if (!w.isEmpty() && content.contains(w)) {
                    hit = hit.isEmpty() ? w : hit + "," + w;
                    replaced = replaced.replace(w, "*".repeat(w.length()));
                }
            }
            JsonObject o = new JsonObject();
            // 0 = pass, 1 = suspect (replaced when the caller asked), 2 = block
            o.addProperty("action", hit.isEmpty() ? 0 : c.b("replaceOnHit") ? 1 : 2);
            o.addProperty("hitInfo", hit);
            o.addProperty("replaceData", replaced);
            o.addProperty("taskId", st.nextId());
            return o;
        });
        srv.open("GET", "app/phrase/random", c -> {
            List<String> l = new ArrayList<>(st.phrases.getOrDefault(Integer.toString(c.qi("type", 0)), new ArrayList<>()));
            java.util.Collections.shuffle(l, rnd);
            return strings(l.subList(0, Math.min(l.size(), Math.max(1, c.qi("num", 1)))));
        });
        srv.open("GET", "app/nickname/random", c -> pick(st.nicknames, c.q("group")));
        srv.open("GET", "app/avatar/random", c -> srv.abs(pick(st.avatars, c.q("group"))));
    }

    String pick(Map<String, List<String>> m, String group) {
        List<String> l = m.get(group == null ? "" : group);
        if (l == null || l.isEmpty()) {
            l = new ArrayList<>();
            for (List<String> x : m.values()) l.addAll(x);
        }
        if (l.isEmpty()) throw new Fail(NOT_FOUND, "没有可用的内容");
        return l.get(rnd.nextInt(l.size()));
    }
}
