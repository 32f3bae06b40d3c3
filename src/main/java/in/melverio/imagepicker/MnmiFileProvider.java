package in.melverio.imagepicker;

import androidx.core.content.FileProvider;

/**
 * Class for file provider
 * Declare this in your manifest to use ImagePicker
 */

public class MnmiFileProvider extends FileProvider {
}
