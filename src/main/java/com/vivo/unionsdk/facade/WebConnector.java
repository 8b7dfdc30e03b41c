/*
 * Implements UnionSdkApi without the full platform SDK. Login, pay and payForResult go to
 * AccountManager and PayManager, exit shows a local confirmation dialog, and the real-name check
 * goes over HTTP. The remaining calls answer the game with fixed results, log a warning or do
 * nothing. initSdk must come first, since it stores the context, main-thread handler and app id
 * that the other methods read. registerOrderHandler must then precede queryOrder and
 * reportAppList, which post their tasks through the handler to the main thread.
 */
package com.vivo.unionsdk.facade;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.vivo.sdkplugin.account.AccountInfo;
import com.vivo.sdkplugin.order.OrderEventDispatcher;
import com.vivo.unionsdk.ActivityTasks;
import com.vivo.unionsdk.UnionConstants;
import com.vivo.unionsdk.account.AccountCache;
import com.vivo.unionsdk.cmd.JumpUtils;
import com.vivo.unionsdk.manager.AccountManager;
import com.vivo.unionsdk.net.ApiClient;
import com.vivo.unionsdk.open.FillRealNameCallback;
import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.SecretaryHandler;
import com.vivo.unionsdk.open.SignPayInfo;
import com.vivo.unionsdk.open.SignPayResultCallback;
import com.vivo.unionsdk.open.VibrateStatusCallback;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoCallback;
import com.vivo.unionsdk.open.VivoCommunityCallback;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoConstants;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoRealNameInfoCallback;
import com.vivo.unionsdk.open.VivoRechargeInfo;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.pay.PayManager;
import com.vivo.unionsdk.report.StatisticsReporter;
import com.vivo.unionsdk.utils.Logger;
import com.vivo.unionsdk.utils.RequestParamUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Web化其他品牌手机上交易Sdk实现类
 * <p>
 * 此类实现了{@link UnionSdkApi}，在其他品牌手机上提供有限交易能力。
 * 此类不保证对交易Sdk的所有方法都实现，只实现了一些简单的交易以及一些简单的交互。
 */
public class WebConnector implements UnionSdkApi {

    Context context;
    OrderEventDispatcher orderHandler;

    private Handler handler;
    String appId;
    long startTime;

    @Override
    public void initSdk(Context context, String cpAppId, boolean isDebug, VivoConfigInfo configInfo) {
        AccountManager.getInstance().initSdk(context, cpAppId, isDebug, configInfo);
        this.context = context;
        handler = new Handler(this.context.getMainLooper());
        appId = cpAppId;
        // startTime is taken once per initSdk call and sent with the startup statistics event
        // built below.
        startTime = System.currentTimeMillis();

        Map<String, String> info = new HashMap<>();
        info.put("startTime", String.valueOf(startTime));
        info.put("key", "108");
        info.put("value", "--");
        StatisticsReporter.report(info, this.context, 1, this.context.getPackageName(), null);
    }

    @Override
    public void exitGame(final Activity activity, final VivoExitCallback callback) {
        // Without both an activity and a callback, no dialog is shown and the callback never
        // fires.
        if (activity == null || callback == null) {
            return;
        }
        AlertDialog exitGameDialog = new AlertDialog.Builder(activity)
                .setTitle("确定要退出游戏吗？")
                .setNegativeButton("取消", new CancelExitListener(this, callback))
                .setPositiveButton("确认退出", new ConfirmExitListener(this, callback))
                .setCancelable(false)
                .create();
        // Neither the back key nor an outside tap closes the dialog, which leaves its two button
        // listeners as the way to answer the callback.
        exitGameDialog.setCanceledOnTouchOutside(false);
        exitGameDialog.show();

    }

    @Override
    public void showUserCenter(Activity activity) {
        // Runs through ActivityTasks with this instance and the activity; what is shown is decided
        // by ActivityGuideTask.
        ActivityTasks.execute(new ActivityGuideTask(this, activity));
    }

    @Override
    public void login(Activity activity, VivoAccountCallback callback) {
        AccountManager.getInstance().login(activity, callback);
    }

    @Override
    public void openCommunity(VivoCommunityCallback callback) {
        // Answers at once with false and two empty strings; no community is opened.
        callback.onCommunityResult(false, "", "");
    }

    @Override
    public void reportRoleInfo(VivoRoleInfo roleInfo) {
    }

    @Override
    public void pay(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback) {
        PayManager.getInstance().pay(activity, payInfo, callback);
    }

    @Override
    public void payWithhold(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback) {
        // Only logs, so nothing ever reaches the callback; paySign below behaves the same way.
        Logger.warn("WebConnector", "payWithhold, unsupport operator");
    }

    @Override
    public void paySign(Activity activity, SignPayInfo signInfo, SignPayResultCallback callback) {
        Logger.warn("WebConnector", "paySign, unsupport operator");
    }

    @Override
    public void payForResult(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback, int pkgtype) {
        PayManager.getInstance().payForResult(activity, payInfo, callback, pkgtype);
    }

    @Override
    public void recharge(Activity activity, VivoRechargeInfo payInfo, VivoPayCallback callback) {
        // Reports -11 with no data straight away; no recharge is attempted.
        callback.onVivoPayResult(-11, null);
    }

