/*
 * Reads one download's row by id from a DownloadManager. getBytesAndStatus queries the row and
 * packs bytes done, total bytes and status into a three-int array. getStatusById takes only the
 * status slot from that array.
 */
package com.solmelix.view.util;

import android.app.DownloadManager;
import android.database.Cursor;

/**
 * Reads the progress and status of a DownloadManager download.
 */
public class DownloadManagerPro {
    private final DownloadManager downloadManager;

    public DownloadManagerPro(DownloadManager downloadManager) {
        this.downloadManager = downloadManager;
    }

    /** {bytes so far, total bytes, status}; {-1, -1, 0} when the download is unknown. */
    public int[] getBytesAndStatus(long downloadId) {
        // These defaults are returned unchanged when the query finds no row, such as for a removed
        // id.
        int[] result = {-1, -1, 0};
        // try-with-resources closes the cursor even if a column lookup throws.
        try (Cursor c = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId))) {
            if (c != null && c.moveToFirst()) {
                result[0] = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                result[1] = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                result[2] = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
            }
        }
        return result;
    }

    public int getStatusById(long downloadId) {
        // An unknown id gives 0, the default value of the status slot.
        return getBytesAndStatus(downloadId)[2];
    }
}
