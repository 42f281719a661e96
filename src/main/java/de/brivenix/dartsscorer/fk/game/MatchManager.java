/*
 * Runs one darts match held in a Match entity, loaded by init, which must be called before
 * anything else. Each visit enters through newThrow, which scores it per game mode in
 * processThrowInGameMode, settles leg, set and match wins, picks the next player, stores
 * everything through AppDatabase and posts a GUI refresh to the main thread. undo deletes the last
 * throw, resets every player and the match counters, then replays the remaining throws through
 * newThrow as simulations, which skip storage, leg and set statistics, the debounce and the GUI
 * post. setLayoutGame must be called before any method whose posted GUI update uses layoutGame.
 * resetMatchData and restartMatch turn the match into a new copy, and the keyboard helpers forward
 * to the activity's keyboard.
 */
package de.brivenix.dartsscorer.fk.game;

import android.content.Context;
import android.util.Log;

import de.brivenix.dartsscorer.App;
import de.brivenix.dartsscorer.AppExecutors;
import de.brivenix.dartsscorer.GameActivity;
import de.brivenix.dartsscorer.db.AppDatabase;
import de.brivenix.dartsscorer.db.MatchDB;
import de.brivenix.dartsscorer.db.StatisticsDB;
import de.brivenix.dartsscorer.db.entities.Match;
import de.brivenix.dartsscorer.db.entities.Match2Player;
import de.brivenix.dartsscorer.db.entities.Player;
import de.brivenix.dartsscorer.db.entities.Throw;
import de.brivenix.dartsscorer.fk.CricketManager;
import de.brivenix.dartsscorer.fk.account.AccountUploadTask;
import de.brivenix.dartsscorer.fk.ui.game.ILayoutGame;
import de.brivenix.dartsscorer.fk.ui.keyboard.KeyboardMain;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

public class MatchManager {
	private final String LOG_TAG = this.getClass().getSimpleName();

	private Match match;
	private CricketManager cricketManager;
	private GameActivity gameActivity;
	/**
	 * Set back to 0 at the start of every newThrow and read back through
	 * getAskForCheckoutQuoteThrowId.
	 */
	private long askForCheckoutQuoteThrowId;
	/**
	 * Stack of computer throws that undo removed; executeComputerHistory takes them back from the
	 * end.
	 */
	private List<Throw> computerThrowHistory;
	private ILayoutGame layoutGame;
	/**
	 * Time of the last throw that passed the debounce check in newThrow; undo sets it to 0 so the
	 * next throw is never rejected as too fast.
	 */
	private long lastThrowMs = 0;
	/**
	 * When true, the one-second debounce in newThrow is skipped.
	 */
	private boolean isEmulator = App.isEmulator();

	/**
	 * Assigns the loaded match even when the lookup fails, builds a CricketManager only for
	 * cricket matches, and returns true only if a match was found and its id is positive.
	 */
	public boolean init(GameActivity gameActivity, long matchId) {
		this.gameActivity = gameActivity;
		this.match = new MatchDB().getMatch(gameActivity.getApplicationContext(), matchId);
		if (match != null && match.getMode() == Match.MATCH_MODE.CRICKET) {
			cricketManager = new CricketManager(match);
		}

		this.computerThrowHistory = new LinkedList<>();

		return (match != null && matchId > 0);
	}

	/**
	 * Entry point for a live keyboard throw; a null simulation means storage, speech and the GUI
	 * update all run.
	 */
	public boolean newThrow(Context context, int score, int countDarts, int checkoutAttempts) {
		return newThrow(context, score, countDarts, checkoutAttempts, null);
	}

