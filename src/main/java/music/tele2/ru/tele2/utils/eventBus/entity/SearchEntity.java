/*
 * Event payload holding one search string, stored in a package-private field.
 */
package music.tele2.ru.tele2.utils.eventBus.entity;

public class SearchEntity
{
    String data;

    public SearchEntity(String data)
    {   this.data = data; }
}
