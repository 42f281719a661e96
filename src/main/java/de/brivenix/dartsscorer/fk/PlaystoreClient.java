/*
 * Connects to Google Play Billing to find out whether the in-app item that removes ads has been
 * bought, and to hold its product details for a purchase flow. The constructor calls init, which
 * builds the BillingClient and connects, except on an emulator, where nothing is created and every
 * flag stays false. Once setup succeeds, product details are requested asynchronously and owned
 * purchases are read synchronously. Later purchase results arrive through purchasesUpdatedListener
 * and handlePurchase. All paths update the shared purchasesChecked, purchasedInAppNoAds and
 * currentMessage fields and report the two flags to the registered IPlaystoreUpdates; reports sent
 * before a listener is set are lost, so callers can also read the getters.
 */
package de.brivenix.dartsscorer.fk;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import de.brivenix.dartsscorer.App;

import java.util.ArrayList;
import java.util.List;

public class PlaystoreClient {

    /**
     * Taken from the runtime class, so a subclass logs under its own simple name.
     */
    private final String LOG_TAG = getClass().getSimpleName();

    /**
     * Product id that SKUs from purchases and from product details are compared against with
     * equals.
     */
    private static final String ITEM_SKU_ADREMOVAL = "dartsscorer_noads";

    Context context;
    private BillingClient billingClient;
    /**
     * Set to true once setup finishes, whatever the response code, and cleared on disconnect;
     * startConnection does nothing while it is true.
     */
    private boolean connected;
    /**
     * Holds the latest failure as "[responseCode] debugMessage"; empty at start and emptied again
     * on disconnect.
     */
    private String currentMessage;
    private boolean purchasesChecked = false;
    private boolean purchasedInAppNoAds = false;
    /**
     * Stays null until a details query returns OK and includes the ad-removal SKU.
     */
    private SkuDetails skuDetailsNoAds;
    /**
     * Null until setPlaystoreUpdates is called; notifyUpdates skips the callback while it is null.
     */
    private IPlaystoreUpdates playstoreUpdates;

    public PlaystoreClient(Context context) {
        this.context = context;
        currentMessage = "";
        init();
    }


    /**
     * On an emulator billingClient stays null, so getBillingClient returns null and no callbacks
     * ever fire.
     */
    public void init() {
        if(!App.isEmulator()) {
            // Results of purchase flows started with this client are delivered to
            // purchasesUpdatedListener.
            billingClient = BillingClient.newBuilder(context).setListener(purchasesUpdatedListener).enablePendingPurchases().build();
            startConnection();
        }
    }

