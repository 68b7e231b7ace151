/*
 * Opens the record store "VideoDB1" on construction, creating it if absent; the returned store is
 * not kept.
 */
package app;

import javax.microedition.rms.RecordStore;

public final class VideoDatabase
{
    private String dbName;

    public VideoDatabase() {
        this.dbName = "VideoDB1";
        try {
            RecordStore.openRecordStore(this.dbName, true);
        }
        catch (Exception ex) {
            System.out.println("Exception in Open RecordStore.");
        }
    }
}
