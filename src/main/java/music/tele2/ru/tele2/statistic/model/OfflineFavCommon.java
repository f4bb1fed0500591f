/*
 * Holds an item type and a source as a Gson-mapped object whose two fields use the JSON names
 * ItemType and Source. @Expose marks both for inclusion when Gson is set to require that
 * annotation. The constructor and setters accept null for either field.
 */
package music.tele2.ru.tele2.statistic.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfflineFavCommon {

    @Expose
    @SerializedName("ItemType")
    private String itemType;

    @Expose
    @SerializedName("Source")
    private String source;

    public OfflineFavCommon(String itemType, String source) {
        this.itemType = itemType;
        this.source = source;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
