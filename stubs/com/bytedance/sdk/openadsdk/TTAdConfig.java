// Stand-in for an ad network's config (an ad service that can't be had here): only the members that the adapters call.
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {
    private final String data;

    public TTAdConfig(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