	/**
	 * A non-null throwSimulation marks a replay from undo: that Throw object is reused as it
	 * stands, the debounce is skipped and no database write, leg or set statistics, caller speech
	 * or GUI post happens for it.
	 */
	public boolean newThrow(Context context, int score, int countDarts, int checkoutAttempts, Throw throwSimulation) {
		boolean isSecondCallNoKeyboard = (throwSimulation != null);

		// Wurf zu schnell? Ignorieren
		long currentMs = new Date().getTime();
		// Live throws closer than 1000 ms to the last one are rejected; e.g. last at 5000 ms and
		// now 5800 ms returns false without touching the match.
		if (!this.isEmulator && !isSecondCallNoKeyboard && currentMs < (lastThrowMs + 1000)) {
			Log.d(LOG_TAG, "Wurf zu schnell hintereinander");
			return false;
		}
		this.lastThrowMs = currentMs;

		Log.d(LOG_TAG, "new Throw, score: " + score + ", countDarts: " + countDarts + ", background: " + isSecondCallNoKeyboard + ", aktSet: " + match.currentSet + ", aktLeg: " + match.currentLeg + ", match.swapPlayerLastLeg: " + match.swapPlayerLastLeg);

		this.askForCheckoutQuoteThrowId = 0;

		// A finished match takes no more throws; false tells the caller the throw was not
		// recorded.
		if (match.finished) {
			return false;
		}

		Match.MATCH_MODE modeTmp = match.getMode();

		// The match's current player UUID must match one entry of the player list;
		// getCurrentPlayer returns null otherwise and the log line below would fail.
		Match2Player currentPlayer = this.getCurrentPlayer();

		Log.d(LOG_TAG, "currentPlayer: " + currentPlayer.getPlayer().name);

		List<Match2Player> playerList = this.match.getPlayerList();

		// Nur DoubleIn-Modus: Doppel-Scheiben können das Spiel starten. Dann 0 Punkte eintragen
		if (match.getMode() == Match.MATCH_MODE.X01 && match.doubleIn && score == 1) {
			// points equals startPoints only while the player has not scored in this leg, since
			// every leg start resets points to startPoints further down.
			if (currentPlayer.points == match.startPoints) {
				score = 0;
			}
		}

		String startPlayerUUID = this.match.getStartPlayer(this.match.currentSet, this.match.currentLeg);
		// The throw counters below are advanced only when getNextPlayer's UUID equals the start
		// player of the current set and leg.
		boolean isStartPlayer = (match.getNextPlayer().uuid.equals(startPlayerUUID));

		Log.d(LOG_TAG, "create throw with match-id: " + match.id);

		Throw newThrow = new Throw();
		// On replay the counters still have to advance so that later replayed throws and the live
		// state line up, but the stored throw keeps the number fields it was saved with.
		if (throwSimulation != null) {
			if (isStartPlayer) {
				match.currentThrowNumberInLeg++;
				match.currentThrowNumber++;
			}
			newThrow = throwSimulation;
		} else {
			newThrow.score = score;
			newThrow.playerUUID = currentPlayer.playerUUID;
			newThrow.matchId = match.id;
			newThrow.countDarts = countDarts;
			newThrow.setIndex = match.currentSet;
			newThrow.legIndex = match.currentLeg;
			// The counters are read into the throw before they are incremented, so the throw
			// carries the number it was made under.
			newThrow.number = match.currentThrowNumber;
			newThrow.numberInLeg = match.currentThrowNumberInLeg;
			newThrow.checkoutAttempts = checkoutAttempts;
			if (isStartPlayer) {
				match.currentThrowNumber++;
				match.currentThrowNumberInLeg++;
			}
		}

		// Wurf hier auswerten - anhand des Modus...
		boolean won = processThrowInGameMode(newThrow, currentPlayer, isSecondCallNoKeyboard);

		// Ranking-Modus: Platzierung des fertigen Spielers festlegen
		Match2Player winnerStatistics = currentPlayer;
		// In ranking mode the finisher's place is the count of players already flagged as won plus
		// one, and the leg only ends once that place exceeds countPlayers - 2; with 4 players the
		// first finisher gets place 1 (1 > 2 is false, play goes on) and the third gets place 3,
		// which ends it. Until then the finisher keeps its won flag so the rotation below skips
		// it.
		if (match.ranking && won) {
			int won_count = 0;
			for (Match2Player playerTmp : playerList) {
				if (playerTmp.won) {
					won_count++;

					if (playerTmp.ranking == 1) {
						winnerStatistics = playerTmp;
					}
				}
			}
			int ranking = won_count + 1;
			currentPlayer.won = true;
			currentPlayer.ranking = ranking;

			won = (ranking > match.countPlayers - 2);
		}

		// Punkte-orientierte Spiele: Bestimme Spieler mit den meisten Punkten
		boolean treatAsAlreadyWon = false;
		// In these point-totalling modes a win only means the last round was reached, so the
		// winner is recomputed as every player holding the highest points; with 120, 140 and 140
		// both players on 140 are flagged. treatAsAlreadyWon keeps the match-win step from setting
		// flags again.
		if (won && (modeTmp == Match.MATCH_MODE.BIGROUND || modeTmp == Match.MATCH_MODE.SPLITSCORE || modeTmp == Match.MATCH_MODE.TRAINING_HIGHSCORE || modeTmp == Match.MATCH_MODE.TRAINING_DOUBLE_SCORE || modeTmp == Match.MATCH_MODE.TRAINING_SCORE || modeTmp == Match.MATCH_MODE.TRAINING_RTC || modeTmp == Match.MATCH_MODE.TRAINING_CATCH40 || modeTmp == Match.MATCH_MODE.TRAINING_JDC)) {
			int maxScore = -1;
			for (Match2Player playerTmp : playerList) {
				if (playerTmp.points > maxScore) {
					maxScore = playerTmp.points;
				}

				playerTmp.won = false;
			}
			for (Match2Player playerTmp : playerList) {
				if (playerTmp.points >= maxScore) {
					playerTmp.won = true;
				}
			}

			treatAsAlreadyWon = true;
		}

		// Kümmere dich um Gewonnen-Aktionen
		boolean legWon = false;
		boolean setWon = false;
		boolean matchWon = false;

		Log.d(LOG_TAG, "won: " + won);
		if (won) {
			// Ersten Spieler mit Gewonnen-Flag als aktuellen Gewinner nehmen
			if (modeTmp == Match.MATCH_MODE.CRICKET || modeTmp == Match.MATCH_MODE.BIGROUND || modeTmp == Match.MATCH_MODE.SPLITSCORE) {
				for (Match2Player playerTmp : playerList) {
					if (playerTmp.won) {
						Log.d(LOG_TAG, "Spieler hat gewonnen: " + playerTmp.getDisplayName());
						currentPlayer = playerTmp;
						winnerStatistics = playerTmp;
						break;
					}
				}
			}

			// Legs, Sets und Match für die Gewinner zählen
			for (Match2Player playerTmp : playerList) {

				// The ternary binds after the ||: in Biground and Splitscore every flagged player
				// is credited with the leg, so tied players each gain one, while in all other
				// modes only currentPlayer is.
				boolean isLegWinner = (modeTmp == Match.MATCH_MODE.BIGROUND) || (modeTmp == Match.MATCH_MODE.SPLITSCORE) ? playerTmp.won : currentPlayer.playerUUID.equals(playerTmp.playerUUID);
				if (isLegWinner) {
					playerTmp.legsWon++;
					// Round counting restarts for the next leg.
					this.match.currentThrowNumberInLeg = 1;

					if (playerTmp.legsWon >= match.legCount) {

						// Noch kein Vorsprung von zwei Legs: weiterspielen
						boolean twoClearLegsMissing = false;
						// The two-clear-legs rule applies only when the option is on and the
						// player is below the cap (a cap of 0 or less means no cap), and only in
						// the deciding set: no sets, or the player one set short of the match.
						// With legCount 3, a 3–2 lead is within one leg, so play goes on, while
						// 4–2 ends the leg normally; with a cap of 5, reaching 5 legs skips the
						// check.
						if (this.match.twoClearLegsOption && (this.match.twoClearLegs <= 0 || playerTmp.legsWon < this.match.twoClearLegs)) {
							if (this.match.setCount == 0 || playerTmp.setsWon + 1 == this.match.setCount) {
								for (Match2Player playerTmp2 : playerList) {
									if (playerTmp.playerUUID == playerTmp2.playerUUID || playerTmp.legsWon - playerTmp2.legsWon > 1) {
										continue;
									}
									twoClearLegsMissing = true;
									break;
								}
							}
						}

						// With sets, the winner's legs go back to 0 and a set is counted; the
						// match is won at setCount sets, or straight away on the leg target when
						// setCount is 0.
						if (!twoClearLegsMissing) {
							if (match.setCount > 0) {
								playerTmp.legsWon = 0;
								playerTmp.setsWon++;
								setWon = true;
							}

							if (match.setCount == 0 || playerTmp.setsWon == match.setCount) {
								Log.d(LOG_TAG, "Match gewonnen!");
								if (!treatAsAlreadyWon) {
									playerTmp.won = true;
								}
								matchWon = true;
							}
						}
					}
					// legWon is set even when two clear legs are still missing, so the leg index
					// still advances and points reset.
					legWon = true;
				}
			}
			// Unless the match is over, every player starts the next leg at startPoints with the
			// won flag cleared; a set win also clears every player's legs, losers included.
			for (Match2Player playerTmp : playerList) {

				if (!matchWon) {
					playerTmp.points = match.startPoints;
					playerTmp.won = false;
				}

				if (setWon) {
					playerTmp.legsWon = 0;
				}
			}

			// Only one announcement is spoken, choosing match over set over leg.
			if (!isSecondCallNoKeyboard) {
				if (matchWon) {
					App.getInstance().getCaller().speak(Caller.SPEAK_TEXT.MATCH_WON);
				} else if (setWon) {
					App.getInstance().getCaller().speak(Caller.SPEAK_TEXT.SET_WON);
				} else {
					App.getInstance().getCaller().speak(Caller.SPEAK_TEXT.LEG_WON);
				}
			}
		}

		// Save throw to database
		if (!isSecondCallNoKeyboard) {
			// Only live throws are stored, because replayed throws are already in the list and the
			// table; the id returned by insert is written back into the throw.
			match.getThrowList().add(newThrow);
			newThrow.id = AppDatabase.getInstance().throwDao().insert(newThrow);

			// Only the thrower is written here; all players are written together after the next
			// player has been chosen.
			AppDatabase.getInstance().match2PlayerDao().update(currentPlayer);
		}

		// Statistiken speichern
		if (legWon && !isSecondCallNoKeyboard) {
			StatisticsDB.saveStatisticsLeg(match, winnerStatistics);
		}

		if (setWon && !isSecondCallNoKeyboard) {
			StatisticsDB.saveStatisticsSet(match, winnerStatistics);
		}

		// Set /Leg – Spielmodus
		if (setWon) {
			// Once the match is won the set and leg indices stay at the deciding leg; a set win
			// starts the next set at leg 0.
			if (!matchWon) {
				match.currentSet++;
				match.currentLeg = 0;
			}
		} else if (legWon) {
			if (!matchWon) {
				match.currentLeg++;
			}
		}

		Log.d(LOG_TAG, "matchWon: " + matchWon);

		if (matchWon) {
			match.finished = true;
		} else {
			if (!won) {

				// Ranking mode walks forward from the current player and wraps round, skipping
				// players already flagged as won; with 4 players, current index 3 and index 0
				// finished, j runs 0, 1 and picks index 1.
				if (match.ranking) {
					for (int i = 0; i < playerList.size(); i++) {
						if (playerList.get(i).playerUUID.equals(match.currentPlayerUUID)) {
							for (int j2 = 0; j2 < playerList.size(); j2++) {
								int j = (i + j2 + 1) % playerList.size();
								if (!playerList.get(j).won) {
									match.currentPlayerUUID = playerList.get(j).playerUUID;
									break;
								}
							}

							break;
						}
					}
				} else {
					Log.d(LOG_TAG, "Select next player.");
					// Plain rotation to the next list entry, wrapping from the last player back to
					// index 0.
					for (int i = 0; i < playerList.size(); i++) {
						if (playerList.get(i).playerUUID.equals(match.currentPlayerUUID)) {
							int playerIndex;
							if ((i + 1) < playerList.size()) {
								playerIndex = (i + 1);
							} else {
								playerIndex = 0;
							}

							Match2Player playerTmp = playerList.get(playerIndex);
							match.currentPlayerUUID = playerTmp.playerUUID;

							Log.d(LOG_TAG, "Next player: " + playerTmp.getPlayer().name);
							break;
						}
					}
				}

			} else {
				// After a leg or set win the next visit is taken by the start player the match
				// reports for the new leg.
				match.currentPlayerUUID = match.getCurrentStartPlayer();
			}
		}

		// Replays skip these writes; undo writes the match and all players once after the whole
		// replay.
		if (!isSecondCallNoKeyboard) {
			AppDatabase.getInstance().matchDao().update(match);
			for (Match2Player matchPlayer : match.getPlayerList()) {
				AppDatabase.getInstance().match2PlayerDao().update(matchPlayer);
			}
		}

		if (matchWon) {
			Log.d(LOG_TAG, "Match won!");
			StatisticsDB.saveStatisticsMatch(match);
		}

		// GUI updaten
		if (!isSecondCallNoKeyboard) {
			// won2 is the effectively final copy the lambda needs; the GUI is touched only on the
			// main thread.
			boolean won2 = matchWon;
			AppExecutors.getInstance().mainThread().execute(() -> {
				Log.d(LOG_TAG, "new Throw finished, update GUI...");

				gameActivity.updateGameFinished(won2);

				layoutGame.updateMatch(match);

				// On a match win each player with an account gets an upload task built with the
				// passed context; replays pass a null context, but they never reach this lambda.
				if (won2) {
					for (Match2Player playerX : match.getPlayerList()) {
						if (playerX.getPlayer().hasAccount()) {
							new AccountUploadTask().execute(context, playerX.playerUUID);
						}
					}
				}
			});
		}

		// True means the throw was accepted, including busts and throws that end nothing; false
		// only comes from the debounce or a finished match.
		return true;
	}

