/*
 * Checks each ad-network adapter against small network classes. Each test builds an adapter with
 * its holder, calls it through call with plain arguments, and checks either the value it returns
 * or the listener it set on the object. Object results are checked with assertSame, so a getter
 * must return the very object it was given. Setters must return null. Static network state that a
 * test sets is cleared after every test.
 */
package ads.bridge;

import static org.junit.Assert.*;

import android.app.Application;
import android.view.View;

import com.amazon.device.ads.AdRegistration;
import com.applovin.impl.sdk.AppLovinBroadcastManager;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.reward.RewardItem;
import com.hyprmx.android.sdk.core.DependencyHolder;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.qq.e.comm.managers.GDTAdSdk;
import com.smaato.sdk.core.ad.AdPresenter;
import com.unity3d.ads.core.data.model.AdObject;
import com.vungle.ads.internal.model.AdPayload;
import gatewayprotocol.v1.DiagnosticEventRequestOuterClass.DiagnosticEvent;
import io.bidmachine.interstitial.InterstitialAd;
import io.bidmachine.interstitial.InterstitialListener;
import java.util.*;
import net.pubnative.lite.sdk.vpaid.VideoAd;
import net.pubnative.lite.sdk.vpaid.models.vast.VideoClicks;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each ad-network adapter returns its object's value or sets the listener on it. */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    /**
     * One campaign serves all three campaign getters, and its distinct values tell banner url,
     * link type and click url apart.
     */
    final CampaignEx camp = new CampaignEx("banner-7", 3, "click-9");

    /**
     * The arguments are copied into an ArrayList because Arrays.asList alone is fixed-size. The
     * CallArgs is built with null.
     */
    static Object call(JsFunction f, Object... args) {
        return f.invoke(new ArrayList<>(Arrays.asList(args)), new CallArgs(null));
    }

    /**
     * The app key and GDT manager are static, so they are cleared after each test to keep one
     * test's value from reaching another.
     */
    @After public void reset() {
        AdRegistration.setAppKey(null);
        GDTAdSdk.setGDTAdManger(null);
    }

    @Test public void adVideo() {
        Object v = new Object();
        // The adapter must return the object wrapped in the Ad, not the Ad itself.
        assertSame(v, call(new AdVideoFunction(new ProtoHolder()), new com.explorestack.protobuf.adcom.Ad(v)));
    }

    @Test public void adViewListenerIsSet() {
        AdView view = new AdView();
        AdListener l = new AdListener() {};
        // A setter returns null, and the listener is then read back from the view's field.
        assertNull(call(new AdViewListenerSetter(new AdViewHolder()), view, l));
        assertSame(l, view.listener);
    }

    @Test public void appKey() {
        AdRegistration.setAppKey("key-42");
        // The adapter takes no arguments and reads the key from the static registration set just
        // above.
        assertEquals("key-42", call(new AppKeyProvider(new AppKeySource())));
    }

    @Test public void appLovinManagerOfContext() {
        Application app = RuntimeEnvironment.getApplication();
        // assertSame holds only because getInstance returns the same manager for the same context
        // on both calls.
        assertSame(AppLovinBroadcastManager.getInstance(app), call(new AppLovinBroadcastProvider(new AppLovinHolder()), app));
    }

    @Test public void bannerUrl() {
        assertEquals("banner-7", call(new CampaignBannerUrlGetter(new CampaignHolder()), camp));
    }

    @Test public void linkType() {
        // call returns Object, so assertEquals compares boxed values. The link type must come back
        // as Integer 3, and a Long 3 would fail.
        assertEquals(3, call(new CampaignLinkTypeGetter(new CampaignHolder()), camp));
    }

    @Test public void clickUrl() {
        assertEquals("click-9", call(new ClickUrlExtractor(new CampaignHolder()), camp));
    }

    @Test public void clickTracking() {
        List<String> l = Arrays.asList("t1", "t2");
        assertSame(l, call(new ClickTrackingExtractor(new VideoAdHolder()), new VideoClicks(l)));
    }

    @Test public void configData() {
        assertEquals("cfg-5", call(new ConfigDataFunction(new ConfigHolder()), new TTAdConfig("cfg-5")));
    }

    @Test public void inMobiCreativeId() {
        assertEquals("cr-1", call(new CreativeIdExtractor(new InMobiBindings()),
                new com.inmobi.media.ads.network.common.model.Ad("cr-1")));
    }

    @Test public void smaatoCreativeId() {
        assertEquals("cr-2", call(new CreativeIdProvider(new PresenterSource()), new AdPresenter("cr-2")));
    }

    @Test public void dependencyHolder() {
        // The adapter takes no arguments and must return the single DependencyHolder INSTANCE.
        assertSame(DependencyHolder.INSTANCE, call(new DependencyExtractor(new HyprmxBindings())));
    }

    @Test public void diagnosticTags() {
        Map<String, String> tags = Collections.singletonMap("k", "v");
        assertSame(tags, call(new DiagnosticTagsGetter(new DiagnosticHolder()), new DiagnosticEvent(tags)));
    }

    @Test public void gdtManager() {
        Object mgr = new Object();
        GDTAdSdk.setGDTAdManger(mgr);
        // The manager is read from the static that was set just before, so the reset after the
        // test matters.
        assertSame(mgr, call(new GdtAdManagerProvider(new GdtHolder())));
    }

    @Test public void nativeImageView() {
        View v = new View(RuntimeEnvironment.getApplication());
        NativeAppInstallAdView ad = new NativeAppInstallAdView();
        ad.setImageView(v);
        assertSame(v, call(new NativeImageViewGetter(new NativeAdHolder()), ad));
    }

    @Test public void opportunityId() {
        assertEquals("opp-3", call(new OpportunityIdProvider(new DiagnosticHolder()), new AdObject("opp-3")));
    }

    @Test public void rewardAmount() {
        // As with the link type, the amount must come back as Integer 17 for the boxed comparison
        // to pass.
        assertEquals(17, call(new RewardAmountProvider(new NativeAdHolder()), new RewardItem(17)));
    }

    @Test public void interstitialListenerIsSet() {
        InterstitialAd ad = new InterstitialAd();
        InterstitialListener l = new InterstitialListener() {};
        assertNull(call(new SetListenerFunction(new ProtoHolder()), ad, l));
        assertSame(l, ad.listener);
    }

    @Test public void templateSettings() {
        Object s = new Object();
        assertSame(s, call(new TemplateSettingsExtractor(new VungleBindings()), new AdPayload.AdUnit(s)));
    }

    @Test public void rewarded() {
        VideoRewardChecker f = new VideoRewardChecker(new VideoAdHolder());
        // Both flag values are checked, so a getter that returns a constant fails one of them.
        assertEquals(true, call(f, new VideoAd(true)));
        assertEquals(false, call(f, new VideoAd(false)));
    }

    @Test public void unknownStatusIsNull() {
        WebRequestStatusFunction f = new WebRequestStatusFunction(new DiagnosticHolder());
        // Both the status-like name and an arbitrary string give null.
        assertNull(call(f, "COMPLETE"));
        assertNull(call(f, "x"));
    }
}
