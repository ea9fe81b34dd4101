/*
 * Stand-in: the methods of the socialize app's API server (see SocializeServer), one route per
 * ApiClient / ApiManager method name, each answer computed from SocializeState and the request. JSON
 * keys follow the app's model classes (socialize network/model, commmon network/model and publicapi,
 * commmon yunxin/model/UserInfoModel); every key a model has is sent.
 */
package standin.socialize;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.standin.ChatRoomCore;

import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.standin.JsonAttachment;
import com.netease.nimlib.standin.NimCore;
import com.netease.nimlib.standin.NimMessage;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import standin.socialize.SocializeServer.Call;
import standin.socialize.SocializeServer.Fail;
import standin.socialize.SocializeServer.Route;
import standin.socialize.SocializeState.*;

/**
 * Turns SocializeState into the app's API: register installs every route on srv, where routes
 * added with srv.open serve callers before login and never read c.me(), while srv.on routes act
 * for the user c.me() gives. A route returns a value for srv to send, or throws Fail with REFUSED,
 * BAD or NOT_FOUND and a message. Balances, levels, counts and friendships are not stored; the
 * helpers recompute them from the bill, invite, visit and call lists on each request.
 */
final class SocializeRoutes {

    /**
     * Dates, ages and "today" are judged in the host's default zone, so the day boundaries of
     * sign-ins, daily tasks and weekly challenges follow that setting.
     */
    private static final ZoneId ZONE = ZoneId.systemDefault();
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    /**
     * The zone is attached because TIME formats Instants, which carry no zone of their own.
     */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZONE);
    private static final long DAY_MS = 86_400_000L;
    /**
     * 30 × 86,400,000 ms = 2,592,000,000 ms; DAY_MS is a long, so the product does not overflow
     * int.
     */
    private static final long TOKEN_LIFE = 30 * DAY_MS;
    /** Business refusals (any code but 200 is an error to the app). */
    private static final int REFUSED = 1001, BAD = 400, NOT_FOUND = 404;
    /**
     * The size of every page that page() cuts, for user lists and bill histories alike.
     */
    private static final int PAGE_SIZE = 20;
    /** The upload store's access id and the key its policies are signed with. */
    static final String ACCESS_ID = "standin-access-id";
    /**
     * The HMAC key of sign(); upload policies and payApply's payment payloads are both signed with
     * it.
     */
    private static final String SECRET = "standin-upload-secret";
    /** Level thresholds (rich: gold spent; charm: points earned). */
    private static final int[] LEVELS = {0, 100, 500, 2000, 5000, 10000, 30000};

    private final SocializeServer srv;
    private final SocializeState st;
    /**
     * Unseeded, so SMS codes, the order of nickname and motto suggestions, speed-dating partners
     * and red-packet shares differ from run to run.
     */
    private final Random rnd = new Random();

    SocializeRoutes(SocializeServer srv) {
        this.srv = srv;
        // The state is fetched once, so every route works on the one SocializeState object the
        // server holds.
        this.st = srv.state();
    }

    // ------------------------------------------------------------------ helpers

    static Fail refuse(String msg) {
        // Refusals are thrown from helpers as well as routes, so other(), invite() or
        // rechargePackage() can end a request wherever they are called.
        return new Fail(REFUSED, msg);
    }

    static Fail bad(String msg) {
        return new Fail(BAD, msg);
    }

    /**
     * The same yyyy-MM-dd form that day(ms) gives, so "done today" checks compare two strings,
     * such as day(i.time).equals(today).
     */
    static String today() {
        return LocalDate.now(ZONE).format(DAY);
    }

    static String day(long ms) {
        return Instant.ofEpochMilli(ms).atZone(ZONE).toLocalDate().format(DAY);
    }

    /**
     * Zero or negative times give "" rather than a 1970 date, for records whose time is unset.
     */
    static String time(long ms) {
        return ms <= 0 ? "" : TIME.format(Instant.ofEpochMilli(ms));
    }

    /**
     * Matches go into a new list, so callers may sort or reverse the result without touching the
     * state's own list.
     */
    static <T> List<T> where(List<T> list, Predicate<T> p) {
        List<T> out = new ArrayList<>();
        for (T t : list) {
            if (p.test(t)) out.add(t);
        }
        return out;
    }

    static <T> List<T> page(List<T> all, int page) {
        // Pages are 1-based and anything below 1 counts as page 1: page 3 starts at index 40, and
        // with 45 items it returns items 40 to 44.
        int from = (Math.max(1, page) - 1) * PAGE_SIZE;
        // A page past the end is an empty list rather than an error.
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    /**
     * Stored paths pass through srv.abs on the way out, so state keeps paths as seeded or
     * uploaded.
     */
    JsonArray urls(List<String> l) {
        JsonArray a = new JsonArray();
        for (String s : l) a.add(srv.abs(s));
        return a;
    }

    /**
     * Finds the user by id or account through st.user and turns a miss into a 404, so routes use
     * the result without a null check.
     */
    User other(String idOrAccount) {
        User u = st.user(idOrAccount);
        if (u == null) throw new Fail(NOT_FOUND, "用户不存在");
        return u;
    }

    /**
     * Whole years from the birthday to today in the server's zone; no birthday, or one that does
     * not parse, gives 0, which the default minimum age of 18 in people() leaves out of lists.
     */
    static int age(User u) {
        if (u.birthday.isEmpty()) return 0;
        try {
            return Period.between(LocalDate.parse(u.birthday, DAY), LocalDate.now(ZONE)).getYears();
        } catch (DateTimeParseException e) {
            return 0;
        }
    }

    /**
     * Midnight of the birthday in the server's zone as epoch milliseconds, or 0 when none is set.
     */
    static long birthdayMs(User u) {
        if (u.birthday.isEmpty()) return 0;
        return LocalDate.parse(u.birthday, DAY).atStartOfDay(ZONE).toInstant().toEpochMilli();
    }

    /**
     * The highest index whose threshold the total reaches: 600 passes 0, 100 and 500, so the level
     * is 2; below 100 is level 0 and 30000 or more is level 6.
     */
    static int level(double total) {
        int lv = 0;
        for (int i = 0; i < LEVELS.length; i++) {
            if (total >= LEVELS[i]) lv = i;
        }
        return lv;
    }

    /** Gold the user has spent (rich level). */
    double spent(User u) {
        double s = 0;
        for (Bill b : st.bills) {
            // Each gold bill with a negative amount that SocializeState.counts accepts adds its
            // size; gifts sent, paid messages and call minutes book such bills.
            if (b.userId == u.id && b.walletTypeId == SocializeState.GOLD && SocializeState.counts(b) && b.amount < 0) s -= b.amount;
        }
        return s;
    }

    /** Points the user has earned from gifts and calls (charm level). */
    double earned(User u) {
        double s = 0;
        for (Bill b : st.bills) {
            // Only gift and call income raises charm; points from paid messages, tasks or red
            // packets leave the level where it is.
            if (b.userId == u.id && b.walletTypeId == SocializeState.POINTS && b.amount > 0
                    && (b.bizType == SocializeState.GIFT_RECEIVED || b.bizType == SocializeState.CALL_EARNED)) s += b.amount;
        }
        return s;
    }

    /**
     * The charm level decides which prices a user may set, in priceConfig's allow and in
     * purchasePrice.
     */
    int charm(User u) {
        return level(earned(u));
    }

    /**
     * levelModel("rich", 2) gives id "rich2", name 财富Lv.2 and level 2.
     */
    JsonObject levelModel(String kind, int lv) {
        JsonObject o = new JsonObject();
        o.addProperty("id", kind + lv);
        o.addProperty("name", (kind.equals("rich") ? "财富" : "魅力") + "Lv." + lv);
        o.addProperty("level", lv);
        return o;
    }

    JsonObject levels(User u) {
        JsonObject o = new JsonObject();
        o.add("rich", levelModel("rich", level(spent(u))));
        o.add("charm", levelModel("charm", charm(u)));
        return o;
    }

    /**
     * Searches every group's tags in order; null when no group holds the id, which tags() skips
     * and knownTags() refuses.
     */
    Tag tag(String id) {
        for (TagGroup g : st.tagGroups) {
            for (Tag t : g.tags) {
                if (t.id.equals(id)) return t;
            }
        }
        return null;
    }

    JsonArray tags(User u) {
        JsonArray a = new JsonArray();
        for (String id : u.tags) {
            Tag t = tag(id);
            // A stored id that no longer names a tag is left out of the answer without error.
            if (t != null) a.add(SocializeServer.GSON.toJsonTree(t));
        }
        return a;
    }

    boolean online(User u) {
        // Presence is only this flag, which login and newUser set and logout clears; the IM
        // presence hook in giftsAndChat reads it through this method.
        return u.online;
    }

    List<User> visibleTo(User me) {
        // The pool every discovery list, accost list and speed-dating draw starts from: other
        // users with no registration step left, and no block in either direction.
        return where(st.users, u -> u.id != me.id && SocializeState.stepsRemained(u) == 0
                && !st.blocked(me.id, u.id) && !st.blocked(u.id, me.id));
    }

    /**
     * Great-circle distance in kilometres by the haversine formula on a sphere of radius 6371 km;
     * all four arguments are degrees.
     */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371, dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    String distance(User a, User b) {
        // (0, 0) stands for no known location, so a user who never sent one gets an empty distance
        // instead of one measured from that point.
        if ((a.lat == 0 && a.lng == 0) || (b.lat == 0 && b.lng == 0)) return "";
        // One decimal place: 12.345 km goes out as "12.3".
        return String.format("%.1f", km(a.lat, a.lng, b.lat, b.lng));
    }

    // ------------------------------------------------------------------ JSON of the models

    /** commmon yunxin/model/UserInfoModel: the logged-in user. */
    JsonObject userInfo(User u) {
        // Both balances are computed from the bills at call time, and level and levels are built
        // from the same spending, so the rich level appears in both.
        JsonObject o = new JsonObject();
        o.addProperty("gender", u.gender);
        o.addProperty("id", Integer.toString(u.id));
        o.addProperty("nickname", u.nickname);
        o.addProperty("avatar", srv.abs(u.avatar));
        o.addProperty("certified", u.certified);
        o.addProperty("idCardAuthed", u.idCardAuthed);
        o.addProperty("userIdCardNo", u.idCardNo);
        o.addProperty("userRealName", u.realName);
        o.addProperty("infoCompleted", SocializeState.stepsRemained(u) == 0);
        o.addProperty("userMobile", u.mobile);
        // The count of steps still to do; infoCompleted above is just that count being zero.
        o.addProperty("registerStepRemained", SocializeState.stepsRemained(u));
        o.addProperty("balance", st.balance(u.id, SocializeState.GOLD));
        o.addProperty("balanceIncome", st.balance(u.id, SocializeState.POINTS));
        o.add("level", levelModel("rich", level(spent(u))));
        o.add("levels", levels(u));
        o.addProperty("youthMode", u.youthMode);
        o.addProperty("action", "");
        return o;
    }

    /** WalletModel of one wallet type. */
    JsonObject wallet(User u, int type) {
        // Totals run over this user's bills of this wallet type that SocializeState.counts
        // accepts: recharges add to totalRecharge, every other negative bill adds its size to
        // totalSpending, and unpaid withdrawals add to freezeAmount as well.
        double recharge = 0, spending = 0, freeze = 0;
        for (Bill b : st.bills) {
            if (b.userId != u.id || b.walletTypeId != type || !SocializeState.counts(b)) continue;
            if (b.bizType == SocializeState.RECHARGE) recharge += b.amount;
            else if (b.amount < 0) spending -= b.amount;
            // Withdrawal amounts are negative, so subtracting makes freezeAmount positive: an
            // unpaid withdrawal of -300 points freezes 300, and the same bill also counts in
            // totalSpending.
            if (b.bizType == SocializeState.WITHDRAW && b.status == SocializeState.UNPAID) freeze -= b.amount;
        }
        JsonObject o = new JsonObject();
        o.addProperty("userId", Integer.toString(u.id));
        o.addProperty("userWalletId", u.id + "-" + type);
        o.addProperty("walletTypeId", type);
        o.addProperty("walletTypeName", type == SocializeState.GOLD ? "金币" : "积分");
        o.addProperty("walletTypeIcon", srv.abs(type == SocializeState.GOLD ? "/oss/seed/gold.png" : "/oss/seed/points.png"));
        o.addProperty("balance", st.balance(u.id, type));
        o.addProperty("freezeAmount", Double.toString(freeze));
        o.addProperty("totalSpending", Double.toString(spending));
        o.addProperty("totalRecharge", Double.toString(recharge));
        // Gold is the rechargeable wallet and points the one that is exchanged or cashed out,
        // which is how payApply books gold and submitPackage checks points.
        o.addProperty("allowRecharge", type == SocializeState.GOLD);
        o.addProperty("allowExchange", type == SocializeState.POINTS);
        o.addProperty("allowCashOut", type == SocializeState.POINTS);
        return o;
    }

    JsonArray wallets(User u) {
        JsonArray a = new JsonArray();
        a.add(wallet(u, SocializeState.GOLD));
        a.add(wallet(u, SocializeState.POINTS));
        return a;
    }

    /** commmon network/model/UserDetailModel: u as the viewer sees it (own private fields only to u). */
    JsonObject detail(User u, User viewer) {
        // self decides the private fields: another viewer gets mobile, real name, ID number and
        // wallets blank and a distance instead.
        boolean self = viewer.id == u.id;
        JsonObject o = new JsonObject();
        o.addProperty("id", Integer.toString(u.id));
        // Every invite counts, so someone greeted by the same person on three days has three fans
        // from that person; follows count the invites the user sent the same way.
        o.addProperty("fansCount", Integer.toString(where(st.invites, i -> i.to == u.id).size()));
        o.addProperty("followCount", Integer.toString(where(st.invites, i -> i.from == u.id).size()));
        o.addProperty("visitorCount", Integer.toString(where(st.visits, v -> v.userId == u.id).size()));
        o.addProperty("friendCount", Integer.toString(friends(u).size()));
        o.addProperty("userMobile", self ? u.mobile : "");
        o.addProperty("nickname", u.nickname);
        o.addProperty("userRealName", self ? u.realName : "");
        // A missing birthday is sent as JSON null rather than 0, while age still goes out as "0".
        if (u.birthday.isEmpty()) o.add("birthday", JsonNull.INSTANCE);
        else o.addProperty("birthday", birthdayMs(u));
        o.addProperty("age", Integer.toString(age(u)));
        o.addProperty("gender", u.gender);
        o.addProperty("avatar", srv.abs(u.avatar));
        o.add("album", urls(u.album));
        o.add("wallets", self ? wallets(u) : new JsonArray());
        o.addProperty("idCardAuthed", u.idCardAuthed);
        o.addProperty("certified", u.certified);
        o.add("tags", tags(u));
        o.addProperty("userIdCardNo", self ? u.idCardNo : "");
        o.addProperty("distance", self ? "" : distance(viewer, u));
        o.addProperty("city", u.city);
        // A user viewing himself is always shown online.
        o.addProperty("online", self || online(u));
        o.add("levels", levels(u));
        o.addProperty("voice_introduction", u.attrs.getOrDefault("voiceIntroduction", ""));
        JsonArray attrs = new JsonArray();
        // One entry per configured attribute in the map's iteration order, "" when the user has no
        // value; motto, nickname and birthday are read from the user's own fields instead of
        // attrs.
        for (Map.Entry<String, String> e : st.attributes.entrySet()) {
            String v = e.getKey().equals("motto") ? u.motto : e.getKey().equals("nickname") ? u.nickname
                    : e.getKey().equals("birthday") ? u.birthday : u.attrs.getOrDefault(e.getKey(), "");
            JsonObject a = new JsonObject();
            a.addProperty("attributeKey", e.getKey());
            a.addProperty("label", e.getValue());
            a.addProperty("value", v);
            attrs.add(a);
        }
        o.add("attributeList", attrs);
        return o;
    }

    /** socialize network/model/OtherUserInfoModel: u in a list, with the asked attributes. */
    JsonObject brief(User u, User viewer, List<String> attrKeys) {
        // Unlike detail, age is a number here and birthday the stored yyyy-MM-dd string; mobile is
        // always blank.
        JsonObject o = new JsonObject();
        o.addProperty("id", Integer.toString(u.id));
        o.addProperty("avatar", srv.abs(u.avatar));
        o.addProperty("nickname", u.nickname);
        o.addProperty("age", age(u));
        o.addProperty("gender", u.gender);
        o.addProperty("city", u.city);
        o.addProperty("distance", distance(viewer, u));
        o.addProperty("certified", u.certified);
        o.add("tags", tags(u));
        JsonObject attrs = new JsonObject();
        // Fills only the attribute keys the request asked for, each "" when the user has none;
        // motto comes from its own field.
        for (String k : attrKeys) {
            attrs.addProperty(k, k.equals("motto") ? u.motto : u.attrs.getOrDefault(k, ""));
        }
        o.add("attrs", attrs);
        o.addProperty("birthday", u.birthday);
        o.addProperty("loginCity", u.city);
        o.addProperty("mobile", "");
        o.addProperty("label", u.motto);
        o.addProperty("online", online(u));
        return o;
    }

    /** AccostModel. */
    JsonObject accost(User u) {
        // birthday goes out as epoch milliseconds (0 without one), and checked is true for every
        // entry.
        JsonObject o = new JsonObject();
        o.addProperty("id", Integer.toString(u.id));
        o.addProperty("nickname", u.nickname);
        o.addProperty("avatar", srv.abs(u.avatar));
        o.addProperty("gender", u.gender);
        o.addProperty("birthday", birthdayMs(u));
        o.addProperty("youthMode", u.youthMode);
        o.addProperty("online", online(u));
        o.addProperty("certified", u.certified);
        o.addProperty("infoCompleted", SocializeState.stepsRemained(u) == 0);
        o.addProperty("age", age(u));
        o.addProperty("checked", true);
        return o;
    }

    /** RoleModel.OtherUserInfoModel. */
    JsonObject roleUser(User u, User viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("age", Integer.toString(age(u)));
        o.addProperty("avatar", srv.abs(u.avatar));
        o.addProperty("distance", distance(viewer, u));
        o.addProperty("gender", u.gender);
        o.addProperty("id", Integer.toString(u.id));
        o.addProperty("nickname", u.nickname);
        o.addProperty("occupation", u.attrs.getOrDefault("career", ""));
        // status is "1" for an online user and "0" otherwise; occupation is the career attribute.
        o.addProperty("status", online(u) ? "1" : "0");
        return o;
    }

    /**
     * Friends are users with invites in both directions; the list follows the order of u's
     * invites.
     */
    List<User> friends(User u) {
        List<User> out = new ArrayList<>();
        for (Invite i : st.invites) {
            if (i.from != u.id) continue;
            User other = st.user(i.to);
            // out.contains keeps one entry per friend when u greeted the same person on several
            // days.
            if (other != null && !out.contains(other) && !where(st.invites, j -> j.from == i.to && j.to == u.id).isEmpty()) out.add(other);
        }
        return out;
    }

    // ------------------------------------------------------------------ routes

    void register() {
        auth();
        profile();
        discover();
        signInAndTasks();
        wallet();
        giftsAndChat();
        calls();
        room();
        safety();
    }

    private String mobile(Call c) {
        String m = c.s("mobile");
        // Only 11 digits starting with 1 pass; anything else is a 400 before any code or user is
        // touched.
        if (!m.matches("1\\d{10}")) throw bad("手机号格式不正确");
        return m;
    }

    private User newUser(String mobile, String openid) {
        User u = new User();
        // Ids come from the same st.nextId that bindings, gift logs, reports and call ids use; the
        // IM account is "im" plus the id and the IM token a random 32-character hex string.
        u.id = st.nextId();
        u.mobile = mobile;
        u.openid = openid;
        u.imAccount = "im" + u.id;
        u.imToken = UUID.randomUUID().toString().replace("-", "");
        u.online = true;
        st.users.add(u);
        // The mobile is empty for a user created by WeChat login, so that log line names only the
        // id.
        srv.log("new user " + u.id + (mobile.isEmpty() ? "" : " for " + mobile));
        return u;
    }

    private JsonObject login(User u) {
        // Each login adds a new token and keeps the earlier ones, so one user can hold several
        // valid sessions; the user is also marked online.
        Token t = new Token();
        t.accessToken = UUID.randomUUID().toString().replace("-", "");
        t.refreshToken = UUID.randomUUID().toString().replace("-", "");
        t.userId = u.id;
        // Expiry is 30 days from now in milliseconds, sent as a string.
        t.expiresTime = System.currentTimeMillis() + TOKEN_LIFE;
        st.tokens.add(t);
        u.online = true;
        JsonObject o = new JsonObject();
        o.addProperty("accessToken", t.accessToken);
        o.addProperty("expiresTime", Long.toString(t.expiresTime));
        o.addProperty("refreshToken", t.refreshToken);
        o.addProperty("userId", u.id);
        return o;
    }

    private void auth() {
        // One code per mobile: a new send replaces the old code, and a send for the same number
        // within 60 seconds of the last is refused.
        srv.open("sendSmsCode", c -> {
            String m = mobile(c);
            Long last = st.smsTimes.get(m);
            if (last != null && System.currentTimeMillis() - last < 60_000) throw refuse("验证码发送太频繁，请稍后再试");
            // Always six digits, zero-padded: a draw of 4217 becomes "004217".
            String code = String.format("%06d", rnd.nextInt(1_000_000));
            st.smsCodes.put(m, code);
            st.smsTimes.put(m, System.currentTimeMillis());
            // The code goes nowhere but the server log, where log() returns it.
            srv.log("SMS code for " + m + " (scene " + c.s("scene") + "): " + code);
            return true;
        });
        srv.open("loginWithCode", c -> {
            String m = mobile(c);
            String code = c.s("code");
            // An empty code is refused outright, even when no code was ever sent to this mobile.
            if (code.isEmpty() || !code.equals(st.smsCodes.get(m))) throw refuse("验证码不正确");
            // Removing it makes each code single-use; another login needs a new send.
            st.smsCodes.remove(m);
            User u = st.userByMobile(m);
            // An unknown mobile registers a user on the spot, so code login is also sign-up.
            return login(u != null ? u : newUser(m, ""));
        });
        srv.open("oneClickLogin", c -> {
            // the carrier's token stands for a mobile only if the carrier (here: a test) said so
            String m = st.quickTokens.remove(c.s("token"));
            // The token was removed as it was read, so each one logs in once.
            if (m == null) throw refuse("一键登录失败，请使用验证码登录");
            User u = st.userByMobile(m);
            return login(u != null ? u : newUser(m, ""));
        });
        srv.open("thirdPartyLogin", c -> {
            // The WeChat code is single-use in the same way; an openid no user holds creates a
            // user without a mobile.
            String openid = st.wechatCodes.remove(c.s("code"));
            if (openid == null) throw refuse("微信授权失败");
            for (User u : st.users) {
                if (u.openid.equals(openid)) return login(u);
            }
            return login(newUser("", openid));
        });
        srv.on("getUserInfo", c -> userInfo(c.me()));
        srv.on("logout", c -> {
            // Only the token this request carried is dropped; the user's other sessions stay
            // valid, though the user is now marked offline.
            st.tokens.removeIf(t -> t.accessToken.equals(c.token));
            c.me().online = false;
            return true;
        });
        srv.on("checkAuth", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("certified", c.me().certified);
            o.addProperty("idCardAuthed", c.me().idCardAuthed);
            o.addProperty("balance", st.balance(c.me().id, SocializeState.GOLD));
            o.addProperty("balanceIncome", st.balance(c.me().id, SocializeState.POINTS));
            return o;
        });
        srv.on("imConfig", c -> {
            JsonObject hall = new JsonObject();
            hall.addProperty("name", st.roomName);
            hall.addProperty("roomId", st.roomId);
            JsonObject o = new JsonObject();
            o.add("chatRoomHall", hall);
            o.addProperty("imAccount", c.me().imAccount);
            o.addProperty("imToken", c.me().imToken);
            imMember(c.me());
            return o;
        });
    }

    private void profile() {
        // Fields are applied in this order, each only when present, and a check that fails throws
        // after earlier fields were already changed: a valid sex with a taken nickname keeps the
        // new sex.
        srv.on("updateUserInfo", c -> {
            User u = c.me();
            if (c.has("sex")) {
                int g = c.i("sex", 0);
                if (g != 1 && g != 2) throw bad("性别不正确");
                // Gender 0 means unset; once 1 or 2 is stored only the same value is accepted
                // again.
                if (u.gender != 0 && u.gender != g) throw refuse("性别设置后不可修改");
                u.gender = g;
                // step adds the name to stepsDone once, whatever the number of updates.
                step(u, "sex");
            }
            if (c.has("nickname")) {
                String n = c.s("nickname");
                // Length is counted in UTF-16 units, so 16 Chinese characters fit; the name must
                // also differ from every other user's.
                if (n.isEmpty() || n.length() > 16) throw refuse("昵称须为1到16个字");
                for (User o : st.users) {
                    if (o.id != u.id && o.nickname.equals(n)) throw refuse("昵称已被使用");
                }
                u.nickname = n;
                step(u, "nickname");
            }
            if (c.has("birthday")) {
                LocalDate d;
                try {
                    d = LocalDate.parse(c.s("birthday"), DAY);
                } catch (DateTimeParseException e) {
                    throw bad("生日格式应为 yyyy-MM-dd");
                }
                // Whole years only: someone turning 18 tomorrow is refused today.
                if (Period.between(d, LocalDate.now(ZONE)).getYears() < 18) throw refuse("未满18周岁不能注册");
                u.birthday = d.format(DAY);
                step(u, "birthday");
            }
            if (c.has("avatar")) {
                if (c.s("avatar").isEmpty()) throw bad("头像不能为空");
                u.avatar = c.s("avatar");
                step(u, "avatar");
            }
            if (c.has("tag")) {
                // The list replaces the old one; knownTags refuses an unknown id with 400 and
                // drops duplicates.
                u.tags = knownTags(c.list("tag"));
                step(u, "tag");
            }
            if (c.has("motto")) {
                if (c.s("motto").length() > 60) throw refuse("交友宣言不能超过60字");
                u.motto = c.s("motto");
                step(u, "motto");
            }
            // Each key must be a configured attribute; an empty or null value removes the
            // attribute, and a motto key writes the motto field.
            for (Map.Entry<String, JsonElement> e : c.obj("attrs").entrySet()) {
                if (!st.attributes.containsKey(e.getKey())) throw bad("没有这项资料: " + e.getKey());
                String v = e.getValue().isJsonNull() ? "" : e.getValue().getAsString();
                if (e.getKey().equals("motto")) u.motto = v;
                else if (v.isEmpty()) u.attrs.remove(e.getKey());
                else u.attrs.put(e.getKey(), v);
            }
            return userInfo(u);
        });
        srv.on("getNicknames", c -> {
            // Suggestions for the requested gender (1 by default), without names any user already
            // has, in random order.
            List<String> names = new ArrayList<>(st.nicknames.getOrDefault(Integer.toString(c.i("gender", 1)), List.of()));
            names.removeIf(n -> st.users.stream().anyMatch(u -> u.nickname.equals(n)));
            java.util.Collections.shuffle(names, rnd);
            return names;
        });
        srv.on("getMottos", c -> {
            List<String> m = new ArrayList<>(st.mottos.getOrDefault(Integer.toString(c.i("gender", 1)), List.of()));
            java.util.Collections.shuffle(m, rnd);
            return m;
        });
        // The seeded groups go out exactly as Gson writes them.
        srv.on("getTagGroups", c -> st.tagGroups);
        srv.on("updateTagList", c -> {
            c.me().tags = knownTags(c.list("tagIdList"));
            return true;
        });
        // Issues an upload policy whose folder always starts with u<id>/ of the caller, with the
        // requested dir after it.
        Route sign = c -> {
            String dir = c.s("dir");
            // dir must be empty or end in "/" and must not contain "..": "img/" passes, "img" and
            // "../x/" are refused.
            if (dir.contains("..") || (!dir.isEmpty() && !dir.endsWith("/"))) throw bad("目录不正确");
            long size = (long) c.d("fileSize", 0);
            // 20 × 1024 × 1024 = 20,971,520 bytes; fileSize defaults to 0 and so passes, and the
            // policy's maxSize carries the same limit.
            if (size > 20L * 1024 * 1024) throw refuse("文件不能超过20MB");
            Policy p = new Policy();
            p.dir = "u" + c.me().id + "/" + dir;
            // Expiry is in epoch seconds, 1800 s (30 minutes) from now.
            p.expire = System.currentTimeMillis() / 1000 + 1800;
            p.maxSize = 20L * 1024 * 1024;
            // The policy is Gson JSON of Policy, UTF-8, then Base64; the signature is the HMAC of
            // that Base64 text, and Policy.read reverses the encoding.
            String policy = Base64.getEncoder().encodeToString(SocializeServer.GSON.toJson(p).getBytes(StandardCharsets.UTF_8));
            JsonObject o = new JsonObject();
            o.addProperty("policy", policy);
            o.addProperty("accessId", ACCESS_ID);
            o.addProperty("signature", sign(policy));
            // Uploads are pointed at this server's own /oss path.
            o.addProperty("host", srv.url() + "/oss");
            o.addProperty("expire", Long.toString(p.expire));
            o.addProperty("dir", p.dir);
            return o;
        };
        srv.on("getFileSign", sign);
        srv.on("requestUploadSign", sign);
        // Sets the avatar without recording the avatar step that updateUserInfo records, and
        // returns the absolute URL.
        srv.on("updateAvatar", c -> {
            String url = c.s("avatar");
            if (url.isEmpty()) throw bad("头像不能为空");
            c.me().avatar = url;
            return srv.abs(url);
        });
        srv.on("updateAlbum", c -> {
            User u = c.me();
            String url = c.s("url");
            if (url.isEmpty()) throw bad("图片不能为空");
            // delete removes one copy of exactly that URL; adding accepts a URL already present
            // but refuses a tenth picture.
            if (c.b("delete")) {
                if (!u.album.remove(url)) throw refuse("相册里没有这张图片");
            } else {
                if (u.album.size() >= 9) throw refuse("相册最多9张");
                u.album.add(url);
            }
            return urls(u.album);
        });
        // The caller viewing himself, so every private field is filled and no visit is recorded.
        srv.on("userInfo", c -> detail(c.me(), c.me()));
        Route detail = c -> {
            // id wins over userId when both are sent.
            String id = c.s("id").isEmpty() ? c.s("userId") : c.s("id");
            User u = other(id);
            // Every view of someone else adds a Visit, repeats included, which detail counts as
            // visitorCount.
            if (u.id != c.me().id) {
                Visit v = new Visit();
                v.userId = u.id;
                v.visitorId = c.me().id;
                st.visits.add(v);
            }
            return detail(u, c.me());
        };
        srv.on("userDetail", detail);
        srv.on("fetchUserDetail", detail);
    }

    /**
     * Adding only when absent keeps stepsDone free of repeats.
     */
    private void step(User u, String step) {
        if (!u.stepsDone.contains(step)) u.stepsDone.add(step);
    }

    /**
     * Keeps the first occurrence of each id, in request order, and refuses the whole list on one
     * unknown id.
     */
    private List<String> knownTags(List<String> ids) {
        List<String> out = new ArrayList<>();
        for (String id : ids) {
            if (tag(id) == null) throw bad("没有这个标签: " + id);
            if (!out.contains(id)) out.add(id);
        }
        return out;
    }

    /** An upload policy: the dir the key must start with, when it expires (s), the largest file. */
    static class Policy {
        /**
         * The field names are the keys of the encoded policy JSON.
         */
        String dir;
        long expire, maxSize;

        static Policy read(String base64) {
            try {
                // Bad Base64 or bad JSON gives null instead of an exception.
                return SocializeServer.GSON.fromJson(new String(Base64.getDecoder().decode(base64), StandardCharsets.UTF_8), Policy.class);
            } catch (RuntimeException e) {
                return null;
            }
        }
    }

    /**
     * HMAC-SHA1 of the text's UTF-8 bytes under SECRET, Base64-encoded; the same text always
     * yields the same signature.
     */
    static String sign(String policy) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(policy.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            // Java SE platforms must provide HmacSHA1, so this wraps a checked exception rather
            // than handling a likely case.
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ discover

    /** The people of a list: gender (0 = any), age range, not me, not blocked; attrs asked for. */
    private List<User> people(Call c) {
        // Filters visibleTo by gender (0 means any) and an inclusive age range: with the defaults
        // 18 to 100, ages 18 and 100 stay while a user without birthday (age 0) drops out.
        User me = c.me();
        int gender = c.i("gender", 0);
        int min = c.i("minAge", 18), max = c.i("maxAge", 100);
        return where(visibleTo(me), u -> (gender == 0 || u.gender == gender) && age(u) >= min && age(u) <= max);
    }

    /**
     * Pages after the caller has sorted the full list; the request's attrs name the attributes
     * brief fills for each user.
     */
    private JsonObject list(Call c, List<User> users) {
        JsonArray a = new JsonArray();
        for (User u : page(users, c.i("page", 1))) a.add(brief(u, c.me(), c.list("attrs")));
        JsonObject o = new JsonObject();
        o.add("list", a);
        return o;
    }

    private void discover() {
        srv.on("getMakeFriends", c -> {
            List<User> l = people(c);
            // false sorts before true, so online users come first, then newer accounts (larger
            // createTime) first.
            l.sort(Comparator.comparing((User u) -> !online(u)).thenComparing(u -> -u.createTime));
            return list(c, l);
        });
        srv.on("getRecommended", c -> {
            List<User> l = people(c);
            // Certified users first, then most gift and call income, ties by id.
            l.sort(Comparator.comparing((User u) -> !u.certified).thenComparing(u -> -earned(u)).thenComparing(u -> u.id));
            return list(c, l);
        });
        srv.on("getNearby", c -> {
            User me = c.me();
            List<User> l = people(c);
            // Users of my city first, unless my city is empty, when that key is the same for all
            // and only online and id order count.
            l.sort(Comparator.comparing((User u) -> me.city.isEmpty() || !me.city.equals(u.city)).thenComparing(u -> !online(u)).thenComparing(u -> u.id));
            return list(c, l);
        });
        srv.on("getNearbyByLocation", c -> {
            User me = c.me();
            // Takes longitude/latitude, else lng/lat; with neither both are 0, which passes the
            // range check.
            double lng = c.d("longitude", c.d("lng", 0)), lat = c.d("latitude", c.d("lat", 0));
            if (lng < -180 || lng > 180 || lat < -90 || lat > 90) throw bad("经纬度不正确");
            // The caller's position is stored, so later distances use it; sending 0,0 leaves the
            // caller with no distance in other users' lists.
            me.lng = lng;
            me.lat = lat;
            // Users without a location are left out, then the rest ordered nearest first.
            List<User> l = where(people(c), u -> u.lat != 0 || u.lng != 0);
            l.sort(Comparator.comparing((User u) -> km(lat, lng, u.lat, u.lng)));
            return list(c, l);
        });
        srv.on("inviteUser", c -> {
            invite(c.me(), other(c.s("toUserId")));
            return true;
        });
        srv.on("accostList", c -> {
            User me = c.me();
            String today = today();
            List<User> l = where(visibleTo(me), u -> (me.gender == 0 || u.gender != me.gender) && online(u)
                    && where(st.invites, i -> i.from == me.id && i.to == u.id && day(i.time).equals(today)).isEmpty());
            JsonArray a = new JsonArray();
            for (User u : l.subList(0, Math.min(9, l.size()))) a.add(accost(u));
            return a;
        });
        // the daily batch accost (its only caller): each listed user is greeted as by inviteUser
        srv.on("blockUsers", c -> {
            User me = c.me();
            // Greetings are made one by one, so a refusal partway (daily limit, already greeted,
            // blocked) throws after the earlier ones were stored and delivered.
            List<String> ids = c.list("toUserIdList");
            if (ids.isEmpty()) throw bad("请选择用户");
            for (String id : ids) invite(me, other(id));
            return true;
        });
        srv.on("unreadCount", c -> {
            // says-hello to me that I have not answered
            User me = c.me();
            List<Integer> from = new ArrayList<>();
            for (Invite i : st.invites) {
                if (i.to == me.id && !from.contains(i.from) && where(st.invites, j -> j.from == me.id && j.to == i.from).isEmpty()) from.add(i.from);
            }
            return from.size();
        });
        srv.on("banners", c -> {
            JsonArray a = new JsonArray();
            for (Banner b : st.banners) {
                JsonObject o = SocializeServer.GSON.toJsonTree(b).getAsJsonObject();
                // Each banner's url is made absolute; its other fields are as Gson writes the
                // Banner.
                o.addProperty("url", srv.abs(b.url));
                a.add(o);
            }
            return a;
        });
    }

    // ------------------------------------------------------------------ sign-in and tasks

    private List<String> signDays(User u) {
        // The user's sign-in dates as yyyy-MM-dd strings, in st.signIns order.
        List<String> d = new ArrayList<>();
        for (SignIn s : st.signIns) {
            if (s.userId == u.id) d.add(s.date);
        }
        return d;
    }

    /** Days signed in a row, ending today or yesterday. */
    private int streak(User u) {
        List<String> days = signDays(u);
        LocalDate d = LocalDate.now(ZONE);
        // A run ending yesterday still counts, so before today's sign-in the streak is the one the
        // next sign-in extends; a missed day breaks it and gives 0.
        if (!days.contains(d.format(DAY))) d = d.minusDays(1);
        int n = 0;
        // Signed today, yesterday and three days ago gives 2.
        while (days.contains(d.format(DAY))) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }

    private int signCoin(int day) {
        List<Integer> coins = st.signInCoins;
        // Maps a streak day onto a 7-day cycle: day 9 → (9 − 1) % 7 + 1 = 2 → coins[1]; positions
        // beyond the table use its last entry, and day 0 or below counts as day 1.
        return coins.get(Math.min(coins.size(), Math.max(1, (day - 1) % 7 + 1)) - 1);
    }

    /**
     * Types 10, 30 and 31 give 0 or 1 from the user's state, 40 and 41 count attributes and album
     * pictures, and the rest count today's events: greetings sent (60), gifts sent in scene 0
     * (110), video calls of at least one minute on either side (120), and speed voice (121) or
     * video (122) calls placed; unknown types give 0.
     */
    int progress(User u, Task t) {
        String today = today();
        switch (t.taskType) {
            case 10: return SocializeState.stepsRemained(u) == 0 ? 1 : 0;
            case 30: return u.certified ? 1 : 0;
            case 31: return u.idCardAuthed ? 1 : 0;
            case 40: return u.attrs.size();
            case 41: return u.album.size();
            case 60: return where(st.invites, i -> i.from == u.id && day(i.time).equals(today)).size();
            case 110: return where(st.giftLog, g -> g.from == u.id && g.scene == 0 && day(g.time).equals(today)).size();
            case 120: return where(st.calls, k -> k.type == 2 && k.minutes > 0 && (k.payer == u.id || k.gainer == u.id) && day(k.endTime).equals(today)).size();
            case 121: return where(st.calls, k -> k.speed && k.type == 1 && k.payer == u.id && day(k.createTime).equals(today)).size();
            case 122: return where(st.calls, k -> k.speed && k.type == 2 && k.payer == u.id && day(k.createTime).equals(today)).size();
            default: return 0;
        }
    }

    private String period(Task t) {
        // Daily tasks are keyed by today's date and all others by "", so a once task is rewarded a
        // single time ever.
        return t.period.equals("daily") ? today() : "";
    }

    private boolean rewarded(User u, Task t) {
        String p = period(t);
        return !where(st.tasksDone, d -> d.userId == u.id && d.taskId.equals(t.id) && d.day.equals(p)).isEmpty();
    }

    /** Credits the reward of every task the user has newly finished (once, or once a day). */
    void rewardTasks(User u) {
        // For every task whose progress reaches the target and has no TaskDone for this period,
        // records one and books the reward bill with the task id as bizId, so a later call skips
        // it.
        for (Task t : st.tasks) {
            if (progress(u, t) >= t.targetNum && !rewarded(u, t)) {
                TaskDone d = new TaskDone();
                d.userId = u.id;
                d.taskId = t.id;
                d.day = period(t);
                st.tasksDone.add(d);
                st.addBill(u.id, t.rewardWalletTypeId, SocializeState.TASK_REWARD, t.rewardValue, "任务奖励: " + t.title).bizId = t.id;
            }
        }
        // Last week's video challenge reward, once a week.
        LocalDate mon = monday(LocalDate.now(ZONE)).minusDays(7);
        // The key "week" plus last Monday's date marks last week's bonus bill; a bill with this
        // bizId means it was already paid.
        String week = "week" + mon.format(DAY);
        long bonus = weekBonus(u, mon);
        // Nothing is booked when the bonus rounds to 0.
        if (bonus > 0 && where(st.bills, b -> b.userId == u.id && b.bizId.equals(week)).isEmpty()) {
            st.addBill(u.id, SocializeState.POINTS, SocializeState.TASK_REWARD, bonus, "周视频奖励").bizId = week;
        }
    }

    /**
     * status and finished come from progress alone, not from whether the reward was paid; remark
     * caps progress at the target, so 5 of 3 reads "3/3".
     */
    JsonObject task(User u, Task t) {
        int p = progress(u, t);
        boolean finished = p >= t.targetNum;
        JsonObject o = new JsonObject();
        o.addProperty("id", t.id);
        o.addProperty("title", t.title);
        o.addProperty("rewardValue", Integer.toString(t.rewardValue));
        o.addProperty("rewardType", t.rewardWalletTypeId == SocializeState.GOLD ? "gold" : "points");
        o.addProperty("unit", t.unit);
        o.addProperty("status", finished ? "1" : "0");
        o.addProperty("period", t.period);
        o.addProperty("targetNum", Integer.toString(t.targetNum));
        o.addProperty("rewardWalletTypeId", Integer.toString(t.rewardWalletTypeId));
        o.addProperty("taskType", t.taskType);
        o.addProperty("subTitle", t.subTitle);
        o.addProperty("remark", Math.min(p, t.targetNum) + "/" + t.targetNum);
        o.addProperty("finished", finished);
        o.addProperty("manual", t.manual);
        return o;
    }

    private static LocalDate monday(LocalDate d) {
        // with(MONDAY) stays inside the ISO week, so a Sunday maps to the Monday six days earlier.
        return d.with(DayOfWeek.MONDAY);
    }

    /** The video calls the user took (as the earner) that ended in the week from monday. */
    private List<SocializeState.Call> weekCalls(User u, LocalDate monday) {
        // Ended video calls in which the user is the gainer, whose end date lies in [monday,
        // monday + 7 days).
        return where(st.calls, k -> {
            if (k.gainer != u.id || k.type != 2 || k.endTime == 0) return false;
            LocalDate d = Instant.ofEpochMilli(k.endTime).atZone(ZONE).toLocalDate();
            return !d.isBefore(monday) && d.isBefore(monday.plusDays(7));
        });
    }

    private int weekMinutes(User u, LocalDate monday) {
        int n = 0;
        for (SocializeState.Call k : weekCalls(u, monday)) n += k.minutes;
        return n;
    }

    /**
     * The highest stage whose objective minutes are reached; 0 when none is.
     */
    private int stage(int minutes) {
        int s = 0;
        for (Objective o : st.weekObjectives) {
            if (minutes >= o.objectiveValue) s = Math.max(s, o.stage);
        }
        return s;
    }

    /**
     * The reward percentage of that stage; stage 0, or a stage no objective has, gives 0.
     */
    private int reward(int stage) {
        for (Objective o : st.weekObjectives) {
            if (o.stage == stage) return o.rewardValue;
        }
        return 0;
    }

    /** Points the user earned from those video calls. */
    private double weekIncome(User u, LocalDate monday) {
        double n = 0;
        for (SocializeState.Call k : weekCalls(u, monday)) {
            // Sums the user's CALL_EARNED bills whose bizId is the call's rtcId, which hangUp
            // sets.
            for (Bill b : where(st.bills, b -> b.userId == u.id && b.bizType == SocializeState.CALL_EARNED && k.rtcId.equals(b.bizId))) n += b.amount;
        }
        return n;
    }

    /** That week's reward: the reached target's percentage of the week's video income. */
    private long weekBonus(User u, LocalDate monday) {
        // 300 points of video income at a stage worth 10 gives round(300 × 10 / 100) = 30.
        return Math.round(weekIncome(u, monday) * reward(stage(weekMinutes(u, monday))) / 100);
    }

    JsonObject currentWeek(User u) {
        LocalDate mon = monday(LocalDate.now(ZONE));
        int minutes = weekMinutes(u, mon);
        int stage = stage(minutes);
        double gain = weekIncome(u, mon);
        int max = 0;
        // maxReward is the largest percentage among the objectives.
        for (Objective o : st.weekObjectives) max = Math.max(max, o.rewardValue);
        JsonObject o = new JsonObject();
        o.addProperty("start", mon.format(DAY));
        o.addProperty("end", mon.plusDays(6).format(DAY));
        o.addProperty("currentStage", stage);
        o.addProperty("currentGain", gain);
        o.add("objectives", SocializeServer.GSON.toJsonTree(st.weekObjectives));
        o.addProperty("maxReward", max);
        o.addProperty("currentRewardPercentage", reward(stage));
        return o;
    }

    JsonObject lastWeek(User u) {
        LocalDate mon = monday(LocalDate.now(ZONE)).minusDays(7);
        // actual is the income rounded, and total adds the bonus: 300 + 30 goes out as "330".
        long income = Math.round(weekIncome(u, mon)), bonus = weekBonus(u, mon);
        JsonObject o = new JsonObject();
        o.addProperty("start", mon.format(DAY));
        o.addProperty("end", mon.plusDays(6).format(DAY));
        o.addProperty("objectiveReward", Long.toString(bonus));
        o.addProperty("total", Long.toString(income + bonus));
        o.addProperty("objectiveStage", stage(weekMinutes(u, mon)));
        o.addProperty("actual", Long.toString(income));
        o.addProperty("isDefalutApi", false);
        return o;
    }

    private void signInAndTasks() {
        // Builds the seven days of the current cycle: inCycle is how far into it the streak is,
        // cycleStart the streak days before it, and each day's coin is signCoin at its position in
        // the whole streak.
        srv.on("signInConfig", c -> {
            User u = c.me();
            boolean today = signDays(u).contains(today());
            int streak = streak(u);
            int inCycle = streak == 0 ? 0 : (streak - 1) % 7 + 1;
            // A finished week not yet followed by today's sign-in shows an empty new cycle, since
            // the next sign-in is that cycle's first day.
            if (!today && inCycle == 7) inCycle = 0;
            // A streak of 9 with today signed gives inCycle 2 and cycleStart 7, so days 1 and 2
            // are marked and coins come from streak days 8 to 14.
            int cycleStart = streak - inCycle;
            JsonArray config = new JsonArray();
            for (int d = 1; d <= 7; d++) {
                JsonObject o = new JsonObject();
                o.addProperty("day", d);
                o.addProperty("signIn", d <= inCycle);
                o.addProperty("coin", Integer.toString(signCoin(cycleStart + d)));
                config.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("todaySignIn", today);
            o.addProperty("continuousDay", streak);
            o.addProperty("totalDay", signDays(u).size());
            o.add("config", config);
            return o;
        });
        srv.on("signInResult", c -> {
            User u = c.me();
            // One sign-in per date string in the server's zone.
            if (signDays(u).contains(today())) throw refuse("今天已经签到过了");
            // Continues a streak that reaches yesterday, otherwise starts again at day 1.
            int day = streak(u) + 1;
            SignIn s = new SignIn();
            s.userId = u.id;
            s.date = today();
            s.day = day;
            s.coin = signCoin(day);
            st.signIns.add(s);
            st.addBill(u.id, SocializeState.GOLD, SocializeState.SIGN_IN, s.coin, "签到第" + day + "天");
            JsonObject o = new JsonObject();
            o.addProperty("coin", Integer.toString(s.coin));
            o.addProperty("day", day);
            return o;
        });
        srv.on("getNewbieTasks", c -> {
            // The types may come as types, taskTypes or type, tried in that order; tasks match by
            // their type number as a string and come out grouped in request order.
            List<String> types = c.list("types");
            if (types.isEmpty()) types = c.list("taskTypes");
            if (types.isEmpty()) types = c.list("type");
            JsonArray a = new JsonArray();
            for (String type : types) {
                for (Task t : st.tasks) {
                    if (Integer.toString(t.taskType).equals(type)) a.add(task(c.me(), t));
                }
            }
            return a;
        });
        srv.on("taskGroup", c -> {
            JsonArray once = new JsonArray(), daily = new JsonArray();
            // Any period other than "daily" goes into once.
            for (Task t : st.tasks) (t.period.equals("daily") ? daily : once).add(task(c.me(), t));
            JsonObject o = new JsonObject();
            o.add("once", once);
            o.add("daily", daily);
            return o;
        });
        srv.on("weekVideo", c -> {
            // For women: the first opening ever is the challenge's start (active); the first of a
            // new week also brings last week's settlement, if it had video income.
            JsonObject o = new JsonObject();
            // Only users with gender 2 get content; everyone else gets an empty object.
            if (c.me().gender != 2) return o;
            LocalDate mon = monday(LocalDate.now(ZONE));
            // weekShown holds the Monday last shown; put returns the previous value, so this reads
            // and updates it in one step.
            String seen = st.weekShown.put(c.me().id, mon.format(DAY));
            o.add("current", currentWeek(c.me()));
            // lastWeek appears only on the first opening in a new week, and only when last week
            // had video income.
            if (seen != null && !seen.equals(mon.format(DAY)) && weekIncome(c.me(), mon.minusDays(7)) > 0) o.add("lastWeek", lastWeek(c.me()));
            // active is true only on the first opening ever.
            o.addProperty("active", seen == null);
            return o;
        });
        srv.on("lastWeek", c -> lastWeek(c.me()));
        srv.on("currentWeekVideo", c -> currentWeek(c.me()));
    }

    // ------------------------------------------------------------------ wallet

    private boolean hasPaidRecharge(User u) {
        // Only recharges whose status is PAID count, so unpaid orders from payApply keep the
        // first-recharge offer open.
        return !where(st.bills, b -> b.userId == u.id && b.bizType == SocializeState.RECHARGE && b.status == SocializeState.PAID).isEmpty();
    }

    private JsonArray recharges(User u, boolean quickOnly) {
        boolean first = !hasPaidRecharge(u);
        // First-recharge packages show until a recharge is paid; quickOnly keeps only those with
        // recommend above 0.
        List<RechargePackage> l = where(st.rechargePackages, p -> (first || !p.firstRecharge) && (!quickOnly || p.recommend > 0));
        l.sort(Comparator.comparingInt(p -> p.sort));
        JsonArray a = new JsonArray();
        for (RechargePackage p : l) {
            JsonObject o = new JsonObject();
            o.addProperty("isChecked", false);
            o.addProperty("walletTypeId", SocializeState.GOLD);
            o.addProperty("title", p.title);
            o.addProperty("id", p.id);
            o.addProperty("rechargeAmount", Integer.toString(p.rechargeAmount));
            o.addProperty("receiveAmount", Integer.toString(p.receiveAmount));
            o.addProperty("rewardAmount", Integer.toString(p.rewardAmount));
            o.addProperty("firstRecharge", p.firstRecharge);
            o.addProperty("sort", p.sort);
            o.addProperty("recommend", p.recommend);
            o.addProperty("createTime", "");
            o.addProperty("remark", p.remark);
            o.addProperty("type", p.type);
            a.add(o);
        }
        return a;
    }

    /**
     * Looks the package up by id; an unknown id is a 404.
     */
    private RechargePackage rechargePackage(String id) {
        for (RechargePackage p : st.rechargePackages) {
            if (p.id.equals(id)) return p;
        }
        throw new Fail(NOT_FOUND, "充值套餐不存在");
    }

    private IncomePackage incomePackage(String id) {
        for (IncomePackage p : st.incomePackages) {
            if (p.id.equals(id)) return p;
        }
        throw new Fail(NOT_FOUND, "兑换套餐不存在");
    }

    JsonObject binding(Binding b) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Integer.toString(b.id));
        o.addProperty("userId", Integer.toString(b.userId));
        o.addProperty("type", Integer.toString(b.type));
        o.addProperty("bindAccount", b.bindAccount);
        o.addProperty("mobile", b.mobile);
        o.addProperty("bindBankName", b.bindBankName);
        o.addProperty("realName", b.realName);
        o.addProperty("idCardNo", b.idCardNo);
        o.addProperty("createTime", time(b.createTime));
        return o;
    }

    private JsonObject priceConfig(PriceConfig p, User u) {
        // The chosen price id of each charge type is stored under that type's number as a string.
        String chosen = u.prices.get(Integer.toString(p.chargeType));
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("userId", Integer.toString(u.id));
        o.addProperty("chargeType", p.chargeType);
        o.addProperty("bizType", p.chargeType); // the app tells the kinds (1 message, 2 voice, 3 video) by bizType
        o.addProperty("minLevel", p.minLevel);
        // flag marks the user's current price: the chosen id, or, with nothing chosen, the one
        // config lowest() returns, so the default is the cheapest.
        o.addProperty("flag", chosen == null ? p == lowest(p.chargeType) : chosen.equals(p.id));
        o.addProperty("payPrice", Integer.toString(p.payPrice));
        // allow compares the user's charm level with the config's minLevel.
        o.addProperty("allow", charm(u) >= p.minLevel);
        return o;
    }

    private PriceConfig lowest(int chargeType) {
        PriceConfig low = null;
        for (PriceConfig p : st.priceConfigs) {
            // The first config of that type with the lowest payPrice wins ties; null when the type
            // has none.
            if (p.chargeType == chargeType && (low == null || p.payPrice < low.payPrice)) low = p;
        }
        return low;
    }

    /** The user's price for a charge type (1 message, 2 voice, 3 video). */
    int price(User u, int chargeType) {
        // A chosen id that matches no config falls back to the cheapest, and a type with no config
        // costs 0, which makes the message free in imMessageSent and the call free in hangUp.
        String id = u.prices.get(Integer.toString(chargeType));
        for (PriceConfig p : st.priceConfigs) {
            if (p.id.equals(id)) return p.payPrice;
        }
        PriceConfig low = lowest(chargeType);
        return low == null ? 0 : low.payPrice;
    }

    private void wallet() {
        srv.on("walletList", c -> {
            String id = c.s("userId");
            // userId may be omitted; naming any other user is refused.
            if (!id.isEmpty() && !id.equals(Integer.toString(c.me().id))) throw refuse("只能查看自己的钱包");
            return wallets(c.me());
        });
        srv.on("rechargeList", c -> recharges(c.me(), false));
        srv.on("rechargePackages", c -> recharges(c.me(), true));
        srv.on("payApply", c -> {
            User u = c.me();
            RechargePackage p = rechargePackage(c.s("rechargePackageId"));
            // A first-recharge package can be ordered again as long as no recharge has been paid.
            if (p.firstRecharge && hasPaidRecharge(u)) throw refuse("首充礼包仅限一次");
            String channel = c.s("channelCode");
            if (!channel.equals("alipay_app") && !channel.equals("wx_app")) throw bad("不支持的支付方式: " + channel);
            // The order is itself the recharge bill, for the received plus bonus gold, and starts
            // UNPAID.
            Bill order = st.addBill(u.id, SocializeState.GOLD, SocializeState.RECHARGE, p.receiveAmount + p.rewardAmount, "充值" + p.title);
            order.status = SocializeState.UNPAID;
            // "R", the bill id, then the current milliseconds modulo 100000, unpadded: bill 42 at
            // a remainder of 12345 gives "R4212345", at 7 gives "R427".
            order.rechargeNo = "R" + order.id + Long.toString(System.currentTimeMillis() % 100000);
            order.packageId = p.id;
            order.channelCode = channel;
            order.givenAmount = p.rewardAmount;
            order.money = p.rechargeAmount;
            srv.log("recharge order " + order.rechargeNo + " (" + channel + ", " + p.rechargeAmount + " yuan) waits for payment");
            String content;
            // The payload is a query string for alipay_app and a JSON object for wx_app, both
            // signed with sign over the rechargeNo.
            if (channel.equals("alipay_app")) {
                content = "app_id=standin&method=alipay.trade.app.pay&out_trade_no=" + order.rechargeNo
                        + "&total_amount=" + p.rechargeAmount + ".00&subject=" + p.title + "&sign=" + sign(order.rechargeNo);
            } else {
                JsonObject wx = new JsonObject();
                wx.addProperty("rechargeNo", order.rechargeNo);
                wx.addProperty("appid", "standin");
                wx.addProperty("partnerId", "standin");
                wx.addProperty("prepayId", "wx" + order.rechargeNo);
                wx.addProperty("packageValue", "Sign=WXPay");
                wx.addProperty("timestamp", Long.toString(System.currentTimeMillis() / 1000));
                wx.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
                wx.addProperty("sign", sign(order.rechargeNo));
                content = wx.toString();
            }
            JsonObject o = new JsonObject();
            o.addProperty("rechargeNo", order.rechargeNo);
            // displayMode echoes the request, "app" when it is empty.
            o.addProperty("displayMode", c.s("displayMode").isEmpty() ? "app" : c.s("displayMode"));
            o.addProperty("displayContent", content);
            o.addProperty("status", Integer.toString(order.status));
            return o;
        });
        srv.on("rechargeVerify", c -> {
            Bill b = st.order(c.s("rechargeNo"));
            // An unknown order and another user's order give the same 404.
            if (b == null || b.userId != c.me().id) throw new Fail(NOT_FOUND, "订单不存在");
            JsonObject o = new JsonObject();
            o.addProperty("rechargeNo", b.rechargeNo);
            o.addProperty("rechargePackageId", b.packageId);
            o.addProperty("balance", st.balance(b.userId, SocializeState.GOLD));
            o.addProperty("userId", Integer.toString(b.userId));
            o.addProperty("createTime", time(b.createTime));
            o.addProperty("rechargeStatus", Integer.toString(b.status));
            // actualAmount is the money paid only once the order is PAID, otherwise 0.
            o.addProperty("actualAmount", b.status == SocializeState.PAID ? b.money : 0);
            o.addProperty("walletTypeId", Integer.toString(b.walletTypeId));
            o.addProperty("rechargePlatform", b.channelCode);
            o.addProperty("id", Integer.toString(b.id));
            o.addProperty("rechargeMoney", Double.toString(b.money));
            o.addProperty("userWalletId", b.userId + "-" + b.walletTypeId);
            // The gold bought without the bonus: 110 gold with 10 given goes out as "100.0".
            o.addProperty("rechargeAmount", Double.toString(b.amount - b.givenAmount));
            o.addProperty("givenAmount", Integer.toString(b.givenAmount));
            return o;
        });
        srv.on("incomes", c -> {
            User u = c.me();
            // Any withdrawal bill, whatever its status, hides the first-withdrawal packages.
            boolean out = !where(st.bills, b -> b.userId == u.id && b.bizType == SocializeState.WITHDRAW).isEmpty();
            JsonArray a = new JsonArray();
            for (IncomePackage p : st.incomePackages) {
                if (p.firstOut && out) continue;
                JsonObject o = new JsonObject();
                o.addProperty("firstOut", p.firstOut);
                o.addProperty("walletTypeId", SocializeState.POINTS);
                o.addProperty("id", p.id);
                o.addProperty("receiveMoney", Integer.toString(p.receiveMoney));
                o.addProperty("outAmount", Integer.toString(p.outAmount));
                o.addProperty("title", p.title);
                o.addProperty("createTime", "");
                a.add(o);
            }
            return a;
        });
        srv.on("submitPackage", c -> {
            // type 1: exchange points for gold (receiveMoney x 10 gold); 2: withdraw to the bound account
            User u = c.me();
            IncomePackage p = incomePackage(c.s("packageId"));
            int type = c.i("type", 0);
            if (type != 1 && type != 2) throw bad("类型不正确");
            // The points balance must cover outAmount for both types: outAmount 100 with
            // receiveMoney 10 exchanges -100 points for +100 gold.
            if (st.balance(u.id, SocializeState.POINTS) < p.outAmount) throw refuse("积分不足");
            if (type == 1) {
                st.addBill(u.id, SocializeState.POINTS, SocializeState.EXCHANGE, -p.outAmount, "兑换金币").bizId = p.id;
                st.addBill(u.id, SocializeState.GOLD, SocializeState.EXCHANGE, p.receiveMoney * 10, "积分兑换").bizId = p.id;
            } else {
                // The first-withdrawal package is refused after any earlier withdrawal bill, the
                // same rule incomes uses to hide it.
                if (p.firstOut && !where(st.bills, b -> b.userId == u.id && b.bizType == SocializeState.WITHDRAW).isEmpty()) throw refuse("首次提现仅限一次");
                // A binding of any type is enough to withdraw.
                if (where(st.bindings, b -> b.userId == u.id).isEmpty()) throw refuse("请先绑定提现账号");
                // The points come off at once; the bill stays UNPAID with money set to the cash
                // amount, which getRedemptionPointsHistory reports.
                Bill b = st.addBill(u.id, SocializeState.POINTS, SocializeState.WITHDRAW, -p.outAmount, "提现");
                b.status = SocializeState.UNPAID;
                b.bizId = p.id;
                b.money = p.receiveMoney;
            }
            return true;
        });
        srv.on("bindAccount", c -> {
            User u = c.me();
            int type = c.i("type", 0);
            // Types 1 to 3; there is one binding per user and type, so binding again overwrites
            // the account details in place.
            if (type < 1 || type > 3) throw bad("账号类型不正确");
            if (c.s("bindAccount").isEmpty()) throw bad("请填写账号");
            // Real-name verification must come first; name and ID number on the binding are copied
            // from it, and a realName that differs is refused.
            if (!u.idCardAuthed) throw refuse("请先完成实名认证");
            if (!c.s("realName").isEmpty() && !c.s("realName").equals(u.realName)) throw refuse("姓名与实名认证不一致");
            Binding b = null;
            for (Binding x : st.bindings) {
                if (x.userId == u.id && x.type == type) b = x;
            }
            if (b == null) {
                b = new Binding();
                b.id = st.nextId();
                b.userId = u.id;
                b.type = type;
                st.bindings.add(b);
            }
            b.realName = u.realName;
            b.idCardNo = u.idCardNo;
            b.mobile = c.s("mobile");
            b.bindAccount = c.s("bindAccount");
            b.bindBankName = c.s("bindBankName");
            return true;
        });
        srv.on("userBindings", c -> {
            JsonObject o = new JsonObject();
            for (Binding b : st.bindings) {
                // Bindings are keyed by their type as a string, such as "1".
                if (b.userId == c.me().id) o.add(Integer.toString(b.type), binding(b));
            }
            return o;
        });
        srv.on("getGoldHistory", c -> {
            User u = c.me();
            // billType 0 takes both wallets; any other value takes the bills of that wallet type.
            int type = c.i("billType", 0);
            List<Bill> l = where(st.bills, b -> b.userId == u.id && (type == 0 || b.walletTypeId == type) && SocializeState.counts(b));
            JsonArray a = new JsonArray();
            // The running balance sums the listed bills oldest first, so with billType 0 it adds
            // gold and points together.
            double running = 0;
            List<JsonObject> rows = new ArrayList<>();
            for (Bill b : l) {
                running += b.amount;
                JsonObject o = new JsonObject();
                o.addProperty("id", Integer.toString(b.id));
                o.addProperty("userId", Integer.toString(b.userId));
                o.addProperty("userWalletId", b.userId + "-" + b.walletTypeId);
                o.addProperty("balance", running);
                o.addProperty("operateFreeAmount", "0");
                o.addProperty("operateTotalAmount", Double.toString(b.amount));
                // Bills without a bizId, such as recharges, show their rechargeNo.
                o.addProperty("bizId", b.bizId.isEmpty() ? b.rechargeNo : b.bizId);
                o.addProperty("bizTypeName", b.remark);
                o.addProperty("bizType", Integer.toString(b.bizType));
                o.addProperty("formatTimeLong", b.createTime);
                o.addProperty("remark", b.remark);
                User r = st.user(b.relatedUserId);
                o.addProperty("relatedUserId", r == null ? "" : Integer.toString(r.id));
                o.addProperty("relatedUserMagicNo", r == null ? "" : Integer.toString(r.id));
                o.addProperty("createTime", b.createTime);
                // Inserting at index 0 puts the newest row first after the balance was summed
                // oldest first; paging comes after that.
                rows.add(0, o);
            }
            for (JsonObject o : page(rows, c.i("page", 1))) a.add(o);
            JsonObject o = new JsonObject();
            o.add("list", a);
            return o;
        });
        srv.on("getRedemptionPointsHistory", c -> {
            User u = c.me();
            List<Bill> l = where(st.bills, b -> b.userId == u.id && b.bizType == SocializeState.WITHDRAW);
            // Newest first, then paged.
            java.util.Collections.reverse(l);
            JsonArray a = new JsonArray();
            for (Bill b : page(l, c.i("page", 1))) {
                JsonObject o = new JsonObject();
                o.addProperty("id", Integer.toString(b.id));
                o.addProperty("userId", Integer.toString(b.userId));
                o.addProperty("type", "2");
                // Stored negative, shown positive.
                o.addProperty("applyAmount", Double.toString(-b.amount));
                o.addProperty("applyMoney", Double.toString(b.money));
                o.addProperty("applyTime", b.createTime);
                o.addProperty("status", b.status);
                o.addProperty("approvedTime", b.approvedTime);
                // The failure reason is the bill's remark, given only for CLOSED withdrawals.
                o.addProperty("lastFailedReason", b.status == SocializeState.CLOSED ? b.remark : "");
                o.addProperty("createTime", b.createTime);
                o.addProperty("userWalletId", b.userId + "-" + b.walletTypeId);
                a.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("list", a);
            return o;
        });
        srv.on("priceConfigs", c -> {
            // the user's present price of each kind (the settings page shows one per kind)
            JsonArray a = new JsonArray();
            // Keeps only the flagged config of each charge type.
            for (PriceConfig p : st.priceConfigs) {
                JsonObject o = priceConfig(p, c.me());
                if (o.get("flag").getAsBoolean()) a.add(o);
            }
            return a;
        });
        srv.on("priceConfigsByType", c -> {
            int type = c.i("type", 0);
            JsonArray a = new JsonArray();
            for (PriceConfig p : st.priceConfigs) {
                if (p.chargeType == type) a.add(priceConfig(p, c.me()));
            }
            return a;
        });
        srv.on("purchasePrice", c -> {
            User u = c.me();
            PriceConfig p = null;
            for (PriceConfig x : st.priceConfigs) {
                if (x.id.equals(c.s("priceId"))) p = x;
            }
            if (p == null) throw new Fail(NOT_FOUND, "价格不存在");
            // Only gender 2 may choose a price, and only one whose minLevel her charm level
            // reaches; the choice is stored per charge type.
            if (u.gender != 2) throw refuse("只有女用户可以设置价格");
            if (charm(u) < p.minLevel) throw refuse("魅力等级达到" + p.minLevel + "级才能设置这个价格");
            u.prices.put(Integer.toString(p.chargeType), p.id);
            return true;
        });
        srv.on("queryBalance", c -> {
            int type = c.i("type", SocializeState.GOLD);
            // Any type other than POINTS reads the gold balance; the answer is a string.
            return Double.toString(st.balance(c.me().id, type == SocializeState.POINTS ? SocializeState.POINTS : SocializeState.GOLD));
        });
    }

    // ------------------------------------------------------------------ gifts, intimacy, quick replies

    private Gift gift(String id) {
        for (Gift g : st.gifts) {
            if (g.id.equals(id)) return g;
        }
        throw new Fail(NOT_FOUND, "礼物不存在");
    }

    private void giftsAndChat() {
        // The same list answers both route names, each gift priced in gold.
        Route gifts = c -> {
            JsonArray a = new JsonArray();
            for (Gift g : st.gifts) {
                JsonObject o = new JsonObject();
                o.addProperty("createTime", "");
                o.addProperty("id", g.id);
                o.addProperty("price", g.price);
                o.addProperty("remark", g.remark);
                o.addProperty("sort", Integer.toString(g.sort));
                o.addProperty("title", g.title);
                o.addProperty("url", srv.abs(g.url));
                o.addProperty("walletTypeId", Integer.toString(SocializeState.GOLD));
                o.addProperty("isChecked", false);
                o.addProperty("thumbnail", srv.abs(g.thumbnail));
                a.add(o);
            }
            return a;
        };
        srv.on("giftList", gifts);
        srv.on("gifts", gifts);
        // Checks in order (recipient exists and is not the sender, gift exists, gold covers the
        // price), then stores a GiftLog, debits the sender's gold, credits the receiver price ×
        // gainRate points, raises intimacy by the price, and sends the intimacy notice and the
        // gift message.
        Route send = c -> {
            User me = c.me();
            User to = other(c.s("to"));
            if (to.id == me.id) throw refuse("不能送给自己");
            Gift g = gift(c.s("giftId"));
            if (st.balance(me.id, SocializeState.GOLD) < g.price) throw refuse("金币不足，请充值");
            GiftLog log = new GiftLog();
            log.id = st.nextId();
            log.from = me.id;
            log.to = to.id;
            log.giftId = g.id;
            log.price = g.price;
            // scene defaults to 0, the only scene task type 110 counts.
            log.scene = c.i("scene", 0);
            st.giftLog.add(log);
            Bill out = st.addBill(me.id, SocializeState.GOLD, SocializeState.GIFT_SENT, -g.price, "送出" + g.title);
            out.relatedUserId = to.id;
            // A 100-gold gift with a gainRate of 0.5 credits 50 points.
            Bill in = st.addBill(to.id, SocializeState.POINTS, SocializeState.GIFT_RECEIVED, g.price * st.gainRate, "收到" + g.title);
            in.relatedUserId = me.id;
            st.intimacy.merge(SocializeState.pairKey(me.id, to.id), g.price, Integer::sum);
            intimacyChanged(me, to);
            // the gift reaches the other user as the IM's gift message (1520, ext the scene)
            JsonObject msg = new JsonObject();
            msg.addProperty("msgType", "1520");
            msg.addProperty("name", g.title);
            msg.addProperty("url", srv.abs(g.url));
            msg.addProperty("thumbnail", srv.abs(g.thumbnail));
            msg.addProperty("ext", Integer.toString(log.scene));
            msg.addProperty("rolePayer", me.imAccount);
            msg.addProperty("roleGainer", to.imAccount);
            NimCore.get().deliver(me.imAccount, new NimMessage(to.imAccount, SessionTypeEnum.P2P, MsgTypeEnum.custom, "", new JsonAttachment(msg.toString())));
            // The answer is the sender's gold balance after the gift.
            return st.balance(me.id, SocializeState.GOLD);
        };
        srv.on("sendGift", send);
        srv.on("giftGive", send);
        srv.on("getIntimacy", c -> {
            // sessionId wins over id.
            User other = other(c.s("sessionId").isEmpty() ? c.s("id") : c.s("sessionId"));
            int v = st.intimacy(c.me().id, other.id);
            // Needs at least one level; takes the last level in list order whose value the
            // intimacy reaches, which with values listed ascending is the highest reached.
            IntimateLevel lv = st.intimateLevels.get(0);
            for (IntimateLevel l : st.intimateLevels) {
                if (v >= l.value) lv = l;
            }
            JsonObject level = new JsonObject();
            level.addProperty("icon", srv.abs("/oss/seed/intimacy-" + lv.level + ".png"));
            level.addProperty("id", Integer.toString(lv.level));
            level.addProperty("level", lv.level);
            level.addProperty("name", lv.name);
            JsonObject o = new JsonObject();
            o.add("intimateLevel", level);
            o.addProperty("intimateValue", v);
            return o;
        });
        srv.on("getIntimateLevels", c -> st.intimateLevels);
        srv.on("getQuickReplies", c -> st.quickReplies);
        NimCore.get().clearMessages();
        // True only for accounts or ids that st.user resolves to an online user.
        com.netease.nimlib.standin.OnlineCore.get().setPresence(a -> st.user(a) != null && online(st.user(a))); // the seed's online users, by account or user id
        // Nickname, absolute avatar and gender as strings, or null for an unknown account.
        NimCore.get().setUserDirectory(account -> {
            User u = st.user(account);
            return u == null ? null : new String[] {u.nickname, srv.abs(u.avatar), Integer.toString(u.gender)};
        });
        NimCore.get().setSendCallback((from, to, message) -> {
            // Apart from call records, every one-to-one send goes through imMessageSent, whose
            // answer becomes the callback's return value.
            if (message.getMsgType() == com.netease.nimlib.sdk.msg.constant.MsgTypeEnum.nrtc_netcall) return null; // a call's record is no paid message
            // A trailing "=replyMsgId=..." marker is cut from the content before the message is
            // priced or delivered.
            if (message.getContent() != null) message.setContent(message.getContent().replaceFirst("=replyMsgId=[^=]*$", "")); // a quick reply's marker is the server's alone
            return imMessageSent(st.user(from), st.user(to), message.getUuid());
        });
    }

    /**
     * The chat's GIF search (an outside service there, answered in its own shape, GifImageModel): a page
     * (offset, limit) of the kept GIFs tagged with a word that the keyword holds; their files are /oss/seed/gif-<id>.gif.
     */
    JsonObject gifSearch(SocializeServer.Call c) {
        // Spaces are removed, and a GIF matches when any of its tags occurs inside the keyword:
        // tag 猫 matches the keyword "小猫 咪".
        String word = c.s("keyword").replace(" ", "");
        JsonArray hits = new JsonArray();
        for (SocializeState.Gif g : st.gifs) {
            if (g.tags.stream().noneMatch(word::contains)) continue;
            JsonObject file = new JsonObject();
            file.addProperty("w", g.w);
            file.addProperty("h", g.h);
            file.addProperty("gif", srv.abs("/oss/seed/gif-" + g.id + ".gif"));
            JsonObject hit = new JsonObject();
            hit.add("origin", file);
            // One object serves as both origin and thumb.
            hit.add("thumb", file);
            hits.add(hit);
        }
        JsonArray page = new JsonArray();
        // offset and limit default to 0 and 30; an offset past the end gives an empty data array.
        for (int i = c.i("offset", 0); i < Math.min(hits.size(), c.i("offset", 0) + c.i("limit", 30)); i++) page.add(hits.get(i));
        JsonObject meta = new JsonObject();
        meta.addProperty("status", 200);
        meta.addProperty("msg", "ok");
        JsonObject o = new JsonObject();
        o.addProperty("keyword", c.s("keyword"));
        o.add("data", page);
        o.add("meta", meta);
        return o;
    }

    void invite(User me, User to) {
        // All refusals come before anything is stored: greeting oneself, being blocked by the
        // other, the day's greeting limit, and a second greeting to the same user the same day.
        if (to.id == me.id) throw refuse("不能和自己打招呼");
        if (st.blocked(to.id, me.id)) throw refuse("对方已拒绝你的消息");
        String today = today();
        // The limit counts today's greetings to anyone: a limit of 20 refuses the 21st.
        if (where(st.invites, i -> i.from == me.id && day(i.time).equals(today)).size() >= st.dailyInviteLimit) throw refuse("今日打招呼次数已用完");
        if (!where(st.invites, i -> i.from == me.id && i.to == to.id && day(i.time).equals(today)).isEmpty()) throw refuse("今天已经打过招呼了");
        Invite i = new Invite();
        i.from = me.id;
        i.to = to.id;
        st.invites.add(i);
        // The greeting reaches the other user as the IM's accost message (1000): the greeter pays, the greeted gains.
        JsonObject accost = new JsonObject();
        accost.addProperty("msgType", "1000");
        accost.addProperty("rolePayer", me.imAccount);
        accost.addProperty("roleGainer", to.imAccount);
        NimCore.get().deliver(me.imAccount, new NimMessage(to.imAccount, SessionTypeEnum.P2P, MsgTypeEnum.custom, "", new JsonAttachment(accost.toString())));
    }

    /** The pair's new intimacy reaches both as the IM's intimacy notice (2100), each from the other. */
    void intimacyChanged(User a, User b) {
        JsonObject msg = new JsonObject();
        msg.addProperty("msgType", "2100");
        msg.addProperty("intimateValue", st.intimacy(a.id, b.id));
        NimCore.get().push(a.imAccount, b.imAccount, msg.toString());
        NimCore.get().push(b.imAccount, a.imAccount, msg.toString());
    }

    /**
     * The IM's pre-send callback of a one-to-one message: the sender pays the receiver's message
     * price (refused when the balance is short), the receiver earns its share, and the price counts
     * as the pair's intimacy; it answers the other's paid messages before it (replied). The answer is
     * the message's callback extension.
     */
    String imMessageSent(User from, User to, String msgId) {
        // Accounts st.user cannot resolve pass with no charge and no extension.
        if (from == null || to == null) return null;
        if (st.blocked(to.id, from.id)) throw refuse("对方已拒绝你的消息");
        // The receiver's message price (charge type 1) applies; with price 0 nothing is booked,
        // but intimacy is still reported and earlier paid messages are still answered.
        int price = price(to, 1);
        JsonObject o = new JsonObject();
        o.addProperty("code", "200");
        o.addProperty("antispam", true);
        if (price > 0) {
            // A short balance refuses the whole send before anything is booked.
            if (st.balance(from.id, SocializeState.GOLD) < price) throw refuse("金币不足，请充值");
            st.addBill(from.id, SocializeState.GOLD, SocializeState.MESSAGE_PAID, -price, "私信").relatedUserId = to.id;
            Bill earned = st.addBill(to.id, SocializeState.POINTS, SocializeState.MESSAGE_EARNED, price * st.gainRate, "私信收益");
            earned.relatedUserId = from.id;
            // The earning bill keeps the message's uuid, which replied() later reports as the
            // message id.
            earned.bizId = msgId;
            // Intimacy grows by the gold paid.
            st.intimacy.merge(SocializeState.pairKey(from.id, to.id), price, Integer::sum);
            intimacyChanged(from, to);
            o.addProperty("rolePayer", from.imAccount);
            o.addProperty("roleGainer", to.imAccount);
            o.addProperty("payerBalance", st.balance(from.id, SocializeState.GOLD));
        }
        o.addProperty("intimateValue", st.intimacy(from.id, to.id));
        // Any send, free or paid, counts as the sender's reply to the receiver's paid messages
        // before it.
        replied(from, to);
        return o.toString();
    }

    /**
     * A reply answers the other's paid messages not yet answered: what the replier earned by each
     * reaches her as the IM's income notice (2000), type 3 with the points gained and the message's ids.
     */
    void replied(User me, User other) {
        JsonArray replies = new JsonArray();
        // The replier's MESSAGE_EARNED bills from the other user that are not yet answered; each
        // is marked answered, so it is reported once.
        for (Bill b : where(st.bills, b -> b.userId == me.id && b.relatedUserId == other.id && b.bizType == SocializeState.MESSAGE_EARNED && !b.replied)) {
            b.replied = true;
            JsonObject r = new JsonObject();
            r.addProperty("type", 3);
            r.addProperty("payer", other.imAccount);
            r.addProperty("gainer", me.imAccount);
            // stripTrailingZeros gives "8" for 8.0 and "2.5" for 2.5.
            r.addProperty("gained", java.math.BigDecimal.valueOf(b.amount).stripTrailingZeros().toPlainString());
            r.addProperty("gainedUnit", "积分");
            r.addProperty("msgServerId", b.bizId);
            r.addProperty("msgClientId", b.bizId);
            replies.add(r);
        }
        // Nothing is pushed when there was nothing to answer; otherwise one notice carries every
        // answered message.
        if (replies.isEmpty()) return;
        JsonObject body = new JsonObject();
        body.add("replyMsgList", replies);
        JsonObject msg = new JsonObject();
        msg.addProperty("msgType", "2000");
        msg.addProperty("body", body.toString());
        NimCore.get().push(other.imAccount, me.imAccount, msg.toString());
    }

    // ------------------------------------------------------------------ calls

    private SocializeState.Call call(String rtcId, User me) {
        for (SocializeState.Call k : st.calls) {
            // Only the payer or the gainer finds a call; anyone else gets the same 404 as for an
            // unknown id.
            if (k.rtcId.equals(rtcId) && (k.payer == me.id || k.gainer == me.id)) return k;
        }
        throw new Fail(NOT_FOUND, "通话不存在");
    }

    /** A new call record: the payer pays the gainer's price for the type (1 voice, 2 video). */
    private SocializeState.Call newCall(User payer, User gainer, int type, boolean speed) {
        // Validates before storing: type 1 or 2, not oneself, and the gainer has not blocked the
        // payer.
        if (type != 1 && type != 2) throw bad("通话类型不正确");
        if (gainer.id == payer.id) throw refuse("不能呼叫自己");
        if (st.blocked(gainer.id, payer.id)) throw refuse("对方暂时无法接听");
        SocializeState.Call k = new SocializeState.Call();
        // Call ids take their number from st.nextId too.
        k.rtcId = "rtc" + st.nextId();
        k.payer = payer.id;
        k.gainer = gainer.id;
        k.type = type;
        k.speed = speed;
        // A voice call uses the gainer's charge type 2 and a video call type 3; with no price set
        // the call is free.
        k.perMinuteFee = price(gainer, type == 1 ? 2 : 3);
        k.perMinuteGain = k.perMinuteFee * st.gainRate;
        // One free minute, for video only and only while the payer has free video calls left;
        // hangUp uses the allowance up.
        k.freeMinutes = type == 2 && payer.videoFreeCount > 0 ? 1 : 0;
        st.calls.add(k);
        return k;
    }

    JsonObject role(SocializeState.Call k, User viewer) {
        User payer = st.user(k.payer), gainer = st.user(k.gainer);
        // otherUserInfo is the side the viewer is not, and userInfo the viewer as seen by himself.
        User other = viewer.id == payer.id ? gainer : payer;
        JsonObject role = new JsonObject();
        role.addProperty("gainer", gainer.imAccount);
        role.add("otherUserInfo", roleUser(other, viewer));
        role.addProperty("payer", payer.imAccount);
        role.add("userInfo", roleUser(viewer, viewer));
        JsonObject o = new JsonObject();
        o.addProperty("rtcId", k.rtcId);
        // speedDatingUserId names the gainer only on speed calls.
        o.addProperty("speedDatingUserId", k.speed ? gainer.imAccount : "");
        o.addProperty("videoFreeCount", payer.videoFreeCount);
        o.addProperty("payerBalance", st.balance(payer.id, SocializeState.GOLD));
        o.addProperty("perMinuteFee", k.perMinuteFee);
        o.addProperty("perMinuteGain", k.perMinuteGain);
        o.addProperty("isSpeed", k.speed);
        o.add("roleInfo", role);
        o.addProperty("speedAudioStatus", true);
        return o;
    }

    private void calls() {
        // the man of a pair pays (the caller otherwise); a paying caller is refused unless a free
        // minute or the gold for the first minute is there, a paying callee is checked as he answers
        Route paidCall = c -> {
            User me = c.me();
            User to = other(c.s("to"));
            // When a woman calls a man he becomes the payer; every other pairing makes the caller
            // pay.
            boolean hePays = me.gender == 2 && to.gender == 1;
            // The man's block on her is checked here and newCall checks hers on him, so a block on
            // either side refuses.
            if (hePays && st.blocked(to.id, me.id)) throw refuse("对方暂时无法接听");
            SocializeState.Call k = hePays ? newCall(to, me, c.i("type", 0), false) : newCall(me, to, c.i("type", 0), false);
            // A paying caller needs a free minute or gold for one minute: a fee of 60 against a
            // balance of 50 is refused.
            if (!hePays && k.freeMinutes == 0 && st.balance(me.id, SocializeState.GOLD) < k.perMinuteFee) {
                // The stored call is removed again, so a refused call leaves no record.
                st.calls.remove(k);
                throw refuse("金币不足，请充值");
            }
            return role(k, me);
        };
        srv.on("rtcRole", paidCall);
        srv.on("rtcCall", paidCall);
        Route speed = c -> {
            User me = c.me();
            int type = c.i("type", 2);
            // A random online, visible user of the other gender (any gender when mine is 0); the
            // caller pays on speed calls.
            List<User> l = where(visibleTo(me), u -> online(u) && (me.gender == 0 || u.gender != me.gender));
            // null when nobody qualifies.
            if (l.isEmpty()) return null;
            User to = l.get(rnd.nextInt(l.size()));
            return role(newCall(me, to, type, true), me);
        };
        srv.on("inviteSpeedDating", speed);
        srv.on("inviteSpeed", speed);
        srv.on("rtcAccept", c -> {
            SocializeState.Call k = call(c.s("rtcId"), c.me());
            if (k.endTime > 0) throw refuse("通话已结束");
            // Only the first accept sets the time, so repeats do not shorten the charged span.
            if (k.acceptTime == 0) k.acceptTime = System.currentTimeMillis();
            // Room id and name are overwritten on each accept.
            k.roomId = c.s("roomId");
            k.roomName = c.s("roomName");
            return true;
        });
        srv.on("rtcHangUp", c -> {
            hangUp(call(c.s("rtcId"), c.me()), c.i("type", 0));
            return true;
        });
        srv.on("reportRtcType", c -> {
            SocializeState.Call k = call(c.s("rtcId"), c.me());
            int type = c.i("type", 0);
            // Every reported type is kept; only the ending types below call hangUp.
            k.reportedTypes.add(type);
            // the app reports how its call ended (10 hang-up, 12 balance out, 13 time-out, 14 refused,
            // 19 error): the call's end for the server, as the RTC room's close would be
            if (type == 10 || type == 12 || type == 13 || type == 14 || type == 19) hangUp(k, type);
            return true;
        });
    }

    /** Ends the call once: every started minute from the answer on is charged at the callee's price. */
    private void hangUp(SocializeState.Call k, int type) {
        // Later hang-ups and end reports change nothing.
        if (k.endTime > 0) return;
        k.endTime = System.currentTimeMillis();
        k.hangUpType = type;
        if (k.acceptTime > 0) {
            // every started minute is charged at the callee's price
            k.minutes = (int) ((k.endTime - k.acceptTime + 59_999) / 60_000);
            // With one free minute that 2-minute call charges 1.
            int charged = Math.max(0, k.minutes - k.freeMinutes);
            User payer = st.user(k.payer);
            // The free video allowance is spent only by an answered call.
            if (k.freeMinutes > 0) payer.videoFreeCount--;
            if (charged > 0 && k.perMinuteFee > 0) {
                // The payer is debited minutes × fee in gold and the gainer credited minutes ×
                // perMinuteGain in points, both with the rtcId as bizId for weekIncome.
                Bill out = st.addBill(k.payer, SocializeState.GOLD, SocializeState.CALL_PAID, -(double) charged * k.perMinuteFee, k.type == 2 ? "视频通话" : "语音通话");
                out.relatedUserId = k.gainer;
                out.bizId = k.rtcId;
                Bill in = st.addBill(k.gainer, SocializeState.POINTS, SocializeState.CALL_EARNED, charged * k.perMinuteGain, k.type == 2 ? "视频通话收益" : "语音通话收益");
                in.relatedUserId = k.payer;
                in.bizId = k.rtcId;
                // Intimacy grows by the gold charged.
                st.intimacy.merge(SocializeState.pairKey(k.payer, k.gainer), charged * k.perMinuteFee, Integer::sum);
                intimacyChanged(payer, st.user(k.gainer));
            }
        }
    }

    // ------------------------------------------------------------------ public room

    RedPacket redPacket(String id) {
        for (RedPacket p : st.redPackets) {
            if (p.id.equals(id)) return p;
        }
        throw new Fail(NOT_FOUND, "红包不存在");
    }

    /** A red packet as one user sees it: price is that user's share, empty before grabbing. */
    JsonObject redPacketModel(RedPacket p, User me) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("title", p.title);
        o.addProperty("subTitle", p.subTitle);
        // The viewer's own share as a string, "" until that user has grabbed.
        o.addProperty("price", p.grabs.stream().filter(g -> g.userId == me.id).map(g -> Integer.toString(g.price)).findFirst().orElse(""));
        o.addProperty("cover", srv.abs(p.cover));
        o.addProperty("remark", p.remark);
        o.addProperty("nums", Integer.toString(p.nums));
        o.addProperty("scene", p.scene);
        o.addProperty("startTime", p.startTime);
        o.addProperty("endTime", p.endTime);
        o.addProperty("totalPrice", Integer.toString(p.totalPrice));
        return o;
    }

    /** The IM cloud's side: an account's profile and its role in the public room. */
    private void imMember(User u) {
        // the extension the room's lines show: age and city ("" when not known)
        ChatRoomCore.get().setProfile(u.imAccount, u.nickname, srv.abs(u.avatar), u.gender,
                Map.of("age", u.birthday.isEmpty() ? "" : Integer.toString(age(u)), "city", u.city));
        // Users listed in st.roomAdmins join as admins, everyone else as normal members.
        ChatRoomCore.get().setMemberType(st.roomId, u.imAccount, st.roomAdmins.contains(u.id) ? MemberType.ADMIN : MemberType.NORMAL);
    }

    private void room() {
        // the room's earlier lines, said by their users in the room
        for (SocializeState.RoomLine l : st.roomLines) {
            // The seeded lines are replayed when routes register: each speaker is set up with
            // imMember, enters the room and says the line, in list order.
            User u = st.user(l.userId);
            imMember(u);
            ChatRoomCore.get().enter(u.imAccount, st.roomId);
            ChatRoomCore.get().send(ChatRoomCore.message(u.imAccount, st.roomId, MsgTypeEnum.text, l.text, null));
        }
        srv.on("getRedPackage", c -> {
            long now = System.currentTimeMillis();
            RedPacket current = null, next = null;
            for (RedPacket p : st.redPackets) {
                // If several packets run at once, the last one in list order is current; next is
                // the earliest that has not started.
                if (p.startTime <= now && now < p.endTime) current = p;
                if (p.startTime > now && (next == null || p.startTime < next.startTime)) next = p;
            }
            JsonObject o = new JsonObject();
            // A missing current or next packet is sent as JSON null.
            if (current == null) o.add("current", JsonNull.INSTANCE);
            else {
                JsonObject cur = redPacketModel(current, c.me());
                cur.addProperty("createTime", time(current.createTime));
                cur.addProperty("userId", "");
                o.add("current", cur);
            }
            if (next == null) o.add("next", JsonNull.INSTANCE);
            else {
                JsonObject n = redPacketModel(next, c.me());
                n.addProperty("createTime", time(next.createTime));
                n.addProperty("userId", "");
                o.add("next", n);
            }
            o.addProperty("currentTime", now);
            return o;
        });
        srv.on("receiveRedPacker", c -> {
            User me = c.me();
            RedPacket p = redPacket(c.s("redPackageId"));
            long now = System.currentTimeMillis();
            // The packet must be running: startTime inclusive, endTime exclusive.
            if (now < p.startTime) throw refuse("红包还没开始");
            if (now >= p.endTime) throw refuse("红包已结束");
            // One grab per user per packet.
            if (p.grabs.stream().anyMatch(g -> g.userId == me.id)) throw refuse("你已经抢过这个红包了");
            int left = p.nums - p.grabs.size();
            // With every share taken the answer is 0, not an error.
            if (left <= 0) return 0;
            // The total minus the shares already handed out.
            int rest = p.totalPrice - p.grabs.stream().mapToInt(g -> g.price).sum();
            // a random share: at least 1, at most twice the mean of what is left; the last takes the rest
            int amount = left == 1 ? rest : Math.max(1, Math.min(rest - (left - 1), 1 + rnd.nextInt(Math.max(1, 2 * rest / left))));
            Grab g = new Grab();
            g.userId = me.id;
            g.price = amount;
            p.grabs.add(g);
            // The share is credited as gold with the packet id as bizId.
            st.addBill(me.id, SocializeState.GOLD, SocializeState.RED_PACKET, amount, "抢到红包: " + p.title).bizId = p.id;
            return amount;
        });
        srv.on("getRedPackageEnd", c -> {
            // redId wins over redPackageId.
            RedPacket p = redPacket(c.s("redId").isEmpty() ? c.s("redPackageId") : c.s("redId"));
            JsonObject o = redPacketModel(p, c.me());
            o.addProperty("createTime", p.createTime);
            // best is the largest share, -1 when nobody grabbed; every grab equal to it is marked
            // isGood, ties included.
            int best = p.grabs.stream().mapToInt(g -> g.price).max().orElse(-1);
            JsonArray records = new JsonArray();
            for (Grab g : p.grabs) {
                User u = st.user(g.userId);
                JsonObject info = new JsonObject();
                info.addProperty("id", Integer.toString(u.id));
                info.addProperty("avatar", srv.abs(u.avatar));
                info.addProperty("nickname", u.nickname);
                info.addProperty("gender", u.gender);
                info.addProperty("online", online(u));
                info.addProperty("status", 1);
                JsonObject r = new JsonObject();
                r.addProperty("redPackageId", p.id);
                r.addProperty("userId", Integer.toString(u.id));
                r.addProperty("price", g.price);
                r.addProperty("createTime", g.time);
                r.add("userInfo", info);
                r.addProperty("isGood", g.price == best);
                records.add(r);
            }
            o.add("records", records);
            return o;
        });
    }

    // ------------------------------------------------------------------ safety

    private static boolean idCard(String s) {
        // Needs 17 digits then a digit or X; the first 17 digits are weighted, the sum taken
        // modulo 11, and the character at that index of "10X98765432" must equal the last
        // character upper-cased: a sum of 23 gives index 1, so '0'.
        if (!s.matches("\\d{17}[\\dXx]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (s.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(s.charAt(17));
    }

    private void safety() {
        srv.on("report", c -> {
            User target = other(c.s("violatedUserId"));
            int type = c.i("reportType", 0);
            // reportType must be 1 to 5 and at least one violated tag chosen.
            if (type < 1 || type > 5) throw bad("举报类型不正确");
            if (c.list("violatedTags").isEmpty()) throw bad("请选择举报类型");
            Report r = new Report();
            r.id = st.nextId();
            r.userId = c.me().id;
            r.violatedUserId = target.id;
            r.reportType = type;
            r.violatedTags = c.list("violatedTags");
            r.remark = c.s("remark");
            st.reports.add(r);
            return true;
        });
        srv.on("certifyRealPerson", c -> {
            // the liveness check's token (the SDK's stand-in hands one out for a passed check)
            if (c.s("token").isEmpty()) throw refuse("真人认证未通过");
            // Any non-empty token passes.
            c.me().certified = true;
            return true;
        });
        srv.on("verifyRealName", c -> {
            User u = c.me();
            // The card is upper-cased, so a trailing x is checked and stored as X.
            String name = c.s("realName"), card = c.s("idCard").toUpperCase();
            if (u.idCardAuthed) throw refuse("已完成实名认证");
            if (name.isEmpty() || !idCard(card)) throw refuse("姓名或身份证号不正确");
            // Characters 6 to 13 are read as the birth date yyyyMMdd; anyone under 18 today is
            // refused.
            if (LocalDate.parse(card.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE).plusYears(18).isAfter(LocalDate.now(ZONE))) throw refuse("未满18周岁");
            // An ID number can be verified on one account only.
            for (User o : st.users) {
                if (o.id != u.id && o.idCardNo.equals(card)) throw refuse("该身份证已被其他账号认证");
            }
            u.realName = name;
            u.idCardNo = card;
            u.idCardAuthed = true;
            return true;
        });
        srv.on("setAccountPassword", c -> {
            User u = c.me();
            String pw = c.s("password");
            // Opening needs a 4-digit password and sets it anew even when the mode is already on;
            // closing needs the mode on and the same password.
            if (c.b("open")) {
                if (!pw.matches("\\d{4}")) throw bad("请输入4位数字密码");
                u.youthPassword = pw;
                u.youthMode = true;
            } else {
                if (!u.youthMode) throw refuse("青少年模式未开启");
                if (!pw.equals(u.youthPassword)) throw refuse("密码错误");
                u.youthMode = false;
            }
            return true;
        });
        srv.on("verifyIdentity", c -> {
            User u = c.me();
            // The mobile must be the account's own and the ID number must pass idCard; photo URLs
            // that are empty or the text "null" are dropped, and at least one must remain.
            if (!c.s("mobile").equals(u.mobile)) throw refuse("手机号与账号不一致");
            if (!idCard(c.s("idCard").toUpperCase())) throw refuse("身份证号不正确");
            List<String> photos = where(c.list("idCardUrl"), s -> !s.isEmpty() && !s.equals("null"));
            if (photos.isEmpty()) throw refuse("请上传证件照片");
            IdentityCheck k = new IdentityCheck();
            k.id = st.nextId();
            k.userId = u.id;
            k.mobile = c.s("mobile");
            k.idCard = c.s("idCard").toUpperCase();
            k.idCardUrl = photos;
            st.identityChecks.add(k);
            return true;
        });
        srv.on("statusByToken", c -> {
            // the youth-mode reset request of the session the token names: 0 none, 1 pending, 2 passed, 3 rejected
            User u = null;
            // Finds the user from the token parameter rather than the session, since the route
            // reads no c.me().
            for (Token t : st.tokens) {
                if (t.accessToken.equals(c.s("token"))) u = st.user(t.userId);
            }
            if (u == null) throw refuse("token 无效");
            int status = 0;
            // With several checks the last one in the list decides the status, 0 when there is
            // none.
            for (IdentityCheck k : st.identityChecks) {
                if (k.userId == u.id) status = k.status;
            }
            return status;
        });
        srv.open("checkVersion", c -> {
            SocializeState.Version v = st.version;
            // versionCode 0 or missing gets the stored updateStatus; a client at or above the
            // stored version gets 0.
            int mine = c.i("versionCode", 0);
            JsonObject o = new JsonObject();
            o.addProperty("apkSize", v.apkSize);
            o.addProperty("appKey", "");
            o.addProperty("createTime", "");
            o.addProperty("downloadUrl", srv.abs(v.downloadUrl));
            o.addProperty("id", Integer.toString(v.versionCode));
            o.addProperty("modifyContent", v.modifyContent);
            o.addProperty("updateStatus", mine != 0 && mine >= v.versionCode ? 0 : v.updateStatus);
            o.addProperty("uploadTime", "");
            o.addProperty("versionCode", v.versionCode);
            o.addProperty("versionName", v.versionName);
            return o;
        });
    }
}
