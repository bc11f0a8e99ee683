package ads.bridge;

import android.app.Activity;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告事件分发器。
 */
public final class AdEventDispatcher {

    public static final String LOG_TAG = StringFog.decrypt("", "");

    /*事件定义*/
    public static final String ACTION_LOAD = StringFog.decrypt("", "");
    public static final String ACTION_SHOW = StringFog.decrypt("", "");
    public static final String ACTION_BIND = StringFog.decrypt("", "");
    public static final String ACTION_REGISTER = StringFog.decrypt("", "");

    public static final String KEY_PAYLOAD;

    public static final String KEY_SHOW_ID;
    public static final String KEY_BIND_ID;

    public static final String KEY_USE_CACHE;
    public static final String KEY_CACHE_PARAM;
    public static final String KEY_ORIGINAL_URL;
    public static final String KEY_FLAG;
    public static final String ACTION_CREATE_CACHE;
    public static final String KEY_LOAD_ID;

    static {
        StringFog.decrypt("", "");
        KEY_PAYLOAD = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        KEY_USE_CACHE = StringFog.decrypt("", "");
        KEY_CACHE_PARAM = StringFog.decrypt("", "");
        KEY_ORIGINAL_URL = StringFog.decrypt("", "");
        KEY_FLAG = StringFog.decrypt("", "");
        ACTION_CREATE_CACHE = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        KEY_LOAD_ID = StringFog.decrypt("", "");
        KEY_SHOW_ID = StringFog.decrypt("", "");
        KEY_BIND_ID = StringFog.decrypt("", "");
    }

    public final AdConfig config;
    public final Scope sessionCache;
    public final SdkInfo sdkInfo;
    public final SdkContext sdkContext;
    public final FeatureInstance deviceInfo;

    public CallArgs eventHandler;
    public StateListener pendingListener = null;
    public final RequestBridge requestBridge;
    public JSONObject extras;
    public DeferredCall adCache;

    public AdEventDispatcher(SdkContext sdkContext, SdkInfo sdkInfo, FeatureInstance deviceInfo, AdConfig config, Scope global) {
        this.config = config;
        this.sessionCache = new Scope(new HashMap(), global, null, null, true);
        sessionCache.globals = this;
        for (Object id : config.getBindingNames()) {
            sessionCache.bindings.put((String) id, null);
        }

        // 全局关联
        global.assign(config.info.id, this);
        this.sdkInfo = sdkInfo;
        this.deviceInfo = deviceInfo;
        eventHandler = new CallArgs(this);
        this.sdkContext = sdkContext;
        requestBridge = new RequestBridge();
    }

    public static JSONObject buildActivityParams(AdEventDispatcher self, Activity activity) {
        JSONObject params = new JSONObject();
        try {
            params.put(AdKeys.KEY_NAME, self.sdkContext.sdkData.name);
            params.put(AdKeys.KEY_EXTRA, self.sdkContext.sdkData.extra);
            params.put(AdKeys.KEY_ENVIRONMENT, self.sdkContext.environment.snapshot());
            params.put(StringFog.decrypt("", ""), activity.getClass().getName());
        } catch (JSONException e) {
            Logger.error(LOG_TAG, StringFog.decrypt("", ""));
        }

        return params;
    }

    public static void requestLoad(final AdEventDispatcher self, String placement, boolean isValidation, boolean isRewardSequence, List containerNames) {
        try {
            Placement action = self.config.findPlacement(placement);
            if (action != null) {
                String ownerId = action.ownerId;
                ViewClickTarget entryInfo = self.config.findOwner(ownerId);
                String msg;
                if (entryInfo == null) {
                    msg = StringFog.decrypt("", "") + placement;
                    ErrorLoadTask task = new ErrorLoadTask(self, null, ownerId, msg);
                    task.start(self.getBundleId());
                } else if (isValidation == action.validation && isRewardSequence == action.rewardSequence) {
                    DebugSettings debugSettings = DebugSettings.getInstance();
                    boolean enabled;
                    synchronized (debugSettings) {
                        enabled = debugSettings.enabled;
                    }
                    if (enabled) {
                        String bundleId = self.getBundleId();
                        msg = StringFog.decrypt("", "") + bundleId;
                        Logger.log(msg, msg, placement, false);
                    }
                    entryInfo.dispatch(self.sessionCache, self.sessionCache.root, self, containerNames);
                }
            }
        } catch (Throwable e) {
            ErrorReporter.report(self.getBundleId(), Messages.build("", "", new StringBuilder(), placement), e, null);
        }

    }

