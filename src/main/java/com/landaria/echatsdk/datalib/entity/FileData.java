/*
 * Defines the Room row for the files table, linking an identityKey to a remote url, a local
 * filePath and an int type under an auto-assigned key. Room creates it with the implicit
 * no-argument constructor and fills it through the setters. equals and hashCode cover all five
 * fields.
 */
package com.landaria.echatsdk.datalib.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

@Entity(tableName = "files")
public class FileData {
    /**
     * Room treats 0 as unset and assigns a new key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "echatId")
    private int echatId;

    /**
     * The entity declares no unique index, so several rows may share one identityKey.
     */
    @ColumnInfo(name = "identityKey")
    private String identityKey;

    @ColumnInfo(name = "url")
    private String url;

    @ColumnInfo(name = "filePath")
    private String filePath;

    /**
     * A primitive int, so the column is NOT NULL and reads 0 when never set.
     */
    @ColumnInfo(name = "type")
    private int type;


    @Override
    public boolean equals(Object o) {
        // Null string fields compare equal to each other through Objects.equals, and a differing
        // echatId alone makes two rows unequal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FileData fileData = (FileData) o;

        if (echatId != fileData.echatId) return false;
        if (type != fileData.type) return false;
        if (!Objects.equals(identityKey, fileData.identityKey))
            return false;
        if (!Objects.equals(url, fileData.url)) return false;
        return Objects.equals(filePath, fileData.filePath);
    }

    @Override
    public int hashCode() {
        // Folds the key, the three strings and type with the multiply-by-31 step, with each null
        // adding 0. This stays consistent with equals as long as no field changes while the object
        // is a hash key.
        int result = echatId;
        result = 31 * result + (identityKey != null ? identityKey.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (filePath != null ? filePath.hashCode() : 0);
        result = 31 * result + type;
        return result;
    }

    @Override
    public String toString() {
        return "FileData{" +
                "echatId=" + echatId +
                ", identityKey='" + identityKey + '\'' +
                ", url='" + url + '\'' +
                ", filePath='" + filePath + '\'' +
                '}';
    }

    public int getEchatId() {
        return echatId;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getIdentityKey() {
        return identityKey;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setEchatId(int echatId) {
        this.echatId = echatId;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setIdentityKey(String identityKey) {
        this.identityKey = identityKey;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