	/**
	 * Applies one throw under the match's mode, changing the player's points and the throw's
	 * score, checkout and countDarts in place, and returns true when the mode's end condition is
	 * met. Most modes end only on the player that getLastPlayer returns, so the game ends after
	 * that player's visit in the final round.
	 */
	private boolean processThrowInGameMode(Throw newThrow, Match2Player currentPlayer, boolean isSecondCallNoKeyboard) {
		Log.d(LOG_TAG, "processThrowInGameMode, score: " + newThrow.score + ", player: " + currentPlayer.getPlayer().name);

		Match.MATCH_MODE modeTmp = match.getMode();
		if (modeTmp == Match.MATCH_MODE.X01) {
			boolean entsorgen = false;
			// -2: verbleibende Punkte werfen
			if (newThrow.score == -2) {
				newThrow.score = currentPlayer.points;
			}
			// Bust rules: going below zero, or leaving 1 under double or master out; e.g. 40 left
			// and 41 scored, or 40 left and 39 scored with double out. A bust is stored with score
			// 0 and leaves points unchanged.
			if ((currentPlayer.points - newThrow.score < 0)) {
				entsorgen = true;
			}
			if ((match.doubleOut || match.masterOut) && currentPlayer.points - newThrow.score == 1) {
				entsorgen = true;
			}
			if (entsorgen) {
				// Ueberworfen, entsorgen
				newThrow.score = 0;
				Log.d(LOG_TAG, "NO SCORE");

				if (!isSecondCallNoKeyboard) {
					App.getInstance().getCaller().speak(Caller.SPEAK_TEXT.NO_SCORE);
				}
			} else if (currentPlayer.points - newThrow.score <= 0) {
				// Game won
				currentPlayer.points -= newThrow.score;
				newThrow.checkout = true;
				Log.d(LOG_TAG, "GAME WON");

				return true;
			} else {
				// Regular scoring
				currentPlayer.points -= newThrow.score;
				Log.d(LOG_TAG, newThrow.score + " SCORED");

				if (!isSecondCallNoKeyboard) {
					if (newThrow.score == 0) {
						App.getInstance().getCaller().speak(Caller.SPEAK_TEXT.NO_SCORE);
					} else {
						App.getInstance().getCaller().speak(Caller.SPEAK_TEXT.SCORED, newThrow.score);
					}
				}
			}
		} else if (modeTmp == Match.MATCH_MODE.TRAINING_SCORE || modeTmp == Match.MATCH_MODE.TRAINING_DOUBLE_SCORE || modeTmp == Match.MATCH_MODE.TRAINING_HIGHSCORE) {
			currentPlayer.points += newThrow.score;

			// The round counter times three is compared with subMode as a dart limit; with subMode
			// 30 the end comes in round 10 (30 darts). With subMode 100 the end comes in round 34
			// (102 darts), and that final throw gets countDarts 1.
			int currentDartsThrown = newThrow.numberInLeg * 3;

			Log.d(LOG_TAG, "currentDartsThrown: " + currentDartsThrown + ", match.subMode: " + match.subMode);
			if (currentDartsThrown >= match.subMode) {
				if (match.subMode == 100) {
					newThrow.countDarts = 1;
				}

				if (isLastPlayer(currentPlayer.playerUUID)) {
					newThrow.checkout = true;
					return true;
				}
			}

			if (!isSecondCallNoKeyboard) {
				if (newThrow.score == 0) {
					App.getInstance().getCaller().speak(Caller.SPEAK_TEXT.NO_SCORE);
				} else {
					App.getInstance().getCaller().speak(Caller.SPEAK_TEXT.SCORED, newThrow.score);
				}
			}
		} else if (modeTmp == Match.MATCH_MODE.CRICKET) {
			// CricketManager keeps the hit state; it returns the points this throw added, which
			// are spoken when non-zero, and the player's points are then copied from it.
			int addPoints = cricketManager.addCricketScore(newThrow.id, newThrow.score, newThrow.playerUUID);

			if (!isSecondCallNoKeyboard) {
				if (addPoints != 0) {
					App.getInstance().getCaller().speak(Caller.SPEAK_TEXT.SCORED, addPoints);
				}
			}

			currentPlayer.points = cricketManager.getCricketTypeForPlayer(newThrow.playerUUID).getPoints();

			Log.d(LOG_TAG, "currentPlayer.points: " + currentPlayer.points);

			if (cricketManager.isWinner(newThrow.playerUUID)) {
				newThrow.checkout = true;
				return true;
			} else {
				// With a round limit in subMode, once the counter passes it and the last player
				// has thrown, every player on the highest points is flagged as won.
				if (match.subMode > 0 && match.currentThrowNumberInLeg > match.subMode && isLastPlayer(currentPlayer.playerUUID)) {
					// Rundenlimit erreicht: Spieler mit den meisten Punkten gewinnt
					int maxPoints = -1;
					for (int i = 0; i < match.getPlayerList().size(); i++) {
						Match2Player player = match.getPlayerList().get(i);
						if (player.points > maxPoints) {
							maxPoints = player.points;
						}
					}

					int playersWon = 0;

					for (int i = 0; i < match.getPlayerList().size(); i++) {
						Match2Player player = match.getPlayerList().get(i);
						if (player.points == maxPoints) {
							player.won = true;
							playersWon++;
						}
					}

					// Auswertung total points, highest number total wins
					if (playersWon == 1) {
						return true;
					} else if (playersWon > 1) {
						// Ties on points go to the flagged players with the highest hits sum from
						// CricketManager; players equal on both stay flagged together.
						int maxTotal = -1;
						for (int i = 0; i < match.getPlayerList().size(); i++) {
							Match2Player player = match.getPlayerList().get(i);
							if (player.won) {
								int hitsSum = cricketManager.getCricketTypeForPlayer(player.playerUUID).getHitsSum();

								if (hitsSum > maxTotal) {
									maxTotal = hitsSum;
								}
							}
						}
						playersWon = 0;
						for (int i = 0; i < match.getPlayerList().size(); i++) {
							Match2Player player = match.getPlayerList().get(i);
							if (player.won) {
								int hitsSum = cricketManager.getCricketTypeForPlayer(player.playerUUID).getHitsSum();

								if (hitsSum == maxTotal) {
									player.won = true;
									playersWon++;
								} else {
									player.won = false;
								}
							}
						}
						return true;
					}
				}
			}
		} else if (modeTmp == Match.MATCH_MODE.TRAINING_RTC) {
			int addPoints = newThrow.score;

			currentPlayer.points += addPoints;

			// Only logged here; the RTC training end is decided by the round counter reaching 21.
			int currentDartsThrown = newThrow.numberInLeg * 3;

			Log.d(LOG_TAG, "currentDartsThrown: " + currentDartsThrown + ", match.subMode: " + match.subMode);
			if (newThrow.numberInLeg >= 21 && isLastPlayer(currentPlayer.playerUUID)) {
				newThrow.checkout = true;
				return true;
			}

			if (!isSecondCallNoKeyboard) {
				if (addPoints == 0) {
					App.getInstance().getCaller().speak(Caller.SPEAK_TEXT.NO_SCORE);
				} else {
					App.getInstance().getCaller().speak(Caller.SPEAK_TEXT.SCORED, addPoints);
				}
			}
		} else if (modeTmp == Match.MATCH_MODE.ROUND_THE_CLOCK) {
			// -2: verbleibende Ziele werfen
			if (newThrow.score == -2) {
				// Counting up, the remaining targets are whatever lifts points past the end mark;
				// without bull-out, points 15 gives 20 - 15 + 1 = 6, so points become 21, which is
				// past 20. Counting down, the remaining targets equal the points, which brings
				// them to 0.
				if (match.countUp) {
					if (match.rtc_BullOut) {
						newThrow.score = 21 - currentPlayer.points + 1;
					} else {
						newThrow.score = 20 - currentPlayer.points + 1;
					}
				} else {
					newThrow.score = currentPlayer.points;
				}
			}

			Log.d(LOG_TAG, "currentPlayer.points: " + currentPlayer.points);

			if (match.countUp) {
				currentPlayer.points += newThrow.score;
				// A player past the end who is not the last in order returns false here, and the
				// visit ends nothing.
				if ((match.rtc_BullOut && currentPlayer.points > 21) || (!match.rtc_BullOut && currentPlayer.points > 20)) {
					// Game won?
					if (isLastPlayer(currentPlayer.playerUUID)) {
						newThrow.checkout = true;
						return true;
					}
				}
			} else {
				currentPlayer.points -= newThrow.score;
				if (currentPlayer.points < 1) {
					// Game won?
					if (isLastPlayer(currentPlayer.playerUUID)) {
						newThrow.checkout = true;
						return true;
					}
				}
			}

			Log.d(LOG_TAG, "currentPlayer.points: " + currentPlayer.points);

			if (!isSecondCallNoKeyboard) {
				if (newThrow.score == 0) {
					App.getInstance().getCaller().speak(Caller.SPEAK_TEXT.NO_SCORE);
				} else {
					App.getInstance().getCaller().speak(Caller.SPEAK_TEXT.SCORED, newThrow.score);
				}
			}
		} else if (modeTmp == Match.MATCH_MODE.TRAINING_CATCH40) {
			int addPoints;
			// Throw 39 uses its own table shifted by one dart count; the same two tables appear in
			// getTotalScoreFromScore and have to be changed together.
			if (newThrow.numberInLeg == 39) {
				if (newThrow.score == 3) {
					addPoints = 3;
				} else if (newThrow.score == 4) {
					addPoints = 2;
				} else if (newThrow.score == 5 || newThrow.score == 6) {
					addPoints = 1;
				} else {
					addPoints = 0;
				}
			} else {
				if (newThrow.score == 2) {
					addPoints = 3;
				} else if (newThrow.score == 3) {
					addPoints = 2;
				} else if (newThrow.score == 4 || newThrow.score == 5 || newThrow.score == 6) {
					addPoints = 1;
				} else {
					addPoints = 0;
				}
			}

			currentPlayer.points += addPoints;

			if (newThrow.numberInLeg >= 40 && isLastPlayer(currentPlayer.playerUUID)) {
				newThrow.checkout = true;
				return true;
			}

			if (!isSecondCallNoKeyboard) {
				if (addPoints == 0) {
					App.getInstance().getCaller().speak(Caller.SPEAK_TEXT.NO_SCORE);
				} else {
					App.getInstance().getCaller().speak(Caller.SPEAK_TEXT.SCORED, addPoints);
				}
			}
		} else if (modeTmp == Match.MATCH_MODE.TRAINING_BOBS_27) {
			// The target is the round number, and 25 from round 21; a hit count scores twice the
			// target per hit, so round 5 with 2 hits gives 20, and a miss takes off twice the
			// target, here 10.
			int rightTarget = newThrow.numberInLeg;
			if (rightTarget > 20) {
				rightTarget = 25;
			}

			int addPoints;
			if (newThrow.score > 0) {
				addPoints = rightTarget * 2 * newThrow.score;
			} else {
				addPoints = -1 * (rightTarget * 2);
			}

			currentPlayer.points += addPoints;

			// Unlike the other modes this ends on any player, not only the last one: after round
			// 21, or as soon as points drop below 0, which are then set to 0.
			if (newThrow.numberInLeg >= 21) {
				newThrow.checkout = true;
				return true;
			} else {
				if (currentPlayer.points < 0) {
					currentPlayer.points = 0;
					newThrow.checkout = true;
					return true;
				}
			}

			if (!isSecondCallNoKeyboard) {
				if (newThrow.score == 0) {
					App.getInstance().getCaller().speak(Caller.SPEAK_TEXT.NO_SCORE);
				} else {
					App.getInstance().getCaller().speak(Caller.SPEAK_TEXT.SCORED, addPoints);
				}
			}
		} else if (modeTmp == Match.MATCH_MODE.BIGROUND) {
			// Same round-to-target rule as above; hits times target, e.g. 3 hits in round 21 give
			// 75, and a miss adds nothing.
			int rightTarget = newThrow.numberInLeg;
			if (rightTarget > 20) {
				rightTarget = 25;
			}

			int addPoints;
			if (newThrow.score > 0) {
				addPoints = newThrow.score * rightTarget;
			} else {
				addPoints = 0;
			}

			currentPlayer.points += addPoints;

			int currentDartsThrown = newThrow.numberInLeg * 3;

			Log.d(LOG_TAG, "currentDartsThrown: " + currentDartsThrown + ", match.subMode: " + match.subMode);
			if (newThrow.numberInLeg >= 21) {
				// Game won?
				if (isLastPlayer(currentPlayer.playerUUID)) {
					newThrow.checkout = true;
					return true;
				}
			}

			if (!isSecondCallNoKeyboard) {
				if (addPoints == 0) {
					App.getInstance().getCaller().speak(Caller.SPEAK_TEXT.NO_SCORE);
				} else {
					App.getInstance().getCaller().speak(Caller.SPEAK_TEXT.SCORED, addPoints);
				}
			}
		} else if (modeTmp == Match.MATCH_MODE.TRAINING_JDC) {
			// Points come from getTotalScoreFromScore; the game runs 19 rounds and ends after the
			// last player's visit in round 19.
			int addPoints = getTotalScoreFromScore(modeTmp, newThrow.score, newThrow.numberInLeg);

			currentPlayer.points += addPoints;

			if (newThrow.numberInLeg >= 19) {
				// Game won?
				if (isLastPlayer(currentPlayer.playerUUID)) {
					newThrow.checkout = true;
					return true;
				}
			}

			if (!isSecondCallNoKeyboard) {
				if (addPoints == 0) {
					App.getInstance().getCaller().speak(Caller.SPEAK_TEXT.NO_SCORE);
				} else {
					App.getInstance().getCaller().speak(Caller.SPEAK_TEXT.SCORED, addPoints);
				}
			}
		} else if (modeTmp == Match.MATCH_MODE.SPLITSCORE) {
			// A miss halves the points rounding up: 37 becomes 19 and 36 becomes 18; the game ends
			// after round 9.
			if (newThrow.score > 0) {
				// Punkte wie ausgewürfelt
				currentPlayer.points += newThrow.score;
			} else {
				// Punktezahl halbieren (aufgerundet)
				if (currentPlayer.points % 2 == 1) {
					currentPlayer.points = (currentPlayer.points / 2) + 1;
				} else {
					currentPlayer.points = (currentPlayer.points / 2);
				}
			}

			int currentDartsThrown = newThrow.numberInLeg * 3;

			Log.d(LOG_TAG, "currentDartsThrown: " + currentDartsThrown + ", match.subMode: " + match.subMode);
			if (newThrow.numberInLeg >= 9) {
				// Game won?
				if (isLastPlayer(currentPlayer.playerUUID)) {
					newThrow.checkout = true;
					return true;
				}
			}

			if (!isSecondCallNoKeyboard) {
				if (newThrow.score == 0) {
					App.getInstance().getCaller().speak(Caller.SPEAK_TEXT.NO_SCORE);
				} else {
					App.getInstance().getCaller().speak(Caller.SPEAK_TEXT.SCORED, newThrow.score);
				}
			}
		} else if (modeTmp == Match.MATCH_MODE.TRAINING_121) {
			boolean entsorgen = false;
			// -2: verbleibende Punkte werfen
			if (newThrow.score == -2) {
				newThrow.score = currentPlayer.points;
			}
			if ((currentPlayer.points - newThrow.score < 0)) {
				entsorgen = true;
			}
			if ((match.doubleOut || match.masterOut) && currentPlayer.points - newThrow.score == 1) {
				entsorgen = true;
			}

			// currentThrowNumber counts the player's visits on the current target. Visits 1 and 2
			// are always scored, and a third visit counts only if it checks out: from count 0 to
			// 1, then 1 to 2, and at count 2 only a checkout is accepted.
			if (currentPlayer.currentThrowNumber < 2 || (!entsorgen && currentPlayer.points - newThrow.score <= 0)) {
				// Regular scoring
				currentPlayer.currentThrowNumber++;

				if (entsorgen) {
					// Ueberworfen, entsorgen
					newThrow.score = 0;
					Log.d(LOG_TAG, "NO SCORE");

					if (!isSecondCallNoKeyboard) {
						App.getInstance().getCaller().speak(Caller.SPEAK_TEXT.NO_SCORE);
					}
				} else if (currentPlayer.points - newThrow.score <= 0) {
					// Checkout
					currentPlayer.currentPoints++;
					if (currentPlayer.currentThrowNumber == 1) {
						currentPlayer.currentTarget = currentPlayer.currentPoints;
						gameActivity.getLayoutGame().animate(ILayoutGame.ANIMATION_MODE.SHAKE, ILayoutGame.ANIMATION_TARGET.CURRENT_TARGET);
					}
					currentPlayer.currentThrowNumber = 0;
					currentPlayer.points = currentPlayer.currentPoints;
					gameActivity.getLayoutGame().animate(ILayoutGame.ANIMATION_MODE.COLOR_GREEN, ILayoutGame.ANIMATION_TARGET.CURRENT_TARGET);

					App.getInstance().getCaller().speak(Caller.SPEAK_TEXT.CHECK);

					return false;
				} else {
					currentPlayer.points -= newThrow.score;
					Log.d(LOG_TAG, newThrow.score + " SCORED");

					if (!isSecondCallNoKeyboard) {
						if (newThrow.score == 0) {
							App.getInstance().getCaller().speak(Caller.SPEAK_TEXT.NO_SCORE);
						} else {
							App.getInstance().getCaller().speak(Caller.SPEAK_TEXT.SCORED, newThrow.score);
						}
					}
				}
			} else {
				// Out of visits: in ALTERNATIVE_HOBBY the target steps down by one but not below
				// currentTarget, otherwise it drops straight back to currentTarget; e.g. fallback
				// 125 and target 128 gives 127 or 125. The result is then floored at 121.
				App.getInstance().getCaller().speak(Caller.SPEAK_TEXT.NO_SCORE);

				if (match.subMode == Match.SUBMODE_121.ALTERNATIVE_HOBBY.ordinal()) {
					if (currentPlayer.currentPoints > currentPlayer.currentTarget) {
						currentPlayer.currentPoints--;
					} else {
						// Animation: Ziel schüttelt sich
						gameActivity.getLayoutGame().animate(ILayoutGame.ANIMATION_MODE.SHAKE, ILayoutGame.ANIMATION_TARGET.CURRENT_TARGET);
					}
				} else {
					currentPlayer.currentPoints = currentPlayer.currentTarget;

					if (currentPlayer.currentTarget > 121) {
						// Animation: Ziel schüttelt sich
						gameActivity.getLayoutGame().animate(ILayoutGame.ANIMATION_MODE.SHAKE, ILayoutGame.ANIMATION_TARGET.CURRENT_TARGET);
					}
				}

				// Ergebnis muss mindestens bei 121 stehen
				if (currentPlayer.currentPoints < 121) {
					currentPlayer.currentPoints = 121;
				}

				currentPlayer.currentThrowNumber = 0;
				currentPlayer.points = currentPlayer.currentPoints;

				// Animation: Ziel rot einfärben
				gameActivity.getLayoutGame().animate(ILayoutGame.ANIMATION_MODE.COLOR_RED, ILayoutGame.ANIMATION_TARGET.CURRENT_TARGET);
			}
		}

		return false;
	}

