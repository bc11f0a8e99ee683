// Stand-in for an ad network's SDK entry (an ad service that can't be had here): only the members that the adapters call.
package com.qq.e.comm.managers;

public final class GDTAdSdk {
    private static Object manager;

    public static void setGDTAdManger(Object adManager) {
        manager = adManager;
    }

    public static Object getGDTAdManger() {
        return manager;
    }
}
