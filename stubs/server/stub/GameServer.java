package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * STAND-IN for the game's server (not the real one): a plain JDK HttpServer that keeps everything
 * in memory and answers the SDK's calls (form POSTs, JSON answers) from the request and its state.
 * Users, tokens, SMS codes, phones, real names, qibi balances, pay passwords, coupons and orders
 * live only while it runs. Billing is a stand-in too: an order stays unpaid until a test's own
 * call (/test/paid) marks it paid. Calls under /test/ are the stand-in's own, for tests.
 * Start by hand: java stubs/server/stub/GameServer.java PORT
 */
public class GameServer {
    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new HashMap<>();          // uid -> user
    private final Map<String, String> tokens = new HashMap<>();       // token -> uid
    private final Map<String, String> wxTokens = new HashMap<>();     // WeChat token -> uid
    private final Map<String, String> linked = new HashMap<>();       // third-party key -> uid
    private final Map<String, String> smsCodes = new HashMap<>();     // mobile|type -> code
    private final Map<String, Order> orders = new LinkedHashMap<>();  // order no -> order
    private final List<String> kefuQq = new ArrayList<>(List.of("800012345"));
    private final List<String> kefuPhone = new ArrayList<>(List.of("4000123456"));
    private int nextUid = 10001, nextOrder = 1, nextCoupon = 1;

    static class User {
        String uid, userName, pwd = "", token = "", mobile = "", realName = "", idCard = "", nickName, payPwd = "";
        boolean blocked;
        int showActivity;
        int qibi;
        List<Map<String, Object>> coupons = new ArrayList<>();
    }

    static class Order {
        String orderNo, payToken, cpOrder, uid, couponCode = "";
        double fee, amount;
        boolean paid, recharge;
        List<String> events = new ArrayList<>();
    }

