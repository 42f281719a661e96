/*
 * Holds app-wide state in one lazily created instance. init(context) creates the preferences, the
 * caller, the billing client and the date format. The 2K API objects are created on first request,
 * and screens set a few flags. Until init runs, getPreferences, getCaller, getPlaystoreClient and
 * getDateFormat return null. Static helpers show OK-only message dialogs, restart an activity,
 * detect emulators and check the installer.
 */
package de.brivenix.dartsscorer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import de.brivenix.dartsscorer.fk.AppPreferences;
import de.brivenix.dartsscorer.fk.ImageGetter;
import de.brivenix.dartsscorer.fk.PlaystoreClient;
import de.brivenix.dartsscorer.fk.game.Caller;
import de.brivenix.dartsscorer.fk.twok.Api2K;
import de.brivenix.dartsscorer.fk.twok.Api2KLiveCounter;
import de.brivenix.dartsscorer.fk.ui.game.ILayoutGame;

import java.text.DateFormat;

public class App {
	
	public static Object TransferObject;
	
	private static App instance;
	
	private AppPreferences preferences;
	private Caller caller;
	
	private DateFormat dateFormat;
	
	private Api2K api2K;
	private Api2KLiveCounter api2KLiveCounter;
	
	private boolean isTablet;
	
	private boolean open2K;

	private PlaystoreClient playstoreClient;
	
	private ILayoutGame layoutGameSecondDisplay;
	
	/**
	 * Created on first call and returned unchanged afterwards; its fields stay null until init is
	 * called.
	 */
	public static App getInstance() {
		if(instance == null) {
			instance = new App();
		}
		return instance;
	}
	
	public void init(Context context) {
		this.preferences = new AppPreferences(context);
		this.caller = new Caller(context);
		this.playstoreClient = new PlaystoreClient(context);
		this.dateFormat = android.text.format.DateFormat.getDateFormat(context);
		// Screen size is evaluated once here; later calls to isTablet() return this cached value.
		this.isTablet = this.isTablet(context);
	}
	
