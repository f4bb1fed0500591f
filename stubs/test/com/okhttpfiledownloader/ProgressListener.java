// Stands in for the third-party file-downloader library (test.com.okhttpfiledownloader): the
// callback through which its DownloadService reports the progress of the current download.
package test.com.okhttpfiledownloader;

public interface ProgressListener<T> {

    /**
     * Called on the main thread while the file is written; contentLength is the body's length
     * in bytes, and done is true on the last call.
     */
    void update(T downloadObject, long bytesRead, long contentLength, boolean done);
}
