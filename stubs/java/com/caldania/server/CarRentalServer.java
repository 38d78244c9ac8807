package com.caldania.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Stands in for the car-rental app's own server, which can't be had here. It answers the calls the
 * app makes under index.php?ctl=public&act=NAME (SimpleApi, and HttpUtils' carappactivity and bank
 * calls) with the JSON the app's models read, working from the seed file server/seed.json: logins
 * with md5 passwords and the adminsid cookie, SMS codes (written to this server's output in place of
 * an SMS gateway), cities, stores, car types, priced car searches, orders and dated activities. The
 * bank side (cmbGetOneOrderInfo, cmbRefundNoDup, cmbSaveOrder, the pay codes and the bank page) is a billing
 * stand-in: a bill stays unpaid unless a test calls markPaid. Car photos and banners are plain
 * single-colour PNGs made here.
 */
public class CarRentalServer {
    public static final int DEFAULT_PORT = 8088;
    private static final int PAGE_SIZE = 10;
    private static final String OK = "执行成功";
    private static final String NO_AUTHORITY = "no authority";

    private final HttpServer http;
    private final JsonObject seed;
    private final List<JsonObject> users = new ArrayList<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private CarRentalServer(int port) throws IOException {
        try (InputStream in = CarRentalServer.class.getResourceAsStream("/server/seed.json")) {
            seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (JsonElement user : seed.getAsJsonArray("users")) {
            users.add(copy(user.getAsJsonObject()));
        }
        // The seed's orders: some made in the app, and one booked by phone that no user holds yet.
        for (JsonElement order : seed.getAsJsonArray("orders")) {
            orders.add(copy(order.getAsJsonObject()));
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    /**
     * Starts the server on the loopback port (0 picks a free one) and returns it running.
     */
    public static CarRentalServer start(int port) throws IOException {
        CarRentalServer server = new CarRentalServer(port);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        CarRentalServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Car rental server stand-in running at " + server.getUrl());
    }

    /**
     * The root the app's settings should hold, ending with "/".
     */
    public String getUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * The last SMS code sent to this phone, as the SMS gateway would have delivered it.
     */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /**
     * Marks the bill of an order paid, as the bank would after a real payment. Only tests call it.
     */
    public synchronized void markPaid(String billNo) {
        JsonObject order = orderByBill(billNo);
        order.addProperty("payflag", "1");
        order.addProperty("payfee", order.get("total").getAsString());
        order.addProperty("state", "待确认");
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String root = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        try {
            if (path.startsWith("/images/")) {
                JsonElement colour = seed.getAsJsonObject("images").get(path.substring(8));
                if (colour == null) {
                    send(exchange, 404, "text/plain", "no such image".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, "image/png", png(Integer.parseInt(colour.getAsString(), 16)));
                }
                return;
            }
            Map<String, String> p = params(exchange);
            if (path.equals("/cmb/pay")) {
                send(exchange, 200, "text/html;charset=utf-8", bankPage(p).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/activity.html")) {
                send(exchange, 200, "text/html;charset=utf-8", activityPage().getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/index.php") && "public".equals(p.get("ctl"))) {
                String userId = sessions.get(cookie(exchange, "adminsid"));
                JsonObject answer = answer(p.get("act"), p, root, userId, exchange);
                if (answer == null) {
                    send(exchange, 404, "text/plain", "unknown act".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, "application/json;charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
                }
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Does one act and returns its JSON, or null for an act this server does not know. userId is
     * the logged-in user of the adminsid cookie, null without a login.
     */
    private JsonObject answer(String act, Map<String, String> p, String root, String userId, HttpExchange exchange) {
        switch (String.valueOf(act)) {
            case "carconf":
                JsonObject conf = ok();
                conf.addProperty("url", root);
                return conf;
            case "carlogin": {
                JsonObject user = find(users, "user", p.get("user"));
                // A user without a password (first seen at an SMS login) logs in only with a code.
                String password = user == null ? "" : user.get("password").getAsString();
                if (password.isEmpty() || !password.equalsIgnoreCase(String.valueOf(p.get("sign")))) {
                    return fail("用户名或密码错误");
                }
                return login(user, exchange);
            }
            case "carloginkey": {
                String phone = p.get("user");
                if (phone == null || !phone.matches("1\\d{10}")) {
                    return fail("手机号码格式不正确");
                }
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(phone, code);
                System.out.println("[SMS] " + phone + " 验证码 " + code);
                return ok();
            }
            case "carfastlogin": {
                if (!checkCode(p)) {
                    return fail("验证码错误");
                }
                JsonObject user = find(users, "user", p.get("user"));
                if (user == null) {
                    // A phone seen for the first time becomes a new user without a password.
                    user = new JsonObject();
                    user.addProperty("user", p.get("user"));
                    user.addProperty("password", "");
                    user.addProperty("userid", String.valueOf(users.size() + 1));
                    user.addProperty("name", "");
                    user.addProperty("comid", "1");
                    user.addProperty("useend", "");
                    user.addProperty("deposit", 0);
                    user.addProperty("point", 0);
                    users.add(user);
                }
                return login(user, exchange);
            }
            case "carusermodify": {
                if (!checkCode(p)) {
                    return fail("验证码错误");
                }
                JsonObject user = find(users, "user", p.get("user"));
                if (user == null) {
                    return fail("用户不存在");
                }
                if (p.get("name") != null) {
                    user.addProperty("name", p.get("name"));
                }
                // An empty password in the request keeps the one the user has.
                if (!isEmpty(p.get("password"))) {
                    user.addProperty("password", p.get("password"));
                }
                return ok();
            }
            case "carcity":
                return list(seed.getAsJsonArray("cities"));
            case "carplace": {
                JsonArray places = new JsonArray();
                for (JsonElement place : seed.getAsJsonArray("places")) {
                    if (place.getAsJsonObject().get("city").getAsString().equals(p.get("city"))) {
                        places.add(place);
                    }
                }
                JsonObject answer = list(places);
                if (places.size() == 0) {
                    answer.addProperty("msg", "该城市暂无门店");
                }
                return answer;
            }
            case "cartype": {
                JsonArray types = new JsonArray();
                for (JsonElement type : seed.getAsJsonArray("cartypes")) {
                    types.add(withPhoto(type.getAsJsonObject(), root));
                }
                return list(types);
            }
            case "carsearch":
                return search(p, root);
            case "banner": {
                JsonArray banners = new JsonArray();
                for (JsonElement element : seed.getAsJsonArray("banners")) {
                    JsonObject banner = copy(element.getAsJsonObject());
                    banner.addProperty("img", root + banner.get("img").getAsString());
                    if ("WEB".equals(banner.get("type").getAsString())) {
                        banner.addProperty("url", root + banner.get("url").getAsString());
                    }
                    banners.add(banner);
                }
                return list(banners);
            }
            case "carappactivity":
                return list(activities(p.get("date")));
            case "carordercreate":
                return userId == null ? noAuthority() : createOrder(p, root, userId);
            case "carorderview": {
                if (userId == null) {
                    return noAuthority();
                }
                JsonObject order = find(orders, "orderid", p.get("orderid"));
                if (order == null) {
                    return fail("订单不存在");
                }
                JsonArray one = new JsonArray();
                one.add(withPhoto(order, root));
                return list(one);
            }
            case "carordersearch":
                return userId == null || !userId.equals(p.get("userid")) ? noAuthority() : searchOrders(p, root);
            case "carorderbind": {
                if (userId == null || !userId.equals(p.get("userid"))) {
                    return noAuthority();
                }
                JsonObject order = find(orders, "id", p.get("id"));
                if (order == null) {
                    return fail("订单不存在");
                }
                if (order.has("userid") && !userId.equals(order.get("userid").getAsString())) {
                    return fail("订单已绑定其他用户");
                }
                order.addProperty("userid", userId);
                return ok();
            }
            case "carordercancel": {
                if (userId == null) {
                    return noAuthority();
                }
                JsonObject order = find(orders, "orderid", p.get("orderid"));
                if (order == null || !order.has("userid") || !userId.equals(order.get("userid").getAsString())) {
                    return fail("订单不存在");
                }
                if ("已取消".equals(order.get("state").getAsString())) {
                    return fail("订单已取消");
                }
                order.addProperty("state", "已取消");
                return ok();
            }
            case "cmbGetOneOrderInfo": {
                JsonObject order = orderByBill(p.get("BillNo"));
                if (order == null || order.has("billclosed")) {
                    return bank("1", "无此订单", null);
                }
                JsonObject body = new JsonObject();
                body.addProperty("BillNo", p.get("BillNo"));
                body.addProperty("Date", order.has("billdate") ? order.get("billdate").getAsString()
                        : order.get("created").getAsString().substring(0, 10).replace("-", ""));
                body.addProperty("Amount", order.get("total").getAsString());
                body.addProperty("Status", "1".equals(order.get("payflag").getAsString()) ? "0" : "1");
                return bank("0", "", body);
            }
            case "cmbRefundNoDup": {
                JsonObject order = orderByBill(p.get("BillNo"));
                if (order == null || order.has("billclosed")) {
                    return bank("1", "无此订单", null);
                }
                // The refund gives back what was paid and closes the bill; the order ends with it.
                JsonObject body = new JsonObject();
                body.addProperty("BillNo", p.get("BillNo"));
                body.addProperty("Amount", order.get("payfee").getAsString());
                body.addProperty("RefundNo", "R" + p.get("BillNo"));
                order.addProperty("billclosed", true);
                order.addProperty("payfee", "0");
                order.addProperty("state", "已取消");
                return bank("0", "", body);
            }
            case "cmbSaveOrder": {
                JsonObject order = orderByBill(p.get("BillNo"));
                if (order == null || order.has("billclosed")) {
                    return bank("1", "无此订单", null);
                }
                // The bill is registered for the bank with the date and amount the app sends; the
                // bank's page takes only a registered bill, and it stays unpaid until markPaid.
                order.addProperty("billdate", p.get("Date"));
                order.addProperty("billamount", p.get("Amount"));
                JsonObject body = new JsonObject();
                body.addProperty("BillNo", p.get("BillNo"));
                body.addProperty("Date", p.get("Date"));
                body.addProperty("Amount", p.get("Amount"));
                return bank("0", "", body);
            }
            case "cmbGetPayCode": {
                JsonObject order = orderByBill(p.get("BillNo"));
                if (order == null || order.has("billclosed")) {
                    return fail("订单不存在");
                }
                JsonObject code = new JsonObject();
                code.addProperty("payurl", root + "cmb/pay");
                code.addProperty("branchid", merchant("branchid"));
                code.addProperty("cono", merchant("cono"));
                code.addProperty("merchantcode", merchantCode(p.get("BillNo")));
                JsonArray codes = new JsonArray();
                codes.add(code);
                return list(codes);
            }
            default:
                return null;
        }
    }

    /**
     * Opens a session for the user, sets its adminsid cookie and answers the user's record.
     */
    private JsonObject login(JsonObject user, HttpExchange exchange) {
        String sid = UUID.randomUUID().toString().replace("-", "");
        sessions.put(sid, user.get("userid").getAsString());
        exchange.getResponseHeaders().add("Set-Cookie", "adminsid=" + sid + "; path=/");
        JsonObject data = copy(user);
        data.remove("password");
        JsonObject answer = ok();
        answer.add("data", data);
        return answer;
    }

    /**
     * Checks the SMS code sent for the phone in "user". A code stays good until a new one is asked
     * for that phone, since the app logs in again with the code it saved.
     */
    private boolean checkCode(Map<String, String> p) {
        String code = smsCodes.get(p.get("user"));
        return code != null && code.equals(p.get("smskey"));
    }

    private JsonObject search(Map<String, String> p, String root) {
        JsonObject getPlace = find(seed.getAsJsonArray("places"), "id", p.get("getplaceid"));
        JsonObject returnPlace = find(seed.getAsJsonArray("places"), "id", p.get("returnplaceid"));
        if (getPlace == null || returnPlace == null || !getPlace.get("city").getAsString().equals(p.get("city"))) {
            return fail("门店不存在");
        }
        Date start = parse("yyyy-MM-dd HH:mm", p.get("starttime"));
        Date end = parse("yyyy-MM-dd HH:mm", p.get("endtime"));
        if (start == null || end == null || !end.after(start)) {
            return fail("还车时间必须晚于取车时间");
        }
        int days = days(start, end);
        String startDay = new SimpleDateFormat("yyyy-MM-dd").format(start);
        for (JsonElement element : getPlace.getAsJsonArray("holidaylist")) {
            JsonObject holiday = element.getAsJsonObject();
            int minDays = holiday.get("mindays").getAsInt();
            if (within(startDay, holiday) && days < minDays) {
                return fail("节假日期间最少租车" + minDays + "天");
            }
        }
        JsonObject activity = activityFor(p.get("couponcode"), startDay);
        JsonArray cars = new JsonArray();
        for (JsonElement id : getPlace.getAsJsonArray("cartypeids")) {
            JsonObject car = withPhoto(find(seed.getAsJsonArray("cartypes"), "cartypeid", id.getAsString()), root);
            price(car, days, activity);
            cars.add(car);
        }
        return list(cars);
    }

    /**
     * Prices a car for the days: daily rent and insurance times days plus the fees, less the
     * activity's bonus when its coupon was sent. The whole total is paid ahead online.
     */
    private void price(JsonObject car, int days, JsonObject activity) {
        float carFee = car.get("priceperday").getAsFloat() * days;
        float totalOld = carFee + car.get("insurancefeeperday").getAsFloat() * days
                + car.get("servicefee").getAsFloat() + car.get("agentpoundage").getAsFloat();
        float bonus = activity == null ? 0 : activity.get("bonus").getAsFloat();
        car.addProperty("days", days);
        car.addProperty("carfee", carFee);
        car.addProperty("totalold", totalOld);
        car.addProperty("activitybonus", bonus);
        car.addProperty("total", totalOld - bonus);
        car.addProperty("prepayfeeneed", totalOld - bonus);
        if (activity != null) {
            car.addProperty("couponcode", activity.get("couponcode").getAsString());
        }
    }

    private JsonObject createOrder(Map<String, String> p, String root, String userId) {
        if (isEmpty(p.get("drivername")) || isEmpty(p.get("mobile"))) {
            return fail("请填写驾驶人姓名和手机号");
        }
        JsonObject found = search(p, root);
        if (!found.get("result").getAsBoolean()) {
            return found;
        }
        JsonObject car = find(found.getAsJsonArray("datas"), "cartypeid", p.get("cartypeid"));
        if (car == null) {
            return fail("该门店暂无此车型");
        }
        JsonObject getPlace = find(seed.getAsJsonArray("places"), "id", p.get("getplaceid"));
        JsonObject returnPlace = find(seed.getAsJsonArray("places"), "id", p.get("returnplaceid"));
        Date now = new Date();
        JsonObject order = new JsonObject();
        order.addProperty("id", orders.size() + 1);
        // The order id is "CAR" and the bank's bill number: six date digits and a four-digit serial.
        order.addProperty("orderid", "CAR" + new SimpleDateFormat("yyMMdd").format(now) + String.format("%04d", orders.size() + 1));
        order.addProperty("otherorderid", "");
        order.addProperty("created", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(now));
        order.addProperty("state", "待付款");
        order.addProperty("cartypeinfo", car.get("cartypename").getAsString() + "/" + car.get("maxpeople").getAsString() + "座");
        for (String key : new String[]{"cartype", "carbrand", "autotype", "maxpeople"}) {
            order.add(key, car.get(key));
        }
        order.add("cartypephoto", find(seed.getAsJsonArray("cartypes"), "cartypeid", p.get("cartypeid")).get("cartypephoto"));
        order.addProperty("drivertype", "自驾");
        order.addProperty("drivername", p.get("drivername"));
        order.addProperty("driverid", "");
        order.addProperty("mobile", p.get("mobile"));
        order.add("getplacecontactperson", getPlace.get("contactperson"));
        order.addProperty("getplacemobile", getPlace.get("phone").getAsString().split(" +")[0]);
        order.addProperty("deposit", money(car.get("deposit").getAsFloat()));
        order.addProperty("limitmiles", money(car.get("limitmiles").getAsFloat()));
        order.addProperty("overtimefee", money(car.get("overtimefee").getAsFloat()));
        order.add("getcity", getPlace.get("city"));
        order.add("returncity", returnPlace.get("city"));
        order.add("getplace", getPlace.get("name"));
        order.add("returnplace", returnPlace.get("name"));
        order.addProperty("startdate", p.get("starttime"));
        order.addProperty("enddate", p.get("endtime"));
        order.addProperty("total", money(car.get("total").getAsFloat()));
        order.add("contactperson", getPlace.get("contactperson"));
        order.addProperty("payflag", "0");
        // What was paid is the bank's word alone (markPaid), not the app's.
        order.addProperty("payfee", "0");
        order.addProperty("userid", userId);
        orders.add(order);
        JsonObject answer = ok();
        answer.add("orderid", order.get("orderid"));
        answer.add("total", order.get("total"));
        return answer;
    }

    /**
     * One page of the user's orders, newest first, narrowed by driver name and by the day made
     * (start day included, end day excluded).
     */
    private JsonObject searchOrders(Map<String, String> p, String root) {
        List<JsonObject> found = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i);
            String day = order.get("created").getAsString().substring(0, 10);
            if (order.has("userid") && order.get("userid").getAsString().equals(p.get("userid"))
                    && (isEmpty(p.get("drivername")) || order.get("drivername").getAsString().contains(p.get("drivername")))
                    && (isEmpty(p.get("startdate")) || day.compareTo(p.get("startdate")) >= 0)
                    && (isEmpty(p.get("enddate")) || day.compareTo(p.get("enddate")) < 0)) {
                found.add(order);
            }
        }
        int page = p.get("page") == null ? 1 : Integer.parseInt(p.get("page"));
        JsonArray datas = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < found.size() && i < page * PAGE_SIZE; i++) {
            datas.add(withPhoto(found.get(i), root));
        }
        return list(datas);
    }

    private JsonArray activities(String date) {
        JsonArray found = new JsonArray();
        for (JsonElement activity : seed.getAsJsonArray("activities")) {
            if (date != null && within(date, activity.getAsJsonObject())) {
                found.add(activity);
            }
        }
        return found;
    }

    private JsonObject activityFor(String couponCode, String day) {
        for (JsonElement activity : activities(day)) {
            if (activity.getAsJsonObject().get("couponcode").getAsString().equals(couponCode)) {
                return activity.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Rental days: whole days, and a started day counts in full once it runs past four hours.
     */
    private static int days(Date start, Date end) {
        long hours = (end.getTime() - start.getTime()) / 3600000L;
        int days = (int) (hours / 24) + (hours % 24 > 4 ? 1 : 0);
        return Math.max(days, 1);
    }

    private static boolean within(String day, JsonObject period) {
        return day.compareTo(period.get("startdate").getAsString()) >= 0 && day.compareTo(period.get("enddate").getAsString()) <= 0;
    }

    private JsonObject orderByBill(String billNo) {
        for (JsonObject order : orders) {
            if (order.get("orderid").getAsString().substring(3).equals(billNo)) {
                return order;
            }
        }
        return null;
    }

    private String merchant(String key) {
        return seed.getAsJsonObject("merchant").get(key).getAsString();
    }

    private String merchantCode(String billNo) {
        return md5(merchant("branchid") + merchant("cono") + billNo + merchant("secret"));
    }

    /**
     * The bank's pay page: it checks the merchant code and the bill's registration (cmbSaveOrder)
     * and shows the bill, but takes no payment
     * and so never sends the app to its success address.
     */
    private String bankPage(Map<String, String> p) {
        JsonObject order = orderByBill(p.get("BillNo"));
        String text;
        if (order == null || order.has("billclosed") || !merchantCode(p.get("BillNo")).equals(p.get("MerchantCode"))) {
            text = "商户校验失败，无法支付";
        } else if (!order.has("billdate")) {
            text = "账单未登记，无法支付";
        } else {
            text = "订单号 " + p.get("BillNo") + "，金额 " + order.get("total").getAsString() + " 元。"
                    + ("1".equals(order.get("payflag").getAsString()) ? "已支付。" : "未支付：此为银行替身页面，不能完成支付。");
        }
        return "<html><head><meta charset=\"utf-8\"><title>一网通支付</title></head><body><h3>一网通支付</h3><p>" + text + "</p></body></html>";
    }

    private String activityPage() {
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>活动</title></head><body>");
        for (JsonElement element : seed.getAsJsonArray("activities")) {
            JsonObject activity = element.getAsJsonObject();
            html.append("<p>").append(activity.get("detail").getAsString()).append("（").append(activity.get("startdate").getAsString())
                    .append(" 至 ").append(activity.get("enddate").getAsString()).append("，优惠码 ").append(activity.get("couponcode").getAsString()).append("）</p>");
        }
        return html.append("</body></html>").toString();
    }

    private static JsonObject ok() {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", true);
        answer.addProperty("msg", OK);
        answer.addProperty("erorcode", 0);
        return answer;
    }

    private static JsonObject fail(String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", false);
        answer.addProperty("msg", msg);
        answer.addProperty("erorcode", 0);
        return answer;
    }

    /**
     * A call that needs a login made without one (or for another user): code 25, "no authority".
     */
    private static JsonObject noAuthority() {
        JsonObject answer = fail(NO_AUTHORITY);
        answer.addProperty("erorcode", 25);
        return answer;
    }

    private static JsonObject list(JsonArray datas) {
        JsonObject answer = ok();
        answer.add("datas", datas);
        return answer;
    }

    /**
     * The bank's answer: a Head with its code and message, and a Body only when there is a bill.
     */
    private static JsonObject bank(String code, String message, JsonObject body) {
        JsonObject head = new JsonObject();
        head.addProperty("Code", code);
        head.addProperty("ErrMsg", message);
        JsonObject answer = new JsonObject();
        answer.add("Head", head);
        if (body != null) {
            answer.add("Body", body);
        }
        return answer;
    }

    private static JsonObject withPhoto(JsonObject type, String root) {
        JsonObject copy = copy(type);
        copy.addProperty("cartypephoto", root + type.get("cartypephoto").getAsString());
        return copy;
    }

    /**
     * A copy to change without touching the seed (gson 2.3 has no public deepCopy).
     */
    private static JsonObject copy(JsonObject object) {
        return new JsonParser().parse(object.toString()).getAsJsonObject();
    }

    private static JsonObject find(Iterable<? extends JsonElement> items, String key, String value) {
        for (JsonElement item : items) {
            JsonElement field = item.getAsJsonObject().get(key);
            if (field != null && field.getAsString().equals(value)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private static String money(float amount) {
        return new BigDecimal(Float.toString(amount)).stripTrailingZeros().toPlainString();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static Date parse(String pattern, String text) {
        try {
            return text == null ? null : new SimpleDateFormat(pattern).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String cookie(HttpExchange exchange, String name) {
        List<String> headers = exchange.getRequestHeaders().get("Cookie");
        if (headers != null) {
            for (String header : headers) {
                for (String pair : header.split(";")) {
                    String[] kv = pair.trim().split("=", 2);
                    if (kv.length == 2 && kv[0].equals(name)) {
                        return kv[1];
                    }
                }
            }
        }
        return null;
    }

    /**
     * The query's parameters and, for a form post, the body's.
     */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        addParams(params, exchange.getRequestURI().getRawQuery());
        addParams(params, new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
        return params;
    }

    private static void addParams(Map<String, String> params, String encoded) throws IOException {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length == 2 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * A 64 by 48 PNG of one colour (0xRRGGBB): truecolour rows, each led by filter byte 0.
     */
    static byte[] png(int rgb) throws IOException {
        int width = 64;
        int height = 48;
        byte[] raw = new byte[height * (1 + width * 3)];
        for (int y = 0, i = 0; y < height; y++) {
            raw[i++] = 0;
            for (int x = 0; x < width; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (!deflater.finished()) {
            idat.write(buffer, 0, deflater.deflate(buffer));
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", new byte[]{0, 0, 0, (byte) width, 0, 0, 0, (byte) height, 8, 2, 0, 0, 0});
        chunk(png, "IDAT", idat.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        png.write(intBytes(data.length));
        png.write(typeBytes);
        png.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        png.write(intBytes((int) crc.getValue()));
    }

    private static byte[] intBytes(int value) {
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }
}
