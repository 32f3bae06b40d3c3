package app.download;

/**
 * The kinds of file a downloaded document can be, told apart by its content.
 */
public enum FileType {
    CSV, PDF, PLAIN, ZIP
}
