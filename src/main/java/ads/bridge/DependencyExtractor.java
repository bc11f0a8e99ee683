package ads.bridge;

import com.hyprmx.android.sdk.core.DependencyHolder;

import java.util.ArrayList;

public final class DependencyExtractor implements JsFunction {

    public final HyprmxBindings holder;

    public DependencyExtractor(HyprmxBindings holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(ArrayList args, CallArgs call) {
        holder.getClass();
        return DependencyHolder.INSTANCE;
    }
}
