package ads.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class AdLoadTask extends BaseTask {

    public final AdManager owner;

    public final AdUnit adUnit;

    public final FeatureConfig key;

    public final String adUnitId;

    public final boolean isLoaded;

    public final PendingTask callback;

    public final String sdkVersionName;

    public final FeatureInstance adStore;

    public AdLoadTask(
        AdManager manager,
        AdUnit adUnit,
        FeatureConfig key,
        String adUnitId,
        boolean isLoaded,
        PendingTask callback,
        String sdkVersionName,
        FeatureInstance adStore,
        Context context
    ) {
        super();
        this.owner = manager;
        this.adUnit = adUnit;
        this.key = key;
        this.adUnitId = adUnitId;
        this.isLoaded = isLoaded;
        this.callback = callback;
        this.sdkVersionName = sdkVersionName;
        this.adStore = adStore;
    }

    @Override
    public void run() {
        AdManager manager = owner;
        if (manager.destroyed.get()) {
            return;
        }
        AdUnit unit = adUnit;
        if (unit == null || AdManager.getFailedKeys(manager).contains(key)) {
            return;
        }
        ResultCallback resultCallback = owner.callback;
        if (resultCallback == null) {
            return;
        }
        TaskRunner.execute(new NotifyTask(resultCallback, adUnitId, adUnit, isLoaded));
        boolean ready;
        synchronized (unit) {
            ready = unit.state.isReady();
        }
        if (!ready) {
            PendingTask pending = callback;
            if (pending != null) {
                TaskRunner.cancel(pending);
            }
        }

        // Stop when the running SDK is older than the version the ad unit requires.
        String minSdkVersion = adUnit.getMinSdkVersion();
        if (minSdkVersion != null && VersionComparator.compare(IronSourceAdQuality.getSDKVersion(), minSdkVersion) < 0) {
            TaskRunner.execute(new SdkVersionMismatchTask(this));
            return;
        }

        StringBuilder messageBuilder = new StringBuilder();
        messageBuilder.append(StringFog.decrypt("", ""));
        messageBuilder.append(sdkVersionName);
        messageBuilder.append(StringFog.decrypt("", ""));
        String loadState;
        if (isLoaded) {
            loadState = StringFog.decrypt("", "");
        } else {
            loadState = StringFog.decrypt("", "");
        }

        messageBuilder.append(loadState);
        String message = messageBuilder.toString();

        String tag = Messages.build("", "", new StringBuilder(),
            StringFog.decrypt("", ""));
        Logger.log(tag, tag, message, false);

        FeatureInstance store = adStore;
        HashMap handlers = store.createMap();
        store.handlers = handlers;
        handlers.put(FeatureInstance.INIT_HANDLER, new InitHandler(store));
        adStore.handlers.put(FeatureInstance.READY_HANDLER, new ReadyHandler(adStore));
        adStore.handlers.put(FeatureInstance.ERROR_HANDLER, new ErrorHandler(adStore));

        if (adUnit.isExpired()) {
            PendingTask pending = callback;
            if (pending != null) {
                TaskRunner.cancel(pending);
            }
        }

        if (!AdConfig.getInstance().isEnabled()) {
            if (!owner.destroyed.get()) {
                String placementId = adUnit.config.placementId;
                ResultCallback loadCallback = owner.callback;
                if (loadCallback != null) {
                    TaskRunner.execute(new LoadNotifyTask(loadCallback, placementId, LoadType.DEFAULT));
                    TaskRunner.execute(new AdLoadCallTask(owner, adUnit, placementId, sdkVersionName));
                }
            }

            if (!owner.isAllowed(adUnit.config.placementId)) {
                AdManager.getFailedKeys(owner).add(key);
                return;
            }
        }
    }
}
