package de.brivenix.dartsscorer.fk.twok;

import android.content.Context;

import de.brivenix.dartsscorer.fk.twok.data.Match;
import de.brivenix.dartsscorer.fk.twok.data.Response2K;
import de.brivenix.dartsscorer.fk.twok.data.ResponseMatches2K;
import de.brivenix.dartsscorer.fk.twok.data.ResponsePerformanceVorgabe2K;
import de.brivenix.dartsscorer.fk.twok.data.ResponseTurnier2K;
import de.brivenix.dartsscorer.fk.twok.data.ResponseTurnierMatches2K;
import de.brivenix.dartsscorer.fk.twok.data.ResponseTurnierPerformanceVorgabe2K;
import de.brivenix.dartsscorer.fk.twok.data.ResponseUser2K;
import de.brivenix.dartsscorer.fk.twok.data.ResponseUserVb2K;
import de.brivenix.dartsscorer.fk.twok.data.Upload2K;

// WORK IN PROGRESS: signatures only, the requests are written under issue 11.
public class Api2K {

    public boolean isLoggedIn() { return false; }

    public Response2K login(String user, String password, Databases.DATABASE database, Boolean remember) throws Exception { throw new UnsupportedOperationException(); }

    public boolean logout() throws Exception { throw new UnsupportedOperationException(); }

    public Databases.DATABASE getDatabase() { return Databases.DATABASE.NONE; }

    public String getBaseUrl() { return ""; }

    public ResponseUserVb2K getUserVbList() throws Exception { throw new UnsupportedOperationException(); }

    public ResponseUser2K getUserList() throws Exception { throw new UnsupportedOperationException(); }

    public ResponseMatches2K getMatchesList(String memVbKey, String staffKey, String teamKey) throws Exception { throw new UnsupportedOperationException(); }

    public ResponsePerformanceVorgabe2K getPerformanceVorgabenList(String vbKey, String staffKey) throws Exception { throw new UnsupportedOperationException(); }

    public ResponseTurnier2K getTurniereList(Context context, String memVbKey) throws Exception { throw new UnsupportedOperationException(); }

    public ResponseTurnierMatches2K getTurnierMatchesList(String ezrangtouKey, String boardNr) throws Exception { throw new UnsupportedOperationException(); }

    public ResponseTurnierPerformanceVorgabe2K getTurnierPerformanceVorgabenList(String vbKey, String key) throws Exception { throw new UnsupportedOperationException(); }

    public Response2K setMatchStatusToActive(de.brivenix.dartsscorer.db.entities.Match match) throws Exception { throw new UnsupportedOperationException(); }

    public String getUploadMatchUrl(de.brivenix.dartsscorer.db.entities.Match match, int legsHome, int legsAway, int setsHome, int setsAway) { return ""; }

    public String getUploadBestleistungUrl(de.brivenix.dartsscorer.db.entities.Match match, String teamKey, String memKey, String memKeyPlayer2, String pfmKey, int count, int value) { return ""; }

    public Response2K performUpload(Upload2K upload2K) throws Exception { throw new UnsupportedOperationException(); }
}
