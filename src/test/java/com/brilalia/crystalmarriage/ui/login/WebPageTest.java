/*
 * Checks where the app's web pages come from: the service agreement link on the login screen, and
 * the privacy link in the first-run protocol popup. It also covers a WebViewActivity started with
 * no address, and the rules bottom popup. Loaded URLs are read from Robolectric's WebView shadow
 * and compared with the values in Constants. The popup case is hosted in a plain AppCompatActivity
 * instead of an app screen.
 */
package com.brilalia.crystalmarriage.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.dialog.H5webViewBottomPopup;
import com.brilalia.crystalmarriage.ui.main.WebViewActivity;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.lxj.xpopup.XPopup;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The web pages — agreements from the login screen and its first-run protocol popup, rules in a bottom popup. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebPageTest {

    /**
     * JUnit runs this once for the class, before any screen is launched.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    private static WebView webView(WebViewActivity page) {
        return page.findViewById(R.id.webview);
    }

    @Test
    public void theServiceAgreementOpensFromTheLoginScreen() throws Exception {
        // The protocol is marked accepted so its popup does not cover the agreement link.
        new SPUtils(AppTestSupport.app()).putBoolean("isPopup", true);
        LoginActivity login = AppTestSupport.launch(LoginActivity.class);
        AppTestSupport.tap(login, R.id.tv_service);
        // The started intent is launched so that its WebView and title can be inspected.
        WebViewActivity page = AppTestSupport.launch(AppTestSupport.nextStarted());

        assertEquals(Constants.SERVICE_GREEMENT, shadowOf(webView(page)).getLastLoadedUrl());
        assertNotNull(Views.withText(page, "520婚恋服务协议"));
        AppTestSupport.screenshot(page, "web_service_agreement");
    }

    @Test
    public void theFirstRunPopupOpensThePrivacyPolicyAndIsAccepted() throws Exception {
        // "isPopup" is not set, so the protocol popup is shown. Its privacy link must start
        // WebViewActivity with the privacy policy URL as the "url" extra.
        LoginActivity login = AppTestSupport.launch(LoginActivity.class);
        AppTestSupport.screenshot(login, "login_protocol_popup");
        AppTestSupport.tap(login.getWindow().getDecorView().findViewById(R.id.tv_ys));
        Intent privacy = AppTestSupport.nextStarted();
        assertEquals(WebViewActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(Constants.PRIVACY_POLICY, privacy.getStringExtra("url"));

        // Agreeing closes the popup and stores "isPopup" as true.
        AppTestSupport.tap(login.getWindow().getDecorView().findViewById(R.id.bu_ty));
        assertNull(login.getWindow().getDecorView().findViewById(R.id.bu_ty));
        assertTrue(new SPUtils(AppTestSupport.app()).getBoolean("isPopup"));
    }

    @Test
    public void aPageWithoutAnAddressSaysSoAndTheRulesPopupLoadsItsPage() throws Exception {
        // Launched with no "url" extra, the page shows the empty-address toast and loads nothing.
        WebViewActivity page = AppTestSupport.launch(WebViewActivity.class);
        assertEquals("链接地址为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(webView(page)).getLastLoadedUrl());

        // as the PK room's rule button opens it
        AppCompatActivity room = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The popup is given PK_RULE, and its WebView must load exactly that URL.
        new XPopup.Builder(room).asCustom(new H5webViewBottomPopup(room, Constants.PK_RULE)).show();
        WebView rules = room.getWindow().getDecorView().findViewById(R.id.webview);
        assertEquals(Constants.PK_RULE, shadowOf(rules).getLastLoadedUrl());
        AppTestSupport.screenshot(room, "web_rules_popup");
        // The close button removes the popup, so its WebView is no longer attached to a window.
        AppTestSupport.tap(room.getWindow().getDecorView().findViewById(R.id.image_close));
        assertFalse(rules.isAttachedToWindow());
    }
}
