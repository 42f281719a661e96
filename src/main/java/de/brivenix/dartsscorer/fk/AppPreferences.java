/*
 * Keeps the app's user settings in one private SharedPreferences file and mirrors each setting in
 * a field of this object. The constructor opens the file and init reads every key once, using a
 * fixed default for any key never written. After that, getters answer from the fields alone and
 * never reread the file. Each setter first updates its field and then writes the value through
 * saveValue, which picks the typed editor call and commits at once. Code that writes the file
 * through getPrefs bypasses the fields, so this instance keeps its old values until a new one is
 * built.
 */
package de.brivenix.dartsscorer.fk;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * There is no shared static cache, so two instances built at different times can disagree: each
 * takes its own snapshot in its constructor and sees only its own setters' changes, even though
 * every instance writes to the same file.
 */
public class AppPreferences {
    /**
     * Taken from the runtime class, so log lines from init and saveValue are tagged with the
     * simple class name; a subclass would log under its own name instead.
     */
    private final String LOG_TAG = getClass().getSimpleName();

    /**
     * Name of the preferences file that init reads and saveValue writes; with a different name,
     * every setting would start from its default because the new file would hold no keys.
     */
    private static final String PREFS_NAME = "de.brivenix.dartsscorer";

    /**
     * Opened once in the constructor and then used by init for reading, by saveValue for each
     * write, and by getPrefs, which hands the same object to callers.
     */
    private SharedPreferences prefs;
    /**
     * Kept so that init can ask the package manager whether the device has a touchscreen when it
     * builds the default for touchDisabled.
     */
    private Context context;

    /**
     * Holds the raw stored value, which may be 62; only getScoreSize maps that to -1 on the way
     * out.
     */
    private int scoreSize;
    private int scoreboardSize;
    private boolean fullScreen;

    private boolean speechActive;
    private boolean speechSayRequired;
    private boolean speechSayNames;
    private String speechCustom;
    private String speechLanguage;
    private String speechVoice;

    private String defaultPlayer;
    private boolean showX01Checkouts;
    private boolean showX01CheckoutsSimple;

    private boolean keyboardVisible;
    private boolean keyboardLandscapeVisible;
    private boolean keyboardVibration;
    
    private String syncAuthToken;
    private String syncEmail;
    private String syncName;
    private String syncId;
    
    private String syncLastStatus;
    private long syncLastDateMs;
    private boolean syncLastSuccess;
    
    private boolean syncActivated;
    
    private int keyboardButtonSize;
    private int keyboardShortcutColumns;
    private boolean keyboardShortcutPlayerSpecific;
    /**
     * Kept as a list here but stored under one key as a single ';'-separated string; init parses
     * that string and setKeyboardShortcutValueList builds it, so both sides must use the same
     * format.
     */
    private List<Integer> keyboardShortcutValueList;
    
    private boolean showFastGame;
    
    private boolean helpActive;
    private boolean helpMsgStart1;
    private boolean helpMsgStart2;

    private boolean helpMsgX01_1;
    private boolean helpMsgX01_2;
    private boolean helpMsgX01_3;
    private boolean helpMsgX01_4;

    private boolean helpMsgX01FastGame1;
    private boolean helpMsgX01FastGame2;
    
    private boolean advertisingDeactivated;
    
    private boolean defaultX01DoubleIn;
    private boolean defaultX01DoubleOut;
    private boolean defaultX01MasterOut;
    private boolean defaultX01CheckoutQuote;
    private boolean mode121Selected;
    
    private String lastVersion;
    
    private String twoKLoginUsername;
    private String twoKLoginApiKey;
    private String twoKLoginDatabase;
    private String twoKUsers;
    private boolean twoKSaveLogin;
    
    private String twoKVbKey;
    private String twoKStaffKey;
    private String twoKSaiKey;
    private String twoKTeamKey;
    private String twoKUserHeader;
    private int twoKUserVbType;
    
    private String twoKTurnierKey;

    /**
     * Base URL of the 2K server (ending in "/"); empty means the URL of the chosen database.
     */
    private String twoKBaseUrl;
    
    private int boardNumber;
    /**
     * This class offers only a getter for this value, so it changes only when something else
     * writes its key to the file, and only instances built afterwards see the change.
     */
    private String dashboardAddress;
    
    private boolean twoKShowAllBoards;
    private boolean twoKAdmin;
    
    private boolean touchDisabled;
    
    /**
     * Eight integer settings, each with its own getter and setter and a key spelled exactly like
     * the field; their defaults are set in init.
     */
    private int F1, F2, F3, F4, F5, F6, F7, F8;

    private boolean statisticsShow80;
    private boolean statisticsShow100;
    private boolean statisticsShow140;
    private boolean statisticsShow180;
    private boolean statisticsShowLegAverage;
    private boolean statisticsShowMatchAverage;
    private boolean statisticsShowBestLeg;
    private boolean statisticsShowHighOut;

    private boolean twoKActive;
    
    private int externalMonitorView;
    
    private String accountUsername;
    private String accountRefreshToken;
    private String accountToken;
    private boolean accountAwaitConfirmationCode;
    /**
     * Base URL of the account web API (e.g. http://127.0.0.1:8080/api/v1/); empty keeps
     * AccountApi's own URL.
     */
    private String accountApiUrl;

