package com.vivo.unionsdk.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.vivo.sdkplugin.account.AccountInfo;
import com.vivo.unionsdk.UnionConstants;
import com.vivo.unionsdk.account.AccountCache;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoConfigInfo;

import java.util.UUID;

/**
 * Stand-in for the vivo web sign-in service: login signs in a plain new account and keeps it in
 * {@link AccountCache}; openUrl opens the page in a browser.
 */
public class AccountManager {
    private static final AccountManager INSTANCE = new AccountManager();

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    public void initSdk(Context context, String appId, boolean isDebug, VivoConfigInfo configInfo) {
    }

    public void login(Activity activity, VivoAccountCallback callback) {
        AccountInfo info = new AccountInfo(UUID.randomUUID().toString(), UUID.randomUUID().toString());
        AccountCache.put(UnionConstants.ACCOUNT_KEY, info);
        callback.onVivoAccountLogin("vivo user", info.getOpenId(), info.getToken());
    }

    public void openUrl(Activity activity, String url, int flags) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public AccountInfo getAccountInfo() {
        return AccountCache.get(UnionConstants.ACCOUNT_KEY);
    }
}