	/**
	 * Converts a hit count into points for Bob's 27, Catch 40, Biground and JDC; other modes get
	 * the score back unchanged.
	 */
	public int getTotalScoreFromScore(Match.MATCH_MODE modeTmp, int score, int numberInLeg) {
		int addPoints;

		if (modeTmp == Match.MATCH_MODE.TRAINING_BOBS_27) {
			int rightTarget = getTargetFromThrow(numberInLeg, match);
			if (score > 0) {
				addPoints = rightTarget * 2 * score;
			} else {
				addPoints = -1 * (rightTarget * 2);
			}
		} else if (modeTmp == Match.MATCH_MODE.TRAINING_CATCH40) {
			if (numberInLeg == 39) {
				if (score == 3) {
					addPoints = 3;
				} else if (score == 4) {
					addPoints = 2;
				} else if (score == 5 || score == 6) {
					addPoints = 1;
				} else {
					addPoints = 0;
				}
			} else {
				if (score == 2) {
					addPoints = 3;
				} else if (score == 3) {
					addPoints = 2;
				} else if (score == 4 || score == 5 || score == 6) {
					addPoints = 1;
				} else {
					addPoints = 0;
				}
			}
		} else if (modeTmp == Match.MATCH_MODE.BIGROUND) {
			int rightTarget = getTargetFromThrow(numberInLeg, match);

			if (score > 0) {
				addPoints = score * rightTarget;
			} else {
				addPoints = 0;
			}
		} else if (modeTmp == Match.MATCH_MODE.TRAINING_JDC) {
			int jdcBonusPoints = 0;
			// A score of 16 counts as 6 hits plus 100 bonus points; e.g. round 2 gives 6 × 11 +
			// 100 = 166.
			if (score == 16) {
				jdcBonusPoints = 100;
				score = 6;
			}

			// Rounds 1–6 pay hits × (9 + round), e.g. round 3 with 2 hits gives 24. Rounds 7–13
			// pay score × 50 up to 3 and 50 + (score − 3) × 50 above it, e.g. 5 gives 150. Rounds
			// 14–19 pay hits × (round + 1).
			if (numberInLeg <= 6) {
				// Rounds 1 – 6
				addPoints = score * (9 + numberInLeg);
			} else if (numberInLeg <= 13) {
				// Rounds 7 – 13
				if (score > 3) {
					addPoints = 50 + ((score - 3) * 50);
				} else {
					addPoints = score * 50;
				}
			} else {
				// Rounds 14 – 19
				addPoints = score * (numberInLeg + 1);
			}

			if (jdcBonusPoints != 0) {
				addPoints = addPoints + jdcBonusPoints;
			}
		} else {
			addPoints = score;
		}

		return addPoints;
	}

