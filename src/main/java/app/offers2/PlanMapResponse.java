/*
 * Turns a notification content response into a map of plan entries keyed by each notification's
 * key, so callers can look offers up by key. The converting constructor first calls the
 * no-argument constructor through this(), which creates the empty map it fills. It then copies the
 * source error and builds one PlanItem per notification.
 */
package app.offers2;

import lanmetec.duapp.datamodels.models.BaseResponse;
import lanmetec.duapp.datamodels.models.prisavel.PrisaVelNotificationContentResponse;
import lanmetec.duapp.datamodels.models.prisavel.PrisaVelNotificationRemote;

import java.util.HashMap;

public class PlanMapResponse extends BaseResponse {
    public HashMap<String, PlanItem> plansByKey = null;

    public PlanMapResponse() {
        plansByKey = new HashMap<>();
    }

    /**
     * The notification contents as plan entries under their keys: header, content and button
     * texts become the title, description and action button texts.
     */
    public PlanMapResponse(PrisaVelNotificationContentResponse content) {
        this();
        setError(content.getError());
        // With no notification list, the result keeps the copied error and an empty map.
        if (content.getVodNotification() == null)
            return;
        for (PrisaVelNotificationRemote notification : content.getVodNotification()) {
            PlanItem plan = new PlanItem();
            plan.titleEn = notification.getHeaderEn();
            plan.titleAr = notification.getHeaderAr();
            plan.descriptionEn = notification.getContentEn();
            plan.descriptionAr = notification.getContentAr();
            plan.actionButtonTextEn = notification.getButtonEn();
            plan.actionButtonTextAr = notification.getButtonAr();
            plan.ctaEn = notification.getCtaEn();
            plan.ctaAr = notification.getCtaAr();
            plan.urlEn = notification.getUrlEn();
            plan.urlAr = notification.getUrlAr();
            plan.segment = notification.getSegment();
            plan.image = notification.getImage();
            plan.discount = notification.getDiscount();
            // A repeated key replaces the earlier entry, so the last notification with that key
            // wins.
            plansByKey.put(notification.getKey(), plan);
        }
    }

    public HashMap<String, PlanItem> getPlansByKey() {
        return plansByKey;
    }
}
