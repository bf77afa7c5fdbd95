package com.elrenex.rbt;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * This class implements a special web view client for browsing
 * web content in the application.
 */
public class MobWebViewClient extends WebViewClient
{
    /**
     * Lets the web view load urls of the site's own domain. Any other url
     * is handed to an external application through a view intent.
     * @param view the web view which fires the webview event
     * @param url the url string on the page.
     * @return true if the url is kept from the web view, false if the web view loads it.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        Uri uri = Uri.parse(url);
        // A url without a host, such as a mailto link, gives null here and is handed to another
        // application.
        String host = uri.getHost();

        // The leading dot admits only subdomains, so a lookalike host such as
        // "xwww.companysite.example" still goes outside.
        if(host != null && (host.equals("www.companysite.example")
                || host.endsWith(".www.companysite.example")))
        {
            return false;  // Let it control by web view.
        }

        Intent urlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

        try
        {
            view.getContext().startActivity(urlIntent);
        }
        catch(ActivityNotFoundException e)
        {
            // No application takes it.
        }

        return true;    // It has overrode
    }

}
