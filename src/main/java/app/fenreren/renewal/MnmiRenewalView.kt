package app.fenreren.renewal

import android.net.Uri
import app.base2.FragmentCallbacks

/**
 * View contract for the MNMI renewal screens
 */
interface MnmiRenewalView : FragmentCallbacks {
    
    /**
     * Navigate to a specific screen
     */
    fun navigateToScreen(screenName: String)
    
    /**
     * Show a bottom sheet dialog with renewal information
     * 
     * @param title The title of the dialog
     * @param message The message content
     * @param topButtonText Text for the top button
     * @param bottomButtonText Text for the bottom button
     */
    fun showRenewalDialog(
        title: String,
        message: String,
        topButtonText: String,
        bottomButtonText: String
    )
    
    /**
     * Show document upload dialog
     * 
     * @param fileUri URI of the selected file to upload
     */
    fun showDocumentUpload(fileUri: Uri)
    
    /**
     * Show an error message to the user
     * 
     * @param message The error message
     */
    fun showErrorMessage(message: String)
}
