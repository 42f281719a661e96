/*
 * Keeps the saved logins in one app preference as AES-encrypted, Base64-encoded text, with entries
 * joined by ####. Every operation reads the whole list through LoadUserList and changes it in
 * memory. When something changed, it writes the whole list back through SaveUserList. Nothing is
 * cached, and lookups match on the exact username.
 */
package de.brivenix.dartsscorer.fk.twok;

import android.util.Base64;
import android.util.Log;

import de.brivenix.dartsscorer.App;

import java.util.LinkedList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class UserManagement2K {

    private final String LOG_TAG = this.getClass().getSimpleName();

    /**
     * These are the raw key bytes for both encryption and decryption. Changing them makes lists
     * already stored unreadable. A byte length other than 16, 24 or 32 makes init throw, which
     * both methods catch.
     */
    private static String SECURITY_KEY = "REPLACE_WITH_KEY";

    //region public methods

    public List<UserLogin> LoadUserList() {

        List<UserLogin> mpUsers = new LinkedList<>();
        String crypted = App.getInstance().getPreferences().getTwoKUsers();
        if (crypted == null || crypted.length() <= 0) return mpUsers;

        try{

            SecretKeySpec mpKey = new SecretKeySpec(SECURITY_KEY.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, mpKey);

            Log.d(LOG_TAG, "crypted: " + crypted);
            byte[] decodedValue = Base64.decode(crypted, Base64.DEFAULT);
            byte[] decrypedValue = cipher.doFinal(decodedValue);
            String planText = new String(decrypedValue);
            Log.d(LOG_TAG, "entschlüsselt: " + planText.length() + " Zeichen");

            if (planText.length() > 0) {
                // Shortcuts are numbered from 1 in stored order and reassigned on every load, so
                // removing the second user moves the third to shortcut 2.
                int iCounter = 1;
                String[] splitString = planText.split("####");
                for (String message : splitString) {
                    UserLogin mpUser = new UserLogin(message);
                    mpUser.setListShortcut("" + iCounter);
                    mpUsers.add(mpUser);
                    Log.d(LOG_TAG, "User gefunden: " + mpUser.getBenutzername());
                    iCounter++;
                }
            }
        }
        catch(Exception e)
        {
            // Any decode or decrypt failure happens before the loop and is only printed, so the
            // caller gets an empty list rather than an exception.
            e.printStackTrace();
        }

        return mpUsers;
    }

    public void SaveUserList(List<UserLogin> pmpUsers) {
        // An empty list encrypts an empty string, which LoadUserList later reads back as no users.
        String planText = "";
        for (UserLogin user: pmpUsers) {
            if (planText.length() > 0) {
                planText += "####";
            }
            planText += user.toString();
        }

        try{
            Log.d(LOG_TAG, "SaveUserList: " + pmpUsers.size() + " User");
            SecretKeySpec mpKey = new SecretKeySpec(SECURITY_KEY.getBytes(), "AES");
            Cipher cipher;
            cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.ENCRYPT_MODE, mpKey);
            byte[] encryptedByteValue  = cipher.doFinal(planText.getBytes());
            String crypted = Base64.encodeToString(encryptedByteValue,Base64.DEFAULT);
            Log.d(LOG_TAG, "verschlüsselt: " + crypted);

            App.getInstance().getPreferences().setTwoKUsers(crypted);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    public void SaveUser(UserLogin pmpUser) {
        List<UserLogin> mpUsers = LoadUserList();
        Log.d(LOG_TAG, "save user: " + pmpUser.getBenutzername());
        for (UserLogin user: mpUsers) {
            // An existing entry with the same name is left unchanged, so this never updates a
            // password or settings; it only appends new names.
            if (user.getBenutzername().equals(pmpUser.getBenutzername())) {
                return;
            }
        }
        mpUsers.add(pmpUser);
        SaveUserList(mpUsers);
    }

    public void RemoveUser(String psUserName) {
        List<UserLogin> mpUsers = LoadUserList();

        for (UserLogin user: mpUsers) {
            if (user.getBenutzername().equals(psUserName)) {
                // Returning right after the removal stops the for-each iterator from advancing
                // over the changed list. Only the first match is removed, and nothing is written
                // when no name matches.
                mpUsers.remove(user);
                SaveUserList(mpUsers);
                return;
            }
        }
    }

    public boolean ListContainsUsername(List<UserLogin> mpUsers, String pmpUsername) {
        for (UserLogin user: mpUsers) {
            if (user.getBenutzername().equals(pmpUsername)) {
                return true;
            }
        }
        return false;
    }

    public UserLogin getUser(String pmpUsername) {
        Log.d(LOG_TAG, "getUser: " + pmpUsername);
        List<UserLogin> mpUsers = LoadUserList();
        for (UserLogin user: mpUsers) {
            Log.d(LOG_TAG, "user: " + user.getBenutzername());
            // Entries without a name, as a malformed stored line produces, are skipped. Returns
            // null when no name matches.
            if (user.getBenutzername() != null && user.getBenutzername().equals(pmpUsername)) {
                return user;
            }
        }
        return null;
    }

    //endregion public methods
}
