/*
 * Only the _all constant is declared in this class.
 */
package org.linphone;

/** The binding variable ids, as the binding compiler writes them; `_all` means every field. */
public class BR {
    public static final int _all = 0;
}