    @Override
    public void openGameCenter(Activity activity) {
        Map<String, String> reportMap = new HashMap<>();
        // The report map travels with the jump, and the game's own package is used as both the
        // source and the target package name.
        reportMap.put("j_type", String.valueOf(1));
        reportMap.put("t_from", activity.getPackageName());
        reportMap.put("pkgName", activity.getPackageName());
        reportMap.put("origin", "841");
        reportMap.put("union_origin", "118");
        JumpUtils.jumpToGameCenter(activity, "gamecenter://game.example/openjump", activity.getPackageName(), reportMap);
    }

    @Override
    public void checkRealNameAuth(Activity activity, final VivoRealNameInfoCallback realNameInfoCallback) {
        Map<String, String> params = new HashMap<>();
        // Without a cached account, the request goes out with only the common params and no openid
        // or token.
        AccountInfo info = AccountCache.get(UnionConstants.ACCOUNT_KEY);
        if (info != null) {
            params.put("openid", info.getOpenId());
            params.put("vivotoken", info.getToken());
        }
        RequestParamUtils.addCommonParams(activity, params);
        // Replies come back through RealNameAuthSuccessCallback, which carries the game's
        // callback, or through RealNameAuthErrorCallback, which is built without it.
        ApiClient.request(
                "https://usrsysjoint.example/realNameAuth/isAuthed",
                params,
                new RealNameAuthSuccessCallback(this, realNameInfoCallback),
                new RealNameAuthErrorCallback(this)
        );
    }

    @Override
    public void requestLoginToken(Context context, String hjAppId, String hjAppKey, VivoCallback vivoCallback) {
        // 这里无实现
    }

    @Override
    public void submitExtra(Activity activity, String s, String s1, String s2, String s3) {
        // 这里无实现
    }

    @Override
    public void onGameStop() {
        // 这里无实现
    }

    @Override
    public void jumpTo(VivoConstants.JumpType type) {
        // Only shows a short toast on the context stored by initSdk, whatever the jump type is.
        Toast.makeText(context, "非Acme手机暂不支持此功能", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void registerOrderHandler(Context context, MissOrderEventHandler eventHandler) {
        // The dispatcher is built from the context stored by initSdk, so without that call this
        // throws instead of registering.
        if (this.context == null) {
            throw new RuntimeException("Must call initSdk first");
        }

        orderHandler = new OrderEventDispatcher(this.context, eventHandler);
        // A repeat call replaces the previous dispatcher, and PayManager's order events stay
        // enabled.
        PayManager.getInstance().setOrderEventEnabled(true);
    }

    @Override
    public void fillRealName(Activity activity, FillRealNameCallback callback) {
        // Reports the fixed status 5 both to statistics and to the game's callback, without
        // showing any real-name page.
        StatisticsReporter.report(context, "236", String.valueOf(5));
        callback.onRealNameStatus(5);
    }

    @Override
    public void queryOrder(String cpOrderType) {
        // A missing order handler is treated as a usage error here and throws, while reportAppList
        // below just returns.
        if (orderHandler == null) {
            throw new RuntimeException("Must call registerOrderResultEventHandler first");
        }
        postToMainThread(new QueryOrderTask(this, cpOrderType));
        StatisticsReporter.report(context, "9028", "1");
    }

    @Override
    public void reportAppList(List apps, boolean flag) {
        if (orderHandler == null) {
            return;
        }
        postToMainThread(new ReportAppListTask(this, apps));
        // Package names are joined with commas, so ["a", "b"] gives "a,b". An empty list or
        // all-empty names send no report, and the flag is sent as "1" or "0".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < apps.size(); i++) {
            sb.append((String) apps.get(i));
            if (i < apps.size() - 1) {
                sb.append(",");
            }
        }
        if (!TextUtils.isEmpty(sb.toString())) {
            StatisticsReporter.report(context, "9030", (flag ? "1" : "0"), sb.toString());
        }
    }

    /**
     * Drops the task when no handler exists, which is the case before initSdk.
     */
    private void postToMainThread(Runnable task) {
        if (handler != null) {
            handler.post(task);
        }
    }

    @Override
    public void registerSecretary(Context context, SecretaryHandler handler) {
        // A non-null handler is told at once that the feature is off, with code 4; a null handler
        // throws.
        if (handler != null) {
            handler.onSecretaryEnable(false, 4);
        } else {
            throw new RuntimeException("SecretaryUnreadHandler not null");
        }
    }

    @Override
    public void setOrientation(int orientation) {
        //其他品牌手机不处理
    }

    @Override
    public void listenVibrate(VibrateStatusCallback callback) {
        // Reports status 3 immediately; no vibration listener is set up.
        callback.onReceivedVibrateStatus(3);
        //其他品牌手机不进行震动控制
    }

    @Override
    public void setPayMode(int payMode) {
        //其他品牌手机不处理
    }

    @Override
    public void release() {
        //其他品牌手机不处理
    }

    @Override
    public String getAppId() {
        // Null until initSdk stores the cpAppId.
        return appId;
    }

    @Override
    public AccountInfo getAccountInfo(String appId) {
        // The appId argument is ignored; AccountManager returns its own current account.
        return AccountManager.getInstance().getAccountInfo();
    }
}
