// Stand-in for the shop's server (shared/mall-api.md) for tests and local runs: state in memory, replies computed from it.
package mallstub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import okio.Okio;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class MallServer {
    static final List<String> TABS = Arrays.asList("全部", "待付款", "待收货", "已完成", "已取消");
    static final String[] ADR = {"recever", "tel", "province", "city", "district", "detailAdress", "defaultAdress"};
    static final String INV = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    static final long SMS_LIFE = 5 * 60000L, PAY_LIFE = 15 * 60000L;

    static class Fail extends RuntimeException {
        Fail(String code) { super(code, null, false, false); }
    }

    static class User {
        String id, tel, pw, tradePw, inv, name = "", pic = "", realName = "", number = "", bankName = "", bankNum = "", alipayNum = "";
        User top;
        long created = System.currentTimeMillis();
        double point;
        boolean wallet;
        List<JSONObject> changes = new ArrayList<>(), adr = new ArrayList<>();
        Set<String> done = new HashSet<>();
    }

    private final List<String[]> outbox = new ArrayList<>();
    private final Map<String, long[]> codes = new HashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>(), tokens = new HashMap<>();
    private final Map<String, JSONObject> orders = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final JSONArray products = res("products"), tasks = res("tasks");
    private final JSONObject categories = res("categories"), settings = res("settings");
    private final Random rnd = new Random();
    private HttpServer http;
    private int seq;

    public static MallServer start() {
        MallServer s = new MallServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    public static void main(String[] args) {
        System.out.println("MallServer port " + start().port());
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    public okhttp3.Interceptor router() {
        return chain -> chain.proceed(chain.request().newBuilder()
                .url(chain.request().url().newBuilder().scheme("http").host("127.0.0.1").port(port()).build()).build());
    }

    public synchronized List<String[]> outbox() { return new ArrayList<>(outbox); }

    public synchronized String lastCode(String phone) {
        for (int i = outbox.size() - 1; i >= 0; i--) if (outbox.get(i)[0].equals(phone)) return outbox.get(i)[1];
        return null;
    }

    public synchronized String registerUser(String tel, String password) {
        User u = users.get(tel);
        return login(u != null ? u : newUser(tel, password));
    }

    public synchronized String activeCode(int taskId) { return task(taskId + "").getString("activeCode"); }

    public synchronized void approve(String orderId) { move(orderId, 3, 3, 3, 1); }

    public synchronized void ship(String orderId, String logisticsNo, String company) {
        JSONObject o = move(orderId, 3, 1, 4, 1);
        o.put("deliverStatus", 1);
        o.put("orderDeliver", obj("orderId", orderId, "logisticsNumber", logisticsNo, "deliverCompany", company, "deliverTime", fmt(System.currentTimeMillis())));
    }

    public synchronized void ageOrder(String orderId, long millis) {
        JSONObject o = orders.get(orderId);
        o.put("createTime", o.getLongValue("createTime") - millis);
    }

    public synchronized void setVersion(String name, int status) {
        settings.getJSONObject("version").put("androidConfig_name", name);
        settings.getJSONObject("version").put("androidConfig_status", status);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath(), ct = ex.getRequestHeaders().getFirst("Content-Type"), type = "application/json; charset=utf-8";
        byte[] body = Okio.buffer(Okio.source(ex.getRequestBody())).readByteArray(), out;
        int status = 200;
        if (path.startsWith("/files/")) {
            synchronized (this) { out = files.get(path.substring(7)); }
            type = URLConnection.guessContentTypeFromName(path);
        } else {
            Map<String, String> p = new HashMap<>();
            Map<String, byte[]> f = new HashMap<>();
            form(ex.getRequestURI().getRawQuery(), p);
            if (ct != null && ct.startsWith("multipart/")) multipart(body, ct, p, f);
            else form(new String(body, UTF_8), p);
            JSONObject r;
            try {
                synchronized (this) { r = route(path, p, f); }
            } catch (Fail e) {
                r = obj("code", e.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                r = null;
                status = 500;
            }
            out = r == null ? null : r.toJSONString().getBytes(UTF_8);
        }
        if (out == null && status == 200) status = 404;
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(status, out == null ? -1 : out.length);
        if (out != null) ex.getResponseBody().write(out);
        ex.close();
    }

    private JSONObject route(String path, Map<String, String> p, Map<String, byte[]> f) {
        long now = System.currentTimeMillis();
        User u;
        JSONObject o;
        switch (path) {
            case "/tools/mockapi/3201/demo":
                return ok("categoryOneArray", categories.get("categoryOneArray"));
            case "/user/user/check":
                String acc = need(p, "account", "1001"), pw = need(p, "password", "1001");
                if ((u = users.get(acc)) == null) throw new Fail("014");
                if (!u.pw.equals(pw)) throw new Fail("008");
                return ok("token", login(u));
            case "/user/user/sendMessage":
                String tel = need(p, "tel", "1001");
                if (users.containsKey(tel)) throw new Fail("004");
                return sms(tel);
            case "/user/user/registry":
                tel = need(p, "tel", "1001");
                pw = need(p, "password", "1001");
                if (users.containsKey(tel)) throw new Fail("004");
                User top = empty(p.get("topInvitationCode")) ? null : byInv(p.get("topInvitationCode"));
                checkCode(tel, p.get("registry"));
                newUser(tel, pw).top = top;
                return ok();
            case "/user/user/updatePswSendMessage":
                return sms(known(need(p, "account", "1001")).tel);
            case "/user/user/updatePsw":
                u = known(need(p, "account", "1001"));
                pw = need(p, "password", "1001");
                checkCode(u.tel, p.get("registry"));
                u.pw = pw;
                return ok();
            case "/user/user/findUserByToken":
                u = me(p);
                return ok("firstNumber", lower(u).size(), "user", obj("userid", u.id, "tel", u.tel, "name", u.name, "userpic", u.pic,
                        "level", settings.get("level"), "realName", u.realName, "number", u.number, "bankName", u.bankName,
                        "bankNum", u.bankNum, "alipayNum", u.alipayNum, "invitationCode", u.inv));
            case "/user/user/changeUserMessage":
                u = me(p);
                if (empty(p.get("realName")) && empty(p.get("number")) && empty(p.get("name"))) throw new Fail("1001");
                if (!empty(p.get("realName"))) u.realName = p.get("realName");
                if (!empty(p.get("number"))) u.number = p.get("number");
                if (!empty(p.get("name"))) u.name = p.get("name");
                return ok();
            case "/user/user/changeUserPic":
                u = me(p);
                if (f.get("userpic") == null) throw new Fail("1001");
                String fn = p.get("userpic"), name = "avatar" + u.id + "_" + ++seq + (fn.contains(".") ? fn.substring(fn.lastIndexOf('.')) : ".jpg");
                files.put(name, f.get("userpic"));
                u.pic = "http://127.0.0.1:" + port() + "/files/" + name;
                return ok("userpic", u.pic);
            case "/user/user/updateTrSendMessage":
            case "/user/user/updateLoginPswSendMessage":
                return sms(me(p).tel);
            case "/user/user/updateTansactionPsw":
                u = me(p);
                pw = need(p, "transactionPsw", "1001");
                checkCode(u.tel, p.get("registry"));
                u.tradePw = pw;
                return ok();
            case "/user/user/updateLoginPsw":
                u = me(p);
                pw = need(p, "password", "1001");
                checkCode(u.tel, p.get("registry"));
                u.pw = pw;
                return ok();
            case "/user/user/findLowerUserByToken":
                u = me(p);
                List<JSONObject> l = new ArrayList<>();
                for (User x : lower(u)) l.add(obj("tel", x.tel, "name", x.name, "createTime", fmt(x.created)));
                return ok("invitationCode", u.inv, "list", l);
            case "/user/user/MakeTopinvotationByToken":
                u = me(p);
                top = byInv(need(p, "Topinvotation", "1001"));
                if (top == u || u.top != null) throw new Fail("1001");
                u.top = top;
                return ok();
            case "/user/user/getUserTaskByToken":
                u = me(p);
                l = new ArrayList<>();
                for (Object t : tasks) {
                    o = ((JSONObject) t).clone();
                    o.remove("activeCode");
                    o.put("taskStatue", u.done.contains(o.getString("taskId")) ? "1" : "0");
                    l.add(o);
                }
                return ok("list", l);
            case "/user/user/getTaskRewards":
                u = me(p);
                o = task(need(p, "taskId", "1001"));
                if (o == null || u.done.contains(o.getString("taskId"))) throw new Fail("1001");
                if (!o.getString("activeCode").equals(need(p, "activeCode", "1001"))) throw new Fail("018");
                u.done.add(o.getString("taskId"));
                credit(u, o.getDoubleValue("taskAwards"), o.getString("taskName"));
                return ok();
            case "/user/user/makeBank":
                u = me(p);
                String bn = need(p, "bankName", "1001");
                u.bankNum = need(p, "bankNum", "1001");
                u.bankName = bn;
                return ok();
            case "/user/user/makeAliPayNum":
                me(p).alipayNum = need(p, "alipayNum", "1001");
                return ok();
            case "/user/android/findAndroidConfig":
                return ok("AndroidConfig", settings.get("version"));
            case "/user/adress/selectAdressByUserid":
                u = me(p);
                if (u.adr.isEmpty()) throw new Fail("009");
                return ok("adressList", u.adr);
            case "/user/adress/insertAdress":
            case "/user/adress/updateAdress":
                u = me(p);
                boolean add = path.endsWith("insertAdress");
                o = add ? obj("id", String.valueOf(++seq), "userid", u.id) : adr(u, need(p, "id", "010"), "1001");
                JSONObject v = new JSONObject();
                for (String k : ADR) v.put(k, need(p, k, "010"));
                if ("1".equals(v.get("defaultAdress"))) for (JSONObject a : u.adr) a.put("defaultAdress", "0");
                o.putAll(v);
                if (add) u.adr.add(o);
                return ok();
            case "/user/adress/deleteAdress":
                u = me(p);
                u.adr.remove(adr(u, need(p, "id", "010"), "011"));
                return ok();
            case "/user/adress/updateDefaultAdressById":
                u = me(p);
                o = adr(u, need(p, "id", "010"), "1001");
                for (JSONObject a : u.adr) a.put("defaultAdress", "0");
                o.put("defaultAdress", "1");
                return ok();
            case "/product/goods/goodsInfo":
                String id = p.get("goods_id");
                JSONArray g = new JSONArray();
                for (Object x : products) if (empty(id) || id.equals(((JSONObject) x).getString("goods_id"))) g.add(x);
                if (g.isEmpty()) throw new Fail("1001");
                return page(g);
            case "/product/advertisement/advertisementInfo":
                return page(Collections.singletonList(obj("advertisement_id", "1", "advertisement_address", settings.get("ad"), "goods_id", p.get("goods_id"))));
            case "/product/certificate/certificateInfo":
                return page(Collections.singletonList(obj("certificate_id", "1", "certificate_address", settings.get("certificate"), "goods_id", p.get("goods_id"))));
            case "/order/order/create":
                u = me(p);
                JSONObject address = JSON.parseObject(need(p, "addressInfo", "1001"));
                JSONArray items = empty(p.get("items")) ? new JSONArray() : JSON.parseArray(p.get("items")), det = new JSONArray();
                if (items.isEmpty()) throw new Fail("1002");
                id = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(now)) + (1000 + ++seq);
                double total = 0;
                for (Object x : items) {
                    JSONObject it = (JSONObject) x, pr = product(it.getString("goods_id"));
                    int n = it.getIntValue("num");
                    if (pr == null || n > pr.getIntValue("inventory_number")) throw new Fail("1004");
                    double price = Double.parseDouble(pr.getString("goods_price"));
                    total += price * n;
                    det.add(obj("id", ++seq, "orderId", id, "productId", pr.get("goods_id"), "productName", pr.get("goods_name"),
                            "goodsHeaderAd", pr.get("goods_headerAd"), "price", num(price), "number", n));
                }
                o = obj("orderId", id, "userId", u.id, "addressInfo", address, "orderDetail", det, "totalAmount", num(total),
                        "verifyCode", String.format("%06d", rnd.nextInt(1000000)), "createTime", now, "updateTime", fmt(now),
                        "orderStatus", 0, "payStatus", 0, "payWay", 0, "orderSource", 0, "deliverStatus", 0);
                orders.put(id, o);
                return ok("data", obj("orderId", id, "totalAmount", o.get("totalAmount"), "verifyCode", o.get("verifyCode")));
            case "/order/order/list":
                u = me(p);
                int tab = TABS.indexOf(need(p, "status", "1001"));
                if (tab < 0) throw new Fail("1001");
                l = new ArrayList<>();
                for (JSONObject x : orders.values()) {
                    int os = x.getIntValue("orderStatus"), ps = x.getIntValue("payStatus");
                    if (u.id.equals(x.get("userId")) && (tab == 0 || tab == 1 && st(x, 0, 0) || tab == 2 && (os == 3 || os == 4) && (ps == 1 || ps == 3)
                            || tab == 3 && st(x, 1, 1) || tab == 4 && st(x, 2, 2))) l.add(0, x);
                }
                return ok("msg", "success", "data", obj("orderData", l));
            case "/order/order/pay":
                o = order(me(p), p);
                if (!st(o, 0, 0)) throw new Fail("1006");
                if (now - o.getLongValue("createTime") > PAY_LIFE) {
                    set(o, 2, 2);
                    throw new Fail("1008");
                }
                set(o, 3, 3);
                o.put("payTime", fmt(now));
                return ok();
            case "/order/order/close":
                o = order(me(p), p);
                if (!st(o, 0, 0)) throw new Fail("1001");
                set(o, 2, 2);
                return ok();
            case "/order/order/confirm":
                u = me(p);
                o = order(u, p);
                if (!st(o, 4, 1)) throw new Fail("1001");
                set(o, 1, 1);
                credit(u, o.getDoubleValue("totalAmount"), "订单" + o.get("orderId") + "签收");
                return ok();
            case "/order/order/receive":
                me(p);
                return ok("msg", "success", "data", obj("receiveList", settings.get("receive")));
            case "/order/wallet/create":
                u = me(p);
                if (u.wallet) throw new Fail("1005");
                u.wallet = true;
                return ok();
            case "/order/wallet/balance":
                u = wallet(p);
                return ok("data", obj("balance", 0, "point", num(u.point)));
            case "/order/wallet/user":
                u = wallet(p);
                return assets(u, Collections.singletonList(token("pointId", "1", "name", settings.getJSONObject("token").get("tokenName"), "tokenChangeNum", 0, "pointAmount", num(u.point))));
            case "/order/wallet/point/list":
                u = wallet(p);
                return assets(u, u.changes);
        }
        return null;
    }

    /**
     * Nothing reaches a phone in this stub: the code is kept in outbox and printed, tests fetch it
     * with lastCode, and checkCode accepts it for SMS_LIFE, five minutes.
     */
    private JSONObject sms(String tel) {
        String c = String.format("%06d", rnd.nextInt(1000000));
        codes.put(tel, new long[]{Long.parseLong(c), System.currentTimeMillis()});
        outbox.add(new String[]{tel, c});
        System.out.println("SMS " + tel + " " + c);
        return ok();
    }

    private void checkCode(String tel, String code) {
        if (empty(code)) throw new Fail("015");
        long[] c = codes.get(tel);
        if (c == null || !String.format("%06d", c[0]).equals(code)) throw new Fail("002");
        if (System.currentTimeMillis() - c[1] > SMS_LIFE) throw new Fail("001");
    }

    private User newUser(String tel, String pw) {
        User u = new User();
        u.id = String.valueOf(++seq);
        u.tel = tel;
        u.pw = pw;
        do {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < 8; i++) b.append(INV.charAt(rnd.nextInt(INV.length())));
            u.inv = b.toString();
        } while (byInvOrNull(u.inv) != null);
        users.put(tel, u);
        return u;
    }

    private String login(User u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u);
        return t;
    }

    private User me(Map<String, String> p) {
        String t = p.get("token");
        if (empty(t) || "null".equals(t)) throw new Fail("007");
        User u = tokens.get(t);
        if (u == null) throw new Fail("006");
        return u;
    }

    private User wallet(Map<String, String> p) {
        User u = me(p);
        if (!u.wallet) throw new Fail("1007");
        return u;
    }

    private User known(String tel) {
        User u = users.get(tel);
        if (u == null) throw new Fail("017");
        return u;
    }

    private User byInvOrNull(String code) {
        for (User u : users.values()) if (u.inv.equals(code)) return u;
        return null;
    }

    private User byInv(String code) {
        User u = byInvOrNull(code);
        if (u == null) throw new Fail("014");
        return u;
    }

    private List<User> lower(User u) {
        List<User> l = new ArrayList<>();
        for (User x : users.values()) if (x.top == u) l.add(x);
        return l;
    }

    private JSONObject adr(User u, String id, String code) {
        for (JSONObject a : u.adr) if (id.equals(a.get("id"))) return a;
        throw new Fail(code);
    }

    private JSONObject task(String id) {
        for (Object t : tasks) if (id.equals(((JSONObject) t).getString("taskId"))) return (JSONObject) t;
        return null;
    }

    private JSONObject product(String id) {
        for (Object x : products) if (((JSONObject) x).getString("goods_id").equals(id)) return (JSONObject) x;
        return null;
    }

    private JSONObject order(User u, Map<String, String> p) {
        JSONObject o = orders.get(need(p, "orderId", "1001"));
        if (o == null || !u.id.equals(o.get("userId"))) throw new Fail("1001");
        return o;
    }

    private JSONObject move(String id, int os, int ps, int nos, int nps) {
        JSONObject o = orders.get(id);
        if (o == null || !st(o, os, ps)) throw new IllegalStateException("order " + id + " is not " + os + "/" + ps);
        set(o, nos, nps);
        return o;
    }

    private static boolean st(JSONObject o, int os, int ps) {
        return o.getIntValue("orderStatus") == os && o.getIntValue("payStatus") == ps;
    }

    private static void set(JSONObject o, int os, int ps) {
        o.put("orderStatus", os);
        o.put("payStatus", ps);
        o.put("updateTime", fmt(System.currentTimeMillis()));
    }

    private void credit(User u, double amount, String why) {
        u.point += amount;
        u.changes.add(0, token("pointId", String.valueOf(++seq), "name", why, "tokenChangeNum", (int) Math.round(amount), "pointAmount", num(u.point)));
    }

    private JSONObject token(Object... kv) {
        JSONObject o = new JSONObject();
        o.putAll(settings.getJSONObject("token"));
        o.putAll(obj(kv));
        return o;
    }

    private JSONObject assets(User u, List<JSONObject> points) {
        return ok("msg", "success", "data", obj("wallet", obj("balance", 0, "bankCard", u.bankNum, "userId", u.id, "point", points)));
    }

    private static JSONObject page(List<?> l) {
        return ok("list", l, "pageCount", 1, "totalCount", l.size(), "currentPage", 1, "pageSize", l.size(), "first", 1, "last", 1,
                "prevPage", 1, "nextPage", 1, "start", 0);
    }

    private static String need(Map<String, String> p, String k, String code) {
        if (empty(p.get(k))) throw new Fail(code);
        return p.get(k);
    }

    private static boolean empty(String s) { return s == null || s.isEmpty(); }

    private static Object num(double d) { return d == Math.rint(d) ? (Object) (long) d : d; }

    private static String fmt(long t) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t)); }

    private static JSONObject ok(Object... kv) {
        JSONObject o = obj("code", "000");
        o.putAll(obj(kv));
        return o;
    }

    private static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    @SuppressWarnings("unchecked")
    private static <T> T res(String name) {
        try (InputStream in = MallServer.class.getResourceAsStream("/mallstub/" + name + ".json")) {
            return (T) JSON.parse(Okio.buffer(Okio.source(in)).readString(UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void form(String q, Map<String, String> p) throws IOException {
        if (q == null) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (!kv.isEmpty()) p.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    private static void multipart(byte[] body, String ct, Map<String, String> p, Map<String, byte[]> f) {
        String b = "--" + ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "");
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote(b))) {
            int h = part.indexOf("\r\n\r\n");
            String name = attr(part, "name"), file = attr(part, "filename");
            if (h < 0 || name == null) continue;
            byte[] data = part.substring(h + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length()).getBytes(ISO_8859_1);
            if (file != null) f.put(name, data);
            p.put(name, file != null ? file : new String(data, UTF_8));
        }
    }

    private static String attr(String part, String k) {
        Matcher m = Pattern.compile("[; ]" + k + "=\"([^\"]*)\"").matcher(part.substring(0, Math.max(0, part.indexOf("\r\n\r\n"))));
        return m.find() ? m.group(1) : null;
    }
}
