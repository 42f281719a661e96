/*
 * Simulates the computer player's three-dart turn inside a dialog: init binds the views and starts
 * a Timer, and each tick throws one simulated dart on the UI thread. Each tick picks a target with
 * getTargetNeu and rolls the outcome with Shoot, using hit rates looked up from the player's
 * computer level. It then draws a marker on the board image with DartVisualisieren and updates the
 * labels. The timer is stopped and the turn is booked through newThrow once the score reaches
 * zero, can no longer be finished, or three darts have been thrown. The fields points, scoreTotal,
 * currentThrow, dart1, dart2, ziel1 and lastDart carry state between ticks and are reset at the
 * start of each simulation.
 */
package de.brivenix.dartsscorer.ui.components;

import android.util.Log;
import android.view.View;

import de.brivenix.dartsscorer.App;
import de.brivenix.dartsscorer.AppExecutors;
import de.brivenix.dartsscorer.R;
import de.brivenix.dartsscorer.fk.ThreeDart;
import de.brivenix.dartsscorer.fk.ThreeDartFinish;

import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

// Klasse zur Darstellung des Computer-Spielers
public class ComputerThrow {
    private final String LOG_TAG = this.getClass().getSimpleName();
    private android.app.Activity activity;
    private android.view.View view;
    /**
     * Index of the next dart, 0 to 2; reaching 3 ends the turn. After a checkout it equals the
     * number of darts used.
     */
    private int currentThrow = 0;
    private int scoreTotal;
    private de.brivenix.dartsscorer.fk.game.MatchManager matchManager;
    private de.brivenix.dartsscorer.db.entities.Match2Player match2Player;
    private androidx.appcompat.app.AlertDialog dialog;
    /**
     * Displayed texts of the first two darts and the target of the first dart, read by
     * getTargetNeu to follow a finish route or repeat the scoring target; lastDart keeps the raw
     * result for the double-out check.
     */
    private String dart1, dart2, lastDart, ziel1;
    /**
     * Remaining score, counted down per dart; it can drop below zero on an overshoot.
     */
    private int points;
    private android.widget.ImageView imageViewTarget1, imageViewTarget2, imageViewTarget3, imageViewBoard;
    private android.widget.TextView textViewScore1, textViewScore2, textViewScore3, textViewScoreTotal;
    private Random random;
    /**
     * Board numbers clockwise with 20 at the top; index i covers the 18-degree wedge centred on
     * i*18 degrees, e.g. 6 at index 5 sits at 90 degrees, right of centre.
     */
    private int [] numbers = {20,1,18,4,13,6,10,15,2,17,3,19,7,16,8,11,14,9,12,5};

    /**
     * Does nothing; init must be called before the object is used, and init starts the simulation
     * straight away.
     */
    public ComputerThrow(){}

    // Initialisierung
    public void init(android.app.Activity activity,
                     android.view.View view,
                     de.brivenix.dartsscorer.db.entities.Match2Player match2Player,
                     de.brivenix.dartsscorer.fk.game.MatchManager matchManager,
                     androidx.appcompat.app.AlertDialog dialog){
        this.activity = activity;
        this.view = view;
        this.match2Player = match2Player;
        this.matchManager = matchManager;
        this.dialog = dialog;

        imageViewTarget1 = view.findViewById(R.id.layoutComputer_imageViewTarget1);
        imageViewTarget2 = view.findViewById(R.id.layoutComputer_imageViewTarget2);
        imageViewTarget3 = view.findViewById(R.id.layoutComputer_imageViewTarget3);
        imageViewBoard = view.findViewById(R.id.layoutComputer_imageViewBoard);
        textViewScore1 = view.findViewById(R.id.layoutComputer_textViewThrow1);
        textViewScore2 = view.findViewById(R.id.layoutComputer_textViewThrow2);
        textViewScore3 = view.findViewById(R.id.layoutComputer_textViewThrow3);
        textViewScoreTotal = view.findViewById(R.id.layoutComputer_textViewThrowTotal);

        startSimulation();
    }

