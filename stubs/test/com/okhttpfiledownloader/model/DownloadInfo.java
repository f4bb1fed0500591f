// Stands in for the third-party file-downloader library (test.com.okhttpfiledownloader): what its
// DownloadService tells the subclass about a finished or failed download.
package test.com.okhttpfiledownloader.model;

public class DownloadInfo {
    public static final String STATUS_SUCCESS = "success";
    public static final String STATUS_ERROR = "error";

    private final String status;

    public DownloadInfo(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
