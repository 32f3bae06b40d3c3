/*
 * Holds separate consumer and enterprise FlexiPackageModel instances, both nullable and mutable.
 * FlexiPackageModel does not override equals or hashCode, so these checks fall back to object
 * identity: two containers match only when they refer to the same package objects.
 */
package app.offers2

class FlexiPackageContainerModel(
    var consumerModel: FlexiPackageModel? = null,
    var enterpriseModel: FlexiPackageModel? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlexiPackageContainerModel) return false

        if (consumerModel != other.consumerModel) return false
        if (enterpriseModel != other.enterpriseModel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = consumerModel?.hashCode() ?: 0
        result = 31 * result + (enterpriseModel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FlexiPackageContainerModel(consumerModel=$consumerModel, enterpriseModel=$enterpriseModel)"
    }
}
