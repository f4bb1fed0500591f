/*
 * Declares an empty type; StatsSender builds the UserChangedPhone payload directly instead of
 * using it.
 */
package music.tele2.ru.tele2.statistic.model;

public class UserChangedPhone {
}
