/*
 * Holds one match row as a flat bean: a long run of String fields grouped by column prefix
 * (LIGAMEPLGAME_, LIGAMEPL_, STAFF_, PLYGAMEMOD_, TEAM_, MEM_, EXP_), plus a few int and String
 * LIGAME_ fields, most of them reached through a plain getter and setter pair. No constructor sets
 * anything, so every instance String field starts null, the one Integer field starts null and
 * every int field starts 0 until a setter runs. A few derived methods read a small subset of these
 * fields to build display text. IstDoppel looks at the second home player key, and Name1, Name2,
 * getListText and getListSpieltyp branch on its answer; getMode, getMode2, getLegsCount and
 * getSetsCount read the LIGAME_ fields. The derived methods compute afresh on every call and cache
 * nothing, so the setters may run in any order as long as they all run before the text is read.
 */
package de.brivenix.dartsscorer.fk.twok.data;

import android.content.Context;

import de.brivenix.dartsscorer.R;

/**
 * A plain mutable object that declares no equals, hashCode or toString of its own. Two Match
 * objects with identical field values are therefore unequal under equals, hash differently and
 * print in the default Object form, which matters if they are put into sets, used as map keys or
 * searched for in lists.
 */
public class Match{
	/**
	 * The three status codes are String constants rather than ints, so any comparison against a
	 * status-key field must use equals and not ==. No method inside this class reads them; they
	 * sit here only so callers can share one spelling of each code.
	 */
	public static final String STATUS_AKTUELL = "101";
	public static final String STATUS_BEENDET = "102";
	public static final String STATUS_BEREIT  = "100";
	
	/**
	 * The LIGAMEPLGAME_ group. Of its fields, only LIGAMEPLGAME_MEM_KEY_HOME_2 feeds a derived
	 * method (IstDoppel). All the others pass through their getters and setters unchanged and have
	 * no effect on any text this class builds.
	 */
	private String LIGAMEPLGAME_KEY;
	private String LIGAMEPLGAME_VB_KEY;
	private String LIGAMEPLGAME_LIGAMEPL_KEY;
	private String LIGAMEPLGAME_SECTION_KEY;
	private String LIGAMEPLGAME_TYPE_VALUE;
	/**
	 * A boxed Integer, unlike its String neighbours, so it can hold null and does so on a fresh
	 * object. A caller that unboxes getLIGAMEPLGAME_GAME_NR() into an int gets a
	 * NullPointerException while the field is unset.
	 */
	private Integer LIGAMEPLGAME_GAME_NR;
	private String LIGAMEPLGAME_MEM_KEY_HOME;
	/**
	 * The switch for double mode: any value other than null, empty or exactly "0" makes IstDoppel
	 * return true. That turns Name1 and Name2 into the abbreviated "X. Name & Y. Name" form and
	 * makes getListSpieltyp pick the double text.
	 */
	private String LIGAMEPLGAME_MEM_KEY_HOME_2;
	/**
	 * The third home and guest keys are stored but not consulted by IstDoppel or by the name
	 * builders, so setting them changes none of the derived text.
	 */
	private String LIGAMEPLGAME_MEM_KEY_HOME_3;
	/**
	 * The guest keys play no part in the double decision. Even LIGAMEPLGAME_MEM_KEY_GUEST_2 is
	 * ignored there, since IstDoppel checks only the home side and Name2 follows that same answer.
	 */
	private String LIGAMEPLGAME_MEM_KEY_GUEST;
	private String LIGAMEPLGAME_MEM_KEY_GUEST_2;
	private String LIGAMEPLGAME_MEM_KEY_GUEST_3;
	/**
	 * Set and leg results are kept as text, so a caller that compares or adds them must parse them
	 * first. Compared as strings, "10" sorts before "9", because the character '1' comes before
	 * '9'.
	 */
	private String LIGAMEPLGAME_RESULT_SET_HOME;
	private String LIGAMEPLGAME_RESULT_SET_GUEST;
	private String LIGAMEPLGAME_RESULT_LEG_HOME;
	private String LIGAMEPLGAME_RESULT_LEG_GUEST;
	private String LIGAMEPLGAME_PLYGAMEMOD_KEY;
	private String LIGAMEPLGAME_PLYGAME_KEY;
	private String LIGAMEPLGAME_GAME_IN_TYPE_KEY;
	private String LIGAMEPLGAME_GAME_OUT_TYPE_KEY;
	/**
	 * Held as a String of the same type as the STATUS_ constants above, so equals is the
	 * comparison that works between them.
	 */
	private String LIGAMEPLGAME_STATUS_KEY;
	private String LIGAMEPLGAME_ORDER;
	private String LIGAMEPLGAME_ACTIVE;
	
	/**
	 * The audit columns are all plain Strings, and this class does no date parsing or formatting.
	 * Whatever text the setter receives is exactly what the getter returns.
	 */
	private String LIGAMEPLGAME_CREATE_DATE;
	private String LIGAMEPLGAME_UPDATE_DATE;
	private String LIGAMEPLGAME_DELETE_DATE;
	private String LIGAMEPLGAME_CREATER;
	private String LIGAMEPLGAME_UPDATER;
	private String LIGAMEPLGAME_DELETER;
	private String LIGAMEPLGAME_DELETE;
	
	/**
	 * The LIGAMEPL_ group. None of its fields is read by a derived method in this class, so
	 * changing any of them leaves getMode, the names and the list text untouched.
	 */
	private String LIGAMEPL_KEY;
	private String LIGAMEPL_VB_KEY;
	private String LIGAMEPL_SAI_KEY;
	private String LIGAMEPL_STAFF_KEY;
	/**
	 * LIGAMEPL_GAME_NR is a String, while LIGAMEPLGAME_GAME_NR above is an Integer. Code that
	 * copies one into the other has to convert between text and number explicitly.
	 */
	private String LIGAMEPL_GAME_NR;
	private String LIGAMEPL_GAMEDAY;
	private String LIGAMEPL_DATE;
	private String LIGAMEPL_DATETIME_START;
	private String LIGAMEPL_GASI_KEY;
	private String LIGAMEPL_TMPLPLY_KEY_HOME;
	private String LIGAMEPL_TMPLPLY_KEY_GUEST;
	/**
	 * The team keys are held separately from the EXP_ team names further down; the class does no
	 * lookup between a key and a name.
	 */
	private String LIGAMEPL_TEAM_KEY_HOME;
	private String LIGAMEPL_TEAM_KEY_GUEST;
	/**
	 * The LIGAMEPL_ set and leg results are separate fields from the LIGAMEPLGAME_ results above;
	 * setting one pair does not update the other.
	 */
	private String LIGAMEPL_RESULT_SET_HOME;
	private String LIGAMEPL_RESULT_SET_GUEST;
	private String LIGAMEPL_RESULT_LEG_HOME;
	private String LIGAMEPL_RESULT_LEG_GUEST;
	private String LIGAMEPL_REF_KEY;
	private String LIGAMEPL_STATUS_KEY;
	private String LIGAMEPL_VALIDATE;
	private String LIGAMEPL_VALIDATE_DATE;
	private String LIGAMEPL_SHIFT;
	private String LIGAMEPL_SHIFT_DATE_OLD;
	private String LIGAMEPL_SHIFT_DATETIME_OLD;
	private String LIGAMEPL_SHIFT_HOME_RIGHT;
	private String LIGAMEPL_SHIFT_TEAM_KEY_HOME_OLD;
	private String LIGAMEPL_SHIFT_TEAM_KEY_GUEST_OLD;
	private String LIGAMEPL_SIGN_SET_AUTO_VL_KEY;
	private String LIGAMEPL_ORDER;
	private String LIGAMEPL_ACTIVE;
	private String LIGAMEPL_TMP_ID;
	
	private String LIGAMEPL_CREATE_DATE;
	private String LIGAMEPL_UPDATE_DATE;
	private String LIGAMEPL_DELETE_DATE;
	private String LIGAMEPL_CREATER;
	private String LIGAMEPL_UPDATER;
	private String LIGAMEPL_DELETER;
	private String LIGAMEPL_DELETE;

	/**
	 * The STAFF_ group. It is stored and returned as given and read by none of the derived
	 * methods.
	 */
	private String STAFF_KEY;
	private String STAFF_VB_KEY;
	private String STAFF_SAI_KEY;
	private String STAFF_LIGA_KEY;
	private String STAFF_STAFFMAIN_KEY;
	private String STAFF_LIGAMEPL_INPUT_TYPE_KEY;
	private String STAFF_LIGAMEPLAVG_INPUT_ACTIVE;
	private String STAFF_TEAMGAMEMOD_KEY;
	private String STAFF_PLYGAMEMOD_KEY;
	private String STAFF_GAMEDAY_BLOCK;
	private String STAFF_MEM_KEY;
	private String STAFF_NAME;
	private String STAFF_NAME_SHORT;
	private String STAFF_FRONTEND_SHOW;
	private String STAFF_FRONTEND_SHOW_GRPDATA_KEY;
	private String STAFF_FRONTEND_SHOW_CUSTOM;
	private String STAFF_FRONTEND_SHOW_GAMEPLAN;
	private String STAFF_FRONTEND_SHOW_GAMETABLE;
	private String STAFF_FRONTEND_SHOW_GAMEPERFORMANCE;
	private String STAFF_FRONTEND_SHOW_PLAYER_RESULT;
	private String STAFF_FRONTEND_SHOW_PLAYER_BONUS_RANG;
	private String STAFF_FRONTEND_SHOW_PLAYER_BONUS_PFM;
	private String STAFF_FRONTEND_SHOW_PLAYER_SQUAD;
	private String STAFF_FRONTEND_SHOW_BTN_GAMEPLAN_INFO;
	private String STAFF_FRONTEND_SHOW_FLD_PLY_NAME;
	private String STAFF_FRONT_PLAYER_RESULT_ORDER;
	private String STAFF_FRONT_PLAYER_RESULT_LAYOUT;
	private String STAFF_PLAYER_BONUS_RANG_RATING;
	private String STAFF_TEAM_SQUAD_KEY;
	private String STAFF_TEAM_GAME_ACTIVE;
	private String STAFF_GAME_COUNT;
	private String STAFF_LIGAMEPL_SET_ACTIVE;
	/**
	 * The table-point and game-point values are Strings, so any arithmetic on them, such as
	 * summing win points over several matches, needs a parse step by the caller, which must also
	 * handle null on an unset field.
	 */
	private String STAFF_LIGAMEPL_TABLE_POINTS_LOSE;
	private String STAFF_LIGAMEPL_TABLE_POINTS_EQUAL;
	private String STAFF_LIGAMEPL_TABLE_POINTS_WIN;
	private String STAFF_LIGAMEPL_TABLE_POINTS_TEAM_GAME_LOSE;
	private String STAFF_LIGAMEPL_TABLE_POINTS_TEAM_GAME_WIN;
	private String STAFF_LIGAMEPL_TABLE_POINT_STYLE_KEY;
	private String STAFF_LIGAMEPL_GAME_POINTS_LOSE;
	private String STAFF_LIGAMEPL_GAME_POINTS_EQUAL;
	private String STAFF_LIGAMEPL_GAME_POINTS_WIN;
	private String STAFF_LIGAMEPL_GAMEDAY_BLOCK;
	private String STAFF_DEFAULT;
	private String STAFF_ORDER;
	private String STAFF_ACTIVE;

	private String STAFF_CREATE_DATE;
	private String STAFF_UPDATE_DATE;
	private String STAFF_DELETE_DATE;
	private String STAFF_CREATER;
	private String STAFF_UPDATER;
	private String STAFF_DELETER;
	private String STAFF_DELETE;
	
	/**
	 * The PLYGAMEMOD_ group. PLYGAMEMOD_COUNT_LEGS is a String and is independent of the int
	 * LIGAME_LEGS; getLegsCount and getMode read only LIGAME_LEGS, so setting
	 * PLYGAMEMOD_COUNT_LEGS does not change their output.
	 */
	private String PLYGAMEMOD_KEY;
	private String PLYGAMEMOD_VB_KEY;
	private String PLYGAMEMOD_CATEGORY;
	private String PLYGAMEMOD_NAME;
	private String PLYGAMEMOD_COUNT_MIN;
	private String PLYGAMEMOD_COUNT_MAX;
	private String PLYGAMEMOD_COUNT_LEGS;
	private String PLYGAMEMOD_EXIST_EQUAL;
	private String PLYGAMEMOD_RESULTS;
	private String PLYGAMEMOD_TIME_GAME;
	private String PLYGAMEMOD_ORDER;
	private String PLYGAMEMOD_ACTIVE;

