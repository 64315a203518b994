/*
 * Download callback base whose default handlers keep the latest DownloadInfo for subclasses, print
 * errors and ignore start.
 */
package com.evsarix.download;

public abstract class DownLoadListener {
    protected DownloadInfo downloadInfo;

    public void onNext(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    public void onProgress(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    public void onError(Throwable e) {
        e.printStackTrace();
    }

    public void onStart() {
    }
}
