/*
 * Holds one UDP message: a request type tag plus a dashboard or game result payload, which
 * NetworkTransfer fills and serializes to JSON with Gson.
 */
package de.brivenix.dartsscorer.fk.network.data;

/**
 * Representiert ein Datenpaket, welches per UDP versendet werden soll.
 */
public class NetworkData
{

    /**
     * Gibt an, welche Art von Anfrage gestellt wird.
     */
    public enum REQUEST_TYPE
    {
        /**
         * Gson writes each constant by its name, so renaming a constant changes the value
         * receivers see.
         */
        DASHBOARD,
        NEXT_GAMES_REQUEST,
        NEXT_GAMES_RESPONSE,
        GAME_RESULT,
        BROADCAST_REQUEST,
        BROADCAST_RESPONSE;
    }


    /**
     * The capitalized field names become the JSON keys, because the Gson builder sets no naming
     * policy. A payload left null is left out of the JSON.
     */
    private REQUEST_TYPE RequestType;
    private DashboardType DashboardType;
    private GameResultType GameResultType;


    public REQUEST_TYPE getRequestType()
    {
        return RequestType;
    }

    public void setRequestType(
            final REQUEST_TYPE requestType)
    {
        RequestType = requestType;
    }

    public DashboardType getDashboardType()
    {
        return DashboardType;
    }

    public void setDashboardType(
            final DashboardType dashboardType)
    {
        DashboardType = dashboardType;
    }

    public GameResultType getGameResultType()
    {
        return GameResultType;
    }

    public void setGameResultType(
            final GameResultType gameResultType)
    {
        GameResultType = gameResultType;
    }
}