    public GameServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public GameServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        GameServer s = new GameServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).start();
        System.out.println("game server stand-in on http://127.0.0.1:" + s.getPort() + "/");
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> p = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), p);
        parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), p);
        if (path.startsWith("/page/")) {
            String title = path.substring(6);
            reply(ex, 200, "text/html", "<html><head><title>" + title + "</title></head><body><h1>"
                    + title + "</h1><p>" + esc(String.valueOf(p)) + "</p></body></html>");
            return;
        }
        Map<String, Object> r;
        try {
            r = answer(path, p);
        } catch (RuntimeException e) {
            reply(ex, 500, "text/plain", "server error: " + e);
            return;
        }
        if (r == null) {
            reply(ex, 404, "text/plain", "no such call: " + path);
            return;
        }
        reply(ex, 200, "application/json", json(r));
    }

    private Map<String, Object> answer(String path, Map<String, String> p) {
        User me = session(p);
        switch (path) {
            case "/user/register": {
                String name = p.getOrDefault("username", "").trim(), pwd = p.getOrDefault("pwd", "");
                if (name.isEmpty() || pwd.length() < 6) return fail("用户名或密码格式不正确");
                if (byName(name) != null) return fail("用户名已被注册");
                User u = newUser(name, name);
                u.pwd = pwd;
                return ok("注册成功").with("uid", u.uid);
            }
            case "/user/login": {
                User u = byName(p.getOrDefault("username", ""));
                if (u == null || !u.pwd.equals(p.get("pwd"))) return fail("用户名或密码错误");
                return login(u, false);
            }
            case "/user/login_token": {
                String uid = tokens.get(p.getOrDefault("token", ""));
                if (uid == null) return fail("登录已过期，请重新登录");
                User u = users.get(uid);
                return account(u, false, "登录成功");
            }
            case "/user/login_wx_code": {
                String code = p.getOrDefault("code", "");
                if (code.isEmpty()) return fail("微信授权失败");
                boolean isNew = !linked.containsKey("wx:" + code);
                User u = linkedUser("wx:" + code, "微信用户");
                String wxToken = newToken();
                wxTokens.put(wxToken, u.uid);
                return login(u, isNew).with("wxToken", wxToken);
            }
            case "/user/login_wx_token": {
                String uid = wxTokens.get(p.getOrDefault("token", ""));
                if (uid == null) return fail("微信登录已失效");
                return login(users.get(uid), false);
            }
            case "/user/login_wx_access":
            case "/user/login_qq": {
                boolean qq = path.endsWith("qq");
                String token = p.getOrDefault(qq ? "accessToken" : "token", "");
                if (token.isEmpty()) return fail("授权信息为空");
                String key = qq ? "qq:" + p.get("qqAppId") + ":" + p.get("openId") : "wxat:" + token;
                boolean isNew = !linked.containsKey(key);
                return login(linkedUser(key, qq ? "QQ用户" : "微信用户"), isNew);
            }
            case "/user/login_box": {
                String type = p.getOrDefault("login_type", ""), data = p.getOrDefault("user_data", "");
                if (!type.matches("[1-4]") || data.isEmpty()) return fail("盒子登录信息错误");
                String key = "box" + type + ":" + data;
                boolean isNew = !linked.containsKey(key);
                return login(linkedUser(key, "盒子用户"), isNew);
            }
            case "/user/login_phone": {
                String mobile = p.getOrDefault("mobile", "");
                if (!useCode(mobile, "9", p.get("code"))) return fail("验证码错误");
                User u = byMobile(mobile);
                boolean isNew = u == null;
                if (isNew) {
                    u = newUser(mobile, mobile);
                    u.mobile = mobile;
                }
                return login(u, isNew);
            }
            case "/sms/send": {
                String mobile = p.getOrDefault("mobile", ""), type = p.getOrDefault("type", "");
                if (!mobile.matches("1\\d{10}")) return fail("手机号格式不正确");
                if ("2".equals(type) && byMobile(mobile) == null) return fail("该手机号未绑定账号");
                if ("5".equals(type) && byMobile(mobile) != null) return fail("该手机号已绑定其他账号");
                smsCodes.put(mobile + "|" + type, String.format("%06d", random.nextInt(1000000)));
                return ok("验证码已发送");
            }
            case "/user/bind_phone": {
                User u = users.get(p.getOrDefault("uid", ""));
                String mobile = p.getOrDefault("mobile", "");
                if (u == null) return fail("用户不存在");
                if (!useCode(mobile, "5", p.get("code"))) return fail("验证码错误");
                u.mobile = mobile;
                return ok("绑定成功");
            }
            case "/user/reset_pwd": {
                String mobile = p.getOrDefault("mobile", ""), pwd = p.getOrDefault("newpwd", "");
                User u = byMobile(mobile);
                if (u == null) return fail("该手机号未绑定账号");
                if (pwd.length() < 6) return fail("密码至少6位");
                if (!useCode(mobile, "2", p.get("code"))) return fail("验证码错误");
                u.pwd = pwd;
                return ok("密码已重置");
            }
            case "/game/kefu":
                return ok("").with("qqList", kefuQq).with("phoneList", kefuPhone);
            case "/user/certify": {
                User u = users.get(p.getOrDefault("userid", ""));
                String name = p.getOrDefault("real_name", "").trim(), id = p.getOrDefault("id_card", "").trim();
                if (u == null) return fail("用户不存在");
                if (name.isEmpty() || !id.matches("\\d{17}[\\dXx]")) return fail("姓名或身份证号不正确");
                u.realName = name;
                u.idCard = id;
                return ok("实名认证成功");
            }
            case "/user/login_status":
                if (me == null) return fail("请先登录");
                if (me.blocked) return fail("该账号已被封禁");
                return me.realName.isEmpty() ? ok("请先实名认证").with("code", 2) : ok("");
            case "/pay/check_fee": {
                if (me == null) return fail("请先登录");
                if (Double.parseDouble(p.getOrDefault("fee", "0")) <= 0) return fail("金额不正确");
                return me.realName.isEmpty() ? fail("未实名认证的账号不能充值") : ok("");
            }
            case "/qibi/balance":
                if (me == null) return fail("请先登录");
                return ok("").with("balance", me.qibi).with("phone", me.mobile).with("phoneRegion", "+86")
                        .with("pswSet", !me.payPwd.isEmpty());
            case "/qibi/send_code": {
                if (me == null) return fail("请先登录");
                String mobile = p.getOrDefault("mobile", "");
                if (mobile.isEmpty() || !mobile.equals(me.mobile)) return fail("请使用绑定的手机号");
                smsCodes.put(mobile + "|pay", String.format("%06d", random.nextInt(1000000)));
                return ok("验证码已发送");
            }
            case "/qibi/verify_code": {
                String code = smsCodes.get(p.getOrDefault("mobile", "") + "|pay");
                return code != null && code.equals(p.get("code")) ? ok("验证成功") : fail("验证码错误");
            }
            case "/qibi/set_pwd": {
                if (me == null) return fail("请先登录");
                String mobile = p.getOrDefault("mobile", ""), pwd = p.getOrDefault("pwd", "");
                if (!mobile.equals(me.mobile) || !useCode(mobile, "pay", p.get("code"))) return fail("验证码错误");
                if (pwd.length() < 6) return fail("支付密码至少6位");
                me.payPwd = pwd;
                return ok("支付密码设置成功");
            }
            case "/pay/coupons": {
                if (me == null) return fail("请先登录");
                double amount = Double.parseDouble(p.getOrDefault("order_amount", "0"));
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> c : me.coupons) {
                    if (amount >= ((Number) c.get("minAmount")).doubleValue()) list.add(c);
                }
                return ok("").with("juanList", list);
            }
            case "/pay/discount": {
                double d = discount(Double.parseDouble(p.getOrDefault("order_amount", "0")));
                if (d >= 1) return fail("暂无折扣");
                return ok("").with("discount", d).with("cashDiscountCode", "D" + Math.round(d * 100));
            }
            case "/pay/init":
            case "/pay/zero": {
                if (me == null) return fail("请先登录");
                Order o = new Order();
                o.uid = me.uid;
                o.cpOrder = p.getOrDefault("cp_order", "");
                o.fee = Double.parseDouble(p.getOrDefault("fee", "0"));
                o.amount = o.fee;
                o.recharge = "1".equals(p.get("recharge"));
                if (("D" + Math.round(discount(o.fee) * 100)).equals(p.get("cashdiscount_code"))) o.amount *= discount(o.fee);
                Map<String, Object> coupon = null;
                for (Map<String, Object> c : me.coupons) {
                    if (c.get("code").equals(p.get("cashcoupon_code")) && o.fee >= ((Number) c.get("minAmount")).doubleValue()) coupon = c;
                }
                if (coupon != null) {
                    o.amount = Math.max(0, o.amount - ((Number) coupon.get("deduct")).doubleValue());
                    o.couponCode = (String) coupon.get("code");
                }
                o.amount = Math.round(o.amount * 100) / 100.0;
                if (path.endsWith("zero") && o.amount > 0) return fail("订单金额不为0");
                o.orderNo = "SO" + (nextOrder++);
                o.payToken = newToken();
                o.events.add("created");
                orders.put(o.orderNo, o);
                if (path.endsWith("zero")) {
                    markPaid(o);
                    return ok("支付成功").with("orderNo", o.orderNo);
                }
                return ok("").with("payToken", o.payToken).with("orderNo", o.orderNo)
                        .with("amount", o.amount).with("fundType", me.qibi >= Math.round(o.amount * 100) ? 1 : 0);
            }
            case "/pay/qibi": {
                Order o = null;
                for (Order x : orders.values()) if (x.payToken.equals(p.get("order_id"))) o = x;
                User u = users.get(p.getOrDefault("uid", ""));
                if (o == null || u == null || !o.uid.equals(u.uid)) return fail("订单不存在");
                if (o.paid) return fail("订单已支付");
                if (u.payPwd.isEmpty() || !u.payPwd.equals(p.get("pwd"))) return fail("支付密码错误");
                long need = Math.round(o.amount * 100);
                if (u.qibi < need) return fail("奇币余额不足");
                u.qibi -= need;
                markPaid(o);
                return ok("支付成功").with("balance", u.qibi);
            }
            case "/pay/check_order": {
                Order o = orders.get(p.getOrDefault("order_no", ""));
                if (o == null) return fail("订单不存在");
                return o.paid ? ok("已支付") : fail("未支付");
            }
            case "/pay/event": {
                List<String> events = new ArrayList<>();
                for (Order o : orders.values()) {
                    if (o.cpOrder.equals(p.get("cp_order"))) for (String e : o.events) events.add(o.orderNo + ":" + e);
                }
                return events.isEmpty() ? fail("无支付记录") : ok("").with("events", events);
            }
            case "/pay/orders": {
                if (me == null) return fail("请先登录");
                List<Map<String, Object>> list = new ArrayList<>();
                for (Order o : orders.values()) {
                    if (!o.uid.equals(me.uid)) continue;
                    list.add(new Result().with("orderNo", o.orderNo).with("cpOrder", o.cpOrder)
                            .with("fee", o.fee).with("amount", o.amount).with("paid", o.paid));
                }
                return ok("").with("orders", list);
            }
            // the stand-in's own calls, for tests
            case "/test/sms": {
                String code = smsCodes.get(p.get("mobile") + "|" + p.get("type"));
                return code == null ? fail("没有验证码") : ok("").with("smsCode", code);
            }
            case "/test/paid": {
                Order o = orders.get(p.getOrDefault("order_no", ""));
                if (o == null) return fail("订单不存在");
                markPaid(o);
                return ok("");
            }
            case "/test/block":
            case "/test/show_activity":
            case "/test/qibi":
            case "/test/coupon": {
                User u = users.get(p.getOrDefault("uid", ""));
                if (u == null) return fail("用户不存在");
                if (path.endsWith("block")) u.blocked = true;
                if (path.endsWith("show_activity")) u.showActivity = 1;
                if (path.endsWith("qibi")) u.qibi += Integer.parseInt(p.get("amount"));
                if (path.endsWith("coupon")) {
                    String code = "J" + (nextCoupon++);
                    u.coupons.add(new Result().with("code", code).with("name", p.getOrDefault("name", code))
                            .with("deduct", Double.parseDouble(p.get("deduct")))
                            .with("minAmount", Double.parseDouble(p.getOrDefault("min", "0"))));
                    return ok("").with("couponCode", code);
                }
                return ok("");
            }
            default:
                return null;
        }
    }

    private double discount(double amount) {
        return amount >= 100 ? 0.8 : amount >= 10 ? 0.9 : 1;
    }

    private void markPaid(Order o) {
        o.paid = true;
        o.events.add("paid");
        User u = users.get(o.uid);
        if (u != null && o.recharge) u.qibi += Math.round(o.amount * 100);
        if (u != null && !o.couponCode.isEmpty()) u.coupons.removeIf(c -> c.get("code").equals(o.couponCode));
    }

    private User session(Map<String, String> p) {
        User u = users.get(p.getOrDefault("uid", ""));
        return u != null && !u.token.isEmpty() && u.token.equals(p.get("token")) ? u : null;
    }

    private boolean useCode(String mobile, String type, String code) {
        String key = mobile + "|" + type;
        if (code == null || !code.equals(smsCodes.get(key))) return false;
        smsCodes.remove(key);
        return true;
    }

    private User newUser(String userName, String nickName) {
        User u = new User();
        u.uid = String.valueOf(nextUid++);
        u.userName = userName;
        u.nickName = nickName;
        users.put(u.uid, u);
        return u;
    }

    private User linkedUser(String key, String nick) {
        String uid = linked.get(key);
        if (uid != null) return users.get(uid);
        User u = newUser("u" + nextUid, nick + nextUid);
        linked.put(key, u.uid);
        return u;
    }

    private User byName(String name) {
        for (User u : users.values()) if (u.userName.equals(name)) return u;
        return null;
    }

    private User byMobile(String mobile) {
        for (User u : users.values()) if (!mobile.isEmpty() && u.mobile.equals(mobile)) return u;
        return null;
    }

    private String newToken() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    private Result login(User u, boolean isNew) {
        tokens.remove(u.token);
        u.token = newToken();
        tokens.put(u.token, u.uid);
        return account(u, isNew, "登录成功");
    }

    private Result account(User u, boolean isNew, String msg) {
        return ok(msg).with("uid", u.uid).with("userName", u.userName).with("nickName", u.nickName)
                .with("avatar", "").with("token", u.token).with("mobile", u.mobile)
                .with("channelUid", "c" + u.uid).with("channelId", "1").with("showActivity", u.showActivity)
                .with("newUser", isNew).with("needRealName", u.realName.isEmpty())
                .with("needBindMobile", u.mobile.isEmpty());
    }

    static class Result extends LinkedHashMap<String, Object> {
        Result with(String key, Object value) {
            put(key, value);
            return this;
        }
    }

    private static Result ok(String msg) {
        return new Result().with("code", 1).with("msg", msg);
    }

    private static Result fail(String msg) {
        return new Result().with("code", 0).with("msg", msg);
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i < 0) continue;
            into.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void reply(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;");
    }

    private static String json(Object v) {
        if (v == null) return "null";
        if (v instanceof Number || v instanceof Boolean) return v.toString();
        if (v instanceof Map) {
            StringBuilder sb = new StringBuilder("{");
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                if (sb.length() > 1) sb.append(',');
                sb.append(json(String.valueOf(e.getKey()))).append(':').append(json(e.getValue()));
            }
            return sb.append('}').toString();
        }
        if (v instanceof List) {
            StringBuilder sb = new StringBuilder("[");
            for (Object o : (List<?>) v) {
                if (sb.length() > 1) sb.append(',');
                sb.append(json(o));
            }
            return sb.append(']').toString();
        }
        StringBuilder sb = new StringBuilder("\"");
        for (char c : v.toString().toCharArray()) {
            if (c == '"' || c == '\\') sb.append('\\').append(c);
            else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
            else sb.append(c);
        }
        return sb.append('"').toString();
    }
}
