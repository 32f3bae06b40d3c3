/*
 * Converts remote e-shop offer data into local models, one output item per input item in the same
 * order. Badges and bullets are tagged with the given customer type; toolbar titles become
 * URL-regex entries. Each English and Arabic text pair is split into two separate fields.
 */
package app.offers3

import lanmetec.duapp.datamodels.models.eshop.badge.Badge
import lanmetec.duapp.datamodels.models.eshop.offers.Bullet
import lanmetec.duapp.datamodels.models.eshop.toolbar.ToolbarTitle

import app.offers2.EShopBadgesModelLocal
import app.offers2.EShopBulletInOffersModelLocal
import app.offers2.EShopWhiteListUrlModelLocal
import app.util2.AppUtils3

class OfferMapper {

    /**
     * Validity start and end dates are turned into millisecond values by
     * AppUtils3.parseTimeMillis; the other badge fields are copied as they are.
     */
    fun toBadgeModels(
        badgesList: List<Badge>,
        customerType: String
    ): List<EShopBadgesModelLocal> = badgesList.map { badge ->
        EShopBadgesModelLocal(
            badgeType = badge.badgeType,
            cardItemId = badge.cardItemId,
            badgeTextEnglish = badge.text.en,
            badgeTextArabic = badge.text.ar,
            validityStartDate = AppUtils3.parseTimeMillis(badge.validity.startDate),
            validityEndDate = AppUtils3.parseTimeMillis(badge.validity.endDate),
            customerType = customerType
        )
    }

    fun toBulletModels(
        bulletInOffersList: List<Bullet>,
        customerType: String
    ): List<EShopBulletInOffersModelLocal> = bulletInOffersList.map { bullet ->
        EShopBulletInOffersModelLocal(
            offersBulletEnglish = bullet.en,
            offersBulletArabic = bullet.ar,
            customerType = customerType
        )
    }


    /**
     * Each toolbar title becomes a whitelist entry pairing its urlRegex with the English and
     * Arabic titles.
     */
    fun toToolbarTitleModels(whiteListUrlsRegexList: List<ToolbarTitle>):
            List<EShopWhiteListUrlModelLocal> {

        return whiteListUrlsRegexList.map { toolBarTitle ->
            EShopWhiteListUrlModelLocal(
                urlRegex = toolBarTitle.urlRegex,
                titleEnglish = toolBarTitle.title.en,
                titleArabic = toolBarTitle.title.ar
            )
        }
    }

}
