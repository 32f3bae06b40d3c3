package belmetra.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Maps the configuration JSON field by field. authorizationEndpoint, code, tokenEndpoint and
 * userInfoEndpoint are required constructor parameters. Every other field defaults to null.
 */
data class BelmeTraConfigurationModel(
        @JsonKey("authorization_endpoint") val authorizationEndpoint: String,
        @JsonKey("code") val code: String,
        @JsonKey("desc") val desc: Desc? = null,
        @JsonKey("end_session_endpoint") val endSessionEndpoint: String? = null,
        @JsonKey("id_token_signing_alg_values_supported") val idTokenSigningAlgValuesSupported: List<String>? = null,
        @JsonKey("introspection_endpoint") val introspectionEndpoint: String? = null,
        @JsonKey("issuer") val issuer: String? = null,
        @JsonKey("jwks_uri") val jwksUri: String? = null,
        @JsonKey("response_types_supported") val responseTypesSupported: List<String>? = null,
        @JsonKey("revocation_endpoint") val revocationEndpoint: String? = null,
        @JsonKey("subject_types_supported") val subjectTypesSupported: List<String>? = null,
        @JsonKey("token_endpoint") val tokenEndpoint: String,
        @JsonKey("userinfo_endpoint") val userInfoEndpoint: String)
