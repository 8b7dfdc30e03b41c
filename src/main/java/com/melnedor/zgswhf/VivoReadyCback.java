/*
 * A single-method callback that receives a VivoADData value through doCallBack.
 */
package com.melnedor.zgswhf;

public interface VivoReadyCback {
    public void doCallBack(VivoADData info);
}
