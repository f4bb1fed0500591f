package music.tele2.ru.tele2.models.profileUserResponse;

/**
 * The profile object inside UserProfile. The app reads none of its keys, so Gson skips them.
 */
public class Profile {
}
