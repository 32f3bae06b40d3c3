package webbridge;

import android.content.Context;
import android.os.Environment;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The interactive bill page's download: a download the page offers is a blob: address that only
 * the page can read, so blobToJavascriptUrl gives the script that reads it there and hands it to
 * this bridge (added to the web view as "Android") as a data: URL, which is saved to the device's
 * downloads folder.
 */
public class JavascriptBridge {

    public final Context context;

    public JavascriptBridge(Context context) {
        this.context = context;
    }

    /** The script that reads the page's blob and hands it to saveDataUrl. */
    public static String blobToJavascriptUrl(String blobUrl) {
        return "javascript:(function(){var xhr=new XMLHttpRequest();xhr.open('GET','" + blobUrl + "',true);"
                + "xhr.responseType='blob';xhr.onload=function(){var reader=new FileReader();"
                + "reader.onloadend=function(){Android.saveDataUrl(reader.result);};"
                + "reader.readAsDataURL(xhr.response);};xhr.send();})()";
    }

    /** Saves a data: URL ("data:application/pdf;base64,...") as a file named after its type. */
    @JavascriptInterface
    public void saveDataUrl(String dataUrl) throws IOException {
        int comma = dataUrl.indexOf(',');
        String mimeType = dataUrl.substring(dataUrl.indexOf(':') + 1, comma).replace(";base64", "");
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        folder.mkdirs();
        File file = new File(folder, "bill_" + System.currentTimeMillis() + (extension == null ? "" : "." + extension));
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.decode(dataUrl.substring(comma + 1), Base64.DEFAULT));
        }
    }
}
