package music.tele2.ru.playercore.utils;

/**
 * Where the player keeps its files: the external path when allowed, else the internal one.
 */
public class StorageUtils {

    private boolean useExternalIfPossible;
    private String externalStoragePath;
    private String internalStoragePath;

    public StorageUtils setUseExternalIfPossible(boolean useExternalIfPossible) {
        this.useExternalIfPossible = useExternalIfPossible;
        return this;
    }

    public StorageUtils setExternalStoragePath(String externalStoragePath) {
        this.externalStoragePath = externalStoragePath;
        return this;
    }

    public StorageUtils setInternalStoragePath(String internalStoragePath) {
        this.internalStoragePath = internalStoragePath;
        return this;
    }
}