	private String PLYGAMEMOD_CREATE_DATE;
	private String PLYGAMEMOD_UPDATE_DATE;
	private String PLYGAMEMOD_DELETE_DATE;
	private String PLYGAMEMOD_CREATER;
	private String PLYGAMEMOD_UPDATER;
	private String PLYGAMEMOD_DELETER;
	private String PLYGAMEMOD_DELETE;

	/**
	 * The TEAM_ group. TEAM_NAME is independent of EXP_TEAM_NAME_HOME and EXP_TEAM_NAME_GUEST, and
	 * none of the three is used by getListText, which builds its text only from player names.
	 */
	private String TEAM_KEY;
	private String TEAM_VB_KEY;
	private String TEAM_VBSUB_KEY;
	private String TEAM_VBSUBLEV1_KEY;
	private String TEAM_CLUB_KEY;
	private String TEAM_GASI_KEY;
	private String TEAM_NAME;
	private String TEAM_TC_KEY_01;
	private String TEAM_TC_KEY_02;
	private String TEAM_GAME_WEEKDAY_KEY;
	private String TEAM_GAME_STARTTIME;
	private String TEAM_FRONTEND_SHOW;
	private String TEAM_LEVEL_KEY;
	private String TEAM_DEREGISTERED;
	private String TEAM_ACTIVE;
	private String TEAM_FREE_GAME;
	private String TEAM_INTERN;

	private String TEAM_CREATE_DATE;
	private String TEAM_UPDATE_DATE;
	private String TEAM_DELETE_DATE;
	private String TEAM_CREATER;
	private String TEAM_UPDATER;
	private String TEAM_DELETER;
	private String TEAM_DELETE;

	/**
	 * The MEM_ group holds a single member's columns. Name1 and Name2 do not read MEM_FIRSTNAME or
	 * MEM_NAME; they read the EXP_MEM_ fields, so filling only the MEM_ fields leaves the list
	 * text null or empty.
	 */
	private String MEM_KEY;
	private String MEM_VB_KEY;
	private String MEM_VBSUB_KEY;
	private String MEM_VBSUBLEV1_KEY;
	private String MEM_NR;
	private String MEM_TEAM_KEY;
	private String MEM_PASS_NR;
	private String MEM_FIRSTNAME;
	private String MEM_NAME;
	private String MEM_NICKNAME;
	private String MEM_STREET;
	private String MEM_HOUSE_NUMBER;
	private String MEM_POSTCODE;
	private String MEM_POST_BOX;
	private String MEM_LOCATION;
	private String MEM_COUNTRY;
	private String MEM_PHONE;
	private String MEM_MOBIL;
	private String MEM_EMAIL;
	private String MEM_SEX_KEY;
	private String MEM_BIRTHDAY;
	private String MEM_ENTRY_DATE;
	private String MEM_STATUS_KEY;
	private String MEM_FRONTEND_SHOW;
	private String MEM_LIGA_ASSESSMENT;
	private String MEM_EXTERN_ID;
	private String MEM_ACTIVE;
	private String MEM_FREE_GAME;
	private String MEM_INTERN;

	private String MEM_CREATE_DATE;
	private String MEM_UPDATE_DATE;
	private String MEM_DELETE_DATE;
	private String MEM_CREATER;
	private String MEM_UPDATER;
	private String MEM_DELETER;
	private String MEM_DELETE;

	/**
	 * The EXP_ team names and club keys are stored for callers and are not combined into any
	 * string here.
	 */
	private String EXP_TEAM_NAME_HOME;
	private String EXP_TEAM_NAME_GUEST;

	private String EXP_CLUB_KEY_HOME;
	private String EXP_CLUB_KEY_GUEST;

	/**
	 * The first-slot EXP_ player names. Name1 and Name2 read them in single mode as full
	 * "Firstname Name" and in double mode abbreviated through GetNameShort.
	 */
	private String EXP_MEM_NAME_HOME;
	private String EXP_MEM_FIRSTNAME_HOME;
	private String EXP_MEM_NAME_GUEST;
	private String EXP_MEM_FIRSTNAME_GUEST;

	/**
	 * The second-slot EXP_ player names are read only when IstDoppel is true, and only through
	 * GetNameShort, so in double mode a first name always shrinks to its initial.
	 */
	private String EXP_MEM_NAME_HOME_2;
	private String EXP_MEM_FIRSTNAME_HOME_2;
	private String EXP_MEM_NAME_GUEST_2;
	private String EXP_MEM_FIRSTNAME_GUEST_2;
	
	/**
	 * Free text that is stored and returned as given; no derived method in this class reads it.
	 */
	private String header;
	/**
	 * An int that defaults to 0, so on a fresh object getMode starts with "0 - Best Of 0".
	 */
	private int LIGAME_POINTS;
	/**
	 * getMode2 reads both variant fields. The OUT value decides whether anything is shown at all,
	 * while IN appears only alongside a non-empty OUT.
	 */
	private String LIGAME_VARIANT_IN;
	private String LIGAME_VARIANT_OUT;
	
	/**
	 * getMode does not read this name; it builds its text from LIGAME_POINTS, LIGAME_LEGS and
	 * LIGAME_SETS. Setting a mode name therefore does not change getMode.
	 */
	private String LIGAME_MODE_NAME;
	/**
	 * The total legs, which getMode prints after "Best Of" and which getLegsCount halves, rounding
	 * up, into the legs needed to win.
	 */
	private int LIGAME_LEGS;
	/**
	 * Read by getMode and getSetsCount. At its int default of 0 it behaves like 1 in getMode (no
	 * sets suffix), while getSetsCount turns it into 0.
	 */
	private int LIGAME_SETS;

	
	
	// Doppel, wenn ein zweiter Heim-Spieler-Key gesetzt und nicht "0" ist
	public boolean IstDoppel(){
		// The null test must come first, because && stops there and so length() and equals are
		// never called on null. A key of " " or "00" passes all three tests and counts as a
		// double, since only the exact text "0" is excluded.
		if (	LIGAMEPLGAME_MEM_KEY_HOME_2 != null 
				&& LIGAMEPLGAME_MEM_KEY_HOME_2.length() > 0 
				&& LIGAMEPLGAME_MEM_KEY_HOME_2.equals("0") == false)
			return true;
		// Reached for null, for "" and for exactly "0", which is the single case.
		return false;
	}
	
	/**
	 * Builds the points and best-of text from the int LIGAME_ fields and appends the sets part
	 * only when more than one set is configured.
	 */
	public String getMode(){
		// The int values are turned into text by string concatenation. For example, LIGAME_POINTS
		// 501 and LIGAME_LEGS 5 give "501 - Best Of 5".
		String mode = LIGAME_POINTS + " - Best Of " + LIGAME_LEGS;
		
		// With LIGAME_SETS 3 the text above becomes "501 - Best Of 5 Legs / 3 Sets". With
		// LIGAME_SETS at 0 or 1 no suffix is added, so the word "Legs" appears only in the
		// multi-set form.
		if (LIGAME_SETS > 1)
			mode += " Legs / " + LIGAME_SETS + " Sets";
			
		return mode;
	}
	

	/**
	 * Joins the IN and OUT variant texts. It never returns null: an empty string stands for
	 * "nothing to show", so callers can concatenate the result directly.
	 */
	public String getMode2(){
		if(		LIGAME_VARIANT_IN != null && LIGAME_VARIANT_IN.length() > 0
			&&	LIGAME_VARIANT_OUT != null && LIGAME_VARIANT_OUT.length() > 0 ){
			// Both present: for example, IN "A" and OUT "B" give "A, B".
			return LIGAME_VARIANT_IN + ", " + LIGAME_VARIANT_OUT;
		}else if(	LIGAME_VARIANT_OUT != null && LIGAME_VARIANT_OUT.length() > 0){
			// Only OUT present. If IN is set but OUT is null or empty, this branch is skipped too
			// and IN alone is never shown.
			return LIGAME_VARIANT_OUT;
		}
		// Covers OUT null or empty, whatever IN holds.
		return "";
	}
	
	/**
	 * Turns the total legs into the legs one side needs to win by halving and rounding up.
	 */
	public int getLegsCount(){
		try{
			// Integer division rounds down, so the +1 makes odd totals round up: 5 legs give 6/2 =
			// 3, 4 legs give 5/2 = 2, 1 gives 1 and the default 0 gives 0. At Integer.MAX_VALUE
			// the +1 wraps to Integer.MIN_VALUE and the result is -1073741824.
			return ((LIGAME_LEGS + 1) / 2);
		}catch(Exception e){
			return 1;
		}
	}
	
	/**
	 * The same round-up halving for sets: 3 sets give 2, 1 set gives 1, 5 sets give 3. The int
	 * default of 0 gives (0+1)/2 = 0.
	 */
	public int getSetsCount(){
		try{
			return ((LIGAME_SETS + 1) / 2);
		}catch(Exception e){
			return 1;
		}
	}
	
	/**
	 * Joins both sides with " - ". Because Name1 and Name2 share the same double decision, both
	 * sides are always in the same form, for example "Xa Yb - Za Wb" in single mode or "X. Yb & Z.
	 * Wb - ..." in double mode.
	 */
	public String getListText(){
		return Name1() + " - " + Name2();
	}
	
	
	/**
	 * Builds the home side's display name from the EXP_ home fields and chooses its form from
	 * IstDoppel.
	 */
	public String Name1(){
		// ... wenn Doppel
		if (IstDoppel()){
			// Each partner is abbreviated, so first names "Xa" and "Za" with names "Yb" and "Wb"
			// give "X. Yb & Z. Wb". If the second-slot names are both null, GetNameShort returns
			// null and the result ends in "& null", since string concatenation prints null as that
			// text.
			return 	GetNameShort(EXP_MEM_FIRSTNAME_HOME, EXP_MEM_NAME_HOME) + " & " + 
					GetNameShort(EXP_MEM_FIRSTNAME_HOME_2, EXP_MEM_NAME_HOME_2);
		}
		
		// ... normal
		if (EXP_MEM_FIRSTNAME_HOME == null || EXP_MEM_FIRSTNAME_HOME.length() == 0)
			return EXP_MEM_NAME_HOME;
		// Single mode with a first name keeps it in full: "Xa" and "Yb" give "Xa Yb". If only the
		// name is null, concatenation yields "Xa null"; when the first name is missing, the line
		// above returns the name as is, which may itself be null.
		return EXP_MEM_FIRSTNAME_HOME + " " + EXP_MEM_NAME_HOME;
	}


	/**
	 * The guest counterpart of Name1. It reads the EXP_ guest fields but takes its single or
	 * double decision from the home key via IstDoppel, so it switches form together with Name1.
	 */
	public String Name2(){
		// ... wenn Doppel
		if (IstDoppel()){
			// Uses the same abbreviation as the home side. With EXP_MEM_FIRSTNAME_GUEST_2 and
			// EXP_MEM_NAME_GUEST_2 unset, the second part is null and the text ends in "& null".
			return 	GetNameShort(EXP_MEM_FIRSTNAME_GUEST, EXP_MEM_NAME_GUEST) + " & " + 
					GetNameShort(EXP_MEM_FIRSTNAME_GUEST_2, EXP_MEM_NAME_GUEST_2);
		}
		
		// Without a guest first name the bare name is returned, which can be null. A null here
		// makes getListText print "null" on the guest side.
		if (EXP_MEM_FIRSTNAME_GUEST == null || EXP_MEM_FIRSTNAME_GUEST.length() == 0)
			return EXP_MEM_NAME_GUEST;
		return EXP_MEM_FIRSTNAME_GUEST + " " + EXP_MEM_NAME_GUEST;
	}

	/**
	 * Shortens a first name to its initial plus ". " in front of the name. A null or empty first
	 * name falls back to the name alone, unchanged.
	 */
	private String GetNameShort(String vorname, String name){
		if (vorname == null || vorname.length() == 0)
			return name;
		// substring(0, 1) needs at least one character, which the length check above guarantees.
		// It takes the first UTF-16 char, so "Xa" with "Yb" gives "X. Yb", and a null name still
		// gives "X. null".
		return vorname.substring(0, 1) + ". " + name;
	}



	/**
	 * Chooses between two string resources using IstDoppel. The context must not be null, because
	 * getResources() is called on it directly. The returned text is whatever the app's resource
	 * set defines for the current configuration, such as the device language.
	 */
	public String getListSpieltyp(Context context){
		// ... wenn Doppel
		if (IstDoppel())
			return context.getResources().getString(R.string.matchtype_double);
		return context.getResources().getString(R.string.matchtype_single);
	}

	
	
