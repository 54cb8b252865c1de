package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The app API of the stand-in server (part of StubServer, which stands in for the app's server):
 * every endpoint of com.dallevex.wywfy.http.MyServiceApi with the parameter names that
 * MyHttpRetrofit sends, state in memory, content from stubserver/data.json.
 * <pre>
 * api/configAll/getConfigAll       -> {"paySwitch":true,"info":{"appName","yhxy","yszc"},"payInfo":{"wxInfo":{"appId"}}}
 * api/users/wxUserLogin            openId,name,img: sign in or create | userId: that user (404 if gone)
 *                                  | nothing: the user of the request, else {} (logged out)
 *                                  -> {"userId","userName","userAlia","img","vip","perpetualVip","vipTime"}
 * api/users/userLogout             userId -> deletes the user, its folders, collects and records
 * api/vipPrice/getVipPrice         -> [{"vipPriceId","timeMsg","price","oldPrice","bottomMsg","leftTopMsg"}]
 * api/wxPay/newOrder               vipPriceId,userId -> {"orderId","orderResult":{"appid","partnerid","prepayid","package","noncestr","timestamp","sign"}}
 * api/aLiPay/newOrder              vipPriceId (user: header, else the last signed-in user) -> {"orderId","orderUrl"}
 * api/wxPay|aLiPay/searchOrder     orderId -> {"status":false|true,"users":user}  (unpaid until StubServer.markPaid)
 * api/baiduAuth/getTokenByType     type -> {"accessToken"}  (a fresh translation-cloud token)
 * classicalChinese/getChaodaiList  -> ["先秦",...]
 * classicalChinese/getSemesterList -> [{"dictName":"上学期","dictValue":1},...]
 * classicalChinese/getLearnPage    chaodai ("" = all),pageNum,pageSize -> page of {"learnId","title","author","chaodai","originalText","isccollect"}
 * classicalChinese/getTranslateExamplePage gradeCode (1..9 = 一年级..九年级, 0 = all),semesterCode (dictValue, 0 = all),pageNum,pageSize
 *                                  -> page of {"learnId","title","author","chaodai","originalText","translateText","isccollect","gradeCode","semesterCode"}
 * classicalChinese/getLearnContent learnId -> {"learnId","title","author","chaodai","originalText","translateText","annotateText","appreciateText","isccollect"}
 * classicalChinese/addFavorites    defaultFlag (1 = default),favoritesName -> favoritesId
 * classicalChinese/getFavoritesPage pageNum,pageSize -> page of {"favoritesId","favoritesName","defaultFlag","total","addTime"}
 * classicalChinese/updateFavorites defaultFlag,favoritesId,favoritesName
 * classicalChinese/defaultFavorites favoritesId    classicalChinese/delFavorites favoritesId (with its items)
 * classicalChinese/addTranslate    originalText,originalTextType,translateText,translateTextType,translateType,textAudio,textImg -> record id
 * classicalChinese/addCollect      recordId (learnId, record id or a collect's id, even a deleted one),type,
 *                                  favoritesId ("" = default folder, made if none) -> collectId
 * classicalChinese/getCollectPage  favoritesId ("" = all),pageNum,pageSize -> page of collects, newest first (CollectPageBean)
 * classicalChinese/delCollect      collectIds: comma separated; a collect id removes that collect, a record/learn id
 *                                  (or the id of a collect deleted before) every collect of that record
 * </pre>
 * A page is {"hasNextPage","total","list"}; pageNum starts at 1, a page past the end has an empty
 * list. Collects of a learn text have type 2 and "learn", of a translation record type 1 (or the
 * type sent, if not 2) and "translate".
 */
class AppApi {

    private static final String DEFAULT_FOLDER = "默认收藏夹";

    private final Cloud cloud;
    private final JsonObject data;
    private final Map<String, JsonObject> learns = new LinkedHashMap<>();

    private final Map<String, User> users = new LinkedHashMap<>();
    private final List<Folder> folders = new ArrayList<>();
    private final List<Collect> collects = new ArrayList<>();
    private final Map<String, Record> records = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    /** collect id -> record id of every collect ever made, so a stale collect id still names its record. */
    private final Map<String, String> collectRecords = new HashMap<>();
    private long seq = 0;
    private String lastLoginId;
    private String lastOrderId;

    AppApi(Cloud cloud) {
        this.cloud = cloud;
        try (InputStream in = AppApi.class.getResourceAsStream("/stubserver/data.json")) {
            if (in == null) {
                throw new IllegalStateException("stubserver/data.json is not on the classpath");
            }
            data = StubServer.GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (JsonElement e : data.getAsJsonArray("learns")) {
            learns.put(e.getAsJsonObject().get("learnId").getAsString(), e.getAsJsonObject());
        }
    }

    /**
     * Answers one request; null for an unknown path. user is the requester ("" = guest), base the
     * server's address ending in "/".
     */
    synchronized Object handle(String path, Map<String, String> p, String user, String base) {
        switch (path) {
            case "api/configAll/getConfigAll": {
                JsonObject config = data.getAsJsonObject("config").deepCopy();
                config.getAsJsonObject("info").addProperty("yhxy", base + "yhxy.html");
                config.getAsJsonObject("info").addProperty("yszc", base + "yszc.html");
                return StubServer.ok(config);
            }
            case "api/users/wxUserLogin":
                return login(p, user);
            case "api/users/userLogout": {
                String id = str(p, "userId");
                if (id.isEmpty()) {
                    return StubServer.fail(400, "缺少用户ID");
                }
                deleteUser(id);
                return StubServer.ok(true);
            }
            case "api/vipPrice/getVipPrice": {
                JsonArray list = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("vipPrices")) {
                    JsonObject o = e.getAsJsonObject().deepCopy();
                    o.remove("months");
                    list.add(o);
                }
                return StubServer.ok(list);
            }
            case "api/wxPay/newOrder":
                return newOrder(p, user, true);
            case "api/aLiPay/newOrder":
                return newOrder(p, user, false);
            case "api/wxPay/searchOrder":
            case "api/aLiPay/searchOrder": {
                Order o = orders.get(str(p, "orderId"));
                if (o == null) {
                    return StubServer.fail(404, "订单不存在");
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("status", o.paid);
                User u = users.get(o.userId);
                m.put("users", u == null ? null : u.toJson());
                return StubServer.ok(m);
            }
            case "api/baiduAuth/getTokenByType": {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("accessToken", cloud.newToken());
                return StubServer.ok(m);
            }
            case "classicalChinese/getChaodaiList":
                return StubServer.ok(data.get("chaodai"));
            case "classicalChinese/getSemesterList":
                return StubServer.ok(data.get("semesters"));
            case "classicalChinese/getLearnPage": {
                String chaodai = str(p, "chaodai");
                List<Object> list = new ArrayList<>();
                for (JsonObject l : learns.values()) {
                    if (chaodai.isEmpty() || chaodai.equals(l.get("chaodai").getAsString())) {
                        list.add(learnJson(l, user, false));
                    }
                }
                return StubServer.ok(page(list, p));
            }
            case "classicalChinese/getTranslateExamplePage":
                return StubServer.ok(page(examples(num(p, "gradeCode", 0), num(p, "semesterCode", 0), user), p));
            case "classicalChinese/getLearnContent": {
                JsonObject l = learns.get(str(p, "learnId"));
                if (l == null) {
                    return StubServer.fail(404, "内容不存在");
                }
                return StubServer.ok(learnJson(l, user, true));
            }
            case "classicalChinese/addFavorites": {
                String name = str(p, "favoritesName").trim();
                if (name.isEmpty()) {
                    return StubServer.fail(400, "请输入收藏夹名称");
                }
                Folder f = newFolder(user, name);
                if (num(p, "defaultFlag", 0) == 1) {
                    makeDefault(f);
                }
                return StubServer.ok(f.id);
            }
            case "classicalChinese/getFavoritesPage": {
                List<Object> list = new ArrayList<>();
                for (Folder f : folders) {
                    if (f.owner.equals(user)) {
                        list.add(f.toJson(count(f)));
                    }
                }
                return StubServer.ok(page(list, p));
            }
            case "classicalChinese/updateFavorites": {
                Folder f = folder(user, str(p, "favoritesId"));
                String name = str(p, "favoritesName").trim();
                if (f == null) {
                    return StubServer.fail(404, "收藏夹不存在");
                }
                if (name.isEmpty()) {
                    return StubServer.fail(400, "请输入收藏夹名称");
                }
                f.name = name;
                if (num(p, "defaultFlag", 0) == 1) {
                    makeDefault(f);
                } else {
                    f.defaultFlag = 0;
                }
                return StubServer.ok(true);
            }
            case "classicalChinese/defaultFavorites": {
                Folder f = folder(user, str(p, "favoritesId"));
                if (f == null) {
                    return StubServer.fail(404, "收藏夹不存在");
                }
                makeDefault(f);
                return StubServer.ok(true);
            }
            case "classicalChinese/delFavorites": {
                Folder f = folder(user, str(p, "favoritesId"));
                if (f == null) {
                    return StubServer.fail(404, "收藏夹不存在");
                }
                folders.remove(f);
                collects.removeIf(c -> c.folderId.equals(f.id));
                return StubServer.ok(true);
            }
            case "classicalChinese/addTranslate": {
                Record r = new Record();
                r.id = "r" + (++seq);
                r.owner = user;
                r.originalText = str(p, "originalText");
                r.originalTextType = num(p, "originalTextType", 1);
                r.translateText = str(p, "translateText");
                r.translateTextType = num(p, "translateTextType", 2);
                r.translateType = num(p, "translateType", 1);
                r.addTime = now();
                records.put(r.id, r);
                return StubServer.ok(r.id);
            }
            case "classicalChinese/addCollect":
                return addCollect(p, user);
            case "classicalChinese/getCollectPage": {
                String folderId = str(p, "favoritesId");
                List<Object> list = new ArrayList<>();
                for (int i = collects.size() - 1; i >= 0; i--) {
                    Collect c = collects.get(i);
                    if (c.owner.equals(user) && (folderId.isEmpty() || folderId.equals(c.folderId))) {
                        list.add(collectJson(c, user));
                    }
                }
                return StubServer.ok(page(list, p));
            }
            case "classicalChinese/delCollect": {
                Set<String> ids = new HashSet<>();
                Set<String> recordIds = new HashSet<>();
                for (String s : str(p, "collectIds").split(",")) {
                    String id = s.trim();
                    if (id.isEmpty()) {
                        continue;
                    }
                    boolean live = false;
                    for (Collect c : collects) {
                        live |= c.id.equals(id);
                    }
                    if (live) {
                        ids.add(id);
                    } else {
                        recordIds.add(collectRecords.getOrDefault(id, id));
                    }
                }
                if (ids.isEmpty() && recordIds.isEmpty()) {
                    return StubServer.fail(400, "请选择要删除的内容");
                }
                int removed = 0;
                for (Iterator<Collect> it = collects.iterator(); it.hasNext(); ) {
                    Collect c = it.next();
                    if (c.owner.equals(user) && (ids.contains(c.id) || recordIds.contains(c.recordId))) {
                        it.remove();
                        removed++;
                    }
                }
                return StubServer.ok(removed);
            }
            default:
                return null;
        }
    }

    synchronized boolean markPaid(String orderId) {
        Order o = orders.get(orderId);
        if (o == null) {
            return false;
        }
        if (!o.paid) {
            o.paid = true;
            User u = users.get(o.userId);
            if (u != null) {
                int months = o.price.get("months").getAsInt();
                if (months == 0) {
                    u.perpetual = true;
                } else {
                    Calendar c = Calendar.getInstance();
                    if (u.vipUntil > c.getTimeInMillis()) {
                        c.setTimeInMillis(u.vipUntil);
                    }
                    c.add(Calendar.MONTH, months);
                    u.vipUntil = c.getTimeInMillis();
                }
            }
        }
        return true;
    }

    synchronized String lastOrderId() {
        return lastOrderId;
    }

    private Object login(Map<String, String> p, String requester) {
        String openId = str(p, "openId");
        String userId = str(p, "userId");
        User u;
        if (!openId.isEmpty()) {
            u = null;
            for (User x : users.values()) {
                if (openId.equals(x.openId)) {
                    u = x;
                }
            }
            if (u == null) {
                u = new User();
                u.userId = String.valueOf(10000 + (++seq));
                u.openId = openId;
                u.userAlia = "用户" + u.userId;
                users.put(u.userId, u);
            }
            if (!str(p, "name").isEmpty()) {
                u.userName = str(p, "name");
            }
            if (!str(p, "img").isEmpty()) {
                u.img = str(p, "img");
            }
        } else if (!userId.isEmpty()) {
            u = users.get(userId);
            if (u == null) {
                return StubServer.fail(404, "用户不存在");
            }
        } else {
            u = users.get(requester);
            if (u == null) {
                return StubServer.ok(new LinkedHashMap<String, Object>());
            }
        }
        lastLoginId = u.userId;
        return StubServer.ok(u.toJson());
    }

    private void deleteUser(String id) {
        users.remove(id);
        folders.removeIf(f -> f.owner.equals(id));
        collects.removeIf(c -> c.owner.equals(id)
                || (records.containsKey(c.recordId) && records.get(c.recordId).owner.equals(id)));
        records.values().removeIf(r -> r.owner.equals(id));
        if (id.equals(lastLoginId)) {
            lastLoginId = null;
        }
    }

    private Object newOrder(Map<String, String> p, String user, boolean wx) {
        User u = users.get(user);
        if (u == null && !wx && lastLoginId != null) {
            u = users.get(lastLoginId);
        }
        if (u == null) {
            return StubServer.fail(401, "请先登录");
        }
        JsonObject price = null;
        for (JsonElement e : data.getAsJsonArray("vipPrices")) {
            if (e.getAsJsonObject().get("vipPriceId").getAsString().equals(str(p, "vipPriceId"))) {
                price = e.getAsJsonObject();
            }
        }
        if (price == null) {
            return StubServer.fail(400, "价格不存在");
        }
        Order o = new Order();
        o.id = (wx ? "WX" : "ALI") + System.currentTimeMillis() + (++seq);
        o.userId = u.userId;
        o.price = price;
        orders.put(o.id, o);
        lastOrderId = o.id;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderId", o.id);
        if (wx) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("appid", data.getAsJsonObject("config").getAsJsonObject("payInfo")
                    .getAsJsonObject("wxInfo").get("appId").getAsString());
            // WeChat Pay itself issues the prepay id from its unified order request and signs
            // these parameters. Here the partner id, prepay id, nonce and sign are fixed or made
            // locally, so this orderResult cannot start a real WeChat payment.
            r.put("partnerid", "1000000000");
            r.put("prepayid", "wx_prepay_" + o.id);
            r.put("package", "Sign=WXPay");
            r.put("noncestr", Long.toHexString(o.id.hashCode() & 0xffffffffL));
            r.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            r.put("sign", "STANDIN");
            m.put("orderResult", r);
        } else {
            // An Alipay app-pay order string carries an RSA signature over its parameters and puts
            // the amount inside biz_content. This one has a fixed sign and a top-level
            // total_amount instead.
            m.put("orderUrl", "app_id=2021000000000000&method=alipay.trade.app.pay&out_trade_no=" + o.id
                    + "&total_amount=" + price.get("price").getAsString() + "&sign=STANDIN");
        }
        return StubServer.ok(m);
    }

    private Object addCollect(Map<String, String> p, String user) {
        String recordId = str(p, "recordId");
        int type = num(p, "type", 0);
        if (!learns.containsKey(recordId) && !records.containsKey(recordId)) {
            recordId = collectRecords.getOrDefault(recordId, recordId);
        }
        if (learns.containsKey(recordId)) {
            type = 2;
        } else if (records.containsKey(recordId)) {
            type = type > 0 && type != 2 ? type : 1;
        } else {
            return StubServer.fail(404, "内容不存在");
        }
        String folderId = str(p, "favoritesId");
        Folder f;
        if (folderId.isEmpty()) {
            f = null;
            for (Folder x : folders) {
                if (x.owner.equals(user) && x.defaultFlag == 1) {
                    f = x;
                }
            }
            if (f == null) {
                f = newFolder(user, DEFAULT_FOLDER);
                makeDefault(f);
            }
        } else {
            f = folder(user, folderId);
            if (f == null) {
                return StubServer.fail(404, "收藏夹不存在");
            }
        }
        for (Collect c : collects) {
            if (c.owner.equals(user) && c.folderId.equals(f.id) && c.recordId.equals(recordId)) {
                return StubServer.ok(c.id);
            }
        }
        Collect c = new Collect();
        c.id = "c" + (++seq);
        c.owner = user;
        c.folderId = f.id;
        c.recordId = recordId;
        c.type = type;
        c.addTime = now();
        collects.add(c);
        collectRecords.put(c.id, recordId);
        return StubServer.ok(c.id);
    }

    private List<Object> examples(int gradeCode, int semesterCode, String user) {
        JsonArray grades = data.getAsJsonArray("grades");
        JsonObject byGrade = data.getAsJsonObject("examples");
        List<Object> list = new ArrayList<>();
        for (int g = 0; g < grades.size(); g++) {
            if (gradeCode != 0 && gradeCode != g + 1) {
                continue;
            }
            JsonObject bySemester = byGrade.getAsJsonObject(grades.get(g).getAsString());
            for (JsonElement s : data.getAsJsonArray("semesters")) {
                int code = s.getAsJsonObject().get("dictValue").getAsInt();
                String name = s.getAsJsonObject().get("dictName").getAsString();
                if ((semesterCode != 0 && semesterCode != code) || bySemester == null || !bySemester.has(name)) {
                    continue;
                }
                for (JsonElement id : bySemester.getAsJsonArray(name)) {
                    JsonObject l = learns.get(id.getAsString());
                    Map<String, Object> m = learnJson(l, user, false);
                    m.put("translateText", l.get("translateText").getAsString());
                    m.put("gradeCode", g + 1);
                    m.put("semesterCode", code);
                    list.add(m);
                }
            }
        }
        return list;
    }

    private Map<String, Object> learnJson(JsonObject l, String user, boolean full) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : full
                ? Arrays.asList("learnId", "title", "author", "chaodai", "originalText", "translateText", "annotateText", "appreciateText")
                : Arrays.asList("learnId", "title", "author", "chaodai", "originalText")) {
            m.put(k, l.get(k).getAsString());
        }
        m.put("isccollect", isCollected(user, l.get("learnId").getAsString()));
        return m;
    }

    private Map<String, Object> collectJson(Collect c, String user) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("collectId", c.id);
        m.put("favoritesId", c.folderId);
        m.put("recordId", c.recordId);
        m.put("type", c.type);
        m.put("addTime", c.addTime);
        m.put("isDelete", false);
        if (learns.containsKey(c.recordId)) {
            Map<String, Object> l = learnJson(learns.get(c.recordId), user, false);
            l.put("collectId", c.id);
            l.put("collectTime", c.addTime);
            m.put("learn", l);
        } else {
            Record r = records.get(c.recordId);
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("translateId", r.id);
            t.put("originalText", r.originalText);
            t.put("originalTextType", r.originalTextType);
            t.put("translateText", r.translateText);
            t.put("translateTextType", r.translateTextType);
            t.put("translateType", r.translateType);
            t.put("addTime", r.addTime);
            t.put("collectId", c.id);
            t.put("collectTime", c.addTime);
            t.put("isccollect", true);
            m.put("translate", t);
        }
        return m;
    }

    private boolean isCollected(String user, String recordId) {
        for (Collect c : collects) {
            if (c.owner.equals(user) && c.recordId.equals(recordId)) {
                return true;
            }
        }
        return false;
    }

    private Folder newFolder(String user, String name) {
        Folder f = new Folder();
        f.id = "f" + (++seq);
        f.owner = user;
        f.name = name;
        f.addTime = now();
        folders.add(f);
        return f;
    }

    private void makeDefault(Folder f) {
        for (Folder x : folders) {
            if (x.owner.equals(f.owner)) {
                x.defaultFlag = 0;
            }
        }
        f.defaultFlag = 1;
    }

    private Folder folder(String user, String id) {
        for (Folder f : folders) {
            if (f.owner.equals(user) && f.id.equals(id)) {
                return f;
            }
        }
        return null;
    }

    private int count(Folder f) {
        int n = 0;
        for (Collect c : collects) {
            if (c.folderId.equals(f.id)) {
                n++;
            }
        }
        return n;
    }

    private static Map<String, Object> page(List<Object> all, Map<String, String> p) {
        int pageNum = Math.max(1, num(p, "pageNum", 1));
        int pageSize = num(p, "pageSize", 10);
        if (pageSize < 1) {
            pageSize = 10;
        }
        long from = (long) (pageNum - 1) * pageSize;
        List<Object> list = new ArrayList<>();
        for (long i = from; i < all.size() && i < from + pageSize; i++) {
            list.add(all.get((int) i));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("hasNextPage", from + pageSize < all.size());
        m.put("total", all.size());
        m.put("list", list);
        return m;
    }

    private static String str(Map<String, String> p, String k) {
        String v = p.get(k);
        return v == null ? "" : v;
    }

    private static int num(Map<String, String> p, String k, int def) {
        try {
            return Integer.parseInt(str(p, k).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static class User {
        String userId;
        String openId;
        String userName = "";
        String userAlia = "";
        String img = "";
        boolean perpetual;
        long vipUntil;

        Map<String, Object> toJson() {
            boolean vip = perpetual || vipUntil > System.currentTimeMillis();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userId", userId);
            m.put("userName", userName);
            m.put("userAlia", userAlia);
            m.put("img", img);
            m.put("vip", vip);
            m.put("perpetualVip", perpetual);
            m.put("vipTime", perpetual ? "永久" : vipUntil > 0
                    ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(vipUntil)) : "");
            return m;
        }
    }

    private static class Folder {
        String id;
        String owner;
        String name;
        int defaultFlag;
        String addTime;

        Map<String, Object> toJson(int total) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("favoritesId", id);
            m.put("favoritesName", name);
            m.put("defaultFlag", defaultFlag);
            m.put("total", total);
            m.put("addTime", addTime);
            return m;
        }
    }

    private static class Collect {
        String id;
        String owner;
        String folderId;
        String recordId;
        int type;
        String addTime;
    }

    private static class Record {
        String id;
        String owner;
        String originalText;
        int originalTextType;
        String translateText;
        int translateTextType;
        int translateType;
        String addTime;
    }

    private static class Order {
        String id;
        String userId;
        JsonObject price;
        boolean paid;
    }
}
