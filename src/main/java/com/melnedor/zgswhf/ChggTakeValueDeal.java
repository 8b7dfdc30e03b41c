/*
 * Reads the stored "realNum" preference and takes the digit after the marker "GD" as GDOpen and
 * the digit after "GG" as GGType. ChggManager calls init from appInit and checks GDOpen in
 * printlog to decide between toasts and console output.
 */
package com.melnedor.zgswhf;

import android.content.Context;
import android.util.Log;

import com.gamesdk.util.SPUtil;

public class ChggTakeValueDeal {
    /**
     * Both flags stay 0 when their marker is absent.
     */
    public int GDOpen = 0, GGType = 0;

    Context context;
    public static ChggTakeValueDeal instance;

    public static ChggTakeValueDeal getInstance() {
        if (instance == null) {
            instance = new ChggTakeValueDeal();
        }
        return instance;
    }

    public void init(Context context) {
        System.out.println("====处理广告值====");
        // The default "0" contains neither marker, so a missing preference leaves both flags at 0.
        String realNum = SPUtil.getValue(context, "realNum", "0");
        Printlog(",realNum:" + realNum);
        this.context = context;
        int index;
        index = realNum.indexOf("GD");
        if (index != -1) {
            // Only the one character after the marker is read. For "xxGD1GG3", GD is at index 2,
            // so substring(4,5) gives "1"; GG is at index 5, giving "3". A non-digit there throws
            // NumberFormatException, and a marker at the very end of the string throws
            // StringIndexOutOfBoundsException.
            GDOpen = Integer.valueOf(realNum.substring(index + 2, index + 3));
            Printlog(index + ",GDOpen:" + GDOpen);
        }
        index = realNum.indexOf("GG");
        if (index != -1) {
            GGType = Integer.valueOf(realNum.substring(index + 2, index + 3));
            Printlog(index + ",GGType:" + GGType);
        }

    }

    /**
     * Counts the leading decimal digits. For "12a" the scan stops at index 2 with isCheck false
     * and returns 2; for "123", n ends at 2 with isCheck true and the result is 3.
     */
    public int getUmNumeLen(String umn) {
        int n = 0;
        boolean isCheck = true;
        String[] digits = new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
        for (int i = 0; i < umn.length(); i++) {
            String tmp = umn.substring(i, i + 1);
            isCheck = false;
            n = i;
            for (int j = 0; j < digits.length; j++) {
                if (tmp.equals(digits[j])) {
                    isCheck = true;
                    break;
                }
            }
            if (!isCheck) break;

        }
        return isCheck ? n + 1 : n;
    }

    public int getGGType() {
        return GGType;
    }

    public int getGDOpen() {
        return GDOpen;
    }

    public void Printlog(String str) {
        Log.i("print", str);
    }
}
