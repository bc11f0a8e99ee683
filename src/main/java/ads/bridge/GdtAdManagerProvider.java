package ads.bridge;

import com.qq.e.comm.managers.GDTAdSdk;

import java.util.ArrayList;

public final class GdtAdManagerProvider implements JsFunction {

    public final GdtHolder manager;

    public GdtAdManagerProvider(GdtHolder manager) {
        this.manager = manager;
    }

    @Override
    public Object invoke(ArrayList args, CallArgs callArgs) {
        return GDTAdSdk.getGDTAdManger();
    }
}