	/**
	 * Target shown for a round. Mixed score training asks the match per round, Catch 40 counts up
	 * from startPoints (start 40, round 3 gives 42), and round-based modes use the round number
	 * with 25 after 20. ROUND_THE_CLOCK and any other mode get -1.
	 */
	public int getTargetFromThrow(int throwNumberInLeg, Match match) {
		Match.MATCH_MODE modeTmp = match.getMode();

		// 3333: gemischte Ziele
		if (modeTmp == Match.MATCH_MODE.TRAINING_SCORE) {
			if (match.startPoints == Match.MODUS_MIXED) {
				return match.getMixedTarget(throwNumberInLeg);
			} else {
				return match.startPoints;
			}
		} else if (modeTmp == Match.MATCH_MODE.TRAINING_DOUBLE_SCORE) {
			if (match.startPoints == Match.MODUS_MIXED) {
				return match.getMixedTarget(throwNumberInLeg);
			} else {
				return match.startPoints;
			}
		} else if (modeTmp == Match.MATCH_MODE.TRAINING_RTC) {
			if (throwNumberInLeg > 20) {
				return 25;
			}
			return throwNumberInLeg;
		} else if (modeTmp == Match.MATCH_MODE.TRAINING_CATCH40) {
			return match.startPoints + (throwNumberInLeg - 1);
		} else if (modeTmp == Match.MATCH_MODE.TRAINING_BOBS_27) {
			if (throwNumberInLeg > 20) {
				return 25;
			}
			return throwNumberInLeg;
		} else if (modeTmp == Match.MATCH_MODE.ROUND_THE_CLOCK) {
		} else if (modeTmp == Match.MATCH_MODE.BIGROUND) {
			if (throwNumberInLeg > 20) {
				return 25;
			}
			return throwNumberInLeg;
		} else if (modeTmp == Match.MATCH_MODE.TRAINING_JDC) {
			return getCurrentTarget_TrainingJDC(throwNumberInLeg);
		} else if (modeTmp == Match.MATCH_MODE.SPLITSCORE) {
			return getCurrentTarget_Splitscore(throwNumberInLeg);
		}
		return -1;
	}

