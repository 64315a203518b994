package com.evsarix.download

/**
 * A download: its url, the length the server gives (-1 when unknown), the bytes on disk, and where they go.
 */
class DownloadInfo(val url: String) {
    /**
     * This stays 0 until the server's length is known.
     */
    var total: Long = 0
    var progress: Long = 0
    var fileName: String = ""
    var filePath: String? = null
}
