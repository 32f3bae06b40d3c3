/*
 * Fixes both environment constants to Production, as static fields for Java callers.
 */
package config

import app.chat.message.Environment2
import environment.ClientEnvironment

class AppConfig {



    companion object {
        @JvmField val environment = Environment2.Production
        @JvmField val ENVIRONMENT = ClientEnvironment.Production
    }
}
