package ads.bridge;

import com.hyprmx.android.sdk.core.DependencyHolder;

import java.util.ArrayList;

public final class DependencyExtractor implements JsFunction {

    public final HyprmxBindings thisv;

    public DependencyExtractor(HyprmxBindings adapter) {
        thisv = adapter;
    }

    @Override
    public final Object invoke(ArrayList args, CallArgs call) {
        HyprmxBindings thisf = thisv;
        thisf.getClass();
        return DependencyHolder.INSTANCE;
    }
}
