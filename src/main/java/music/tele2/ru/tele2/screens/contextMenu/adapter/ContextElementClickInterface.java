/*
 * Callback a menu row uses to report which element was tapped.
 */
package music.tele2.ru.tele2.screens.contextMenu.adapter;

import music.tele2.ru.tele2.screens.contextMenu.model.ContextElement;

public interface ContextElementClickInterface {
    void clickElement(ContextElement contextElement);
}
