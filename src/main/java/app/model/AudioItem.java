package app.model;

/**
 * One audio file of the audio list, ordered by its media id.
 */
public class AudioItem {
    public long id;
}
