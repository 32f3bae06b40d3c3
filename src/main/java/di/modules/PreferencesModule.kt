/*
 * Provides single instances of the shared preferences provider and of AppPreferences built on it.
 */
package di.modules

import org.koin.dsl.module
import preferences.AppPreferences
import preferences.SharedPreferencesProvider

val preferencesModule = module {
    single { SharedPreferencesProvider.create(get()) }
    single { AppPreferences(get()) }
}
