package com.vivo.unionsdk.manager;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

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

import java.util.List;

/**
 * Stand-in for the vivo phone's game service, which is not on this device: it keeps the app id
 * and answers each callback as a phone without the service would (login cancelled, payment
 * unpaid, features off); the other calls are logged.
 */
public class UnionManager {
    private static final String TAG = "UnionManager";
    private static final UnionManager INSTANCE = new UnionManager();

    private String appId;

    public static UnionManager getInstance() {
        return INSTANCE;
    }

    public void initSdk(Context context, String cpAppId, boolean isDebug, VivoConfigInfo configInfo) {
        appId = cpAppId;
    }

    public void registerOrderHandler(Context context, MissOrderEventHandler eventHandler) {
        Log.i(TAG, "registerOrderHandler");
    }

    public void queryOrder(String cpOrderType) {
        Log.i(TAG, "queryOrder " + cpOrderType);
    }

    public void reportAppList(List apps, boolean flag) {
        Log.i(TAG, "reportAppList " + apps);
    }

    public void exitGame(Activity activity, VivoExitCallback callback) {
        callback.onExitConfirm();
    }

    public void showUserCenter(Activity activity) {
        Log.i(TAG, "showUserCenter");
    }

    public void login(Activity activity, VivoAccountCallback callback) {
        callback.onVivoAccountLoginCancel();
    }

    public void openCommunity(VivoCommunityCallback callback) {
        callback.onCommunityResult(false, "", "");
    }

    public void reportRoleInfo(VivoRoleInfo roleInfo) {
        Log.i(TAG, "reportRoleInfo");
    }

    public void pay(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback) {
        callback.onVivoPayResult(PayManager.RESULT_UNPAID, null);
    }

    public void payWithhold(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback) {
        callback.onVivoPayResult(PayManager.RESULT_UNPAID, null);
    }

    public void paySign(Activity activity, SignPayInfo signInfo, SignPayResultCallback callback) {
        Log.i(TAG, "paySign");
    }

    public void payForResult(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback, int pkgType) {
        callback.onVivoPayResult(PayManager.RESULT_UNPAID, null);
    }

    public void recharge(Activity activity, VivoRechargeInfo rechargeInfo, VivoPayCallback callback) {
        callback.onVivoPayResult(PayManager.RESULT_UNPAID, null);
    }

    public void openGameCenter(Activity activity) {
        Log.i(TAG, "openGameCenter");
    }

    public void checkRealNameAuth(Activity activity, VivoRealNameInfoCallback callback) {
        callback.onGetRealNameInfoFailed();
    }

    public void requestLoginToken(Context context, String hjAppId, String hjAppKey, VivoCallback callback) {
        Log.i(TAG, "requestLoginToken");
    }

    public void submitExtra(Activity activity, String s, String s1, String s2, String s3) {
        Log.i(TAG, "submitExtra");
    }

    public void onGameStop() {
        Log.i(TAG, "onGameStop");
    }

    public void jumpTo(VivoConstants.JumpType type) {
        Log.i(TAG, "jumpTo " + type);
    }

    public void fillRealName(Activity activity, FillRealNameCallback callback) {
        callback.onRealNameStatus(5);
    }

    public void registerSecretary(Context context, SecretaryHandler handler) {
        handler.onSecretaryEnable(false, 4);
    }

    public void setOrientation(int orientation) {
        Log.i(TAG, "setOrientation " + orientation);
    }

    public void listenVibrate(VibrateStatusCallback callback) {
        callback.onReceivedVibrateStatus(3);
    }

    public void setPayMode(int payMode) {
        Log.i(TAG, "setPayMode " + payMode);
    }

    public void release() {
        Log.i(TAG, "release");
    }

    public String getAppId() {
        return appId;
    }
}
