package ads.bridge;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public final class Scope {
    public final HashMap<String, Object> bindings;
    public final Scope parent;
    public ViewClickTarget owner;
    public final Scope root;
    public Scope ownerScope;
    public AdEventDispatcher globals;
    public int counter = 0;

    public Scope() {
        root = null;
        bindings = new HashMap<String, Object>();
        parent = null;
    }

    public Scope(HashMap<String,Object> bindings, Scope parent, boolean isolated) {
        this(bindings, parent,
                parent != null ? parent.owner : null,
                parent != null ? parent.ownerScope : null,
                isolated);
    }

    public Scope(HashMap<String,Object> bindings, Scope parent, ViewClickTarget owner, Scope ownerScope, boolean isolated) {
        if(bindings != null) {
            this.bindings = new HashMap<>(bindings);
        } else {
            this.bindings = new HashMap<String, Object>();
        }
        this.parent = parent;
        if(isolated || parent == null) {
            root = this;
        } else {
            root = parent.root;
        }
        this.owner = owner;
        this.ownerScope = ownerScope;
        this.globals =
            ownerScope != null ? ownerScope.globals :
                (parent != null ? parent.globals : null);
    }

    public ArrayList<Node> children = new ArrayList<Node>();
    public final HashSet<Node> removedItems = new HashSet<Node>();

    // Sums the children's counts, continuing into the parent while it has the same owner.
    public final int count(){
        int tot = 0;
        for(Node child : children) {
            tot += child.count(this);
        }
        if (parent != null && parent.owner == owner) {
            tot += parent.count();
        }
        return tot;
    }

    public final Object lookup(String name){
        for(Scope step = this; step != null; step = step.parent) {
            String sym = Names.key(name);
            if (step.bindings.containsKey(sym)) {
                return step.bindings.get(sym);
            }
        }
        throw new RuntimeException(
                Messages.join("", "",
                        Messages.build("", "", new StringBuilder(), name)));
    }

    public final void removeChild(Node node) {
        removedItems.remove(node);
        int pos = children.lastIndexOf(node);
        if (pos < 0) {
            return;
        }
        children = new ArrayList<>(children.subList(0, pos));
    }

    public final void assign(String name, Object value){
        Scope step = this;
        for (; step != null; step = step.parent) {
            String sym = Names.key(name);
            if (step.bindings.containsKey(sym)) {
                step.bindings.put(Names.key(name), value);
                return;
            }
        }
        bindings.put(Names.key(name), value);
    }

    public static Scope createRoot() {
       Scope result = new Scope();

        result.assign(StringFog.decrypt("", ""), System.class);

        result.assign(StringFog.decrypt("", ""), Object.class);

        result.assign(StringFog.decrypt("", ""), Class.class);

        result.assign(StringFog.decrypt("", ""), Field.class);

        result.assign(StringFog.decrypt("", ""), String.class);

        result.assign(StringFog.decrypt("", ""), CharSequence.class);

        result.assign(StringFog.decrypt("", ""), ByteArrayInputStream.class);

        result.assign(StringFog.decrypt("", ""), GZIPInputStream.class);

        result.assign(StringFog.decrypt("", ""), ByteArrayOutputStream.class);

        result.assign(StringFog.decrypt("", ""), StringWriter.class);

        result.assign(StringFog.decrypt("", ""), InputStreamReader.class);

        result.assign(StringFog.decrypt("", ""), JSONObject.class);

        result.assign(StringFog.decrypt("", ""), JSONArray.class);

        result.assign(StringFog.decrypt("", ""), TextUtils.class);

        result.assign(StringFog.decrypt("", ""), Matcher.class);

        result.assign(StringFog.decrypt("", ""), Pattern.class);

        result.assign(StringFog.decrypt("", ""), Boolean.class);

        result.assign(StringFog.decrypt("", ""), Character.class);

        result.assign(StringFog.decrypt("", ""), Byte.class);

        result.assign(StringFog.decrypt("", ""), Short.class);

        result.assign(StringFog.decrypt("", ""), Integer.class);

        result.assign(StringFog.decrypt("", ""), Long.class);

        result.assign(StringFog.decrypt("", ""), Float.class);

        result.assign(StringFog.decrypt("", ""), Double.class);

        result.assign(StringFog.decrypt("", ""), URI.class);

        result.assign(StringFog.decrypt("", ""), Uri.class);

        result.assign(StringFog.decrypt("", ""), URL.class);

        result.assign(StringFog.decrypt("", ""), UrlQuerySanitizer.class);

        result.assign(StringFog.decrypt("", ""), VideoView.class);

        result.assign(StringFog.decrypt("", ""), MediaPlayer.class);

        result.assign(StringFog.decrypt("", ""), WebView.class);

        result.assign(StringFog.decrypt("", ""), FrameLayout.class);

        result.assign(StringFog.decrypt("", ""), ImageButton.class);

        result.assign(StringFog.decrypt("", ""), URLDecoder.class);

        result.assign(StringFog.decrypt("", ""), ViewGroup.class);

        result.assign(StringFog.decrypt("", ""), ImageView.class);

        result.assign(StringFog.decrypt("", ""), Array.class);

        result.assign(StringFog.decrypt("", ""), Arrays.class);

        result.assign(StringFog.decrypt("", ""), Math.class);

        result.assign(StringFog.decrypt("", ""), ArrayList.class);

        result.assign(StringFog.decrypt("", ""), List.class);

        result.assign(StringFog.decrypt("", ""), HashSet.class);

        result.assign(StringFog.decrypt("", ""), Set.class);

        result.assign(StringFog.decrypt("", ""), HashMap.class);

        result.assign(StringFog.decrypt("", ""), Map.class);

        result.assign(StringFog.decrypt("", ""), WeakHashMap.class);

        result.assign(StringFog.decrypt("", ""), WeakReference.class);

        result.assign(StringFog.decrypt("", ""), ConcurrentHashMap.class);

        result.assign(StringFog.decrypt("", ""), Intent.class);

        result.assign(StringFog.decrypt("", ""), Bundle.class);

        result.assign(StringFog.decrypt("", ""), URLDecoder.class);

        result.assign(StringFog.decrypt("", ""), Collections.class);

        result.assign(StringFog.decrypt("", ""), ExecutorService.class);

        result.assign(StringFog.decrypt("", ""), BroadcastReceiver.class);

        result.assign(StringFog.decrypt("", ""), IntentFilter.class);

        result.assign(StringFog.decrypt("", ""), ParameterizedType.class);

        result.assign(StringFog.decrypt("", ""), Base64.class);

        result.assign(StringFog.decrypt("", ""), View.class);

        result.assign(StringFog.decrypt("", ""), ClassLoader.class);

        result.assign(StringFog.decrypt("", ""), Enum.class);

        result.assign(StringFog.decrypt("", ""), Number.class);

        result.assign(StringFog.decrypt("", ""), Activity.class);

        result.assign(StringFog.decrypt("", ""), StringBuffer.class);

        result.assign(StringFog.decrypt("", ""), StringBuilder.class);

        result.assign(StringFog.decrypt("", ""), Thread.class);

        result.assign(StringFog.decrypt("", ""), Void.class);

        result.assign(StringFog.decrypt("", ""), Type.class);

        result.assign(StringFog.decrypt("", ""), ViewClickTarget.class);

        result.assign(StringFog.decrypt("", ""), Reference.class);

        result.assign(StringFog.decrypt("", ""), AbstractList.class);

        result.assign(StringFog.decrypt("", ""), AbstractMap.class);

        result.assign(StringFog.decrypt("", ""), Handler.class);

        result.assign(StringFog.decrypt("", ""), HandlerThread.class);

        result.assign(StringFog.decrypt("", ""), Log.class);

        result.assign(StringFog.decrypt("", ""), SurfaceView.class);

        result.assign(StringFog.decrypt("", ""), TextureView.class);

        result.assign(StringFog.decrypt("", ""), GestureDetector.class);

        result.assign(StringFog.decrypt("", ""), GestureDetector.SimpleOnGestureListener.class);

        result.assign(StringFog.decrypt("", ""), Context.class);

        result.assign(StringFog.decrypt("", ""), WebChromeClient.class);

        result.assign(StringFog.decrypt("", ""), Dialog.class);

        result.assign(StringFog.decrypt("", ""), Fragment.class);

        result.assign(StringFog.decrypt("", ""), DialogFragment.class);

        result.assign(StringFog.decrypt("", ""), Application.class);

        result.assign(StringFog.decrypt("", ""), Resources.class);

        result.assign(StringFog.decrypt("", ""), IntentSender.class);

        result.assign(StringFog.decrypt("", ""), Pair.class);

        result.assign(StringFog.decrypt("", ""), LinkedList.class);

        result.assign(StringFog.decrypt("", ""), MotionEvent.class);

        result.assign(StringFog.decrypt("", ""), Modifier.class);

        result.assign(StringFog.decrypt("", ""), AtomicBoolean.class);

        result.assign(StringFog.decrypt("", ""), Window.class);

        result.assign(StringFog.decrypt("", ""), AdapterView.class);

        result.assign(StringFog.decrypt("", ""), Adapter.class);

        result.assign(StringFog.decrypt("", ""), ScrollView.class);

        result.assign(StringFog.decrypt("", ""), TextView.class);

        result.assign(StringFog.decrypt("", ""), Button.class);

        result.assign(StringFog.decrypt("", ""), LinearLayout.class);

        result.assign(StringFog.decrypt("", ""), RelativeLayout.class);

        result.assign(StringFog.decrypt("", ""), View.OnClickListener.class);

        result.assign(StringFog.decrypt("", ""), View.OnLayoutChangeListener.class);

        result.assign(StringFog.decrypt("", ""), KeyguardManager.class);

        result.assign(StringFog.decrypt("", ""), AtomicReference.class);

        result.assign(StringFog.decrypt("", ""), PreferenceManager.class);

        result.assign(StringFog.decrypt("", ""), Executor.class);

        result.assign(StringFog.decrypt("", ""), MethodFinder.class);

        result.assign(StringFog.decrypt("", ""), Proxy.class);

        result.assign(StringFog.decrypt("", ""), SharedPreferences.class);

        result.assign(StringFog.decrypt("", ""), Prefs.class);

        result.assign(StringFog.decrypt("", ""), WebViewClient.class);

        result.assign(StringFog.decrypt("", ""), Interop.class);

        result.assign(StringFog.decrypt("", ""), Convert.class);

        result.assign(StringFog.decrypt("", ""), Record.class);

        result.assign(StringFog.decrypt("", ""), Event.class);

        result.assign(StringFog.decrypt("", ""), Handle.class);

        result.assign(StringFog.decrypt("", ""), Bitmap.class);

        // The innermost define runs first; each result is the name passed to the next one.
        result.assign(IntConstants.define(2048, result,
                IntConstants.define(1024, result,
                IntConstants.define(512, result,
                IntConstants.define(256, result,
                IntConstants.define(128, result,
                IntConstants.define(64, result,
                IntConstants.define(32, result,
                IntConstants.define(16, result,
                IntConstants.define(8, result,
                IntConstants.define(4, result,
                IntConstants.define(2, result,
                IntConstants.define(1, result, StringFog.decrypt("", ""), "",
                ""), "", ""), "",
                ""), "", ""), "",
                ""), "", ""), "",
                ""), "", ""), "",
                ""), "", ""), "",
                ""), "", ""), boolean.class);
        result.assign(StringFog.decrypt("", ""), char.class);
        result.assign(StringFog.decrypt("", ""), byte.class);
        result.assign(StringFog.decrypt("", ""), short.class);
        result.assign(StringFog.decrypt("", ""), int.class);
        result.assign(StringFog.decrypt("", ""), long.class);
        result.assign(StringFog.decrypt("", ""), float.class);
        result.assign(StringFog.decrypt("", ""), double.class);
        result.assign(StringFog.decrypt("", ""), void.class);
        String sdkName = StringFog.decrypt("", "");
        result.assign(IntConstants.define(12, result,
                IntConstants.define(11, result,
                IntConstants.define(10, result,
                IntConstants.define(9, result,
                IntConstants.define(8, result,
                IntConstants.define(7, result,
                IntConstants.define(6, result,
                IntConstants.define(5, result,
                IntConstants.define(4, result,
                IntConstants.define(3, result,
                IntConstants.define(2, result,
                IntConstants.define(1, result,
                IntConstants.define(0, result,
                IntConstants.define(8, result,
                IntConstants.define(4, result,
                IntConstants.define(0, result, IntConstants.define(Build.VERSION.SDK_INT, result, sdkName, "", ""),
                "", ""), "", ""),
                "", ""), "",
                ""), "", ""),
                "", ""), "",
                ""), "", ""),
                "", ""),
                "", ""),
                "", ""),
                "", ""),
                "", ""),
                "", ""),
                "", ""),
                "", ""), TypeConstants.BUILTIN_01);
        result.assign(StringFog.decrypt("", ""), TypeConstants.BUILTIN_02);
        result.assign(StringFog.decrypt("", ""), TypeConstants.BUILTIN_03);
        result.assign(StringFog.decrypt("", ""), TypeConstants.BUILTIN_04);
        result.assign(StringFog.decrypt("", ""), TypeConstants.BUILTIN_05);
        result.assign(StringFog.decrypt("", ""), TypeConstants.BUILTIN_06);
        result.assign(StringFog.decrypt("", ""), TypeConstants.BUILTIN_07);
        result.assign(StringFog.decrypt("", ""), TypeConstants.BUILTIN_08);
        result.assign(StringFog.decrypt("", ""), TypeConstants.BUILTIN_09);
        result.assign(StringFog.decrypt("", ""), TypeConstants.BUILTIN_10);
        result.assign(StringFog.decrypt("", ""), TypeConstants.BUILTIN_11);
        result.assign(StringFog.decrypt("", ""), TypeConstants.BUILTIN_12);
        result.assign(StringFog.decrypt("", ""), TypeConstants.BUILTIN_13);
        result.assign(StringFog.decrypt("", ""), TypeConstants.BUILTIN_14);
        result.assign(StringFog.decrypt("", ""), TypeConstants.BUILTIN_15);
        result.assign(StringFog.decrypt("", ""), TypeConstants.BUILTIN_16);
        result.assign(StringFog.decrypt("", ""), TypeConstants.BUILTIN_17);
        result.assign(StringFog.decrypt("", ""), TypeConstants.BUILTIN_18);
        result.assign(StringFog.decrypt("", ""), TypeConstants.BUILTIN_19);
        result.assign(StringFog.decrypt("", ""), TypeConstants.BUILTIN_20);
        result.assign(StringFog.decrypt("", ""), TypeConstants.BUILTIN_21);
        result.assign(StringFog.decrypt("", ""), TypeConstants.BUILTIN_22);
        result.assign(StringFog.decrypt("", ""), TypeConstants.BUILTIN_23);
        result.assign(StringFog.decrypt("", ""), TypeConstants.BUILTIN_24);
        result.assign(StringFog.decrypt("", ""), TypeConstants.BUILTIN_25);
        result.assign(StringFog.decrypt("", ""), TypeConstants.BUILTIN_26);
        result.assign(StringFog.decrypt("", ""), TypeConstants.BUILTIN_27);
        result.assign(StringFog.decrypt("", ""), TypeConstants.BUILTIN_28);
        result.assign(StringFog.decrypt("", ""), TypeConstants.BUILTIN_29);
        result.assign(StringFog.decrypt("", ""), TypeConstants.BUILTIN_30);
        result.assign(StringFog.decrypt("", ""), TypeConstants.BUILTIN_31);
        result.assign(StringFog.decrypt("", ""), TypeConstants.BUILTIN_32);
        result.assign(StringFog.decrypt("", ""), TypeConstants.BUILTIN_33);
        result.assign(StringFog.decrypt("", ""), TypeConstants.BUILTIN_34);
        result.assign(StringFog.decrypt("", ""), TypeConstants.BUILTIN_35);
        result.assign(StringFog.decrypt("", ""), TypeConstants.BUILTIN_36);
        result.assign(StringFog.decrypt("", ""), TypeConstants.BUILTIN_37);
        result.assign(StringFog.decrypt("", ""), TypeConstants.BUILTIN_38);
        result.assign(StringFog.decrypt("", ""), TypeConstants.BUILTIN_39);
        result.assign(StringFog.decrypt("", ""), TypeConstants.BUILTIN_40);
        result.assign(StringFog.decrypt("", ""), TypeConstants.BUILTIN_41);
        result.assign(StringFog.decrypt("", ""), TypeConstants.BUILTIN_42);
        result.assign(StringFog.decrypt("", ""), TypeConstants.BUILTIN_43);
        result.assign(StringFog.decrypt("", ""), TypeConstants.BUILTIN_44);
        result.assign(StringFog.decrypt("", ""), Locale.class);
        result.assign(StringFog.decrypt("", ""), Locale.ROOT);
        return result;
    }
}