    public static boolean isActivityAllowed(AdEventDispatcher self, Activity activity, ArrayList activityList) {
        return activityList.isEmpty() || activityList.contains(activity.getClass().getName());
    }

    public void loadAllAdUnits() {
        List adUnits = this.config.getActions();

        for (Object item : adUnits) {
            AdAction unit = (AdAction) item;
            CachedConfig config = ConfigRegistry.current();
            if (config.excludedTypes == null) {
                JSONObject data;
                synchronized (config) {
                    data = config.data;
                }
                JSONArray array = data.optJSONArray(config.excludedTypesKey);
                ArrayList types;
                if (array != null) {
                    types = new ArrayList();

                    for (int i = 0; i < array.length(); ++i) {
                        ISAdQualityAdType type = ISAdQualityAdType.fromInt(array.optInt(i));
                        if (type != null) {
                            types.add(type);
                        }
                    }
                } else {
                    types = null;
                }
                config.excludedTypes = types;
            }

            // 被排除的广告类型不处理
            List excludedTypes = config.excludedTypes;
            ISAdQualityAdType adType = unit.adType;
            if (excludedTypes == null || adType == ISAdQualityAdType.UNKNOWN || !excludedTypes.contains(adType)) {
                this.handleAction(unit);
            }
        }

        String key = StringFog.decrypt("", "");
        ArrayList service = new ArrayList();
        TaskRunner.schedule(new UnitSyncTask(this, key, service));
        TaskRunner.execute(new CacheSyncTask(this, key, service));
        SyncCallback callback = new SyncCallback(this, key, service);

        try {
            TaskRunner.submit(new StoreTask(callback));
        } catch (Throwable e) {
        }

    }

    public String getBundleId() {
        return this.sdkContext.sdkData.prefix + StringFog.decrypt("", "") + this.config.info.id;
    }

    public String resolveClassName(String className) {
        String suffix = StringFog.decrypt("", "");
        String baseName = className.substring(0, className.length() - suffix.length());

        Class resolvedClass;
        try {
            // 根据 G 的运行时类名选择加载方式
            if (G.class.getName().equals("h1.G")) {
                resolvedClass = this.deviceInfo.loadClass(baseName, false);
            } else {
                resolvedClass = this.deviceInfo.findClass(baseName);
            }
        } catch (Throwable e) {
            resolvedClass = null;
        }

        return resolvedClass != null ? resolvedClass.getName() : null;
    }

    public ArrayList resolveClassNames(List classNames) {
        ArrayList result = new ArrayList();
        Iterator iterator = classNames.iterator();

        while (iterator.hasNext()) {
            String className = (String) iterator.next();
            if (className.endsWith(StringFog.decrypt("", ""))) {
                className = this.resolveClassName(className);
                if (className != null) {
                    result.add(className);
                }
            } else {
                result.add(className);
            }
        }

        return result;
    }

    public JSONObject buildBaseInfo() {
        JSONObject json = new JSONObject();

        try {
            json.put(AdKeys.KEY_NAME, this.sdkContext.sdkData.name);
            json.put(AdKeys.KEY_ENVIRONMENT, this.sdkContext.environment.snapshot());
            json.put(AdKeys.KEY_EXTRA, this.sdkContext.sdkData.extra);
        } catch (JSONException e) {
            Logger.error(LOG_TAG, StringFog.decrypt("", "") + e.getLocalizedMessage());
        }

        return json;
    }

