package app.net;

/**
 * Empty class with no members of its own.
 */
public class EmptyDownloadSubscriber implements h.b.g_2 {
}
