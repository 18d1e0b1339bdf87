/*
 * Groups the app's HTTP calls as static methods. Each method builds a String-to-String parameter
 * map, joins a root address from one of four BuildConfig.BUILD_TYPE getters with an endpoint path,
 * and passes both to MyHttpUtils. The avatar upload calls OkGo directly instead. Most methods that
 * act on the signed-in user also append the shared static App.token as a token query parameter, so
 * those calls rely on it already holding a value. Each start, success and error event goes to the
 * caller's MyRequestCall along with one of the codes ONE to SIX, which lets one callback tell
 * replies apart.
 */
package com.company.tianxingzhe.mvp.config;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.company.tianxingzhe.App;
import com.company.tianxingzhe.BuildConfig;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.util.HashMap;

/**
 * All members are static, so the class acts as a namespace. The only outside state its methods
 * read is BuildConfig.BUILD_TYPE for the roots and App.token for the query string.
 */
public class Api {

    //图片根地址 线上
    public static final String IMAGE = "http://www.mall.example";

    //    订单根地址 线上
    public static String getXUANRoot() {
        // Starts empty, so a build type that matches neither case returns an empty root. Callers
        // then get only the relative path, for example order/create?token=... with no host.
        String xuanroot = "";
        // BUILD_TYPE is a compile-time constant, so the chosen branch is fixed for each build.
        // Each call also prints the matched build type to standard output every time a URL is
        // built.
        switch (BuildConfig.BUILD_TYPE) {
            case "debug":
                System.out.println("-----------debug");
                xuanroot = "https://www.mall.example/order/";
                break;
            case "release":
                System.out.println("-----------release");
                xuanroot = "https://www.mall.example/order/";
                break;

        }
        return xuanroot;
    }

    //各类分类接口 三方
    public static final String GETCLASSFIY = "tools/mockapi/3201/demo";

    //    用户根地址 线上
    public static String getRENRoot() {
        // Same pattern and empty-string fallback as the order root. This root serves login,
        // registration, SMS codes, addresses, profile, payout accounts, tasks, the version check
        // and account settings.
        String renroot = "";
        switch (BuildConfig.BUILD_TYPE) {
            case "debug":
                System.out.println("-----------debug");
                renroot = "https://www.mall.example/user/";
                break;
            case "release":
                System.out.println("-----------release");
                renroot = "https://www.mall.example/user/";
                break;
        }
        return renroot;
    }

    //    商品根地址 线上
    public static String getZHURoot() {
        // Product root, used only by getProductList, getAd1 and getAd2. An unmatched build type
        // again yields an empty string.
        String zhuroot = "";
        switch (BuildConfig.BUILD_TYPE) {
            case "debug":
                System.out.println("-----------debug");
                zhuroot = "https://www.mall.example/product/";
                break;
            case "release":
                System.out.println("-----------release");
                zhuroot = "https://www.mall.example/product/";
                break;
        }
        return zhuroot;
    }

    //    各种版权网页根地址
    public static String getWEBRoot() {
        // None of the request methods in this class call this getter. It only returns a base
        // address for web pages, with the same empty fallback as the other roots.
        String webroot = "";
        switch (BuildConfig.BUILD_TYPE) {
            case "debug":
                System.out.println("-----------debug");
                webroot = "http://www.mall.example/";
                break;
            case "release":
                System.out.println("-----------release");
                webroot = "http://www.mall.example/";
                break;
        }
        return webroot;
    }

    /**
     * These are request codes echoed back through MyRequestCall so one callback can branch on
     * which request answered. A code is distinct only among the calls one screen makes together.
     * For example, register reports TWO and getMa reports ONE, but login also reports ONE.
     */
    public static final int ONE = 1;
    public static final int TWO = 2;
    public static final int THREE = 3;
    public static final int FOUR = 4;
    public static final int FIVE = 5;
    public static final int SIX = 6;