    public JSONObject processParams(JSONObject params) {
        String originalUrl = params.optString(KEY_ORIGINAL_URL);
        params.remove(KEY_ORIGINAL_URL);
        if (params.optBoolean(KEY_USE_CACHE)) {
            SdkContext context = this.sdkContext;
            CacheInfo cacheInfo;
            synchronized (context) {
                cacheInfo = context.cacheInfo;
            }
            if (cacheInfo != null) {
                if (!TextUtils.isEmpty(cacheInfo.suffix)) {
                    params.remove(KEY_USE_CACHE);
                    try {
                        params.put(KEY_CACHE_PARAM, originalUrl + cacheInfo.suffix);
                    } catch (JSONException e) {
                    }
                }

                if (cacheInfo.flag) {
                    try {
                        params.put(KEY_FLAG, true);
                    } catch (JSONException e) {
                    }
                }
            }
        }

        // 将带后缀的类名替换为实际加载到的类名
        Iterator iterator = params.keys();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            Object value = params.opt(key);
            if (value instanceof String) {
                String text = (String) value;
                if (text.endsWith(StringFog.decrypt("", ""))) {
                    String className = this.resolveClassName(text);
                    if (className == null) {
                        String bundleId = this.getBundleId();
                        String param = Messages.join("", "",
                                Messages.build("", "", new StringBuilder(), text));
                        String tag = Messages.build("", "", new StringBuilder(), bundleId);
                        Logger.log(tag, tag, param, false);
                        return null;
                    }

                    try {
                        params.put(key, className);
                    } catch (JSONException e) {
                    }
                }
            } else if (value instanceof JSONArray) {
                try {
                    ArrayList names = this.resolveClassNames(JsonUtils.toList((JSONArray) value));
                    params.put(key, new JSONArray(names));
                } catch (JSONException e) {
                }
            }
        }

