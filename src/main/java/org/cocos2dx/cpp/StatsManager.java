/*
 * Forwards gameplay, purchase, ad and service events from static entry points into Firebase
 * Analytics, with one logEvent call per report. Each jni-prefixed static method fetches the lazily
 * created shared StatsManager and calls the matching instance method. That method builds a Bundle
 * of string or int values keyed by the Param constants and names the event from an Event constant,
 * a literal, or a prefix plus a caller value. The Firebase handle is only set in onInit, so onInit
 * must run before any report. The attr field is shared between reports: statsDay stores the
 * caller's attribute string and statsIap attaches it to every later purchase event.
 */
package org.cocos2dx.cpp;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Lifecycle hooks come from ManagerHelper; apart from onInit, the overrides here only write a log
 * line.
 */
public class StatsManager extends ManagerHelper {
    public static final String TAG = "StatsManager";
    /**
     * Created on the first call to Instance and reused by every jni wrapper after that.
     */
    private static StatsManager m_instance;
    /**
     * Stays null until onInit runs; every stats method calls logEvent on it, so a report made
     * before onInit throws NullPointerException.
     */
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Attribute attached to IAP events; it starts as "N" and each statsDay call replaces it with
     * its data argument, so a purchase reported before any statsDay carries "N".
     */
    private String attr = "N";

    /**
     * The synchronized lock makes the null check and the creation one step, so callers on
     * different threads get the same object.
     */
    public static synchronized StatsManager Instance() {
        if (m_instance == null) {
            m_instance = new StatsManager();
        }
        return m_instance;
    }

    /**
     * Static entry point: like every wrapper below, it looks up the shared instance and passes its
     * arguments unchanged to the instance method of the same name, here statsDay.
     */
    public static void jniStatsDay(int day, int gem, int amount, String data, int fish, int pool, int passLevel, int unlockLevel) {
        StatsManager.Instance().statsDay(day, gem, amount, data, fish, pool, passLevel, unlockLevel);
    }

    /**
     * Reaches the String overload of statsTheme; no wrapper here calls the int overload.
     */
    public static void jniStatsTheme(String data) {
        StatsManager.Instance().statsTheme(data);
    }

    public static void jniStatsOpen(int data) {
        StatsManager.Instance().statsOpen(data);
    }

    public static void jniStatsWatch(int data) {
        StatsManager.Instance().statsWatch(data);
    }

    public static void jniStatsIap(String name, int state, String msg) {
        StatsManager.Instance().statsIap(name, state, msg);
    }

    public static void jniStatsError(String msg) {
        StatsManager.Instance().statsError(msg);
    }

    public static void jniStatsFish(int data) {
        StatsManager.Instance().statsFish(data);
    }

    public static void jniStatsFirstPay(int data) {
        StatsManager.Instance().statsFirstPay(data);
    }

    public static void jniStatsFirstDay(int data) {
        StatsManager.Instance().statsFirstDay(data);
    }

    public static void jniStatsLevel(int data) {
        StatsManager.Instance().statsLevel(data);
    }

    public static void jniStatsLevelState(int state, int level) {
        StatsManager.Instance().statsLevelState(state, level);
    }

    public static void jniStatsGame(int level, int revive, String data) {
        StatsManager.Instance().statsGame(level, revive, data);
    }

    public static void jniStatsOp(int type, String level) {
        StatsManager.Instance().statsOp(type, level);
    }

    public static void jniStatsOc(int index, String name) {
        StatsManager.Instance().statsOc(index, name);
    }

    public static void jniStatsFeedback(String data) {
        StatsManager.Instance().statsFeedback(data);
    }

    public static void jniStatsChallenge(int day) {
        StatsManager.Instance().statsChallenge(day);
    }

    public static void jniStatsFestival(String type, int day) {
        StatsManager.Instance().statsFestival(type, day);
    }

    public static void jniStatsLucky(int index) {
        StatsManager.Instance().statsLucky(index);
    }

    public static void jniStatsVideo(int state, String name, String attr) {
        StatsManager.Instance().statsVideo(state, name, attr);
    }

    public static void jniStatsRate(int state) {
        StatsManager.Instance().statsRate(state);
    }

    public static void jniStatsMore(String type, String level) {
        StatsManager.Instance().statsMore(type, level);
    }

    public static void jniStatsHint(boolean type, String level) {
        StatsManager.Instance().statsHint(type, level);
    }

    public static void jniStatsSupply(int type) {
        StatsManager.Instance().statsSupply(type);
    }