    // ...die Computer-Simulation (inklusive Animation)
    private void startSimulation(){
        // diese Pfeil-Bildchen zunächst ausblenden
        // die Punktwerte der Darts zurücksetzen
        imageViewTarget1.setVisibility(View.GONE);
        imageViewTarget2.setVisibility(View.GONE);
        imageViewTarget3.setVisibility(View.GONE);
        textViewScore1.setText("-");
        textViewScore2.setText("-");
        textViewScore3.setText("-");
        textViewScoreTotal.setText("0");

        // Wahrscheinlichkeiten für Trefferquoten des Computerspielers auslesen
        double prozent = getPercentage(match2Player.getPlayer().computerLevel);
        double prozentCheckoutAverage = getCheckoutAverage(match2Player.getPlayer().computerLevel);
        double prozentTripleAverage = getTriplePercentage(match2Player.getPlayer().computerLevel);

        // lokale Klassenvariablen zurücksetzen
        scoreTotal = 0;
        currentThrow = 0;
        dart1 = dart2 = "";
        ziel1 = "";
        lastDart = "";
        // Starting score of the turn; darts are subtracted locally, and only the booked total
        // reaches the match through newThrow.
        points = match2Player.points;
        random = new Random();

        // Timer, der in regelmäßigen Abständen von einem Computerdart ausgeführt wird
        Timer timer;
        timer = new Timer("Timer");
        long delayMs = 2000;
        long periodMs = 1500;
        // The Timer runs on its own background thread, with the first tick after 2 s and then one
        // every 1.5 s. Each tick touches views and the shared fields, so its work is posted to the
        // UI thread, where ticks run one after another.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // innerhalb der run-Methode passieren alle notwendigen Dinge
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(LOG_TAG, "Timer, currentThrow index: " + currentThrow);
                        Log.d(LOG_TAG, "Punkte = " + points + ", currentThrow index: " + currentThrow + ", lastDart: " + lastDart);

                        // Abbruch-Bedingungen checken: der Score ging auf Null oder ist nicht mehr auscheckbar
                        if (points == 0){
                            // Abbruch des Timers
                            timer.cancel();

                            // bei Double-Out muss der letzte Dart ein Double gewesen sein, sonst wird der Wurf auf 0 gesetzt
                            boolean gecheckt = true;
                            // Under double-out the last dart must start with D, e.g. "D16" or
                            // "D25"; a finish on a single or triple counts as a bust and books
                            // zero points over three darts.
                            if(matchManager.getMatch().doubleOut && !lastDart.startsWith("D"))
                                gecheckt = false;

                            // Example: with 60 left, darts 20 then D20 reach zero after the second
                            // dart, so the next tick books 60 points with 2 darts.
                            if (gecheckt)
                                // Übernahme des Wurf-Scores
                                newThrow(scoreTotal, currentThrow);
                            else
                                // Übernahme eines Wurfs von 0 Punkten
                                newThrow(0, 3);

                            return;
                        } else if ((matchManager.getMatch().doubleOut && points < 2) ||
                                (!matchManager.getMatch().doubleOut && points < 1)){
                            // Abbruch des Timers
                            timer.cancel();

                            // Übernahme des 0-Punkte-Wurfs
                            newThrow(0, 3);

                            // Reached on a bust: an overshoot, or a remainder of 1 under
                            // double-out (below 1 otherwise). Example: with 32 left, a T20 makes
                            // points -28, and the turn is booked as 0 points over 3 darts.
                            return;
                        }

                        // alle 3 Darts schon geworfen?
                        if (currentThrow >= 3){
                            // Abbruch des Timers
                            timer.cancel();

                            // Übernahme des Wurf-Scores
                            newThrow(scoreTotal, 3);

                            // Three darts without a finish or bust book the summed scoreTotal with
                            // 3 darts. Each branch cancels the timer so that no later tick books a
                            // second time, and the early returns skip the currentThrow increment.
                            return;
                        }

                        // Optimales ZIEL ermitteln/setzen
                        List<ThreeDart> finishOptions = ThreeDartFinish.GetThreeDartFinish(match2Player.points);
                        ThreeDart finish = null;
                        if (finishOptions.size() > 0)
                            finish = finishOptions.get(0);
                        String ziel = getTargetNeu(points, finish, currentThrow,dart1, dart2, ziel1);

                        // Simulation des Wurfs...
                        String wurfZahl = Shoot(ziel, prozent, prozentCheckoutAverage, prozentTripleAverage);

                        Log.d(LOG_TAG, "Punkte: " + wurfZahl + ", Ziel: " + ziel + ", points: " + points + ", last: " + lastDart);

                        // Dart und Score visualisieren
                        int scorePerDart = ThreeDart.GetPunkteVonStr(wurfZahl);
                        // scoreTotal is the turn total that is shown in the label and booked at
                        // the end, while points is the remainder used for the finish and bust
                        // checks.
                        scoreTotal += scorePerDart;
                        DartVisualisieren(wurfZahl, ziel, currentThrow);
                        // lastDart keeps the raw string, e.g. "D16" or "O16", so the double-out
                        // test sees the prefix even though the label shows "Out".
                        lastDart = wurfZahl;
                        points = points - ThreeDart.GetPunkteVonStr(wurfZahl);
                        String scoreText = wurfZahl;
                        // Out throws and any empty result are shown as "Out", and dart1 and dart2
                        // then store "Out" as well.
                        if (scoreText == null || scoreText.length() == 0 || scoreText.startsWith("O"))
                            scoreText = "Out";

                        // Wurf in den Text-Labels darstellen, Ziel-Wurf merken
                        if (currentThrow == 0){
                            textViewScore1.setText(scoreText);
                            dart1 = scoreText;
                            ziel1 = ziel;
                        } else if (currentThrow == 1){
                            textViewScore2.setText(scoreText);
                            dart2 = scoreText;
                        } else if (currentThrow == 2){
                            textViewScore3.setText(scoreText);
                        }
                        textViewScoreTotal.setText(scoreTotal + "");

                        // Score-Index hochzählen
                        currentThrow++;
                    }
                });
            }
        }, delayMs, periodMs);
    }

    // den Computer-Dart einbuchen
    private void newThrow(int punkte, int dartsNeeded){
        // Closes the dialog on the UI thread, then hands the booking to the disk-IO executor so
        // matchManager.newThrow runs off the UI thread; punkte is the turn score and dartsNeeded
        // the darts used. Exceptions from dismissing or submitting are only printed.
        try{
            // Dialog schließen
            dialog.dismiss();

            // Code in einem eigenen Thread (siehe AppExecutors) ausführen
            AppExecutors.getInstance().diskIO().execute(() -> {
                matchManager.newThrow(activity.getApplicationContext(), punkte, dartsNeeded, 0);
            });
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    // Zielscheiben-Bildchen an die Stelle des Einschlags verschieben
    private void DartVisualisieren(String zahl, String ziel, int nummer){
        // The drawing width of the board is taken as 96.1% of the measured image width, and the
        // centre as half of that; the ring distances below use fractions of the full measured
        // width.
        int bildbreite = (int) (imageViewBoard.getMeasuredWidth() * 0.961);
        Log.d(LOG_TAG, "visualize dart " + nummer + ", target: " + ziel + ", zahl: " + zahl + ", boardWidth: " + bildbreite);

        // The hit string decides the ring and the wedge; the target string only matters for single
        // hits, to keep the marker near the ring that was aimed at.
        int iZahl = ThreeDart.GetSinglePunkteVonStr(zahl);
        boolean bZahlD = zahl.startsWith("D");
        boolean bZahlT = zahl.startsWith("T");
        boolean bZahlO = zahl.startsWith("O");
        int iZiel = ThreeDart.GetSinglePunkteVonStr(ziel);
        boolean bZielD = ziel.startsWith("D");
        boolean bZielT = ziel.startsWith("T");
        boolean bZielO = ziel.startsWith("O");

        // Länge vom Mittelpunkt aus (verschiedene Angaben)
        float innendoubleLaenge = imageViewBoard.getMeasuredWidth() * 0.354f;
        float innensingleTripleLaenge = imageViewBoard.getMeasuredWidth() * 0.323f;
        float aussentripleLaenge = imageViewBoard.getMeasuredWidth() * 0.217f;
        float innensingleoutdoubleLaenge = imageViewBoard.getMeasuredWidth() * 0.188f;
        float doubleLaenge = imageViewBoard.getMeasuredWidth() * 0.394f;
        float laenge = 0;
        float singleBullLaenge = imageViewBoard.getMeasuredWidth() * 0.02f;
        float singleBullLaengeRedRand = imageViewBoard.getMeasuredWidth() * 0.057f;
        float winkel = 0;

        // getroffene Zahl war NICHT das BULLSEYE
        if (iZahl != 25){
            // Kalkulation je nachdem, in welches Feld getroffen wurde bzw. getroffen werden sollte
            if (bZahlD)  // DOUBLE getroffen?
                laenge = innensingleTripleLaenge + (innendoubleLaenge - innensingleTripleLaenge) * random.nextFloat();
            else if (bZahlT)
                laenge = innensingleoutdoubleLaenge + (aussentripleLaenge - innensingleoutdoubleLaenge) * random.nextFloat();
            else if (bZahlO)
                laenge = innendoubleLaenge + (doubleLaenge - innendoubleLaenge) * random.nextFloat();
            else if (bZielT) {
                // A missed triple usually lands in the half of the outer single area next to the
                // triple ring, e.g. 0.217 to 0.270, and sometimes in the half of the inner single
                // area next to it.
                if (random.nextInt() % 4 == 1)
                    laenge = innensingleoutdoubleLaenge - ((innensingleoutdoubleLaenge - singleBullLaengeRedRand) * random.nextFloat() / 2);
                else laenge = aussentripleLaenge + ((innensingleTripleLaenge - aussentripleLaenge) * random.nextFloat() / 2);
            } else if (bZielD) {
                // A missed double that stays in the single lands within the outer quarter of the
                // outer single area, just inside the double ring.
                laenge = innensingleTripleLaenge - ((innensingleTripleLaenge - aussentripleLaenge) * random.nextFloat() / 4);
            } else {
                // A plain single lands anywhere in the inner or the outer single area.
                if (random.nextInt() % 4 == 1)
                    laenge = innensingleoutdoubleLaenge - (innensingleoutdoubleLaenge - singleBullLaengeRedRand) * random.nextFloat();
                else laenge = aussentripleLaenge + (innensingleTripleLaenge - aussentripleLaenge) * random.nextFloat();
            }

            // Winkel muss jetzt nur noch nach der Zahl richtig gesetzt werden
            for (int i=0; i<numbers.length;i++){
                if (numbers[i] == iZahl){
                    winkel = i * 18;
                    break;
                }
            }
            winkel -= 9;
            winkel = winkel + random.nextInt(18);
        }

        // BULLSEYE getroffen
        else{
            // Bull: D25 lands within 0.02 of the width and 25 between 0.02 and 0.057, both at a
            // random angle.
            if (bZahlD)
                // ins DoppelBullsEye
                laenge = 0 + (singleBullLaenge - 0) * random.nextFloat();
            else  // ins (Single-)Bulls Auge
                laenge = singleBullLaenge + (singleBullLaengeRedRand - singleBullLaenge) * random.nextFloat();
            // Winkel nach 360°
            winkel = random.nextInt(360);
        }

        Log.d(LOG_TAG, "Winkel: " + winkel + ", laenge: " + laenge);

        // X- und Y-Zielpunkt (je nach Winkel) bestimmen
        float mitteX = (float) (bildbreite / 2);
        float mitteY = (float) (bildbreite / 2);
        Log.d(LOG_TAG, "mitteX: " + mitteX + ", mitteY: " + mitteY);
        // 0 degrees points straight up and angles grow clockwise. x adds sin*r, and y subtracts
        // cos*r because screen y grows downward; at 90 degrees the marker sits r to the right of
        // the centre.
        float x_ergebnis = mitteX + (float) Math.sin(ConvertDegreesToRadians (winkel)) * laenge;
        float y_ergebnis = mitteY + (float) Math.cos(ConvertDegreesToRadians (winkel)) * -1 * laenge;

        // das entsprechende Zielscheibe-Bild positionieren (und einblenden)
        if (nummer == 0){
            imageViewTarget1.setX(x_ergebnis);
            imageViewTarget1.setY(y_ergebnis);
            imageViewTarget1.setVisibility(View.VISIBLE);
        }
        else if (nummer == 1){
            imageViewTarget2.setX(x_ergebnis);
            imageViewTarget2.setY(y_ergebnis);
            imageViewTarget2.setVisibility(View.VISIBLE);
        }
        else if (nummer == 2){
            imageViewTarget3.setX(x_ergebnis);
            imageViewTarget3.setY(y_ergebnis);
            imageViewTarget3.setVisibility(View.VISIBLE);
        }
    }

    // hier liegt die Kern-Logik
    private String Shoot(String ziel, double prozent, double prozentCheckoutAverage, double prozentTripleAverage){
        // Rolls one dart. Prozente is 0 to 99, so a rate of 33 hits on rolls 0 to 32, i.e. 33%;
        // further rolls decide the misses. The result is a plain number for a single, a D or T
        // prefix for a double or triple, an O prefix for an out, and 25 or D25 for the bull.
        int iZiel = ThreeDart.GetSinglePunkteVonStr(ziel);
        boolean bZielD = ziel.startsWith("D");
        boolean bZielT = ziel.startsWith("T");

        int iPercentage = (int) prozent;
        int iPercentageCheckoutAverage = (int) prozentCheckoutAverage;
        int iPercentageTripleAverage = (int) prozentTripleAverage;

        int Prozente = random.nextInt(100);

        // BULLSEYE als Ziel
        if (iZiel == 25){
            if (Prozente < iPercentageCheckoutAverage)
                return ziel;

            // wenn DOUBLEBULL Ziel war, wird mit der Trefferquote zumindest noch Single-Bull geworfen
            if (bZielD) {
                int Prozente_Double = random.nextInt(100);
                if (Prozente_Double < iPercentage)
                    return "25";
            }

            // sonst landet der Dart in einem zufälligen Feld
            int Prozente_Bull_HEAVY = random.nextInt(numbers.length);
            return numbers[Prozente_Bull_HEAVY] + "";
        }

        // PUNKTZAHL als Ziel
        int Prozente_DoppelAufPunktzahl;
        int Prozente_TripleAufPunktzahl;
        // wenn ein DOUBLE das Ziel war
        if (bZielD){
            // der prozentCheckoutAverage entsprechende Wert sollte getroffen werden (wurde oben schon gewürfelt diesbezüglich)
            if (Prozente < iPercentageCheckoutAverage){
                return ziel;
            }
            else {
                int verfehlt = random.nextInt(100);
                if (verfehlt < 50){
                    // mit 65% Wahrscheinlichkeit ins Aus, sonst ins Single-Feld
                    Prozente_DoppelAufPunktzahl = random.nextInt(100);
                    if (Prozente_DoppelAufPunktzahl < 65){
                        return "O"+iZiel;
                    }
                    else
                        return iZiel + "";
                }
                else{
                    // ein Nachbar-Feld wird geworfen
                    int nachbar = GetDiffNumber(iPercentage, iZiel);
                    int doppelwahrscheinlichkeit = random.nextInt(100);
                    if (doppelwahrscheinlichkeit < iPercentageCheckoutAverage){
                        // DOUBLE wird geworfen
                        return "D" + nachbar;
                    }
                    else{
                        // der Nachbar wird geworfen
                        Prozente_DoppelAufPunktzahl = random.nextInt(100);
                        if (Prozente_DoppelAufPunktzahl < 65){
                            return "O"+nachbar;
                        }
                        else
                            return nachbar + "";
                    }
                }
            }
        }

        // wenn ein TRIPLE das Ziel war
        else if (bZielT){
            if (Prozente < iPercentageTripleAverage)
                return ziel;
            else{ // daneben
                int trefferquote_single = random.nextInt(100);
                if (trefferquote_single < iPercentage){

                    // treffe ich im SINGLE-Feld??
                    Prozente_DoppelAufPunktzahl = random.nextInt(100);
                    if (Prozente_DoppelAufPunktzahl < 98){
                        return iZiel + "";
                    }
                    else{
                        return "D"+iZiel;
                    }
                }
                else{  // verfehlt
                    // Nachbarn werfen (gehen wir zunächst davon aus, dass es ebenfalls ein SINGLE-Feld ist
                    // ...oder zum Nachbarn noch das Triplefeld getroffen wird
                    int nachbar = GetDiffNumber(iPercentage, iZiel);

                    // Nachbar-Triple trifft?
                    Prozente_TripleAufPunktzahl = random.nextInt(100);
                    if (Prozente_TripleAufPunktzahl < iPercentageTripleAverage){
                        return "T"+nachbar;
                    } else {
                        // NachbarSingle
                        Prozente_DoppelAufPunktzahl = random.nextInt(100);
                        if (Prozente_DoppelAufPunktzahl < 98){
                            return nachbar + "";
                        } else // im SchwachsinnsDoppel gelandet
                            return "D"+nachbar;
                    }
                }
            }
        }
        // ein SINGLE-Feld soll getroffen werden
        else{
            if (Prozente < (int) prozent)
                return ziel;
            else{  // daneben
                int trefferquote_single = random.nextInt(100);
                if (trefferquote_single > 97)
                    // Schwachsinnsdouble getroffen
                    return "D"+ziel;
                else if (trefferquote_single > 82)
                    // Schwachsinnstriple getroffen
                    return "T"+ziel;
                else{
                    // Nachbarn werfen
                    int nachbar = GetDiffNumber(iPercentage, iZiel);
                    int trefferquote_nachbar = random.nextInt(100);
                    if (trefferquote_nachbar > 97)
                        // Schwachsinnsdouble getroffen
                        return "D"+nachbar;
                    else if (trefferquote_nachbar > 83)
                        // Schwachsinnstriple getroffen
                        return "T"+nachbar;
                    else
                        // ans Nachbar-Single gestiefelt
                        return nachbar + "";
                }
            }
        }
    }

    // liefert eine zufällige Nachbarzahl zur iZiel-Zahl
    // eine Abweichung von 1 bis 3 Feldern ist möglich
    private int GetDiffNumber(int iPercentage, int iZiel){
        // Richtung (positiv, negativ)
        int richtung = 1;
        // The direction is -1 or +1 with equal chance.
        int wahrscheinlichkeit = random.nextInt(100);
        if (wahrscheinlichkeit < 50)
            richtung = -1;

        // Abweichung
        int abweichung = 1;
        // Deviation: rolls 0 to 84 give 1 field, 85 to 96 give 2 and 97 to 99 give 3, i.e. 85%,
        // 12% and 3%.
        wahrscheinlichkeit = random.nextInt(100);
        if (wahrscheinlichkeit >= 85)
            abweichung = 2;
        if (wahrscheinlichkeit >= 97)
            abweichung = 3;

        // A number not in the table keeps start index 0, the wedge of 20.
        int iStartIndex = 0;
        for (int zaehler = 0; zaehler < numbers.length; zaehler++){
            if (numbers[zaehler] == iZiel){
                iStartIndex = zaehler;
                break;
            }
        }
        // Java's % keeps the sign, so negative positions are wrapped by adding 20. Example: 20 at
        // index 0, direction -1 and deviation 2 give -2, which becomes 18, the number 12.
        int fertigPosition = iStartIndex + (richtung * abweichung);
        fertigPosition = fertigPosition%numbers.length;
        if (fertigPosition < 0)
            fertigPosition = fertigPosition + numbers.length;

        return numbers[fertigPosition];
    }

    // diese Methode ermittelt das aktuelle Ziel, das für den nächsten Dart ins Visier genommen werden sollte
    private String getTargetNeu(int points, ThreeDart finish, int currentThrow, String dart1, String dart2, String ziel1){
        App.getInstance().getPreferences().isSpeechActive();

        // The first choice is the route for the turn's start score. Dart one aims at Wurf1. Later
        // darts continue the main route or one of the two alternative routes only while every
        // earlier dart's displayed text equals that route's entries; any mismatch falls through.
        if (finish != null){
            if (currentThrow == 0){
                return finish.Wurf1;
            }
            else if (currentThrow == 1){
                // wurde im ersten Dart getroffen oder gewollt?
                if (dart1.equals(finish.Wurf1))
                    return finish.Wurf2;
                if (dart1.equals(finish.Alt1)){ // Doppelanlage
                    return finish.Alt2;
                }
                if (dart1.equals(finish.Alt2_1)){// ähnliches Triple vor dem ersten Double
                    return finish.Alt2_2;
                }
            }
            else if (currentThrow == 2){
                // wurde im ersten Dart getroffen oder gewollt?
                if (dart1.equals(finish.Wurf1) &&
                        dart2.equals(finish.Wurf2))
                    return finish.Wurf3;
                if (dart1.equals(finish.Alt1) && // Doppelanlage
                        dart2.equals(finish.Alt2)){
                    return finish.Alt3;
                }
                if (dart1.equals(finish.Alt2_1) &&// ähnliches Triple vor dem ersten Double
                        dart2.equals(finish.Alt2_2)){
                    return finish.Alt2_3;
                }
            }
        }

        // Fixed targets for small remainders. Even scores up to 40 aim at the double of half the
        // score. Odd scores from 3 to 41 aim at a single that leaves a double: e.g. 7 aims at 3 to
        // leave 4 (D2), and 41 at 9 to leave 32 (D16).
        switch (points){
            // kleine Restpunktzahlen: Double direkt oder Single zum Stellen
            case 1:
                return "1";
            case 2:
                return "D1";
            case 3:
                return "1";
            case 4:
                return "D2";
            case 5:
                return "1";
            case 6:
                return "D3";
            case 7:
                return "3";
            case 8:
                return "D4";
            case 9:
                return "1";
            case 10:
                return "D5";
            case 11:
                return "3";
            case 12:
                return "D6";
            case 13:
                return "5";
            case 14:
                return "D7";
            case 15:
                return "7";
            case 16:
                return "D8";
            case 17:
                return "1";
            case 18:
                return "D9";
            case 19:
                return "3";
            case 20:
                return "D10";
            case 21:
                return "17";
            case 22:
                return "D11";
            case 23:
                return "7";
            case 24:
                return "D12";
            case 25:
                return "17";
            case 26:
                return "D13";
            case 27:
                return "19";
            case 28:
                return "D14";
            case 29:
                return "17";
            case 30:
                return "D15";
            case 31:
                return "15";
            case 32:
                return "D16";
            case 33:
                return "1";
            case 34:
                return "D17";
            case 35:
                return "3";
            case 36:
                return "D18";
            case 37:
                return "5";
            case 38:
                return "D19";
            case 39:
                return "7";
            case 40:
                return "D20";
            case 41:
                return "9";
            case 46:
                return "10";
            // 50, 61 to 70, 71, 77 and 78 have a fixed target only on the third dart; on earlier
            // darts, break falls through to the lookups below.
            case 50:
                if (currentThrow == 2)
                    return "D25";
                break;
            case 60:
                return "20";
            // diejenigen, die im 1. und 2. Dart nicht über 60 kamen, ziehen jetzt am besten durch!
            case 61:
                if (currentThrow == 2)
                    return "T11";
                break;
            case 62:
                if (currentThrow == 2)
                    return "T12";
                break;
            case 63:
                if (currentThrow == 2)
                    return "T13";
                break;
            case 64:
                if (currentThrow == 2)
                    return "T14";
                break;
            case 65:
                if (currentThrow == 2)
                    return "T15";
                break;
            case 66:
                if (currentThrow == 2)
                    return "T16";
                break;
            case 67:
                if (currentThrow == 2)
                    return "T17";
                break;
            case 68:
                if (currentThrow == 2)
                    return "T18";
                break;
            case 69:
                if (currentThrow == 2)
                    return "T19";
                break;
            case 70:
                if (currentThrow == 2)
                    return "T20";
                break;
            case 71:
                if (currentThrow == 2)
                    return "T13";
                break;
            case 77:
                if (currentThrow == 2)
                    return "T19";
                break;
            case 78:
                if (currentThrow == 2)
                    return "T18";
                break;
        }

        // wenn keine Finish-Empfehlung übernommen wurde, für die aktuelle Punktzahl nochmal versuchen
        if (ThreeDartFinish.FinishPossible(points)){
            List<ThreeDart> finishes = ThreeDartFinish.GetThreeDartFinish(points);
            if (finishes != null && finishes.size() > 0){
                return finishes.get(0).Wurf1;
            }
        }

        // wenn alle finishes nicht gingen, dann T20 bzw. T19 ins Visier nehmen
        if (currentThrow == 0) {
            // per Zufall mal T19, mal T20
            int wahrscheinlichkeit_abladen = random.nextInt(100);
            // With no finish, the first dart aims at T20 on rolls 0 to 84 and at T19 otherwise.
            if (wahrscheinlichkeit_abladen < 85)
                return "T20";
            else
                return "T19";
        }
        else if (currentThrow == 2){
            // On the third dart, after a first target of T20, rolls 81 to 99 (19%) switch to T19;
            // in every other case the first dart's target is repeated.
            if (ziel1.equals("T20")){
                int wahrscheinlichkeit_abladen = random.nextInt(100);
                if (wahrscheinlichkeit_abladen > 80)
                    return "T19";
            }
        }
        // Reached by the second dart, and by the third when no switch happens.
        return ziel1;
    }

    // Winkel in Bogenmaß umrechnen
    public static double ConvertDegreesToRadians(double angle) {
        // Multiplies by pi/180, e.g. 90 gives about 1.5708.
        return angle * 0.017453292519943295;
    }

    // Tabelle für die Checkout-Quote von verschiedenen Prozentsätzen bezüglich des Levels
    private double getCheckoutAverage(int level){
        // Checkout rate per level 1 to 9, used for doubles and the bull; any other level gets 30.
        switch (level){
            case 1: return 10;
            case 2: return 14;
            case 3: return 17;
            case 4: return 20;
            case 5: return 24;
            case 6: return 29;
            case 7: return 33;
            case 8: return 40;
            case 9: return 57;
            default: return 30;
        }
    }

    // Tabelle für die Trefferquote von verschiedenen Prozentsätzen bezüglich des Levels
    private double getPercentage(int level){
        // General hit rate per level, used for singles and for the second chances on missed
        // doubles and triples.
        switch (level){
            case 1: return 33;
            case 2: return 40;
            case 3: return 45;
            case 4: return 50;
            case 5: return 58;
            case 6: return 63;
            case 7: return 76;
            case 8: return 85;
            case 9: return 97;
            default: return 30;
        }
    }

    // Tabelle für die Trefferquote auf den Triple-Ring von verschiedenen Prozentsätzen bezüglich des Levels
    private double getTriplePercentage(int level){
        // Triple rate per level; levels without a case get 30.
        switch (level){
            case 1: return 3;
            case 2: return 5;
            case 3: return 8;
            case 4: return 12;
            case 5: return 16;
            case 6: return 20;
            case 8: return 40;
            case 9: return 50;
            default: return 30;
        }
    }
}