	/**
	 * False when the match reports no last player, so modes that wait for the last player never
	 * end in that case.
	 */
	private boolean isLastPlayer(String playerUUID) {
		Match2Player lastPlayer = match.getLastPlayer();
		if (lastPlayer != null) {
			return lastPlayer.playerUUID.equals(playerUUID);
		} else {
			return false;
		}
	}


	/**
	 * Deletes the last throw; if it belonged to a computer player and throws remain, it is kept in
	 * computerThrowHistory and the throw before it is deleted too. The whole match is then rebuilt
	 * by resetting state and replaying every remaining throw through newThrow.
	 */
	public void undo() {
		boolean isFinished = this.match.finished;
		App.getInstance().getCaller().cancelAll();

		if (this.match.getThrowList().size() > 0) {
			Throw lastThrow = this.match.getThrowList().get(this.match.getThrowList().size() - 1);

			Match2Player matchPlayerLastThrow = this.match.getPlayer(lastThrow.playerUUID);

			AppDatabase.getInstance().throwDao().delete(lastThrow);
			this.match.getThrowList().remove(this.match.getThrowList().size() - 1);

			if (this.match.getThrowList().size() > 0 && matchPlayerLastThrow.getPlayer().computerLevel > 0) {
				computerThrowHistory.add(lastThrow);

				Throw previousThrow = this.match.getThrowList().get(this.match.getThrowList().size() - 1);
				this.match.getThrowList().remove(previousThrow);
				AppDatabase.getInstance().throwDao().delete(previousThrow);
			}

			// Set player data back to default/initial
			for (Match2Player matchPlayer : this.match.getPlayerList()) {
				matchPlayer.won = false;
				matchPlayer.legsWon = 0;
				matchPlayer.setsWon = 0;
				matchPlayer.points = this.match.startPoints;
				matchPlayer.ranking = 0;

				// Start points here must agree with resetMatchData, or replays start from a
				// different base.
				if (this.match.mode == Match.MATCH_MODE.TRAINING_SCORE.ordinal() || this.match.mode == Match.MATCH_MODE.TRAINING_HIGHSCORE.ordinal() || this.match.mode == Match.MATCH_MODE.TRAINING_RTC.ordinal() || this.match.mode == Match.MATCH_MODE.TRAINING_DOUBLE_SCORE.ordinal() || this.match.mode == Match.MATCH_MODE.TRAINING_CATCH40.ordinal() || this.match.mode == Match.MATCH_MODE.BIGROUND.ordinal() || this.match.mode == Match.MATCH_MODE.TRAINING_JDC.ordinal()) {
					matchPlayer.points = 0;
				} else if (this.match.mode == Match.MATCH_MODE.TRAINING_121.ordinal()) {
					matchPlayer.points = 121;
					matchPlayer.currentPoints = matchPlayer.points;
					matchPlayer.currentThrowNumber = 0;
					matchPlayer.currentTarget = matchPlayer.points;
				}
			}
			this.match.currentPlayerUUID = this.match.startPlayerUUID;
			this.match.currentLeg = 0;
			this.match.currentSet = 0;
			this.match.finished = false;
			this.match.currentThrowNumber = 1;
			this.match.currentThrowNumberInLeg = 1;
			this.match.uploadMatchSuccess = false;
			this.match.uploadBestPerformancesSuccess = false;

			// A new CricketManager drops the hits recorded so far, so the replay rebuilds them
			// from scratch.
			if (cricketManager != null) {
				cricketManager = new CricketManager(match);
			}

			// Alle verbleibenden Würfe erneut durchspielen
			List<Throw> allThrows2 = new LinkedList<>();
			for (Throw throwX : this.match.getThrowList()) {
				// allThrows2 holds only the throws replayed so far; when isLastLegBegin reports
				// the last leg starting and a swap was stored, the turn passes to the next player,
				// as swapStartPlayer did during play.
				if (this.match.swapPlayerLastLeg && this.match.isLastLegBegin(allThrows2)) {
					Log.d(LOG_TAG, "swap player in last leg during undo");

					this.match.currentPlayerUUID = this.match.getNextPlayer().uuid;
				}

				// Passing the stored throw as simulation reuses its numbers and skips storage, leg
				// and set statistics, speech and the GUI post; the null context is never used on
				// that path.
				newThrow(null, throwX.score, throwX.countDarts, throwX.checkoutAttempts, throwX);

				allThrows2.add(throwX);
			}

			// The rebuilt state is written once here instead of once per replayed throw.
			this.match.lastUpdate = new Date();
			AppDatabase.getInstance().matchDao().update(this.match);
			for (Match2Player matchPlayer : this.match.getPlayerList()) {
				AppDatabase.getInstance().match2PlayerDao().update(matchPlayer);
			}

			boolean isFinishedNow = this.match.finished;
			AppExecutors.getInstance().mainThread().execute(() -> {
				Log.d(LOG_TAG, "update finished, update GUI...");

				gameActivity.updateGameFinished(isFinishedNow);
				layoutGame.updateMatch(match, true);
			});
		}

		lastThrowMs = 0;
	}

