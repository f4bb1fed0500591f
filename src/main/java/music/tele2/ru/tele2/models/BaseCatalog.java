/*
 * Holds the entries of a list reply under items, typed by T; getItems returns null when the key is
 * missing.
 */
package music.tele2.ru.tele2.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a catalog list.
 */
public class BaseCatalog<T> {

    @Expose
    @SerializedName("items")
    private List<T> items;

    public List<T> getItems() {
        return items;
    }
}
