package com.batch.android.identifier;

/**
 * Plain holder pairing an identifier with a flag; both fields are public and can change after
 * construction.
 */
public class IdentifierValue {

    /**
     * The identifier
     */
    public String identifier;

    /**
     * The flag attached to the identifier
     */
    public boolean flag;

    /**
     * Constructor
     * @param identifier The identifier
     * @param flag The flag attached to the identifier
     */
    public IdentifierValue(String identifier, boolean flag) {
        this.identifier = identifier;
        this.flag = flag;
    }
}