    /**
     * Runs the ManagerHelper setup first, then binds the Firebase handle to the activity so that
     * later stats calls can log.
     */
    @Override
    public void onInit(AppActivity appActivity) {
        super.onInit(appActivity);
        onLog(TAG, "onInit");
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(appActivity);

    }

    /**
     * Pause, resume, activity result and destroy only write a log line and change no analytics
     * state.
     */
    @Override
    protected void onPause() {
        onLog(TAG, "onPause");
    }

    @Override
    protected void onResume() {
        onLog(TAG, "onResume");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        onLog(TAG, "onActivityResult");
    }

    @Override
    protected void onDestroy() {
        onLog(TAG, "onDestroy");
    }

    /**
     * The event name is the festival_ prefix joined with type, so type "x" and index 2 log the
     * event "festival_x" with z_name "I-2".
     */
    public void statsFestival(String type, int index) {
        onLog(TAG, "statsFestival::index::" + index);
        Bundle params = new Bundle();
        params.putString(Param.NAME, "I-" + index);
        mFirebaseAnalytics.logEvent(Event.Festival + type, params);
    }

    /**
     * Logs event_lucky with z_name "L-" plus the index, so index 4 gives "L-4".
     */
    public void statsLucky(int index) {
        onLog(TAG, "statsLucky::index::" + index);
        Bundle params = new Bundle();
        params.putString(Param.NAME, "L-" + index);
        mFirebaseAnalytics.logEvent(Event.LUCKY, params);
    }

    /**
     * Turns a numeric rating outcome into a z_state label before logging event_rate.
     */
    public void statsRate(int state) {
        onLog(TAG, "statsRate::" + state);
        Bundle params = new Bundle();
        // Only states 1, 2, 3, 10 and 11 have labels; any other state adds nothing, which leaves
        // the Bundle empty.
        switch (state) {
            case 3:
                params.putString(Param.STATE, "cancel");
                break;
            case 2:
                params.putString(Param.STATE, "failed");
                break;
            case 1:
                params.putString(Param.STATE, "success");
                break;
            case 10:
                params.putString(Param.STATE, "submit_cancel");
                break;
            case 11:
                params.putString(Param.STATE, "submit");
                break;
        }
        // The event is logged whatever the state, so an unknown state still counts as event_rate,
        // just with no z_state.
        mFirebaseAnalytics.logEvent(Event.RATE, params);
    }

    /**
     * Logs event_supply with z_name "S-" plus the index.
     */
    public void statsSupply(int index) {
        onLog(TAG, "statsSupply::index::" + index);
        Bundle params = new Bundle();
        params.putString(Param.NAME, "S-" + index);
        mFirebaseAnalytics.logEvent(Event.SUPPLY, params);
    }

    /**
     * Logs event_video with the ad name, a state label and the attribute passed by the caller, not
     * the stored attr field.
     */
    public void statsVideo(int state, String name, String attr) {
        onLog(TAG, "statsVideo::name::" + name + "::state::" + state + "attr::" + attr);
        Bundle params = new Bundle();
        // Stays empty for states other than 1, 2, 3, 15 and 19, so z_state is then sent as the
        // empty string rather than left out.
        String states = "";
        switch (state) {
            case 1:
                states = "success";
                break;
            case 2:
                states = "failed";
                break;
            case 3:
                states = "cancle";
                break;
            case 15:
                states = "show";
                break;
            case 19:
                states = "null";
                break;
        }
        params.putString(Param.NAME, name);
        params.putString(Param.STATE, states);
        params.putString(Param.ATTR, attr);
        mFirebaseAnalytics.logEvent(Event.VIDEO, params);
    }

    /**
     * Passes the name through unchanged as z_name of event_theme.
     */
    public void statsTheme(String name) {
        onLog(TAG, "statsTheme::name::" + name);
        Bundle params = new Bundle();
        params.putString(Param.NAME, name);
        mFirebaseAnalytics.logEvent(Event.THEME, params);
    }

    /**
     * Logs the same event as the String overload, but z_name is built as "theme_" plus the index,
     * so 3 gives "theme_3".
     */
    public void statsTheme(int index) {
        onLog(TAG, "statsTheme::index::" + index);
        Bundle params = new Bundle();
        params.putString(Param.NAME, "theme_" + index);
        mFirebaseAnalytics.logEvent(Event.THEME, params);
    }


    /**
     * Sends no parameters and writes no log line; the index is part of the event name, so index 5
     * logs "open_5" and each index is a separate event.
     */
    public void statsOpen(int index) {
        Bundle params = new Bundle();
        mFirebaseAnalytics.logEvent(Event.OPEN + index, params);
    }

