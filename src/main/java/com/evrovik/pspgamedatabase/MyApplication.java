/*
 * Subclasses MultiDexApplication and runs one string-decoding call when the class is loaded.
 */
package com.evrovik.pspgamedatabase;

import androidx.multidex.MultiDexApplication;

public class MyApplication extends MultiDexApplication {

    static {
        StringResources.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

}
