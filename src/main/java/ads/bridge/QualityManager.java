package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The SDK's state: whether it is active, the app's init listeners and its remote config.
 */
public final class QualityManager {
    /**
     * Copy-on-write, so listeners can be iterated while others are added.
     */
    public final CopyOnWriteArraySet<ISAdQualityInitListener> initListeners = new CopyOnWriteArraySet<ISAdQualityInitListener>();
    public final RemoteConfig refresher;
    public boolean active = false;

    public QualityManager(RemoteConfig refresher) {
        this.refresher = refresher;
    }

    /**
     * Writes hold the lock, but reads of the field don't.
     */
    public synchronized void setActive(boolean active) {
        this.active = active;
    }
}
