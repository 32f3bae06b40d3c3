package lanmetec.duapp.sync;

import lanmetec.duapp.datamodels.models.bundle.VelroVia;
import lanmetec.duapp.datamodels.models.bundle.VelroViaResponse;
import lanmetec.duapp.datamodels.models.bundle.VelroViaType;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the last bundle catalog the dashboard fetched for the rest of the session: its bundles
 * (the "entities") and their categories (the "entityTypes"). A response without a list leaves
 * the one stored before.
 */
public final class SyncHelper {

    private static List<VelroVia> bundles = new ArrayList<>();
    private static List<VelroViaType> bundleCategories = new ArrayList<>();

    private SyncHelper() {
    }

    public static synchronized void storeBundles(VelroViaResponse response) {
        if (response != null && response.getBundles() != null) {
            bundles = new ArrayList<>(response.getBundles());
        }
    }

    public static synchronized void storeBundleCategories(VelroViaResponse response) {
        if (response != null && response.getVelroViaTypes() != null) {
            bundleCategories = new ArrayList<>(response.getVelroViaTypes());
        }
    }
}
