/*
 * Holds one synchronized record as a mutable bean: the table it belongs to, its uuid, device and
 * account ids, sync timestamps, an ordered list of column name/value pairs, and a list of nested
 * records of the same type.
 */
package de.brivenix.dartsscorer.fk.sync.data;

import android.util.Pair;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class DataType {


    private String tableName;
    private String uuid;
    private String deviceId;
    /**
     * Has no setter and starts as an empty LinkedList, so it is never null; callers fill it
     * through the getter, which keeps insertion order, and values are typed Object, so readers
     * must cast per key.
     */
    private List<Pair<String, Object>> keyValueList = new LinkedList<>();
    /**
     * Nested records, reachable only through the getter, which returns the live list, so adding to
     * it changes this record.
     */
    private List<DataType> dataList = new LinkedList<>();

    private Date syncLastUpdated;
    private Date syncCreated;
    private Date syncDeleted;

    /**
     * A primitive, so an unset account id reads as 0 rather than null.
     */
    private long accountId;
    private String parentUuid;

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String entityName) {
        this.tableName = entityName;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public List<Pair<String, Object>> getKeyValueList() {
        return keyValueList;
    }

    public List<DataType> getDataList() {
        return dataList;
    }


    public Date getSyncLastUpdated() {
        return syncLastUpdated;
    }

    public void setSyncLastUpdated(Date syncLastUpdated) {
        this.syncLastUpdated = syncLastUpdated;
    }

    public Date getSyncCreated() {
        return syncCreated;
    }

    public void setSyncCreated(Date syncCreated) {
        this.syncCreated = syncCreated;
    }

    public Date getSyncDeleted() {
        return syncDeleted;
    }

    public void setSyncDeleted(Date syncDeleted) {
        this.syncDeleted = syncDeleted;
    }

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public String getParentUuid() {
        return parentUuid;
    }

    public void setParentUuid(String parentUuidId) {
        this.parentUuid = parentUuidId;
    }


}
