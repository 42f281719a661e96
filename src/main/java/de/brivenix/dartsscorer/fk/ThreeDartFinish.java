/*
 * Looks up stored checkout routes for a darts score and works out follow-up routes for when the
 * first dart strays. A throw is written as text such as "T20", "D16" or "25": the letter gives the
 * ring and the number gives the segment, and two private parsers turn that text into points or
 * into the bare segment number. GetThreeDartFinish is a fixed table from remaining score to a list
 * of ThreeDart routes, and FinishPossible accepts exactly the scores that table has a case for.
 * GetThreeDartFinishFailed1stDart takes routes from that table, subtracts what a single ring or a
 * board neighbour would have scored instead, and looks each remainder up in the same table. A
 * caller-supplied list of remainders already used is shared across those lookups and grows as they
 * run, so each remainder's routes appear at most once per list.
 */
package de.brivenix.dartsscorer.fk;

import java.util.LinkedList;
import java.util.List;

/**
 * Holds only static members and no per-instance state, so every call goes through the class
 * itself.
 */
public class ThreeDartFinish
{
	/**
	 * Double-ring throw texts: the "D" prefix makes GetPointsFromString count twice the number, so
	 * D16 scores 32, while GetSinglePointsFromString reads it as segment 16.
	 */
	private static final String D1 = "D1";
	private static final String D2 = "D2";
	private static final String D3 = "D3";
	private static final String D4 = "D4";
	private static final String D5 = "D5";
	private static final String D6 = "D6";
	private static final String D7 = "D7";
	private static final String D8 = "D8";
	private static final String D9 = "D9";
	private static final String D10 = "D10";
	private static final String D11 = "D11";
	private static final String D12 = "D12";
	private static final String D13 = "D13";
	private static final String D14 = "D14";
	private static final String D15 = "D15";
	private static final String D16 = "D16";
	private static final String D17 = "D17";
	private static final String D18 = "D18";
	private static final String D19 = "D19";
	private static final String D20 = "D20";
	/**
	 * Inner bull written as a double of 25, which parses to 50 points and to segment 25, so a
	 * stray first dart aimed here is handled as a single bull plus the all-segments branch.
	 */
	private static final String DOUBLE_BULL = "D25";
	/**
	 * Treble throw texts, scored at three times the number, so T19 is 57; the table only aims at
	 * trebles from 9 upward.
	 */
	private static final String T9 = "T9";
	private static final String T10 = "T10";
	private static final String T11 = "T11";
	private static final String T12 = "T12";
	private static final String T13 = "T13";
	private static final String T14 = "T14";
	private static final String T15 = "T15";
	private static final String T16 = "T16";
	private static final String T17 = "T17";
	private static final String T18 = "T18";
	private static final String T19 = "T19";
	private static final String T20 = "T20";
	/**
	 * Fills a dart slot the route does not need, such as the second and third slots of a one-dart
	 * double finish.
	 */
	private static final String NONE = "";
	/**
	 * Outer bull carries no prefix, so both parsers read it as plain 25; routes such as 61 start
	 * with it and keep DOUBLE_BULL in Alt1 as the other bull ring.
	 */
	private static final String SINGLE_BULL = "25";
	
