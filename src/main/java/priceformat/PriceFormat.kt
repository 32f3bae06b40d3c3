package priceformat

import app.allstar.formatDecimal

/** An amount in dirhams with its currency, e.g. 12.5 as "AED 12.5". */
fun Double.getFullCurrency(): String = "AED " + formatDecimal(this)
