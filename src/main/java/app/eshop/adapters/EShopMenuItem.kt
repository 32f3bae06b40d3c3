/*
 * A menu entry that passes four integer values to Bounds and can carry an optional badge, which
 * defaults to null.
 */
package app.eshop.adapters

import app.offers2.EShopBadgesModelLocal
import app.view.geometry.Bounds

class EShopMenuItem @JvmOverloads constructor(id: Int, title: Int, subTitle: Int, imageResId: Int,
                    val badge: EShopBadgesModelLocal? = null) : Bounds(id, title, subTitle, imageResId)
