/*
 * Maps each ApiService call to a fixed server path and sends them all through post. post copies
 * the parameters, adds the signed-in account's uid and token, and queues the work on a cached
 * thread pool. On that worker thread, request sends the form and reads the reply text, then fill
 * and convert copy its JSON by reflection into a fresh instance of the call's response class, and
 * the result is posted to the main looper. Any failure in sending, reading or parsing replaces the
 * half-filled response with an empty one marked CODE_NETWORK_ERROR. The base address is read from
 * the manifest on every request.
 */
package com.talvavia.sdk.witgame.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.talvavia.sdk.witgame.PayManager;
import com.talvavia.sdk.witgame.api.bean.response.AccountResponse;
import com.talvavia.sdk.witgame.api.bean.response.BaseResponse;
import com.talvavia.sdk.witgame.api.bean.response.CanPlayResponse;
import com.talvavia.sdk.witgame.api.bean.response.CashCouponResponse;
import com.talvavia.sdk.witgame.api.bean.response.CashDiscountResponse;
import com.talvavia.sdk.witgame.api.bean.response.CertifyResponse;
import com.talvavia.sdk.witgame.api.bean.response.CheckCodeResponse;
import com.talvavia.sdk.witgame.api.bean.response.DiscountResult;
import com.talvavia.sdk.witgame.api.bean.response.KefuInfo;
import com.talvavia.sdk.witgame.api.bean.response.LoginEvent;
import com.talvavia.sdk.witgame.api.bean.response.OrderResponse;
import com.talvavia.sdk.witgame.api.bean.response.PayEventResult;
import com.talvavia.sdk.witgame.api.bean.response.PayInitResult;
import com.talvavia.sdk.witgame.api.bean.response.PayNoticeResult;
import com.talvavia.sdk.witgame.entity.LoginResult;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * SDK 的 HTTP 客户端：在后台线程把参数以表单 POST 给服务器，把 JSON 应答按字段名填入应答类，
 * 再在主线程交给回调。已登录时每个请求带上当前账号的 uid 和 token。请求失败时回调收到失败的应答。
 * 服务器地址取自 AndroidManifest.xml 的 meta-data（{@link #META_SERVER_URL}）。
 */
public class ApiFacade implements ApiService {
    /**
     * Meta-data key whose string value getServerUrl reads as the server base address.
     */
    public static final String META_SERVER_URL = "shunbsdk_witgame_server_url";

    private static ApiFacade instance;
    /**
     * The application context is stored, so the singleton does not hold on to the Activity passed
     * to getInstance.
     */
    private final Context context;
    /**
     * Bound to the main looper, so every callback runs on the UI thread whatever thread started
     * the request.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Cached pool: each request may run on its own thread, so concurrent requests can finish and
     * call back in any order.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private ApiFacade(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Only the first caller's context is used; later calls return the same instance whatever
     * context they pass.
     */
    public static synchronized ApiFacade getInstance(Context context) {
        if (instance == null) {
            instance = new ApiFacade(context);
        }
        return instance;
    }

    @Override
    public void loginByPassword(Map<String, String> params, ResponseCallback<AccountResponse> callback) {
        // Each ApiService method is a one-line delegation to post with its path and reply class. A
        // new call needs only a path, a BaseResponse subclass with an accessible no-arg
        // constructor, and the matching interface method.
        post("user/login", params, AccountResponse.class, callback);
    }

    @Override
    public void loginByToken(Map<String, String> params, ResponseCallback<AccountResponse> callback) {
        post("user/login_token", params, AccountResponse.class, callback);
    }

    @Override
    public void loginByWechatToken(Map<String, String> params, ResponseCallback<AccountResponse> callback) {
        post("user/login_wx_token", params, AccountResponse.class, callback);
    }

    @Override
    public void loginByWechatCode(Map<String, String> params, ResponseCallback<AccountResponse> callback) {
        post("user/login_wx_code", params, AccountResponse.class, callback);
    }

    @Override
    public void loginByWechatAccessToken(Map<String, String> params, ResponseCallback<AccountResponse> callback) {
        post("user/login_wx_access", params, AccountResponse.class, callback);
    }

    @Override
    public void loginByQq(Map<String, String> params, ResponseCallback<AccountResponse> callback) {
        post("user/login_qq", params, AccountResponse.class, callback);
    }

    @Override
    public void loginByBox(Map<String, String> params, ResponseCallback<AccountResponse> callback) {
        post("user/login_box", params, AccountResponse.class, callback);
    }

    @Override
    public void loginByPhoneCode(Map<String, String> params, ResponseCallback<AccountResponse> callback) {
        post("user/login_phone", params, AccountResponse.class, callback);
    }

    @Override
    public void register(Map<String, String> params, ResponseCallback<LoginEvent> callback) {
        post("user/register", params, LoginEvent.class, callback);
    }

    @Override
    public void bindPhone(Map<String, String> params, ResponseCallback<BaseResponse> callback) {
        post("user/bind_phone", params, BaseResponse.class, callback);
    }

    @Override
    public void resetPassword(Map<String, String> params, ResponseCallback<PayNoticeResult> callback) {
        post("user/reset_pwd", params, PayNoticeResult.class, callback);
    }

    @Override
    public void sendSmsCode(Map<String, String> params, ResponseCallback<PayNoticeResult> callback) {
        post("sms/send", params, PayNoticeResult.class, callback);
    }

    @Override
    public void getKefuInfo(Map<String, String> params, ResponseCallback<KefuInfo> callback) {
        post("game/kefu", params, KefuInfo.class, callback);
    }

    @Override
    public void certify(Map<String, String> params, ResponseCallback<PayNoticeResult> callback) {
        post("user/certify", params, PayNoticeResult.class, callback);
    }

    @Override
    public void getLoginStatus(Map<String, String> params, ResponseCallback<CashCouponResponse> callback) {
        // CashCouponResponse adds no fields, so the caller reads the login status from the code
        // alone.
        post("user/login_status", params, CashCouponResponse.class, callback);
    }

    @Override
    public void checkFee(Map<String, String> params, ResponseCallback<PayNoticeResult> callback) {
        post("pay/check_fee", params, PayNoticeResult.class, callback);
    }

    @Override
    public void getQibiBalance(Map<String, String> params, ResponseCallback<CheckCodeResponse> callback) {
        post("qibi/balance", params, CheckCodeResponse.class, callback);
    }

    @Override
    public void sendResetCode(Map<String, String> params, ResponseCallback<PayNoticeResult> callback) {
        post("qibi/send_code", params, PayNoticeResult.class, callback);
    }

    @Override
    public void verifyCode(Map<String, String> params, ResponseCallback<CashDiscountResponse> callback) {
        post("qibi/verify_code", params, CashDiscountResponse.class, callback);
    }

    @Override
    public void changePassword(Map<String, String> params, ResponseCallback<PayNoticeResult> callback) {
        post("qibi/set_pwd", params, PayNoticeResult.class, callback);
    }

    @Override
    public void queryCoupons(Map<String, String> params, ResponseCallback<CanPlayResponse> callback) {
        post("pay/coupons", params, CanPlayResponse.class, callback);
    }

    @Override
    public void queryDiscount(Map<String, String> params, ResponseCallback<DiscountResult> callback) {
        post("pay/discount", params, DiscountResult.class, callback);
    }

    @Override
    public void initPay(Map<String, String> params, ResponseCallback<PayInitResult> callback) {
        post("pay/init", params, PayInitResult.class, callback);
    }

    @Override
    public void payWithPassword(Map<String, String> params, ResponseCallback<PayNoticeResult> callback) {
        post("pay/qibi", params, PayNoticeResult.class, callback);
    }

    @Override
    public void payWithBalance(Map<String, String> params, ResponseCallback<CertifyResponse> callback) {
        // CertifyResponse adds no fields, so only code and msg are filled from this reply.
        post("pay/zero", params, CertifyResponse.class, callback);
    }

    @Override
    public void checkOrder(Map<String, String> params, ResponseCallback<PayNoticeResult> callback) {
        post("pay/check_order", params, PayNoticeResult.class, callback);
    }

    @Override
    public void queryPayEvent(Map<String, String> params, ResponseCallback<PayEventResult> callback) {
        post("pay/event", params, PayEventResult.class, callback);
    }

    @Override
    public void getOrders(Map<String, String> params, ResponseCallback<OrderResponse> callback) {
        post("pay/orders", params, OrderResponse.class, callback);
    }

    /** The server address the manifest's meta-data names, ending in '/'. */
    public static String getServerUrl(Context context) {
        // The application info's metaData can be null, so the package manager is asked again with
        // GET_META_DATA as a fallback.
        Bundle metaData = context.getApplicationInfo().metaData;
        if (metaData == null) {
            try {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                metaData = info.metaData;
            } catch (PackageManager.NameNotFoundException e) {
                // A missing package leaves no meta-data, which yields an empty base address below.
                metaData = null;
            }
        }
        String url = metaData == null ? null : metaData.getString(META_SERVER_URL);
        // Adds a trailing slash so paths join cleanly; for example, a value ending in api becomes
        // api/. A missing value gives an empty string, so the request URL is just the relative
        // path, which new URL rejects and post reports as a network error.
        return url == null ? "" : (url.endsWith("/") ? url : url + "/");
    }

    private <T extends BaseResponse> void post(final String path, Map<String, String> params, final Class<T> type, final ResponseCallback<T> callback) {
        // Copies the caller's map, so the added uid and token never show up in it and the caller
        // can reuse it.
        final Map<String, String> form = new HashMap<>(params);
        LoginResult login = PayManager.getInstance().getLoginResult();
        // Credentials are added only when both uid and token are non-empty, and any value the
        // caller already put under these keys is kept.
        if (!login.getUid().isEmpty() && !login.getToken().isEmpty()) {
            if (!form.containsKey("uid")) form.put("uid", login.getUid());
            if (!form.containsKey("token")) form.put("token", login.getToken());
        }
        // The address is built on the calling thread before the task is queued.
        final String url = getServerUrl(context) + path;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                T response;
                try {
                    // The reply class needs an accessible no-arg constructor; if creating it
                    // fails, the outer catch rethrows on the worker thread and no callback is
                    // made.
                    response = type.getDeclaredConstructor().newInstance();
                    try {
                        // Network errors, non-200 statuses, invalid JSON and conversion errors in
                        // fill all land in the catch below.
                        fill(response, new JSONObject(request(url, form)));
                    } catch (Exception e) {
                        // A second fresh instance drops any fields fill had already set, so a
                        // failure response carries only the code and the message built from the
                        // exception.
                        response = type.getDeclaredConstructor().newInstance();
                        response.setCode(BaseResponse.CODE_NETWORK_ERROR).setMsg("网络请求失败：" + e.getMessage());
                    }
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                final T result = response;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on failure too, so the callback must check isSuccess before
                        // trusting the other fields.
                        callback.onResponse(result);
                    }
                });
            }
        });
    }

    private static String request(String url, Map<String, String> form) throws Exception {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> e : form.entrySet()) {
            // Pairs are joined with '&' in the map's iteration order, and a HashMap does not fix
            // that order.
            if (body.length() > 0) body.append('&');
            // Keys and values are URL-encoded as UTF-8, and a null value is sent as an empty one:
            // a key a mapped to null becomes a=.
            body.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Connecting and reading each time out after 10 seconds, which surfaces as an
            // exception and so as a network-error response.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            OutputStream out = conn.getOutputStream();
            out.write(body.toString().getBytes("UTF-8"));
            // Closing the output stream completes the body before the status is read.
            out.close();
            int status = conn.getResponseCode();
            // Any status but 200, other 2xx codes included, counts as failure with a message such
            // as HTTP 500.
            if (status != HttpURLConnection.HTTP_OK) {
                throw new Exception("HTTP " + status);
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // Copies the body in 4 KB chunks until the end of the stream.
            for (int n; (n = in.read(buf)) > 0; ) {
                bytes.write(buf, 0, n);
            }
            in.close();
            // The reply is decoded as UTF-8 whatever charset the server declares.
            return bytes.toString("UTF-8");
        } finally {
            // Runs on both the success and the failure path.
            conn.disconnect();
        }
    }

    // fills the bean's fields (its own and its super classes') from the JSON keys of the same name
    private static void fill(Object bean, JSONObject json) throws Exception {
        // Walks from the concrete class up to just below Object, so BaseResponse's code and msg
        // are filled along with the subclass's own fields.
        for (Class<?> c = bean.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                // Static fields such as CODE_SUCCESS are skipped. isNull is true both for a
                // missing key and for JSON null, so such fields keep their initial values; for
                // example, a DiscountResult reply without discount stays at 1.
                if (Modifier.isStatic(f.getModifiers()) || json.isNull(f.getName())) continue;
                // Needed because the response fields are private.
                f.setAccessible(true);
                f.set(bean, convert(f.getType(), f.getGenericType(), json.get(f.getName())));
            }
        }
    }

    private static Object convert(Class<?> type, Type generic, Object value) throws Exception {
        // Any JSON value becomes its string form: for example, the number 5 gives "5".
        if (type == String.class) return String.valueOf(value);
        // Numbers are narrowed, so 12.7 gives 12, and strings are parsed, so "12" gives 12 but ""
        // throws and fails the whole response.
        if (type == int.class) return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(value.toString());
        if (type == long.class) return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(value.toString());
        if (type == float.class) return value instanceof Number ? ((Number) value).floatValue() : Float.parseFloat(value.toString());
        if (type == double.class) return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
        // Any string other than true, in any letter case, gives false: "1" or the number 1 both
        // give false.
        if (type == boolean.class) return value instanceof Boolean ? value : Boolean.parseBoolean(value.toString());
        if (type == List.class) {
            // The element class comes from the field's declared type argument, for example Coupon
            // for List<Coupon>. A non-array value fails the cast and so fails the whole response.
            Class<?> item = (Class<?>) ((ParameterizedType) generic).getActualTypeArguments()[0];
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                // Each element is converted with the same rules, so object elements become new
                // instances of the element class.
                list.add(convert(item, item, array.get(i)));
            }
            return list;
        }
        // A nested object becomes a new instance of the field's type, built through its no-arg
        // constructor and made accessible so private or nested classes work, then filled
        // recursively, as for OrderResponse's loginResult.
        if (value instanceof JSONObject) {
            java.lang.reflect.Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object bean = constructor.newInstance();
            fill(bean, (JSONObject) value);
            return bean;
        }
        // A field of any other type given a non-object value is set to null, overwriting its
        // initial value.
        return null;
    }
}