    /**
     * Same shape as statsOpen with the watch_ prefix, so index 2 logs "watch_2".
     */
    public void statsWatch(int index) {
        Bundle params = new Bundle();
        mFirebaseAnalytics.logEvent(Event.WATCH + index, params);
    }

    /**
     * Chooses the event from the result code, then sends the product name, the message and the
     * attr saved by the last statsDay.
     */
    public void statsIap(String name, int result, String msg) {
        onLog(TAG, "statsIap::key::" + name + "::state::" + result + "::msg::" + msg);
        Bundle params = new Bundle();
        // This is also the choice for codes outside the switch, and case 0 sets the same value. So
        // result 1 gives event_iap_success, 2 gives event_iap_failed, and every other code gives
        // event_iap_pay.
        String event = Event.IAP_PROCESS;
        switch (result) {
            case 1:
                event = Event.IAP_SUCCESS;
                break;
            case 2:
                event = Event.IAP_FAILED;
                break;
            case 0:
                event = Event.IAP_PROCESS;
                break;
        }
        onLog(TAG, "statsIap::" + event);
        params.putString(Param.NAME, name);
        params.putString(Param.MSG, msg);
        // Uses the field rather than an argument, so the value depends on which statsDay ran last,
        // or is "N" if none has run.
        params.putString(Param.ATTR, attr);
        mFirebaseAnalytics.logEvent(event, params);
    }

    /**
     * Logs event_fish with z_name "fish" plus the index and no separator, so index 7 gives
     * "fish7".
     */
    public void statsFish(int index) {
        onLog(TAG, "statsFish::index::" + index);
        Bundle params = new Bundle();
        params.putString(Param.NAME, "fish" + index);
        mFirebaseAnalytics.logEvent(Event.FISH, params);
    }


    /**
     * Both strings go in unchanged; the jni wrapper passes its type as name and its level as
     * state.
     */
    public void statsMore(String name, String state) {
        onLog(TAG, "statsMore::name::" + name);
        Bundle params = new Bundle();
        params.putString(Param.NAME, name);
        params.putString(Param.STATE, state);
        mFirebaseAnalytics.logEvent(Event.MORE, params);
    }

    /**
     * Logs event_challenge with z_name "Day-" plus the day number.
     */
    public void statsChallenge(int day) {
        onLog(TAG, "statsChallenge::index::" + day);
        Bundle params = new Bundle();
        params.putString(Param.NAME, "Day-" + day);
        mFirebaseAnalytics.logEvent(Event.CHALLENGE, params);
    }

    /**
     * String concatenation turns the index into z_name, so 12 becomes "12", and name becomes
     * z_attr under event_op.
     */
    public void statsOp(int index, String name) {
        onLog(TAG, "statsOp::index::" + index + "attr::" + name);
        Bundle params = new Bundle();
        params.putString(Param.NAME, index + "");
        params.putString(Param.ATTR, name);
        mFirebaseAnalytics.logEvent(Event.OCEAN_PASS, params);
    }

    /**
     * Same layout as statsOp, but logged as event_oc.
     */
    public void statsOc(int index, String name) {
        onLog(TAG, "statsOc::index::" + index + "attr::" + name);
        Bundle params = new Bundle();
        params.putString(Param.NAME, index + "");
        params.putString(Param.ATTR, name);
        mFirebaseAnalytics.logEvent(Event.OCEAN_COLLECT, params);
    }

    /**
     * Sends the feedback text as z_name of event_feedback.
     */
    public void statsFeedback(String data) {
        onLog(TAG, "statsFeedback::key::" + data);
        Bundle params = new Bundle();
        params.putString(Param.NAME, data);
        mFirebaseAnalytics.logEvent(Event.Feedback, params);
    }

    /**
     * Unlike statsFirstDay, the level string goes under z_value rather than z_name, so index 8
     * gives z_value "lvl_8".
     */
    public void statsFirstPay(int index) {
        onLog(TAG, "statsFirstPay::level::" + index);
        Bundle params = new Bundle();
        params.putString(Param.VALUE, "lvl_" + index);
        mFirebaseAnalytics.logEvent(Event.FIRST_PAY, params);
    }

    /**
     * Logs event_first_day with z_name "lvl_" plus the index.
     */
    public void statsFirstDay(int index) {
        onLog(TAG, "statsFirstDay::level::" + index);
        Bundle params = new Bundle();
        params.putString(Param.NAME, "lvl_" + index);
        mFirebaseAnalytics.logEvent(Event.FirstDay, params);
    }