    /**
     * Uses a fixed absolute URL rather than a root getter plus GETCLASSFIY. It sends an empty map
     * and no token, and reports every event under ONE.
     */
    public static void getClassfiy(final MyRequestCall baseCall) {
        MyHttpUtils.get("http://www.wanandroid.com/tools/mockapi/3201/demo", new HashMap<String, String>(), new MyHttpUtilsInterface() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                baseCall.onBefore(ONE);
            }

            @Override
            public void onSuccess(Response<String> response) {
                // The body is passed on as the raw string, so any JSON parsing happens in the
                // caller.
                baseCall.onSuccess(response.body(), ONE);
            }

            @Override
            public void onError(Response<String> response) {
                baseCall.onError(response.body(), ONE);
            }
        });
    }

    /**
     * Sends account and password as map entries to user/check on the user root. No token is
     * attached.
     */
    public static void login(String account, String password, final MyRequestCall baseCall) {
        HashMap<String, String> map = new HashMap<>();
        map.put("account", account);
        map.put("password", password);
        // The user root is read each time the call runs, so an unmatched build type sends this to
        // the bare relative path user/check.
        MyHttpUtils.post(getRENRoot() + "user/check", map, new MyHttpUtilsInterface() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                baseCall.onBefore(ONE);
            }

            @Override
            public void onSuccess(Response<String> response) {
                baseCall.onSuccess(response.body(), ONE);
            }

            @Override
            public void onError(Response<String> response) {
                baseCall.onError(response.body(), ONE);
            }
        });
    }

    /**
     * Reports under TWO, so a screen that also calls getMa (which reports ONE) can tell the two
     * replies apart. HashMap accepts null values, so a null topInvitationCode still becomes an
     * entry; how it is encoded is up to MyHttpUtils.
     */
    public static void register(String tel, String registry, String password, String topInvitationCode, final MyRequestCall baseCall) {
        HashMap<String, String> map = new HashMap<>();
        map.put("tel", tel);
        map.put("registry", registry);
        map.put("password", password);
        map.put("topInvitationCode", topInvitationCode);
        MyHttpUtils.post(getRENRoot() + "user/registry", map, new MyHttpUtilsInterface() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                baseCall.onBefore(TWO);
            }

            @Override
            public void onSuccess(Response<String> response) {
                baseCall.onSuccess(response.body(), TWO);
            }

            @Override
            public void onError(Response<String> response) {
                baseCall.onError(response.body(), TWO);
            }
        });
    }

    /**
     * Keyed by account, like getMa_forgetpw. It reports under THREE, while getMa_forgetpw reports
     * ONE, so one callback can serve both steps of the reset.
     */
    public static void updatePsw(String account, String registry, String password, final MyRequestCall baseCall) {
        HashMap<String, String> map = new HashMap<>();
        map.put("account", account);
        map.put("registry", registry);
        map.put("password", password);
        MyHttpUtils.post(getRENRoot() + "user/updatePsw", map, new MyHttpUtilsInterface() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                baseCall.onBefore(THREE);
            }

            @Override
            public void onSuccess(Response<String> response) {
                baseCall.onSuccess(response.body(), THREE);
            }

            @Override
            public void onError(Response<String> response) {
                baseCall.onError(response.body(), THREE);
            }
        });
    }

    /**
     * Posts only the phone number to user/sendMessage and needs no token, unlike the later code
     * requests getCashMa and getloginMa.
     */
    public static void getMa(String tel, final MyRequestCall baseCall) {
        HashMap<String, String> map = new HashMap<>();
        map.put("tel", tel);
        MyHttpUtils.post(getRENRoot() + "user/sendMessage", map, new MyHttpUtilsInterface() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                baseCall.onBefore(ONE);
            }

            @Override
            public void onSuccess(Response<String> response) {
                baseCall.onSuccess(response.body(), ONE);
            }

            @Override
            public void onError(Response<String> response) {
                baseCall.onError(response.body(), ONE);
            }
        });
    }

    /**
     * Differs from getMa only in sending account instead of tel and in hitting
     * user/updatePswSendMessage. Both report under ONE.
     */
    public static void getMa_forgetpw(String account, final MyRequestCall baseCall) {
        HashMap<String, String> map = new HashMap<>();
        map.put("account", account);
        MyHttpUtils.post(getRENRoot() + "user/updatePswSendMessage", map, new MyHttpUtilsInterface() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                baseCall.onBefore(ONE);
            }

            @Override
            public void onSuccess(Response<String> response) {
                baseCall.onSuccess(response.body(), ONE);
            }

            @Override
            public void onError(Response<String> response) {
                baseCall.onError(response.body(), ONE);
            }
        });
    }

    //    商品信息，可选传入goods_id
    public static void getProductList(final MyRequestCall baseCall, String... value) {
        // Only value[0] is read and extra arguments are ignored. For example, getProductList(cb)
        // sends an empty map, while getProductList(cb, 12, 34) as strings sends goods_id=12 and
        // drops 34.
        HashMap<String, String> map = new HashMap<>();
        if (value.length != 0)
            map.put("goods_id", value[0]);
        // This is one of the five GET calls in the class, alongside getClassfiy, getAd1, getAd2
        // and checkVersion. The rest use post.
        MyHttpUtils.get(getZHURoot() + "goods/goodsInfo", map, new MyHttpUtilsInterface() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                baseCall.onBefore(ONE);
            }

            @Override
            public void onSuccess(Response<String> response) {
                baseCall.onSuccess(response.body(), ONE);
            }

            @Override
            public void onError(Response<String> response) {
                baseCall.onError(response.body(), ONE);
            }
        });
    }

    //    获取收货地址列表
    public static void getAddressList(final MyRequestCall baseCall) {
        // The map stays empty, so the user is identified only by App.token in the query string.
        // Concatenation does not URL-encode the token, and a null token becomes the literal text
        // null.
        HashMap<String, String> map = new HashMap<>();
        MyHttpUtils.post(getRENRoot() + "adress/selectAdressByUserid?token=" + App.token, map, new MyHttpUtilsInterface() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                baseCall.onBefore(ONE);
            }

            @Override
            public void onSuccess(Response<String> response) {
                baseCall.onSuccess(response.body(), ONE);
            }

            @Override
            public void onError(Response<String> response) {
                baseCall.onError(response.body(), ONE);
            }
        });
    }

    //    添加收货地址
    public static void addAddress(String recever, String tel, String province, String city, String district, String detailAdress, String defaultAdress, final MyRequestCall baseCall) {
        // All seven fields are sent exactly as given. defaultAdress is a String, so the caller
        // chooses its text form. The keys keep the server's spelling (recever, Adress), and
        // changing that spelling changes what the server receives.
        HashMap<String, String> map = new HashMap<>();
        map.put("recever", recever);
        map.put("tel", tel);
        map.put("province", province);
        map.put("city", city);
        map.put("district", district);
        map.put("detailAdress", detailAdress);
        map.put("defaultAdress", defaultAdress);
        MyHttpUtils.post(getRENRoot() + "adress/insertAdress?token=" + App.token, map, new MyHttpUtilsInterface() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                baseCall.onBefore(ONE);
            }

            @Override
            public void onSuccess(Response<String> response) {
                baseCall.onSuccess(response.body(), ONE);
            }

            @Override
            public void onError(Response<String> response) {
                baseCall.onError(response.body(), ONE);
            }
        });
    }

    //    修改收货地址
    public static void updateAddress(String id, String recever, String tel, String province, String city, String district, String detailAdress, String defaultAdress, final MyRequestCall baseCall) {
        // Sends the same fields as addAddress plus id to pick the record. It shares code ONE with
        // getAddressList and addAddress, so a screen running these together cannot tell their
        // replies apart by code alone.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("recever", recever);
        map.put("tel", tel);
        map.put("province", province);
        map.put("city", city);
        map.put("district", district);
        map.put("detailAdress", detailAdress);
        map.put("defaultAdress", defaultAdress);
        MyHttpUtils.post(getRENRoot() + "adress/updateAdress?token=" + App.token, map, new MyHttpUtilsInterface() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                baseCall.onBefore(ONE);
            }

            @Override
            public void onSuccess(Response<String> response) {
                baseCall.onSuccess(response.body(), ONE);
            }

            @Override
            public void onError(Response<String> response) {
                baseCall.onError(response.body(), ONE);
            }
        });
    }

    //    删除收货地址
    public static void delAddress(String id, final MyRequestCall baseCall) {
        // Reports under TWO, separate from listing (ONE) and setting the default (THREE), so an
        // address list screen can handle deletion separately.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        MyHttpUtils.post(getRENRoot() + "adress/deleteAdress?token=" + App.token, map, new MyHttpUtilsInterface() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                baseCall.onBefore(TWO);
            }

            @Override
            public void onSuccess(Response<String> response) {
                baseCall.onSuccess(response.body(), TWO);
            }

            @Override
            public void onError(Response<String> response) {
                baseCall.onError(response.body(), TWO);
            }
        });
    }

    //    默认收货地址
    public static void defalutAddress(String id, final MyRequestCall baseCall) {
        // Only the record id is sent. THREE keeps this reply apart from delAddress and
        // getAddressList when one screen issues all three.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        MyHttpUtils.post(getRENRoot() + "adress/updateDefaultAdressById?token=" + App.token, map, new MyHttpUtilsInterface() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                baseCall.onBefore(THREE);
            }

            @Override
            public void onSuccess(Response<String> response) {
                baseCall.onSuccess(response.body(), THREE);
            }

            @Override
            public void onError(Response<String> response) {
                baseCall.onError(response.body(), THREE);
            }
        });
    }

    //    确认订单
    public static void commitOrder(String addressInfo, String items, final MyRequestCall baseCall) {
        // addressInfo and items arrive already as strings and are sent unchanged under those two
        // keys.
        HashMap<String, String> map = new HashMap<>();
        map.put("addressInfo", addressInfo);
        map.put("items", items);
        // Logs the parameter map as JSON through fastjson at info level before sending. For a map
        // with addressInfo=A and items=B, the log line is an object with those two keys.
        LogUtils.i(JSON.toJSONString(map));
        // Order creation goes to the order root. Its code TWO matches pay, so a screen handling
        // both needs another way to tell the replies apart.
        MyHttpUtils.post(getXUANRoot() + "order/create?token=" + App.token, map, new MyHttpUtilsInterface() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                baseCall.onBefore(TWO);
            }

            @Override
            public void onSuccess(Response<String> response) {
                baseCall.onSuccess(response.body(), TWO);
            }

            @Override
            public void onError(Response<String> response) {
                baseCall.onError(response.body(), TWO);
            }
        });
    }

    //    获取订单列表
    public static void orderList(final String status, final MyRequestCall baseCall) {
        HashMap<String, String> map = new HashMap<>();
        // status is declared final because the anonymous callback below captures it for the error
        // log.
        map.put("status", status);
        MyHttpUtils.post(getXUANRoot() + "order/list?token=" + App.token, map, new MyHttpUtilsInterface() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                baseCall.onBefore(ONE);
            }

            @Override
            public void onSuccess(Response<String> response) {
                baseCall.onSuccess(response.body(), ONE);
            }

            @Override
            public void onError(Response<String> response) {
                baseCall.onError(response.body(), ONE);
                // Runs after the caller has been notified, so the status is logged even if the
                // caller's error handler starts other work first.
                LogUtils.i("--------onerror--" + status);
            }
        });
    }

    //    创建钱包
    public static void creatMoney(String password, final MyRequestCall baseCall) {
        // Creates the wallet with only the password in the map. The user comes from the token.
        HashMap<String, String> map = new HashMap<>();
        map.put("password", password);
        MyHttpUtils.post(getXUANRoot() + "wallet/create?token=" + App.token, map, new MyHttpUtilsInterface() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                baseCall.onBefore(ONE);
            }

            @Override
            public void onSuccess(Response<String> response) {
                baseCall.onSuccess(response.body(), ONE);
            }

            @Override
            public void onError(Response<String> response) {
                baseCall.onError(response.body(), ONE);
            }
        });
    }

    //    查询余额
    public static void getMoney(final MyRequestCall baseCall) {
        // Empty map; the balance is looked up by token alone, and the reply comes back under TWO.
        HashMap<String, String> map = new HashMap<>();
        MyHttpUtils.post(getXUANRoot() + "wallet/balance?token=" + App.token, map, new MyHttpUtilsInterface() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                baseCall.onBefore(TWO);
            }

            @Override
            public void onSuccess(Response<String> response) {
                baseCall.onSuccess(response.body(), TWO);
            }

            @Override
            public void onError(Response<String> response) {
                baseCall.onError(response.body(), TWO);
            }
        });
    }

    //    修改个人信息
    public static void editUserInfo(String realName, String number, String name, final MyRequestCall baseCall) {
        HashMap<String, String> map = new HashMap<>();
        map.put("realName", realName);
        map.put("number", number);
        map.put("name", name);
        // Logs the map at error level through LogUtils before sending. HashMap's toString order is
        // not fixed, so the key order in the log can vary.
        LogUtils.e(map.toString());
        MyHttpUtils.post(getRENRoot() + "user/changeUserMessage?token=" + App.token, map, new MyHttpUtilsInterface() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                baseCall.onBefore(ONE);
            }

            @Override
            public void onSuccess(Response<String> response) {
                baseCall.onSuccess(response.body(), ONE);
            }

            @Override
            public void onError(Response<String> response) {
                baseCall.onError(response.body(), ONE);
            }
        });
    }

    //    修改个人头像
    public static void editUserIcon(String filePath, final MyRequestCall baseCall) {
        // Calls OkGo directly instead of MyHttpUtils so it can attach a File. A file param makes
        // OkGo send a multipart body with the image under the name userpic. new File(filePath)
        // does not check that the path exists.
        OkGo.<String>post(getRENRoot() + "user/changeUserPic?token=" + App.token)
                .params("userpic", new File(filePath))
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        baseCall.onBefore(TWO);
                    }

                    // The empty body drops upload progress events. The caller sees only start,
                    // success and error, all under TWO.
                    @Override
                    public void uploadProgress(Progress progress) {
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        baseCall.onSuccess(response.body(), TWO);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        baseCall.onError(response.body(), TWO);
                    }
                });


    }

    //    查询userinfo
    public static void getUserInfo(final MyRequestCall baseCall) {
        // Fetches the profile by token alone with an empty map, reporting under ONE.
        HashMap<String, String> map = new HashMap<>();
        MyHttpUtils.post(getRENRoot() + "user/findUserByToken?token=" + App.token, map, new MyHttpUtilsInterface() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                baseCall.onBefore(ONE);
            }

            @Override
            public void onSuccess(Response<String> response) {
                baseCall.onSuccess(response.body(), ONE);
            }

            @Override
            public void onError(Response<String> response) {
                baseCall.onError(response.body(), ONE);
            }
        });
    }

    //    确认支付
    public static void pay(String orderId, final MyRequestCall baseCall) {
        // Sends only orderId. It reports under TWO, the same code commitOrder uses.
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        MyHttpUtils.post(getXUANRoot() + "order/pay?token=" + App.token, map, new MyHttpUtilsInterface() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                baseCall.onBefore(TWO);
            }

            @Override
            public void onSuccess(Response<String> response) {
                baseCall.onSuccess(response.body(), TWO);
            }

            @Override
            public void onError(Response<String> response) {
                baseCall.onError(response.body(), TWO);
            }
        });
    }

    //    关闭订单
    public static void colseOrder(String orderId, final MyRequestCall baseCall) {
        // Reports under ONE, the same code orderList uses, so an order list screen can confuse the
        // two replies if it routes both through one callback.
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        MyHttpUtils.post(getXUANRoot() + "order/close?token=" + App.token, map, new MyHttpUtilsInterface() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                baseCall.onBefore(ONE);
            }

            @Override
            public void onSuccess(Response<String> response) {
                baseCall.onSuccess(response.body(), ONE);
            }

            @Override
            public void onError(Response<String> response) {
                baseCall.onError(response.body(), ONE);
            }
        });
    }

    //    签收
    public static void comfirmReceive(String orderId, final MyRequestCall baseCall) {
        // Marks receipt of the order under THREE, which no other order call here uses.
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        MyHttpUtils.post(getXUANRoot() + "order/confirm?token=" + App.token, map, new MyHttpUtilsInterface() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                baseCall.onBefore(THREE);
            }

            @Override
            public void onSuccess(Response<String> response) {
                baseCall.onSuccess(response.body(), THREE);
            }

            @Override
            public void onError(Response<String> response) {
                baseCall.onError(response.body(), THREE);
            }
        });
    }

    //    积分明细
    public static void getJiuDiDetails(final MyRequestCall baseCall) {
        // Points detail lives under wallet on the order root, not the user root. It sends an empty
        // map with the token.
        HashMap<String, String> map = new HashMap<>();
        MyHttpUtils.post(getXUANRoot() + "wallet/point/list?token=" + App.token, map, new MyHttpUtilsInterface() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                baseCall.onBefore(ONE);
            }

            @Override
            public void onSuccess(Response<String> response) {
                baseCall.onSuccess(response.body(), ONE);
            }

            @Override
            public void onError(Response<String> response) {
                baseCall.onError(response.body(), ONE);
            }
        });
    }

    //    获取交易密码验证码
    public static void getCashMa(final MyRequestCall baseCall) {
        // No phone number is sent; the code request is tied to the user through the token, unlike
        // getMa. It reports under TWO, one step before setCashPW.
        HashMap<String, String> map = new HashMap<>();
        MyHttpUtils.post(getRENRoot() + "user/updateTrSendMessage?token=" + App.token, map, new MyHttpUtilsInterface() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                baseCall.onBefore(TWO);
            }

            @Override
            public void onSuccess(Response<String> response) {
                baseCall.onSuccess(response.body(), TWO);
            }

            @Override
            public void onError(Response<String> response) {
                baseCall.onError(response.body(), TWO);
            }
        });
    }

    //    设置交易密码
    public static void setCashPW(String transactionPsw, String registry, final MyRequestCall baseCall) {
        // Sends the new transaction password and the registry value under THREE, following
        // getCashMa's TWO.
        HashMap<String, String> map = new HashMap<>();
        map.put("transactionPsw", transactionPsw);
        map.put("registry", registry);
        MyHttpUtils.post(getRENRoot() + "user/updateTansactionPsw?token=" + App.token, map, new MyHttpUtilsInterface() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                baseCall.onBefore(THREE);
            }

            @Override
            public void onSuccess(Response<String> response) {
                baseCall.onSuccess(response.body(), THREE);
            }

            @Override
            public void onError(Response<String> response) {
                baseCall.onError(response.body(), THREE);
            }
        });
    }

    //    获取登录密码验证码
    public static void getloginMa(final MyRequestCall baseCall) {
        // Requests the login-password code by token under FOUR.
        HashMap<String, String> map = new HashMap<>();
        MyHttpUtils.post(getRENRoot() + "user/updateLoginPswSendMessage?token=" + App.token, map, new MyHttpUtilsInterface() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                baseCall.onBefore(FOUR);
            }

            @Override
            public void onSuccess(Response<String> response) {
                baseCall.onSuccess(response.body(), FOUR);
            }

            @Override
            public void onError(Response<String> response) {
                baseCall.onError(response.body(), FOUR);
            }
        });
    }

    //    设置登录密码
    public static void setLoginPW(String password, String registry, final MyRequestCall baseCall) {
        // Uses FIVE. Together with getCashMa (TWO), setCashPW (THREE), getloginMa (FOUR) and
        // setYao (SIX), all five codes differ, so one settings screen can route every reply
        // through one callback.
        HashMap<String, String> map = new HashMap<>();
        map.put("password", password);
        map.put("registry", registry);
        MyHttpUtils.post(getRENRoot() + "user/updateLoginPsw?token=" + App.token, map, new MyHttpUtilsInterface() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                baseCall.onBefore(FIVE);
            }

            @Override
            public void onSuccess(Response<String> response) {
                baseCall.onSuccess(response.body(), FIVE);
            }

            @Override
            public void onError(Response<String> response) {
                baseCall.onError(response.body(), FIVE);
            }
        });
    }

    //    分享队员
    public static void getShare(final MyRequestCall baseCall) {
        // Lists lower-level users by token under ONE.
        HashMap<String, String> map = new HashMap<>();
        MyHttpUtils.post(getRENRoot() + "user/findLowerUserByToken?token=" + App.token, map, new MyHttpUtilsInterface() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                baseCall.onBefore(ONE);
            }

            @Override
            public void onSuccess(Response<String> response) {
                baseCall.onSuccess(response.body(), ONE);
            }

            @Override
            public void onError(Response<String> response) {
                baseCall.onError(response.body(), ONE);
            }
        });
    }

    //    资讯广告
    public static void getAd1(String goods_id, final MyRequestCall baseCall) {
        // The token is already in the URL while goods_id travels in the map. How MyHttpUtils.get
        // merges the two into one query is decided there.
        HashMap<String, String> map = new HashMap<>();
        map.put("goods_id", goods_id);
        MyHttpUtils.get(getZHURoot() + "advertisement/advertisementInfo?token=" + App.token, map, new MyHttpUtilsInterface() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                baseCall.onBefore(TWO);
            }

            @Override
            public void onSuccess(Response<String> response) {
                baseCall.onSuccess(response.body(), TWO);
            }

            @Override
            public void onError(Response<String> response) {
                baseCall.onError(response.body(), TWO);
            }
        });
    }

    //    证书信息
    public static void getAd2(String goods_id, final MyRequestCall baseCall) {
        // Same shape as getAd1 but a different endpoint, reporting under THREE. Product detail
        // screens can therefore fetch product (ONE), ad (TWO) and certificate (THREE) with one
        // callback.
        HashMap<String, String> map = new HashMap<>();
        map.put("goods_id", goods_id);
        MyHttpUtils.get(getZHURoot() + "certificate/certificateInfo?token=" + App.token, map, new MyHttpUtilsInterface() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                baseCall.onBefore(THREE);
            }

            @Override
            public void onSuccess(Response<String> response) {
                baseCall.onSuccess(response.body(), THREE);
            }

            @Override
            public void onError(Response<String> response) {
                baseCall.onError(response.body(), THREE);
            }
        });
    }

    //    资产列表
    public static void getAssetsList(final MyRequestCall baseCall) {
        // Wallet asset list on the order root, token only.
        HashMap<String, String> map = new HashMap<>();
        MyHttpUtils.post(getXUANRoot() + "wallet/user?token=" + App.token, map, new MyHttpUtilsInterface() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                baseCall.onBefore(ONE);
            }

            @Override
            public void onSuccess(Response<String> response) {
                baseCall.onSuccess(response.body(), ONE);
            }

            @Override
            public void onError(Response<String> response) {
                baseCall.onError(response.body(), ONE);
            }
        });
    }

    //    绑定邀请码
    public static void setYao(String topInvitation, final MyRequestCall baseCall) {
        HashMap<String, String> map = new HashMap<>();
        // The key is Topinvotation, spelled and capitalised unlike the parameter. The server reads
        // this exact key, so it must not be renamed to match the parameter.
        map.put("Topinvotation", topInvitation);
        MyHttpUtils.post(getRENRoot() + "user/MakeTopinvotationByToken?token=" + App.token, map, new MyHttpUtilsInterface() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                baseCall.onBefore(SIX);
            }

            @Override
            public void onSuccess(Response<String> response) {
                baseCall.onSuccess(response.body(), SIX);
            }

            @Override
            public void onError(Response<String> response) {
                baseCall.onError(response.body(), SIX);
            }
        });
    }

    //    用户拉人
    public static void getShareImage(final MyRequestCall baseCall) {
        // Posts to the same endpoint as getShare but reports under TWO, so a screen issuing both
        // can send the same payload to different handlers.
        HashMap<String, String> map = new HashMap<>();
        MyHttpUtils.post(getRENRoot() + "user/findLowerUserByToken?token=" + App.token, map, new MyHttpUtilsInterface() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                baseCall.onBefore(TWO);
            }

            @Override
            public void onSuccess(Response<String> response) {
                baseCall.onSuccess(response.body(), TWO);
            }

            @Override
            public void onError(Response<String> response) {
                baseCall.onError(response.body(), TWO);
            }
        });
    }

    //    更新检测
    public static void checkVersion(final MyRequestCall baseCall) {
        HashMap<String, String> map = new HashMap<>();
        // A GET on the user root with the token in the URL and an empty map. The reply body is
        // handed back unparsed under ONE.
        MyHttpUtils.get(getRENRoot() + "android/findAndroidConfig?token=" + App.token, map, new MyHttpUtilsInterface() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                baseCall.onBefore(ONE);
            }

            @Override
            public void onSuccess(Response<String> response) {
                baseCall.onSuccess(response.body(), ONE);
            }

            @Override
            public void onError(Response<String> response) {
                baseCall.onError(response.body(), ONE);
            }
        });
    }


    //    查询任务列表
    public static void getRewardDetails(final MyRequestCall baseCall) {
        // Task list by token, reporting under ONE.
        HashMap<String, String> map = new HashMap<>();
        MyHttpUtils.post(getRENRoot() + "user/getUserTaskByToken?token=" + App.token, map, new MyHttpUtilsInterface() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                baseCall.onBefore(ONE);
            }

            @Override
            public void onSuccess(Response<String> response) {
                baseCall.onSuccess(response.body(), ONE);
            }

            @Override
            public void onError(Response<String> response) {
                baseCall.onError(response.body(), ONE);
            }
        });
    }

    //    设置收款银行卡
    public static void setReceipt2Card(String bankName, String bankNum, final MyRequestCall baseCall) {
        // Sends bankName and bankNum as given under ONE. setReceipt2Zfb uses TWO, so one payout
        // screen can handle both.
        HashMap<String, String> map = new HashMap<>();
        map.put("bankName", bankName);
        map.put("bankNum", bankNum);
        MyHttpUtils.post(getRENRoot() + "user/makeBank?token=" + App.token, map, new MyHttpUtilsInterface() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                baseCall.onBefore(ONE);
            }

            @Override
            public void onSuccess(Response<String> response) {
                baseCall.onSuccess(response.body(), ONE);
            }

            @Override
            public void onError(Response<String> response) {
                baseCall.onError(response.body(), ONE);
            }
        });
    }

    //    设置收款支付宝
    public static void setReceipt2Zfb(String alipayNum, final MyRequestCall baseCall) {
        // Sends only alipayNum, reporting under TWO.
        HashMap<String, String> map = new HashMap<>();
        map.put("alipayNum", alipayNum);
        MyHttpUtils.post(getRENRoot() + "user/makeAliPayNum?token=" + App.token, map, new MyHttpUtilsInterface() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                baseCall.onBefore(TWO);
            }

            @Override
            public void onSuccess(Response<String> response) {
                baseCall.onSuccess(response.body(), TWO);
            }

            @Override
            public void onError(Response<String> response) {
                baseCall.onError(response.body(), TWO);
            }
        });
    }

    //    领取任务奖励
    public static void setReward(int taskId, String activeCode, final MyRequestCall baseCall) {
        HashMap<String, String> map = new HashMap<>();
        // Appending an empty string turns the int into its decimal text. For example, taskId 7
        // becomes 7 and -3 becomes -3.
        map.put("taskId", taskId + "");
        map.put("activeCode", activeCode);
        MyHttpUtils.post(getRENRoot() + "user/getTaskRewards?token=" + App.token, map, new MyHttpUtilsInterface() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                baseCall.onBefore(ONE);
            }

            @Override
            public void onSuccess(Response<String> response) {
                baseCall.onSuccess(response.body(), ONE);
            }

            @Override
            public void onError(Response<String> response) {
                baseCall.onError(response.body(), ONE);
            }
        });
    }

    //领取支付宝收款信息
    public static void getAlipayInfo(final MyRequestCall baseCall) {
        // Sends a fixed accessKey entry with the token to order/receive on the order root. The
        // caller supplies no parameters.
        HashMap<String, String> map = new HashMap<>();
        map.put("accessKey", "YOUR_ACCESS_KEY");
        MyHttpUtils.post(getXUANRoot() + "order/receive?token=" + App.token, map, new MyHttpUtilsInterface() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                baseCall.onBefore(ONE);
            }

            @Override
            public void onSuccess(Response<String> response) {
                baseCall.onSuccess(response.body(), ONE);
            }

            @Override
            public void onError(Response<String> response) {
                baseCall.onError(response.body(), ONE);
            }
        });
    }

}
