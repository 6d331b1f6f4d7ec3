// Stand-in replacement for the app's backend server (the real server can't be had): the routing
// table from each config.Url path to its handler, and what each handler does with the state.
// Paths with "/common/method/" answer without login; every other path needs a valid token.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Api extends Store {
    private final Map<String, Handler> routes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    boolean printCodes;

    Api() {
        user();
        mine();
        home();
        health();
        shop();
        farm();
        friend();
        subject();
        cabana();
        live();
    }

    private void on(String path, Handler h) {
        routes.put(path, h);
    }

    Reply dispatch(Req r) {
        Handler h = routes.get(r.path);
        if (h == null) return null;
        if (r.token != null) {
            JsonObject t = first(table("tokens"), "token", r.token);
            if (t != null) r.me = first(table("users"), "id", str(t, "userId"));
        }
        if (r.me == null && !r.path.contains("/common/method/")) return notLoggedIn();
        try {
            return h.handle(r);
        } catch (Fail f) {
            return fail(f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            return fail("服务器错误：" + e.getMessage());
        }
    }

    private static String uid(Req r) {
        return r.me == null ? "" : str(r.me, "id");
    }

    private JsonObject user(String id) {
        return first(table("users"), "id", id);
    }

    // ================================================================ user: codes, register, login, passwords

    private void user() {
        Handler getCode = r -> {
            String phone = r.s("phone");
            check(phone.matches("1\\d{10}"), "手机号码格式错误");
            boolean exists = first(table("users"), "phone", phone) != null;
            if ("1".equals(r.s("type"))) check(!exists, "该手机号已注册");
            else check(exists, "该手机号未注册");
            String code = String.format("%06d", random.nextInt(1000000));
            JsonObject c = first(table("codes"), "phone", phone);
            if (c == null) table("codes").add(c = obj("phone", phone));
            c.addProperty("code", code);
            c.addProperty("type", r.s("type"));
            c.addProperty("time", System.currentTimeMillis());
            c.addProperty("tries", 0);
            lastCodes.put(phone, code);
            if (printCodes) System.out.println("SMS code for " + phone + ": " + code);
            return ok(null, "短信发送成功");
        };
        on("user/common/method/getMessage", getCode);
        on("user/common/method/getCode", getCode);
        on("user/common/method/register", r -> {
            String phone = r.s("phone");
            check(phone.matches("1\\d{10}"), "手机号码格式错误");
            check(first(table("users"), "phone", phone) == null, "该手机号已注册");
            check(r.s("password").length() >= 6, "密码至少6位");
            useCode(phone, r.s("code"));
            String id = nextId(), salt = UUID.randomUUID().toString();
            JsonObject u = obj("id", id, "phone", phone, "salt", salt, "pwd", hash(salt, r.s("password")), "payPwd", "",
                    "nickName", "用户" + phone.substring(7), "userName", "", "sex", 0, "headPic", "", "homeTown", "",
                    "balance", "0.00", "healthValue", 0, "createTime", now());
            table("users").add(u);
            table("records").add(obj("userId", id, "archivesCreator", id, "userName", str(u, "nickName"), "relation", "本人",
                    "phone", phone, "sex", "0", "createTime", now()));
            return ok(null, "注册成功");
        });
        on("user/common/method/login", r -> {
            JsonObject u = first(table("users"), "phone", r.s("phone"));
            check(u != null, "该手机号未注册");
            if (!r.s("password").isEmpty()) {
                check(hash(str(u, "salt"), r.s("password")).equals(str(u, "pwd")), "密码错误");
            } else {
                check(!r.s("code").isEmpty(), "请输入密码或验证码");
                useCode(r.s("phone"), r.s("code"));
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            table("tokens").add(obj("token", token, "userId", str(u, "id"), "createTime", now()));
            JsonObject v = obj("id", str(u, "id"), "userId", str(u, "id"), "mallUsername", str(u, "phone"), "mallPhone", str(u, "phone"),
                    "mallNickname", str(u, "nickName"), "mallHeadPictureurl", str(u, "headPic"), "mallSex", str(u, "sex"),
                    "mallHometown", str(u, "homeTown"), "mallRealName", str(u, "userName"), "balance", money(u, "balance"),
                    "createTime", str(u, "createTime"), "token", token, "appName", "wisdomFarm");
            return ok(v, "登录成功");
        });
        on("my/common/method/updateLoginPwd", r -> {
            JsonObject u = first(table("users"), "phone", r.s("phone"));
            check(u != null, "该手机号未注册");
            check(r.s("pwd").length() >= 6, "密码至少6位");
            useCode(r.s("phone"), r.s("code"));
            u.addProperty("pwd", hash(str(u, "salt"), r.s("pwd")));
            return ok(1, "密码修改成功");
        });
        on("my/common/method/updatePayPwd", r -> {
            JsonObject u = first(table("users"), "phone", r.s("phone"));
            check(u != null, "该手机号未注册");
            check(r.me == null || r.me == u, "只能修改自己的支付密码");
            check(r.s("pwd").matches("\\d{6}"), "支付密码为6位数字");
            useCode(r.s("phone"), r.s("code"));
            u.addProperty("payPwd", hash(str(u, "salt"), "pay:" + r.s("pwd")));
            return ok(1, "支付密码设置成功");
        });
    }

    /** A code is good once, for 10 minutes, for the phone it was sent to. */
    private void useCode(String phone, String code) {
        JsonObject c = first(table("codes"), "phone", phone);
        check(c != null, "验证码错误");
        if (code.isEmpty() || !code.equals(str(c, "code"))) {
            c.addProperty("tries", num(c, "tries") + 1);
            if (num(c, "tries") >= 5) remove(table("codes"), c);
            throw new Fail(num(c, "tries") >= 5 ? "验证码错误次数过多，请重新获取" : "验证码错误");
        }
        check(System.currentTimeMillis() - c.get("time").getAsLong() < 10 * 60 * 1000L, "验证码已过期");
        remove(table("codes"), c);
        lastCodes.remove(phone);
    }

    // ================================================================ mine: profile, areas, addresses, wallet, feedback, files

    private JsonObject userView(JsonObject u) {
        return obj("id", str(u, "id"), "userId", str(u, "id"), "phone", str(u, "phone"), "nickName", str(u, "nickName"),
                "userName", str(u, "userName"), "sex", num(u, "sex"), "headPic", str(u, "headPic").isEmpty() ? null : str(u, "headPic"), "headPicUrl", str(u, "headPic"),
                "homeTown", str(u, "homeTown"), "healthValue", num(u, "healthValue"), "balance", money(u, "balance"),
                "hasPayPassword", !str(u, "payPwd").isEmpty(), "createTime", str(u, "createTime"));
    }

    private void mine() {
        on("my/queryUserInfo", r -> ok(userView(r.me)));
        on("my/updateUserInfo", r -> {
            if (!r.s("nickName").isEmpty()) r.me.addProperty("nickName", r.s("nickName"));
            if (!r.s("userName").isEmpty()) r.me.addProperty("userName", r.s("userName"));
            if (r.s("sex").matches("[01]")) r.me.addProperty("sex", Integer.parseInt(r.s("sex")));
            if (r.p.containsKey("homeTown")) r.me.addProperty("homeTown", r.s("homeTown"));
            return ok(userView(r.me), "修改成功");
        });
        on("file/uploadFile", r -> {
            check(!r.files.isEmpty(), "没有收到文件");
            JsonArray out = new JsonArray();
            for (Upload u : r.files) {
                String id = nextId();
                String ext = u.name != null && u.name.contains(".") ? u.name.substring(u.name.lastIndexOf('.')).replaceAll("[^.A-Za-z0-9]", "") : "";
                if (ext.isEmpty()) ext = sniff(u.data);
                String name = id + ext;
                Files.write(new File(uploadDir, name).toPath(), u.data);
                String url = BASE + "files/" + name;
                int type = ext.matches("(?i)\\.(mp4|3gp|mov|avi)") ? 2 : 1;
                JsonObject f = obj("accessoryId", id, "accessoryUrl", url, "pictureUrl", url, "url", url, "fileName", u.name,
                        "accessoryType", type, "userId", uid(r), "createTime", now());
                table("files").add(f);
                out.add(copy(f));
            }
            return ok(out, "上传成功");
        });
        on("my/uploadUserHeadPic", r -> {
            JsonObject f = first(table("files"), "accessoryId", r.s("accessoryId"));
            check(f != null, "图片不存在，请重新上传");
            r.me.addProperty("headPic", str(f, "accessoryUrl"));
            return ok(obj("userHeadPic", str(f, "accessoryUrl"), "headPic", str(f, "accessoryUrl")), "头像修改成功");
        });
        on("my/common/method/queryProvinceList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement p : seedArr("areas")) out.add(area(p.getAsJsonObject()));
            return ok(out);
        });
        on("my/common/method/queryCityList", r -> {
            JsonArray out = new JsonArray();
            JsonObject p = areaOf(seedArr("areas"), r.s("provinceName"));
            if (p != null) for (JsonElement c : p.getAsJsonArray("cities")) out.add(area(c.getAsJsonObject()));
            return ok(out);
        });
        on("my/common/method/queryAreaList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement p : seedArr("areas")) {
                JsonObject c = areaOf(p.getAsJsonObject().getAsJsonArray("cities"), r.s("cityName"));
                if (c != null) {
                    for (JsonElement d : c.getAsJsonArray("districts")) out.add(area(d.getAsJsonObject()));
                    break;
                }
            }
            return ok(out);
        });
        on("my/myAddressList", r -> {
            List<JsonObject> l = where(table("addresses"), a -> str(a, "userId").equals(uid(r)));
            l.sort(Comparator.comparing((JsonObject a) -> -num(a, "isDefault")));
            return ok(arr(l));
        });
        on("shop/addUserAddress", r -> {
            check(!r.s("deliveryName").isEmpty() && !r.s("deliveryPhone").isEmpty(), "请填写收货人和手机号");
            check(!r.s("specificAddress").isEmpty() || !r.s("deliveryAddress").isEmpty(), "请填写详细地址");
            JsonObject a = obj("id", nextId(), "userId", uid(r), "createTime", now());
            fillAddress(a, r);
            List<JsonObject> mine = where(table("addresses"), x -> str(x, "userId").equals(uid(r)));
            table("addresses").add(a);
            setDefault(a, mine.isEmpty() || "1".equals(r.s("isDefault")));
            return ok(Integer.parseInt(str(a, "id")), "添加成功");
        });
        on("my/updateUserAddress", r -> {
            JsonObject a = first(table("addresses"), "id", r.s("id"));
            check(a != null && str(a, "userId").equals(uid(r)), "地址不存在");
            if ("1".equals(r.s("dataFlag"))) {
                remove(table("addresses"), a);
                List<JsonObject> rest = where(table("addresses"), x -> str(x, "userId").equals(uid(r)));
                if (num(a, "isDefault") == 1 && !rest.isEmpty()) setDefault(rest.get(0), true);
                return ok(Integer.parseInt(str(a, "id")), "删除成功");
            }
            fillAddress(a, r);
            if (r.p.containsKey("isDefault")) setDefault(a, "1".equals(r.s("isDefault")));
            return ok(Integer.parseInt(str(a, "id")), "修改成功");
        });
        on("my/queryUserBalance", r -> ok(money(r.me, "balance")));
        on("my/queryUserAccountDetail", r -> {
            List<JsonObject> l = where(table("accountDetails"), a -> str(a, "userId").equals(uid(r)));
            java.util.Collections.reverse(l);
            return ok(arr(l));
        });
        on("my/addFeedBack", r -> {
            check(!r.s("remark").isEmpty(), "请输入反馈内容");
            table("feedback").add(obj("id", nextId(), "userId", uid(r), "remark", r.s("remark"), "createTime", now()));
            return ok(null, "提交成功，感谢您的反馈");
        });
        on("my/common/method/contactMy", r -> ok(str(seed, "contactPhone")));
        on("app/common/method/getAppVersion", r -> {
            JsonObject v = seed.getAsJsonObject("appVersion");
            return ok(obj("versionName", str(v, "versionName"), "appRemark", str(v, "appRemark"), "systemType", "ANDROID",
                    "appPath", BASE + "download/" + str(v, "appFile")));
        });
        on("app/common/method/sendAppVersion", r -> {
            table("devices").add(obj("deviceId", r.s("deviceId"), "version", r.s("version"), "systemType", r.s("systemType"),
                    "userId", uid(r), "createTime", now()));
            return ok(null);
        });
    }

    private static JsonObject area(JsonObject a) {
        return obj("id", str(a, "id"), "code", str(a, "id"), "name", str(a, "name"));
    }

    private static JsonObject areaOf(JsonArray list, String nameOrId) {
        for (JsonElement e : list) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, "name").equals(nameOrId) || str(a, "id").equals(nameOrId)) return a;
        }
        return null;
    }

    private static void fillAddress(JsonObject a, Req r) {
        for (String k : new String[]{"deliveryName", "deliveryPhone", "deliveryProvince", "deliveryCity", "deliveryDistrict", "specificAddress"})
            if (r.p.containsKey(k)) a.addProperty(k, r.s(k));
        String full = str(a, "deliveryProvince") + str(a, "deliveryCity") + str(a, "deliveryDistrict") + str(a, "specificAddress");
        a.addProperty("deliveryAddress", r.s("deliveryAddress").isEmpty() ? full : r.s("deliveryAddress"));
    }

    private void setDefault(JsonObject a, boolean def) {
        if (def) for (JsonObject x : where(table("addresses"), x -> str(x, "userId").equals(str(a, "userId"))))
            x.addProperty("isDefault", 0);
        a.addProperty("isDefault", def ? 1 : 0);
    }

    private static String sniff(byte[] d) {
        if (d.length > 3 && (d[0] & 0xff) == 0x89 && d[1] == 'P') return ".png";
        if (d.length > 2 && (d[0] & 0xff) == 0xff && (d[1] & 0xff) == 0xd8) return ".jpg";
        if (d.length > 8 && d[4] == 'f' && d[5] == 't' && d[6] == 'y' && d[7] == 'p') return ".mp4";
        return ".bin";
    }

    /** Moves money in or out of a wallet and writes the account detail line ("0" in, "1" out). */
    private void moveMoney(JsonObject u, BigDecimal amount, boolean in, String what) {
        BigDecimal now = money(u, "balance");
        BigDecimal after = in ? now.add(amount) : now.subtract(amount);
        u.addProperty("balance", after.toPlainString());
        table("accountDetails").add(obj("id", nextId(), "userId", str(u, "id"), "activityName", what,
                "changeMoney", amount, "changeType", in ? "0" : "1", "lastMoney", after, "createTime", now()));
    }

    boolean credit(String phone, BigDecimal amount, String what) {
        JsonObject u = first(table("users"), "phone", phone);
        if (u == null || amount.signum() <= 0) return false;
        moveMoney(u, amount.setScale(2, java.math.RoundingMode.HALF_UP), true, what);
        return true;
    }

    /** Checks the pay password and the balance, then takes the amount. */
    private void payFromBalance(JsonObject u, BigDecimal amount, String payPassword, String what) {
        check(!str(u, "payPwd").isEmpty(), "请先设置支付密码");
        check(hash(str(u, "salt"), "pay:" + payPassword).equals(str(u, "payPwd")), "支付密码错误");
        check(money(u, "balance").compareTo(amount) >= 0, "余额不足");
        moveMoney(u, amount, false, what);
    }

    // ================================================================ home and search

    private void home() {
        on("home/common/method/queryHomePageBanner", r -> ok(banners("home")));
        on("home/common/method/queryHotRecommend", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement g : seedArr("goods")) if (g.getAsJsonObject().has("recommend")) out.add(productView(g.getAsJsonObject()));
            return ok(out);
        });
        on("home/common/method/getInfoForKeyWords", r -> {
            String k = r.s("foodName");
            return ok(arr(where(seedArr("foods"), f -> !k.isEmpty() && str(f, "foodName").contains(k))));
        });
    }

    private JsonArray banners(String businessId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seedArr("banners")) {
            JsonObject b = e.getAsJsonObject();
            if (str(b, "businessId").equals(businessId)) out.add(obj("picId", str(b, "picId"), "picUrl", str(b, "picUrl"),
                    "picLinkUrl", str(b, "picLinkUrl"), "picBusinessId", businessId, "picType", num(b, "picType"), "title", str(b, "title")));
        }
        return out;
    }

    // ================================================================ health

    private static final String[] RECORD_FIELDS = {"userName", "relation", "sex", "inoculation", "exceptDateStr", "birthday", "phone",
            "cardType", "careNumber", "job", "jobOther", "drugAllergy", "drugAllergyOther", "foodAllergy", "foodAllergyOther",
            "pastMedicalHistory", "pastMedicalHistoryOther", "familyMedicalHistory", "familyMedicalHistoryOther", "diet", "dietOther",
            "smoke", "drink", "stayUpLate"};

    private JsonObject record(Req r, String userId) {
        JsonObject rec = first(table("records"), "userId", userId);
        check(rec != null && str(rec, "archivesCreator").equals(uid(r)), "健康档案不存在");
        return rec;
    }

    private void health() {
        on("home/queryUserList", r -> {
            List<JsonObject> l = where(table("records"), x -> str(x, "archivesCreator").equals(uid(r)));
            JsonArray out = new JsonArray();
            for (JsonObject x : l) out.add(recordView(x));
            return ok(out);
        });
        on("home/queryUserHealthBasic", r -> ok(recordView(record(r, r.s("userId").isEmpty() ? uid(r) : r.s("userId")))));
        on("home/addHealthBasic", r -> {
            check(!r.s("userName").isEmpty(), "请填写姓名");
            JsonObject rec = obj("userId", nextId(), "archivesCreator", uid(r), "createTime", now());
            for (String k : RECORD_FIELDS) if (r.p.containsKey(k)) rec.addProperty(k, r.s(k));
            table("records").add(rec);
            return ok(null, "添加成功");
        });
        on("home/updateHealthBasic", r -> {
            JsonObject rec = record(r, r.s("userId"));
            for (String k : RECORD_FIELDS) if (r.p.containsKey(k)) rec.addProperty(k, r.s(k));
            return ok(null, "保存成功");
        });
        on("home/updateHealthBasicStatus", r -> {
            JsonObject rec = record(r, r.s("userId"));
            check(!str(rec, "userId").equals(uid(r)), "不能删除本人的档案");
            remove(table("records"), rec);
            return ok(null, "删除成功");
        });
        on("home/common/method/queryBasicDataList", r -> {
            JsonObject all = seed.getAsJsonObject("basicData");
            JsonArray out = new JsonArray();
            JsonArray opts = all != null && all.has(r.s("dataType")) ? all.getAsJsonArray(r.s("dataType")) : new JsonArray();
            int i = 1;
            for (JsonElement o : opts) out.add(obj("id", r.s("dataType") + "-" + i++, "dataType", r.s("dataType"), "optionName", o.getAsString(), "select", false));
            return ok(out);
        });
        on("home/common/method/queryBasicJobList", r -> {
            JsonArray out = new JsonArray();
            int i = 1;
            for (JsonElement o : seedArr("jobs")) out.add(obj("id", "job-" + i++, "dataType", "6", "optionName", o.getAsString(), "select", false));
            return ok(out);
        });
        on("home/addBodyData", r -> {
            String who = r.s("userId").isEmpty() ? uid(r) : r.s("userId");
            record(r, who);
            String[][] kinds = {{"weight", "1"}, {"height", "2"}, {"stepNumber", "4"}, {"heartRate", "5"}, {"bloodSugar", "7"}};
            int n = 0;
            for (String[] k : kinds) if (!r.s(k[0]).isEmpty()) {
                check(r.s(k[0]).matches("\\d+(\\.\\d+)?"), "请输入正确的数值");
                table("bodyData").add(obj("id", nextId(), "userId", who, "type", k[1], "bodyData", r.s(k[0]), "bodyDataTwo", "", "createTime", now()));
                n++;
            }
            if (!r.s("highPressure").isEmpty() || !r.s("lowPressure").isEmpty()) {
                check(r.s("highPressure").matches("\\d+") && r.s("lowPressure").matches("\\d+"), "请输入收缩压和舒张压");
                table("bodyData").add(obj("id", nextId(), "userId", who, "type", "6", "bodyData", r.s("highPressure"),
                        "bodyDataTwo", r.s("lowPressure"), "createTime", now()));
                n++;
            }
            check(n > 0, "请输入数据");
            return ok(n, "添加成功");
        });
        on("home/queryBodyDataHistory", r -> {
            String who = r.s("userId").isEmpty() ? uid(r) : r.s("userId");
            record(r, who);
            JsonArray out = new JsonArray();
            List<JsonObject> l = "3".equals(r.s("type")) ? bmi(who)
                    : where(table("bodyData"), b -> str(b, "userId").equals(who) && (r.s("type").isEmpty() || str(b, "type").equals(r.s("type"))));
            java.util.Collections.reverse(l); // newest first: the body data page shows the first
            for (JsonObject b : l)
                out.add(obj("bodyData", str(b, "bodyData"), "bodyDataTwo", str(b, "bodyDataTwo"), "createTime", str(b, "createTime"), "type", str(b, "type")));
            return ok(out);
        });
        on("health/getUserHealthValueRecord", r -> {
            List<JsonObject> l = where(table("healthLog"), h -> str(h, "userId").equals(uid(r))
                    && (r.s("useType").isEmpty() || str(h, "useType").equals(r.s("useType"))));
            java.util.Collections.reverse(l);
            JsonObject out = page(l, r);
            out.addProperty("healthValue", num(r.me, "healthValue"));
            return ok(out);
        });
        on("health/getHealthValueTaskList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : seedArr("healthTasks")) {
                JsonObject t = e.getAsJsonObject();
                l.add(obj("id", str(t, "id"), "healthTitleFirst", str(t, "healthTitleFirst"), "healthTitleSecond", str(t, "healthTitleSecond"),
                        "finishCount", num(t, "finishCount"), "hasFinishedCount", doneToday(uid(r), str(t, "id")), "healthValue", num(t, "healthValue")));
            }
            return ok(page(l, r));
        });
        on("health/common/method/getBalancedDiet", r -> ok(seedArr("balancedDiet")));
        on("health/getDailyEat", r -> {
            JsonArray menus = seedArr("dailyEat");
            check(menus.size() > 0, "暂无食谱");
            JsonObject m = copy(menus.get(Calendar.getInstance().get(Calendar.DAY_OF_WEEK) % menus.size()).getAsJsonObject());
            m.addProperty("userId", r.s("userId"));
            return ok(m);
        });
        on("health/getDailyEnergy", r -> {
            JsonObject rec = record(r, r.s("userId").isEmpty() ? uid(r) : r.s("userId"));
            int gender = "1".equals(str(rec, "sex")) ? 1 : 0;
            for (JsonElement e : seedArr("energy"))
                if (num(e.getAsJsonObject(), "gender") == gender) return ok(e);
            throw new Fail("暂无数据");
        });
    }

    /** Type 3, the body mass index: each weight reading over the latest height squared. */
    private List<JsonObject> bmi(String who) {
        List<JsonObject> heights = where(table("bodyData"), b -> str(b, "userId").equals(who) && str(b, "type").equals("2"));
        List<JsonObject> out = new ArrayList<>();
        if (heights.isEmpty()) return out;
        double h = Double.parseDouble(str(heights.get(heights.size() - 1), "bodyData"));
        for (JsonObject w : where(table("bodyData"), b -> str(b, "userId").equals(who) && str(b, "type").equals("1")))
            out.add(obj("bodyData", new BigDecimal(Double.parseDouble(str(w, "bodyData")) / (h * h)).setScale(1, java.math.RoundingMode.HALF_UP).toPlainString(),
                    "bodyDataTwo", "", "createTime", str(w, "createTime"), "type", "3"));
        return out;
    }

    private JsonObject recordView(JsonObject rec) {
        JsonObject v = copy(rec);
        v.addProperty("id", str(rec, "userId"));
        for (String k : RECORD_FIELDS) if (!v.has(k)) v.addProperty(k, "");
        return v;
    }

    private int doneToday(String userId, String taskId) {
        return where(table("healthLog"), h -> str(h, "userId").equals(userId) && str(h, "taskId").equals(taskId)
                && str(h, "createTime").startsWith(today())).size();
    }

    /** A health task done by a real action (post, pay, follow a topic, farm order) earns its health value, up to its daily count. */
    private void award(JsonObject u, String action) {
        for (JsonElement e : seedArr("healthTasks")) {
            JsonObject t = e.getAsJsonObject();
            if (!str(t, "action").equals(action) || doneToday(str(u, "id"), str(t, "id")) >= num(t, "finishCount")) continue;
            u.addProperty("healthValue", num(u, "healthValue") + num(t, "healthValue"));
            table("healthLog").add(obj("id", nextId(), "userId", str(u, "id"), "taskId", str(t, "id"), "healthTitleFirst", str(t, "healthTitleFirst"),
                    "healthValue", num(t, "healthValue"), "useType", 0, "createTime", now()));
        }
    }

    // ================================================================ shop: catalogue, cart, orders, pay, after-sale

    private JsonObject goods(String id) {
        return first(seedArr("goods"), "productId", id);
    }

    private JsonObject productView(JsonObject g) {
        JsonObject v = copy(g);
        v.remove("bannerPics");
        v.remove("detailPics");
        v.remove("recommend");
        v.addProperty("shopProductId", str(g, "productId"));
        v.addProperty("productInventory", num(g, "productInventory") - sold(str(g, "productId")));
        v.addProperty("price", money(g, "discountPrice"));
        return v;
    }

    private int sold(String productId) {
        int n = 0;
        for (JsonObject o : where(table("orders"), o -> num(o, "orderStatus") != 6))
            for (JsonElement i : o.getAsJsonArray("items"))
                if (str(i.getAsJsonObject(), "productId").equals(productId)) n += num(i.getAsJsonObject(), "count");
        return n;
    }

    /** "id;count,id;count," → checked lines {productId, count, price}. */
    private List<JsonObject> lines(String content) {
        List<JsonObject> out = new ArrayList<>();
        for (String part : content.split(",")) {
            if (part.trim().isEmpty()) continue;
            String[] pc = part.trim().split(";");
            JsonObject g = goods(pc[0]);
            check(g != null, "商品不存在或已下架");
            int count;
            try {
                count = Integer.parseInt(pc.length > 1 ? pc[1].trim() : "1");
            } catch (NumberFormatException e) {
                count = 0;
            }
            check(count > 0, "商品数量错误");
            check(count <= num(productView(g), "productInventory"), str(g, "productName") + " 库存不足");
            out.add(obj("productId", pc[0], "count", count, "price", money(g, "discountPrice")));
        }
        check(!out.isEmpty(), "未选中任何商品");
        return out;
    }

    private static BigDecimal total(List<JsonObject> lines) {
        BigDecimal t = BigDecimal.ZERO.setScale(2);
        for (JsonObject l : lines) t = t.add(money(l, "price").multiply(BigDecimal.valueOf(num(l, "count"))));
        return t;
    }

    private JsonArray lineProducts(JsonArray lines) {
        JsonArray out = new JsonArray();
        for (JsonElement e : lines) {
            JsonObject l = e.getAsJsonObject();
            JsonObject p = productView(goods(str(l, "productId")));
            p.addProperty("count", num(l, "count"));
            p.addProperty("productCount", num(l, "count"));
            p.addProperty("price", money(l, "price"));
            out.add(p);
        }
        return out;
    }

    private JsonObject settlementView(JsonObject u, String orderNo, List<JsonObject> lines) {
        JsonObject def = null;
        for (JsonObject a : where(table("addresses"), a -> str(a, "userId").equals(str(u, "id"))))
            if (def == null || num(a, "isDefault") == 1) def = a;
        return obj("orderNo", orderNo, "balance", money(u, "balance"), "totalPrice", total(lines), "freightPrice", BigDecimal.ZERO.setScale(2),
                "DiscountPrice", BigDecimal.ZERO.setScale(2), "addressList", copy(def), "shopping", lineProducts(arr(lines)));
    }

    private JsonObject order(Req r, String orderNo) {
        JsonObject o = first(table("orders"), "orderNo", orderNo);
        check(o != null && str(o, "userId").equals(uid(r)) && !o.has("deleted"), "订单不存在");
        return o;
    }

    private JsonObject orderView(JsonObject o) {
        JsonArray products = lineProducts(o.getAsJsonArray("items"));
        int count = 0;
        for (JsonElement p : products) count += num(p.getAsJsonObject(), "count");
        JsonObject v = obj("orderNo", str(o, "orderNo"), "orderStatus", num(o, "orderStatus"), "payStatus", num(o, "orderStatus"),
                "orderAmount", money(o, "orderAmount"), "orderPrice", money(o, "orderAmount"), "count", count, "product", products,
                "deliveryName", str(o, "deliveryName"), "deliveryPhone", str(o, "deliveryPhone"), "deliveryAddress", str(o, "deliveryAddress"),
                "phone", str(o, "deliveryPhone"), "logisticsNo", str(o, "logisticsNo"), "createTime", str(o, "createTime"),
                "payTime", str(o, "payTime"), "payType", str(o, "payType"), "serialNumber", str(o, "serialNumber"), "content", str(o, "content"));
        return v;
    }

    private void shop() {
        on("shop/common/method/queryShoppingMallBanner", r -> ok(banners(r.s("businessId").isEmpty() ? "shop" : r.s("businessId"))));
        on("shop/common/method/queryOneLevelList", r -> ok(seedArr("categories")));
        on("shop/common/method/queryShoppingMallList", r -> {
            List<String> ids = r.list("ids");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject g : where(seedArr("goods"), g -> (r.s("oneLevelId").isEmpty() || str(g, "oneLevelId").equals(r.s("oneLevelId")))
                    && (r.s("twoLevelId").isEmpty() || str(g, "twoLevelId").equals(r.s("twoLevelId")))
                    && (r.s("varietiesId").isEmpty() || str(g, "varietiesId").equals(r.s("varietiesId")))
                    && (r.s("productName").isEmpty() || str(g, "productName").contains(r.s("productName")))
                    && (ids.isEmpty() || ids.contains(str(g, "productId"))))) l.add(productView(g));
            if (!r.s("priceAS").isEmpty() || !r.s("priceASC").isEmpty()) l.sort(Comparator.comparing(g -> money(g, "discountPrice")));
            if (!r.s("priceDESC").isEmpty()) l.sort(Comparator.comparing((JsonObject g) -> money(g, "discountPrice")).reversed());
            return ok(page(l, r));
        });
        on("shop/common/method/queryShoppingMallDetail", r -> {
            JsonObject g = goods(r.s("productId"));
            check(g != null, "商品不存在或已下架");
            return ok(obj("shopping", productView(g), "shopBannerPic", pics(g, "bannerPics"), "video", new JsonArray(),
                    "shopPicDetail", pics(g, "detailPics")));
        });
        on("shop/queryUserShopCartCount", r -> {
            int n = 0;
            for (JsonObject c : where(table("cart"), c -> str(c, "userId").equals(uid(r)))) n += num(c, "productCount");
            return ok(n);
        });
        on("shop/addShopCart", r -> {
            JsonObject g = goods(r.s("shopProductId"));
            check(g != null, "商品不存在或已下架");
            int add = r.i("productCount", 1);
            check(add > 0, "商品数量错误");
            JsonObject c = null;
            for (JsonObject x : where(table("cart"), x -> str(x, "userId").equals(uid(r)) && str(x, "productId").equals(str(g, "productId")))) c = x;
            if (c == null) table("cart").add(c = obj("userId", uid(r), "productId", str(g, "productId"), "productCount", 0, "createTime", now()));
            c.addProperty("productCount", num(c, "productCount") + add);
            return ok(null, "加入购物车成功");
        });
        on("shop/updateShopCart", r -> {
            for (JsonObject c : where(table("cart"), c -> str(c, "userId").equals(uid(r)) && str(c, "productId").equals(r.s("shopProductId"))))
                c.addProperty("productCount", Math.max(1, r.i("productCount", 1)));
            return ok(null);
        });
        on("shop/queryShopCartList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : where(table("cart"), c -> str(c, "userId").equals(uid(r)))) {
                JsonObject g = goods(str(c, "productId"));
                if (g == null) continue;
                JsonObject p = productView(g);
                p.addProperty("productCount", num(c, "productCount"));
                p.addProperty("count", num(c, "productCount"));
                p.addProperty("select", false);
                out.add(p);
            }
            return ok(out);
        });
        on("shop/updateShopCartStatus", r -> {
            List<String> ids = r.list("shopProductIds");
            check(!ids.isEmpty(), "未选中任何商品");
            for (JsonObject c : where(table("cart"), c -> str(c, "userId").equals(uid(r)) && ids.contains(str(c, "productId"))))
                remove(table("cart"), c);
            return ok(null, "删除成功");
        });
        on("shop/settlement", r -> {
            List<JsonObject> lines = lines(r.s("content"));
            String orderNo = orderNo("SO");
            table("settlements").add(obj("orderNo", orderNo, "userId", uid(r), "content", r.s("content"), "createTime", now()));
            return ok(settlementView(r.me, orderNo, lines));
        });
        on("shop/placeOrder", r -> {
            List<JsonObject> lines = lines(r.s("content"));
            JsonObject addr = first(table("addresses"), "id", r.s("userAddressId"));
            if (addr != null && !str(addr, "userId").equals(uid(r))) addr = null;
            String name = addr != null ? str(addr, "deliveryName") : r.s("deliveryName");
            String phone = addr != null ? str(addr, "deliveryPhone") : r.s("deliveryPhone");
            String address = addr != null ? str(addr, "deliveryAddress") : r.s("deliveryAddress");
            check(!name.isEmpty() && !phone.isEmpty() && !address.isEmpty(), "请选择收货地址");
            String orderNo = null;
            for (JsonObject s : where(table("settlements"), s -> str(s, "userId").equals(uid(r)) && str(s, "content").equals(r.s("content"))))
                orderNo = str(s, "orderNo");
            if (orderNo != null) for (JsonObject s : where(table("settlements"), s -> str(s, "userId").equals(uid(r)))) remove(table("settlements"), s);
            if (orderNo == null || first(table("orders"), "orderNo", orderNo) != null) orderNo = orderNo("SO");
            JsonObject o = obj("orderNo", orderNo, "userId", uid(r), "orderStatus", 1, "items", arr(lines), "orderAmount", total(lines),
                    "deliveryName", name, "deliveryPhone", phone, "deliveryAddress", address, "userAddressId", r.s("userAddressId"),
                    "content", r.s("content"), "createTime", now());
            table("orders").add(o);
            for (JsonObject l : lines)
                for (JsonObject c : where(table("cart"), c -> str(c, "userId").equals(uid(r)) && str(c, "productId").equals(str(l, "productId"))))
                    remove(table("cart"), c);
            return ok(settlementView(r.me, orderNo, lines), "下单成功");
        });
        on("my/myShopOrderList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : where(table("orders"), o -> str(o, "userId").equals(uid(r)) && !o.has("deleted")
                    && (r.s("orderStatus").isEmpty() || str(o, "orderStatus").equals(r.s("orderStatus"))))) l.add(0, orderView(o));
            int pageNum = Math.max(1, r.i("pageNum", 1)), pageSize = Math.max(1, r.i("pageSize", 10));
            int from = Math.min(l.size(), (pageNum - 1) * pageSize);
            return ok(arr(l.subList(from, Math.min(l.size(), from + pageSize))));
        });
        on("my/orderDetail", r -> {
            JsonObject v = orderView(order(r, r.s("orderNo")));
            return ok(obj("orderInfo", v, "product", v.remove("product")));
        });
        on("shop/pay", r -> {
            JsonObject o = order(r, r.s("orderNo"));
            check(num(o, "orderStatus") == 1, "订单不是待付款状态");
            check("3".equals(r.s("payType")), "支付宝和微信支付请在对应的应用中完成");
            payFromBalance(r.me, money(o, "orderAmount"), r.s("payPassword"), "商城购物");
            o.addProperty("orderStatus", 2);
            o.addProperty("payType", "3");
            o.addProperty("payTime", now());
            o.addProperty("serialNumber", "BAL" + str(o, "orderNo"));
            award(r.me, "shopPay");
            return ok(null, "支付成功");
        });
        Handler aliPay = r -> {
            boolean farm = r.path.contains("farm");
            JsonObject o = farm ? fosterOrder(r, r.s("orderNumber")) : order(r, r.s("orderNumber"));
            check(num(o, "orderStatus") == 1, "订单不是待付款状态");
            String amount = (farm ? money(o, "subscribeAmount") : money(o, "orderAmount")).toPlainString();
            // An order string for the Alipay app; nothing is marked paid here.
            String info = "app_id=" + str(seed, "alipayAppId") + "&method=alipay.trade.app.pay&charset=utf-8&out_trade_no="
                    + str(o, "orderNo") + "&total_amount=" + amount + "&subject=wisdomFarm&sign_type=RSA2&sign=stand-in-unsigned";
            // The sign field carries no RSA2 signature, so the Alipay app would refuse this order
            // string; a real server signs it with the merchant key.
            return ok(info);
        };
        on("pay/order/shopAli/pay/order", aliPay);
        on("pay/order/farmFosterAli/pay/order", aliPay);
        Handler wxPay = r -> {
            boolean farm = r.path.contains("farm");
            JsonObject o = farm ? fosterOrder(r, r.s("orderNumber")) : order(r, r.s("orderNumber"));
            // The prepayid is made up here and the sign is never computed, so the WeChat SDK
            // cannot pay with these values; a real server gets the prepay id from WeChat's unified
            // order call and signs the parameters.
            check(num(o, "orderStatus") == 1, "订单不是待付款状态");
            // Parameters for the WeChat app; nothing is marked paid here.
            return ok(obj("appid", str(seed, "wxAppId"), "partnerid", str(seed, "wxPartnerId"), "prepayid", "wx-prepay-" + str(o, "orderNo"),
                    "noncestr", UUID.randomUUID().toString().replace("-", ""), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "packageValue", "Sign=WXPay", "package", "Sign=WXPay", "sign", "stand-in-unsigned"));
        };
        on("pay/order/wx/shopAli/pay/order", wxPay);
        on("pay/order/wx/farmFosterAli/pay/order", wxPay);
        on("shop/updateOrderStatus", r -> {
            JsonObject o = order(r, r.s("orderNo"));
            int st = num(o, "orderStatus");
            if ("1".equals(r.s("dataFlag"))) {
                check(st == 5 || st == 6, "只能删除已完成或已关闭的订单");
                o.addProperty("deleted", true);
                return ok(null, "删除成功");
            }
            switch (r.s("orderStatus")) {
                case "6":
                    check(st == 1, "只能取消待付款的订单");
                    o.addProperty("orderStatus", 6);
                    return ok(null, "订单已取消");
                case "5":
                    check(st == 3, "订单还未发货");
                    o.addProperty("orderStatus", 5);
                    return ok(null, "已确认收货");
                case "2":
                    check(st == 4, "订单没有进行中的售后");
                    o.addProperty("orderStatus", num(o, "oldStatus") > 0 ? num(o, "oldStatus") : 2);
                    cancelAfterSale(str(o, "orderNo"));
                    return ok(null, "售后已取消");
                default:
                    throw new Fail("订单状态不允许此操作");
            }
        });
        on("shop/addAfterSale", r -> {
            check(!r.s("afterSaleType").isEmpty(), "请选择售后类型");
            boolean farm = "1".equals(r.s("orderComeFrom"));
            JsonObject o = farm ? fosterOrder(r, r.s("orderNo")) : order(r, r.s("orderNo"));
            int st = num(o, "orderStatus");
            if (farm) {
                check(st == 2 || st == 6, "该订单不能申请售后");
                o.addProperty("oldStatus", st);
                o.addProperty("orderStatus", 3);
            } else {
                check(st == 2 || st == 3, "该订单不能申请售后");
                o.addProperty("oldStatus", st);
                o.addProperty("orderStatus", 4);
            }
            table("afterSales").add(obj("id", nextId(), "userId", uid(r), "orderNo", str(o, "orderNo"), "orderComeFrom", farm ? "1" : "2",
                    "orderOldStatus", st, "afterSaleType", r.s("afterSaleType"), "remark", r.s("remark"), "handleStatus", 1, "createTime", now()));
            return ok(null, "售后申请已提交");
        });
        on("my/queryUserAfterSaleList", r -> {
            List<JsonObject> l = where(table("afterSales"), a -> str(a, "userId").equals(uid(r)));
            java.util.Collections.reverse(l);
            return ok(arr(l));
        });
        on("my/myLogistics", r -> {
            JsonObject o = first(table("orders"), "orderNo", r.s("orderNo"));
            if (o == null || !str(o, "userId").equals(uid(r))) {
                JsonObject m = first(table("mentions"), "orderNo", r.s("orderNo"));
                o = m != null && str(m, "userId").equals(uid(r)) ? m : null;
            }
            check(o != null, "订单不存在");
            check(!str(o, "logisticsNo").isEmpty(), "暂无物流信息");
            Reply rep = ok(null);
            rep.body.addProperty("code", 200);
            rep.body.addProperty("maIno", str(o, "logisticsNo"));
            rep.body.add("remark", o.has("traces") ? o.getAsJsonArray("traces") : new JsonArray());
            return rep;
        });
    }

    private static JsonArray pics(JsonObject g, String key) {
        JsonArray out = new JsonArray();
        int i = 1;
        if (g.has(key)) for (JsonElement u : g.getAsJsonArray(key))
            out.add(obj("picId", str(g, "productId") + "-" + key + i++, "picUrl", u.getAsString(), "picType", 1));
        return out;
    }

    private void cancelAfterSale(String orderNo) {
        for (JsonObject a : where(table("afterSales"), a -> str(a, "orderNo").equals(orderNo) && num(a, "handleStatus") == 1))
            a.addProperty("handleStatus", 3);
    }

    /** Operator: ships a paid order with a logistics number and its first trace line. */
    boolean ship(String orderNo) {
        JsonObject o = first(table("orders"), "orderNo", orderNo);
        if (o == null || num(o, "orderStatus") != 2) return false;
        o.addProperty("orderStatus", 3);
        o.addProperty("logisticsNo", "SF" + nextId() + System.currentTimeMillis() % 100000);
        JsonArray traces = new JsonArray();
        traces.add(obj("accept_time", now(), "accept_address", str(seed, "shipFrom"), "remark", "商家已发货"));
        o.add("traces", traces);
        return true;
    }

    // ================================================================ farm: catalogue, subscriptions, inventory, self pickup

    private JsonObject farmProduct(String id) {
        return first(seedArr("farmProducts"), "productId", id);
    }

    private JsonObject farmView(JsonObject f, Req r) {
        JsonObject v = copy(f);
        v.addProperty("isAttention", followsFarm(uid(r), str(f, "farmId")) ? "1" : "0");
        v.addProperty("fanNum", where(table("farmFollows"), x -> str(x, "farmId").equals(str(f, "farmId"))).size());
        return v;
    }

    private boolean followsFarm(String userId, String farmId) {
        return !where(table("farmFollows"), x -> str(x, "userId").equals(userId) && str(x, "farmId").equals(farmId)).isEmpty();
    }

    private JsonObject farmProductView(JsonObject p) {
        JsonObject v = copy(p);
        JsonObject f = first(seedArr("farms"), "farmId", str(p, "farmId"));
        v.addProperty("farmName", str(f, "farmName"));
        return v;
    }

    private JsonObject fosterOrder(Req r, String orderNo) {
        JsonObject o = first(table("fosterOrders"), "orderNo", orderNo);
        check(o != null && str(o, "userId").equals(uid(r)) && !o.has("deleted"), "订单不存在");
        return o;
    }

    private JsonObject fosterView(JsonObject o) {
        JsonObject p = farmProduct(str(o, "productId"));
        JsonObject v = copy(o);
        v.remove("userId");
        v.addProperty("buyUserId", str(o, "userId"));
        v.addProperty("smallPic", str(p, "smallPic"));
        v.addProperty("productName", str(p, "productName"));
        v.addProperty("productGrowth", str(p, "productGrowth"));
        v.addProperty("outPut", str(p, "outPut"));
        v.addProperty("inventoryUnitName", str(p, "inventoryUnitName"));
        return v;
    }

    private void farm() {
        on("farm/common/method/queryFarmDetail", r -> {
            JsonObject f = first(seedArr("farms"), "farmId", r.s("farmId"));
            check(f != null, "农场不存在");
            return ok(farmView(f, r));
        });
        on("farm/common/method/queryFarmProductList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : where(seedArr("farmProducts"), p -> r.s("farmId").isEmpty() || str(p, "farmId").equals(r.s("farmId"))))
                out.add(farmProductView(p));
            return ok(out);
        });
        on("farm/common/method/queryProductList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : where(seedArr("farmProducts"), p -> r.s("oneLevelId").isEmpty() || str(p, "oneLevelId").equals(r.s("oneLevelId"))))
                out.add(farmProductView(p));
            return ok(out);
        });
        on("farm/common/method/queryProductDetail", r -> {
            JsonObject p = farmProduct(r.s("productId"));
            check(p != null, "产品不存在");
            return ok(farmProductView(p));
        });
        on("farm/common/method/queryFarmBanner", r -> ok(banners(r.s("businessId").isEmpty() ? "farm" : r.s("businessId"))));
        on("farm/common/method/queryOneLevelList", r -> ok(seedArr("farmCategories")));
        on("farm/common/method/getFarmHomePageVideo", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject v : where(seedArr("farmVideos"), v -> r.s("farmId").isEmpty() || str(v, "farmId").equals(r.s("farmId")))) {
                JsonObject f = first(seedArr("farms"), "farmId", str(v, "farmId"));
                JsonObject x = farmView(f, r);
                for (Map.Entry<String, JsonElement> e : v.entrySet()) x.add(e.getKey(), e.getValue());
                x.addProperty("clickCount", num(db.getAsJsonObject("videoClicks"), str(v, "farmVideoId")));
                x.addProperty("commentCount", where(table("comments"), c -> str(c, "targetId").equals(str(v, "farmVideoId"))).size());
                l.add(x);
            }
            return ok(page(l, r).get("list"));
        });
        on("farm/common/method/addVideoPlayCount", r -> {
            check(first(seedArr("farmVideos"), "farmVideoId", r.s("id")) != null, "视频不存在");
            if (!db.has("videoClicks")) db.add("videoClicks", new JsonObject());
            JsonObject c = db.getAsJsonObject("videoClicks");
            c.addProperty(r.s("id"), num(c, r.s("id")) + 1);
            return ok(null);
        });
        on("farm/common/method/getFarmVideoCommentList", r -> ok(page(comments("farm", r.s("farmVideoId"), r), r)));
        on("farm/addFarmVideoComment", r -> {
            check(first(seedArr("farmVideos"), "farmVideoId", r.s("farmVideoId")) != null, "视频不存在");
            addComment(r, "farm", r.s("farmVideoId"), "");
            return ok(null, "评论成功");
        });
        on("farm/delFarmVideoComment", r -> {
            JsonObject c = first(table("comments"), "commentId", r.s("commentId"));
            check(c != null && str(c, "userId").equals(uid(r)), "只能删除自己的评论");
            remove(table("comments"), c);
            return ok(null, "删除成功");
        });
        on("farm/addFarmAttention", r -> {
            check(first(seedArr("farms"), "farmId", r.s("farmId")) != null, "农场不存在");
            boolean on = toggle("farmFollows", obj("userId", uid(r), "farmId", r.s("farmId")), "farmId");
            return ok(on ? 1 : 0, on ? "关注成功" : "已取消关注");
        });
        on("farm/goToPay", r -> {
            JsonObject p = farmProduct(r.s("productId"));
            check(p != null, "产品不存在");
            int number = r.i("subscribeNumber", 0), periods = r.i("subscribePeriods", 0);
            check(number > 0, "请选择认购数量");
            check(periods >= Math.max(1, num(p, "subscribePeriodMin")) && (num(p, "subscribePeriodMax") == 0 || periods <= num(p, "subscribePeriodMax")), "认购周期不在可选范围内");
            BigDecimal amount = money(p, "productServiceCharge").multiply(BigDecimal.valueOf((long) number * periods));
            JsonObject o = obj("orderId", nextId(), "orderNo", orderNo("FO"), "userId", uid(r), "productId", str(p, "productId"),
                    "farmId", str(p, "farmId"), "cycleTypeName", str(p, "cycleTypeName"), "subscribeNumber", number, "subscribePeriods", periods,
                    "subscribeAmount", amount, "orderStatus", 1, "payType", 0, "createTime", now());
            table("fosterOrders").add(o);
            return ok(obj("orderNo", str(o, "orderNo"), "subscribeAmount", amount, "balance", money(r.me, "balance")), "下单成功");
        });
        on("farm/pay", r -> {
            JsonObject o = fosterOrder(r, r.s("orderNo"));
            check(num(o, "orderStatus") == 1, "订单不是待付款状态");
            check("3".equals(r.s("payType")), "支付宝和微信支付请在对应的应用中完成");
            payFromBalance(r.me, money(o, "subscribeAmount"), r.s("payPassword"), "农场认购");
            JsonObject p = farmProduct(str(o, "productId"));
            o.addProperty("orderStatus", 2);
            o.addProperty("payType", 3);
            o.addProperty("payTime", now());
            o.addProperty("paySerialNumber", "BAL" + str(o, "orderNo"));
            Calendar c = Calendar.getInstance();
            c.add(Calendar.MONTH, num(o, "subscribePeriods"));
            o.addProperty("subscribeValidity", new java.text.SimpleDateFormat("yyyy-MM-dd").format(c.getTime()));
            if (num(p, "isIncludeOutput") == 1)
                o.addProperty("inventory", money(p, "outPut").multiply(BigDecimal.valueOf(num(o, "subscribeNumber"))).toPlainString());
            award(r.me, "farmPay");
            return ok(null, "支付成功");
        });
        on("my/myFosterOrderList", r -> {
            JsonArray out = new JsonArray();
            List<JsonObject> l = where(table("fosterOrders"), o -> str(o, "userId").equals(uid(r)) && !o.has("deleted"));
            java.util.Collections.reverse(l);
            for (JsonObject o : l) out.add(fosterView(o));
            return ok(out);
        });
        on("farm/queryFosterInfo", r -> {
            JsonObject o = fosterOrder(r, r.s("orderNo"));
            JsonObject reply = first(seedArr("fosterReplies"), "productId", str(o, "productId"));
            JsonObject sub = null;
            if (reply != null && num(o, "orderStatus") == 2) {
                sub = copy(reply);
                sub.addProperty("orderNo", str(o, "orderNo"));
            }
            return ok(obj("product", farmProductView(farmProduct(str(o, "productId"))), "order", fosterView(o), "subscript", sub));
        });
        on("farm/queryFosterFarmList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : seedArr("farms")) {
                JsonObject f = e.getAsJsonObject();
                if (!where(table("fosterOrders"), o -> str(o, "userId").equals(uid(r)) && str(o, "farmId").equals(str(f, "farmId"))
                        && num(o, "orderStatus") == 2).isEmpty()) out.add(farmView(f, r));
            }
            return ok(out);
        });
        on("farm/updateOrderStatus", r -> {
            JsonObject o = fosterOrder(r, r.s("orderNo"));
            int st = num(o, "orderStatus");
            if ("1".equals(r.s("dataFlag"))) {
                check(st == 4 || st == 5 || st == 7, "该订单不能删除");
                o.addProperty("deleted", true);
                return ok(null, "删除成功");
            }
            if ("5".equals(r.s("orderStatus"))) {
                check(st == 1, "只能取消待付款的订单");
                o.addProperty("orderStatus", 5);
                return ok(null, "已取消认购");
            }
            if ("2".equals(r.s("orderStatus"))) {
                check(st == 3, "订单没有进行中的售后");
                o.addProperty("orderStatus", num(o, "oldStatus") > 0 ? num(o, "oldStatus") : 2);
                cancelAfterSale(str(o, "orderNo"));
                return ok(null, "售后已取消");
            }
            throw new Fail("订单状态不允许此操作");
        });
        on("farm/selectFarmFosterProductDetails", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject o : where(table("fosterOrders"), o -> str(o, "userId").equals(uid(r)) && num(o, "orderStatus") == 2
                    && (r.s("farmId").isEmpty() || str(o, "farmId").equals(r.s("farmId"))))) {
                JsonObject v = fosterView(o);
                v.addProperty("inventory", money(o, "inventory"));
                out.add(v);
            }
            return ok(out);
        });
        on("farm/selectInventoryRecordList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject o : where(table("fosterOrders"), o -> str(o, "userId").equals(uid(r)) && o.has("inventory"))) {
                JsonObject p = farmProduct(str(o, "productId"));
                out.add(obj("orderNo", str(o, "orderNo"), "productId", str(o, "productId"), "productName", str(p, "productName"),
                        "smallPic", str(p, "smallPic"), "productInventory", money(o, "inventory"), "productUnit", str(p, "outputUnitName"),
                        "createTime", str(o, "payTime")));
            }
            return ok(out);
        });
        on("farm/toSellOperation", r -> {
            JsonObject o = null;
            for (JsonObject x : where(table("fosterOrders"), x -> str(x, "userId").equals(uid(r)) && str(x, "productId").equals(r.s("productId")) && x.has("inventory"))) o = x;
            check(o != null, "没有可出售的库存");
            JsonObject p = farmProduct(r.s("productId"));
            return ok(obj("info", obj("orderNo", str(o, "orderNo"), "userId", uid(r), "productId", str(p, "productId"), "productName", str(p, "productName"),
                    "sellCount", 0, "price", money(p, "sellPrice"), "productInventory", money(o, "inventory"), "sellInventoryCount", 0,
                    "productSpecificationsCount", BigDecimal.ONE, "productUnitName", str(p, "outputUnitName"), "outPutUnitName", str(p, "outputUnitName"),
                    "productUnit", str(p, "outputUnitName"))));
        });
        on("farm/sellOperation", r -> {
            JsonObject o = fosterOrder(r, r.s("orderNo"));
            BigDecimal count = money(r.s("sellCount"));
            check(count.signum() > 0 && count.compareTo(money(o, "inventory")) <= 0, "出售数量超过库存");
            check(money(r.s("sellPrice")).signum() > 0, "请输入出售价格");
            o.addProperty("inventory", money(o, "inventory").subtract(count).toPlainString());
            table("sells").add(obj("id", nextId(), "userId", uid(r), "orderNumber", str(o, "orderNo"), "productId", r.s("productId"),
                    "productName", str(farmProduct(str(o, "productId")), "productName"), "count", count.toPlainString(),
                    "sellTotalPrice", money(r.s("sellPrice")).multiply(count).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString(),
                    "unitCnName", r.s("productUnitName"), "payStatus", 1, "createTime", now()));
            return ok(null, "已上架出售");
        });
        on("farm/lowerShelfOperation", r -> {
            JsonObject s = null;
            for (JsonObject x : where(table("sells"), x -> str(x, "userId").equals(uid(r)) && str(x, "orderNumber").equals(r.s("fosterOrderNo"))
                    && str(x, "productId").equals(r.s("productId")) && num(x, "payStatus") == 1)) s = x;
            check(s != null, "没有在售的商品");
            JsonObject o = fosterOrder(r, r.s("fosterOrderNo"));
            o.addProperty("inventory", money(o, "inventory").add(money(s, "count")).toPlainString());
            remove(table("sells"), s);
            return ok(null, "已下架");
        });
        on("farm/selectSellList", r -> ok(arr(where(table("sells"), s -> str(s, "userId").equals(uid(r))))));
        on("farm/selectIncomeRecord", r -> ok(arr(where(table("sells"), s -> str(s, "userId").equals(uid(r)) && num(s, "payStatus") == 2))));
        on("farm/selectFosterProductOrderAmount", r -> {
            BigDecimal t = BigDecimal.ZERO.setScale(2);
            for (JsonObject s : where(table("sells"), s -> str(s, "userId").equals(uid(r)) && num(s, "payStatus") == 2)) t = t.add(money(s, "sellTotalPrice"));
            return ok(t);
        });
        on("farm/selfMentionOperation", r -> {
            JsonObject o = fosterOrder(r, r.s("fosterOrderNo"));
            BigDecimal count = money(r.s("productCount"));
            check(count.signum() > 0 && count.compareTo(money(o, "inventory")) <= 0, "提货数量超过库存");
            JsonObject addr = first(table("addresses"), "id", r.s("userAddressId"));
            String name = addr != null ? str(addr, "deliveryName") : r.s("deliveryName");
            String phone = addr != null ? str(addr, "deliveryPhone") : r.s("deliveryPhone");
            String address = addr != null ? str(addr, "deliveryAddress") : r.s("deliveryAddress");
            check(!name.isEmpty() && !phone.isEmpty() && !address.isEmpty(), "请选择收货地址");
            o.addProperty("inventory", money(o, "inventory").subtract(count).toPlainString());
            JsonObject p = farmProduct(str(o, "productId"));
            table("mentions").add(obj("id", nextId(), "orderNo", orderNo("MO"), "fosterOrderNo", str(o, "orderNo"), "userId", uid(r),
                    "fosterProductName", str(p, "productName"), "pictureUrl", str(p, "smallPic"), "productCount", count,
                    "productUnit", r.s("productUnit").isEmpty() ? str(p, "outputUnitName") : r.s("productUnit"),
                    "deliveryName", name, "deliveryPhone", phone, "deliveryAddress", address, "orderStatus", "1", "logisticsNo", "", "createTime", now()));
            return ok(null, "提货申请已提交");
        });
        on("farm/selectExtractList", r -> {
            List<JsonObject> l = where(table("mentions"), m -> str(m, "userId").equals(uid(r)) && !"4".equals(str(m, "orderStatus")));
            java.util.Collections.reverse(l);
            return ok(arr(l));
        });
        on("farm/cancelMention", r -> {
            JsonObject m = first(table("mentions"), "orderNo", r.s("mentionNo"));
            check(m != null && str(m, "userId").equals(uid(r)), "提货单不存在");
            check("1".equals(str(m, "orderStatus")), "已发货的提货单不能取消");
            JsonObject o = fosterOrder(r, str(m, "fosterOrderNo"));
            o.addProperty("inventory", money(o, "inventory").add(money(m, "productCount")).toPlainString());
            m.addProperty("orderStatus", "5");
            return ok(null, "已取消自提");
        });
        on("farm/confirmDeliveryOfGoods", r -> {
            JsonObject m = first(table("mentions"), "id", r.s("mentionId"));
            check(m != null && str(m, "userId").equals(uid(r)), "提货单不存在");
            if ("3".equals(r.s("orderStatus"))) {
                check("2".equals(str(m, "orderStatus")), "提货单还未发货");
                m.addProperty("orderStatus", "3");
                return ok(null, "已确认收货");
            }
            if ("4".equals(r.s("orderStatus"))) {
                check("3".equals(str(m, "orderStatus")) || "5".equals(str(m, "orderStatus")), "该提货单不能删除");
                m.addProperty("orderStatus", "4");
                return ok(null, "删除成功");
            }
            throw new Fail("订单状态不允许此操作");
        });
    }

    // ================================================================ friends circle: posts, comments, praise, follows, topics

    private boolean follows(String userId, String otherId) {
        return !where(table("follows"), f -> str(f, "userId").equals(userId) && str(f, "attentionUserId").equals(otherId)).isEmpty();
    }

    private boolean praised(String userId, String targetId) {
        return !where(table("praises"), p -> str(p, "userId").equals(userId) && str(p, "targetId").equals(targetId)).isEmpty();
    }

    /** Adds the row (matched on userId and key) or removes it; true when it is now there. */
    private boolean toggle(String tableName, JsonObject row, String key) {
        List<JsonObject> l = where(table(tableName), x -> str(x, "userId").equals(str(row, "userId")) && str(x, key).equals(str(row, key)));
        if (!l.isEmpty()) {
            for (JsonObject x : l) remove(table(tableName), x);
            return false;
        }
        row.addProperty("createTime", now());
        table(tableName).add(row);
        return true;
    }

    private void putUser(JsonObject v, String userId) {
        JsonObject u = user(userId);
        v.addProperty("userId", userId);
        v.addProperty("nickName", str(u, "nickName"));
        v.addProperty("headPicLink", str(u, "headPic"));
        v.addProperty("headPicUrl", str(u, "headPic"));
    }

    private JsonObject postView(JsonObject p, Req r) {
        String id = str(p, "dynamicId");
        JsonObject v = obj("dynamicId", id, "content", str(p, "content"), "dynamicType", num(p, "dynamicType"),
                "createTime", str(p, "createTime"), "topicId", str(p, "topicId"), "topicTitle", str(topic(str(p, "topicId")), "title"),
                "accessoryLinks", p.get("annexLink"), "shareCount", num(p, "shareCount"),
                "commentCount", where(table("comments"), c -> str(c, "targetId").equals(id)).size(),
                "praiseCount", where(table("praises"), x -> str(x, "targetId").equals(id)).size(),
                "isPraise", praised(uid(r), id) ? 1 : 0, "concerned", follows(uid(r), str(p, "userId")) ? 1 : 0);
        putUser(v, str(p, "userId"));
        return v;
    }

    private List<JsonObject> comments(String kind, String targetId, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : where(table("comments"), c -> str(c, "kind").equals(kind) && str(c, "targetId").equals(targetId))) {
            String id = str(c, "commentId");
            JsonObject v = obj("commentId", id, "dynamicId", targetId, "subjectId", targetId, "content", str(c, "content"),
                    "commentType", num(c, "commentType"), "pid", str(c, "pid"), "createTime", str(c, "createTime"),
                    "accessoryLinks", c.get("accessoryLinks"), "praiseCount", where(table("praises"), x -> str(x, "targetId").equals(id)).size(),
                    "isPraise", praised(uid(r), id) ? 1 : 0, "concerned", follows(uid(r), str(c, "userId")) ? 1 : 0);
            putUser(v, str(c, "userId"));
            out.add(0, v);
        }
        return out;
    }

    private void addComment(Req r, String kind, String targetId, String topicId) {
        check(!r.s("content").isEmpty() || !r.list("accessoryIds").isEmpty(), "请输入评论内容");
        JsonArray links = new JsonArray();
        for (String a : r.list("accessoryIds")) {
            JsonObject f = first(table("files"), "accessoryId", a);
            check(f != null, "图片不存在，请重新上传");
            links.add(obj("accessoryId", a, "accessoryUrl", str(f, "accessoryUrl"), "accessoryType", num(f, "accessoryType")));
        }
        table("comments").add(obj("commentId", nextId(), "kind", kind, "targetId", targetId, "userId", uid(r), "content", r.s("content"),
                "commentType", r.i("commentType", 1), "pid", r.s("pid"), "topicId", topicId, "accessoryLinks", links, "createTime", now()));
    }

    private JsonObject topic(String id) {
        return first(seedArr("topics"), "topicId", id);
    }

    private JsonObject topicView(JsonObject t, Req r) {
        JsonObject v = copy(t);
        String id = str(t, "topicId");
        v.addProperty("discussCount", where(table("posts"), p -> str(p, "topicId").equals(id)).size());
        v.addProperty("attentionCount", where(table("topicFollows"), f -> str(f, "topicId").equals(id)).size());
        v.addProperty("isAttented", where(table("topicFollows"), f -> str(f, "topicId").equals(id) && str(f, "userId").equals(uid(r))).isEmpty() ? 0 : 1);
        return v;
    }

    private JsonObject personView(String userId, Req r) {
        JsonObject u = user(userId);
        JsonObject v = obj("fanCount", where(table("follows"), f -> str(f, "attentionUserId").equals(userId)).size(),
                "attentionCount", where(table("follows"), f -> str(f, "userId").equals(userId)).size(),
                "dynamicCount", where(table("posts"), p -> str(p, "userId").equals(userId)).size(),
                "collectCount", where(table("collects"), c -> str(c, "userId").equals(userId)).size(),
                "sex", num(u, "sex"), "concerned", follows(uid(r), userId) ? 1 : 0, "isAttention", follows(uid(r), userId) ? 1 : 0);
        putUser(v, userId);
        return v;
    }

    private void friend() {
        on("friend/common/method/getDynamicList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : where(table("posts"), p -> (r.s("dynamicUserId").isEmpty() || str(p, "userId").equals(r.s("dynamicUserId")))
                    && (r.s("topicId").isEmpty() || str(p, "topicId").equals(r.s("topicId"))))) l.add(0, postView(p, r));
            return ok(page(l, r));
        });
        on("friend/common/method/getDynamicCommentList", r -> ok(page(comments("dynamic", r.s("dynamicId"), r), r)));
        on("friend/addDynamic", r -> {
            JsonArray links = new JsonArray();
            JsonElement annex = r.json.get("annexLink");
            if (annex == null && !r.s("annexLink").isEmpty()) {
                String text = r.s("annexLink");
                annex = com.google.gson.JsonParser.parseString(text.startsWith("[") ? text : "[" + text + "]");
            }
            if (annex != null && annex.isJsonArray()) for (JsonElement e : annex.getAsJsonArray()) {
                JsonObject f = first(table("files"), "accessoryId", str(e.getAsJsonObject(), "accessoryId"));
                check(f != null, "图片不存在，请重新上传");
                links.add(obj("accessoryId", str(f, "accessoryId"), "accessoryUrl", str(f, "accessoryUrl"), "accessoryType", num(f, "accessoryType")));
            }
            check(!r.s("content").isEmpty() || links.size() > 0, "请输入内容");
            check(r.s("topicId").isEmpty() || topic(r.s("topicId")) != null, "话题不存在");
            int type = r.i("dynamicType", links.size() == 0 ? 1 : 2);
            table("posts").add(obj("dynamicId", nextId(), "userId", uid(r), "content", r.s("content"), "topicId", r.s("topicId"),
                    "dynamicType", type, "annexLink", links, "shareCount", 0, "createTime", now()));
            award(r.me, "post");
            return ok(null, "发布成功");
        });
        on("friend/addDynamicComment", r -> {
            check(first(table("posts"), "dynamicId", r.s("dynamicId")) != null, "动态不存在");
            addComment(r, "dynamic", r.s("dynamicId"), r.s("topicId"));
            return ok(null, "评论成功");
        });
        on("friend/delDynamicOrComment", r -> {
            JsonObject p = first(table("posts"), "dynamicId", r.s("dynamicId"));
            if ("1".equals(r.s("operationType"))) {
                JsonObject c = first(table("comments"), "commentId", r.s("commentId"));
                check(c != null, "评论不存在");
                check(str(c, "userId").equals(uid(r)) || (p != null && str(p, "userId").equals(uid(r))), "只能删除自己的评论");
                remove(table("comments"), c);
            } else {
                check(p != null, "动态不存在");
                check(str(p, "userId").equals(uid(r)), "只能删除自己的动态");
                remove(table("posts"), p);
                for (JsonObject c : where(table("comments"), c -> str(c, "targetId").equals(str(p, "dynamicId")))) remove(table("comments"), c);
            }
            return ok(null, "删除成功");
        });
        on("friend/addPraise", r -> {
            String id = r.s("commentId");
            check(first(table("posts"), "dynamicId", id) != null || first(table("comments"), "commentId", id) != null
                    || subjectChild(id) != null, "内容不存在");
            boolean on = toggle("praises", obj("userId", uid(r), "targetId", id, "praiseType", r.s("praiseType")), "targetId");
            return ok(on ? 1 : 0, on ? "点赞成功" : "已取消点赞");
        });
        on("friend/addSysInform", r -> {
            check(!r.s("informContent").isEmpty(), "请输入举报内容");
            table("reports").add(obj("id", nextId(), "userId", uid(r), "informUserId", r.s("informUserId"), "commentType", r.s("commentType"),
                    "oldId", r.s("oldId"), "informContent", r.s("informContent"), "createTime", now()));
            return ok(null, "举报成功，我们会尽快处理");
        });
        on("friend/common/method/addShareInfo", r -> {
            JsonObject p = first(table("posts"), "dynamicId", r.s("id"));
            if (p != null) p.addProperty("shareCount", num(p, "shareCount") + 1);
            table("shares").add(obj("userId", uid(r), "sharedUserId", r.s("sharedUserId"), "shareType", r.s("shareType"),
                    "shareChannel", r.s("shareChannel"), "id", r.s("id"), "createTime", now()));
            return ok(null, "分享成功");
        });
        on("friend/addUserAttention", r -> {
            String other = r.s("attentionUserId");
            check(user(other) != null, "用户不存在");
            check(!other.equals(uid(r)), "不能关注自己");
            boolean on = toggle("follows", obj("userId", uid(r), "attentionUserId", other), "attentionUserId");
            return ok(on ? 1 : 0, on ? "关注成功" : "已取消关注");
        });
        on("friend/common/method/getFriendInfo", r -> {
            check(user(r.s("dynamicUserId")) != null, "用户不存在");
            return ok(personView(r.s("dynamicUserId"), r));
        });
        on("friend/getMyFriendCountInfo", r -> ok(personView(uid(r), r)));
        on("friend/getMyAttentionInfo", r -> {
            List<JsonObject> friends = new ArrayList<>(), topics = new ArrayList<>(), farms = new ArrayList<>();
            for (JsonObject f : where(table("follows"), f -> str(f, "userId").equals(uid(r)))) friends.add(personView(str(f, "attentionUserId"), r));
            for (JsonObject f : where(table("topicFollows"), f -> str(f, "userId").equals(uid(r))))
                if (topic(str(f, "topicId")) != null) topics.add(topicView(topic(str(f, "topicId")), r));
            for (JsonObject f : where(table("farmFollows"), f -> str(f, "userId").equals(uid(r))))
                farms.add(farmView(first(seedArr("farms"), "farmId", str(f, "farmId")), r));
            return ok(obj("friendUserDOList", page(friends, r), "topicDOList", page(topics, r), "farmAttentionDOList", page(farms, r)));
        });
        on("friend/getFriendFanInfo", r -> {
            String who = r.s("attentionUserId").isEmpty() ? uid(r) : r.s("attentionUserId");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject f : where(table("follows"), f -> str(f, "attentionUserId").equals(who))) {
                JsonObject fan = user(str(f, "userId"));
                l.add(obj("fanUserId", str(fan, "id"), "fanUserName", str(fan, "nickName"), "fanHeadPicUrl", str(fan, "headPic"),
                        "isAttention", follows(uid(r), str(fan, "id")) ? 1 : 0, "createTime", str(f, "createTime")));
            }
            return ok(page(l, r));
        });
        on("friend/common/method/getHomePageTopics", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement t : seedArr("topics")) l.add(topicView(t.getAsJsonObject(), r));
            return ok(page(l, r));
        });
        on("friend/common/method/getTopicDetail", r -> {
            JsonObject t = topic(r.s("topicId"));
            check(t != null, "话题不存在");
            return ok(topicView(t, r));
        });
        on("friend/addDynamicAttention", r -> {
            check(topic(r.s("topicId")) != null, "话题不存在");
            boolean on = toggle("topicFollows", obj("userId", uid(r), "topicId", r.s("topicId")), "topicId");
            if (on) award(r.me, "topicFollow");
            return ok(on ? 1 : 0, on ? "关注成功" : "已取消关注");
        });
        on("friend/common/method/getSubjectTopicSearch", r -> {
            String k = r.s("keyWords");
            List<JsonObject> subjects = new ArrayList<>(), topics = new ArrayList<>();
            for (JsonElement e : seedArr("specials")) {
                JsonObject f = e.getAsJsonObject();
                if (!k.isEmpty() && (str(f, "fatherSubjectName").contains(k) || str(f, "fatherSubjectDesc").contains(k)))
                    subjects.add(fatherView(f));
            }
            for (JsonElement e : seedArr("topics")) {
                JsonObject t = e.getAsJsonObject();
                if (!k.isEmpty() && (str(t, "title").contains(k) || str(t, "description").contains(k))) topics.add(topicView(t, r));
            }
            return ok(obj("subjectsDOList", page(subjects, r).get("list"), "topicDOList", page(topics, r).get("list")));
        });
    }

    // ================================================================ specials (subjects), comments and collections

    private static JsonObject fatherView(JsonObject f) {
        return obj("pid", str(f, "fatherSubjectId"), "fatherSubjectId", str(f, "fatherSubjectId"), "articleId", str(f, "fatherSubjectId"),
                "fatherSubjectName", str(f, "fatherSubjectName"), "fatherSubjectDesc", str(f, "fatherSubjectDesc"),
                "fatherSubjectCoverUrl", str(f, "fatherSubjectCoverUrl"), "recommendSubjectCoverUrl", str(f, "recommendSubjectCoverUrl"),
                "tabPicUrl", str(f, "tabPicUrl"), "kind", str(f, "kind"));
    }

    /** {child subject, its father} for a child subject id, or null. */
    private JsonObject[] subjectChild(String subjectId) {
        for (JsonElement e : seedArr("specials")) {
            JsonObject f = e.getAsJsonObject();
            for (JsonElement c : f.getAsJsonArray("subjects"))
                if (str(c.getAsJsonObject(), "subjectId").equals(subjectId)) return new JsonObject[]{c.getAsJsonObject(), f};
        }
        return null;
    }

    private JsonObject subjectView(JsonObject c, JsonObject f, Req r) {
        JsonObject v = fatherView(f);
        for (Map.Entry<String, JsonElement> e : c.entrySet()) v.add(e.getKey(), e.getValue());
        String id = str(c, "subjectId");
        v.addProperty("pid", str(f, "fatherSubjectId"));
        v.addProperty("articleId", id);
        v.addProperty("ispic", "imgTxt".equals(str(f, "kind")) ? 1 : 0);
        v.addProperty("isCollect", where(table("collects"), x -> str(x, "subjectId").equals(id) && str(x, "userId").equals(uid(r))).isEmpty() ? 0 : 1);
        JsonObject clicks = db.getAsJsonObject("subjectClicks");
        v.addProperty("clickCount", num(c, "clickCount") + num(clicks, id));
        return v;
    }

    private void subject() {
        on("subject/common/method/getHomePageSubjects", r -> {
            JsonObject out = obj("video", new JsonArray(), "voice", new JsonArray(), "imgTxt", new JsonArray());
            for (JsonElement e : seedArr("specials")) {
                JsonObject f = e.getAsJsonObject();
                JsonArray a = out.getAsJsonArray(str(f, "kind"));
                if (a == null) continue;
                if ("imgTxt".equals(str(f, "kind"))) {
                    JsonObject v = fatherView(f);
                    v.addProperty("name", str(f, "fatherSubjectName"));
                    a.add(v);
                } else {
                    for (JsonElement c : f.getAsJsonArray("subjects")) a.add(subjectView(c.getAsJsonObject(), f, r));
                }
            }
            return ok(out);
        });
        on("subject/common/method/getRecommendSubjects", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : seedArr("specials")) if (e.getAsJsonObject().has("recommend")) out.add(fatherView(e.getAsJsonObject()));
            return ok(out);
        });
        on("subject/common/method/getSpecialSubjectInfo", r -> {
            JsonObject f = first(seedArr("specials"), "fatherSubjectId", r.s("id"));
            check(f != null, "专题不存在");
            JsonArray children = new JsonArray();
            for (JsonElement c : f.getAsJsonArray("subjects")) children.add(subjectView(c.getAsJsonObject(), f, r));
            JsonObject img = null;
            if (!"0".equals(r.s("isImgTxt"))) {
                img = fatherView(f);
                img.add("txtSampleDOList", children);
            }
            return ok(obj("imageTxtSubjectDO", img, "subjectList", children));
        });
        on("subject/common/method/getSubjectCommentList", r -> {
            JsonObject[] cf = subjectChild(r.s("subjectId"));
            check(cf != null, "专题不存在");
            if (r.i("pageNum", 1) == 1) {
                if (!db.has("subjectClicks")) db.add("subjectClicks", new JsonObject());
                JsonObject clicks = db.getAsJsonObject("subjectClicks");
                clicks.addProperty(r.s("subjectId"), num(clicks, r.s("subjectId")) + 1);
            }
            return ok(page(comments("subject", r.s("subjectId"), r), r));
        });
        on("subject/addSubjectComment", r -> {
            check(subjectChild(r.s("subjectId")) != null, "专题不存在");
            addComment(r, "subject", r.s("subjectId"), "");
            return ok(null, "评论成功");
        });
        on("subject/deleteSubjectComment", r -> {
            JsonObject c = first(table("comments"), "commentId", r.s("commentId"));
            check(c != null && str(c, "userId").equals(uid(r)), "只能删除自己的评论");
            remove(table("comments"), c);
            return ok(null, "删除成功");
        });
        on("subject/addSubjectAttention", r -> {
            check(subjectChild(r.s("subjectId")) != null, "专题不存在");
            boolean on = toggle("collects", obj("userId", uid(r), "subjectId", r.s("subjectId")), "subjectId");
            return ok(on ? 1 : 0, on ? "收藏成功" : "已取消收藏");
        });
        on("my/getMyCollectInfo", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : where(table("collects"), c -> str(c, "userId").equals(uid(r)))) {
                JsonObject[] cf = subjectChild(str(c, "subjectId"));
                if (cf != null) l.add(0, subjectView(cf[0], cf[1], r));
            }
            return ok(page(l, r).get("list"));
        });
    }

    // ================================================================ my house (cabanas)

    private void cabana() {
        on("myCabana/common/method/queryCabanaCityList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement c : seedArr("cabanaCities")) out.add(obj("cityName", c.getAsString()));
            return ok(out);
        });
        on("myCabana/common/method/queryMyCabanaList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : where(seedArr("cabanas"), c -> r.s("cityName").isEmpty() || str(c, "cityName").equals(r.s("cityName")))) {
                JsonObject cab = copy(c);
                JsonArray pics = new JsonArray();
                if (cab.has("pics")) for (JsonElement u : cab.remove("pics").getAsJsonArray()) pics.add(obj("picUrl", u.getAsString()));
                cab.addProperty("collect", where(table("cabanaCollects"), x -> str(x, "cabanaId").equals(str(c, "id")) && str(x, "userId").equals(uid(r))).isEmpty() ? 0 : 1);
                out.add(obj("cabana", cab, "picList", pics));
            }
            return ok(out);
        });
        on("myCabana/addCollect", r -> {
            check(first(seedArr("cabanas"), "id", r.s("cabanaId")) != null, "小屋不存在");
            for (JsonObject x : where(table("cabanaCollects"), x -> str(x, "cabanaId").equals(r.s("cabanaId")) && str(x, "userId").equals(uid(r))))
                remove(table("cabanaCollects"), x);
            if ("1".equals(r.s("collect"))) table("cabanaCollects").add(obj("userId", uid(r), "cabanaId", r.s("cabanaId"), "createTime", now()));
            return ok(null, "1".equals(r.s("collect")) ? "收藏成功" : "已取消收藏");
        });
        on("myCabana/addInteraction", r -> {
            check(first(seedArr("cabanas"), "id", r.s("cabanaId")) != null, "小屋不存在");
            check(!r.s("share").isEmpty() || !r.s("shareMode").isEmpty() || !r.s("message").trim().isEmpty(), "请输入留言内容");
            table("cabanaMessages").add(obj("id", nextId(), "userId", uid(r), "cabanaId", r.s("cabanaId"), "share", r.s("share"),
                    "shareMode", r.s("shareMode"), "message", r.s("message"), "createTime", now()));
            return ok(null, "留言成功");
        });
    }

    // ================================================================ live rooms

    private long liveAppId() {
        return seed.has("liveSdkAppId") ? seed.get("liveSdkAppId").getAsLong() : 0;
    }

    /** The day's signature for a live user id (the phone), made from the seed's live secret. */
    private String liveSign(String userId) {
        return hash(str(seed, "liveSecret"), userId + ":" + System.currentTimeMillis() / 86400000L);
    }

    private void live() {
        on("live/getUserLivePermission", r -> ok(seed.has("liveForAll") && seed.get("liveForAll").getAsBoolean() ? 1 : 0));
        on("live/getSign", r -> ok(obj("sdkAppId", liveAppId(), "sign", liveSign(str(r.me, "phone")), "userId", str(r.me, "phone"))));
        on("live/login", r -> {
            check(r.s("userId").equals(str(r.me, "phone")) && String.valueOf(liveAppId()).equals(r.s("sdkAppId"))
                    && liveSign(r.s("userId")).equals(r.s("sign")), "直播签名无效，请重新登录");
            return ok(obj("userId", r.s("userId"), "nickName", str(r.me, "nickName"), "headPic", str(r.me, "headPic")), "登录成功");
        });
        on("live/openOrCloseLiveRoom", r -> {
            String roomId = r.s("roomId").isEmpty() ? str(r.me, "phone") : r.s("roomId");
            JsonObject room = first(table("liveRooms"), "roomId", roomId);
            check(room == null || str(room, "userId").equals(uid(r)), "直播间不属于你");
            if (!"1".equals(r.s("openFlag"))) {
                if (room != null) room.addProperty("open", false);
                return ok(room == null ? null : obj("roomId", roomId, "praiseCount", num(room, "praiseCount")), "直播已结束");
            }
            check(!r.s("roomTitle").isEmpty(), "请输入直播标题");
            if (room == null) table("liveRooms").add(room = obj("roomId", roomId, "userId", uid(r), "praiseCount", 0));
            for (String k : new String[]{"roomTitle", "coverUrl", "roomAddr", "roomDesc"}) room.addProperty(k, r.s(k));
            room.addProperty("open", true);
            room.addProperty("startTime", System.currentTimeMillis());
            return ok(null, "直播间已开启");
        });
        on("live/common/method/getRoomList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject room : where(table("liveRooms"), x -> x.has("open") && x.get("open").getAsBoolean())) {
                JsonObject v = copy(room);
                JsonObject u = user(str(room, "userId"));
                v.addProperty("nickName", str(u, "nickName"));
                v.addProperty("nickname", str(u, "nickName"));
                v.addProperty("headPic", str(u, "headPic"));
                v.addProperty("avatar", str(u, "headPic"));
                out.add(v);
            }
            return ok(out);
        });
        on("live/updatePraise", r -> {
            JsonObject room = first(table("liveRooms"), "roomId", r.s("roomId"));
            check(room != null, "直播间不存在");
            room.addProperty("praiseCount", num(room, "praiseCount") + 1);
            return ok(num(room, "praiseCount"), "点赞成功");
        });
    }
}