    /**
     * Sends the message as z_msg of event_error.
     */
    public void statsError(String msg) {
        onLog(TAG, "statsError::msg::" + msg);
        Bundle params = new Bundle();
        params.putString(Param.MSG, msg);
        mFirebaseAnalytics.logEvent(Event.ERROR, params);
    }

    /**
     * The event name carries the level, so level 10 logs "level_10" with an empty Bundle and each
     * level is its own event.
     */
    public void statsLevel(int index) {
        onLog(TAG, "statsFirstDay::level::" + index);
        Bundle params = new Bundle();
        mFirebaseAnalytics.logEvent(Event.LEVEL + index, params);
    }

    public void statsLevelState(int state, int level) {
    }

    /**
     * Both Bundle entries are set before the switch, so whichever event is chosen carries the same
     * z_name and z_attr.
     */
    public void statsGame(int level, int revive, String attr) {
        onLog(TAG, "statsGame::level::" + level + "::revive::" + revive + "::attr::" + attr);
        Bundle params = new Bundle();
        params.putString(Param.NAME, "lvl_" + level);
        params.putString(Param.ATTR, attr);
        // revive picks the event: 0 gives game_easy, 1 gives game_normal, 2 gives game_hard, and 3
        // and 4 both give game_crazy.
        switch (revive) {
            case 0:
                mFirebaseAnalytics.logEvent(Event.GAME_EASY, params);
                break;
            case 1:
                mFirebaseAnalytics.logEvent(Event.GAME_NORMAL, params);
                break;
            case 2:
                mFirebaseAnalytics.logEvent(Event.GAME_HARD, params);
                break;
            case 3:
            case 4:
                mFirebaseAnalytics.logEvent(Event.GAME_CRAZY, params);
                break;
            // Every other value lands here, negatives and anything above 4 included, so revive 7
            // or -1 logs game_crazy5.
            default:
                mFirebaseAnalytics.logEvent(Event.GAME_CRAZY5, params);
                break;
        }
    }

    /**
     * Sends a daily summary: the fish and pool counts as prefixed strings, the attribute as text,
     * and the amount, gem and level figures as ints.
     */
    public void statsDay(int day, int gem, int amount, String data, int fish, int pool, int passLevel, int unlockLevel) {
        onLog(TAG, "statsDay::" + day + "attr::" + data);
        Bundle params = new Bundle();
        // Stored before logging so that later statsIap calls carry this attribute.
        attr = data;
        params.putString(Param.NAME, "fish_" + fish);
        params.putString(Param.MSG, "pool_" + pool);
        params.putString(Param.ATTR, data);
        params.putInt(Param.AMOUNT, amount);
        params.putInt(Param.GEM, gem);
        params.putInt(Param.PASS_LEVEL, passLevel);
        params.putInt(Param.UNLOCK_LEVEL, unlockLevel);
        // The name is built from the literal "day_" and the day, so day 3 logs "day_3" and each
        // day is a separate event.
        mFirebaseAnalytics.logEvent("day_" + day, params);
    }


    /**
     * Maps a Google Play services ConnectionResult code to a text label and logs it as z_msg of
     * event_goolge_services; none of the jni wrappers here calls it.
     */
    public void statsGoogleServices(int data) {
        String types = "";
        switch (data) {
            case ConnectionResult.DEVELOPER_ERROR:
                types = "developer_error";
                break;
            case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
                types = "update_required";
                break;
            case ConnectionResult.SUCCESS:
                types = "success";
                break;
            case ConnectionResult.RESOLUTION_REQUIRED:
                types = "resolution_required";
                break;
            case ConnectionResult.NETWORK_ERROR:
                types = "network_error";
                break;
            case ConnectionResult.INTERNAL_ERROR:
                types = "internal_error";
                break;
            case ConnectionResult.INVALID_ACCOUNT:
                types = "invalid_account";
                break;
            case ConnectionResult.LICENSE_CHECK_FAILED:
                types = "license_check_failed";
                break;
            case ConnectionResult.RESTRICTED_PROFILE:
                types = "restricted_profile";
                break;
            case ConnectionResult.CANCELED:
                types = "canceled";
                break;
            case ConnectionResult.SERVICE_DISABLED:
                types = "service_disabled";
                break;
            case ConnectionResult.SERVICE_INVALID:
                types = "service_invalid";
                break;
            case ConnectionResult.SERVICE_MISSING:
                types = "service_missing";
                break;
            case ConnectionResult.SERVICE_MISSING_PERMISSION:
                types = "missing_permission";
                break;
            case ConnectionResult.SERVICE_UPDATING:
                types = "service_updating";
                break;
            case ConnectionResult.SIGN_IN_REQUIRED:
                types = "sign_in_required";
                break;
            case ConnectionResult.SIGN_IN_FAILED:
                types = "sign_in_failed";
                break;
            case ConnectionResult.TIMEOUT:
                types = "timeout";
                break;
            case ConnectionResult.INTERRUPTED:
                types = "interrupted";
                break;
            case ConnectionResult.API_UNAVAILABLE:
                types = "api_unavailable";
                break;
            // Any code not listed above is reported as "unknown", so the event is still logged.
            default:
                types = "unknown";
                break;
        }
        onLog(TAG, "statsGoogleServices::" + types);
        Bundle params = new Bundle();
        params.putString(Param.MSG, types);
        mFirebaseAnalytics.logEvent(Event.GOOGLE_SERVICES, params);
    }