    private boolean showSetsLegsColored;

    /**
     * Everything is read eagerly here, so every getter is valid as soon as the constructor
     * returns; the reads in init wait until the file has been loaded, which can block the calling
     * thread.
     */
    public AppPreferences(Context context) {
        this.context = context;
        // MODE_PRIVATE keeps the file readable only by this app.
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        init();
    }

    /**
     * Runs once, from the constructor. For each key, the second argument is used only when the key
     * has never been written; once a value is stored, it always wins over the default.
     */
    private void init() {
        advertisingDeactivated = prefs.getBoolean ("advertisingDeactivated", false);

        // -1 is the unset default for both score sizes. getScoreSize also reports a stored 62 as
        // -1, while getScoreboardSize returns its value unchanged.
        scoreSize = prefs.getInt ("scoreSize", -1);
        scoreboardSize = prefs.getInt ("scoreboardSize", -1);
        fullScreen = prefs.getBoolean ("fullScreen", true);

        speechActive = prefs.getBoolean ("speechActive", true);
        speechSayRequired = prefs.getBoolean ("speechSayRequired", true);
        speechSayNames = prefs.getBoolean ("speechSayNames", false);
        speechCustom = prefs.getString("speechCustom", "");
        // Use Device language as default
        speechLanguage = prefs.getString("speechLanguage", Locale.getDefault().getLanguage());
        speechVoice = prefs.getString("speechVoice", "");

        defaultPlayer = prefs.getString("defaultPlayer", "");
        showX01Checkouts = prefs.getBoolean ("showX01Checkouts", true);
        showX01CheckoutsSimple = prefs.getBoolean ("showX01CheckoutsSimple", false);

        keyboardVibration = prefs.getBoolean ("keyboardVibration", true);
        
        syncActivated = prefs.getBoolean ("syncActivated", false);
        syncAuthToken = prefs.getString("syncAuthToken", "");
        syncId = prefs.getString("syncId", "");
        syncName = prefs.getString("syncName", "");
        syncEmail = prefs.getString("syncEmail", "");
        
        // The key is "syncLastDate" even though the field ends in Ms; setSyncLastDateMs writes the
        // same key, so the two must change together. Until a time is stored, this yields 0.
        syncLastDateMs = prefs.getLong("syncLastDate", 0);
        syncLastStatus = prefs.getString("syncLastStatus", "");
        syncLastSuccess = prefs.getBoolean ("syncLastSuccess", false);
        
        // 0 is the default for both keyboard size settings, while keyboardShortcutPlayerSpecific
        // starts true.
        keyboardButtonSize = prefs.getInt("keyboardButtonSize", 0);
        keyboardShortcutColumns = prefs.getInt("keyboardShortcutColumns", 0);
        keyboardShortcutPlayerSpecific = prefs.getBoolean ("keyboardShortcutPlayerSpecific", true);
        
        showFastGame = prefs.getBoolean("showFastGame", true);
        helpActive = prefs.getBoolean("helpActive", true);
        
        helpMsgStart1 = prefs.getBoolean("helpMsgStart1", true);
        helpMsgStart2 = prefs.getBoolean("helpMsgStart2", true);

        helpMsgX01_1 = prefs.getBoolean("helpMsgX01_1", true);
        helpMsgX01_2 = prefs.getBoolean("helpMsgX01_2", true);
        helpMsgX01_3 = prefs.getBoolean("helpMsgX01_3", true);
        helpMsgX01_4 = prefs.getBoolean("helpMsgX01_4", true);
        
        helpMsgX01FastGame1 = prefs.getBoolean("helpMsgX01FastGame1", true);
        helpMsgX01FastGame2 = prefs.getBoolean("helpMsgX01FastGame2", true);
        
        keyboardVisible = prefs.getBoolean("keyboardVisible", true);
        
        defaultX01DoubleIn = prefs.getBoolean("defaultX01DoubleIn", false);
        defaultX01DoubleOut = prefs.getBoolean("defaultX01DoubleOut", true);
        defaultX01MasterOut = prefs.getBoolean("defaultX01MasterOut", false);
        defaultX01CheckoutQuote = prefs.getBoolean("defaultX01CheckoutQuote", false);
        mode121Selected = prefs.getBoolean("mode121Selected", false);

        lastVersion = prefs.getString("lastVersion", "");
        
        twoKLoginUsername = prefs.getString("twoKLoginUsername", "");
        twoKLoginApiKey = prefs.getString("twoKLoginApiKey", "");
        twoKLoginDatabase = prefs.getString("twoKLoginDatabase", "");
        twoKUsers = prefs.getString("twoKUsers", "");
        twoKSaveLogin = prefs.getBoolean("twoKSaveLogin", true);
        
        twoKVbKey = prefs.getString("twoKVbKey", "");
        twoKStaffKey = prefs.getString("twoKStaffKey", "");
        twoKSaiKey = prefs.getString("twoKSaiKey", "");
        twoKTeamKey = prefs.getString("twoKTeamKey", "");
        twoKUserHeader = prefs.getString("twoKUserHeader", "");
        twoKUserVbType = prefs.getInt("twoKUserVbType", 0);
        
        twoKTurnierKey = prefs.getString("twoKTurnierKey", "");
        twoKBaseUrl = prefs.getString("twoKBaseUrl", "");
        
        twoKShowAllBoards = prefs.getBoolean("twoKShowAllBoards", false);
        twoKAdmin = prefs.getBoolean("twoKAdmin", false);
                
        boardNumber = prefs.getInt("boardNumber", 0);
        // Where the dashboard messages go; empty keeps NetworkTransfer's broadcast address.
        dashboardAddress = prefs.getString("dashboardAddress", "");
        
        statisticsShow80 = prefs.getBoolean("statisticsShow80", false);
        statisticsShow100 = prefs.getBoolean("statisticsShow100", true);
        statisticsShow140 = prefs.getBoolean("statisticsShow140", true);
        statisticsShow180 = prefs.getBoolean("statisticsShow180", true);
        statisticsShowMatchAverage = prefs.getBoolean("statisticsShowMatchAverage", true);
        statisticsShowLegAverage = prefs.getBoolean("statisticsShowLegAverage", true);
        statisticsShowBestLeg = prefs.getBoolean("statisticsShowBestLeg", true);
        statisticsShowHighOut = prefs.getBoolean("statisticsShowHighOut", true);

        keyboardLandscapeVisible = prefs.getBoolean("keyboardLandscapeVisible", false);

    	// The default is derived from the hardware: when the key is absent, the value is true
    	// exactly on devices without FEATURE_TOUCHSCREEN. A device without a touchscreen therefore
    	// starts with touch disabled, and a phone with one starts with it enabled. Once
    	// setTouchDisabled has stored a value, the hardware check no longer affects the result.
    	touchDisabled = prefs.getBoolean("touchDisabled", !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN));

