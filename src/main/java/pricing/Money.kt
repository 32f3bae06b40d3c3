/*
 * Amount with percentage helpers; Money(200).percentOf(5) gives 10.0, and annualValue is thirteen
 * times value.
 */
package pricing

class Money(val value: Double) {
    val annualValue get() = value * 13

    fun percentOf(percent: Int) = value * percent / 100f
    fun percentOfAnnual(percent: Int) = annualValue * percent / 100f

    constructor(value: Int) : this(value.toDouble())
}