	public boolean isTablet(Context context) {
		// Masks the size bits of screenLayout; 4 is the xlarge size class, so large or xlarge
		// screens both count as tablets.
		boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 4);
		boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
		return (xlarge || large);
	}
	
	public static void showMessageBox(final Context context, int messageId) {
		// The listener does nothing; the dialog closes on OK through AlertDialog's default button
		// handling.
		DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
		    @Override
		    public void onClick(DialogInterface dialog, int which) {
		    }
		};

		AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog);
		builder.setMessage(messageId).setPositiveButton(R.string.Ok, dialogClickListener).show();
	}

	public static void showMessageBox(final Context context, String message) {
		DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
		    @Override
		    public void onClick(DialogInterface dialog, int which) {
		    }
		};

		AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog);
		AlertDialog dialog = builder.setMessage(message).setPositiveButton(R.string.Ok, dialogClickListener).show();
		TextView textView = (TextView) dialog.findViewById(android.R.id.message);
        final float scale = context.getResources().getDisplayMetrics().density;
        // The dimension comes back in pixels and is divided by density before setTextSize, which
        // takes sp: 32 px at density 2.0 gives 16, and the int cast drops any fraction.
        textView.setTextSize((int)(context.getResources().getDimension(R.dimen.text_size_16)/scale));
	}

	public static void showMessageBoxHtml(final Context context, String message) {
		DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
		    @Override
		    public void onClick(DialogInterface dialog, int which) {
		    }
		};
		
		// Density is rounded to a whole step before scaling 16: density 2.0 gives (int)2.5 = 2 and
		// 32 px, while density 2.75 gives (int)3.25 = 3 and 48 px.
		int padding = 16*(int)(context.getResources().getDisplayMetrics().density + 0.5f);
		TextView tv = new TextView(context); 
		ImageGetter imgGetter = new ImageGetter(context);
        // The message is parsed as HTML, with image tags resolved by ImageGetter and no tag
        // handler.
        Spanned spanMessage = Html.fromHtml(message, imgGetter, null);
        tv.setText(spanMessage);
		tv.setPadding(padding, padding, padding, padding);
		final float scale = context.getResources().getDisplayMetrics().density;
		tv.setTextSize(context.getResources().getDimension(R.dimen.text_size_12)/scale);
		
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
        ScrollView sv = new ScrollView(context);
        final ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        sv.setLayoutParams(params);

        // The text view sits inside a scroll view, so long messages scroll within the dialog.
        sv.addView(tv);
		builder.setView(sv);
		builder.setPositiveButton(R.string.Ok, dialogClickListener).show();
	}

	public AppPreferences getPreferences() {
		return this.preferences;
	}
	
	public Caller getCaller() {
		return this.caller;
	}

	public static void restartCurrentActivity(Activity activity) {
		// Reuses the activity's own intent, so the new instance starts with the same action and
		// extras after the old one finishes.
		Intent restartIntent = activity.getIntent();
		activity.finish();
		activity.startActivity(restartIntent);
	}

	public static boolean isEmulator() {
		// Since && binds tighter than ||, BRAND and DEVICE must both start with "generic", while
		// each remaining check alone is enough to return true.
		return Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
				|| Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown")
				|| Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")
				|| Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator")
				|| Build.MODEL.contains("Android SDK built for x86")
				|| Build.MANUFACTURER.contains("Genymotion")
				|| Build.PRODUCT.contains("sdk_google") || Build.PRODUCT.contains("google_sdk")
				|| Build.PRODUCT.contains("sdk") || Build.PRODUCT.contains("sdk_x86")
				|| Build.PRODUCT.contains("vbox86p") || Build.PRODUCT.contains("emulator")
				|| Build.PRODUCT.contains("simulator");
	}

	public DateFormat getDateFormat() {
		return dateFormat;
	}

	public boolean isTablet() {
		return isTablet;
	}

	public static boolean isAppStore(Context context) {
	    Context mContext = context;
	    String strAppPackageName = BuildConfig.APPLICATION_ID;
	   
	   	// Only two installer package names return true; a null installer name matches neither
	   	// string and yields false.
	   	String strInstallPM = mContext.getPackageManager().getInstallerPackageName(strAppPackageName);
       	Log.d("APP", "isAppStore, installPM: "+strInstallPM);
       	
       	if("com.android.vending".equals(strInstallPM))
       	{
       		return true;
       	}
		else if("com.amazon.venezia".equals(strInstallPM))
		{
			return true;
		}
		
       	return false;
	}
	
	public boolean is2KLoggedIn() {
		// Does not create the API object, so before the first getApi2K call this reports false.
		if(this.api2K != null) {
			return this.api2K.isLoggedIn();
		} else {
			return false;
		}
	}
	
	public Api2K getApi2K() {
		// Created on first request and reused afterwards; the live counter below follows the same
		// pattern.
		if(this.api2K == null) {
			this.api2K = new Api2K();
		}
		return this.api2K;
	}
	
	public Api2KLiveCounter getApi2KLiveCounter() {
		if(this.api2KLiveCounter == null) {
			this.api2KLiveCounter = new Api2KLiveCounter();
		}
		return this.api2KLiveCounter;
	}

	public boolean isOpen2K() {
		return open2K;
	}

	public void setOpen2K(boolean open2K) {
		this.open2K = open2K;
	}

	public ILayoutGame getLayoutGameSecondDisplay() {
		return layoutGameSecondDisplay;
	}

	public void setLayoutGameSecondDisplay(ILayoutGame layoutGameSecondDisplay) {
		this.layoutGameSecondDisplay = layoutGameSecondDisplay;
	}

	public PlaystoreClient getPlaystoreClient() {
		return playstoreClient;
	}


}