	/**
	 * Adds old minus new score to the thrower's points without re-evaluating any win; e.g.
	 * changing 60 to 45 raises the points by 15. Nothing happens when the thrower is not in the
	 * match.
	 */
	public void editThrow(int oldScore, Throw thNew) {
		int diffScore = oldScore - thNew.score;

		Match2Player player = getPlayer(thNew.playerUUID);
		if (player != null && thNew != null) {
			Log.d(LOG_TAG, "editThrow, old: " + oldScore + ", new: " + thNew.score + ", diff: " + diffScore + ", player: " + player.getDisplayName());

			AppDatabase.getInstance().throwDao().update(thNew);

			player.points += diffScore;

			AppDatabase.getInstance().match2PlayerDao().update(player);

			AppExecutors.getInstance().mainThread().execute(() -> {
				Log.d(LOG_TAG, "update finished, update GUI...");

				layoutGame.updateMatch(match, false);
			});
		}
	}

	/**
	 * Ends the match at once, with the player holding the most legs as winner; because the
	 * comparison is strict, a tie goes to the first such player in list order. Set and match
	 * statistics are saved for that player.
	 */
	public void finish() {
		Log.d(LOG_TAG, "finish match");

		match.finished = true;

		String winnerPlayerUUID = "";
		int maxLegsWon = -1;
		for (Match2Player matchPlayer : match.getPlayerList()) {
			if (matchPlayer.legsWon > maxLegsWon) {
				maxLegsWon = matchPlayer.legsWon;
				winnerPlayerUUID = matchPlayer.playerUUID;
			}
		}

		Match2Player winner = null;
		for (Match2Player matchPlayer : match.getPlayerList()) {
			if (matchPlayer.playerUUID.equals(winnerPlayerUUID)) {
				matchPlayer.won = true;
				Log.d(LOG_TAG, "Spieler gewonnen: " + matchPlayer.playerUUID);
				winner = matchPlayer;
			} else {
				matchPlayer.won = false;
			}

			// Save game details for this player in database
			AppDatabase.getInstance().match2PlayerDao().update(matchPlayer);
		}

		// Statistics einmal für set und Spiel speichern
		StatisticsDB.saveStatisticsSet(match, winner);
		StatisticsDB.saveStatisticsMatch(match);

		match.lastUpdate = new Date();

		// Save match details in database
		AppDatabase.getInstance().matchDao().update(match);

		AppExecutors.getInstance().mainThread().execute(() -> {
			gameActivity.updateGameFinished(true);
			layoutGame.updateMatch(match);
		});
	}

	/**
	 * Turns an existing match into a new unsaved one: id 0, a new UUID, fresh sync times and no
	 * throws. Each player gets start values for the mode and is appended to the caller's players
	 * list, which must therefore be mutable.
	 */
	public static Match resetMatchData(Match match, List<Player> players) {
		match.id = 0;

		// neue UUID bekommt dieses Spiel
		match.uuid = UUID.randomUUID().toString();
		match.syncDeleted = false;
		match.syncCreated = new Date().getTime();
		match.syncLastUpdated = match.syncCreated;
		match.favorite = false;
		match.favoriteName = null;

		// Clear some game data
		match.setThrowList(new LinkedList<>());

		Match.MATCH_MODE modeTmp = match.getMode();

		for (Match2Player matchPlayer : match.getPlayerList()) {
			matchPlayer.matchId = 0;
			matchPlayer.won = false;
			matchPlayer.legsWon = 0;
			matchPlayer.setsWon = 0;
			matchPlayer.points = match.startPoints;
			matchPlayer.matchId = 0;

			// Point-totalling training modes start at 0 and the 121 mode at 121, matching the
			// values undo restores.
			if (modeTmp == Match.MATCH_MODE.TRAINING_SCORE || modeTmp == Match.MATCH_MODE.TRAINING_HIGHSCORE || modeTmp == Match.MATCH_MODE.TRAINING_RTC || modeTmp == Match.MATCH_MODE.TRAINING_DOUBLE_SCORE || modeTmp == Match.MATCH_MODE.TRAINING_CATCH40 || modeTmp == Match.MATCH_MODE.BIGROUND || modeTmp == Match.MATCH_MODE.TRAINING_JDC) {
				matchPlayer.points = 0;
			} else if (modeTmp == Match.MATCH_MODE.TRAINING_121) {
				matchPlayer.points = 121;
				matchPlayer.currentPoints = matchPlayer.points;
				matchPlayer.currentThrowNumber = 0;
				matchPlayer.currentTarget = matchPlayer.points;
			}

			players.add(matchPlayer.getPlayer());
		}

		match.currentThrowNumber = 1;
		match.currentThrowNumberInLeg = 1;
		match.currentLeg = 0;
		match.currentSet = 0;
		match.currentPlayerUUID = match.startPlayerUUID;
		match.finished = false;
		match.date = new Date();
		match.lastUpdate = new Date();

		if (modeTmp == Match.MATCH_MODE.X01 || modeTmp == Match.MATCH_MODE.BIGROUND || modeTmp == Match.MATCH_MODE.SPLITSCORE) {
		} else if (modeTmp == Match.MATCH_MODE.ROUND_THE_CLOCK) {
		}

		return match;
	}