	/**
	 * Turns a throw text into the points it scores by checking for a ring letter, removing it and
	 * multiplying the rest: "D20" gives 40, "T19" gives 57, "25" gives 25. If the rest is not an
	 * integer, or the text is null, a call inside the try throws and the catch leaves the starting
	 * 0 as the result.
	 */
	private static int GetPointsFromString(String Wurf)
	{
		int result = 0;
		try 
		{
			if (Wurf.contains("D"))
			{
				// replace removes every D, not only a leading one, so "D25" becomes 25 and is
				// doubled to 50.
				result = Integer.parseInt(Wurf.replace("D", "")) * 2;
			}
			else if (Wurf.contains("T"))
			{
				// Reached only when no D is present; "T13" becomes 13 and scores 39.
				result = Integer.parseInt(Wurf.replace("T", "")) * 3;
			}
			else
			{
				// No ring letter means a single throw scored at face value, so "18" is 18 and
				// SINGLE_BULL is 25.
				result = Integer.parseInt(Wurf);			
			}
		}
		catch(Exception e)
		{
			
		}
		return result;
	}
	/**
	 * Same parsing as GetPointsFromString but without the multiplier, giving the segment the dart
	 * aims at: "T20" and "20" both give 20. GetThreeDartFinishFailed1stDart compares both results
	 * to tell a single from a double or treble, and uses this one to pick the neighbouring
	 * segments. Unparseable or null input also gives 0.
	 */
	private static int GetSinglePointsFromString(String Wurf)
	{
		int result = 0;
		try 
		{
			if (Wurf.contains("D"))
			{
				// Because only the letter is stripped, "D25" and "25" both give 25 here, which is
				// why a single branch for 25 in GetThreeDartFinishMissedDart covers both bull
				// rings.
				result = Integer.parseInt(Wurf.replace("D", ""));
			}
			else if (Wurf.contains("T"))
			{
				result = Integer.parseInt(Wurf.replace("T", ""));
			}
			else
			{
				result = Integer.parseInt(Wurf);			
			}
		}
		catch(Exception e)
		{
			
		}
		return result;
	}
	/**
	 * Returns the stored checkout routes for a remaining score, each ThreeDart holding up to three
	 * throw texts in Wurf1 to Wurf3, optional second and third routes in the Alt fields and a
	 * NonRecommended mark. Scores with no case, such as 1, 159, 169, zero, negatives or anything
	 * above 170, fall through the switch and get an empty list; the method never returns null. A
	 * new LinkedList is built on every call, so a caller can change it without affecting later
	 * calls.
	 */
	public static List<ThreeDart> GetThreeDartFinish(int Punkte)
	{
		List<ThreeDart> result = new LinkedList<ThreeDart>();
		
		// Every case ends in break, so the order of cases has no effect; within a case the order
		// of add calls sets the order of suggestions, and in the shown cases entries marked
		// NonRecommended are added after the ones without the mark.
		switch(Punkte)
		{
			// Double
			case 2: 
			{
				// Each entry is an anonymous subclass of ThreeDart whose instance initializer
				// block sets its inherited fields; fields it does not set keep whatever ThreeDart
				// gives them. A score of 2 is finished with D1 alone and the other two slots hold
				// NONE.
				result.add(new ThreeDart(){{ Wurf1=D1; Wurf2=NONE; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 4: 
			{
				result.add(new ThreeDart(){{ Wurf1=D2; Wurf2=NONE; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 6: 
			{
				result.add(new ThreeDart(){{ Wurf1=D3; Wurf2=NONE; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 8: 
			{
				result.add(new ThreeDart(){{ Wurf1=D4; Wurf2=NONE; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 10: 
			{
				result.add(new ThreeDart(){{ Wurf1=D5; Wurf2=NONE; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 12: 
			{
				result.add(new ThreeDart(){{ Wurf1=D6; Wurf2=NONE; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 14: 
			{
				result.add(new ThreeDart(){{ Wurf1=D7; Wurf2=NONE; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 16: 
			{
				result.add(new ThreeDart(){{ Wurf1=D8; Wurf2=NONE; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 18: 
			{
				result.add(new ThreeDart(){{ Wurf1=D9; Wurf2=NONE; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 20: 
			{
				result.add(new ThreeDart(){{ Wurf1=D10; Wurf2=NONE; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 22: 
			{
				result.add(new ThreeDart(){{ Wurf1=D11; Wurf2=NONE; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 24: 
			{
				result.add(new ThreeDart(){{ Wurf1=D12; Wurf2=NONE; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 26: 
			{
				result.add(new ThreeDart(){{ Wurf1=D13; Wurf2=NONE; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 28: 
			{
				result.add(new ThreeDart(){{ Wurf1=D14; Wurf2=NONE; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 30: 
			{
				result.add(new ThreeDart(){{ Wurf1=D15; Wurf2=NONE; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 32: 
			{
				result.add(new ThreeDart(){{ Wurf1=D16; Wurf2=NONE; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 34: 
			{
				result.add(new ThreeDart(){{ Wurf1=D17; Wurf2=NONE; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 36: 
			{
				result.add(new ThreeDart(){{ Wurf1=D18; Wurf2=NONE; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 38: 
			{
				result.add(new ThreeDart(){{ Wurf1=D19; Wurf2=NONE; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 40: 
			{
				result.add(new ThreeDart(){{ Wurf1=D20; Wurf2=NONE; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 50: 
			{
				// 50 offers two routes: single 18 then D16 (18 + 32 = 50), and the inner bull
				// alone, which GetPointsFromString reads as 50.
				result.add(new ThreeDart(){{ Wurf1="18"; Wurf2=D16; Wurf3=NONE; this.Punkte=Punkte; }});
			    result.add(new ThreeDart(){{ Wurf1=DOUBLE_BULL; Wurf2=NONE; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			
			// Single
			case 3: 
			{
				// Odd scores need a setup dart that leaves an even double: 3 is single 1 then D1,
				// giving 1 + 2.
				result.add(new ThreeDart(){{ Wurf1="1"; Wurf2=D1; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 5: 
			{
				result.add(new ThreeDart(){{ Wurf1="1"; Wurf2=D2; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 7: 
			{
				result.add(new ThreeDart(){{ Wurf1="3"; Wurf2=D2; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 9: 
			{
				result.add(new ThreeDart(){{ Wurf1="1"; Wurf2=D4; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 11: 
			{
				result.add(new ThreeDart(){{ Wurf1="3"; Wurf2=D4; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 13: 
			{
				result.add(new ThreeDart(){{ Wurf1="11"; Wurf2=D1; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 15: 
			{
				result.add(new ThreeDart(){{ Wurf1="13"; Wurf2=D1; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 17: 
			{
				result.add(new ThreeDart(){{ Wurf1="13"; Wurf2=D2; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 19: 
			{
				result.add(new ThreeDart(){{ Wurf1="11"; Wurf2=D4; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 21: 
			{
				result.add(new ThreeDart(){{ Wurf1="17"; Wurf2=D2; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 23: 
			{
				result.add(new ThreeDart(){{ Wurf1="19"; Wurf2=D2; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 25: 
			{
				result.add(new ThreeDart(){{ Wurf1="17"; Wurf2=D4; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 27: 
			{
				result.add(new ThreeDart(){{ Wurf1="19"; Wurf2=D4; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 29: 
			{
				result.add(new ThreeDart(){{ Wurf1="17"; Wurf2=D6; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 31: 
			{
				// The setup single is picked per case rather than computed: 31 uses single 7 to
				// leave D12, giving 7 + 24 = 31.
				result.add(new ThreeDart(){{ Wurf1="7"; Wurf2=D12; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 33: 
			{
				// From 33 up to 52 most setups leave D16, for example 33 is single 1 plus 32 and
				// 52 is single 20 plus 32.
				result.add(new ThreeDart(){{ Wurf1="1"; Wurf2=D16; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 35: 
			{
				result.add(new ThreeDart(){{ Wurf1="3"; Wurf2=D16; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 37: 
			{
				result.add(new ThreeDart(){{ Wurf1="5"; Wurf2=D16; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 39: 
			{
				result.add(new ThreeDart(){{ Wurf1="7"; Wurf2=D16; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 41: 
			{
				result.add(new ThreeDart(){{ Wurf1="9"; Wurf2=D16; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 42: 
			{
				result.add(new ThreeDart(){{ Wurf1="10"; Wurf2=D16; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 43: 
			{
				result.add(new ThreeDart(){{ Wurf1="11"; Wurf2=D16; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 44: 
			{
				result.add(new ThreeDart(){{ Wurf1="12"; Wurf2=D16; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 45: 
			{
				result.add(new ThreeDart(){{ Wurf1="13"; Wurf2=D16; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 46: 
			{
				result.add(new ThreeDart(){{ Wurf1="14"; Wurf2=D16; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 47: 
			{
				result.add(new ThreeDart(){{ Wurf1="15"; Wurf2=D16; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 48: 
			{
				result.add(new ThreeDart(){{ Wurf1="16"; Wurf2=D16; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 49: 
			{
				result.add(new ThreeDart(){{ Wurf1="17"; Wurf2=D16; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 51: 
			{
				result.add(new ThreeDart(){{ Wurf1="19"; Wurf2=D16; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 52: 
			{
				result.add(new ThreeDart(){{ Wurf1="20"; Wurf2=D16; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 53: 
			{
				// Scores 53 to 60 switch the target double to D20, so 53 is 13 + 40; 54 instead
				// leaves D18 after single 18.
				result.add(new ThreeDart(){{ Wurf1="13"; Wurf2=D20; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 54: 
			{
				result.add(new ThreeDart(){{ Wurf1="18"; Wurf2=D18; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 55: 
			{
				result.add(new ThreeDart(){{ Wurf1="15"; Wurf2=D20; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 56: 
			{
				result.add(new ThreeDart(){{ Wurf1="16"; Wurf2=D20; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 57: 
			{
				result.add(new ThreeDart(){{ Wurf1="17"; Wurf2=D20; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 58: 
			{
				result.add(new ThreeDart(){{ Wurf1="18"; Wurf2=D20; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 59: 
			{
				result.add(new ThreeDart(){{ Wurf1="19"; Wurf2=D20; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 60: 
			{
				result.add(new ThreeDart(){{ Wurf1="20"; Wurf2=D20; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			// Triple
			case 61: 
			{
				// Many entries from 61 on fill Alt1 to Alt3 with another route for the same score.
				// Here the main route is single bull then D18 (25 + 36 = 61), and the Alt route
				// starts with the inner bull instead: D25, 3, D4 gives 50 + 3 + 8 = 61.
				result.add(new ThreeDart(){{ Wurf1=SINGLE_BULL; Wurf2=D18; Wurf3=NONE; Alt1=DOUBLE_BULL; Alt2="3"; Alt3=D4; this.Punkte=Punkte; }});
				// Second, NonRecommended route: T15 then D8 is 45 + 16 = 61, and after a single 15
				// the Alt continues with 6 and D20, giving 15 + 6 + 40 = 61.
				result.add(new ThreeDart(){{ Wurf1=T15; Wurf2=D8; Wurf3=NONE; Alt1="15"; Alt2="6"; Alt3=D20; NonRecommended=true; this.Punkte=Punkte; }});
				break;
			}
			case 65: 
			{
				result.add(new ThreeDart(){{ Wurf1=SINGLE_BULL; Wurf2=D20; Wurf3=NONE; Alt1=DOUBLE_BULL; Alt2="7"; Alt3=D4; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T19; Wurf2=D4; Wurf3=NONE; Alt1="19"; Alt2="6"; Alt3=D20; NonRecommended=true; this.Punkte=Punkte; }});
				break;
			}
			case 62: 
			{
				// Treble-first routes pair the Alt with a single hit of the same segment: T10, D16
				// is 30 + 32 = 62, and if single 10 lands instead, 20 then D16 still gives 10 + 20
				// + 32 = 62.
				result.add(new ThreeDart(){{ Wurf1=T10; Wurf2=D16; Wurf3=NONE; Alt1="10"; Alt2="20"; Alt3=D16; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T14; Wurf2=D10; Wurf3=NONE; Alt1="14"; Alt2="16"; Alt3=D16; NonRecommended=true; this.Punkte=Punkte; }});
				break;
			}
			case 63: 
			{
				result.add(new ThreeDart(){{ Wurf1=T13; Wurf2=D12; Wurf3=NONE; Alt1="13"; Alt2="18"; Alt3=D16; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T17; Wurf2=D6; Wurf3=NONE; Alt1="17"; Alt2="6"; Alt3=D20; this.Punkte=Punkte; }});
				// A score can list up to three equal-ranked routes; 63 offers T13-D12, T17-D6 and
				// T9-D18, each adding up to 63 (39 + 24, 51 + 12, 27 + 36).
				result.add(new ThreeDart(){{ Wurf1=T9; Wurf2=D18; Wurf3=NONE; Alt1="9"; Alt2="14"; Alt3=D20; this.Punkte=Punkte; }});
				break;
			}
			case 64: 
			{
				result.add(new ThreeDart(){{ Wurf1=T16; Wurf2=D8; Wurf3=NONE; Alt1="16"; Alt2="16"; Alt3=D16; this.Punkte=Punkte; }});
				break;
			}
			case 66: 
			{
				result.add(new ThreeDart(){{ Wurf1=T10; Wurf2=D18; Wurf3=NONE; Alt1="10"; Alt2="16"; Alt3=D20; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T14; Wurf2=D12; Wurf3=NONE; Alt1="14"; Alt2="20"; Alt3=D16; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T18; Wurf2=D6; Wurf3=NONE; Alt1="18"; Alt2="16"; Alt3=D16; this.Punkte=Punkte; }});
				break;
			}
			case 67: 
			{
				result.add(new ThreeDart(){{ Wurf1=T17; Wurf2=D8; Wurf3=NONE; Alt1="17"; Alt2="18"; Alt3=D16; this.Punkte=Punkte; }});
				break;
			}
			case 68: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=D4; Wurf3=NONE; Alt1="20"; Alt2="16"; Alt3=D16; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T12; Wurf2=D16; Wurf3=NONE; Alt1="12"; Alt2="16"; Alt3=D20; this.Punkte=Punkte; }});
				break;
			}
			case 69: 
			{
				result.add(new ThreeDart(){{ Wurf1=T15; Wurf2=D12; Wurf3=NONE; Alt1="15"; Alt2="14"; Alt3=D20; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T19; Wurf2=D6; Wurf3=NONE; Alt1="19"; Alt2="18"; Alt3=D16; this.Punkte=Punkte; }});
				break;
			}
			case 70: 
			{
				result.add(new ThreeDart(){{ Wurf1=T18; Wurf2=D8; Wurf3=NONE; Alt1="18"; Alt2="20"; Alt3=D16; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T10; Wurf2=D20; Wurf3=NONE; Alt1="10"; Alt2="20"; Alt3=D20; this.Punkte=Punkte; }});
				break;
			}
			case 71: 
			{
				result.add(new ThreeDart(){{ Wurf1=T13; Wurf2=D16; Wurf3=NONE; Alt1="13"; Alt2="18"; Alt3=D20; this.Punkte=Punkte; }});
				break;
			}
			case 72: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=D6; Wurf3=NONE; Alt1="20"; Alt2="20"; Alt3=D16; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T16; Wurf2=D12; Wurf3=NONE; Alt1="16"; Alt2="16"; Alt3=D20; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T12; Wurf2=D18; Wurf3=NONE; Alt1="12"; Alt2="20"; Alt3=D20; this.Punkte=Punkte; }});
				break;
			}
			case 73: 
			{
				result.add(new ThreeDart(){{ Wurf1=T19; Wurf2=D8; Wurf3=NONE; Alt1="19"; Alt2="14"; Alt3=D20; this.Punkte=Punkte; }});
				break;
			}
			case 74: 
			{
				result.add(new ThreeDart(){{ Wurf1=T14; Wurf2=D16; Wurf3=NONE; Alt1="14"; Alt2="20"; Alt3=D20; this.Punkte=Punkte; }});
				break;
			}
			case 75: 
			{
				result.add(new ThreeDart(){{ Wurf1=T17; Wurf2=D12; Wurf3=NONE; Alt1="17"; Alt2="18"; Alt3=D20; this.Punkte=Punkte; }});
				break;
			}
			case 76: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=D8; Wurf3=NONE; Alt1="20"; Alt2="16"; Alt3=D20; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T16; Wurf2=D14; Wurf3=NONE; Alt1="16"; Alt2="20"; Alt3=D20; this.Punkte=Punkte; }});
				break;
			}
			case 77: 
			{
				result.add(new ThreeDart(){{ Wurf1=T19; Wurf2=D10; Wurf3=NONE; Alt1="19"; Alt2="18"; Alt3=D20; this.Punkte=Punkte; }});
				break;
			}
			case 78: 
			{
				result.add(new ThreeDart(){{ Wurf1=T18; Wurf2=D12; Wurf3=NONE; Alt1="18"; Alt2="20"; Alt3=D20; this.Punkte=Punkte; }});
				break;
			}
			case 79: 
			{
				result.add(new ThreeDart(){{ Wurf1=T19; Wurf2=D11; Wurf3=NONE; Alt1="19"; Alt2="20"; Alt3=D20; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T13; Wurf2=D20; Wurf3=NONE; Alt1="13"; Alt2="16"; Alt3=DOUBLE_BULL; NonRecommended=true; this.Punkte=Punkte; }});
				break;
			}
			case 80: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=D10; Wurf3=NONE; Alt1="20"; Alt2="20"; Alt3=D20; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T16; Wurf2=D16; Wurf3=NONE; Alt1="16"; Alt2=T16; Alt3=D8; NonRecommended=true; this.Punkte=Punkte; }});
				break;
			}
			case 81: 
			{
				// Some entries add a third route in Alt2_1 to Alt2_3: main T19, D12 = 57 + 24 =
				// 81; Alt 19, T12, D13 = 19 + 36 + 26 = 81; Alt2 19, 12, D25 = 19 + 12 + 50 = 81.
				result.add(new ThreeDart(){{ Wurf1=T19; Wurf2=D12; Wurf3=NONE; Alt1="19"; Alt2=T12; Alt3=D13; Alt2_1="19"; Alt2_2="12"; Alt2_3=DOUBLE_BULL; this.Punkte=Punkte; }});
				break;
			}
			case 82: 
			{
				// 82 starts at the inner bull: D25 then D16 is 50 + 32, and if the outer bull
				// lands instead the Alt goes 25 + 17 + 40 = 82.
				result.add(new ThreeDart(){{ Wurf1=DOUBLE_BULL; Wurf2=D16; Wurf3=NONE; Alt1=SINGLE_BULL; Alt2="17"; Alt3=D20; this.Punkte=Punkte; }});
				break;
			}
			case 83: 
			{
				result.add(new ThreeDart(){{ Wurf1=T17; Wurf2=D16; Wurf3=NONE; Alt1="17"; Alt2=T16; Alt3=D9; Alt2_1="17"; Alt2_2="16"; Alt2_3=DOUBLE_BULL; this.Punkte=Punkte; }});
				break;
			}
			case 84: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=D12; Wurf3=NONE; Alt1="20"; Alt2=T14; Alt3=D11; Alt2_1="20"; Alt2_2="14"; Alt2_3=DOUBLE_BULL; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T16; Wurf2=D18; Wurf3=NONE; Alt1="16"; Alt2=T18; Alt3=D7; Alt2_1="16"; Alt2_2="18"; Alt2_3=DOUBLE_BULL; this.Punkte=Punkte; }});
				break;
			}
			case 85: 
			{
				result.add(new ThreeDart(){{ Wurf1=T19; Wurf2=D14; Wurf3=NONE; Alt1="19"; Alt2=T16; Alt3=D9; Alt2_1="19"; Alt2_2="16"; Alt2_3=DOUBLE_BULL; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T15; Wurf2=D20; Wurf3=NONE; Alt1="15"; Alt2=T20; Alt3=D5; Alt2_1="15"; Alt2_2="20"; Alt2_3=DOUBLE_BULL; this.Punkte=Punkte; }});
				break;
			}
			case 86: 
			{
				result.add(new ThreeDart(){{ Wurf1=T18; Wurf2=D16; Wurf3=NONE; Alt1="18"; Alt2=T18; Alt3=D7; Alt2_1="18"; Alt2_2="18"; Alt2_3=DOUBLE_BULL; this.Punkte=Punkte; }});
				break;
			}
			case 87: 
			{
				result.add(new ThreeDart(){{ Wurf1=T17; Wurf2=D18; Wurf3=NONE; Alt1="17"; Alt2=T20; Alt3=D5; Alt2_1="17"; Alt2_2="20"; Alt2_3=DOUBLE_BULL; this.Punkte=Punkte; }});
				break;
			}
			case 88: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=D14; Wurf3=NONE; Alt1="20"; Alt2=T18; Alt3=D7; Alt2_1="20"; Alt2_2="18"; Alt2_3=DOUBLE_BULL; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T16; Wurf2=D20; Wurf3=NONE; Alt1="16"; Alt2=T20; Alt3=D6; Alt2_1="16"; Alt2_2=T16; Alt2_3=D12; NonRecommended=true; this.Punkte=Punkte; }});
				break;
			}
			case 89: 
			{
				result.add(new ThreeDart(){{ Wurf1=T19; Wurf2=D16; Wurf3=NONE; Alt1="19"; Alt2=T20; Alt3=D5; Alt2_1="19"; Alt2_2="20"; Alt2_3=DOUBLE_BULL; this.Punkte=Punkte; }});
				break;
			}
			case 90: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=D15; Wurf3=NONE; Alt1="20"; Alt2=T20; Alt3=D5; Alt2_1="20"; Alt2_2="20"; Alt2_3=DOUBLE_BULL; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=DOUBLE_BULL; Wurf2=D20; Wurf3=NONE; Alt1=SINGLE_BULL; Alt2=SINGLE_BULL; Alt3=D20; NonRecommended=true; this.Punkte=Punkte; }});
				break;
			}
			case 91: 
			{
				// Here the main route already uses all three darts: D25, 9, D16 gives 50 + 9 + 32
				// = 91, while the Alt from the outer bull gives 25 + 48 + 18 = 91.
				result.add(new ThreeDart(){{ Wurf1=DOUBLE_BULL; Wurf2="9"; Wurf3=D16; Alt1=SINGLE_BULL; Alt2=T16; Alt3=D9; Alt2_1=SINGLE_BULL; Alt2_2="16"; Alt2_3=DOUBLE_BULL; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T17; Wurf2=D20; Wurf3=NONE; Alt1="17"; Alt2=T14; Alt3=D16; NonRecommended=true; this.Punkte=Punkte; }});
				break;
			}
			case 92: 
			{
				result.add(new ThreeDart(){{ Wurf1=DOUBLE_BULL; Wurf2="10"; Wurf3=D16; Alt1=SINGLE_BULL; Alt2=T17; Alt3=D8; Alt2_1=SINGLE_BULL; Alt2_2="17"; Alt2_3=DOUBLE_BULL; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=D16; Wurf3=NONE; Alt1="20"; Alt2=T20; Alt3=D6; Alt2_1="20"; Alt2_2=T16; Alt2_3=D12; this.Punkte=Punkte; }});
				break;
			}
			case 93: 
			{
				result.add(new ThreeDart(){{ Wurf1=DOUBLE_BULL; Wurf2="11"; Wurf3=D16; Alt1=SINGLE_BULL; Alt2=T18; Alt3=D7; Alt2_1=SINGLE_BULL; Alt2_2="18"; Alt2_3=DOUBLE_BULL; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T19; Wurf2=D18; Wurf3=NONE; Alt1="19"; Alt2=T14; Alt3=D16; NonRecommended=true; this.Punkte=Punkte; }});
				break;
			}
			case 94: 
			{
				result.add(new ThreeDart(){{ Wurf1=DOUBLE_BULL; Wurf2="12"; Wurf3=D16; Alt1=SINGLE_BULL; Alt2=T19; Alt3=D6; Alt2_1=SINGLE_BULL; Alt2_2="19"; Alt2_3=DOUBLE_BULL; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T18; Wurf2=D20; Wurf3=NONE; Alt1="18"; Alt2=T20; Alt3=D8; NonRecommended=true; this.Punkte=Punkte; }});
				break;
			}
			case 95: 
			{
				result.add(new ThreeDart(){{ Wurf1=DOUBLE_BULL; Wurf2="13"; Wurf3=D16; Alt1=SINGLE_BULL; Alt2=T20; Alt3=D5; Alt2_1=SINGLE_BULL; Alt2_2="20"; Alt2_3=DOUBLE_BULL; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T19; Wurf2=D19; Wurf3=NONE; Alt1="19"; Alt2=T20; Alt3=D8; NonRecommended=true; this.Punkte=Punkte; }});
				break;
			}
			case 96: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=D18; Wurf3=NONE; Alt1="20"; Alt2=T20; Alt3=D8; this.Punkte=Punkte; }});
				break;
			}
			case 97: 
			{
				result.add(new ThreeDart(){{ Wurf1=T19; Wurf2=D20; Wurf3=NONE; Alt1="19"; Alt2=T18; Alt3=D12; this.Punkte=Punkte; }});
				break;
			}
			case 98: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=D19; Wurf3=NONE; Alt1="20"; Alt2=T18; Alt3=D12; this.Punkte=Punkte; }});
				break;
			}
			case 99: 
			{
				// Two entries may share the first dart and differ only later; both start with T19,
				// leaving 42, then split into 10 + D16 or 6 + D18.
				result.add(new ThreeDart(){{ Wurf1=T19; Wurf2="10"; Wurf3=D16; Alt1="19"; Alt2=T20; Alt3=D10; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T19; Wurf2="6"; Wurf3=D18; Alt1="19"; Alt2=T20; Alt3=D10; this.Punkte=Punkte; }});
				break;
			}
			case 100: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=D20; Wurf3=NONE; Alt1="20"; Alt2=T20; Alt3=D10; this.Punkte=Punkte; }});
				break;
			}
			case 101: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2="9"; Wurf3=D16; Alt1="20"; Alt2=T19; Alt3=D12; Alt2_1="20"; Alt2_2=T15; Alt2_3=D18; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T19; Wurf2="12"; Wurf3=D16; Alt1="19"; Alt2=T14; Alt3=D20; Alt2_1="19"; Alt2_2=T18; Alt2_3=D14; this.Punkte=Punkte; }});
				// An entry without Alt fields gives only the main route, here T17 then the inner
				// bull: 51 + 50 = 101.
				result.add(new ThreeDart(){{ Wurf1=T17; Wurf2=DOUBLE_BULL; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 102: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2="10"; Wurf3=D16; Alt1="20"; Alt2=T14; Alt3=D20; Alt2_1="20"; Alt2_2=T18; Alt2_3=D14; this.Punkte=Punkte; }});
				break;
			}
			case 103: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2="11"; Wurf3=D16; Alt1="20"; Alt2=T17; Alt3=D16; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2="3"; Wurf3=D20; Alt1="20"; Alt2=T17; Alt3=D16; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2="19"; Wurf3=D12; Alt1="20"; Alt2=T17; Alt3=D16; this.Punkte=Punkte; }});
				break;
			}
			case 104: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2="12"; Wurf3=D16; Alt1="20"; Alt2=T20; Alt3=D12; Alt2_1="20"; Alt2_2=T16; Alt2_3=D18; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T18; Wurf2="18"; Wurf3=D16; Alt1="18"; Alt2=T18; Alt3=D16; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T19; Wurf2="15"; Wurf3=D16; Alt1="19"; Alt2=T19; Alt3=D14; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T18; Wurf2=DOUBLE_BULL; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 105: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2="13"; Wurf3=D16; Alt1="20"; Alt2=T19; Alt3=D14; Alt2_1="20"; Alt2_2=T15; Alt2_3=D20; this.Punkte=Punkte; }});
				break;
			}
			case 106: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2="14"; Wurf3=D16; Alt1="20"; Alt2=T18; Alt3=D16; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2="6"; Wurf3=D20; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2="10"; Wurf3=D18; this.Punkte=Punkte; }});
				break;
			}
			case 107: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2="15"; Wurf3=D16; Alt1="20"; Alt2=T17; Alt3=D18; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T19; Wurf2="18"; Wurf3=D16; Alt1="19"; Alt2=T20; Alt3=D14; Alt2_1="19"; Alt2_2=T16; Alt2_3=D20; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T19; Wurf2=DOUBLE_BULL; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 108: 
			{
				result.add(new ThreeDart(){{ Wurf1=T19; Wurf2="19"; Wurf3=D16; Alt1="19"; Alt2=T19; Alt3=D16; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T18; Wurf2="18"; Wurf3=D18; Alt1="18"; Alt2=T18; Alt3=D18; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2="16"; Wurf3=D16; Alt1="20"; Alt2=T20; Alt3=D14; Alt2_1="20"; Alt2_2=T16; Alt2_3=D20; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T17; Wurf2="17"; Wurf3=D20; Alt1="17"; Alt2=T17; Alt3=D20; this.Punkte=Punkte; }});
				break;
			}
			case 109: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2="17"; Wurf3=D16; Alt1="20"; Alt2=T19; Alt3=D16; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T19; Wurf2="20"; Wurf3=D16; Alt1="19"; Alt2=T18; Alt3=D18; this.Punkte=Punkte; }});
				break;
			}
			case 110: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2="18"; Wurf3=D16; Alt1="20"; Alt2=T18; Alt3=D18; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=DOUBLE_BULL; Wurf3=NONE; this.Punkte=Punkte; }});
				break;
			}
			case 111: 
			{
				result.add(new ThreeDart(){{ Wurf1=T19; Wurf2="14"; Wurf3=D20; Alt1="19"; Alt2=T20; Alt3=D16; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2="19"; Wurf3=D16; Alt1="20"; Alt2=T17; Alt3=D20; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T17; Wurf2="20"; Wurf3=D20; Alt1="17"; Alt2=T18; Alt3=D20; this.Punkte=Punkte; }});
				break;
			}
			case 112: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2="20"; Wurf3=D16; Alt1="20"; Alt2=T20; Alt3=D16; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T18; Wurf2="18"; Wurf3=D20; Alt1="18"; Alt2=T18; Alt3=D20; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T19; Wurf2="19"; Wurf3=D18; Alt1="19"; Alt2=T19; Alt3=D18; this.Punkte=Punkte; }});
				break;
			}
			case 113: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2="13"; Wurf3=D20; Alt1="20"; Alt2=T19; Alt3=D18; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T19; Wurf2="16"; Wurf3=D20; Alt1="19"; Alt2=T18; Alt3=D20; this.Punkte=Punkte; }});
				break;
			}
			case 114: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2="14"; Wurf3=D20; Alt1="20"; Alt2=T18; Alt3=D20; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T18; Wurf2="20"; Wurf3=D20; Alt1="18"; Alt2=T20; Alt3=D18; this.Punkte=Punkte; }});
				break;
			}
			case 115: 
			{
				result.add(new ThreeDart(){{ Wurf1=T19; Wurf2="18"; Wurf3=D20; Alt1="19"; Alt2=T20; Alt3=D18; this.Punkte=Punkte; }});
				break;
			}
			case 116: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2="16"; Wurf3=D20; Alt1="20"; Alt2=T20; Alt3=D18; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T19; Wurf2="19"; Wurf3=D20; Alt1="19"; Alt2=T19; Alt3=D20; this.Punkte=Punkte; }});
				break;
			}
			case 117: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2="17"; Wurf3=D20; Alt1="20"; Alt2=T19; Alt3=D20; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T19; Wurf2="20"; Wurf3=D20; Alt1="19"; Alt2=T20; Alt3=D19; NonRecommended=true; this.Punkte=Punkte; }});
				break;
			}
			case 118: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2="18"; Wurf3=D20; Alt1="20"; Alt2=T20; Alt3=D19; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T18; Wurf2="14"; Wurf3=DOUBLE_BULL; Alt1="18"; Alt2=T20; Alt3=D20; NonRecommended=true; this.Punkte=Punkte; }});
				break;
			}
			case 119: 
			{
				// An Alt route can keep the first dart and differ at the second: Alt1 repeats T19,
				// then single 12 instead of T12, then D25, giving 57 + 12 + 50 = 119.
				result.add(new ThreeDart(){{ Wurf1=T19; Wurf2=T12; Wurf3=D13; Alt1=T19; Alt2="12"; Alt3=DOUBLE_BULL; Alt2_1="19"; Alt2_2=T20; Alt2_3=D20; this.Punkte=Punkte; }});
				break;
			}
			case 120: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2="20"; Wurf3=D20; Alt1="20"; Alt2=T20; Alt3=D20; this.Punkte=Punkte; }});
				break;
			}
			case 121: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=T11; Wurf3=D14; Alt1=T20; Alt2="11"; Alt3=DOUBLE_BULL; Alt2_1="20"; Alt2_2=T17; Alt2_3=DOUBLE_BULL; this.Punkte=Punkte; }});
				break;
			}
			case 122: 
			{
				result.add(new ThreeDart(){{ Wurf1=T18; Wurf2=T18; Wurf3=D7; Alt1=T18; Alt2="18"; Alt3=DOUBLE_BULL; Alt2_1="18"; Alt2_2=T18; Alt2_3=DOUBLE_BULL; this.Punkte=Punkte; }});
				break;
			}
			case 123: 
			{
				result.add(new ThreeDart(){{ Wurf1=T19; Wurf2=T16; Wurf3=D9; Alt1=T19; Alt2="16"; Alt3=DOUBLE_BULL; Alt2_1="19"; Alt2_2=T18; Alt2_3=DOUBLE_BULL; this.Punkte=Punkte; }});
				break;
			}
			case 124: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=T14; Wurf3=D11; Alt1="20"; Alt2=T18; Alt3=DOUBLE_BULL; Alt2_1=T20; Alt2_2="14"; Alt2_3=DOUBLE_BULL; this.Punkte=Punkte; }});
				break;
			}
			case 125: 
			{
				// 125 can start at the outer bull, 25 + 60 + 40; the Alt routes begin with the
				// inner bull, 50 + 51 + 24 and 50 + 25 + 50.
				result.add(new ThreeDart(){{ Wurf1=SINGLE_BULL; Wurf2=T20; Wurf3=D20; Alt1=DOUBLE_BULL; Alt2=T17; Alt3=D12; Alt2_1=DOUBLE_BULL; Alt2_2=SINGLE_BULL; Alt2_3=DOUBLE_BULL; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T18; Wurf2=T13; Wurf3=D16; Alt1="18"; Alt2=T19; Alt3=DOUBLE_BULL; NonRecommended=true; this.Punkte=Punkte; }});
				break;
			}
			case 126: 
			{
				result.add(new ThreeDart(){{ Wurf1=T19; Wurf2=T19; Wurf3=D6; Alt1=T19; Alt2="19"; Alt3=DOUBLE_BULL; Alt2_1="19"; Alt2_2=T19; Alt2_3=DOUBLE_BULL; this.Punkte=Punkte; }});
				break;
			}
			case 127: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=T17; Wurf3=D8; Alt1=T20; Alt2="17"; Alt3=DOUBLE_BULL; Alt2_1="20"; Alt2_2=T19; Alt2_3=DOUBLE_BULL; this.Punkte=Punkte; }});
				break;
			}
			case 128: 
			{
				result.add(new ThreeDart(){{ Wurf1=T18; Wurf2=T14; Wurf3=D16; Alt1="18"; Alt2=T20; Alt3=DOUBLE_BULL; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T18; Wurf2=T18; Wurf3=D10; Alt1="18"; Alt2=T20; Alt3=DOUBLE_BULL; this.Punkte=Punkte; }});
				break;
			}
			case 129: 
			{
				result.add(new ThreeDart(){{ Wurf1=T19; Wurf2=T20; Wurf3=D6; Alt1="19"; Alt2=T20; Alt3=DOUBLE_BULL; this.Punkte=Punkte; }});
				break;
			}
			case 130: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=T20; Wurf3=D5; Alt1="20"; Alt2=T20; Alt3=DOUBLE_BULL; this.Punkte=Punkte; }});
				// Further entries for 130 carry NonRecommended and no Alt fields, for example T20,
				// T18, D8 = 60 + 54 + 16.
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=T18; Wurf3=D8; NonRecommended=true; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=T10; Wurf3=D20; NonRecommended=true; this.Punkte=Punkte; }});
				break;
			}
			case 131: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=T13; Wurf3=D16; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T19; Wurf2=T14; Wurf3=D16; this.Punkte=Punkte; }});
				break;
			}
			case 132: 
			{
				result.add(new ThreeDart(){{ Wurf1=DOUBLE_BULL; Wurf2=T14; Wurf3=D20; Alt1=SINGLE_BULL; Alt2=T19; Alt3=DOUBLE_BULL; this.Punkte=Punkte; }});
				// Two inner bulls then D16: 50 + 50 + 32 = 132.
				result.add(new ThreeDart(){{ Wurf1=DOUBLE_BULL; Wurf2=DOUBLE_BULL; Wurf3=D16; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=T20; Wurf3=D6; NonRecommended=true; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=T16; Wurf3=D12; NonRecommended=true; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=T12; Wurf3=D18; NonRecommended=true; this.Punkte=Punkte; }});
				break;
			}
			case 133: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=T19; Wurf3=D8; this.Punkte=Punkte; }});
				break;
			}
			case 134: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=T14; Wurf3=D16; this.Punkte=Punkte; }});
				break;
			}
			case 135: 
			{
				result.add(new ThreeDart(){{ Wurf1=DOUBLE_BULL; Wurf2=T19; Wurf3=D14; Alt1=SINGLE_BULL; Alt2=T20; Alt3=DOUBLE_BULL; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=DOUBLE_BULL; Wurf2=T15; Wurf3=D20; Alt1=SINGLE_BULL; Alt2=T20; Alt3=DOUBLE_BULL; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=T17; Wurf3=D12; NonRecommended=true; this.Punkte=Punkte; }});
				break;
			}
			case 136: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=T20; Wurf3=D8; this.Punkte=Punkte; }});
				break;
			}
			case 137: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=T19; Wurf3=D10; this.Punkte=Punkte; }});
				break;
			}
			case 138: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=T18; Wurf3=D12; this.Punkte=Punkte; }});
				break;
			}
			case 139: 
			{
				result.add(new ThreeDart(){{ Wurf1=T19; Wurf2=T14; Wurf3=D20; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T19; Wurf2=T18; Wurf3=D14; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=T19; Wurf3=D11; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T19; Wurf2=DOUBLE_BULL; Wurf3=D16; NonRecommended=true; this.Punkte=Punkte; }});
				break;
			}
			case 140: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=T20; Wurf3=D10; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=T16; Wurf3=D16; NonRecommended=true; this.Punkte=Punkte; }});
				break;
			}
			case 141: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=T19; Wurf3=D12; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T17; Wurf2=T18; Wurf3=D18; this.Punkte=Punkte; }});
				break;
			}
			case 142: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=T14; Wurf3=D20; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=T18; Wurf3=D14; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=DOUBLE_BULL; Wurf3=D16; NonRecommended=true; this.Punkte=Punkte; }});
				break;
			}
			case 143: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=T17; Wurf3=D16; this.Punkte=Punkte; }});
				break;
			}
			case 144: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=T20; Wurf3=D12; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T18; Wurf2=T18; Wurf3=D18; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=T16; Wurf3=D18; this.Punkte=Punkte; }});
				break;
			}
			case 145: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=T19; Wurf3=D14; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=T15; Wurf3=D20; this.Punkte=Punkte; }});
				break;
			}
			case 146: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=T18; Wurf3=D16; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T19; Wurf2=T19; Wurf3=D16; this.Punkte=Punkte; }});
				break;
			}
			case 147: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=T17; Wurf3=D18; this.Punkte=Punkte; }});
				break;
			}
			case 148: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=T20; Wurf3=D14; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=T16; Wurf3=D20; this.Punkte=Punkte; }});
				break;
			}
			case 149: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=T19; Wurf3=D16; this.Punkte=Punkte; }});
				break;
			}
			case 150: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=T18; Wurf3=D18; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=DOUBLE_BULL; Wurf3=D20; NonRecommended=true; this.Punkte=Punkte; }});
				break;
			}
			case 151: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=T17; Wurf3=D20; this.Punkte=Punkte; }});
				break;
			}
			case 152: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=T20; Wurf3=D16; this.Punkte=Punkte; }});
				break;
			}
			case 153: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=T19; Wurf3=D18; this.Punkte=Punkte; }});
				break;
			}
			case 154: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=T18; Wurf3=D20; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T19; Wurf2=T19; Wurf3=D20; this.Punkte=Punkte; }});
				break;
			}
			case 155: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=T19; Wurf3=D19; this.Punkte=Punkte; }});
				break;
			}
			case 156: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=T20; Wurf3=D18; this.Punkte=Punkte; }});
				break;
			}
			case 157: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=T19; Wurf3=D20; this.Punkte=Punkte; }});
				break;
			}
			case 158: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=T20; Wurf3=D19; this.Punkte=Punkte; }});
				break;
			}
			case 160: 
			{
				// 160 is T20, T20, D20; 159 has no case, so its lookup is empty and
				// FinishPossible(159) is false.
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=T20; Wurf3=D20; this.Punkte=Punkte; }});
				break;
			}
			case 161: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=T17; Wurf3=DOUBLE_BULL; this.Punkte=Punkte; }});
				break;
			}
			case 164: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=T18; Wurf3=DOUBLE_BULL; this.Punkte=Punkte; }});
				result.add(new ThreeDart(){{ Wurf1=T19; Wurf2=T19; Wurf3=DOUBLE_BULL; this.Punkte=Punkte; }});
				break;
			}
			case 167: 
			{
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=T19; Wurf3=DOUBLE_BULL; this.Punkte=Punkte; }});
				break;
			}
			case 170: 
			{
				// 170 is the highest case: T20, T20, inner bull = 60 + 60 + 50.
				result.add(new ThreeDart(){{ Wurf1=T20; Wurf2=T20; Wurf3=DOUBLE_BULL; this.Punkte=Punkte; }});
				break;
			}
		}
		// Scores that match no case reach this point with the empty list created at the start.
		return result;
	}
	/**
	 * Builds follow-up checkout lists for when the first dart of each route in test goes astray;
	 * Punkte is the score before that dart. For each route it first adds, when the first dart is a
	 * double or treble, the finish for Punkte minus the bare segment, as if the single ring had
	 * been hit. It then adds one list per board neighbour of that segment. vorhandenePunkte must
	 * be a non-null, growable list whenever a lookup happens; it is changed by this call, and a
	 * remainder already in it yields an empty inner list. A null or empty test gives an empty
	 * outer list.
	 */
	public static List<List<ThreeDart>> GetThreeDartFinishFailed1stDart(int Punkte, List<ThreeDart> test, List<Integer> vorhandenePunkte)
	{
		List<List<ThreeDart>> result = new LinkedList<List<ThreeDart>>(); 
		
		// The null and size check lets a caller pass the result of GetThreeDartFinish straight in,
		// including its empty list for scores with no case.
		if (test != null && test.size() > 0)
		{
			for(ThreeDart d : test)
			{
				// wp is the points the aimed first dart scores and wps its segment: for T20 they
				// are 60 and 20, for single 18 both are 18, for D25 they are 50 and 25.
				int wp = GetPointsFromString(d.Wurf1);
				int wps = GetSinglePointsFromString(d.Wurf1);
				// Unequal values mean a double or treble was aimed, so hitting the single ring of
				// that segment is a separate outcome. Example: Punkte 100 with T20 first subtracts
				// 20 and adds GetThreeDartFinish(80), the two routes T20-D10 and T16-D16.
				if (wp != wps)
				{
					List<ThreeDart> subResult1 = GetThreeDartFinishMissedDart1(Punkte, wps, vorhandenePunkte);
					result.add(subResult1);
				}
				// Neighbour outcomes follow the same-segment one, one inner list each; for the T20
				// example that is 100 - 5 = 95 and 100 - 1 = 99. For 99 both stored routes start
				// with T19, so the second pass finds 80, 96 and 92 already recorded and adds three
				// empty lists.
				for (List<ThreeDart> subResult2: GetThreeDartFinishMissedDart(Punkte, wp, wps, vorhandenePunkte))
				{
					result.add(subResult2);
				}
			}
		}
		return result;
	}
	// Finishes after the dart landed in a segment next to the aimed one on the board
	private static List<List<ThreeDart>> GetThreeDartFinishMissedDart(int Punkte, int wp, int wps, List<Integer> vorhandenePunkte)
	{
		// Each branch hard-codes the two segments on either side of wps in the standard clockwise
		// board order 20, 1, 18, 4, 13, 6, 10, 15, 2, 17, 3, 19, 7, 16, 8, 11, 14, 9, 12, 5,
		// wrapping from 5 back to 20. The counter-clockwise neighbour is listed first, and each
		// neighbour is subtracted once, as a single.
		List<List<ThreeDart>> result = new LinkedList<List<ThreeDart>>();
		// For Punkte of 3 or less no branch runs and the outer list stays empty.
		if (Punkte > 3)
		{
			// 20 lies between 5 and 1, so a dart aimed at the 20 is assumed to land on 5 or 1.
			if (wps == 20)
			{
				List<ThreeDart> subResult1 = GetThreeDartFinishMissedDart1(Punkte, 5, vorhandenePunkte);				
				result.add(subResult1);
				List<ThreeDart> subResult2 = GetThreeDartFinishMissedDart1(Punkte, 1, vorhandenePunkte);
				result.add(subResult2);
			}
			else if (wps == 1)
			{
				List<ThreeDart> subResult1 = GetThreeDartFinishMissedDart1(Punkte, 20, vorhandenePunkte);				
				result.add(subResult1);
				List<ThreeDart> subResult2 = GetThreeDartFinishMissedDart1(Punkte, 18, vorhandenePunkte);
				result.add(subResult2);
			}
			else if (wps == 18)
			{
				// 18 lies between 1 and 4; each later branch follows the same pattern one step
				// further round the board.
				List<ThreeDart> subResult1 = GetThreeDartFinishMissedDart1(Punkte, 1, vorhandenePunkte);				
				result.add(subResult1);
				List<ThreeDart> subResult2 = GetThreeDartFinishMissedDart1(Punkte, 4, vorhandenePunkte);
				result.add(subResult2);
			}
			else if (wps == 4)
			{
				List<ThreeDart> subResult1 = GetThreeDartFinishMissedDart1(Punkte, 18, vorhandenePunkte);				
				result.add(subResult1);
				List<ThreeDart> subResult2 = GetThreeDartFinishMissedDart1(Punkte, 13, vorhandenePunkte);
				result.add(subResult2);
			}
			else if (wps == 13)
			{
				List<ThreeDart> subResult1 = GetThreeDartFinishMissedDart1(Punkte, 4, vorhandenePunkte);				
				result.add(subResult1);
				List<ThreeDart> subResult2 = GetThreeDartFinishMissedDart1(Punkte, 6, vorhandenePunkte);
				result.add(subResult2);
			}
			else if (wps == 6)
			{
				List<ThreeDart> subResult1 = GetThreeDartFinishMissedDart1(Punkte, 13, vorhandenePunkte);				
				result.add(subResult1);
				List<ThreeDart> subResult2 = GetThreeDartFinishMissedDart1(Punkte, 10, vorhandenePunkte);
				result.add(subResult2);
			}
			else if (wps == 10)
			{
				List<ThreeDart> subResult1 = GetThreeDartFinishMissedDart1(Punkte, 6, vorhandenePunkte);				
				result.add(subResult1);
				List<ThreeDart> subResult2 = GetThreeDartFinishMissedDart1(Punkte, 15, vorhandenePunkte);
				result.add(subResult2);
			}
			else if (wps == 15)
			{
				List<ThreeDart> subResult1 = GetThreeDartFinishMissedDart1(Punkte, 10, vorhandenePunkte);				
				result.add(subResult1);
				List<ThreeDart> subResult2 = GetThreeDartFinishMissedDart1(Punkte, 2, vorhandenePunkte);
				result.add(subResult2);
			}
			else if (wps == 2)
			{
				List<ThreeDart> subResult1 = GetThreeDartFinishMissedDart1(Punkte, 15, vorhandenePunkte);				
				result.add(subResult1);
				List<ThreeDart> subResult2 = GetThreeDartFinishMissedDart1(Punkte, 17, vorhandenePunkte);
				result.add(subResult2);
			}
			else if (wps == 17)
			{
				List<ThreeDart> subResult1 = GetThreeDartFinishMissedDart1(Punkte, 2, vorhandenePunkte);				
				result.add(subResult1);
				List<ThreeDart> subResult2 = GetThreeDartFinishMissedDart1(Punkte, 3, vorhandenePunkte);
				result.add(subResult2);
			}
			else if (wps == 3)
			{
				List<ThreeDart> subResult1 = GetThreeDartFinishMissedDart1(Punkte, 17, vorhandenePunkte);				
				result.add(subResult1);
				List<ThreeDart> subResult2 = GetThreeDartFinishMissedDart1(Punkte, 19, vorhandenePunkte);
				result.add(subResult2);
			}
			else if (wps == 19)
			{
				List<ThreeDart> subResult1 = GetThreeDartFinishMissedDart1(Punkte, 3, vorhandenePunkte);				
				result.add(subResult1);
				List<ThreeDart> subResult2 = GetThreeDartFinishMissedDart1(Punkte, 7, vorhandenePunkte);
				result.add(subResult2);
			}
			else if (wps == 7)
			{
				List<ThreeDart> subResult1 = GetThreeDartFinishMissedDart1(Punkte, 19, vorhandenePunkte);				
				result.add(subResult1);
				List<ThreeDart> subResult2 = GetThreeDartFinishMissedDart1(Punkte, 16, vorhandenePunkte);
				result.add(subResult2);
			}
			else if (wps == 16)
			{
				List<ThreeDart> subResult1 = GetThreeDartFinishMissedDart1(Punkte, 7, vorhandenePunkte);				
				result.add(subResult1);
				List<ThreeDart> subResult2 = GetThreeDartFinishMissedDart1(Punkte, 8, vorhandenePunkte);
				result.add(subResult2);
			}
			else if (wps == 8)
			{
				List<ThreeDart> subResult1 = GetThreeDartFinishMissedDart1(Punkte, 16, vorhandenePunkte);				
				result.add(subResult1);
				List<ThreeDart> subResult2 = GetThreeDartFinishMissedDart1(Punkte, 11, vorhandenePunkte);
				result.add(subResult2);
			}
			else if (wps == 11)
			{
				List<ThreeDart> subResult1 = GetThreeDartFinishMissedDart1(Punkte, 8, vorhandenePunkte);				
				result.add(subResult1);
				List<ThreeDart> subResult2 = GetThreeDartFinishMissedDart1(Punkte, 14, vorhandenePunkte);
				result.add(subResult2);
			}
			else if (wps == 14)
			{
				List<ThreeDart> subResult1 = GetThreeDartFinishMissedDart1(Punkte, 11, vorhandenePunkte);				
				result.add(subResult1);
				List<ThreeDart> subResult2 = GetThreeDartFinishMissedDart1(Punkte, 9, vorhandenePunkte);
				result.add(subResult2);
			}
			else if (wps == 9)
			{
				List<ThreeDart> subResult1 = GetThreeDartFinishMissedDart1(Punkte, 14, vorhandenePunkte);				
				result.add(subResult1);
				List<ThreeDart> subResult2 = GetThreeDartFinishMissedDart1(Punkte, 12, vorhandenePunkte);
				result.add(subResult2);
			}
			else if (wps == 12)
			{
				List<ThreeDart> subResult1 = GetThreeDartFinishMissedDart1(Punkte, 9, vorhandenePunkte);				
				result.add(subResult1);
				List<ThreeDart> subResult2 = GetThreeDartFinishMissedDart1(Punkte, 5, vorhandenePunkte);
				result.add(subResult2);
			}
			else if (wps == 5)
			{
				// 5 closes the ring: its neighbours are 12 and 20, matching the 20 branch at the
				// other end.
				List<ThreeDart> subResult1 = GetThreeDartFinishMissedDart1(Punkte, 12, vorhandenePunkte);		
				result.add(subResult1);
				List<ThreeDart> subResult2 = GetThreeDartFinishMissedDart1(Punkte, 20, vorhandenePunkte);
				result.add(subResult2);
			}
			else if (wps == 25) // bull: any segment is possible
			{
				// Segment 25 stands for either bull and borders every number, so all remainders
				// Punkte - 1 down to Punkte - 20 are tried in ascending segment order; with a
				// shared vorhandenePunkte several of them may already be recorded and come back
				// empty.
				List<ThreeDart> subResult1 = GetThreeDartFinishMissedDart1(Punkte, 1, vorhandenePunkte);				
				result.add(subResult1);
				List<ThreeDart> subResult2 = GetThreeDartFinishMissedDart1(Punkte, 2, vorhandenePunkte);
				result.add(subResult2);
				List<ThreeDart> subResult3 = GetThreeDartFinishMissedDart1(Punkte, 3, vorhandenePunkte);
				result.add(subResult3);
				List<ThreeDart> subResult4 = GetThreeDartFinishMissedDart1(Punkte, 4, vorhandenePunkte);
				result.add(subResult4);
				List<ThreeDart> subResult5 = GetThreeDartFinishMissedDart1(Punkte, 5, vorhandenePunkte);
				result.add(subResult5);
				List<ThreeDart> subResult6 = GetThreeDartFinishMissedDart1(Punkte, 6, vorhandenePunkte);
				result.add(subResult6);
				List<ThreeDart> subResult7 = GetThreeDartFinishMissedDart1(Punkte, 7, vorhandenePunkte);
				result.add(subResult7);
				List<ThreeDart> subResult8 = GetThreeDartFinishMissedDart1(Punkte, 8, vorhandenePunkte);
				result.add(subResult8);
				List<ThreeDart> subResult9 = GetThreeDartFinishMissedDart1(Punkte, 9, vorhandenePunkte);
				result.add(subResult9);
				List<ThreeDart> subResult10 = GetThreeDartFinishMissedDart1(Punkte, 10, vorhandenePunkte);
				result.add(subResult10);
				List<ThreeDart> subResult11 = GetThreeDartFinishMissedDart1(Punkte, 11, vorhandenePunkte);
				result.add(subResult11);
				List<ThreeDart> subResult12 = GetThreeDartFinishMissedDart1(Punkte, 12, vorhandenePunkte);
				result.add(subResult12);
				List<ThreeDart> subResult13 = GetThreeDartFinishMissedDart1(Punkte, 13, vorhandenePunkte);
				result.add(subResult13);
				List<ThreeDart> subResult14 = GetThreeDartFinishMissedDart1(Punkte, 14, vorhandenePunkte);
				result.add(subResult14);
				List<ThreeDart> subResult15 = GetThreeDartFinishMissedDart1(Punkte, 15, vorhandenePunkte);
				result.add(subResult15);
				List<ThreeDart> subResult16 = GetThreeDartFinishMissedDart1(Punkte, 16, vorhandenePunkte);
				result.add(subResult16);
				List<ThreeDart> subResult17 = GetThreeDartFinishMissedDart1(Punkte, 17, vorhandenePunkte);
				result.add(subResult17);
				List<ThreeDart> subResult18 = GetThreeDartFinishMissedDart1(Punkte, 18, vorhandenePunkte);
				result.add(subResult18);
				List<ThreeDart> subResult19 = GetThreeDartFinishMissedDart1(Punkte, 19, vorhandenePunkte);
				result.add(subResult19);
				List<ThreeDart> subResult20 = GetThreeDartFinishMissedDart1(Punkte, 20, vorhandenePunkte);
				result.add(subResult20);
			}
		}
		// A wps that matches no branch, such as the 0 an unparseable text yields, adds nothing.
		return result;
	}
	/**
	 * Looks up the finish left after a dart scoring wurf points. It returns an empty list when
	 * Punkte is 3 or less, when the remainder is below 2 (nothing left, or the dart overshot), or
	 * when the remainder is already in vorhandenePunkte. Example: Punkte 100 and wurf 5 give 95,
	 * which, if new, is recorded and answered with GetThreeDartFinish(95).
	 */
	private static List<ThreeDart> GetThreeDartFinishMissedDart1(int Punkte, int wurf, List<Integer> vorhandenePunkte)
	{
		List<ThreeDart> result = new LinkedList<ThreeDart>();
		// Same lower bound as in GetThreeDartFinishMissedDart, so a direct call with a small score
		// also returns an empty list.
		if (Punkte > 3)
		{
			// wurf is subtracted once as plain points; callers pass a bare segment number or the
			// single-bull 25.
			int restPunkte = Punkte - wurf;
			// GetThreeDartFinish has no case for remainders of 1 or below; the contains check
			// makes the shared list act as a seen-set, so the same remainder is not reported
			// twice.
			if (restPunkte > 1 && !vorhandenePunkte.contains(restPunkte))
			{
				// The remainder is recorded before the lookup and whether or not the table has a
				// case, so a remainder such as 169 counts as seen even though its list is empty.
				vorhandenePunkte.add(restPunkte);
				result = GetThreeDartFinish(restPunkte);
			}
		}
		// Either the empty list made above or the new list from GetThreeDartFinish, so no two
		// calls share a list.
		return result;
	}
	/**
	 * Reports whether a score has a stored checkout: true for 2 to 170 except 159, 162, 163, 165,
	 * 166, 168 and 169. These are exactly the scores that have a case in GetThreeDartFinish, and
	 * every case adds at least one route, so true means that method returns a non-empty list.
	 * Example: 161 is true, 162 false, 171 false.
	 */
	public static boolean FinishPossible(int Punkte)
	{
		return Punkte  > 1 && Punkte <= 170 && 
			   Punkte != 169 && Punkte != 168 && 
			   Punkte != 166 && Punkte != 165 && Punkte != 163 && 
			   Punkte != 162 && Punkte != 159;
	}

}
