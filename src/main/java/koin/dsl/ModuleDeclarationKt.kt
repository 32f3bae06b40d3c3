/*
 * Builds an a_2 with both flags, runs the declaration block on it, and returns it.
 */
package koin.dsl

import app.di5.a_2

fun createModule(
    createdAtStart: Boolean = false,
    override: Boolean = false,
    moduleDeclaration: a_2.() -> Unit
): a_2 = a_2(
    createdAtStart,
    override
).apply(moduleDeclaration)
