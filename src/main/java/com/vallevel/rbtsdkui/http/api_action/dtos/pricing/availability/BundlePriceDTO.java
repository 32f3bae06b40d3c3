/*
 * Describes one bundle price as a serializable value: an identifier, an amount with its currency,
 * and an optional nested Discount carrying an amount and a percentage. Both classes offer a
 * no-argument constructor for filling field by field and a copy constructor that duplicates an
 * existing instance.
 */
package com.vallevel.rbtsdkui.http.api_action.dtos.pricing.availability;

import java.io.Serializable;
import java.math.BigDecimal;

public class BundlePriceDTO implements Serializable {
    private static final long serialVersionUID = 2776136585481898623L;
    public String id;
    public BigDecimal amount;
    public String currency;
    public Discount discount;

    public static class Discount implements Serializable {
        private static final long serialVersionUID = 1460212859439918988L;

        public BigDecimal amount;
        public BigDecimal percentage;

        public Discount() {
        }

        /**
         * Copies the two BigDecimal references; because BigDecimal is immutable, the copy can
         * share them with the source.
         */
        public Discount(Discount other) {
            this.percentage = other.percentage;
            this.amount = other.amount;
        }

        public BigDecimal getAmount() {
            return this.amount;
        }

        public BigDecimal getPercentage() {
            return this.percentage;
        }

        public void setAmount(BigDecimal amount) {
            this.amount = amount;
        }

        public void setPercentage(BigDecimal percentage) {
            this.percentage = percentage;
        }
    }

    public BundlePriceDTO() {
    }

    public BundlePriceDTO(BundlePriceDTO bundlePriceDTO) {
        this.id = bundlePriceDTO.id;
        this.amount = bundlePriceDTO.amount;
        this.currency = bundlePriceDTO.currency;
        // Builds a fresh Discount rather than sharing the source's object, so later setAmount or
        // setPercentage calls on either copy stay separate. A source without a discount yields
        // a copy without a discount.
        this.discount = bundlePriceDTO.discount == null ? null : new Discount(bundlePriceDTO.discount);
    }

    public BigDecimal getAmount() {
        return this.amount;
    }

    public String getCurrency() {
        return this.currency;
    }

    public Discount getDiscount() {
        return this.discount;
    }

    public String getID() {
        return this.id;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDiscount(Discount discount) {
        this.discount = discount;
    }

    public void setID(String id) {
        this.id = id;
    }

}
