package de.brivenix.dartsscorer.fk.network;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.brivenix.dartsscorer.App;
import de.brivenix.dartsscorer.AppExecutors;
import de.brivenix.dartsscorer.db.entities.Match;
import de.brivenix.dartsscorer.db.entities.Match2Player;
import de.brivenix.dartsscorer.fk.network.data.DashboardType;
import de.brivenix.dartsscorer.fk.network.data.NetworkData;
import de.brivenix.dartsscorer.fk.statistics.InGameStatisticsType;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * Static helper that publishes dashboard state as JSON over UDP broadcast. Every public sender
 * returns without sending when the configured board number is zero or negative, so a board number
 * above zero is what switches the feature on.
 */
public class NetworkTransfer
{
    private static final String   LOG_TAG                    = "NetworkTransfer";
    /**
     * All dashboard messages go to this UDP port. Receivers must listen on the same port, or the
     * broadcasts are silently lost.
     */
    private static final int      SERVER_UDP_PORT_DASHBOARD  = 8091;


    /**
     * Sendet eine Nachricht mit dem aktuellen Spielstand an alle am Broadcast
     * zuhörenden Geräte.
     *
     * @param match             Das aktuelle Spiel.
     * @param inGameStatPlayer1 Die Statistik zum aktuellen Spiel des ersten Spielers.
     * @param inGameStatPlayer2 Die Statistik zum aktuellen Spiel des zweiten Spielers.
     */
    public static void sendMessageGameUpdate(final Match match,
                                             final InGameStatisticsType inGameStatPlayer1,
                                             final InGameStatisticsType inGameStatPlayer2)
    {
        // Ist die Funktion aktiv?
        if ( App.getInstance().getPreferences().getBoardNumber() <= 0 )
        {
            // A board number of zero or less means the feature is off. Nothing is built or sent,
            // and the method does not touch the match.
            return;
        }

        // Any failure while building the message is logged and swallowed, so a scoring update
        // never fails because of the dashboard. This includes a match with fewer than two players,
        // a null current player or null statistics.
        try
        {
            // The message carries exactly two players. Index 0 and index 1 map to the "1" and "2"
            // fields and to the slots 0 and 1 passed to fillDashboardStats below.
            final Match2Player player1 = match.getPlayerList().get(0);
            final Match2Player player2 = match.getPlayerList().get(1);

            final DashboardType dashboardData = new DashboardType();

            dashboardData.setActive(true);
            dashboardData.setFinished(match.finished);
            dashboardData.setBoard(App.getInstance().getPreferences().getBoardNumber());

            dashboardData.setPlayer1(player1.getDisplayName());
            dashboardData.setPlayer2(player2.getDisplayName());

            dashboardData.setLegs1(player1.legsWon);
            dashboardData.setLegs2(player2.legsWon);

            dashboardData.setSets1(player1.setsWon);
            dashboardData.setSets2(player2.setsWon);

            dashboardData.setPoints1(player1.points);
            dashboardData.setPoints2(player2.points);

            dashboardData.setSetsTotal(match.setCount);
            dashboardData.setLegsTotal(match.legCount);

            dashboardData.setPlayer1Won(player1.won);
            dashboardData.setPlayer2Won(player2.won);

            // Once the match is finished, neither active flag is set, so both stay null in the
            // JSON. currentPlayerUUID is only dereferenced while the match is running.
            if ( !match.finished )
            {
                dashboardData.setPlayer1Active(match.currentPlayerUUID.equals(player1.playerUUID));
                dashboardData.setPlayer2Active(match.currentPlayerUUID.equals(player2.playerUUID));
            }

            dashboardData.setSpielId(match.id);
            // A player ID of -1 is sent because no player IDs are known on this path.
            dashboardData.setSpieler1Id(-1);
            dashboardData.setSpieler2Id(-1);

            // The statistics objects write their per-player values into the same DTO. Slot 0 and
            // slot 1 must match player1 and player2 above.
            inGameStatPlayer1.fillDashboardStats(dashboardData, 0);
            inGameStatPlayer2.fillDashboardStats(dashboardData, 1);

            final NetworkData data = new NetworkData();
            data.setRequestType(NetworkData.REQUEST_TYPE.DASHBOARD);
            data.setDashboardType(dashboardData);

            sendData(data, SERVER_UDP_PORT_DASHBOARD);
        }
        catch (final Exception ex)
        {
            Log.e(LOG_TAG, "Fehler bei SendMessageGameUpdate", ex);
        }
    }


