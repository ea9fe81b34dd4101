/*
 * Stand-in: the state of the socialize app's API server (see SocializeServer), kept in memory. Seeded
 * from seed.json beside this class; every answer of the server is computed from these objects. The
 * fields are public so that a test can look at the state and change it (e.g. mark an order paid:
 * order(no).status = PAID).
 */
package standin.socialize;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class SocializeState {

    /** Wallet types: gold (recharged, spent) and points (earned, exchanged or withdrawn). */
    public static final int GOLD = 1, POINTS = 2;
    /** Order and bill states (rechargeStatus): an order starts UNPAID; only PAID lines count. */
    public static final int UNPAID = 0, PAID = 1, CLOSED = 2;
    /** Bill kinds (bizType). */
    public static final int RECHARGE = 1, GIFT_SENT = 2, GIFT_RECEIVED = 3, CALL_PAID = 4, CALL_EARNED = 5,
            EXCHANGE = 6, WITHDRAW = 7, SIGN_IN = 8, TASK_REWARD = 9, RED_PACKET = 10, PRICE = 11;
    /** Bill kinds of a paid one-to-one message. */
    public static final int MESSAGE_PAID = 12, MESSAGE_EARNED = 13;
    /** Identity-check states (youth-mode reset). */
    public static final int PENDING = 1, PASSED = 2, REJECTED = 3;
    /** Registration steps, in the order of the register pages. */
    public static final String[] STEPS = {"sex", "nickname", "birthday", "avatar", "tag", "motto"};

    public static class User {
        public int id;
        public String mobile = "";
        public String openid = "";
        /** 0 until the sex step; 1 male, 2 female. */
        public int gender;
        public String nickname = "";
        /** yyyy-MM-dd, "" until the birthday step. */
        public String birthday = "";
        public String avatar = "";
        public String motto = "";
        public List<String> album = new ArrayList<>();
        public List<String> tags = new ArrayList<>();
        public Map<String, String> attrs = new LinkedHashMap<>();
        /** Registration steps done (names of STEPS). */
        public List<String> stepsDone = new ArrayList<>();
        public boolean certified, idCardAuthed;
        public String realName = "", idCardNo = "";
        public boolean youthMode;
        public String youthPassword = "";
        public boolean online;
        public String city = "";
        public double lng, lat;
        /** The price (PriceConfig id) the user chose per charge type; none = the type's lowest. */
        public Map<String, String> prices = new LinkedHashMap<>();
        public int videoFreeCount;
        public String imAccount = "", imToken = "";
        public long createTime = System.currentTimeMillis();
    }

    public static class Token {
        public String accessToken, refreshToken;
        public int userId;
        public long expiresTime;
    }

    public static class TagGroup {
        public String id, title = "", subTitle = "", color = "";
        public boolean multi;
        public int defalutIndex = -1;
        public List<Tag> tags = new ArrayList<>();
    }

    public static class Tag { public String id, name = "", color = "", groupId; }

    /** A say-hello (accost) from one user to another. */
    public static class Invite { public int from, to; public long time = System.currentTimeMillis(); }

    public static class Block { public int userId, blockedId; }

    public static class Report {
        public int id, userId, violatedUserId, reportType;
        public List<String> violatedTags = new ArrayList<>();
        public String remark = "";
        public long time = System.currentTimeMillis();
    }

    public static class Visit { public int userId, visitorId; public long time = System.currentTimeMillis(); }

    public static class Gift {
        public String id, title = "", url = "", thumbnail = "", remark = "";
        public int price, sort;
    }

    public static class GiftLog {
        public int id, from, to, scene;
        public String giftId;
        public int price;
        public long time = System.currentTimeMillis();
    }

    /** A recharge package; type 0-3 (plain, first recharge, bonus, limited); firstRecharge = once only. */
    public static class RechargePackage {
        public String id, title = "", remark = "";
        public int rechargeAmount, receiveAmount, rewardAmount, type, sort, recommend;
        public boolean firstRecharge;
    }

    /** An exchange / withdraw package: outAmount points out, receiveMoney in (gold, or yuan). */
    public static class IncomePackage {
        public String id, title = "";
        public int outAmount, receiveMoney;
        public boolean firstOut;
    }

    /**
     * One line of a wallet, and also a recharge order (bizType RECHARGE, status UNPAID until paid) and a
     * withdraw apply (bizType WITHDRAW: counts while not CLOSED, paidOut once approved).
     */
    public static class Bill {
        public int id, userId, walletTypeId, bizType, status = PAID, relatedUserId;
        public double amount;
        public String remark = "", bizId = "", rechargeNo = "", packageId = "", channelCode = "";
        public int givenAmount;
        public double money;
        public long createTime = System.currentTimeMillis(), approvedTime;
        public boolean replied; // a paid message's income (bizId the message): answered by the gainer's reply
    }

    /** A withdrawal account: type 1 Alipay, 2 bank card, 3 WeChat. */
    public static class Binding {
        public int id, userId, type;
        public String realName = "", idCardNo = "", mobile = "", bindAccount = "", bindBankName = "";
        public long createTime = System.currentTimeMillis();
    }

    /** A chat / voice / video price: chargeType 1 message, 2 voice, 3 video; minLevel = charm level. */
    public static class PriceConfig {
        public String id;
        public int chargeType, bizType = 1, minLevel, payPrice;
    }

    /** A task: taskType (TaskEnum), period "once" or "daily", reward into rewardWalletTypeId. */
    public static class Task {
        public String id, title = "", subTitle = "", remark = "", unit = "金币", period = "once";
        public int taskType, targetNum = 1, rewardValue, rewardWalletTypeId = GOLD;
        public boolean manual;
    }

    public static class TaskDone { public int userId; public String taskId, day; }

    public static class SignIn { public int userId, coin, day; public String date; }

    public static class IntimateLevel { public int level, value; public String name = "", remark = "", icon = ""; }

    public static class QuickReply { public String id, text = ""; }

    /** A GIF the chat's GIF search finds: the words it is tagged with, its size. */
    public static class Gif { public String id; public List<String> tags = new ArrayList<>(); public int w, h; }

    public static class Banner { public String url = "", linkUrl = "", remark = "", sort = "0"; }

    public static class Objective { public String title = ""; public int stage, objectiveValue, rewardValue; }

    /** A red packet of the public room: nums shares of totalPrice gold, open from startTime to endTime. */
    public static class RedPacket {
        public String id, title = "", subTitle = "", cover = "", remark = "", scene = "room";
        public int totalPrice, nums;
        public long startTime, endTime, createTime = System.currentTimeMillis();
        public List<Grab> grabs = new ArrayList<>();
    }

    public static class Grab { public int userId, price; public long time = System.currentTimeMillis(); }

    /**
     * A call: payer calls gainer (type 1 voice, 2 video), charged perMinuteFee gold per started minute
     * from accept to hang-up; the gainer earns perMinuteGain points a minute.
     */
    public static class Call {
        public String rtcId, roomId = "", roomName = "";
        public int payer, gainer, type, perMinuteFee, freeMinutes, hangUpType;
        public double perMinuteGain;
        public boolean speed;
        public long createTime = System.currentTimeMillis(), acceptTime, endTime;
        public int minutes;
        public List<Integer> reportedTypes = new ArrayList<>();
    }

    /** A youth-mode reset request (ID card and photos), looked at by hand: PENDING until changed. */
    public static class IdentityCheck {
        public int id, userId, status = PENDING;
        public String mobile = "", idCard = "";
        public List<String> idCardUrl = new ArrayList<>();
    }

    public static class Version {
        public int versionCode = 197, updateStatus;
        public String versionName = "1.9.7", downloadUrl = "", modifyContent = "";
        public long apkSize;
    }

    public final AtomicInteger ids = new AtomicInteger(1000);

    public final List<User> users = new ArrayList<>();
    public final List<Token> tokens = new ArrayList<>();
    /** The last SMS code sent to each mobile, and when. */
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    public final Map<String, Long> smsTimes = new LinkedHashMap<>();
    /** One-tap carrier tokens and WeChat codes the server accepts (token -> mobile, code -> openid). */
    public final Map<String, String> quickTokens = new LinkedHashMap<>();
    public final Map<String, String> wechatCodes = new LinkedHashMap<>();
    public final List<TagGroup> tagGroups = new ArrayList<>();
    public final Map<String, List<String>> nicknames = new LinkedHashMap<>();
    public final Map<String, List<String>> mottos = new LinkedHashMap<>();
    /** attribute key -> label (EditAttributeEnum). */
    public final Map<String, String> attributes = new LinkedHashMap<>();
    public final List<Invite> invites = new ArrayList<>();
    public final List<Block> blocks = new ArrayList<>();
    public final List<Report> reports = new ArrayList<>();
    public final List<Visit> visits = new ArrayList<>();
    public final List<Gift> gifts = new ArrayList<>();
    public final List<GiftLog> giftLog = new ArrayList<>();
    public final List<RechargePackage> rechargePackages = new ArrayList<>();
    public final List<IncomePackage> incomePackages = new ArrayList<>();
    public final List<Bill> bills = new ArrayList<>();
    public final List<Binding> bindings = new ArrayList<>();
    public final List<PriceConfig> priceConfigs = new ArrayList<>();
    public final List<Task> tasks = new ArrayList<>();
    public final List<TaskDone> tasksDone = new ArrayList<>();
    /** Gold for day 1..n of a sign-in streak (the last value repeats). */
    public final List<Integer> signInCoins = new ArrayList<>();
    public final List<SignIn> signIns = new ArrayList<>();
    /** intimacy.get(pairKey(a, b)) = the pair's intimacy value. */
    public final Map<String, Integer> intimacy = new LinkedHashMap<>();
    public final List<IntimateLevel> intimateLevels = new ArrayList<>();
    public final List<QuickReply> quickReplies = new ArrayList<>();
    public final List<Gif> gifs = new ArrayList<>();
    public final List<Banner> banners = new ArrayList<>();
    /** A weekly video target: stage, minutes of video calls a week, reward as a percentage of that week's video income. */
    public final List<Objective> weekObjectives = new ArrayList<>();
    /** The monday of the week in which each user last opened the weekly video challenge. */
    public final Map<Integer, String> weekShown = new LinkedHashMap<>();
    public final List<RedPacket> redPackets = new ArrayList<>();
    public final List<Call> calls = new ArrayList<>();
    public final List<IdentityCheck> identityChecks = new ArrayList<>();
    public String roomId = "", roomName = "";
    /** Users who are admins of the public room. */
    public final List<Integer> roomAdmins = new ArrayList<>();
    /** What was said in the public room before the start: each line's user and text. */
    public final List<RoomLine> roomLines = new ArrayList<>();

    public static class RoomLine { public int userId; public String text; }
    /** The share of a price the receiver earns in points (gifts, calls). */
    public double gainRate = 0.5;
    public int dailyInviteLimit = 30;
    public Version version = new Version();

    public int nextId() {
        return ids.incrementAndGet();
    }

    /** The seed file as read by Gson. */
    static class Seed {
        List<User> users;
        List<TagGroup> tagGroups;
        Map<String, List<String>> nicknames, mottos;
        Map<String, String> attributes;
        List<Invite> invites;
        List<Gift> gifts;
        List<RechargePackage> rechargePackages;
        List<IncomePackage> incomePackages;
        List<Bill> bills;
        List<PriceConfig> priceConfigs;
        List<Task> tasks;
        List<Integer> signInCoins;
        List<IntimateLevel> intimateLevels;
        List<QuickReply> quickReplies;
        List<Gif> gifs;
        List<Banner> banners;
        List<Objective> weekObjectives;
        List<RedPacket> redPackets;
        String roomId, roomName;
        List<Integer> roomAdmins;
        List<RoomLine> roomLines;
        double gainRate;
        int dailyInviteLimit;
        Version version;
    }

    /** A state seeded from seed.json. */
    public static SocializeState seeded() {
        SocializeState s = new SocializeState();
        try (Reader r = new InputStreamReader(SocializeState.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            Seed seed = new Gson().fromJson(r, Seed.class);
            s.users.addAll(seed.users);
            s.tagGroups.addAll(seed.tagGroups);
            s.nicknames.putAll(seed.nicknames);
            s.mottos.putAll(seed.mottos);
            s.attributes.putAll(seed.attributes);
            s.invites.addAll(seed.invites);
            s.gifts.addAll(seed.gifts);
            s.rechargePackages.addAll(seed.rechargePackages);
            s.incomePackages.addAll(seed.incomePackages);
            s.bills.addAll(seed.bills);
            s.priceConfigs.addAll(seed.priceConfigs);
            s.tasks.addAll(seed.tasks);
            s.signInCoins.addAll(seed.signInCoins);
            s.intimateLevels.addAll(seed.intimateLevels);
            s.quickReplies.addAll(seed.quickReplies);
            s.gifs.addAll(seed.gifs);
            s.banners.addAll(seed.banners);
            s.weekObjectives.addAll(seed.weekObjectives);
            s.redPackets.addAll(seed.redPackets);
            s.roomId = seed.roomId;
            s.roomName = seed.roomName;
            s.roomAdmins.addAll(seed.roomAdmins);
            s.roomLines.addAll(seed.roomLines);
            s.gainRate = seed.gainRate;
            s.dailyInviteLimit = seed.dailyInviteLimit;
            s.version = seed.version;
        } catch (java.io.IOException e) {
            throw new IllegalStateException("seed.json", e);
        }
        long now = System.currentTimeMillis();
        for (TagGroup g : s.tagGroups) {
            for (Tag t : g.tags) t.groupId = g.id;
        }
        for (RedPacket p : s.redPackets) {
            // seed times are minutes from the start
            p.startTime = now + p.startTime * 60_000L;
            p.endTime = now + p.endTime * 60_000L;
        }
        for (User u : s.users) {
            u.imAccount = "im" + u.id;
            u.imToken = Integer.toHexString(("seed" + u.id).hashCode());
            u.stepsDone.addAll(List.of(STEPS));
        }
        return s;
    }

    // ------------------------------------------------------------------ look-ups

    public User user(int id) {
        for (User u : users) {
            if (u.id == id) return u;
        }
        return null;
    }

    /** A user by id or by IM account (the app names people both ways). */
    public User user(String idOrAccount) {
        if (idOrAccount == null) return null;
        for (User u : users) {
            if (Integer.toString(u.id).equals(idOrAccount) || u.imAccount.equals(idOrAccount)) return u;
        }
        return null;
    }

    public User userByMobile(String mobile) {
        for (User u : users) {
            if (!u.mobile.isEmpty() && u.mobile.equals(mobile)) return u;
        }
        return null;
    }

    public Bill order(String rechargeNo) {
        for (Bill b : bills) {
            if (b.bizType == RECHARGE && b.rechargeNo.equals(rechargeNo)) return b;
        }
        return null;
    }

    public boolean blocked(int userId, int other) {
        for (Block b : blocks) {
            if (b.userId == userId && b.blockedId == other) return true;
        }
        return false;
    }

    /** Whether a wallet line counts toward the balance. */
    public static boolean counts(Bill b) {
        return b.bizType == WITHDRAW ? b.status != CLOSED : b.status == PAID;
    }

    public double balance(int userId, int walletTypeId) {
        double sum = 0;
        for (Bill b : bills) {
            if (b.userId == userId && b.walletTypeId == walletTypeId && counts(b)) sum += b.amount;
        }
        return sum;
    }

    public Bill addBill(int userId, int walletTypeId, int bizType, double amount, String remark) {
        Bill b = new Bill();
        b.id = nextId();
        b.userId = userId;
        b.walletTypeId = walletTypeId;
        b.bizType = bizType;
        b.amount = amount;
        b.remark = remark;
        bills.add(b);
        return b;
    }

    public static String pairKey(int a, int b) {
        return Math.min(a, b) + "-" + Math.max(a, b);
    }

    public int intimacy(int a, int b) {
        return intimacy.getOrDefault(pairKey(a, b), 0);
    }

    /**
     * Registration steps still to do: from the first step not done to the last. The avatar may be
     * skipped (the app's register page can): once the tags are done it no longer counts.
     */
    public static int stepsRemained(User u) {
        for (int i = 0; i < STEPS.length; i++) {
            if (!u.stepsDone.contains(STEPS[i]) && !(STEPS[i].equals("avatar") && u.stepsDone.contains("tag"))) return STEPS.length - i;
        }
        return 0;
    }
}
