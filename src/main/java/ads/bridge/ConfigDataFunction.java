package ads.bridge;

import com.bytedance.sdk.openadsdk.TTAdConfig;

import java.util.ArrayList;

/** 获取 TTAdConfig 的 data */
public final class ConfigDataFunction implements JsFunction {
    public final ConfigHolder holder;

    public ConfigDataFunction(final ConfigHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(final ArrayList args, final CallArgs callArgs) {
        final TTAdConfig config = (TTAdConfig)args.get(0);
        return config.getData();
    }
}