	/**
	 * After createMatch stores the new match, its id is copied into every player entry; cricket
	 * gets a new CricketManager before that.
	 */
	public void restartMatch() {
		List<Player> players = new LinkedList<>();
		match = MatchManager.resetMatchData(match, players);
		if (match.getMode() == Match.MATCH_MODE.CRICKET) {
			cricketManager = new CricketManager(match);
		}

		// Neues Match in Datenbank
		new MatchDB().createMatch(gameActivity.getApplicationContext(), match, players);
		for (Match2Player matchPlayer : match.getPlayerList()) {
			matchPlayer.matchId = match.id;
		}

		AppExecutors.getInstance().mainThread().execute(() -> {
			gameActivity.updateGameFinished(false);
			layoutGame.updateMatch(match);
		});
	}

	/**
	 * Looks up the player whose UUID equals the match's current player UUID, or null when none
	 * matches.
	 */
	private Match2Player getCurrentPlayer() {
		String currentPlayerUUID = match.getCurrentPlayerUUID();
		List<Match2Player> players = match.getPlayerList();
		for (Match2Player matchPlayer : players) {
			if (matchPlayer.playerUUID.equals(currentPlayerUUID)) {
				return matchPlayer;
			}
		}
		return null;
	}

	private Match2Player getPlayer(String playerUUID) {
		List<Match2Player> players = match.getPlayerList();
		for (Match2Player matchPlayer : players) {
			if (matchPlayer.playerUUID.equals(playerUUID)) {
				return matchPlayer;
			}
		}
		return null;
	}

	/**
	 * Returns 0 when no current player can be found.
	 */
	public int getCurrentScore() {
		Match2Player currentPlayer = getCurrentPlayer();
		if (currentPlayer != null) {
			return currentPlayer.points;
		} else {
			return 0;
		}
	}

	public void showFinishEndlessMatchButton(boolean show) {
		gameActivity.showFinishEndlessMatchButton(show);
	}

	public Match getMatch() {
		return this.match;
	}

	public void setLayoutGame(ILayoutGame layoutGame) {
		this.layoutGame = layoutGame;
	}

	/**
	 * All keyboard helpers do nothing while the activity or its keyboard is missing.
	 */
	public void setKeyboardFinishButtons(int finishScore, boolean finish1Possible, boolean finish2Possible, boolean finish3Possible) {
		if (gameActivity != null && gameActivity.getKeyboard() != null) {
			gameActivity.getKeyboard().setKeyboardFinishButtons(finishScore, finish1Possible, finish2Possible, finish3Possible);
		}
	}

	public void setKeyboardEnabledButtons(int buttonsDisabledFrom) {
		if (gameActivity != null && gameActivity.getKeyboard() != null) {
			gameActivity.getKeyboard().setKeyboardEnabledButtons(buttonsDisabledFrom);
		}
	}

	public void setKeyboardEnabledButtons(int buttonsDisabledFrom, int buttonsDisabledTo) {
		if (gameActivity != null && gameActivity.getKeyboard() != null) {
			gameActivity.getKeyboard().setKeyboardEnabledButtons(buttonsDisabledFrom, buttonsDisabledTo);
		}
	}

	public void setKeyboardCurrentMaxScore(int currentMaxScore) {
		if (gameActivity != null && gameActivity.getKeyboard() != null) {
			gameActivity.getKeyboard().setCurrentMaxScore(currentMaxScore);
		}
	}

	/**
	 * Only KeyboardMain takes a finish dart count; other keyboards ignore the call.
	 */
	public void setKeyboardFinishDarts(int finishDarts) {
		if (gameActivity != null && gameActivity.getKeyboard() != null && gameActivity.getKeyboard() instanceof KeyboardMain) {
			((KeyboardMain) gameActivity.getKeyboard()).setFinishDarts(finishDarts);
		}
	}

	public void deleteGame() {
		new MatchDB().deleteGame(gameActivity.getApplicationContext(), match);
	}

	public void deleteGamePhysically() {
		new MatchDB().deleteGamePhysically(gameActivity.getApplicationContext(), match);
	}

	public long getAskForCheckoutQuoteThrowId() {
		return askForCheckoutQuoteThrowId;
	}

	public CricketManager getCricketManager() {
		return cricketManager;
	}

	/**
	 * True once the match holds at least one throw.
	 */
	public boolean isOpened() {
		return (match != null && match.getThrowList() != null && match.getThrowList().size() > 0);
	}

	public boolean hasComputerThrowHistory() {
		return (computerThrowHistory != null && computerThrowHistory.size() > 0);
	}

	/**
	 * Takes the most recent computer throw that undo removed and feeds it back as a live throw
	 * with 0 checkout attempts, so the one-second debounce applies to it.
	 */
	public void executeComputerHistory() {
		if (hasComputerThrowHistory()) {
			Throw t = computerThrowHistory.get(computerThrowHistory.size() - 1);
			computerThrowHistory.remove(computerThrowHistory.size() - 1);

			newThrow(gameActivity.getApplicationContext(), t.score, t.countDarts, 0);
		}
	}

	public void setLastThrowMs(long lastThrowMs) {
		this.lastThrowMs = lastThrowMs;
	}

	/**
	 * Before the first throw the swap also becomes the start player. Afterwards only
	 * swapPlayerLastLeg records whether the new current player differs from the start player, and
	 * undo uses that flag to replay the swap.
	 */
	public void swapStartPlayer() {
		this.match.currentPlayerUUID = this.match.getNextPlayer().uuid;

		if (this.match.getThrowList() == null || this.match.getThrowList().size() == 0) {
			// Vor dem ersten Wurf zählt nur der aktuelle Spieler
			this.match.startPlayerUUID = this.match.currentPlayerUUID;
		} else {
			match.swapPlayerLastLeg = !this.match.currentPlayerUUID.equals(this.match.startPlayerUUID);

			Log.d(LOG_TAG, "match.currentPlayerUUID: " + match.currentPlayerUUID);
			Log.d(LOG_TAG, "match.startPlayerUUID: " + match.startPlayerUUID);
			Log.d(LOG_TAG, "match.swapPlayerLastLeg: " + match.swapPlayerLastLeg);
		}

		match.lastUpdate = new Date();
		AppDatabase.getInstance().matchDao().update(match);
	}

	/**
	 * Fixed target for rounds 1–9, with rounds 3 and 6 returning negative values; any other round
	 * gives -1.
	 */
	public int getCurrentTarget_Splitscore(int throwNumberInLeg) {
		// Ziel je Runde; Sonderrunden als negative Werte
		switch (throwNumberInLeg) {
			case 1:
				return 15;
			case 2:
				return 16;
			case 3:
				return -2;
			case 4:
				return 17;
			case 5:
				return 18;
			case 6:
				return -3;
			case 7:
				return 19;
			case 8:
				return 20;
			case 9:
				return 25;
			default:
				return -1;
		}
	}

	/**
	 * Rounds 1–6 give 10 to 15, rounds 7–13 give 1, 4, … 19 (round 9 gives 1 + 2 × 3 = 7), and
	 * rounds 14–19 give 15 to 20.
	 */
	public int getCurrentTarget_TrainingJDC(int throwNumberInLeg) {
		// Fixed target pro Runde
		if (throwNumberInLeg <= 6) {
			// Round 1 – 6
			return 9 + throwNumberInLeg;
		} else if (throwNumberInLeg <= 13) {
			// Round 7 – 13
			return 1 + ((throwNumberInLeg - 7) * 3);
		} else {
			// Round 14 – 19
			return throwNumberInLeg + 1;
		}
	}
}
