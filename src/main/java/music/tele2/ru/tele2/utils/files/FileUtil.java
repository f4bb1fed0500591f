package music.tele2.ru.tele2.utils.files;

import java.io.File;
import java.util.List;

import music.tele2.ru.tele2.models.Song;

/**
 * The files of downloaded songs.
 */
public class FileUtil {
    private static final long MB = 1024 * 1024;

    /**
     * The total size in megabytes (rounded up, so only an empty folder gives 0) of the files under
     * the folder, subfolders included; 0 for a folder that does not exist.
     */
    public static long folderSize(File folder) {
        return (bytes(folder) + MB - 1) / MB;
    }

    private static long bytes(File folder) {
        long size = 0;
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                size += file.isDirectory() ? bytes(file) : file.length();
            }
        }
        return size;
    }

    /**
     * Deletes the downloaded file of the song, if there is one.
     */
    public static void deleteFile(Song song) {
        new File(song.getOfflinePath()).delete();
    }

    public static void deleteFiles(List<Song> songs) {
        for (Song song : songs) {
            deleteFile(song);
        }
    }
}