        return params;
    }

    /**
     * 处理广告事件
     *
     * @param event 事件定义
     */
    public void handleAction(AdAction event) {
        String action = event.name;
        JSONObject params = null;
        int index = -1;
        String showOwnerId;
        switch (action.hashCode()) {
            case -1825565413:
                if (action.equals(ACTION_REGISTER)) {
                    index = 3;
                }
                break;
            case -1655966961:
                if (action.equals(ACTION_LOAD)) {
                    index = 0;
                }
                break;
            case -787751952:
                if (action.equals(ACTION_BIND)) {
                    index = 2;
                }
                break;
            case 3619493:
                if (action.equals(ACTION_SHOW)) {
                    index = 1;
                }
                break;
            case 1144592183:
                if (action.equals(ACTION_CREATE_CACHE)) {
                    index = 4;
                }
        }

        ViewClickTarget owner;
        switch (index) {
            case 0:
                params = this.processParams(event.params);
                if (params != null) {
                    String ownerId = event.loadOwnerId;
                    OwnerLoadAction listener = null;
                    if (!TextUtils.isEmpty(ownerId)) {
                        owner = null;
                        if (ownerId != null) {
                            owner = this.config.findOwner(ownerId);
                        }

                        if (owner != null) {
                            listener = new OwnerLoadAction(this, owner, ownerId);
                        } else {
                            ErrorReporter.report(this.getBundleId(), Messages.join("", "", Messages.build("", "", new StringBuilder(), ownerId)), null, null);
                        }
                    }

                    SignalHandler failureHandler = new SignalHandler(this, false);
                    SignalHandler successHandler = new SignalHandler(this, true);
                    TaskRunner.execute(new LoadRequest(this.requestBridge, params, listener, new ComposedCallback(this, successHandler, failureHandler), new ErrorCallback(this)));
                }

                this.notifyDispatch(ACTION_LOAD, event);
                break;
            case 1:
                params = this.processParams(event.params);
                if (params != null) {
                    showOwnerId = event.showOwnerId;
                    if (TextUtils.isEmpty(showOwnerId)) {
                        TaskRunner.execute(new ShowRequest(this.requestBridge, params, null, new ComposedCallback(this, new SignalHandler(this, true), new SignalHandler(this, false))));
                    } else {
                        owner = null;
                        if (showOwnerId != null) {
                            owner = this.config.findOwner(showOwnerId);
                        }

                        if (owner != null) {
                            OwnerCallback cacheState = new OwnerCallback(this, owner);
                            TaskRunner.execute(new ShowRequest(this.requestBridge, params, cacheState, new ComposedCallback(this, new SignalHandler(this, true), new SignalHandler(this, false))));
                        } else {
                            ErrorReporter.report(this.getBundleId(), Messages.join("", "", Messages.build("", "", new StringBuilder(), showOwnerId)), null, null);
                        }
                    }
                }

                this.notifyDispatch(ACTION_SHOW, event);
                break;
            case 2:
                params = this.processParams(event.params);
                if (params != null) {
                    SignalHandler failureHandler = new SignalHandler(this, false);
                    SignalHandler successHandler = new SignalHandler(this, true);
                    TaskRunner.execute(new BindRequest(this.requestBridge, params, new ComposedCallback(this, successHandler, failureHandler)));
                }

                this.notifyDispatch(ACTION_BIND, event);
                break;
            case 3:
                if (this.pendingListener == null) {
                    ArrayList classNames = this.resolveClassNames(event.classNames);
                    this.pendingListener = new StateListener(this, classNames);
                    ListenerRegistry registry = ListenerRegistry.getInstance();
                    synchronized (registry) {
                        registry.listeners.add(this.pendingListener);
                    }
                }
                break;
            case 4:
                ArrayList classNames = this.resolveClassNames(event.classNames);
                this.adCache = new DeferredCall(new ClassListCallback(this, classNames));
        }

    }

    public void notifyDispatch(String event, AdAction action) {
        JSONObject params = this.processParams(action.params);
        if (params != null && params.has(StringFog.decrypt("", ""))) {
            String actionName = StringFog.decrypt("", "");
            ListenerKey key = ListenerKey.fromName(params.optString(actionName, null));
            int taskId = -1;
            String taskId1;
            switch (event.hashCode()) {
                case -1655966961:
                    if (event.equals(ACTION_LOAD)) {
                        taskId = 0;
                    }
                    break;
                case -787751952:
                    if (event.equals(ACTION_BIND)) {
                        taskId = 2;
                    }
                    break;
                case 3619493:
                    if (event.equals(ACTION_SHOW)) {
                        taskId = 1;
                    }
            }

            switch (taskId) {
                case 0:
                    taskId1 = params.optString(KEY_LOAD_ID, null);
                    break;
                case 1:
                    taskId1 = params.optString(KEY_SHOW_ID, null);
                    break;
                case 2:
                    taskId1 = params.optString(KEY_BIND_ID, null);
                    break;
                default:
                    taskId1 = null;
            }

            if (key != null) {
                HandlerHolder holder = HandlerHolder.getInstance();
                synchronized (holder) {
                    holder.handler.post(new KeyNotifyTask(holder, taskId1, key));
                }
            }

        }
    }

    public void dispatchEvent(String name, JSONObject params) {
        if (name.equals(StringFog.decrypt("", ""))) {
            EventTracker tracker = this.sdkContext.tracker;
            int adType = params.optInt(AdKeys.KEY_AD_TYPE);
            AdStateListener listener = tracker.listener;
            if (listener != null) {
                listener.adDisplayed(params.optString(AdKeys.KEY_NAME), ISAdQualityAdType.fromInt(adType));
            }
        } else if (name.equals(StringFog.decrypt("", ""))) {
            AdStateListener listener = this.sdkContext.tracker.listener;
            if (listener != null) {
                listener.adClosed(params.optString(AdKeys.KEY_NAME), ISAdQualityAdType.fromInt(params.optInt(AdKeys.KEY_AD_TYPE)));
            }
        }

        JSONObject baseInfo = this.buildBaseInfo();
        JsonUtils.merge(baseInfo, params, false);
        baseInfo = JsonUtils.copy(baseInfo, false);
        EventTracker tracker = this.sdkContext.tracker;
        if (name.equals(AdKeys.USER_REWARDED)) {
            tracker.handler.post(new EventTask(tracker, EventTracker.USER_REWARDED, baseInfo));
        } else if (name.equals(AdKeys.AD_VIEWED)) {
            tracker.handler.post(new EventTask(tracker, EventTracker.AD_VIEWED, baseInfo));
        } else if (name.equals(AdKeys.AD_STARTED)) {
            tracker.handler.post(new EventTask(tracker, EventTracker.AD_STARTED, baseInfo));
        } else if (name.equals(AdKeys.AD_STOPPED)) {
            tracker.handler.post(new EventTask(tracker, EventTracker.AD_STOPPED, baseInfo));
        } else if (name.equals(AdKeys.IN_APP_PURCHASE)) {
            tracker.handler.post(new EventTask(tracker, EventTracker.IN_APP_PURCHASE, baseInfo));
        } else if (name.equals(AdKeys.LEVEL_ACHIEVED)) {
            tracker.handler.post(new EventTask(tracker, EventTracker.LEVEL_ACHIEVED, baseInfo));
        } else if (name.equals(AdKeys.SESSION_ENDED)) {
            tracker.handler.post(new EventTask(tracker, EventTracker.SESSION_ENDED, baseInfo));
        } else {
            tracker.handler.post(new EventTask(tracker, name, params));
        }

    }
}
