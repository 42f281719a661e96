/*
 * Lets the user buy the no-ads item through the shared billing client and shows where that
 * purchase stands. The activity registers as the client's update listener in onCreate and
 * unregisters in onPause. initBilling reads the client's state at start and again on every update,
 * switching from the loading view to either the buy button or the thanks text. A pending client
 * message replaces the thanks text.
 */
package de.brivenix.dartsscorer;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;

import de.brivenix.dartsscorer.fk.AppExceptionHandler;
import de.brivenix.dartsscorer.fk.PlaystoreClient;

public class AdvertisingActivity extends AppCompatActivity implements PlaystoreClient.IPlaystoreUpdates {

	private final String LOG_TAG = this.getClass().getSimpleName();

	private LinearLayout layoutLoading;
	
	private PlaystoreClient playstoreClient;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_advertising);
		Thread.setDefaultUncaughtExceptionHandler(new AppExceptionHandler(this, OpenGameActivity.class));

		this.setTitle(this.getString(R.string.advertising));
		this.getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		this.getSupportActionBar().setCustomView(R.layout.titlebar);
		this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		((TextView)this.findViewById(R.id.action_bar_title)).setText(this.getString(R.string.advertising));

		((Button)this.findViewById(R.id.advertising_buttonPlayStore)).setOnClickListener(view -> this.onButtonPlayStoreClicked(view));
		
		this.layoutLoading = (LinearLayout)this.findViewById(R.id.advertising_layoutLoading);
		
        // Register to be notified about Playstore events
		this.playstoreClient = App.getInstance().getPlaystoreClient();
		// Registered before initBilling so an update arriving after the first state read still
		// triggers a redraw.
		this.playstoreClient.setPlaystoreUpdates(this);
		this.initBilling();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Clears the listener on the shared client, so updates stop reaching this activity once it
		// is paused.
		App.getInstance().getPlaystoreClient().setPlaystoreUpdates(null);
	}
	
	private void initBilling() {
		// Until the client has checked purchases neither branch runs and the loading layout stays
		// visible; playstoreUpdates calls back here once the state changes.
		if(this.playstoreClient.isPurchasesChecked()) {
			if(this.playstoreClient.isPurchasedInAppNoAds()) {
				this.showSuccess();
			} else {
				this.showBuy();
			}
		}
		// Runs after the success or buy branch, so a non-empty client message replaces the thanks
		// text and is what ends up shown.
		if(this.playstoreClient.getCurrentMessage() != null && this.playstoreClient.getCurrentMessage().length() > 0) {
			this.showMessage(this.playstoreClient.getCurrentMessage());
		}
	}
	
    private void onButtonPlayStoreClicked(View view) {
    	// Any exception while building the flow parameters or launching the flow is only logged,
    	// as are the response code and debug message; nothing on screen changes here.
    	try {
			BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(this.playstoreClient.getSkuDetailsNoAds()).build();
			BillingResult billingResult = this.playstoreClient.getBillingClient().launchBillingFlow(this, billingFlowParams);
			
			if (billingResult != null) {
				Log.d(LOG_TAG, "billingResult, getResponseCode: "+billingResult.getResponseCode());
				Log.d(LOG_TAG, "billingResult, getDebugMessage: "+billingResult.getDebugMessage());
			}
		} catch (Exception ex) {
			Log.e(LOG_TAG, "Fehler beim Öffnen des Stores", ex);
		}
    }
    
	private void showSuccess() {
		this.layoutLoading.setVisibility(View.GONE);
		// The purchase is also stored in preferences as advertising deactivated, so the flag
		// outlasts this screen.
		App.getInstance().getPreferences().setAdvertisingDeactivated(true);
		((TextView)this.findViewById(R.id.advertising_textViewThanks)).setVisibility(View.VISIBLE);
		((Button)this.findViewById(R.id.advertising_buttonPlayStore)).setVisibility(View.GONE);
	}
	
	private void showBuy() {
		this.layoutLoading.setVisibility(View.GONE);
		((TextView)this.findViewById(R.id.advertising_textViewThanks)).setVisibility(View.GONE);
		((Button)this.findViewById(R.id.advertising_buttonPlayStore)).setEnabled(true);
	}
	
	private void showMessage(String message) {
		this.layoutLoading.setVisibility(View.GONE);
		((TextView)this.findViewById(R.id.advertising_textViewThanks)).setText(message);
		((TextView)this.findViewById(R.id.advertising_textViewThanks)).setVisibility(View.VISIBLE);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if(item.getItemId() == android.R.id.home) {
			// Calls the superclass back handling directly with no setResult, so a waiting caller
			// receives the default canceled result.
			super.onBackPressed();
			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void playstoreUpdates(boolean purchasesChecked, boolean purchasedInAppNoAds) {
		// The flags passed in are ignored; the state is read again from the client.
		this.initBilling();
	}
}
