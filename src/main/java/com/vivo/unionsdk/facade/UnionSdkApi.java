/*
 * Declares every operation the game calls on the union SDK: setup, login and account, several
 * payment paths, real-name checks, order and app-list reporting, exit, and a few settings. Results
 * come back through the callback objects passed in, and only getAppId and getAccountInfo return
 * values. Small task and listener classes in this package each carry one call. QueryOrderTask
 * forwards an order type to the connector's order handler, and the exit dialog listeners report to
 * the same VivoExitCallback type that exitGame takes.
 */
package com.vivo.unionsdk.facade;

import android.app.Activity;
import android.content.Context;

import com.vivo.sdkplugin.account.AccountInfo;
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

import java.util.List;

/**
 * 联运SDK接口：vivo 手机上由 {@link UnionSdkDelegate} 实现，其他品牌手机上由 {@link WebConnector} 实现
 */
public interface UnionSdkApi {

    void initSdk(Context context, String cpAppId, boolean isDebug, VivoConfigInfo configInfo);

    void registerOrderHandler(Context context, MissOrderEventHandler eventHandler);

    void queryOrder(String cpOrderType);

    /**
     * The list is passed as a raw List, and each implementation decides what the flag means.
     */
    void reportAppList(List apps, boolean flag);

    void exitGame(Activity activity, VivoExitCallback callback);

    void showUserCenter(Activity activity);

    void login(Activity activity, VivoAccountCallback callback);

    void openCommunity(VivoCommunityCallback callback);

    void reportRoleInfo(VivoRoleInfo roleInfo);

    void pay(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback);

    void payWithhold(Activity context, VivoPayInfo vivoPayInfo, VivoPayCallback vivoPayCallback);

    void paySign(Activity context, SignPayInfo signInfo, SignPayResultCallback callback);

    /**
     * Same arguments as pay plus a pkgtype integer, whose accepted values the implementation
     * defines.
     */
    void payForResult(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback, int pkgtype);

    void recharge(Activity activity, VivoRechargeInfo payInfo, VivoPayCallback callback);

    void openGameCenter(Activity activity);

    void checkRealNameAuth(Activity activity, VivoRealNameInfoCallback callback);

    void requestLoginToken(Context context, String hjAppId, String hjAppKey, VivoCallback vivoCallback);

    /**
     * Four unnamed strings, passed through exactly as given.
     */
    void submitExtra(Activity activity, String s, String s1, String s2, String s3);

    void onGameStop();

    void jumpTo(VivoConstants.JumpType type);

    void fillRealName(Activity activity, FillRealNameCallback callback);

    void registerSecretary(Context context, SecretaryHandler handler);

    void setOrientation(int orientation);

    void listenVibrate(VibrateStatusCallback callback);

    void setPayMode(int payMode);

    void release();

    String getAppId();

    AccountInfo getAccountInfo(String appId);
}
