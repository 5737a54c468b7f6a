/*
 * Robolectric tests that build and fully set up the activity, take its WebView by view id 100, and
 * check the startup splash timing and which URLs the JavaScript bridge will load. JUnit makes a
 * new instance per test, so each test gets a fresh activity, destroyed afterwards.
 */
package fenvalia.coop;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class FenvaLiaCoopTest {
    private final ActivityController<FenvaLiaCoop> app = Robolectric.buildActivity(FenvaLiaCoop.class).setup();
    private final ShadowWebView webView = shadowOf((WebView) app.get().findViewById(100));

    @After
    public void destroy() {
        app.destroy();
    }

    @Test
    public void startShowsSplashAndLoadsStartPage() {
        assertEquals("file:///android_asset/www/index.html", webView.getLastLoadedUrl());
        Dialog splash = ShadowDialog.getLatestDialog();
        ViewGroup content = splash.findViewById(android.R.id.content);
        assertEquals(R.drawable.splash_coop, shadowOf(content.getChildAt(0).getBackground()).getCreatedFromResId());
        // Idling 3900 ms keeps the splash up, and 200 ms more (4100 total) dismisses it, so the
        // hide delay falls between those two times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertTrue(splash.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(splash.isShowing());
    }

    @Test
    public void bridgeLoadsOnlyFilePages() {
        FenvaLiaCoop.JavaScriptInterface bridge = (FenvaLiaCoop.JavaScriptInterface) webView.getJavascriptInterface("JSTOJV");
        // The upper-case scheme shows the bridge matches the file scheme regardless of case.
        String page = "FILE:///android_asset/www/index.html";
        bridge.loadLocalPage(page);
        bridge.loadLocalPage("about:blank");
        bridge.loadLocalPage(null);
        // The blank and null calls must not replace the accepted page.
        assertEquals(page, webView.getLastLoadedUrl());
    }
}
