package device;

/**
 * Told which row of a list the user asked to delete (the swiped row's delete button).
 */
public interface DeleteListener {
    void onDelete(int position);
}
