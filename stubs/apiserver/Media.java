// Stand-in for the app's HTTP API server: the placeholder image served for every image URL and the
// short audio file served for every song, both made in code (no java.awt, so that it also runs
// inside Robolectric).
package apiserver;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import static java.nio.charset.StandardCharsets.US_ASCII;

final class Media {
    /** Length of every song's audio, also given as each song's duration. */
    static final int WAV_SECONDS = 2;
    /** 16-bit PCM mono WAV, 8 kHz: a 440 Hz sine tone. */
    static final byte[] WAV = wav(8000, WAV_SECONDS, 440);
    /** A 100x100 PNG of one colour. */
    static final byte[] PNG = png(100, 100, 0x4A, 0x6F, 0xB5);

    private Media() {
    }

    private static byte[] wav(int rate, int seconds, double hz) {
        int samples = rate * seconds;
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(US_ASCII)).putInt(36 + samples * 2).put("WAVE".getBytes(US_ASCII));
        b.put("fmt ".getBytes(US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            b.putShort((short) (Math.sin(2 * Math.PI * hz * i / rate) * 8000));
        }
        return b.array();
    }

    private static byte[] png(int w, int h, int r, int g, int bl) {
        int line = 1 + 3 * w;
        byte[] raw = new byte[h * line];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int p = y * line + 1 + 3 * x;
                raw[p] = (byte) r;
                raw[p + 1] = (byte) g;
                raw[p + 2] = (byte) bl;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) {
            z.write(buf, 0, deflater.deflate(buf));
        }
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h)
                .put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
