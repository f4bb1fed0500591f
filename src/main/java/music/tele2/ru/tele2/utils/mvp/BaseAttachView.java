/*
 * View contract that receives a data object of type S through attach.
 */
package music.tele2.ru.tele2.utils.mvp;

public interface BaseAttachView<S> extends BaseView
{
    void attach(S data);
}
