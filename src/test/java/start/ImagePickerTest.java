/*
 * Drives the shop page's file chooser end to end: the welcome screen starts the shop activity, and
 * the page's chrome client opens a choice dialog. The dialog's first item starts a camera capture
 * whose output is a file-provider URI. The test then acts as the camera: it writes bytes to the
 * cache file behind that URI and returns RESULT_OK. The page's callback must receive that same
 * URI, and a content-resolver query on it must report the file's name and byte count.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import backend.Backend;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.eshop.eshopweb.EShopWebViewActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** The shop's page asks for a picture: the photo choice's camera takes one into the app's file provider, and the page gets that file. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ImagePickerTest {
    @Test
    public void aPhotoTakenWithTheCameraIsHandedToThePage() throws Exception {
        // The backend is closed by try-with-resources whether the assertions pass or throw.
        try (Backend backend = new Backend()) {
            Activity welcome = EShopTest.devicesSection(backend);
            // The shop is built from the intent the welcome activity started, so it carries
            // whatever extras that screen put on it.
            Activity shop = Robolectric.buildActivity(EShopWebViewActivity.class, shadowOf(welcome).getNextStartedActivity()).setup().get();
            // The camera permission is granted before the chooser opens, so the capture intent is
            // expected straight after the dialog click.
            shadowOf(shop.getApplication()).grantPermissions(Manifest.permission.CAMERA);
            WebView page = shop.findViewById(R.id.eshop_web_view);
            AtomicReference<Uri[]> handed = new AtomicReference<>();
            // The callback only records the array it is given, so a null in handed means the page
            // has not been answered yet.
            ValueCallback<Uri[]> fileInput = handed::set;
            shadowOf(page).getWebChromeClient().onShowFileChooser(page, fileInput, null);
            AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
            // The first item is the one the next assertion shows starts the image-capture intent.
            shadowOf(choice).clickOnItem(0);
            ShadowActivity.IntentForResult camera = shadowOf(shop).getNextStartedActivityForResult();
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
            Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            assertEquals("lanmetec.duapp.splash.fileprovider", output.getAuthority());
            byte[] photo = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3};
            // The bytes go to cacheDir/EmirateId/<the URI's last path segment>, the file the
            // provider URI must resolve to. They are written before the result is delivered, so
            // the later SIZE check can see all five of them.
            Files.write(new File(new File(shop.getCacheDir(), "EmirateId"), output.getLastPathSegment()).toPath(), photo);
            // The result is delivered against the same intent that was started for result. The
            // empty Intent carries no data, because the photo already sits at EXTRA_OUTPUT.
            shadowOf(shop).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
            // The URI reaches the callback asynchronously, so the test polls until the reference
            // is set.
            StartApp.waitFor(() -> handed.get() != null);
            assertEquals(output, handed.get()[0]);
            try (Cursor file = shop.getContentResolver().query(handed.get()[0], null, null, null, null)) {
                file.moveToFirst();
                // DISPLAY_NAME must be the file's own name, and SIZE must be the five bytes
                // written above.
                assertEquals(output.getLastPathSegment(), file.getString(file.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
                assertEquals(photo.length, file.getLong(file.getColumnIndex(OpenableColumns.SIZE)));
            }
        }
    }
}
