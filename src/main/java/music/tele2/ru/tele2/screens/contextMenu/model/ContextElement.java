/*
 * One menu row: action type, icon resource or IMAGE_NONE, and label.
 */
package music.tele2.ru.tele2.screens.contextMenu.model;

public class ContextElement {

	public static final int IMAGE_NONE = -1;

	public @ContextElementTypes
	int type;

	public int image;
	public String name;


}
