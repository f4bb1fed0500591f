/*
 * Collects a layout manager, an optional item decoration, an adapter and an optional
 * nested-scrolling flag through chained setters, then applies them all to a RecyclerView in one
 * build call. start() gives a fresh builder, and each setter returns that same instance, so the
 * setters can be chained in any order before build.
 */
package music.tele2.ru.tele2.utils.recycler;

import android.support.v7.widget.RecyclerView;

public class RecyclerBuilder
{
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.ItemDecoration itemDecoration;
    private RecyclerView.Adapter adapter;
    /**
     * Boxed so that null means the view's current nested-scrolling setting is left untouched.
     */
    private Boolean nestedScrolling;

    public static RecyclerBuilder start()
    {
        return new RecyclerBuilder();
    }

    public RecyclerBuilder setLayoutManager(RecyclerView.LayoutManager layoutManager)
    {
        this.layoutManager = layoutManager;
        return this;
    }

    public RecyclerBuilder setItemDecoration(RecyclerView.ItemDecoration itemDecoration)
    {
        this.itemDecoration = itemDecoration;
        return this;
    }

    public RecyclerBuilder setAdapter(RecyclerView.Adapter adapter)
    {
        this.adapter = adapter;
        return this;
    }

    public RecyclerBuilder setNestedScrolling(Boolean nestedScrolling)
    {
        this.nestedScrolling = nestedScrolling;
        return this;
    }

    public void build(RecyclerView recyclerView)
    {
        recyclerView.setLayoutManager(layoutManager);
        // Removing before adding means that applying this builder to the same view again does not
        // attach the decoration twice.
        if (itemDecoration != null)
        {
            recyclerView.removeItemDecoration(itemDecoration);
            recyclerView.addItemDecoration(itemDecoration);
        }
        recyclerView.setAdapter(adapter);
        if (nestedScrolling != null)
            recyclerView.setNestedScrollingEnabled(nestedScrolling);
    }
}
