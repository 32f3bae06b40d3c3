package ae.belvatro.libraryuaepass.business

/**
 * Environment adalah sealed class yang digunakan untuk mendefinisikan
 * lingkungan (environment) yang digunakan dalam aplikasi ini.
 *
 * Contoh penggunaan:
 * ```
 * val env = Environment.DEV
 * ```
 */
sealed class Environment {

    /**
     * object DEV merupakan Environment untuk development.
     */
    object DEV : Environment()

    /**
     * object STAGING merupakan Environment untuk staging.
     */
    object STAGING : Environment()

    /**
     * object QA merupakan Environment untuk Quality Assurance.
     */
    object QA : Environment()

    /**
     * object PRODUCTION merupakan Environment untuk production.
     */
    object PRODUCTION : Environment()
}
