/*
 * Gives callers one shared function that leaves a RetrofitClient.Builder unchanged.
 */
package com.fenlezo.chatbot.android.network

import net.renladex.RetrofitClient

// No-op configuration block for RetrofitClient.Builder.
internal object EmptyBuilderBlock : Function1<RetrofitClient.Builder, Unit> {
    override fun invoke(builder: RetrofitClient.Builder) {
    }
}
