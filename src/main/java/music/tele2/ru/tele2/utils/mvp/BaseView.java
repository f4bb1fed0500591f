package music.tele2.ru.tele2.utils.mvp;

/**
 * Что обязан уметь делать фрагмент вне зависимости от реализации
 */
public interface BaseView
{

}
