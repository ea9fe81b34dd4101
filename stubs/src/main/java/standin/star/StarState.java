/*
 * Stand-in: the state of the star app's API server (see StarServer), kept in memory. Seeded from
 * seed.json beside this class; every answer of the server is computed from these objects. The fields
 * are public so that a test can look at the state and change it (e.g. mark an order paid).
 */
package standin.star;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class StarState {

    /** Order and transaction states. */
    public static final int UNPAID = 0, PAID = 10, CLOSED = 20;
    /** Transaction kinds (TransactionInfo.bizType). */
    public static final int RECHARGE = 1, WITHDRAW = 2, GIFT_GIVEN = 3, GIFT_RECEIVED = 4, DRESS = 5,
            RED_PACKET_SENT = 6, RED_PACKET_OPENED = 7, TASK_REWARD = 8, VIP = 9;
    /** Audit states (IdentityInfo.auditStatus). */
    public static final int PENDING = 0, PASSED = 1, REJECTED = 2;

    public static class User {
        public int id;
        public String mobile = "";
        public String password = "";
        public String nickname = "";
        public String avatar = "";
        public int sex;
        public int age;
        public List<String> area = new ArrayList<>();
        public List<String> hometown = new ArrayList<>();
        public List<String> tags = new ArrayList<>();
        public List<String> hobbies = new ArrayList<>();
        public String friendPurpose = "";
        public String occupation = "";
        public String stature = "";
        public String emotional = "";
        public String education = "";
        public int weight;
        public String coverImageUrl = "";
        public String magicNo = "";
        public String inviteCode = "";
        public String invitedBy = "";
        public boolean registerCompleted;
        public boolean online;
        public long vipExpiredTime;
        public int point;
        public int experience;
        public boolean fateEnabled = true;
        public boolean notifyPush = true, notifyShock = true, notifyVoice = true;
        public String openid = "";
        public long createTime = System.currentTimeMillis();
        public boolean loggedOff;
    }

    public static class Token {
        public String accessToken, refreshToken;
        public int userId;
        public long expiresTime;
    }

    public static class Album { public int id, userId, status = 1; public String imageUrl; }

    /** A real-name (identity) or real-person (person) check. */
    public static class Audit {
        public int id, userId, auditStatus = PENDING;
        public String name = "", idCardNo = "", identityHeads = "", identityTails = "", imageUrl = "";
        public long createTime = System.currentTimeMillis();
    }

    public static class Follow { public int from, to; public long time = System.currentTimeMillis(); }

    public static class Black { public int id, userId, blackUserId; public long time = System.currentTimeMillis(); }

    public static class Ban {
        public int id, userId, banDays;
        public String reason = "";
        public long createTime = System.currentTimeMillis();
    }

    public static class Post {
        public int id, userId, status = 1;
        public String content = "";
        public List<String> url = new ArrayList<>();
        public String voiceUrl = "";
        public long voiceDuration;
        public List<String> area = new ArrayList<>();
        public long time = System.currentTimeMillis();
        public List<Integer> praisedBy = new ArrayList<>();
        public Map<Integer, Long> praiseTime = new LinkedHashMap<>();
    }

    public static class Comment {
        public int id, dynamicId, userId;
        public String content = "";
        public long time = System.currentTimeMillis();
    }

    /** A post notification: newsType 1 = a like, 2 = a comment. */
    public static class PostNotice {
        public int id, userId, fromUserId, dynamicId, newsType;
        public String content = "";
        public boolean read;
        public long time = System.currentTimeMillis();
    }

    public static class SystemNotice {
        public int id, userId, templateType = 1;
        public String code = "system", content = "", nickname = "";
        public boolean read;
        public long time = System.currentTimeMillis(), readTime;
    }

    public static class Bottle {
        public int id, userId;
        public String content = "";
        public List<String> area = new ArrayList<>();
        public long time = System.currentTimeMillis();
        public List<Integer> openedBy = new ArrayList<>();
        public List<Integer> repliedBy = new ArrayList<>();
    }

    /** A sea bubble: type 1 = voice, 2 = red packet (the app's SoundBubbleDialog: 1 a voice, any other a red packet). */
    public static class Bubble {
        public int id, userId, type = 1, coin, maxOpenCount = 1;
        public String content = "", remark = "", extra = "";
        public int status = 1;
        public long time = System.currentTimeMillis();
        public List<Integer> openedBy = new ArrayList<>();
        public Map<Integer, Integer> shares = new LinkedHashMap<>();
    }

    public static class Gift { public int id, price; public String name = "", icon = "", url = ""; }

    public static class GiftRecord {
        public int id, from, to, giftId, count, price;
        public long time = System.currentTimeMillis();
    }

    /** A dress-up item: type 0 = avatar frame, 1 = floating banner; buyRole 1 = VIP only. */
    public static class Dress {
        public int id, type, dressType, price, vipPrice, validDay = 30, sort, buyRole;
        public boolean give = true, isNew;
        public String name = "", icon = "", url = "", remark = "";
    }

    public static class UserDress {
        public int id, userId, dressId;
        public boolean used;
        public long expireTime, time = System.currentTimeMillis();
    }

    public static class RechargePackage {
        public int id, coin, bonusCoin, payPrice;
        public String name = "";
    }

    public static class WithdrawPackage {
        public int id, coin, transferPrice;
        public String name = "";
    }

    public static class VipPackage {
        public int id, price, validDay, type = 1;
        public String name = "", icon = "", remark = "";
    }

    /**
     * One line of a user's wallet, and also a payment order (recharge, VIP): these start UNPAID and
     * count only when PAID. Withdraw applies count while not CLOSED.
     */
    public static class Txn {
        public int id, userId, bizType, coin, bonusCoin, payPrice, status = PAID;
        public int packageId, vipPackageId, giveUserId;
        public String title = "", channelCode = "";
        public long createTime = System.currentTimeMillis(), payTime;
    }

    public static class WithdrawBind {
        public int id, userId, type;
        public String name = "", idCardNo = "", mobile = "", accountNo = "", bankName = "", bankAddress = "";
        public long time = System.currentTimeMillis();
    }

    /** A task; code "daily:<key>" for the daily ones, otherwise a staged task. */
    public static class Task {
        public int id, targetNum = 1, rewardValue, period = 1;
        public String code = "", title = "", subTitle = "", remark = "", icon = "", rewardType = "point";
        public boolean manual = true;
        public List<int[]> stages = new ArrayList<>();
    }

    public static class TaskClaim { public int userId, taskId, stage; public String day; }

    public static class SignIn { public int userId, point, experience; public String day; public long time; }

    public static class Version {
        public int id = 1, versionCode = 1, upgradeType;
        public String versionName = "1.0.0", downloadUrl = "", upgradeContent = "";
        public long time = System.currentTimeMillis();
    }

    public static class Ad { public String code = "banner", url = "", linkUrl = "", remark = ""; public int sort; }

    public static class Tag { public String group = "", name = ""; }

    /** Something a user did on a day, counted by the daily tasks and limits (kind: open-bottle...). */
    public static class Event { public int userId; public String kind, day; }

    public static class Report {
        public int id, userId;
        public String violatedUserNo = "", violatedTag = "", remark = "";
        public List<String> images = new ArrayList<>();
    }

    public final AtomicInteger ids = new AtomicInteger(1000);

    public final List<User> users = new ArrayList<>();
    public final List<Token> tokens = new ArrayList<>();
    /** The last SMS code sent to each phone number. */
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    public final List<Album> albums = new ArrayList<>();
    public final List<Audit> identities = new ArrayList<>();
    public final List<Audit> persons = new ArrayList<>();
    public final List<Follow> follows = new ArrayList<>();
    public final List<Black> blacklist = new ArrayList<>();
    /** remarks.get(userId).get(otherUserId) = the name userId gave otherUserId. */
    public final Map<Integer, Map<Integer, String>> remarks = new LinkedHashMap<>();
    public final List<Ban> bans = new ArrayList<>();
    public final List<Post> posts = new ArrayList<>();
    public final List<Comment> comments = new ArrayList<>();
    public final List<PostNotice> postNotices = new ArrayList<>();
    public final List<SystemNotice> systemNotices = new ArrayList<>();
    public final List<Bottle> bottles = new ArrayList<>();
    public final List<Bubble> bubbles = new ArrayList<>();
    public final List<Gift> gifts = new ArrayList<>();
    public final List<GiftRecord> giftRecords = new ArrayList<>();
    public final List<Dress> dresses = new ArrayList<>();
    public final List<UserDress> userDresses = new ArrayList<>();
    public final List<RechargePackage> rechargePackages = new ArrayList<>();
    public final List<WithdrawPackage> withdrawPackages = new ArrayList<>();
    public final List<VipPackage> vipPackages = new ArrayList<>();
    public final List<Txn> txns = new ArrayList<>();
    public final List<WithdrawBind> withdrawBinds = new ArrayList<>();
    public final List<Task> tasks = new ArrayList<>();
    public final List<TaskClaim> taskClaims = new ArrayList<>();
    public final List<SignIn> signIns = new ArrayList<>();
    /** Users each user has seen in the swipe list, and the flash media opened. */
    public final Map<Integer, List<Integer>> slidViews = new LinkedHashMap<>();
    public final List<String> openedFlashMedia = new ArrayList<>();
    /** Greetings: {fromUserId, toUserId, type}. */
    public final List<int[]> greetings = new ArrayList<>();
    public final List<Report> reports = new ArrayList<>();
    public final List<Event> events = new ArrayList<>();
    public final List<Ad> ads = new ArrayList<>();
    public final List<Tag> tagList = new ArrayList<>();
    /** phrases.get("10") = texts of phrase type 10; "20" the greetings im/say-hello sends in the IM. */
    public final Map<String, List<String>> phrases = new LinkedHashMap<>();
    /** nicknames.get("1") = names for group 1 (male), "2" female. */
    public final Map<String, List<String>> nicknames = new LinkedHashMap<>();
    public final Map<String, List<String>> avatars = new LinkedHashMap<>();
    public final List<String> sensitiveWords = new ArrayList<>();
    public Version version = new Version();
    public int sameCityDailyCount = 3, fateDailyCount = 5;
    public int withdrawDayLimit = 1, withdrawMonthLimit = 10;
    /** Recharge limits in yuan, a day's and a month's. */
    public int rechargeDayLimit = 5000, rechargeMonthLimit = 50000;
    public String imTips = "";

    public int nextId() {
        return ids.incrementAndGet();
    }

    /** The seed file as read by Gson: lists of the state classes. */
    static class Seed {
        List<User> users;
        List<Post> posts;
        List<Comment> comments;
        List<PostNotice> postNotices;
        List<Bottle> bottles;
        List<Bubble> bubbles;
        List<Follow> follows;
        List<Ban> bans;
        List<Black> blacklist;
        List<Gift> gifts;
        List<Dress> dresses;
        List<RechargePackage> rechargePackages;
        List<Txn> txns;
        List<WithdrawPackage> withdrawPackages;
        List<VipPackage> vipPackages;
        List<Task> tasks;
        List<Ad> ads;
        List<Tag> tags;
        Map<String, List<String>> phrases, nicknames, avatars;
        List<String> sensitiveWords;
        Version version;
        String imTips;
    }

    /** A state seeded from seed.json. */
    public static StarState seeded() {
        StarState s = new StarState();
        try (Reader r = new InputStreamReader(StarState.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            Seed seed = new Gson().fromJson(r, Seed.class);
            s.users.addAll(seed.users);
            s.posts.addAll(seed.posts);
            s.comments.addAll(seed.comments);
            s.postNotices.addAll(seed.postNotices);
            s.bottles.addAll(seed.bottles);
            s.bubbles.addAll(seed.bubbles);
            s.follows.addAll(seed.follows);
            s.bans.addAll(seed.bans);
            s.blacklist.addAll(seed.blacklist);
            s.gifts.addAll(seed.gifts);
            s.dresses.addAll(seed.dresses);
            s.rechargePackages.addAll(seed.rechargePackages);
            s.txns.addAll(seed.txns);
            for (Txn t : seed.txns) t.payTime = t.createTime;
            s.withdrawPackages.addAll(seed.withdrawPackages);
            s.vipPackages.addAll(seed.vipPackages);
            s.tasks.addAll(seed.tasks);
            s.ads.addAll(seed.ads);
            s.tagList.addAll(seed.tags);
            s.phrases.putAll(seed.phrases);
            s.nicknames.putAll(seed.nicknames);
            s.avatars.putAll(seed.avatars);
            s.sensitiveWords.addAll(seed.sensitiveWords);
            s.version = seed.version;
            s.imTips = seed.imTips;
        } catch (java.io.IOException e) {
            throw new IllegalStateException("seed.json", e);
        }
        long now = System.currentTimeMillis();
        for (Post p : s.posts) {
            // seed times are minutes before the start
            p.time = now - p.time * 60_000L;
        }
        for (Bottle b : s.bottles) {
            b.time = now - b.time * 60_000L;
        }
        for (PostNotice n : s.postNotices) {
            n.time = now - n.time * 60_000L;
        }
        return s;
    }

    // ------------------------------------------------------------------ look-ups

    public User user(int id) {
        for (User u : users) {
            if (u.id == id && !u.loggedOff) return u;
        }
        return null;
    }

    public User userByMobile(String mobile) {
        for (User u : users) {
            if (u.mobile.equals(mobile) && !u.loggedOff) return u;
        }
        return null;
    }

    public User userByNo(String magicNo) {
        for (User u : users) {
            if (u.magicNo.equals(magicNo) && !u.loggedOff) return u;
        }
        return null;
    }

    public Post post(int id) {
        for (Post p : posts) {
            if (p.id == id) return p;
        }
        return null;
    }

    public Txn txn(int id) {
        for (Txn t : txns) {
            if (t.id == id) return t;
        }
        return null;
    }

    public boolean follows(int from, int to) {
        for (Follow f : follows) {
            if (f.from == from && f.to == to) return true;
        }
        return false;
    }

    public boolean blocked(int userId, int other) {
        for (Black b : blacklist) {
            if (b.userId == userId && b.blackUserId == other) return true;
        }
        return false;
    }

    public boolean isVip(User u) {
        return vipExpiry(u) > System.currentTimeMillis();
    }

    /** The seed's expiry, extended by each paid VIP order in the order they were made. */
    public long vipExpiry(User u) {
        long exp = u.vipExpiredTime;
        for (Txn t : txns) {
            if (t.bizType == VIP && t.status == PAID && (t.giveUserId == 0 ? t.userId : t.giveUserId) == u.id) {
                VipPackage p = vipPackage(t.vipPackageId);
                long from = Math.max(exp, t.payTime > 0 ? t.payTime : t.createTime);
                exp = from + (p == null ? 0 : p.validDay) * 86_400_000L;
            }
        }
        return exp;
    }

    public VipPackage vipPackage(int id) {
        for (VipPackage p : vipPackages) {
            if (p.id == id) return p;
        }
        return null;
    }

    /** Whether a wallet line counts toward the balance. */
    public static boolean counts(Txn t) {
        return t.bizType == WITHDRAW ? t.status != CLOSED : t.status == PAID;
    }

    public int balance(int userId) {
        int sum = 0;
        for (Txn t : txns) {
            if (t.userId == userId && counts(t)) sum += t.coin + t.bonusCoin;
        }
        return sum;
    }

    public Txn addTxn(int userId, int bizType, int coin, String title) {
        Txn t = new Txn();
        t.id = nextId();
        t.userId = userId;
        t.bizType = bizType;
        t.coin = coin;
        t.title = title;
        t.payTime = t.createTime;
        txns.add(t);
        return t;
    }
}
