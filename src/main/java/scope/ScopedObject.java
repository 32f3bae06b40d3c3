package scope;

/**
 * An object that lives as long as the activity it was made for: ActivityModule hands out a new
 * one per request.
 */
public class ScopedObject {
}
