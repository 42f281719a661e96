/*
 * Builds an about screen showing the app's version name, display size and density, touchscreen
 * support, and a thanks note once the ad-free purchase is confirmed. The display details and the
 * purchase note are filled in at once in onCreate. A background task looks up the version and
 * writes it into its view when done.
 */
package de.brivenix.dartsscorer;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import de.brivenix.dartsscorer.fk.AppExceptionHandler;

public class AboutActivity extends AppCompatActivity {

	private final String LOG_TAG = this.getClass().getSimpleName();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		// Thread's default handler is process-wide, so whichever activity set it last decides how
		// an uncaught crash is handled.
		Thread.setDefaultUncaughtExceptionHandler(new AppExceptionHandler(this, KeyboardSettingsActivity.class));
		
		this.setTitle("Darts Scorer");
		// DISPLAY_SHOW_CUSTOM alone clears the other display flags, so the title shows only
		// through the custom titlebar; the next lines restore the up arrow.
		this.getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		this.getSupportActionBar().setCustomView(R.layout.titlebar);
		this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		((TextView)this.findViewById(R.id.action_bar_title)).setText(this.getTitle());
		new DataTask().execute();
		showSystemInformation();
		showAdvertisingStatus();
	}
	
	@Override
	public void onBackPressed() {
		// Returns RESULT_OK to a caller waiting for a result; the up arrow also ends here, so both
		// exits report the same result.
		setResult(RESULT_OK, new Intent());
		super.onBackPressed();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()) {
			case android.R.id.home:
	            this.onBackPressed();
	            return(true);
		}
		return super.onOptionsItemSelected(item);
	}
	
	private void showAdvertisingStatus() {
		// The thanks text turns visible only if a client exists, its purchase check is done and
		// the no-ads item is owned; otherwise the layout's own visibility stays.
		if(App.getInstance().getPlaystoreClient() != null) {
			if(App.getInstance().getPlaystoreClient().isPurchasesChecked()) {
				if(App.getInstance().getPlaystoreClient().isPurchasedInAppNoAds()) {
					((TextView)this.findViewById(R.id.about_textViewThanks)).setVisibility(View.VISIBLE);
				}
			}
		}
	}

	@SuppressWarnings ({ "deprecation" })
	private void showSystemInformation() {
		try {
			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			// A 1080x1920 screen at 420 dpi with density 2.625 yields the label followed by ":
			// 1080x1920 (420 dpi, x2.625)".
			String strInfo = getResources().getString(R.string.system_information_display)+": "+dm.widthPixels+"x"+dm.heightPixels+" ("+dm.densityDpi+" dpi, x"+dm.density+")";
			((TextView)this.findViewById(R.id.about_textViewDisplayInfo)).setText(strInfo);

			boolean hasTS = this.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN);
			String strTS = getResources().getString(R.string.system_information_touch_support)+": "+(hasTS ? getResources().getString(R.string.yes) : getResources().getString(R.string.no));
			((TextView)this.findViewById(R.id.about_textViewTouchSupport)).setText(strTS);
		} catch(Exception ex) {
			Log.e(LOG_TAG, "Fehler beim Auslesen der System-Informationen.", ex);
		}
	}

	private class DataTask extends AsyncTask<Object, String, Boolean> {
		
		String version = "";

		@Override
		protected Boolean doInBackground(Object[] arg0) {
			Log.d(LOG_TAG, "[DataTask] doInBackground()");
			try {
				PackageInfo packageInfo = AboutActivity.this.getApplicationContext().getPackageManager().getPackageInfo(AboutActivity.this.getPackageName(), 0);
				version = packageInfo.versionName;
				return true;
			} catch(PackageManager.NameNotFoundException e) {
				// no version available
			}
			// After a lookup failure the version view is set to an empty string; onPostExecute
			// ignores the Boolean result.
			version = "";
			return false;
		}
		
		@Override
	    protected void onPostExecute(Boolean result) {
			((TextView) AboutActivity.this.findViewById(R.id.about_textViewVersion)).setText(version);
	    }
	}
}
