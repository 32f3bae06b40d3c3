/*
 * Backticks let the keyword package name a property; action defaults to "Select".
 */
package app.event

import com.google.gson.annotations.SerializedName

data class SelectPackageEvent(@SerializedName("Package")val `package`:String,
                              @SerializedName("action") val action:String="Select")