	/**
	 * Each getter from here on returns the stored reference, and each setter stores its argument
	 * as given with no null check or validation. Null and empty strings are accepted and only show
	 * their effect in the derived methods above.
	 */
	public String getLIGAMEPLGAME_KEY() {
		return LIGAMEPLGAME_KEY;
	}
	public void setLIGAMEPLGAME_KEY(String lIGAMEPLGAME_KEY) {
		LIGAMEPLGAME_KEY = lIGAMEPLGAME_KEY;
	}
	public String getLIGAMEPLGAME_VB_KEY() {
		return LIGAMEPLGAME_VB_KEY;
	}
	public void setLIGAMEPLGAME_VB_KEY(String lIGAMEPLGAME_VB_KEY) {
		LIGAMEPLGAME_VB_KEY = lIGAMEPLGAME_VB_KEY;
	}
	public String getLIGAMEPLGAME_LIGAMEPL_KEY() {
		return LIGAMEPLGAME_LIGAMEPL_KEY;
	}
	public void setLIGAMEPLGAME_LIGAMEPL_KEY(String lIGAMEPLGAME_LIGAMEPL_KEY) {
		LIGAMEPLGAME_LIGAMEPL_KEY = lIGAMEPLGAME_LIGAMEPL_KEY;
	}
	public String getLIGAMEPLGAME_SECTION_KEY() {
		return LIGAMEPLGAME_SECTION_KEY;
	}
	public void setLIGAMEPLGAME_SECTION_KEY(String lIGAMEPLGAME_SECTION_KEY) {
		LIGAMEPLGAME_SECTION_KEY = lIGAMEPLGAME_SECTION_KEY;
	}
	public String getLIGAMEPLGAME_TYPE_VALUE() {
		return LIGAMEPLGAME_TYPE_VALUE;
	}
	public void setLIGAMEPLGAME_TYPE_VALUE(String lIGAMEPLGAME_TYPE_VALUE) {
		LIGAMEPLGAME_TYPE_VALUE = lIGAMEPLGAME_TYPE_VALUE;
	}
	/**
	 * Returns the boxed value, which is null until set; see the unboxing note on the field.
	 */
	public Integer getLIGAMEPLGAME_GAME_NR() {
		return LIGAMEPLGAME_GAME_NR;
	}
	/**
	 * Accepts null, which resets the game number to the unset state.
	 */
	public void setLIGAMEPLGAME_GAME_NR(Integer lIGAMEPLGAME_GAME_NR) {
		LIGAMEPLGAME_GAME_NR = lIGAMEPLGAME_GAME_NR;
	}
	public String getLIGAMEPLGAME_MEM_KEY_HOME() {
		return LIGAMEPLGAME_MEM_KEY_HOME;
	}
	public void setLIGAMEPLGAME_MEM_KEY_HOME(String lIGAMEPLGAME_MEM_KEY_HOME) {
		LIGAMEPLGAME_MEM_KEY_HOME = lIGAMEPLGAME_MEM_KEY_HOME;
	}
	/**
	 * The value returned here is the one IstDoppel tests; read it raw when you need the key itself
	 * rather than the single or double answer.
	 */
	public String getLIGAMEPLGAME_MEM_KEY_HOME_2() {
		return LIGAMEPLGAME_MEM_KEY_HOME_2;
	}
	/**
	 * Passing anything other than null, "" or "0" switches Name1, Name2, getListText and
	 * getListSpieltyp into double mode on their next call. Passing "0" switches them back.
	 */
	public void setLIGAMEPLGAME_MEM_KEY_HOME_2(String lIGAMEPLGAME_MEM_KEY_HOME_2) {
		LIGAMEPLGAME_MEM_KEY_HOME_2 = lIGAMEPLGAME_MEM_KEY_HOME_2;
	}
	public String getLIGAMEPLGAME_MEM_KEY_HOME_3() {
		return LIGAMEPLGAME_MEM_KEY_HOME_3;
	}
	/**
	 * Setting the third home key has no effect on the double decision or on any derived name.
	 */
	public void setLIGAMEPLGAME_MEM_KEY_HOME_3(String lIGAMEPLGAME_MEM_KEY_HOME_3) {
		LIGAMEPLGAME_MEM_KEY_HOME_3 = lIGAMEPLGAME_MEM_KEY_HOME_3;
	}
	public String getLIGAMEPLGAME_MEM_KEY_GUEST() {
		return LIGAMEPLGAME_MEM_KEY_GUEST;
	}
	public void setLIGAMEPLGAME_MEM_KEY_GUEST(String lIGAMEPLGAME_MEM_KEY_GUEST) {
		LIGAMEPLGAME_MEM_KEY_GUEST = lIGAMEPLGAME_MEM_KEY_GUEST;
	}
	public String getLIGAMEPLGAME_MEM_KEY_GUEST_2() {
		return LIGAMEPLGAME_MEM_KEY_GUEST_2;
	}
	/**
	 * Setting the second guest key does not switch double mode; only the home key does, through
	 * IstDoppel.
	 */
	public void setLIGAMEPLGAME_MEM_KEY_GUEST_2(String lIGAMEPLGAME_MEM_KEY_GUEST_2) {
		LIGAMEPLGAME_MEM_KEY_GUEST_2 = lIGAMEPLGAME_MEM_KEY_GUEST_2;
	}
	public String getLIGAMEPLGAME_MEM_KEY_GUEST_3() {
		return LIGAMEPLGAME_MEM_KEY_GUEST_3;
	}
	public void setLIGAMEPLGAME_MEM_KEY_GUEST_3(String lIGAMEPLGAME_MEM_KEY_GUEST_3) {
		LIGAMEPLGAME_MEM_KEY_GUEST_3 = lIGAMEPLGAME_MEM_KEY_GUEST_3;
	}
	/**
	 * Returns the text as stored, with no parsing into a number.
	 */
	public String getLIGAMEPLGAME_RESULT_SET_HOME() {
		return LIGAMEPLGAME_RESULT_SET_HOME;
	}
	public void setLIGAMEPLGAME_RESULT_SET_HOME(String lIGAMEPLGAME_RESULT_SET_HOME) {
		LIGAMEPLGAME_RESULT_SET_HOME = lIGAMEPLGAME_RESULT_SET_HOME;
	}
	public String getLIGAMEPLGAME_RESULT_SET_GUEST() {
		return LIGAMEPLGAME_RESULT_SET_GUEST;
	}
	public void setLIGAMEPLGAME_RESULT_SET_GUEST(String lIGAMEPLGAME_RESULT_SET_GUEST) {
		LIGAMEPLGAME_RESULT_SET_GUEST = lIGAMEPLGAME_RESULT_SET_GUEST;
	}
	public String getLIGAMEPLGAME_RESULT_LEG_HOME() {
		return LIGAMEPLGAME_RESULT_LEG_HOME;
	}
	public void setLIGAMEPLGAME_RESULT_LEG_HOME(String lIGAMEPLGAME_RESULT_LEG_HOME) {
		LIGAMEPLGAME_RESULT_LEG_HOME = lIGAMEPLGAME_RESULT_LEG_HOME;
	}
	public String getLIGAMEPLGAME_RESULT_LEG_GUEST() {
		return LIGAMEPLGAME_RESULT_LEG_GUEST;
	}
	public void setLIGAMEPLGAME_RESULT_LEG_GUEST(String lIGAMEPLGAME_RESULT_LEG_GUEST) {
		LIGAMEPLGAME_RESULT_LEG_GUEST = lIGAMEPLGAME_RESULT_LEG_GUEST;
	}
	public String getLIGAMEPLGAME_PLYGAMEMOD_KEY() {
		return LIGAMEPLGAME_PLYGAMEMOD_KEY;
	}
	public void setLIGAMEPLGAME_PLYGAMEMOD_KEY(String lIGAMEPLGAME_PLYGAMEMOD_KEY) {
		LIGAMEPLGAME_PLYGAMEMOD_KEY = lIGAMEPLGAME_PLYGAMEMOD_KEY;
	}
	public String getLIGAMEPLGAME_PLYGAME_KEY() {
		return LIGAMEPLGAME_PLYGAME_KEY;
	}
	public void setLIGAMEPLGAME_PLYGAME_KEY(String lIGAMEPLGAME_PLYGAME_KEY) {
		LIGAMEPLGAME_PLYGAME_KEY = lIGAMEPLGAME_PLYGAME_KEY;
	}
	public String getLIGAMEPLGAME_GAME_IN_TYPE_KEY() {
		return LIGAMEPLGAME_GAME_IN_TYPE_KEY;
	}
	public void setLIGAMEPLGAME_GAME_IN_TYPE_KEY(String lIGAMEPLGAME_GAME_IN_TYPE_KEY) {
		LIGAMEPLGAME_GAME_IN_TYPE_KEY = lIGAMEPLGAME_GAME_IN_TYPE_KEY;
	}
	public String getLIGAMEPLGAME_GAME_OUT_TYPE_KEY() {
		return LIGAMEPLGAME_GAME_OUT_TYPE_KEY;
	}
	public void setLIGAMEPLGAME_GAME_OUT_TYPE_KEY(String lIGAMEPLGAME_GAME_OUT_TYPE_KEY) {
		LIGAMEPLGAME_GAME_OUT_TYPE_KEY = lIGAMEPLGAME_GAME_OUT_TYPE_KEY;
	}
	/**
	 * The returned status text can be compared with equals against STATUS_AKTUELL, STATUS_BEENDET
	 * or STATUS_BEREIT.
	 */
	public String getLIGAMEPLGAME_STATUS_KEY() {
		return LIGAMEPLGAME_STATUS_KEY;
	}
	/**
	 * No check is made that the value is one of the three STATUS_ constants; any string, including
	 * null, is stored.
	 */
	public void setLIGAMEPLGAME_STATUS_KEY(String lIGAMEPLGAME_STATUS_KEY) {
		LIGAMEPLGAME_STATUS_KEY = lIGAMEPLGAME_STATUS_KEY;
	}
	public String getLIGAMEPLGAME_ORDER() {
		return LIGAMEPLGAME_ORDER;
	}
	public void setLIGAMEPLGAME_ORDER(String lIGAMEPLGAME_ORDER) {
		LIGAMEPLGAME_ORDER = lIGAMEPLGAME_ORDER;
	}
	public String getLIGAMEPLGAME_ACTIVE() {
		return LIGAMEPLGAME_ACTIVE;
	}
	public void setLIGAMEPLGAME_ACTIVE(String lIGAMEPLGAME_ACTIVE) {
		LIGAMEPLGAME_ACTIVE = lIGAMEPLGAME_ACTIVE;
	}
	public String getLIGAMEPLGAME_CREATE_DATE() {
		return LIGAMEPLGAME_CREATE_DATE;
	}
	public void setLIGAMEPLGAME_CREATE_DATE(String lIGAMEPLGAME_CREATE_DATE) {
		LIGAMEPLGAME_CREATE_DATE = lIGAMEPLGAME_CREATE_DATE;
	}
	public String getLIGAMEPLGAME_UPDATE_DATE() {
		return LIGAMEPLGAME_UPDATE_DATE;
	}
	public void setLIGAMEPLGAME_UPDATE_DATE(String lIGAMEPLGAME_UPDATE_DATE) {
		LIGAMEPLGAME_UPDATE_DATE = lIGAMEPLGAME_UPDATE_DATE;
	}
	public String getLIGAMEPLGAME_DELETE_DATE() {
		return LIGAMEPLGAME_DELETE_DATE;
	}
	public void setLIGAMEPLGAME_DELETE_DATE(String lIGAMEPLGAME_DELETE_DATE) {
		LIGAMEPLGAME_DELETE_DATE = lIGAMEPLGAME_DELETE_DATE;
	}
	public String getLIGAMEPLGAME_CREATER() {
		return LIGAMEPLGAME_CREATER;
	}
	public void setLIGAMEPLGAME_CREATER(String lIGAMEPLGAME_CREATER) {
		LIGAMEPLGAME_CREATER = lIGAMEPLGAME_CREATER;
	}
	public String getLIGAMEPLGAME_UPDATER() {
		return LIGAMEPLGAME_UPDATER;
	}
	public void setLIGAMEPLGAME_UPDATER(String lIGAMEPLGAME_UPDATER) {
		LIGAMEPLGAME_UPDATER = lIGAMEPLGAME_UPDATER;
	}
	public String getLIGAMEPLGAME_DELETER() {
		return LIGAMEPLGAME_DELETER;
	}
	public void setLIGAMEPLGAME_DELETER(String lIGAMEPLGAME_DELETER) {
		LIGAMEPLGAME_DELETER = lIGAMEPLGAME_DELETER;
	}
	public String getLIGAMEPLGAME_DELETE() {
		return LIGAMEPLGAME_DELETE;
	}
	public void setLIGAMEPLGAME_DELETE(String lIGAMEPLGAME_DELETE) {
		LIGAMEPLGAME_DELETE = lIGAMEPLGAME_DELETE;
	}
	public String getLIGAMEPL_KEY() {
		return LIGAMEPL_KEY;
	}
	public void setLIGAMEPL_KEY(String lIGAMEPL_KEY) {
		LIGAMEPL_KEY = lIGAMEPL_KEY;
	}
	public String getLIGAMEPL_VB_KEY() {
		return LIGAMEPL_VB_KEY;
	}
	public void setLIGAMEPL_VB_KEY(String lIGAMEPL_VB_KEY) {
		LIGAMEPL_VB_KEY = lIGAMEPL_VB_KEY;
	}
	public String getLIGAMEPL_SAI_KEY() {
		return LIGAMEPL_SAI_KEY;
	}
	public void setLIGAMEPL_SAI_KEY(String lIGAMEPL_SAI_KEY) {
		LIGAMEPL_SAI_KEY = lIGAMEPL_SAI_KEY;
	}
	public String getLIGAMEPL_STAFF_KEY() {
		return LIGAMEPL_STAFF_KEY;
	}
	public void setLIGAMEPL_STAFF_KEY(String lIGAMEPL_STAFF_KEY) {
		LIGAMEPL_STAFF_KEY = lIGAMEPL_STAFF_KEY;
	}
	/**
	 * Returns a String, unlike getLIGAMEPLGAME_GAME_NR, which returns an Integer.
	 */
	public String getLIGAMEPL_GAME_NR() {
		return LIGAMEPL_GAME_NR;
	}
	public void setLIGAMEPL_GAME_NR(String lIGAMEPL_GAME_NR) {
		LIGAMEPL_GAME_NR = lIGAMEPL_GAME_NR;
	}
	public String getLIGAMEPL_GAMEDAY() {
		return LIGAMEPL_GAMEDAY;
	}
	public void setLIGAMEPL_GAMEDAY(String lIGAMEPL_GAMEDAY) {
		LIGAMEPL_GAMEDAY = lIGAMEPL_GAMEDAY;
	}
	public String getLIGAMEPL_DATE() {
		return LIGAMEPL_DATE;
	}
	public void setLIGAMEPL_DATE(String lIGAMEPL_DATE) {
		LIGAMEPL_DATE = lIGAMEPL_DATE;
	}
	public String getLIGAMEPL_DATETIME_START() {
		return LIGAMEPL_DATETIME_START;
	}
	public void setLIGAMEPL_DATETIME_START(String lIGAMEPL_DATETIME_START) {
		LIGAMEPL_DATETIME_START = lIGAMEPL_DATETIME_START;
	}
	public String getLIGAMEPL_GASI_KEY() {
		return LIGAMEPL_GASI_KEY;
	}
	public void setLIGAMEPL_GASI_KEY(String lIGAMEPL_GASI_KEY) {
		LIGAMEPL_GASI_KEY = lIGAMEPL_GASI_KEY;
	}
	public String getLIGAMEPL_TMPLPLY_KEY_HOME() {
		return LIGAMEPL_TMPLPLY_KEY_HOME;
	}
	public void setLIGAMEPL_TMPLPLY_KEY_HOME(String lIGAMEPL_TMPLPLY_KEY_HOME) {
		LIGAMEPL_TMPLPLY_KEY_HOME = lIGAMEPL_TMPLPLY_KEY_HOME;
	}
	public String getLIGAMEPL_TMPLPLY_KEY_GUEST() {
		return LIGAMEPL_TMPLPLY_KEY_GUEST;
	}
	public void setLIGAMEPL_TMPLPLY_KEY_GUEST(String lIGAMEPL_TMPLPLY_KEY_GUEST) {
		LIGAMEPL_TMPLPLY_KEY_GUEST = lIGAMEPL_TMPLPLY_KEY_GUEST;
	}
	public String getLIGAMEPL_TEAM_KEY_HOME() {
		return LIGAMEPL_TEAM_KEY_HOME;
	}
	public void setLIGAMEPL_TEAM_KEY_HOME(String lIGAMEPL_TEAM_KEY_HOME) {
		LIGAMEPL_TEAM_KEY_HOME = lIGAMEPL_TEAM_KEY_HOME;
	}
	public String getLIGAMEPL_TEAM_KEY_GUEST() {
		return LIGAMEPL_TEAM_KEY_GUEST;
	}
	public void setLIGAMEPL_TEAM_KEY_GUEST(String lIGAMEPL_TEAM_KEY_GUEST) {
		LIGAMEPL_TEAM_KEY_GUEST = lIGAMEPL_TEAM_KEY_GUEST;
	}
	public String getLIGAMEPL_RESULT_SET_HOME() {
		return LIGAMEPL_RESULT_SET_HOME;
	}
	public void setLIGAMEPL_RESULT_SET_HOME(String lIGAMEPL_RESULT_SET_HOME) {
		LIGAMEPL_RESULT_SET_HOME = lIGAMEPL_RESULT_SET_HOME;
	}
	public String getLIGAMEPL_RESULT_SET_GUEST() {
		return LIGAMEPL_RESULT_SET_GUEST;
	}
	public void setLIGAMEPL_RESULT_SET_GUEST(String lIGAMEPL_RESULT_SET_GUEST) {
		LIGAMEPL_RESULT_SET_GUEST = lIGAMEPL_RESULT_SET_GUEST;
	}
	public String getLIGAMEPL_RESULT_LEG_HOME() {
		return LIGAMEPL_RESULT_LEG_HOME;
	}
	public void setLIGAMEPL_RESULT_LEG_HOME(String lIGAMEPL_RESULT_LEG_HOME) {
		LIGAMEPL_RESULT_LEG_HOME = lIGAMEPL_RESULT_LEG_HOME;
	}
	public String getLIGAMEPL_RESULT_LEG_GUEST() {
		return LIGAMEPL_RESULT_LEG_GUEST;
	}
	public void setLIGAMEPL_RESULT_LEG_GUEST(String lIGAMEPL_RESULT_LEG_GUEST) {
		LIGAMEPL_RESULT_LEG_GUEST = lIGAMEPL_RESULT_LEG_GUEST;
	}
	public String getLIGAMEPL_REF_KEY() {
		return LIGAMEPL_REF_KEY;
	}
	public void setLIGAMEPL_REF_KEY(String lIGAMEPL_REF_KEY) {
		LIGAMEPL_REF_KEY = lIGAMEPL_REF_KEY;
	}
	/**
	 * This is the LIGAMEPL_ status and is separate from LIGAMEPLGAME_STATUS_KEY; setting one does
	 * not change the other.
	 */
	public String getLIGAMEPL_STATUS_KEY() {
		return LIGAMEPL_STATUS_KEY;
	}
	public void setLIGAMEPL_STATUS_KEY(String lIGAMEPL_STATUS_KEY) {
		LIGAMEPL_STATUS_KEY = lIGAMEPL_STATUS_KEY;
	}
	public String getLIGAMEPL_VALIDATE() {
		return LIGAMEPL_VALIDATE;
	}
	public void setLIGAMEPL_VALIDATE(String lIGAMEPL_VALIDATE) {
		LIGAMEPL_VALIDATE = lIGAMEPL_VALIDATE;
	}
	public String getLIGAMEPL_VALIDATE_DATE() {
		return LIGAMEPL_VALIDATE_DATE;
	}
	public void setLIGAMEPL_VALIDATE_DATE(String lIGAMEPL_VALIDATE_DATE) {
		LIGAMEPL_VALIDATE_DATE = lIGAMEPL_VALIDATE_DATE;
	}
	public String getLIGAMEPL_SHIFT() {
		return LIGAMEPL_SHIFT;
	}
	public void setLIGAMEPL_SHIFT(String lIGAMEPL_SHIFT) {
		LIGAMEPL_SHIFT = lIGAMEPL_SHIFT;
	}
	public String getLIGAMEPL_SHIFT_DATE_OLD() {
		return LIGAMEPL_SHIFT_DATE_OLD;
	}
	public void setLIGAMEPL_SHIFT_DATE_OLD(String lIGAMEPL_SHIFT_DATE_OLD) {
		LIGAMEPL_SHIFT_DATE_OLD = lIGAMEPL_SHIFT_DATE_OLD;
	}
	public String getLIGAMEPL_SHIFT_DATETIME_OLD() {
		return LIGAMEPL_SHIFT_DATETIME_OLD;
	}
	public void setLIGAMEPL_SHIFT_DATETIME_OLD(String lIGAMEPL_SHIFT_DATETIME_OLD) {
		LIGAMEPL_SHIFT_DATETIME_OLD = lIGAMEPL_SHIFT_DATETIME_OLD;
	}
	public String getLIGAMEPL_SHIFT_HOME_RIGHT() {
		return LIGAMEPL_SHIFT_HOME_RIGHT;
	}
	public void setLIGAMEPL_SHIFT_HOME_RIGHT(String lIGAMEPL_SHIFT_HOME_RIGHT) {
		LIGAMEPL_SHIFT_HOME_RIGHT = lIGAMEPL_SHIFT_HOME_RIGHT;
	}
	public String getLIGAMEPL_SHIFT_TEAM_KEY_HOME_OLD() {
		return LIGAMEPL_SHIFT_TEAM_KEY_HOME_OLD;
	}
	public void setLIGAMEPL_SHIFT_TEAM_KEY_HOME_OLD(String lIGAMEPL_SHIFT_TEAM_KEY_HOME_OLD) {
		LIGAMEPL_SHIFT_TEAM_KEY_HOME_OLD = lIGAMEPL_SHIFT_TEAM_KEY_HOME_OLD;
	}
	public String getLIGAMEPL_SHIFT_TEAM_KEY_GUEST_OLD() {
		return LIGAMEPL_SHIFT_TEAM_KEY_GUEST_OLD;
	}
	public void setLIGAMEPL_SHIFT_TEAM_KEY_GUEST_OLD(String lIGAMEPL_SHIFT_TEAM_KEY_GUEST_OLD) {
		LIGAMEPL_SHIFT_TEAM_KEY_GUEST_OLD = lIGAMEPL_SHIFT_TEAM_KEY_GUEST_OLD;
	}
	public String getLIGAMEPL_SIGN_SET_AUTO_VL_KEY() {
		return LIGAMEPL_SIGN_SET_AUTO_VL_KEY;
	}
	public void setLIGAMEPL_SIGN_SET_AUTO_VL_KEY(String lIGAMEPL_SIGN_SET_AUTO_VL_KEY) {
		LIGAMEPL_SIGN_SET_AUTO_VL_KEY = lIGAMEPL_SIGN_SET_AUTO_VL_KEY;
	}
	public String getLIGAMEPL_ORDER() {
		return LIGAMEPL_ORDER;
	}
	public void setLIGAMEPL_ORDER(String lIGAMEPL_ORDER) {
		LIGAMEPL_ORDER = lIGAMEPL_ORDER;
	}
	public String getLIGAMEPL_ACTIVE() {
		return LIGAMEPL_ACTIVE;
	}
	public void setLIGAMEPL_ACTIVE(String lIGAMEPL_ACTIVE) {
		LIGAMEPL_ACTIVE = lIGAMEPL_ACTIVE;
	}
	public String getLIGAMEPL_TMP_ID() {
		return LIGAMEPL_TMP_ID;
	}
	public void setLIGAMEPL_TMP_ID(String lIGAMEPL_TMP_ID) {
		LIGAMEPL_TMP_ID = lIGAMEPL_TMP_ID;
	}
	public String getLIGAMEPL_CREATE_DATE() {
		return LIGAMEPL_CREATE_DATE;
	}
	public void setLIGAMEPL_CREATE_DATE(String lIGAMEPL_CREATE_DATE) {
		LIGAMEPL_CREATE_DATE = lIGAMEPL_CREATE_DATE;
	}
	public String getLIGAMEPL_UPDATE_DATE() {
		return LIGAMEPL_UPDATE_DATE;
	}
	public void setLIGAMEPL_UPDATE_DATE(String lIGAMEPL_UPDATE_DATE) {
		LIGAMEPL_UPDATE_DATE = lIGAMEPL_UPDATE_DATE;
	}
	public String getLIGAMEPL_DELETE_DATE() {
		return LIGAMEPL_DELETE_DATE;
	}
	public void setLIGAMEPL_DELETE_DATE(String lIGAMEPL_DELETE_DATE) {
		LIGAMEPL_DELETE_DATE = lIGAMEPL_DELETE_DATE;
	}
	public String getLIGAMEPL_CREATER() {
		return LIGAMEPL_CREATER;
	}
	public void setLIGAMEPL_CREATER(String lIGAMEPL_CREATER) {
		LIGAMEPL_CREATER = lIGAMEPL_CREATER;
	}
	public String getLIGAMEPL_UPDATER() {
		return LIGAMEPL_UPDATER;
	}
	public void setLIGAMEPL_UPDATER(String lIGAMEPL_UPDATER) {
		LIGAMEPL_UPDATER = lIGAMEPL_UPDATER;
	}
	public String getLIGAMEPL_DELETER() {
		return LIGAMEPL_DELETER;
	}
	public void setLIGAMEPL_DELETER(String lIGAMEPL_DELETER) {
		LIGAMEPL_DELETER = lIGAMEPL_DELETER;
	}
	public String getLIGAMEPL_DELETE() {
		return LIGAMEPL_DELETE;
	}
	public void setLIGAMEPL_DELETE(String lIGAMEPL_DELETE) {
		LIGAMEPL_DELETE = lIGAMEPL_DELETE;
	}
	/**
	 * The STAFF_ accessors below follow the same pattern, storing and returning each value without
	 * conversion.
	 */
	public String getSTAFF_KEY() {
		return STAFF_KEY;
	}
	public void setSTAFF_KEY(String sTAFF_KEY) {
		STAFF_KEY = sTAFF_KEY;
	}
	public String getSTAFF_VB_KEY() {
		return STAFF_VB_KEY;
	}
	public void setSTAFF_VB_KEY(String sTAFF_VB_KEY) {
		STAFF_VB_KEY = sTAFF_VB_KEY;
	}
	public String getSTAFF_SAI_KEY() {
		return STAFF_SAI_KEY;
	}
	public void setSTAFF_SAI_KEY(String sTAFF_SAI_KEY) {
		STAFF_SAI_KEY = sTAFF_SAI_KEY;
	}
	public String getSTAFF_LIGA_KEY() {
		return STAFF_LIGA_KEY;
	}
	public void setSTAFF_LIGA_KEY(String sTAFF_LIGA_KEY) {
		STAFF_LIGA_KEY = sTAFF_LIGA_KEY;
	}
	public String getSTAFF_STAFFMAIN_KEY() {
		return STAFF_STAFFMAIN_KEY;
	}
	public void setSTAFF_STAFFMAIN_KEY(String sTAFF_STAFFMAIN_KEY) {
		STAFF_STAFFMAIN_KEY = sTAFF_STAFFMAIN_KEY;
	}
	public String getSTAFF_LIGAMEPL_INPUT_TYPE_KEY() {
		return STAFF_LIGAMEPL_INPUT_TYPE_KEY;
	}
	public void setSTAFF_LIGAMEPL_INPUT_TYPE_KEY(String sTAFF_LIGAMEPL_INPUT_TYPE_KEY) {
		STAFF_LIGAMEPL_INPUT_TYPE_KEY = sTAFF_LIGAMEPL_INPUT_TYPE_KEY;
	}
	public String getSTAFF_LIGAMEPLAVG_INPUT_ACTIVE() {
		return STAFF_LIGAMEPLAVG_INPUT_ACTIVE;
	}
	public void setSTAFF_LIGAMEPLAVG_INPUT_ACTIVE(String sTAFF_LIGAMEPLAVG_INPUT_ACTIVE) {
		STAFF_LIGAMEPLAVG_INPUT_ACTIVE = sTAFF_LIGAMEPLAVG_INPUT_ACTIVE;
	}
	public String getSTAFF_TEAMGAMEMOD_KEY() {
		return STAFF_TEAMGAMEMOD_KEY;
	}
	public void setSTAFF_TEAMGAMEMOD_KEY(String sTAFF_TEAMGAMEMOD_KEY) {
		STAFF_TEAMGAMEMOD_KEY = sTAFF_TEAMGAMEMOD_KEY;
	}
	public String getSTAFF_PLYGAMEMOD_KEY() {
		return STAFF_PLYGAMEMOD_KEY;
	}
	public void setSTAFF_PLYGAMEMOD_KEY(String sTAFF_PLYGAMEMOD_KEY) {
		STAFF_PLYGAMEMOD_KEY = sTAFF_PLYGAMEMOD_KEY;
	}
	public String getSTAFF_GAMEDAY_BLOCK() {
		return STAFF_GAMEDAY_BLOCK;
	}
	public void setSTAFF_GAMEDAY_BLOCK(String sTAFF_GAMEDAY_BLOCK) {
		STAFF_GAMEDAY_BLOCK = sTAFF_GAMEDAY_BLOCK;
	}
	public String getSTAFF_MEM_KEY() {
		return STAFF_MEM_KEY;
	}
	public void setSTAFF_MEM_KEY(String sTAFF_MEM_KEY) {
		STAFF_MEM_KEY = sTAFF_MEM_KEY;
	}
	public String getSTAFF_NAME() {
		return STAFF_NAME;
	}
	public void setSTAFF_NAME(String sTAFF_NAME) {
		STAFF_NAME = sTAFF_NAME;
	}
	public String getSTAFF_NAME_SHORT() {
		return STAFF_NAME_SHORT;
	}
	public void setSTAFF_NAME_SHORT(String sTAFF_NAME_SHORT) {
		STAFF_NAME_SHORT = sTAFF_NAME_SHORT;
	}
	public String getSTAFF_FRONTEND_SHOW() {
		return STAFF_FRONTEND_SHOW;
	}
	public void setSTAFF_FRONTEND_SHOW(String sTAFF_FRONTEND_SHOW) {
		STAFF_FRONTEND_SHOW = sTAFF_FRONTEND_SHOW;
	}
	public String getSTAFF_FRONTEND_SHOW_GRPDATA_KEY() {
		return STAFF_FRONTEND_SHOW_GRPDATA_KEY;
	}
	public void setSTAFF_FRONTEND_SHOW_GRPDATA_KEY(
			String sTAFF_FRONTEND_SHOW_GRPDATA_KEY) {
		STAFF_FRONTEND_SHOW_GRPDATA_KEY = sTAFF_FRONTEND_SHOW_GRPDATA_KEY;
	}
	public String getSTAFF_FRONTEND_SHOW_CUSTOM() {
		return STAFF_FRONTEND_SHOW_CUSTOM;
	}
	public void setSTAFF_FRONTEND_SHOW_CUSTOM(String sTAFF_FRONTEND_SHOW_CUSTOM) {
		STAFF_FRONTEND_SHOW_CUSTOM = sTAFF_FRONTEND_SHOW_CUSTOM;
	}
	public String getSTAFF_FRONTEND_SHOW_GAMEPLAN() {
		return STAFF_FRONTEND_SHOW_GAMEPLAN;
	}
	public void setSTAFF_FRONTEND_SHOW_GAMEPLAN(String sTAFF_FRONTEND_SHOW_GAMEPLAN) {
		STAFF_FRONTEND_SHOW_GAMEPLAN = sTAFF_FRONTEND_SHOW_GAMEPLAN;
	}
	public String getSTAFF_FRONTEND_SHOW_GAMETABLE() {
		return STAFF_FRONTEND_SHOW_GAMETABLE;
	}
	public void setSTAFF_FRONTEND_SHOW_GAMETABLE(
			String sTAFF_FRONTEND_SHOW_GAMETABLE) {
		STAFF_FRONTEND_SHOW_GAMETABLE = sTAFF_FRONTEND_SHOW_GAMETABLE;
	}
	public String getSTAFF_FRONTEND_SHOW_GAMEPERFORMANCE() {
		return STAFF_FRONTEND_SHOW_GAMEPERFORMANCE;
	}
	public void setSTAFF_FRONTEND_SHOW_GAMEPERFORMANCE(
			String sTAFF_FRONTEND_SHOW_GAMEPERFORMANCE) {
		STAFF_FRONTEND_SHOW_GAMEPERFORMANCE = sTAFF_FRONTEND_SHOW_GAMEPERFORMANCE;
	}
	public String getSTAFF_FRONTEND_SHOW_PLAYER_RESULT() {
		return STAFF_FRONTEND_SHOW_PLAYER_RESULT;
	}
	public void setSTAFF_FRONTEND_SHOW_PLAYER_RESULT(
			String sTAFF_FRONTEND_SHOW_PLAYER_RESULT) {
		STAFF_FRONTEND_SHOW_PLAYER_RESULT = sTAFF_FRONTEND_SHOW_PLAYER_RESULT;
	}
	public String getSTAFF_FRONTEND_SHOW_PLAYER_BONUS_RANG() {
		return STAFF_FRONTEND_SHOW_PLAYER_BONUS_RANG;
	}
	public void setSTAFF_FRONTEND_SHOW_PLAYER_BONUS_RANG(
			String sTAFF_FRONTEND_SHOW_PLAYER_BONUS_RANG) {
		STAFF_FRONTEND_SHOW_PLAYER_BONUS_RANG = sTAFF_FRONTEND_SHOW_PLAYER_BONUS_RANG;
	}
	public String getSTAFF_FRONTEND_SHOW_PLAYER_BONUS_PFM() {
		return STAFF_FRONTEND_SHOW_PLAYER_BONUS_PFM;
	}
	public void setSTAFF_FRONTEND_SHOW_PLAYER_BONUS_PFM(
			String sTAFF_FRONTEND_SHOW_PLAYER_BONUS_PFM) {
		STAFF_FRONTEND_SHOW_PLAYER_BONUS_PFM = sTAFF_FRONTEND_SHOW_PLAYER_BONUS_PFM;
	}
	public String getSTAFF_FRONTEND_SHOW_PLAYER_SQUAD() {
		return STAFF_FRONTEND_SHOW_PLAYER_SQUAD;
	}
	public void setSTAFF_FRONTEND_SHOW_PLAYER_SQUAD(
			String sTAFF_FRONTEND_SHOW_PLAYER_SQUAD) {
		STAFF_FRONTEND_SHOW_PLAYER_SQUAD = sTAFF_FRONTEND_SHOW_PLAYER_SQUAD;
	}
	public String getSTAFF_FRONTEND_SHOW_BTN_GAMEPLAN_INFO() {
		return STAFF_FRONTEND_SHOW_BTN_GAMEPLAN_INFO;
	}
	public void setSTAFF_FRONTEND_SHOW_BTN_GAMEPLAN_INFO(
			String sTAFF_FRONTEND_SHOW_BTN_GAMEPLAN_INFO) {
		STAFF_FRONTEND_SHOW_BTN_GAMEPLAN_INFO = sTAFF_FRONTEND_SHOW_BTN_GAMEPLAN_INFO;
	}
	public String getSTAFF_FRONTEND_SHOW_FLD_PLY_NAME() {
		return STAFF_FRONTEND_SHOW_FLD_PLY_NAME;
	}
	public void setSTAFF_FRONTEND_SHOW_FLD_PLY_NAME(
			String sTAFF_FRONTEND_SHOW_FLD_PLY_NAME) {
		STAFF_FRONTEND_SHOW_FLD_PLY_NAME = sTAFF_FRONTEND_SHOW_FLD_PLY_NAME;
	}
	public String getSTAFF_FRONT_PLAYER_RESULT_ORDER() {
		return STAFF_FRONT_PLAYER_RESULT_ORDER;
	}
	public void setSTAFF_FRONT_PLAYER_RESULT_ORDER(
			String sTAFF_FRONT_PLAYER_RESULT_ORDER) {
		STAFF_FRONT_PLAYER_RESULT_ORDER = sTAFF_FRONT_PLAYER_RESULT_ORDER;
	}
	public String getSTAFF_FRONT_PLAYER_RESULT_LAYOUT() {
		return STAFF_FRONT_PLAYER_RESULT_LAYOUT;
	}
	public void setSTAFF_FRONT_PLAYER_RESULT_LAYOUT(
			String sTAFF_FRONT_PLAYER_RESULT_LAYOUT) {
		STAFF_FRONT_PLAYER_RESULT_LAYOUT = sTAFF_FRONT_PLAYER_RESULT_LAYOUT;
	}
	public String getSTAFF_PLAYER_BONUS_RANG_RATING() {
		return STAFF_PLAYER_BONUS_RANG_RATING;
	}
	public void setSTAFF_PLAYER_BONUS_RANG_RATING(
			String sTAFF_PLAYER_BONUS_RANG_RATING) {
		STAFF_PLAYER_BONUS_RANG_RATING = sTAFF_PLAYER_BONUS_RANG_RATING;
	}
	public String getSTAFF_TEAM_SQUAD_KEY() {
		return STAFF_TEAM_SQUAD_KEY;
	}
	public void setSTAFF_TEAM_SQUAD_KEY(String sTAFF_TEAM_SQUAD_KEY) {
		STAFF_TEAM_SQUAD_KEY = sTAFF_TEAM_SQUAD_KEY;
	}
	public String getSTAFF_TEAM_GAME_ACTIVE() {
		return STAFF_TEAM_GAME_ACTIVE;
	}
	public void setSTAFF_TEAM_GAME_ACTIVE(String sTAFF_TEAM_GAME_ACTIVE) {
		STAFF_TEAM_GAME_ACTIVE = sTAFF_TEAM_GAME_ACTIVE;
	}
	public String getSTAFF_GAME_COUNT() {
		return STAFF_GAME_COUNT;
	}
	public void setSTAFF_GAME_COUNT(String sTAFF_GAME_COUNT) {
		STAFF_GAME_COUNT = sTAFF_GAME_COUNT;
	}
	public String getSTAFF_LIGAMEPL_SET_ACTIVE() {
		return STAFF_LIGAMEPL_SET_ACTIVE;
	}
	public void setSTAFF_LIGAMEPL_SET_ACTIVE(String sTAFF_LIGAMEPL_SET_ACTIVE) {
		STAFF_LIGAMEPL_SET_ACTIVE = sTAFF_LIGAMEPL_SET_ACTIVE;
	}
	/**
	 * Point values come back as text; a null here means the field was never set.
	 */
	public String getSTAFF_LIGAMEPL_TABLE_POINTS_LOSE() {
		return STAFF_LIGAMEPL_TABLE_POINTS_LOSE;
	}
	public void setSTAFF_LIGAMEPL_TABLE_POINTS_LOSE(
			String sTAFF_LIGAMEPL_TABLE_POINTS_LOSE) {
		STAFF_LIGAMEPL_TABLE_POINTS_LOSE = sTAFF_LIGAMEPL_TABLE_POINTS_LOSE;
	}
	public String getSTAFF_LIGAMEPL_TABLE_POINTS_EQUAL() {
		return STAFF_LIGAMEPL_TABLE_POINTS_EQUAL;
	}
	public void setSTAFF_LIGAMEPL_TABLE_POINTS_EQUAL(
			String sTAFF_LIGAMEPL_TABLE_POINTS_EQUAL) {
		STAFF_LIGAMEPL_TABLE_POINTS_EQUAL = sTAFF_LIGAMEPL_TABLE_POINTS_EQUAL;
	}
	public String getSTAFF_LIGAMEPL_TABLE_POINTS_WIN() {
		return STAFF_LIGAMEPL_TABLE_POINTS_WIN;
	}
	public void setSTAFF_LIGAMEPL_TABLE_POINTS_WIN(
			String sTAFF_LIGAMEPL_TABLE_POINTS_WIN) {
		STAFF_LIGAMEPL_TABLE_POINTS_WIN = sTAFF_LIGAMEPL_TABLE_POINTS_WIN;
	}
	public String getSTAFF_LIGAMEPL_TABLE_POINTS_TEAM_GAME_LOSE() {
		return STAFF_LIGAMEPL_TABLE_POINTS_TEAM_GAME_LOSE;
	}
	public void setSTAFF_LIGAMEPL_TABLE_POINTS_TEAM_GAME_LOSE(
			String sTAFF_LIGAMEPL_TABLE_POINTS_TEAM_GAME_LOSE) {
		STAFF_LIGAMEPL_TABLE_POINTS_TEAM_GAME_LOSE = sTAFF_LIGAMEPL_TABLE_POINTS_TEAM_GAME_LOSE;
	}
	public String getSTAFF_LIGAMEPL_TABLE_POINTS_TEAM_GAME_WIN() {
		return STAFF_LIGAMEPL_TABLE_POINTS_TEAM_GAME_WIN;
	}
	public void setSTAFF_LIGAMEPL_TABLE_POINTS_TEAM_GAME_WIN(
			String sTAFF_LIGAMEPL_TABLE_POINTS_TEAM_GAME_WIN) {
		STAFF_LIGAMEPL_TABLE_POINTS_TEAM_GAME_WIN = sTAFF_LIGAMEPL_TABLE_POINTS_TEAM_GAME_WIN;
	}
	public String getSTAFF_LIGAMEPL_TABLE_POINT_STYLE_KEY() {
		return STAFF_LIGAMEPL_TABLE_POINT_STYLE_KEY;
	}
	public void setSTAFF_LIGAMEPL_TABLE_POINT_STYLE_KEY(
			String sTAFF_LIGAMEPL_TABLE_POINT_STYLE_KEY) {
		STAFF_LIGAMEPL_TABLE_POINT_STYLE_KEY = sTAFF_LIGAMEPL_TABLE_POINT_STYLE_KEY;
	}
	public String getSTAFF_LIGAMEPL_GAME_POINTS_LOSE() {
		return STAFF_LIGAMEPL_GAME_POINTS_LOSE;
	}
	public void setSTAFF_LIGAMEPL_GAME_POINTS_LOSE(
			String sTAFF_LIGAMEPL_GAME_POINTS_LOSE) {
		STAFF_LIGAMEPL_GAME_POINTS_LOSE = sTAFF_LIGAMEPL_GAME_POINTS_LOSE;
	}
	public String getSTAFF_LIGAMEPL_GAME_POINTS_EQUAL() {
		return STAFF_LIGAMEPL_GAME_POINTS_EQUAL;
	}
	public void setSTAFF_LIGAMEPL_GAME_POINTS_EQUAL(
			String sTAFF_LIGAMEPL_GAME_POINTS_EQUAL) {
		STAFF_LIGAMEPL_GAME_POINTS_EQUAL = sTAFF_LIGAMEPL_GAME_POINTS_EQUAL;
	}
	public String getSTAFF_LIGAMEPL_GAME_POINTS_WIN() {
		return STAFF_LIGAMEPL_GAME_POINTS_WIN;
	}
	public void setSTAFF_LIGAMEPL_GAME_POINTS_WIN(
			String sTAFF_LIGAMEPL_GAME_POINTS_WIN) {
		STAFF_LIGAMEPL_GAME_POINTS_WIN = sTAFF_LIGAMEPL_GAME_POINTS_WIN;
	}
	public String getSTAFF_LIGAMEPL_GAMEDAY_BLOCK() {
		return STAFF_LIGAMEPL_GAMEDAY_BLOCK;
	}
	public void setSTAFF_LIGAMEPL_GAMEDAY_BLOCK(String sTAFF_LIGAMEPL_GAMEDAY_BLOCK) {
		STAFF_LIGAMEPL_GAMEDAY_BLOCK = sTAFF_LIGAMEPL_GAMEDAY_BLOCK;
	}
	public String getSTAFF_DEFAULT() {
		return STAFF_DEFAULT;
	}
	public void setSTAFF_DEFAULT(String sTAFF_DEFAULT) {
		STAFF_DEFAULT = sTAFF_DEFAULT;
	}
	public String getSTAFF_ORDER() {
		return STAFF_ORDER;
	}
	public void setSTAFF_ORDER(String sTAFF_ORDER) {
		STAFF_ORDER = sTAFF_ORDER;
	}
	public String getSTAFF_ACTIVE() {
		return STAFF_ACTIVE;
	}
	public void setSTAFF_ACTIVE(String sTAFF_ACTIVE) {
		STAFF_ACTIVE = sTAFF_ACTIVE;
	}
	public String getSTAFF_CREATE_DATE() {
		return STAFF_CREATE_DATE;
	}
	public void setSTAFF_CREATE_DATE(String sTAFF_CREATE_DATE) {
		STAFF_CREATE_DATE = sTAFF_CREATE_DATE;
	}
	public String getSTAFF_UPDATE_DATE() {
		return STAFF_UPDATE_DATE;
	}
	public void setSTAFF_UPDATE_DATE(String sTAFF_UPDATE_DATE) {
		STAFF_UPDATE_DATE = sTAFF_UPDATE_DATE;
	}
	public String getSTAFF_DELETE_DATE() {
		return STAFF_DELETE_DATE;
	}
	public void setSTAFF_DELETE_DATE(String sTAFF_DELETE_DATE) {
		STAFF_DELETE_DATE = sTAFF_DELETE_DATE;
	}
	public String getSTAFF_CREATER() {
		return STAFF_CREATER;
	}
	public void setSTAFF_CREATER(String sTAFF_CREATER) {
		STAFF_CREATER = sTAFF_CREATER;
	}
	public String getSTAFF_UPDATER() {
		return STAFF_UPDATER;
	}
	public void setSTAFF_UPDATER(String sTAFF_UPDATER) {
		STAFF_UPDATER = sTAFF_UPDATER;
	}
	public String getSTAFF_DELETER() {
		return STAFF_DELETER;
	}
	public void setSTAFF_DELETER(String sTAFF_DELETER) {
		STAFF_DELETER = sTAFF_DELETER;
	}
	public String getSTAFF_DELETE() {
		return STAFF_DELETE;
	}
	public void setSTAFF_DELETE(String sTAFF_DELETE) {
		STAFF_DELETE = sTAFF_DELETE;
	}
	public String getPLYGAMEMOD_KEY() {
		return PLYGAMEMOD_KEY;
	}
	public void setPLYGAMEMOD_KEY(String pLYGAMEMOD_KEY) {
		PLYGAMEMOD_KEY = pLYGAMEMOD_KEY;
	}
	public String getPLYGAMEMOD_VB_KEY() {
		return PLYGAMEMOD_VB_KEY;
	}
	public void setPLYGAMEMOD_VB_KEY(String pLYGAMEMOD_VB_KEY) {
		PLYGAMEMOD_VB_KEY = pLYGAMEMOD_VB_KEY;
	}
	public String getPLYGAMEMOD_CATEGORY() {
		return PLYGAMEMOD_CATEGORY;
	}
	public void setPLYGAMEMOD_CATEGORY(String pLYGAMEMOD_CATEGORY) {
		PLYGAMEMOD_CATEGORY = pLYGAMEMOD_CATEGORY;
	}
	public String getPLYGAMEMOD_NAME() {
		return PLYGAMEMOD_NAME;
	}
	public void setPLYGAMEMOD_NAME(String pLYGAMEMOD_NAME) {
		PLYGAMEMOD_NAME = pLYGAMEMOD_NAME;
	}
	public String getPLYGAMEMOD_COUNT_MIN() {
		return PLYGAMEMOD_COUNT_MIN;
	}
	public void setPLYGAMEMOD_COUNT_MIN(String pLYGAMEMOD_COUNT_MIN) {
		PLYGAMEMOD_COUNT_MIN = pLYGAMEMOD_COUNT_MIN;
	}
	public String getPLYGAMEMOD_COUNT_MAX() {
		return PLYGAMEMOD_COUNT_MAX;
	}
	public void setPLYGAMEMOD_COUNT_MAX(String pLYGAMEMOD_COUNT_MAX) {
		PLYGAMEMOD_COUNT_MAX = pLYGAMEMOD_COUNT_MAX;
	}
	/**
	 * Returns the PLYGAMEMOD_ leg count as text. getLegsCount does not use it; that method reads
	 * the int LIGAME_LEGS.
	 */
	public String getPLYGAMEMOD_COUNT_LEGS() {
		return PLYGAMEMOD_COUNT_LEGS;
	}
	/**
	 * Setting this value does not update LIGAME_LEGS, so getMode and getLegsCount keep their
	 * previous output.
	 */
	public void setPLYGAMEMOD_COUNT_LEGS(String pLYGAMEMOD_COUNT_LEGS) {
		PLYGAMEMOD_COUNT_LEGS = pLYGAMEMOD_COUNT_LEGS;
	}
	public String getPLYGAMEMOD_EXIST_EQUAL() {
		return PLYGAMEMOD_EXIST_EQUAL;
	}
	public void setPLYGAMEMOD_EXIST_EQUAL(String pLYGAMEMOD_EXIST_EQUAL) {
		PLYGAMEMOD_EXIST_EQUAL = pLYGAMEMOD_EXIST_EQUAL;
	}
	public String getPLYGAMEMOD_RESULTS() {
		return PLYGAMEMOD_RESULTS;
	}
	public void setPLYGAMEMOD_RESULTS(String pLYGAMEMOD_RESULTS) {
		PLYGAMEMOD_RESULTS = pLYGAMEMOD_RESULTS;
	}
	public String getPLYGAMEMOD_TIME_GAME() {
		return PLYGAMEMOD_TIME_GAME;
	}
	public void setPLYGAMEMOD_TIME_GAME(String pLYGAMEMOD_TIME_GAME) {
		PLYGAMEMOD_TIME_GAME = pLYGAMEMOD_TIME_GAME;
	}
	public String getPLYGAMEMOD_ORDER() {
		return PLYGAMEMOD_ORDER;
	}
	public void setPLYGAMEMOD_ORDER(String pLYGAMEMOD_ORDER) {
		PLYGAMEMOD_ORDER = pLYGAMEMOD_ORDER;
	}
	public String getPLYGAMEMOD_ACTIVE() {
		return PLYGAMEMOD_ACTIVE;
	}
	public void setPLYGAMEMOD_ACTIVE(String pLYGAMEMOD_ACTIVE) {
		PLYGAMEMOD_ACTIVE = pLYGAMEMOD_ACTIVE;
	}
	public String getPLYGAMEMOD_CREATE_DATE() {
		return PLYGAMEMOD_CREATE_DATE;
	}
	public void setPLYGAMEMOD_CREATE_DATE(String pLYGAMEMOD_CREATE_DATE) {
		PLYGAMEMOD_CREATE_DATE = pLYGAMEMOD_CREATE_DATE;
	}
	public String getPLYGAMEMOD_UPDATE_DATE() {
		return PLYGAMEMOD_UPDATE_DATE;
	}
	public void setPLYGAMEMOD_UPDATE_DATE(String pLYGAMEMOD_UPDATE_DATE) {
		PLYGAMEMOD_UPDATE_DATE = pLYGAMEMOD_UPDATE_DATE;
	}
	public String getPLYGAMEMOD_DELETE_DATE() {
		return PLYGAMEMOD_DELETE_DATE;
	}
	public void setPLYGAMEMOD_DELETE_DATE(String pLYGAMEMOD_DELETE_DATE) {
		PLYGAMEMOD_DELETE_DATE = pLYGAMEMOD_DELETE_DATE;
	}
	public String getPLYGAMEMOD_CREATER() {
		return PLYGAMEMOD_CREATER;
	}
	public void setPLYGAMEMOD_CREATER(String pLYGAMEMOD_CREATER) {
		PLYGAMEMOD_CREATER = pLYGAMEMOD_CREATER;
	}
	public String getPLYGAMEMOD_UPDATER() {
		return PLYGAMEMOD_UPDATER;
	}
	public void setPLYGAMEMOD_UPDATER(String pLYGAMEMOD_UPDATER) {
		PLYGAMEMOD_UPDATER = pLYGAMEMOD_UPDATER;
	}
	public String getPLYGAMEMOD_DELETER() {
		return PLYGAMEMOD_DELETER;
	}
	public void setPLYGAMEMOD_DELETER(String pLYGAMEMOD_DELETER) {
		PLYGAMEMOD_DELETER = pLYGAMEMOD_DELETER;
	}
	public String getPLYGAMEMOD_DELETE() {
		return PLYGAMEMOD_DELETE;
	}
	public void setPLYGAMEMOD_DELETE(String pLYGAMEMOD_DELETE) {
		PLYGAMEMOD_DELETE = pLYGAMEMOD_DELETE;
	}
	public String getTEAM_KEY() {
		return TEAM_KEY;
	}
	public void setTEAM_KEY(String tEAM_KEY) {
		TEAM_KEY = tEAM_KEY;
	}
	public String getTEAM_VB_KEY() {
		return TEAM_VB_KEY;
	}
	public void setTEAM_VB_KEY(String tEAM_VB_KEY) {
		TEAM_VB_KEY = tEAM_VB_KEY;
	}
	public String getTEAM_VBSUB_KEY() {
		return TEAM_VBSUB_KEY;
	}
	public void setTEAM_VBSUB_KEY(String tEAM_VBSUB_KEY) {
		TEAM_VBSUB_KEY = tEAM_VBSUB_KEY;
	}
	public String getTEAM_VBSUBLEV1_KEY() {
		return TEAM_VBSUBLEV1_KEY;
	}
	public void setTEAM_VBSUBLEV1_KEY(String tEAM_VBSUBLEV1_KEY) {
		TEAM_VBSUBLEV1_KEY = tEAM_VBSUBLEV1_KEY;
	}
	public String getTEAM_CLUB_KEY() {
		return TEAM_CLUB_KEY;
	}
	public void setTEAM_CLUB_KEY(String tEAM_CLUB_KEY) {
		TEAM_CLUB_KEY = tEAM_CLUB_KEY;
	}
	public String getTEAM_GASI_KEY() {
		return TEAM_GASI_KEY;
	}
	public void setTEAM_GASI_KEY(String tEAM_GASI_KEY) {
		TEAM_GASI_KEY = tEAM_GASI_KEY;
	}
	/**
	 * This team name is not copied into EXP_TEAM_NAME_HOME or EXP_TEAM_NAME_GUEST.
	 */
	public String getTEAM_NAME() {
		return TEAM_NAME;
	}
	public void setTEAM_NAME(String tEAM_NAME) {
		TEAM_NAME = tEAM_NAME;
	}
	public String getTEAM_TC_KEY_01() {
		return TEAM_TC_KEY_01;
	}
	public void setTEAM_TC_KEY_01(String tEAM_TC_KEY_01) {
		TEAM_TC_KEY_01 = tEAM_TC_KEY_01;
	}
	public String getTEAM_TC_KEY_02() {
		return TEAM_TC_KEY_02;
	}
	public void setTEAM_TC_KEY_02(String tEAM_TC_KEY_02) {
		TEAM_TC_KEY_02 = tEAM_TC_KEY_02;
	}
	public String getTEAM_GAME_WEEKDAY_KEY() {
		return TEAM_GAME_WEEKDAY_KEY;
	}
	public void setTEAM_GAME_WEEKDAY_KEY(String tEAM_GAME_WEEKDAY_KEY) {
		TEAM_GAME_WEEKDAY_KEY = tEAM_GAME_WEEKDAY_KEY;
	}
	public String getTEAM_GAME_STARTTIME() {
		return TEAM_GAME_STARTTIME;
	}
	public void setTEAM_GAME_STARTTIME(String tEAM_GAME_STARTTIME) {
		TEAM_GAME_STARTTIME = tEAM_GAME_STARTTIME;
	}
	public String getTEAM_FRONTEND_SHOW() {
		return TEAM_FRONTEND_SHOW;
	}
	public void setTEAM_FRONTEND_SHOW(String tEAM_FRONTEND_SHOW) {
		TEAM_FRONTEND_SHOW = tEAM_FRONTEND_SHOW;
	}
	public String getTEAM_LEVEL_KEY() {
		return TEAM_LEVEL_KEY;
	}
	public void setTEAM_LEVEL_KEY(String tEAM_LEVEL_KEY) {
		TEAM_LEVEL_KEY = tEAM_LEVEL_KEY;
	}
	public String getTEAM_DEREGISTERED() {
		return TEAM_DEREGISTERED;
	}
	public void setTEAM_DEREGISTERED(String tEAM_DEREGISTERED) {
		TEAM_DEREGISTERED = tEAM_DEREGISTERED;
	}
	public String getTEAM_ACTIVE() {
		return TEAM_ACTIVE;
	}
	public void setTEAM_ACTIVE(String tEAM_ACTIVE) {
		TEAM_ACTIVE = tEAM_ACTIVE;
	}
	public String getTEAM_FREE_GAME() {
		return TEAM_FREE_GAME;
	}
	public void setTEAM_FREE_GAME(String tEAM_FREE_GAME) {
		TEAM_FREE_GAME = tEAM_FREE_GAME;
	}
	public String getTEAM_INTERN() {
		return TEAM_INTERN;
	}
	public void setTEAM_INTERN(String tEAM_INTERN) {
		TEAM_INTERN = tEAM_INTERN;
	}
	public String getTEAM_CREATE_DATE() {
		return TEAM_CREATE_DATE;
	}
	public void setTEAM_CREATE_DATE(String tEAM_CREATE_DATE) {
		TEAM_CREATE_DATE = tEAM_CREATE_DATE;
	}
	public String getTEAM_UPDATE_DATE() {
		return TEAM_UPDATE_DATE;
	}
	public void setTEAM_UPDATE_DATE(String tEAM_UPDATE_DATE) {
		TEAM_UPDATE_DATE = tEAM_UPDATE_DATE;
	}
	public String getTEAM_DELETE_DATE() {
		return TEAM_DELETE_DATE;
	}
	public void setTEAM_DELETE_DATE(String tEAM_DELETE_DATE) {
		TEAM_DELETE_DATE = tEAM_DELETE_DATE;
	}
	public String getTEAM_CREATER() {
		return TEAM_CREATER;
	}
	public void setTEAM_CREATER(String tEAM_CREATER) {
		TEAM_CREATER = tEAM_CREATER;
	}
	public String getTEAM_UPDATER() {
		return TEAM_UPDATER;
	}
	public void setTEAM_UPDATER(String tEAM_UPDATER) {
		TEAM_UPDATER = tEAM_UPDATER;
	}
	public String getTEAM_DELETER() {
		return TEAM_DELETER;
	}
	public void setTEAM_DELETER(String tEAM_DELETER) {
		TEAM_DELETER = tEAM_DELETER;
	}
	public String getTEAM_DELETE() {
		return TEAM_DELETE;
	}
	public void setTEAM_DELETE(String tEAM_DELETE) {
		TEAM_DELETE = tEAM_DELETE;
	}
	public String getMEM_KEY() {
		return MEM_KEY;
	}
	public void setMEM_KEY(String mEM_KEY) {
		MEM_KEY = mEM_KEY;
	}
	public String getMEM_VB_KEY() {
		return MEM_VB_KEY;
	}
	public void setMEM_VB_KEY(String mEM_VB_KEY) {
		MEM_VB_KEY = mEM_VB_KEY;
	}
	public String getMEM_VBSUB_KEY() {
		return MEM_VBSUB_KEY;
	}
	public void setMEM_VBSUB_KEY(String mEM_VBSUB_KEY) {
		MEM_VBSUB_KEY = mEM_VBSUB_KEY;
	}
	public String getMEM_VBSUBLEV1_KEY() {
		return MEM_VBSUBLEV1_KEY;
	}
	public void setMEM_VBSUBLEV1_KEY(String mEM_VBSUBLEV1_KEY) {
		MEM_VBSUBLEV1_KEY = mEM_VBSUBLEV1_KEY;
	}
	public String getMEM_NR() {
		return MEM_NR;
	}
	public void setMEM_NR(String mEM_NR) {
		MEM_NR = mEM_NR;
	}
	public String getMEM_TEAM_KEY() {
		return MEM_TEAM_KEY;
	}
	public void setMEM_TEAM_KEY(String mEM_TEAM_KEY) {
		MEM_TEAM_KEY = mEM_TEAM_KEY;
	}
	public String getMEM_PASS_NR() {
		return MEM_PASS_NR;
	}
	public void setMEM_PASS_NR(String mEM_PASS_NR) {
		MEM_PASS_NR = mEM_PASS_NR;
	}
	/**
	 * MEM_FIRSTNAME is separate from the EXP_MEM_FIRSTNAME_ fields that Name1 and Name2 read.
	 */
	public String getMEM_FIRSTNAME() {
		return MEM_FIRSTNAME;
	}
	/**
	 * Setting this value leaves the list text unchanged, because the name builders read only the
	 * EXP_MEM_ fields.
	 */
	public void setMEM_FIRSTNAME(String mEM_FIRSTNAME) {
		MEM_FIRSTNAME = mEM_FIRSTNAME;
	}
	public String getMEM_NAME() {
		return MEM_NAME;
	}
	public void setMEM_NAME(String mEM_NAME) {
		MEM_NAME = mEM_NAME;
	}
	public String getMEM_NICKNAME() {
		return MEM_NICKNAME;
	}
	public void setMEM_NICKNAME(String mEM_NICKNAME) {
		MEM_NICKNAME = mEM_NICKNAME;
	}
	public String getMEM_STREET() {
		return MEM_STREET;
	}
	public void setMEM_STREET(String mEM_STREET) {
		MEM_STREET = mEM_STREET;
	}
	public String getMEM_HOUSE_NUMBER() {
		return MEM_HOUSE_NUMBER;
	}
	public void setMEM_HOUSE_NUMBER(String mEM_HOUSE_NUMBER) {
		MEM_HOUSE_NUMBER = mEM_HOUSE_NUMBER;
	}
	public String getMEM_POSTCODE() {
		return MEM_POSTCODE;
	}
	public void setMEM_POSTCODE(String mEM_POSTCODE) {
		MEM_POSTCODE = mEM_POSTCODE;
	}
	public String getMEM_POST_BOX() {
		return MEM_POST_BOX;
	}
	public void setMEM_POST_BOX(String mEM_POST_BOX) {
		MEM_POST_BOX = mEM_POST_BOX;
	}
	public String getMEM_LOCATION() {
		return MEM_LOCATION;
	}
	public void setMEM_LOCATION(String mEM_LOCATION) {
		MEM_LOCATION = mEM_LOCATION;
	}
	public String getMEM_COUNTRY() {
		return MEM_COUNTRY;
	}
	public void setMEM_COUNTRY(String mEM_COUNTRY) {
		MEM_COUNTRY = mEM_COUNTRY;
	}
	public String getMEM_PHONE() {
		return MEM_PHONE;
	}
	public void setMEM_PHONE(String mEM_PHONE) {
		MEM_PHONE = mEM_PHONE;
	}
	public String getMEM_MOBIL() {
		return MEM_MOBIL;
	}
	public void setMEM_MOBIL(String mEM_MOBIL) {
		MEM_MOBIL = mEM_MOBIL;
	}
	public String getMEM_EMAIL() {
		return MEM_EMAIL;
	}
	public void setMEM_EMAIL(String mEM_EMAIL) {
		MEM_EMAIL = mEM_EMAIL;
	}
	public String getMEM_SEX_KEY() {
		return MEM_SEX_KEY;
	}
	public void setMEM_SEX_KEY(String mEM_SEX_KEY) {
		MEM_SEX_KEY = mEM_SEX_KEY;
	}
	public String getMEM_BIRTHDAY() {
		return MEM_BIRTHDAY;
	}
	public void setMEM_BIRTHDAY(String mEM_BIRTHDAY) {
		MEM_BIRTHDAY = mEM_BIRTHDAY;
	}
	public String getMEM_ENTRY_DATE() {
		return MEM_ENTRY_DATE;
	}
	public void setMEM_ENTRY_DATE(String mEM_ENTRY_DATE) {
		MEM_ENTRY_DATE = mEM_ENTRY_DATE;
	}
	public String getMEM_STATUS_KEY() {
		return MEM_STATUS_KEY;
	}
	public void setMEM_STATUS_KEY(String mEM_STATUS_KEY) {
		MEM_STATUS_KEY = mEM_STATUS_KEY;
	}
	public String getMEM_FRONTEND_SHOW() {
		return MEM_FRONTEND_SHOW;
	}
	public void setMEM_FRONTEND_SHOW(String mEM_FRONTEND_SHOW) {
		MEM_FRONTEND_SHOW = mEM_FRONTEND_SHOW;
	}
	public String getMEM_LIGA_ASSESSMENT() {
		return MEM_LIGA_ASSESSMENT;
	}
	public void setMEM_LIGA_ASSESSMENT(String mEM_LIGA_ASSESSMENT) {
		MEM_LIGA_ASSESSMENT = mEM_LIGA_ASSESSMENT;
	}
	public String getMEM_EXTERN_ID() {
		return MEM_EXTERN_ID;
	}
	public void setMEM_EXTERN_ID(String mEM_EXTERN_ID) {
		MEM_EXTERN_ID = mEM_EXTERN_ID;
	}
	public String getMEM_ACTIVE() {
		return MEM_ACTIVE;
	}
	public void setMEM_ACTIVE(String mEM_ACTIVE) {
		MEM_ACTIVE = mEM_ACTIVE;
	}
	public String getMEM_FREE_GAME() {
		return MEM_FREE_GAME;
	}
	public void setMEM_FREE_GAME(String mEM_FREE_GAME) {
		MEM_FREE_GAME = mEM_FREE_GAME;
	}
	public String getMEM_INTERN() {
		return MEM_INTERN;
	}
	public void setMEM_INTERN(String mEM_INTERN) {
		MEM_INTERN = mEM_INTERN;
	}
	public String getMEM_CREATE_DATE() {
		return MEM_CREATE_DATE;
	}
	public void setMEM_CREATE_DATE(String mEM_CREATE_DATE) {
		MEM_CREATE_DATE = mEM_CREATE_DATE;
	}
	public String getMEM_UPDATE_DATE() {
		return MEM_UPDATE_DATE;
	}
	public void setMEM_UPDATE_DATE(String mEM_UPDATE_DATE) {
		MEM_UPDATE_DATE = mEM_UPDATE_DATE;
	}
	public String getMEM_DELETE_DATE() {
		return MEM_DELETE_DATE;
	}
	public void setMEM_DELETE_DATE(String mEM_DELETE_DATE) {
		MEM_DELETE_DATE = mEM_DELETE_DATE;
	}
	public String getMEM_CREATER() {
		return MEM_CREATER;
	}
	public void setMEM_CREATER(String mEM_CREATER) {
		MEM_CREATER = mEM_CREATER;
	}
	public String getMEM_UPDATER() {
		return MEM_UPDATER;
	}
	public void setMEM_UPDATER(String mEM_UPDATER) {
		MEM_UPDATER = mEM_UPDATER;
	}
	public String getMEM_DELETER() {
		return MEM_DELETER;
	}
	public void setMEM_DELETER(String mEM_DELETER) {
		MEM_DELETER = mEM_DELETER;
	}
	public String getMEM_DELETE() {
		return MEM_DELETE;
	}
	public void setMEM_DELETE(String mEM_DELETE) {
		MEM_DELETE = mEM_DELETE;
	}
	/**
	 * The EXP_ team names are stored for callers; getListText does not include them.
	 */
	public String getEXP_TEAM_NAME_HOME() {
		return EXP_TEAM_NAME_HOME;
	}
	public void setEXP_TEAM_NAME_HOME(String eXP_TEAM_NAME_HOME) {
		EXP_TEAM_NAME_HOME = eXP_TEAM_NAME_HOME;
	}
	public String getEXP_TEAM_NAME_GUEST() {
		return EXP_TEAM_NAME_GUEST;
	}
	public void setEXP_TEAM_NAME_GUEST(String eXP_TEAM_NAME_GUEST) {
		EXP_TEAM_NAME_GUEST = eXP_TEAM_NAME_GUEST;
	}
	public String getEXP_CLUB_KEY_HOME() {
		return EXP_CLUB_KEY_HOME;
	}
	public void setEXP_CLUB_KEY_HOME(String eXP_CLUB_KEY_HOME) {
		EXP_CLUB_KEY_HOME = eXP_CLUB_KEY_HOME;
	}
	public String getEXP_CLUB_KEY_GUEST() {
		return EXP_CLUB_KEY_GUEST;
	}
	public void setEXP_CLUB_KEY_GUEST(String eXP_CLUB_KEY_GUEST) {
		EXP_CLUB_KEY_GUEST = eXP_CLUB_KEY_GUEST;
	}
	/**
	 * Name1 reads this value: alone when the first name is null or empty, after the first name in
	 * single mode, and after an initial in double mode.
	 */
	public String getEXP_MEM_NAME_HOME() {
		return EXP_MEM_NAME_HOME;
	}
	public void setEXP_MEM_NAME_HOME(String eXP_MEM_NAME_HOME) {
		EXP_MEM_NAME_HOME = eXP_MEM_NAME_HOME;
	}
	public String getEXP_MEM_FIRSTNAME_HOME() {
		return EXP_MEM_FIRSTNAME_HOME;
	}
	/**
	 * An empty string and null behave alike here: both make Name1 fall back to the bare name, and
	 * in double mode both make GetNameShort return the name without an initial.
	 */
	public void setEXP_MEM_FIRSTNAME_HOME(String eXP_MEM_FIRSTNAME_HOME) {
		EXP_MEM_FIRSTNAME_HOME = eXP_MEM_FIRSTNAME_HOME;
	}
	/**
	 * Name2 reads this value in the same way that Name1 reads the home name.
	 */
	public String getEXP_MEM_NAME_GUEST() {
		return EXP_MEM_NAME_GUEST;
	}
	public void setEXP_MEM_NAME_GUEST(String eXP_MEM_NAME_GUEST) {
		EXP_MEM_NAME_GUEST = eXP_MEM_NAME_GUEST;
	}
	public String getEXP_MEM_FIRSTNAME_GUEST() {
		return EXP_MEM_FIRSTNAME_GUEST;
	}
	public void setEXP_MEM_FIRSTNAME_GUEST(String eXP_MEM_FIRSTNAME_GUEST) {
		EXP_MEM_FIRSTNAME_GUEST = eXP_MEM_FIRSTNAME_GUEST;
	}
	/**
	 * Read only in double mode, as the second part of Name1 after " & ".
	 */
	public String getEXP_MEM_NAME_HOME_2() {
		return EXP_MEM_NAME_HOME_2;
	}
	/**
	 * Setting the second home name alone does not enable double mode; that depends on
	 * LIGAMEPLGAME_MEM_KEY_HOME_2.
	 */
	public void setEXP_MEM_NAME_HOME_2(String eXP_MEM_NAME_HOME_2) {
		EXP_MEM_NAME_HOME_2 = eXP_MEM_NAME_HOME_2;
	}
	public String getEXP_MEM_FIRSTNAME_HOME_2() {
		return EXP_MEM_FIRSTNAME_HOME_2;
	}
	public void setEXP_MEM_FIRSTNAME_HOME_2(String eXP_MEM_FIRSTNAME_HOME_2) {
		EXP_MEM_FIRSTNAME_HOME_2 = eXP_MEM_FIRSTNAME_HOME_2;
	}
	/**
	 * Read only in double mode, as the second part of Name2. While it is null, that part prints as
	 * "null".
	 */
	public String getEXP_MEM_NAME_GUEST_2() {
		return EXP_MEM_NAME_GUEST_2;
	}
	public void setEXP_MEM_NAME_GUEST_2(String eXP_MEM_NAME_GUEST_2) {
		EXP_MEM_NAME_GUEST_2 = eXP_MEM_NAME_GUEST_2;
	}
	public String getEXP_MEM_FIRSTNAME_GUEST_2() {
		return EXP_MEM_FIRSTNAME_GUEST_2;
	}
	public void setEXP_MEM_FIRSTNAME_GUEST_2(String eXP_MEM_FIRSTNAME_GUEST_2) {
		EXP_MEM_FIRSTNAME_GUEST_2 = eXP_MEM_FIRSTNAME_GUEST_2;
	}

