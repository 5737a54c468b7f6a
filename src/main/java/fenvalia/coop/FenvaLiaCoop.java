package fenvalia.coop;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import org.apache.cordova.CordovaActivity;

/**
 * Cordova activity that shows the splash screen, loads the start page and exposes a bridge object
 * to page scripts as "JSTOJV".
 */
public class FenvaLiaCoop extends CordovaActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must come after super.onCreate and before appView is used below.
        super.init();
		
		// show the splash screen for 4 seconds
		splashscreen = R.drawable.splash_coop;
        showSplashScreen(4000);
		
		// load your application entry point
        loadUrl(launchUrl);
		// add a new JavaScriptInterface class instance as a JavaScript Interface
		appView.addJavascriptInterface(new JavaScriptInterface(), "JSTOJV");
    }
	
	// our class containing methods that will be exposed to the JavaScript
	class JavaScriptInterface
	{
		@JavascriptInterface
		// method to load a local web page
		public void loadLocalPage(final String webPageUrl)
		{
			// only pages stored on the device are loaded
			if (!isLocalPage(webPageUrl))
			{
				// Non-file and null URLs are dropped silently, so the script gets no signal of
				// refusal.
				return;
			}
			// UI modifications must be performed on the UI thread
			runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					try
					{
						// actually load the page
						loadUrl(webPageUrl);
					}
					// errors while loading the page are ignored
					catch (Exception e)
					{
					}
				}
			});
		}

		private boolean isLocalPage(String url)
		{
			if (url == null)
			{
				return false;
			}
			// Scheme comparison ignores case, so "FILE:" URLs also pass.
			return "file".equalsIgnoreCase(Uri.parse(url).getScheme());
		}
	}
}
