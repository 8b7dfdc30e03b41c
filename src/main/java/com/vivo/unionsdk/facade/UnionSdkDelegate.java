/*
 * Implements UnionSdkApi by handing every call, with its arguments unchanged, to the matching
 * method of the UnionManager singleton and returning its result where one exists. getAccountInfo
 * alone goes to AccountInfoProvider instead. No state is kept here, so the order rules and null
 * handling of each call are whatever UnionManager applies.
 */
package com.vivo.unionsdk.facade;

import android.app.Activity;
import android.content.Context;

import com.vivo.sdkplugin.account.AccountInfo;
import com.vivo.sdkplugin.account.AccountInfoProvider;
import com.vivo.unionsdk.manager.UnionManager;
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
 * 此类集中处理了{@link UnionSdkApi}的所有方法的托管，托管给{@link UnionManager}对应的方法
 * <p/>
 * 此类的接口方法上，都有{@link Override}注解，表示此类遵守了{@link UnionSdkApi}中声明的接口
 */
public class UnionSdkDelegate implements UnionSdkApi {

    @Override
    public void initSdk(Context context, String cpAppId, boolean isDebug, VivoConfigInfo configInfo) {
        // initSdk is forwarded as-is; the debug flag and config object reach UnionManager without
        // checks or defaults.
        UnionManager.getInstance().initSdk(context, cpAppId, isDebug, configInfo);
    }

    @Override
    public void registerOrderHandler(Context context, MissOrderEventHandler eventHandler) {
        // Compare WebConnector, which throws here unless initSdk ran earlier; this delegate adds
        // no such check of its own.
        UnionManager.getInstance().registerOrderHandler(context, eventHandler);
    }

    @Override
    public void queryOrder(String cpOrderType) {
        // The order type string goes through untouched; in WebConnector the same call needs
        // registerOrderHandler first.
        UnionManager.getInstance().queryOrder(cpOrderType);
    }

    @Override
    public void reportAppList(List apps, boolean flag) {
        // The raw List and the flag are forwarded without the String cast or comma joining that
        // WebConnector applies.
        UnionManager.getInstance().reportAppList(apps, flag);
    }

    @Override
    public void exitGame(Activity activity, VivoExitCallback callback) {

        // No null check on the activity or callback here, whereas WebConnector returns early when
        // either is null.
        UnionManager.getInstance().exitGame(activity, callback);
    }

    @Override
    public void showUserCenter(Activity activity) {
        UnionManager.getInstance().showUserCenter(activity);
    }

    @Override
    public void login(Activity activity, VivoAccountCallback callback) {
        UnionManager.getInstance().login(activity, callback);
    }

    @Override
    public void openCommunity(VivoCommunityCallback callback) {
        // The callback is passed on, so its result comes from UnionManager rather than from a
        // fixed reply.
        UnionManager.getInstance().openCommunity(callback);
    }

    @Override
    public void reportRoleInfo(VivoRoleInfo roleInfo) {
        UnionManager.getInstance().reportRoleInfo(roleInfo);
    }

    @Override
    public void pay(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback) {
        // pay, payWithhold, paySign, payForResult and recharge all route to UnionManager here,
        // including the ones WebConnector only logs or answers with a fixed code.
        UnionManager.getInstance().pay(activity, payInfo, callback);
    }

    @Override
    public void payWithhold(Activity context, VivoPayInfo vivoPayInfo, VivoPayCallback vivoPayCallback) {
        UnionManager.getInstance().payWithhold(context, vivoPayInfo, vivoPayCallback);
    }

    @Override
    public void paySign(Activity context, SignPayInfo signInfo, SignPayResultCallback callback) {
        UnionManager.getInstance().paySign(context, signInfo, callback);
    }

    @Override
    public void payForResult(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback, int pkgtype) {
        // pkgtype is forwarded unchanged; its meaning is defined by UnionManager.
        UnionManager.getInstance().payForResult(activity, payInfo, callback, pkgtype);
    }

    @Override
    public void recharge(Activity activity, VivoRechargeInfo payInfo, VivoPayCallback callback) {
        UnionManager.getInstance().recharge(activity, payInfo, callback);
    }

    @Override
    public void openGameCenter(Activity activity) {
        UnionManager.getInstance().openGameCenter(activity);
    }

    @Override
    public void checkRealNameAuth(Activity activity, VivoRealNameInfoCallback callback) {
        UnionManager.getInstance().checkRealNameAuth(activity, callback);
    }

    @Override
    public void requestLoginToken(Context context, String hjAppId, String hjAppKey, VivoCallback vivoCallback) {
        UnionManager.getInstance().requestLoginToken(context, hjAppId, hjAppKey, vivoCallback);
    }

    @Override
    public void submitExtra(Activity activity, String s, String s1, String s2, String s3) {
        // The four string arguments keep their order; none is checked or altered.
        UnionManager.getInstance().submitExtra(activity, s, s1, s2, s3);
    }

    @Override
    public void onGameStop() {
        UnionManager.getInstance().onGameStop();
    }

    @Override
    public void jumpTo(VivoConstants.JumpType type) {
        // The jump type reaches UnionManager as given, with no per-type handling in the delegate.
        UnionManager.getInstance().jumpTo(type);
    }

    @Override
    public void fillRealName(Activity activity, FillRealNameCallback callback) {
        UnionManager.getInstance().fillRealName(activity, callback);
    }

    @Override
    public void registerSecretary(Context context, SecretaryHandler handler) {
        UnionManager.getInstance().registerSecretary(context, handler);
    }

    @Override
    public void setOrientation(int orientation) {
        // Orientation and pay mode values are passed on raw, with no range checks here.
        UnionManager.getInstance().setOrientation(orientation);
    }

    @Override
    public void listenVibrate(VibrateStatusCallback callback) {
        UnionManager.getInstance().listenVibrate(callback);
    }

    @Override
    public void setPayMode(int payMode) {
        UnionManager.getInstance().setPayMode(payMode);
    }

    @Override
    public void release() {
        // Forwarded like the rest; the delegate has nothing of its own to release.
        UnionManager.getInstance().release();
    }

    @Override
    public String getAppId() {
        // The app id is read from UnionManager on each call and not cached here.
        return UnionManager.getInstance().getAppId();
    }

    @Override
    public AccountInfo getAccountInfo(String appId) {
        // Unlike every other method, this one skips UnionManager and asks AccountInfoProvider,
        // passing along the appId it was given.
        return AccountInfoProvider.getInstance().getAccountInfo(appId);
    }
}
