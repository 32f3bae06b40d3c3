/*
 * Gson model for a nested envelope reply to a service-rules query: Envelope, Body,
 * ServiceRulesResponse and Response each wrap the next level, and Response splits into a Header
 * with the response code and a body whose Result holds the rules list. Every level is nullable,
 * defaults to null and is Serializable, so callers null-check each step down the chain. The rules
 * list is read through ServiceRulesDeserializer, so a single rule object or an array both come out
 * as a list. Each rule turns its raw status string into a RestrictionStatus through
 * getRestrictionStatus.
 */
package lanmetec.duapp.datamodels.models.talsaren.queryservicerules

import androidx.annotation.Keep
import lanmetec.duapp.datamodels.models.BaseResponse
import lanmetec.duapp.datamodels.models.talsaren.ennums.RestrictionStatus
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class QueryServiceRulesResponse(
        @Expose
        @SerializedName("Envelope")
        var envelope : Envelope? = null)
    : BaseResponse()  {

    @Keep
    data class Envelope(
            @Expose
            @SerializedName("Body")
            var body : Body? = null)
        : Serializable  {

        @Keep
        data class Body(
                @Expose
                @SerializedName("QueryServiceRulesResponse")
                var rulesResponse : ServiceRulesResponse? = null)
            : Serializable {

            @Keep
            data class ServiceRulesResponse(@Expose
                                           @SerializedName("Response")
                                           var response:Response? = null) : Serializable {

                /**
                 * The inner JSON key "Body" maps to actualBody, keeping it apart from the outer
                 * Body level of the same JSON name.
                 */
                @Keep
                data class Response(@Expose
                                    @SerializedName("Header")
                                    var header:Header? = null,

                                    @Expose
                                    @SerializedName("Body")
                                    var actualBody:ActualBody? = null) : Serializable {



                    @Keep
                    data class ActualBody(
                        @Expose
                        @SerializedName("Result")
                        var result: Result? = null
                    ): Serializable{


                        /**
                         * The list is empty by default, but it can still come out null after
                         * parsing, so callers check for both.
                         */
                        @Keep
                        data class Result(



                            @Expose
                            @JsonAdapter(ServiceRulesDeserializer::class)
                            @SerializedName("ListOfServiceRules")

                            var listOfServiceRules: List<ServiceRules>? = emptyList()


                        ) : Serializable {

                            /**
                             * Status is private, so callers read it only as an enum through
                             * getRestrictionStatus.
                             */
                            @Keep
                            data class ServiceRules(

                                    @Expose
                                    @SerializedName("ServiceName")
                                    var appName : String? = null,
                                    @Expose
                                    @SerializedName("Status")
                                    private var status : String? = null) : Serializable {

                                fun getRestrictionStatus(): RestrictionStatus {
                                    // A status equal to BLOCK's string gives BLOCK, and one equal
                                    // to ALLOW's string gives ALLOW. Any other value, including
                                    // null or a different letter case, also falls back to ALLOW.
                                    return if (status == RestrictionStatus.ALLOW.status) RestrictionStatus.ALLOW else if (status == RestrictionStatus.BLOCK.status) RestrictionStatus.BLOCK else RestrictionStatus.ALLOW
                                }

                            }
                        }



                    }




                    /**
                     * The response code is kept as the raw string from the reply.
                     */
                    @Keep
                    data class Header(@Expose
                                    @SerializedName("ResponseCode")
                                    var responseCode: String? = null) : Serializable
                }
            }
        }
    }
}
