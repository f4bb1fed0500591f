/*
 * Fetches a byte range of a URI over OkHttp. open builds a request with the DataSpec's headers
 * and, when needed, a Range header, then checks the status. It skips to the wanted position when
 * the server sent the whole body and returns the number of bytes to expect. read then draws from
 * the body stream and counts bytesRemaining down, and close releases the response. open must come
 * before read, and open calls close itself when it fails.
 */
package music.tele2.ru.tele2.player.dataSourceCache;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpDataSource.HttpDataSourceException;
import com.google.android.exoplayer2.upstream.HttpDataSource.InvalidResponseCodeException;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Reads a DataSpec over OkHttp with a Range request. Failures are HttpDataSourceExceptions, as
 * the player's error handling expects.
 */
class OkHttpDataSource extends BaseDataSource {

    private final OkHttpClient client;
    private DataSpec dataSpec;
    private Response response;
    private InputStream stream;
    /**
     * Holds the bytes still expected, or C.LENGTH_UNSET when neither the DataSpec nor the reply
     * gives a length; read returns end of input once this reaches zero.
     */
    private long bytesRemaining;
    /**
     * This is set only between a successful open and close, so transferEnded is reported once for
     * each transferStarted.
     */
    private boolean opened;

    OkHttpDataSource(OkHttpClient client) {
        // true marks this as a network source for the transfer listeners.
        super(true);
        this.client = client;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        this.dataSpec = dataSpec;
        transferInitializing(dataSpec);
        Request.Builder request = new Request.Builder().url(dataSpec.uri.toString());
        for (Map.Entry<String, String> header : dataSpec.httpRequestHeaders.entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        // A Range is sent only for a slice: position 100 with length 50 gives bytes=100-149, and
        // position 100 with no length gives the open-ended bytes=100-.
        if (dataSpec.position != 0 || dataSpec.length != C.LENGTH_UNSET) {
            request.header("Range", "bytes=" + dataSpec.position + "-"
                    + (dataSpec.length != C.LENGTH_UNSET ? String.valueOf(dataSpec.position + dataSpec.length - 1) : ""));
        }
        try {
            response = client.newCall(request.build()).execute();
        } catch (IOException e) {
            throw new HttpDataSourceException("Unable to connect", e, dataSpec, HttpDataSourceException.TYPE_OPEN);
        }
        // Any non-2xx status fails the open, and the exception is built before close so that it
        // still carries the code, message and headers.
        if (!response.isSuccessful()) {
            InvalidResponseCodeException e = new InvalidResponseCodeException(response.code(), response.message(),
                    response.headers().toMultimap(), dataSpec);
            close();
            throw e;
        }
        stream = response.body().byteStream();
        // A server that ignores Range sends the whole body from 0.
        long skip = response.code() == 200 ? dataSpec.position : 0;
        long contentLength = response.body().contentLength();
        // A requested length wins; otherwise a 200 body counts from 0, so the skipped prefix is
        // taken off, and Content-Length 1000 with position 300 leaves 700.
        if (dataSpec.length != C.LENGTH_UNSET) {
            bytesRemaining = dataSpec.length;
        } else {
            bytesRemaining = contentLength == -1 ? C.LENGTH_UNSET : contentLength - skip;
        }
        try {
            // skip may return 0 before the end of the stream, so a single read either makes
            // progress or shows EOF, which fails the open.
            while (skip > 0) {
                long skipped = stream.skip(skip);
                if (skipped <= 0) {
                    if (stream.read() == -1) throw new EOFException();
                    skipped = 1;
                }
                skip -= skipped;
            }
        } catch (IOException e) {
            close();
            throw new HttpDataSourceException(e, dataSpec, HttpDataSourceException.TYPE_OPEN);
        }
        opened = true;
        transferStarted(dataSpec);
        return bytesRemaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        if (readLength == 0) return 0;
        if (bytesRemaining == 0) return C.RESULT_END_OF_INPUT;
        // With a known count, each read is capped at the bytes still owed, and the int cast holds
        // because the minimum never exceeds readLength.
        int toRead = bytesRemaining == C.LENGTH_UNSET ? readLength : (int) Math.min(readLength, bytesRemaining);
        int read;
        try {
            read = stream.read(buffer, offset, toRead);
        } catch (IOException e) {
            throw new HttpDataSourceException(e, dataSpec, HttpDataSourceException.TYPE_READ);
        }
        // End of stream while bytes are still owed means the body was cut short; with an unknown
        // length it is the normal end.
        if (read == -1) {
            if (bytesRemaining != C.LENGTH_UNSET) {
                throw new HttpDataSourceException(new EOFException(), dataSpec, HttpDataSourceException.TYPE_READ);
            }
            return C.RESULT_END_OF_INPUT;
        }
        if (bytesRemaining != C.LENGTH_UNSET) bytesRemaining -= read;
        bytesTransferred(read);
        return read;
    }

    @Override
    public Uri getUri() {
        // This is the URL of the final request, which may differ from dataSpec.uri after
        // redirects, and it is null before open or after close.
        return response == null ? null : Uri.parse(response.request().url().toString());
    }

    @Override
    public void close() {
        // close also runs from open's failure paths before opened is set, so this guard keeps
        // transferEnded from being sent without transferStarted.
        if (opened) {
            opened = false;
            transferEnded();
        }
        if (response != null) {
            response.close();
            response = null;
        }
        stream = null;
    }
}