        // F2 to F8 default to the same numbers as the first seven entries of the shortcut list
        // default below. The two are stored under separate keys, though, and setting one never
        // changes the other.
        F1 = prefs.getInt("F1", 0);
        F2 = prefs.getInt("F2", 26);
        F3 = prefs.getInt("F3", 41);
        F4 = prefs.getInt("F4", 45);
        F5 = prefs.getInt("F5", 60);
        F6 = prefs.getInt("F6", 81);
        F7 = prefs.getInt("F7", 85);
        F8 = prefs.getInt("F8", 100);
                
        twoKActive = prefs.getBoolean("twoKActive", false);
        
        externalMonitorView = prefs.getInt("externalMonitorView", 0);
        
        accountUsername = prefs.getString("accountUsername", "");
        accountToken = prefs.getString("accountToken", "");
        accountRefreshToken = prefs.getString("accountRefreshToken", "");
        accountAwaitConfirmationCode = prefs.getBoolean("accountAwaitConfirmationCode", false);
        accountApiUrl = prefs.getString("accountApiUrl", "");
        
        showSetsLegsColored = prefs.getBoolean ("showSetsLegsColored", false);

        // Parsing is wrapped because a stored part that is not a number makes Integer.parseInt
        // throw. The failure is only logged, and the constructor still completes.
        try {
            String shortcutValues = prefs.getString("keyboardShortcutValueList", "26;41;45;60;81;85;100;140");
            // The list is created before the loop, so after a parse error it keeps the numbers
            // read so far: a stored "26;x;45" leaves [26].
            keyboardShortcutValueList = new LinkedList<>();
            // An empty stored string, which setKeyboardShortcutValueList writes for an empty list,
            // splits into one empty part. parseInt("") then throws, so the list comes back empty
            // and a warning is logged.
            for (String val : shortcutValues.split(";")) {
                keyboardShortcutValueList.add(Integer.parseInt(val));
            }
        } catch (Exception ex) {
            Log.w(LOG_TAG, "Fehler beim Lesen der Shortcut Values", ex);
        }
    }

    /**
     * Writes one key per call with a fresh editor and picks the put method from the runtime type.
     * Primitive arguments from the setters arrive autoboxed, so an int goes to putInt, a long to
     * putLong and a boolean to putBoolean. A value of any other type is only logged, and the file
     * stays unchanged.
     */
    private void saveValue(String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();

        Log.d(LOG_TAG, "saveValue, key: " + key);
        if (value instanceof String) {
            editor.putString(key, value.toString());
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean)value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float)value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer)value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long)value);
        } else {
            Log.w(LOG_TAG, "value could not be saved, unknown type: " + value.getClass().getCanonicalName());
            return;
        }
        // commit writes synchronously, so the value has been written by the time the setter
        // returns; each setter call is its own separate write.
        editor.commit();
    }

    /**
     * Maps a stored 62 to -1, the same as the unset default. After setScoreSize(62) this returns
     * -1, while a stored 40 comes back as 40. The field and the file both keep 62.
     */
    public int getScoreSize() {
    	return scoreSize == 62 ? -1 : scoreSize;
    }
    
	/**
	 * Stores the number unchanged, so the 62-to-minus-one mapping happens only when reading.
	 * Passing -1 writes -1 explicitly instead of removing the key, and it reads back the same as
	 * the default.
	 */
	public void setScoreSize(int scoreSize) {
        this.scoreSize = scoreSize;
        saveValue ("scoreSize", this.scoreSize);
	}
    
	public boolean isFullScreen() {
		return fullScreen;
	}
	
	/**
	 * Most setters below follow this pattern: assign the field, then persist it under a key equal
	 * to the field name. The exceptions are syncLastDateMs, whose key differs, and the shortcut
	 * list, which is turned into a string first.
	 */
	public void setFullScreen(boolean fullScreen) {
		this.fullScreen = fullScreen;
        saveValue ("fullScreen", this.fullScreen);
	}

    public boolean isSpeechActive() {
        return speechActive;
    }

    public void setSpeechActive(boolean speechActive) {
        this.speechActive = speechActive;
        saveValue ("speechActive", this.speechActive);
    }

    public boolean isSpeechSayRequired() {
        return speechSayRequired;
    }

    public void setSpeechSayRequired(boolean speechSayRequired) {
        this.speechSayRequired = speechSayRequired;
        saveValue ("speechSayRequired", this.speechSayRequired);
    }

    public boolean isSpeechSayNames() {
        return speechSayNames;
    }

    public void setSpeechSayNames(boolean speechSayNames) {
        this.speechSayNames = speechSayNames;
        saveValue ("speechSayNames", this.speechSayNames);
    }

    public String getSpeechCustom() {
        return speechCustom;
    }

    public void setSpeechCustom(String speechCustom) {
        this.speechCustom = speechCustom;
        saveValue ("speechCustom", this.speechCustom);
    }

    public String getSpeechLanguage() {
        return speechLanguage;
    }

    /**
     * Once a language has been stored, it replaces the device-language default for good. After
     * storing "en", a later change of the device locale no longer affects getSpeechLanguage.
     */
    public void setSpeechLanguage(String speechLanguage) {
        this.speechLanguage = speechLanguage;
        saveValue ("speechLanguage", this.speechLanguage);
    }

    /**
     * Exposes the underlying preferences object. Values written through it are not copied into
     * this object's fields, which init filled once, so the matching getters keep returning the old
     * value until a new AppPreferences is built.
     */
    public SharedPreferences getPrefs() {
        return prefs;
    }

    public String getSpeechVoice() {
        return speechVoice;
    }

    public void setSpeechVoice(String speechVoice) {
        this.speechVoice = speechVoice;
        saveValue("speechVoice", this.speechVoice);
    }

    public String getDefaultPlayer() {
        return defaultPlayer;
    }

    public void setDefaultPlayer(String defaultPlayer) {
        this.defaultPlayer = defaultPlayer;
        saveValue("defaultPlayer", this.defaultPlayer);
    }

    public boolean isShowX01Checkouts() {
        return showX01Checkouts;
    }

    public void setShowX01Checkouts(boolean showX01Checkouts) {
        this.showX01Checkouts = showX01Checkouts;
        saveValue("showX01Checkouts", this.showX01Checkouts);
    }

    public boolean isKeyboardVibration() {
        return keyboardVibration;
    }

    public void setKeyboardVibration(boolean keyboardVibration) {
        this.keyboardVibration = keyboardVibration;
        saveValue("keyboardVibration", this.keyboardVibration);
    }

    public boolean isSyncActivated() {
        return syncActivated;
    }

    /**
     * The sync flag and the sync account strings are separate keys, and turning sync off here
     * leaves the stored token, id, name and email as they were.
     */
    public void setSyncActivated(boolean syncActivated) {
        this.syncActivated = syncActivated;
        saveValue("syncActivated", this.syncActivated);
    }

    public String getSyncAuthToken() {
        return syncAuthToken;
    }

    public void setSyncAuthToken(String syncAuthToken) {
        this.syncAuthToken = syncAuthToken;
        saveValue("syncAuthToken", this.syncAuthToken);
    }

    public String getSyncEmail() {
        return syncEmail;
    }

    public void setSyncEmail(String syncEmail) {
        this.syncEmail = syncEmail;
        saveValue("syncEmail", this.syncEmail);
    }

    public String getSyncName() {
		return syncName;
	}

    public void setSyncName(String syncName) {
		this.syncName = syncName;
        saveValue("syncName", this.syncName);
	}

    public String getSyncId() {
        return syncId;
    }

    public void setSyncId(String syncId) {
        this.syncId = syncId;
        saveValue("syncId", this.syncId);
    }

    public String getSyncLastStatus() {
        return syncLastStatus;
    }

    public void setSyncLastStatus(String syncLastStatus) {
        this.syncLastStatus = syncLastStatus;
        saveValue("syncLastStatus", this.syncLastStatus);
    }

    public long getSyncLastDateMs() {
        return syncLastDateMs;
    }

    /**
     * Saves under "syncLastDate", the key init reads. Passing a long keeps the value in
     * saveValue's Long branch, so the stored type matches init's getLong.
     */
    public void setSyncLastDateMs(long syncLastDateMs) {
        this.syncLastDateMs = syncLastDateMs;
        saveValue("syncLastDate", this.syncLastDateMs);
    }

    public boolean isSyncLastSuccess() {
        return syncLastSuccess;
    }

    /**
     * Together with the status text and the time, this is one of three separate writes; a reader
     * of the file between calls can see a mix of old and new sync results.
     */
    public void setSyncLastSuccess(boolean syncLastSuccess) {
        this.syncLastSuccess = syncLastSuccess;
        saveValue("syncLastSuccess", this.syncLastSuccess);
    }

    public int getKeyboardButtonSize() {
        return keyboardButtonSize;
    }

    public void setKeyboardButtonSize(int keyboardButtonSize) {
        this.keyboardButtonSize = keyboardButtonSize;
        saveValue("keyboardButtonSize", this.keyboardButtonSize);
    }

    public int getKeyboardShortcutColumns() {
        return keyboardShortcutColumns;
    }

    public void setKeyboardShortcutColumns(int keyboardShortcutColumns) {
        this.keyboardShortcutColumns = keyboardShortcutColumns;
        saveValue("keyboardShortcutColumns", this.keyboardShortcutColumns);
    }

    public boolean isKeyboardShortcutPlayerSpecific() {
        return keyboardShortcutPlayerSpecific;
    }

    public void setKeyboardShortcutPlayerSpecific(boolean keyboardShortcutPlayerSpecific) {
        this.keyboardShortcutPlayerSpecific = keyboardShortcutPlayerSpecific;
        saveValue("keyboardShortcutPlayerSpecific", this.keyboardShortcutPlayerSpecific);
    }

    /**
     * Returns the cached list object itself. A caller that changes it alters what later callers
     * see without writing anything; only setKeyboardShortcutValueList persists the list.
     */
    public List<Integer> getKeyboardShortcutValueList() {
        return keyboardShortcutValueList;
    }

    /**
     * Joins the numbers with ';' and no leading or trailing separator, so [26, 41, 100] becomes
     * "26;41;100", the format init splits. The caller's list object becomes the cached one, so
     * later edits to it show up in getters but reach the file only on the next call here.
     */
    public void setKeyboardShortcutValueList(List<Integer> keyboardShortcutValueList) {
        StringBuilder listString = new StringBuilder();
        for (Integer val : keyboardShortcutValueList) {
            // The separator goes before every number except the first, so a one-element list such
            // as [60] is stored as just "60".
            if (listString.length() > 0) listString.append(";");
            listString.append(val);
        }
        this.keyboardShortcutValueList = keyboardShortcutValueList;
        saveValue("keyboardShortcutValueList", listString.toString());
    }

    public boolean isShowFastGame() {
        return showFastGame;
    }

    public void setShowFastGame(boolean showFastGame) {
        this.showFastGame = showFastGame;
        saveValue("showFastGame", this.showFastGame);
    }

    /**
     * helpActive and the individual help message flags are separate keys that all start true;
     * nothing here links them, so turning helpActive off leaves each message flag as stored.
     */
    public boolean isHelpActive() {
        return helpActive;
    }

    public void setHelpActive(boolean helpActive) {
        this.helpActive = helpActive;
        saveValue("helpActive", this.helpActive);
    }

    public boolean isHelpMsgStart1() {
        return helpMsgStart1;
    }

    public void setHelpMsgStart1(boolean helpMsgStart1) {
        this.helpMsgStart1 = helpMsgStart1;
        saveValue("helpMsgStart1", this.helpMsgStart1);
    }

    public boolean isHelpMsgStart2() {
        return helpMsgStart2;
    }

    public void setHelpMsgStart2(boolean helpMsgStart2) {
        this.helpMsgStart2 = helpMsgStart2;
        saveValue("helpMsgStart2", this.helpMsgStart2);
    }

    public boolean isHelpMsgX01_1() {
        return helpMsgX01_1;
    }

    public void setHelpMsgX01_1(boolean helpMsgX01_1) {
        this.helpMsgX01_1 = helpMsgX01_1;
        saveValue("helpMsgX01_1", this.helpMsgX01_1);
    }

    public boolean isHelpMsgX01_2() {
        return helpMsgX01_2;
    }

    public void setHelpMsgX01_2(boolean helpMsgX01_2) {
        this.helpMsgX01_2 = helpMsgX01_2;
        saveValue("helpMsgX01_2", this.helpMsgX01_2);
    }

    public boolean isHelpMsgX01_3() {
        return helpMsgX01_3;
    }

    public void setHelpMsgX01_3(boolean helpMsgX01_3) {
        this.helpMsgX01_3 = helpMsgX01_3;
        saveValue("helpMsgX01_3", this.helpMsgX01_3);
    }

    public boolean isHelpMsgX01_4() {
        return helpMsgX01_4;
    }

    public void setHelpMsgX01_4(boolean helpMsgX01_4) {
        this.helpMsgX01_4 = helpMsgX01_4;
        saveValue("helpMsgX01_4", this.helpMsgX01_4);
    }

    public boolean isHelpMsgX01FastGame1() {
        return helpMsgX01FastGame1;
    }

    public void setHelpMsgX01FastGame1(boolean helpMsgX01FastGame1) {
        this.helpMsgX01FastGame1 = helpMsgX01FastGame1;
        saveValue("helpMsgX01FastGame1", this.helpMsgX01FastGame1);
    }

    public boolean isHelpMsgX01FastGame2() {
        return helpMsgX01FastGame2;
    }

    public void setHelpMsgX01FastGame2(boolean helpMsgX01FastGame2) {
        this.helpMsgX01FastGame2 = helpMsgX01FastGame2;
        saveValue("helpMsgX01FastGame2", this.helpMsgX01FastGame2);
    }

    public boolean isAdvertisingDeactivated() {
        return advertisingDeactivated;
    }

    public void setAdvertisingDeactivated(boolean advertisingDeactivated) {
        this.advertisingDeactivated = advertisingDeactivated;
        saveValue("advertisingDeactivated", this.advertisingDeactivated);
    }

    public boolean isKeyboardVisible() {
		return keyboardVisible;
	}

	public void setKeyboardVisible(boolean keyboardVisible) {
		this.keyboardVisible = keyboardVisible;
        saveValue("keyboardVisible", this.keyboardVisible);
	}

    /**
     * At first run, double in is off, double out is on, and master out and the checkout quote are
     * off. Each flag is stored independently, and setting one never clears another.
     */
    public boolean isDefaultX01DoubleIn() {
        return defaultX01DoubleIn;
    }

    public void setDefaultX01DoubleIn(boolean defaultX01DoubleIn) {
        this.defaultX01DoubleIn = defaultX01DoubleIn;
        saveValue("defaultX01DoubleIn", this.defaultX01DoubleIn);
    }

    public boolean isDefaultX01DoubleOut() {
        return defaultX01DoubleOut;
    }

    public void setDefaultX01DoubleOut(boolean defaultX01DoubleOut) {
        this.defaultX01DoubleOut = defaultX01DoubleOut;
        saveValue("defaultX01DoubleOut", this.defaultX01DoubleOut);
    }

    public boolean isDefaultX01MasterOut() {
        return defaultX01MasterOut;
    }

    public void setDefaultX01MasterOut(boolean defaultX01MasterOut) {
        this.defaultX01MasterOut = defaultX01MasterOut;
        saveValue("defaultX01MasterOut", this.defaultX01MasterOut);
    }

    public boolean isDefaultX01CheckoutQuote() {
        return defaultX01CheckoutQuote;
    }

    public void setDefaultX01CheckoutQuote(boolean defaultX01CheckoutQuote) {
        this.defaultX01CheckoutQuote = defaultX01CheckoutQuote;
        saveValue("defaultX01CheckoutQuote", this.defaultX01CheckoutQuote);
    }

    public boolean isMode121Selected() {
        return mode121Selected;
    }

    public void setMode121Selected(boolean mode121Selected) {
        this.mode121Selected = mode121Selected;
        saveValue("mode121Selected", this.mode121Selected);
    }

    public String getLastVersion() {
        return lastVersion;
    }

    /**
     * Empty until a value is first stored.
     */
    public void setLastVersion(String lastVersion) {
        this.lastVersion = lastVersion;
        saveValue("lastVersion", this.lastVersion);
    }

    public String getTwoKLoginUsername() {
        return twoKLoginUsername;
    }

    public void setTwoKLoginUsername(String twoKLoginUsername) {
        this.twoKLoginUsername = twoKLoginUsername;
        saveValue("twoKLoginUsername", this.twoKLoginUsername);
    }

    public String getTwoKLoginApiKey() {
        return twoKLoginApiKey;
    }

    public void setTwoKLoginApiKey(String twoKLoginApiKey) {
        this.twoKLoginApiKey = twoKLoginApiKey;
        saveValue("twoKLoginApiKey", this.twoKLoginApiKey);
    }

    public String getTwoKLoginDatabase() {
        return twoKLoginDatabase;
    }

    public void setTwoKLoginDatabase(String twoKLoginDatabase) {
        this.twoKLoginDatabase = twoKLoginDatabase;
        saveValue("twoKLoginDatabase", this.twoKLoginDatabase);
    }

    public String getTwoKUsers() {
        return twoKUsers;
    }

    public void setTwoKUsers(String twoKUsers) {
        this.twoKUsers = twoKUsers;
        saveValue("twoKUsers", this.twoKUsers);
    }

    /**
     * twoKSaveLogin starts true, while the other 2K flags, twoKShowAllBoards, twoKAdmin and
     * twoKActive, all start false.
     */
    public boolean isTwoKSaveLogin() {
        return twoKSaveLogin;
    }

    public void setTwoKSaveLogin(boolean twoKSaveLogin) {
        this.twoKSaveLogin = twoKSaveLogin;
        saveValue("twoKSaveLogin", this.twoKSaveLogin);
    }

    public String getTwoKVbKey() {
        return twoKVbKey;
    }

    public void setTwoKVbKey(String twoKVbKey) {
        this.twoKVbKey = twoKVbKey;
        saveValue("twoKVbKey", this.twoKVbKey);
    }

    public String getTwoKStaffKey() {
        return twoKStaffKey;
    }

    public void setTwoKStaffKey(String twoKStaffKey) {
        this.twoKStaffKey = twoKStaffKey;
        saveValue("twoKStaffKey", this.twoKStaffKey);
    }

    public String getTwoKSaiKey() {
        return twoKSaiKey;
    }

    public void setTwoKSaiKey(String twoKSaiKey) {
        this.twoKSaiKey = twoKSaiKey;
        saveValue("twoKSaiKey", this.twoKSaiKey);
    }

    public String getTwoKTeamKey() {
        return twoKTeamKey;
    }

    public void setTwoKTeamKey(String twoKTeamKey) {
        this.twoKTeamKey = twoKTeamKey;
        saveValue("twoKTeamKey", this.twoKTeamKey);
    }

    public String getTwoKUserHeader() {
        return twoKUserHeader;
    }

    public void setTwoKUserHeader(String twoKUserHeader) {
        this.twoKUserHeader = twoKUserHeader;
        saveValue("twoKUserHeader", this.twoKUserHeader);
    }

    public int getTwoKUserVbType() {
        return twoKUserVbType;
    }

    /**
     * 0 until a type has been stored.
     */
    public void setTwoKUserVbType(int twoKUserVbType) {
        this.twoKUserVbType = twoKUserVbType;
        saveValue("twoKUserVbType", this.twoKUserVbType);
    }

    public String getTwoKTurnierKey() {
        return twoKTurnierKey;
    }

    public void setTwoKTurnierKey(String twoKTurnierKey) {
        this.twoKTurnierKey = twoKTurnierKey;
        saveValue("twoKTurnierKey", this.twoKTurnierKey);
    }
    
	public int getBoardNumber() {
		return boardNumber;
	}
	
	public void setBoardNumber(int boardNumber) {
		this.boardNumber = boardNumber;
        saveValue("boardNumber", this.boardNumber);
	}

	/**
	 * A read-only view of the value fixed at construction; it changes only when the
	 * "dashboardAddress" key is written to the file by other means, for example through getPrefs,
	 * and then only for instances built afterwards.
	 */
	public String getDashboardAddress() {
		return dashboardAddress;
	}

	public boolean isTwoKShowAllBoards() {
		return twoKShowAllBoards;
	}
	
	public void setTwoKShowAllBoards(boolean twoKShowAllBoards) {
		this.twoKShowAllBoards = twoKShowAllBoards;
        saveValue("twoKShowAllBoards", this.twoKShowAllBoards);
	}
	
	public boolean isTwoKAdmin() {
		return twoKAdmin;
	}
	
	public void setTwoKAdmin(boolean twoKAdmin) {
		this.twoKAdmin = twoKAdmin;
        saveValue("twoKAdmin", this.twoKAdmin);
	}

	/**
	 * F1 defaults to 0, unlike F2 to F8. Each getter and setter pair here uses the key named
	 * exactly like its field.
	 */
	public int getF1() {
		return F1;
	}

	public void setF1(int f1) {
		F1 = f1;
        saveValue("F1", this.F1);
	}

	public int getF2() {
		return F2;
	}

	public void setF2(int f2) {
		F2 = f2;
        saveValue("F2", this.F2);
	}

	public int getF3() {
		return F3;
	}

	public void setF3(int f3) {
		F3 = f3;
        saveValue("F3", this.F3);
	}

	public int getF4() {
		return F4;
	}

	public void setF4(int f4) {
		F4 = f4;
        saveValue("F4", this.F4);
	}

	public int getF5() {
		return F5;
	}

	public void setF5(int f5) {
		F5 = f5;
        saveValue("F5", this.F5);
	}

	public int getF6() {
		return F6;
	}

	public void setF6(int f6) {
		F6 = f6;
        saveValue("F6", this.F6);
	}

	public int getF7() {
		return F7;
	}

	public void setF7(int f7) {
		F7 = f7;
        saveValue("F7", this.F7);
	}

	public int getF8() {
		return F8;
	}

	public void setF8(int f8) {
		F8 = f8;
        saveValue("F8", this.F8);
	}

	/**
	 * Returns the stored choice or, if none was ever stored, the hardware-based default computed
	 * in init.
	 */
	public boolean isTouchDisabled() {
		return touchDisabled;
	}

	public void setTouchDisabled(boolean touchDisabled) {
		this.touchDisabled = touchDisabled;
        saveValue("touchDisabled", this.touchDisabled);
	}

    /**
     * Every statistics flag starts true except this one, which starts false; each has its own key
     * and none affects another.
     */
    public boolean isStatisticsShow80() {
        return statisticsShow80;
    }

    public void setStatisticsShow80(boolean statisticsShow80) {
        this.statisticsShow80 = statisticsShow80;
        saveValue("statisticsShow80", this.statisticsShow80);
    }

	public boolean isStatisticsShow100() {
		return statisticsShow100;
	}

	public void setStatisticsShow100(boolean statisticsShow100) {
		this.statisticsShow100 = statisticsShow100;
        saveValue("statisticsShow100", this.statisticsShow100);
	}

	public boolean isStatisticsShow140() {
		return statisticsShow140;
	}

	public void setStatisticsShow140(boolean statisticsShow140) {
		this.statisticsShow140 = statisticsShow140;
        saveValue("statisticsShow140", this.statisticsShow140);
	}

	public boolean isStatisticsShow180() {
		return statisticsShow180;
	}

	public void setStatisticsShow180(boolean statisticsShow180) {
		this.statisticsShow180 = statisticsShow180;
        saveValue("statisticsShow180", this.statisticsShow180);
	}

	public boolean isStatisticsShowLegAverage() {
		return statisticsShowLegAverage;
	}

	public void setStatisticsShowLegAverage(boolean statisticsShowLegAverage) {
		this.statisticsShowLegAverage = statisticsShowLegAverage;
        saveValue("statisticsShowLegAverage", this.statisticsShowLegAverage);
	}

	public boolean isStatisticsShowMatchAverage() {
		return statisticsShowMatchAverage;
	}

	public void setStatisticsShowMatchAverage(boolean statisticsShowMatchAverage) {
		this.statisticsShowMatchAverage = statisticsShowMatchAverage;
        saveValue("statisticsShowMatchAverage", this.statisticsShowMatchAverage);
	}

	public boolean isStatisticsShowBestLeg() {
		return statisticsShowBestLeg;
	}

	public void setStatisticsShowBestLeg(boolean statisticsShowBestLeg) {
		this.statisticsShowBestLeg = statisticsShowBestLeg;
        saveValue("statisticsShowBestLeg", this.statisticsShowBestLeg);
	}

	public boolean isStatisticsShowHighOut() {
		return statisticsShowHighOut;
	}

	public void setStatisticsShowHighOut(boolean statisticsShowHighOut) {
		this.statisticsShowHighOut = statisticsShowHighOut;
        saveValue("statisticsShowHighOut", this.statisticsShowHighOut);
	}

	/**
	 * Unlike getScoreSize, this applies no mapping and returns the stored value, or -1 when unset.
	 */
	public int getScoreboardSize() {
		return scoreboardSize;
	}

	public void setScoreboardSize(int scoreboardSize) {
		this.scoreboardSize = scoreboardSize;
        saveValue("scoreboardSize", this.scoreboardSize);
	}

	/**
	 * Separate from keyboardVisible: the portrait flag starts true and this landscape flag starts
	 * false, and setting one leaves the other untouched.
	 */
	public boolean isKeyboardLandscapeVisible() {
		return keyboardLandscapeVisible;
	}

	public void setKeyboardLandscapeVisible(boolean keyboardLandscapeVisible) {
		this.keyboardLandscapeVisible = keyboardLandscapeVisible;
        saveValue("keyboardLandscapeVisible", this.keyboardLandscapeVisible);
	}

	/**
	 * Like getDashboardAddress, this is readable here but fixed at construction; the value comes
	 * only from the file and defaults to empty.
	 */
	public String getTwoKBaseUrl() {
		return twoKBaseUrl;
	}

	public boolean isTwoKActive() {
		return twoKActive;
	}

	public void setTwoKActive(boolean twoKActive) {
		this.twoKActive = twoKActive;
        saveValue("twoKActive", this.twoKActive);
	}

	/**
	 * 0 until a view has been stored.
	 */
	public int getExternalMonitorView() {
		return externalMonitorView;
	}

	public void setExternalMonitorView(int externalMonitorView) {
		this.externalMonitorView = externalMonitorView;
        saveValue("externalMonitorView", this.externalMonitorView);
	}

    public String getAccountUsername() {
        return accountUsername;
    }

    /**
     * The account strings start empty, and setting one does not clear the others, so replacing the
     * token leaves the refresh token and username as they were.
     */
    public void setAccountUsername(String accountUsername) {
        this.accountUsername = accountUsername;
        saveValue("accountUsername", this.accountUsername);
    }

    public String getAccountRefreshToken() {
        return accountRefreshToken;
    }

    public void setAccountRefreshToken(String accountRefreshToken) {
        this.accountRefreshToken = accountRefreshToken;
        saveValue("accountRefreshToken", this.accountRefreshToken);
    }

    public String getAccountToken() {
        return accountToken;
    }

    public void setAccountToken(String accountToken) {
        this.accountToken = accountToken;
        saveValue("accountToken", this.accountToken);
    }

    public boolean isAccountAwaitConfirmationCode() {
        return accountAwaitConfirmationCode;
    }

    /**
     * Starts false and stays as last stored, even across restarts, until it is set again.
     */
    public void setAccountAwaitConfirmationCode(boolean accountAwaitConfirmationCode) {
        this.accountAwaitConfirmationCode = accountAwaitConfirmationCode;
        saveValue("accountAwaitConfirmationCode", this.accountAwaitConfirmationCode);
    }

    public String getAccountApiUrl() {
        return accountApiUrl;
    }

    /**
     * Storing "" writes an empty value instead of removing the key; both read back as "" in the
     * next instance.
     */
    public void setAccountApiUrl(String accountApiUrl) {
        this.accountApiUrl = accountApiUrl;
        saveValue("accountApiUrl", this.accountApiUrl);
    }

    /**
     * Stored apart from showX01Checkouts, which starts true while this starts false; nothing here
     * makes one depend on the other.
     */
    public boolean isShowX01CheckoutsSimple() {
        return showX01CheckoutsSimple;
    }

    public void setShowX01CheckoutsSimple(boolean showX01CheckoutsSimple) {
        this.showX01CheckoutsSimple = showX01CheckoutsSimple;
        saveValue("showX01CheckoutsSimple", this.showX01CheckoutsSimple);
    }

    public boolean isShowSetsLegsColored() {
        return showSetsLegsColored;
    }

    /**
     * Starts false until set.
     */
    public void setShowSetsLegsColored(boolean showSetsLegsColored) {
        this.showSetsLegsColored = showSetsLegsColored;
        saveValue("showSetsLegsColored", this.showSetsLegsColored);
    }
}
