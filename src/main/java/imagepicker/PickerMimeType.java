/*
 * Pairs each file picker choice with the MIME filter it uses.
 */
package imagepicker;

public enum PickerMimeType {
    IMAGE("image/*"),
    PDF("application/pdf"),
    ALL("*/*");

    public String mimeType;

    PickerMimeType(String mimeType) {
        this.mimeType = mimeType;
    }
}
