/*
 * RecyclerView holder typed by a presenter, with bind and unbind hooks; the base bindPresenter
 * returns null and unbindPresenter does nothing.
 */
package music.tele2.ru.tele2.utils.mvp;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class MvpBaseHolder<T extends BasePresenter> extends RecyclerView.ViewHolder
{
    public MvpBaseHolder(View itemView)
    {
        super(itemView);
    }

    public T bindPresenter(T presenter)
    {
        return null;
    }

    public void unbindPresenter()
    {

    }
}
