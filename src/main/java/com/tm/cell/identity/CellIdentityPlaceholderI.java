/*
 * Declares an empty final class in this package, with no members.
 */
package com.tm.cell.identity;

public final class CellIdentityPlaceholderI {
}