	/**
	 * Returns the free header text exactly as set, or null if it was never set.
	 */
	public String getHeader() {
		return header;
	}

	public void setHeader(String header) {
		this.header = header;
	}

	/**
	 * Returns the int points value that getMode prints first; 0 when unset.
	 */
	public int getLIGAME_POINTS() {
		return LIGAME_POINTS;
	}

	/**
	 * Takes effect on the next getMode call; no range check is made, so 0 or negative values are
	 * printed as they are.
	 */
	public void setLIGAME_POINTS(int lIGAME_POINTS) {
		LIGAME_POINTS = lIGAME_POINTS;
	}

	/**
	 * getMode2 shows this value only when LIGAME_VARIANT_OUT is also non-empty.
	 */
	public String getLIGAME_VARIANT_IN() {
		return LIGAME_VARIANT_IN;
	}

	/**
	 * Setting only IN, with OUT still null or empty, still makes getMode2 return "".
	 */
	public void setLIGAME_VARIANT_IN(String lIGAME_VARIANT_IN) {
		LIGAME_VARIANT_IN = lIGAME_VARIANT_IN;
	}

	/**
	 * This value alone decides whether getMode2 returns text at all.
	 */
	public String getLIGAME_VARIANT_OUT() {
		return LIGAME_VARIANT_OUT;
	}

