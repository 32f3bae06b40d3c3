/*
 * Maps each offer voucher to a DTOTTVouchers holding its number and end date, in order.
 */
package app.ott.mapper

import lanmetec.duapp.datamodels.models.dutvott.DTOTTVouchers
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttSpecialOfferData

fun List<OttSpecialOfferData.Vouchers>.toDtoVouchers(): List<DTOTTVouchers> =
    this.map { DTOTTVouchers(it.voucherNumber, it.voucherEndDate) }