    /**
     * Sendet ein Spiel, dass bald beginnen wird.
     */
    public static void SendMessageGameComingSoon(final String player1, final String player2, final String writer)
    {
        // Ist die Funktion aktiv?
        if ( App.getInstance().getPreferences().getBoardNumber() <= 0 )
        {
            return;
        }

        try
        {
            final DashboardType dashboardData = new DashboardType();

            // A coming-soon message is not active and not finished. No scores, legs or statistics
            // are set, so those fields keep their Java defaults (0 or null).
            dashboardData.setActive(false);
            dashboardData.setComingSoon(true);
            dashboardData.setFinished(false);
            dashboardData.setBoard(App.getInstance().getPreferences().getBoardNumber());

            dashboardData.setPlayer1(player1);
            dashboardData.setPlayer2(player2);

            dashboardData.setSpieler1Id(-1);
            dashboardData.setSpieler2Id(-1);

            dashboardData.setWriter(writer);

            final NetworkData data = new NetworkData();
            data.setRequestType(NetworkData.REQUEST_TYPE.DASHBOARD);
            data.setDashboardType(dashboardData);

            sendData(data, SERVER_UDP_PORT_DASHBOARD);
        }
        catch (final Exception ex)
        {
            // The log text names SendMessageGameUpdate even though the failure comes from this
            // method.
            Log.e(LOG_TAG, "Fehler bei SendMessageGameUpdate", ex);
        }
    }


    /**
     * Sendet eine Nachricht, welche den Dashboardclient auffordert, seine Daten zu löschen.
     */
    public static void sendMessageExit()
    {
        // Ist die Funktion aktiv?
        if ( App.getInstance().getPreferences().getBoardNumber() <= 0 )
        {
            return;
        }

        try
        {
            final DashboardType dashboardData = new DashboardType();
            dashboardData.setBoard(App.getInstance().getPreferences().getBoardNumber());
            dashboardData.setPlayer1("");
            dashboardData.setPlayer2("");
            // Only the board, empty player names and the exit flag are sent. Receivers use the
            // exit flag to clear their display for this board.
            dashboardData.setExit(true);

            final NetworkData data = new NetworkData();
            data.setRequestType(NetworkData.REQUEST_TYPE.DASHBOARD);
            data.setDashboardType(dashboardData);

            sendData(data, SERVER_UDP_PORT_DASHBOARD);
        }
        catch (final Exception ex)
        {
            Log.e(LOG_TAG, "Fehler bei sendMessageExit", ex);
        }
    }


    /**
     * Sendet eine Nachricht mit den Daten, dass gerade kein Spiel läuft.
     */
    public static void sendMessageNoActiveGame()
    {
        // Ist die Funktion aktiv?
        if ( App.getInstance().getPreferences().getBoardNumber() <= 0 )
        {
            return;
        }

        // Unlike the other senders, building this message has no try/catch. Failures inside
        // sendData are still caught on the network thread.
        final DashboardType dashboardData = new DashboardType();

        dashboardData.setBoard(App.getInstance().getPreferences().getBoardNumber());
        dashboardData.setPlayer1("");
        dashboardData.setPlayer2("");

        final NetworkData data = new NetworkData();
        data.setRequestType(NetworkData.REQUEST_TYPE.DASHBOARD);
        data.setDashboardType(dashboardData);

        sendData(data, SERVER_UDP_PORT_DASHBOARD);
    }


    /**
     * Sendet Daten an alle horchenden Geräte.
     *
     * @param packet Das abzusendende Packet.
     * @param port Der Port, an den die Daten gesendet werden sollen.
     */
    private static void sendData(final NetworkData packet, final int port)
    {
        final String address = App.getInstance().getPreferences().getDashboardAddress();
        // Sende die Daten auf dem Thread für die Netzwerkumgebung
        AppExecutors.getInstance().networkIO().execute(() ->
        {
            try
            {
                // The message goes to the limited broadcast address, so it reaches every listener
                // on the local network segment rather than one known server, unless the setting
                // dashboardAddress names another address.
                final InetAddress targetAddress = InetAddress.getByName(address.isEmpty() ? "255.255.255.255" : address);

                final Gson gson    = getGson();
                // getBytes() uses the platform default charset. Player names with non-ASCII
                // characters therefore depend on the device encoding matching what the receiver
                // decodes. The whole JSON must fit in one UDP datagram.
                final byte[] data  = gson.toJson(packet).getBytes();
                final DatagramPacket udpPacket = new DatagramPacket(data, data.length, targetAddress, port);

                // A fresh socket is opened per message on the network executor. Sending is
                // asynchronous, so callers get no result, and errors only reach the log.
                final DatagramSocket socket = new DatagramSocket();
                socket.setBroadcast(true);
                socket.send(udpPacket);

                // The socket is not closed if send throws.
                socket.close();

                Log.d(LOG_TAG, "Daten per Broadcast gesendet.");
            }
            catch (final Exception ex)
            {
                Log.e(LOG_TAG, "Fehler bei sendData", ex);
            }
        });
    }


    /**
     * Erstellt einen neuen Gson Builder für das Serialisieren der Daten in einen Json String.
     *
     * @return {@link Gson}
     */
    private static Gson getGson()
    {
       // A new Gson instance is created per send. Pretty printing enlarges the datagram. The date
       // format only affects Date fields, and the shown DTOs have none.
       return new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                .setPrettyPrinting()
                .create();
    }
}
