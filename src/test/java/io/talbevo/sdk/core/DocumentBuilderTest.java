/*
 * Exercises DocumentBuilder's build rules and Document's Parcelable round trip. Settings chained
 * on the builder must come back unchanged after writeToParcel and Document.CREATOR. build throws
 * IllegalStateException when no type is set or the type can't be read, and throws
 * UnsupportedDeviceException when the reading asked for needs NFC, which the Robolectric device
 * lacks.
 */
package io.talbevo.sdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Parcel;

import io.talbevo.sdk.core.domain.model.Document;
import io.talbevo.sdk.core.domain.model.DocumentType;
import io.talbevo.sdk.core.exceptions.UnsupportedDeviceException;
import io.talbevo.sdk.core.specifications.ReadingSpecification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The ID scanner's document settings: built, handed on as a Parcel, and refused where the type or
 * the device can't do what is asked.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentBuilderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void idCardSettingsSurviveTheParcel() {
        // ReadingSpecification(false, true, 30): the second flag comes back as
        // getForceReadingIfSupported and the third as a 30-second timeout; disableExpiryValidation
        // shows up as isExpiredDocumentAllowed being true.
        Document document = new DocumentBuilder(context).setDocumentType(DocumentType.UAE_ID)
                .enableReading(new ReadingSpecification(false, true, 30)).enableAgeVerification(18)
                .disableExpiryValidation().build();
        Parcel parcel = Parcel.obtain();
        document.writeToParcel(parcel, 0);
        // Rewinds to the start; without it createFromParcel would begin reading at the end of the
        // written data.
        parcel.setDataPosition(0);
        Document read = Document.CREATOR.createFromParcel(parcel);
        assertEquals(DocumentType.UAE_ID, read.getDocumentType());
        assertTrue(read.getReadingConfiguration().getForceReadingIfSupported());
        assertEquals(30, read.getReadingConfiguration().getTimeoutInSeconds());
        assertEquals(18, read.getMinimumAge());
        assertTrue(read.isExpiredDocumentAllowed());
    }

    @Test
    public void uploadDropsChipReading() {
        Document document = new DocumentBuilder(context).setDocumentType(DocumentType.PASSPORT)
                .enableReading(new ReadingSpecification(false, true, -1)).enableUpload().build();
        assertNull(document.getReadingConfiguration());
    }

    @Test
    public void refusesWhatTheTypeOrDeviceCannotDo() {
        // No document type was set.
        assertThrows(IllegalStateException.class, () -> new DocumentBuilder(context).build());
        assertThrows(IllegalStateException.class, () -> new DocumentBuilder(context)
                .setDocumentType(DocumentType.UAE_VISA).enableReading(new ReadingSpecification()).build());
        // With the first flag true, build fails on a device without NFC, and the exception message
        // is the app's nfc-not-found string resource.
        UnsupportedDeviceException noNfc = assertThrows(UnsupportedDeviceException.class, () -> new DocumentBuilder(context)
                .setDocumentType(DocumentType.UAE_ID).enableReading(new ReadingSpecification(true, false, -1)).build());
        assertEquals(context.getString(lanmetec.duapp.splash.R.string.uq_error_nfc_not_found), noNfc.getMessage());
    }
}
