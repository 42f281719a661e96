/*
 * Request body for a statistics upload. UploadWorker sets deviceName to Build.MODEL, takes
 * playerUuid from its input data and puts one StatisticDTO per row into statistics. The statistics
 * list starts null, so it must be set before anything is added through getStatistics.
 */
package de.brivenix.dartsscorer.fk.account.data;

import java.util.List;

public class StatisticRequest {

    private String deviceName;
    private List<StatisticDTO> statistics;
    private String playerUuid;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public List<StatisticDTO> getStatistics() {
        return statistics;
    }

    /**
     * Stores the list object itself; the worker then adds DTOs to it through getStatistics.
     */
    public void setStatistics(List<StatisticDTO> statistics) {
        this.statistics = statistics;
    }

    public String getPlayerUuid() {
        return playerUuid;
    }

    public void setPlayerUuid(String playerUuid) {
        this.playerUuid = playerUuid;
    }
}
