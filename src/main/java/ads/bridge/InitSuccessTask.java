package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.util.concurrent.CopyOnWriteArraySet;

public final class InitSuccessTask extends BaseTask {

    public final QualityManager sdk;

    public InitSuccessTask(QualityManager manager) {
        sdk = manager;
    }

    @Override
    public final void run() {
        for (ISAdQualityInitListener listener : (CopyOnWriteArraySet<ISAdQualityInitListener>) sdk.initListeners) {
            if (listener != null) listener.adQualitySdkInitSuccess();
        }
        sdk.initListeners.clear();
    }
}