    /**
     * Only purchases in the PURCHASED state grant the item; pending or other states are passed
     * over without any change.
     */
    private void handlePurchase(Purchase purchase) {
        if (purchase != null) Log.d(LOG_TAG, "handlePurchase, getPurchaseState: " + purchase.getPurchaseState());
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            // An unacknowledged purchase is acknowledged with its token; the flag below is set
            // without waiting for that asynchronous reply.
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams,
                        new AcknowledgePurchaseResponseListener() {
                            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                            }
                        });
            }
            // Grant entitlement to the user.
            for(String sku: purchase.getSkus()) {
                // Each matching SKU sets the flag and sends a notification, so a purchase that
                // lists the SKU twice notifies twice.
                if(sku.equals(ITEM_SKU_ADREMOVAL)) {
                    purchasedInAppNoAds = true;
                    notifyUpdates();
                }
            }
        }
    }


    private PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
            Log.d(LOG_TAG, "onPurchasesUpdated");
            Log.d(LOG_TAG, "billingResult, getResponseCode: " + billingResult.getResponseCode());
            Log.d(LOG_TAG, "billingResult, getDebugMessage: " + billingResult.getDebugMessage());

            // Marked as checked for every response code, including a cancelled flow.
            purchasesChecked = true;

            // -1 stands for a missing result and matches none of the branches below except the
            // final one.
            int responseCode = -1;
            if(billingResult != null) {
                responseCode = billingResult.getResponseCode();
            }

            // A null purchases list with OK is handled like any other code and changes no flags.
            if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (Purchase purchase: purchases) {
                    handlePurchase(purchase);
                }
            } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                // Handle an error caused by a user cancelling the purchase flow.
                Log.d(LOG_TAG, "User Canceled: " + responseCode);

            } else if (responseCode != BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                // Handle any other error codes.
                Log.d(LOG_TAG, "Other code: " + responseCode);

            }

            // Runs on every outcome, so the listener always hears of a finished purchase flow.
            notifyUpdates();
        }
    };

    private void startConnection() {
        if(connected) return;
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                Log.d(LOG_TAG, "onBillingSetupFinished");
                Log.d(LOG_TAG, "billingResult, getResponseCode: " + billingResult.getResponseCode());
                Log.d(LOG_TAG, "billingResult, getDebugMessage: " + billingResult.getDebugMessage());
                // Set before the code is checked, so a failed setup also blocks later
                // startConnection calls until a disconnect.
                connected = true;

                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    // The details request is only started here; checkPurchases runs right away and
                    // notifies before the details have arrived.
                    queryPurchases();
                    checkPurchases();
                } else {
                    // For example, a failed setup with code 3 and message "x" stores "[3] x".
                    currentMessage = "[" + billingResult.getResponseCode() + "] " + billingResult.getDebugMessage();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.d(LOG_TAG, "onBillingServiceDisconnected()");
                currentMessage = "";
                connected = false;
            }
        });
    }

    /**
     * Requests the product details of the ad-removal item, not the owned purchases; only the
     * matching entry is kept.
     */
    private void queryPurchases() {
        List<String> skuList = new ArrayList<>();
        skuList.add(ITEM_SKU_ADREMOVAL);
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        billingClient.querySkuDetailsAsync(params.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult,
                                                     List<SkuDetails> skuDetailsList) {
                        int responseCode = -1;
                        if(billingResult != null) {
                            responseCode = billingResult.getResponseCode();
                        }
                        Log.d(LOG_TAG, "onSkuDetailsResponse");
                        Log.d(LOG_TAG, "billingResult, getResponseCode: " + responseCode);
                        Log.d(LOG_TAG, "billingResult, getDebugMessage: " + billingResult.getDebugMessage());
                        // Process the result.
                        if (responseCode ==  BillingClient.BillingResponseCode.OK
                                && skuDetailsList != null) {
                            for (SkuDetails skuDetails : skuDetailsList) {
                                String sku = skuDetails.getSku();
                                Log.d(LOG_TAG, "sku: " + sku);

                                Log.d(LOG_TAG, "sku: " + skuDetails.getPrice());
                                if(ITEM_SKU_ADREMOVAL.equals(sku)) {
                                    skuDetailsNoAds = skuDetails;
                                }
                            }
                        } else {
                            // Also reached when the response is OK but the list is null.
                            currentMessage = "[" + billingResult.getResponseCode() + "] " + billingResult.getDebugMessage();
                        }
                    }
                });
    }

    /**
     * Resets both flags first, so until the query finishes, and after an error, purchasesChecked
     * reads false.
     */
    private void checkPurchases() {
        Log.d(LOG_TAG, "checkIfPurchased()");
        purchasedInAppNoAds = false;
        purchasesChecked = false;
        // Reads the owned in-app purchases from the client in one synchronous call.
        Purchase.PurchasesResult purchasesResult = billingClient.queryPurchases(BillingClient.SkuType.INAPP);
        if(purchasesResult != null) {
            Log.d(LOG_TAG, "purchasesResult, getResponseCode: " + purchasesResult.getResponseCode());
            if( purchasesResult.getBillingResult() != null) {
                Log.d(LOG_TAG, "purchasesResult, getBillingResult -> getResponseCode: " + purchasesResult.getBillingResult().getResponseCode());
                Log.d(LOG_TAG, "purchasesResult, getDebugMessage: " + purchasesResult.getBillingResult().getDebugMessage());
            }

            // 0 is BillingResponseCode.OK.
            if(purchasesResult.getResponseCode() == 0) {
                if(purchasesResult.getPurchasesList() != null && purchasesResult.getPurchasesList().size() != 0) {
                    List<Purchase> purchases = purchasesResult.getPurchasesList();
                    for(Purchase purchase: purchases) {
                        Log.d(LOG_TAG, "purchase getPurchaseState: " + purchase.getPurchaseState());
                        for(String sku : purchase.getSkus()) {
                            Log.d(LOG_TAG, "sku: " + sku);
                            if(sku.equals(ITEM_SKU_ADREMOVAL)) {
                                // The SKU must match and the purchase must be PURCHASED; a pending
                                // purchase of the item leaves the flag false.
                                if(purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                    purchasedInAppNoAds = true;
                                }
                            }
                        }
                    }
                }
                Log.d(LOG_TAG, "purchasedInAppNoAds: " + purchasedInAppNoAds);
                // Only a successful query marks the check as done.
                purchasesChecked = true;
            } else {
                currentMessage = "[" + purchasesResult.getResponseCode() + "] " + purchasesResult.getBillingResult().getDebugMessage();
            }

        }

        // Notifies in every case, including a null result, so the listener gets the reset flags on
        // failure.
        notifyUpdates();
    }

    /**
     * Passes the current values of both flags to the listener, if one is set.
     */
    private void notifyUpdates() {
        if(playstoreUpdates != null) {
            playstoreUpdates.playstoreUpdates(purchasesChecked, purchasedInAppNoAds);
        }
    }

    public String getCurrentMessage() {
        return currentMessage;
    }

    public boolean isPurchasesChecked() {
        return purchasesChecked;
    }

    public boolean isPurchasedInAppNoAds() {
        return purchasedInAppNoAds;
    }

    /**
     * Registering does not send the current state; read isPurchasesChecked and
     * isPurchasedInAppNoAds for results that arrived earlier.
     */
    public void setPlaystoreUpdates(IPlaystoreUpdates playstoreUpdates) {
        Log.d(LOG_TAG, "setPlaystoreUpdates-Interface: " + playstoreUpdates);
        this.playstoreUpdates = playstoreUpdates;
    }

    /**
     * Null before the details arrive and on an emulator.
     */
    public SkuDetails getSkuDetailsNoAds() {
        return this.skuDetailsNoAds;
    }

    public interface IPlaystoreUpdates {
        void playstoreUpdates(boolean purchasesChecked, boolean purchasedInAppNoAds);
    }

    public BillingClient getBillingClient() {
        return this.billingClient;
    }
}