	/**
	 * A non-empty value makes getMode2 return at least this text, prefixed by IN and ", " when IN
	 * is non-empty too.
	 */
	public void setLIGAME_VARIANT_OUT(String lIGAME_VARIANT_OUT) {
		LIGAME_VARIANT_OUT = lIGAME_VARIANT_OUT;
	}

	/**
	 * Returns the stored mode name, which is independent of the text getMode builds.
	 */
	public String getLIGAME_MODE_NAME() {
		return LIGAME_MODE_NAME;
	}

	/**
	 * Setting the mode name does not change getMode or getMode2.
	 */
	public void setLIGAME_MODE_NAME(String lIGAME_MODE_NAME) {
		LIGAME_MODE_NAME = lIGAME_MODE_NAME;
	}

	/**
	 * Returns the raw total, not the legs needed to win; use getLegsCount for the halved value.
	 */
	public int getLIGAME_LEGS() {
		return LIGAME_LEGS;
	}

	/**
	 * Changes both getMode's "Best Of" number and getLegsCount. For example, setting 7 makes
	 * getLegsCount return 4, and a negative value such as -3 gives (-3+1)/2 = -1.
	 */
	public void setLIGAME_LEGS(int lIGAME_LEGS) {
		LIGAME_LEGS = lIGAME_LEGS;
	}
}