    /**
     * The boolean is written as the string "true" or "false" in z_name, and the event name is the
     * literal "hint" rather than an Event constant.
     */
    public void statsHint(boolean type, String name) {
        onLog(TAG, "statsHint::attr::" + name);
        Bundle params = new Bundle();
        if (type) {
            params.putString(Param.NAME, "true");
        } else {
            params.putString(Param.NAME, "false");
        }
        params.putString(Param.ATTR, name);
        mFirebaseAnalytics.logEvent("hint", params);
    }

    /**
     * Event names passed to logEvent; the constants that end in an underscore are prefixes that a
     * caller value completes. SCHOOL and SCHOOL_MAKE hold the same string.
     */
    public final class Event {
        public static final String ADS = "ads";
        public static final String ADS_CLICK = "ads_click";
        public static final String CHALLENGE = "event_challenge";
        public static final String CLICK_INTERSTITIAL = "click_interstitial";
        public static final String CLICK_REWARDEDVIDO = "click_rewardedvido";
        public static final String DAILY = "event_daily";
        public static final String DAY_STATS = "event_day_";
        public static final String ERROR = "event_error";
        public static final String FIRST_PAY = "event_first_pay";
        public static final String FISH = "event_fish";
        public static final String Feedback = "event_feedback";
        public static final String Festival = "festival_";
        public static final String FirstDay = "event_first_day";
        public static final String GAME_CRAZY = "game_crazy";
        public static final String GAME_CRAZY5 = "game_crazy5";
        public static final String GAME_EASY = "game_easy";
        public static final String GAME_HARD = "game_hard";
        public static final String GAME_NORMAL = "game_normal";
        public static final String GOOGLE_SERVICES = "event_goolge_services";
        public static final String IAP = "event_iap";
        public static final String IAP_FAILED = "event_iap_failed";
        public static final String IAP_PROCESS = "event_iap_pay";
        public static final String IAP_SUCCESS = "event_iap_success";
        public static final String ITEM = "event_item";
        public static final String LEVEL = "level_";
        public static final String LUCKY = "event_lucky";
        public static final String MORE = "event_more";
        public static final String MORE_GAME = "event_more_game";
        public static final String OCEAN_COLLECT = "event_oc";
        public static final String OCEAN_PASS = "event_op";
        public static final String ONLINE = "event_online";
        public static final String OPEN = "open_";
        public static final String PASS_LEVEL = "event_pass";
        public static final String RATE = "event_rate";
        public static final String REMOTE_CONFIG = "event_remote_config";
        public static final String SCHOOL = "event_school_make";
        public static final String SCHOOL_MAKE = "event_school_make";
        public static final String SUPPLY = "event_supply";
        public static final String TASK = "event_task";
        public static final String THEME = "event_theme";
        public static final String VIDEO = "event_video";
        public static final String VIEW_PAY = "event_view_pay";
        public static final String WATCH = "watch_";
    }

    /**
     * Bundle keys for event parameters. One key can carry different content in different events,
     * so z_msg holds the pool text in statsDay and the error text in statsError.
     */
    public final class Param {
        public static final String AMOUNT = "z_amount";
        public static final String ATTR = "z_attr";
        public static final String CHANNEL = "z_channel";
        public static final String DAY = "day";
        public static final String GEM = "z_gem";
        public static final String ID = "z_id";
        public static final String ITEMS = "items";
        public static final String MSG = "z_msg";
        public static final String NAME = "z_name";
        public static final String PASS_LEVEL = "pass_level";
        public static final String PAY_USER = "pay_user";
        public static final String SCORE = "z_score";
        public static final String STATE = "z_state";
        public static final String TYPE = "z_type";
        public static final String UNLOCK_LEVEL = "unlock_level";
        public static final String VALUE = "z_value";
    }
}
