/*
 * Event for a click on either a saved search query or a tag. The constructor used sets type to
 * HISTORY_TYPE or TAG_TYPE and fills only the matching field, so the other getter returns null.
 */
package music.tele2.ru.tele2.utils.eventBus.entity;

import music.tele2.ru.tele2.models.tags.Tag;

public class SearchHistoryItemClick
{
    private String query;
    private Tag tag;
    private int type;

    public static final int HISTORY_TYPE = 0;
    public static final int TAG_TYPE = 1;

    public SearchHistoryItemClick(String query)
    {   this.query = query;
        type = HISTORY_TYPE;}

    public SearchHistoryItemClick(Tag tag)
    {   this.tag = tag;
        type = TAG_TYPE;}

    public String getQuery()
    {   return query;}

    public Tag getTag()
    {   return tag;}

    public int getType()
    {   return type;
    }
}
