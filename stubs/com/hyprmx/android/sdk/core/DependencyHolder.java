// Stand-in for an ad network's dependency holder (an ad service that can't be had here): only the members that the adapters call.
package com.hyprmx.android.sdk.core;

public final class DependencyHolder {
    public static final DependencyHolder INSTANCE = new DependencyHolder();

    private DependencyHolder() {
    }
}
