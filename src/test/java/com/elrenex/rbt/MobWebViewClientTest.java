/*
 * Robolectric tests of which URLs MobWebViewClient keeps in the WebView and which it hands to an
 * outside ACTION_VIEW activity, each checked through one helper.
 */
package com.elrenex.rbt;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MobWebViewClientTest
{
    private boolean tap(String url)
    {
        // A new activity per call means getNextStartedActivity sees only the intent started by
        // this tap.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        boolean out = new MobWebViewClient().shouldOverrideUrlLoading(new WebView(activity), url);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The returned flag must match whether an ACTION_VIEW intent with exactly this URL was
        // started, so true without an intent fails.
        assertEquals(out, intent != null && intent.getAction().equals(Intent.ACTION_VIEW)
                && url.equals(intent.getDataString()));
        return out;
    }

    @Test
    public void ownHostStaysAndLookalikeHostGoesOut()
    {
        assertFalse(tap("http://www.companysite.example"));
        // An extra leading letter makes a different host, which must leave the app.
        assertTrue(tap("http://xwww.companysite.example"));
    }

    @Test
    public void subdomainStaysAndHostlessUrlGoesOut()
    {
        assertFalse(tap("http://m.www.companysite.example"));
        assertTrue(tap("mailto:a@b.example"));
    }
}
