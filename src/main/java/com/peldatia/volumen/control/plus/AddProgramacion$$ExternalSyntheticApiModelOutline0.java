/*
 * Declares an empty final class in this package, with no members.
 */
package com.peldatia.volumen.control.plus;

public final class AddProgramacion$$ExternalSyntheticApiModelOutline0 {
}
