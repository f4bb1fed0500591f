/*
 * Event payload carrying one int type, fixed at construction and read through getType.
 */
package music.tele2.ru.tele2.utils.eventBus.entity;

public class FavoritesItemsListEntity
{
    private int type;

    public FavoritesItemsListEntity(int type)
    {
        this.type = type;
    }

    public int getType()
    {
        return type;
    }
}
